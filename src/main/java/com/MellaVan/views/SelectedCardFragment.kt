/*
 * Shows the selected card full screen with its description, mantra text and audio, and lets the
 * user share a picture of it. onCreateView reads the selCard id from the Card singleton and uses
 * it to look up a drawable in Card.map and the card record through getCard. It also prepares one
 * MediaPlayer with the card's audio. Play and pause depend on premium status and the Wi-Fi-only
 * setting. For non-premium users, a tap opens an overlay sheet chosen by whether this card is the
 * daily card. Sharing renders sView to a bitmap, writes it to the external cache, and sends it as
 * a FileProvider content URI to a fixed target package.
 */
package com.MellaVan.views

import android.app.AlertDialog
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Button
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import com.MellaVan.OverlayActivity
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class SelectedCardFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The player lives only in this call's listeners. The close button stops and releases it,
        // and leaving the screen any other way releases it with the view.
        var player: MediaPlayer? = MediaPlayer()
        // The observer is tied to the view lifecycle, so it fires when this view is destroyed even
        // if the fragment instance lives on.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) player?.release()
        })
        val view = inflater.inflate(R.layout.fragment_selected_card, container, false)
        requireActivity().window.setStatusBarColor(Color.BLACK)
        val cardM = view.findViewById<ImageView>(R.id.cardM)
        val sView = view.findViewById<RelativeLayout>(R.id.sView)
        val sCard = view.findViewById<ImageView>(R.id.sCard)
        val sText = view.findViewById<TextView>(R.id.sText)
        val cardText = view.findViewById<TextView>(R.id.cardText)
        val actMantra = view.findViewById<TextView>(R.id.actMantra)
        val closeButton = view.findViewById<Button>(R.id.closeButton)
        val sharePhotoButton = view.findViewById<Button>(R.id.shareButton)
        val playPauseBtn = view.findViewById<ImageButton>(R.id.playPauseBtn)
        val cardSel = Card.getInstance().selCard
        // selCard must be a key in Card.map. A missing key throws at !! before any listener is
        // attached.
        cardM.setImageDrawable(requireContext().getDrawable(
            Card.getInstance().map.get(cardSel)!!))
        sCard.setImageDrawable(requireContext().getDrawable(
            Card.getInstance().map.get(cardSel)!!))
        // Playback is stopped before release, and the host activity is then finished.
        closeButton.setOnClickListener {
            player?.stop()
            player?.release()
            activity?.finish()
        }

        sharePhotoButton.setOnClickListener {
            System.out.println("Share")

            // The view is captured as drawn on screen, then halved in each dimension, so a
            // 1080x1920 view becomes 540x960.
            var bitmap = sView.drawToBitmap()
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * 0.5).toInt(), (bitmap.height * 0.5).toInt(), true)
            // The file name is fixed, so each share overwrites the last one. For PNG the quality
            // value 100 is ignored, because the format is lossless.
            FileOutputStream(File(requireContext().externalCacheDir, "ShareCard.png")).apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()}

            val shareCardFile = File( requireContext().externalCacheDir, "ShareCard.png" )



            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException unless a FileProvider with that authority covers
            // externalCacheDir.
            val contentUri: Uri = FileProvider.getUriForFile(
                requireContext(), requireContext().applicationContext.packageName + ".provider", shareCardFile)
            shareFileToInstagram(
                contentUri, false
            )

        }


        try {
            // The round trip through toInt normalises the id, so "07" becomes "7". A non-numeric
            // selCard throws NumberFormatException, which the catch below handles, leaving the
            // texts unset and the player unprepared.
            val card = Card.getInstance().getCard(cardSel.toInt().toString())
            cardText.text = card?.description
            actMantra.text = getString(R.string.activation_mantra) + card?.mantra
            sText.text = getString(R.string.activation_mantra) + card?.mantra
            //audio
            val audio = card?.audio
            // Audio attributes must be set before prepare, so they are applied ahead of
            // setDataSource.
            player?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            player?.setDataSource(audio)
            // prepare runs synchronously. Any failure, including a null audio path, goes to the
            // catch below, and the player stays unprepared.
            player?.prepare()

        } catch (e: Exception) {
            // Errors are only printed, so the screen still shows whatever was set before the
            // failure.
            e.printStackTrace()
        }
        playPauseBtn.setOnClickListener{
                if(Settings.getInstance().premUser) {
                    // The Wi-Fi check runs on every tap. When the setting is on and no Wi-Fi
                    // transport is active, the dialog shows and playback is left as it was.
                    if(!isOnWifi() && Settings.getInstance().playAudioOnlyWifi){
                        showDialog()
                        return@setOnClickListener
                    }
                    // The icon shows the next action: after a pause it shows play, and after a
                    // start it shows pause.
                    if(player?.isPlaying!!){
                        player?.pause()
                        playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
                    }else{
                        player?.start();
                        playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                    }
                }else{
                    // dailyCard is compared with the numeric id. With selCard "5" and dailyCard 5,
                    // the ALERT sheet opens; any other card opens PREMIUM.
                    val dailyCard = Card.getInstance().dailyCard
                    val cardId = cardSel.toInt();
                    if(dailyCard != null && dailyCard == cardId){
                        Settings.getInstance().currOverlay = ActiveSheet.ALERT
                        this.context?.startActivity(Intent(this.context, OverlayActivity::class.java))


                    }else{
                        Settings.getInstance().currOverlay = ActiveSheet.PREMIUM
                        this.context?.startActivity(Intent(this.context, OverlayActivity::class.java))
                    }
                }
        }
        return view;
    }

    private fun showDialog(){
        AlertDialog.Builder(requireContext())
            .setTitle("Not On Wifi")
            .setMessage("You have selected Play Audio Only On Wifi in Settings and are not connected to Wifi")
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
            }.create().show()
    }

    private fun isOnWifi() : Boolean {
        val cm = requireContext().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager;
        // When there is no active network, or it has no capabilities, the check below returns
        // false.
        val nc = cm.getNetworkCapabilities(cm.activeNetwork)

        if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
            return true
        } else {
            return false
        }
    }

    /**
     * Turns two file paths into content URIs through the same FileProvider authority and grants
     * the target package read access to each one. The URIs are then sent together in one
     * ACTION_SEND_MULTIPLE chooser.
     */
    fun shareMultiplePhotosToInstagram(filename1:String, filename2:String  ) {



        System.out.println(filename1+" *** " + filename2)

        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "image/*"
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        val imageUris = ArrayList<Uri?>()
        val pathNames = ArrayList<String>()
        pathNames.add(filename1)
        pathNames.add(filename2)
        for (file in pathNames) {

            val media = File(file)

            val contentUri = FileProvider.getUriForFile(
                requireContext(), requireContext().applicationContext.packageName + ".provider", media

            )

            requireActivity().grantUriPermission("com.instagram.android", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUris.add(contentUri)
        }
        intent.setPackage("com.instagram.android")

        val chooserIntent = Intent.createChooser(intent, "Way to Mantra! \nRemember to tag us: @cardshare.demo")
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        startActivity(chooserIntent)
    }

    private fun shareFileToInstagram( contentUri: Uri, isVideo: Boolean) {


        val share =  Intent(Intent.ACTION_SEND)
        share.type = if(isVideo)"video/*" else "image/*"
         share.putExtra(Intent.EXTRA_STREAM, contentUri)
        share.setPackage("com.instagram.android")
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FileProvider URIs are private to this app until a grant is made, so the target package
        // gets read permission before the chooser starts.
        requireActivity().grantUriPermission("com.instagram.android",contentUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
        val chooserIntent = Intent.createChooser(share, "Way to Mantra! \nRemember to tag us: @cardshare.demo")
        startActivity(chooserIntent)
    }
}
