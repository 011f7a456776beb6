/*
 * Runs the app up to DetailActivity, idles 3000 ms, prints the text of every visible non-empty
 * TextView and renders the whole window into a PNG.
 */
package com.MellaVan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn test -Dtest=StartApp`): starts the app as the launcher does,
 * against the server stand-in, follows it to DetailActivity, prints what that screen shows and
 * saves a picture of it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val detail = launchDetail()
        idle(3000)
        val root = detail.window.decorView.rootView
        printTexts(root)
        // The bitmap takes the laid-out size of the root; the NATIVE graphics mode is what makes
        // draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    private fun printTexts(v: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so hidden children are
        // never printed.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) println("[${v.javaClass.simpleName}] ${v.text}")
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
