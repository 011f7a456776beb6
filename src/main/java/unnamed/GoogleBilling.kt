/*
 * Wraps the Play Billing client to sell two one-time in-app products and copies their ownership
 * into flags on the shared Settings singleton. setupBillingClient must run first: it builds the
 * client with this object as the purchase listener and connects, and on success
 * billingSetupFinishedResult fetches both prices and restores earlier purchases. A purchase goes
 * from startBuyProcess through queryProductDetails and queryProductDetailsResult to
 * displayBillingWindow, and the store's answer comes back through onPurchasesUpdated, which sets
 * flags, shows a toast and acknowledges. Every method reads the lateinit billingClient, so calling
 * any of them before setupBillingClient throws UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.MellaVan.models.Settings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoogleBilling(private val context : Context): PurchasesUpdatedListener{

  /**
   * Assigned only in setupBillingClient; it is read by every other method.
   */
  lateinit var billingClient: BillingClient
  private val purchaseQueryFail = "Cannot query product"
  private val inAppPurchaseNotSupported = "In app purchases not supported"
  private val billingClientTimeOut = "Google billing client time out"
  private val purchasePendingToast = "Item is pending, it should be finished soon"
  private val billingClientNotReady = "Google BillingClient not ready, check connection and try again later"
  private val purchaseSuccessToast = "Purchase success"
  private val purchaseFailedToast = "Purchase failed, try again later"
  private val purchaseCancelToast = "Purchase process cancelled"
  private val purchaseOwnedToast = "Item is already purchased"
  private val productNotOwned = "Item is not purchased"
  private val billingServiceNotAvailable = "Google billing service not available"
  private val itemNotAvailable = "Product not available"
  /**
   * Runs the setup-time queries off the main thread; nothing in the class cancels it.
   */
  private val scopeIO = CoroutineScope(Dispatchers.IO)
  private val scopeMAIN = CoroutineScope(Dispatchers.Main)

  /**
   * Each ID is compared against the productId of returned details and against purchase.products,
   * so it must match the store's product IDs exactly.
   */
  val premUserId = "com.mellavan.premium"
  val noAdsId = "com.mellavan.noads"


  /** purchase updated results */
  override fun onPurchasesUpdated(
    billinResult: BillingResult,
    purchases: List<Purchase>?
  ) {
    println("** on purchase updated")
    // Only an OK result carries purchases; an OK result with a null list does nothing, and any
    // other code is passed on with no purchase.
    if(billinResult.responseCode == BillingResponseCode.OK){
      if (purchases != null) {
        // Each purchase is handled on its own, and every one is tagged OK.
        for (purchase in purchases) purchasesUpdatedResult(purchase, result = billinResult.responseCode)
      }

    }else {
      purchasesUpdatedResult(result = billinResult.responseCode)
    }
  }

  /** Matching update purchases responseCodes to errors */
  private fun purchasesUpdatedResult(purchase: Purchase? = null, result: Int) {
    println("** In purchases updated result")
    // The when has no else branch, so codes not listed here, such as ERROR or DEVELOPER_ERROR,
    // produce no toast and no state change.
    when(result){
      BillingResponseCode.OK -> {
        // PENDING and UNSPECIFIED_STATE purchases fall into the empty else: no flag, no toast and
        // no acknowledgement.
        when(purchase?.purchaseState){
          Purchase.PurchaseState.PURCHASED -> {
            println("** In purchases updated purchased")
            // Sets premUser whichever product was bought, so a noAds purchase completed here also
            // sets premUser and leaves noAds unset.
            Settings.getInstance().premUser = true
            Toast.makeText(
              context,
              purchaseSuccessToast,
              Toast.LENGTH_SHORT
            ).show()
            // Acknowledges only after the flag and toast are done, and only for PURCHASED
            // purchases.
            purchase.let {
              if (it != null) {
                ackPurchase(it)
              }
            }
          }

          else -> {}
        }
      }

      BillingResponseCode.ITEM_ALREADY_OWNED -> {
        println("** Item already owned")
        Toast.makeText(
          context,
          purchaseOwnedToast,
          Toast.LENGTH_SHORT
        ).show()
        /** Set premuser to true if item already owned */
        Settings.getInstance().premUser = true

      }

      BillingResponseCode.ITEM_NOT_OWNED -> {
        Toast.makeText(
          context,
          productNotOwned,
          Toast.LENGTH_SHORT
        ).show()
      }

      BillingResponseCode.USER_CANCELED -> {
        Toast.makeText(
          context,
          purchaseCancelToast,
          Toast.LENGTH_SHORT
        ).show()

      }

      BillingResponseCode.SERVICE_UNAVAILABLE -> {
        Toast.makeText(
          context,
          billingServiceNotAvailable,
          Toast.LENGTH_SHORT
        ).show()
      }
    }
  }



  /** Building the billing client and starting its connection. */
  fun setupBillingClient(context: Context){

      // The context argument shadows the constructor's field. Passing this as the listener routes
      // every purchase result into onPurchasesUpdated.
      billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    billingClient.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
          // The BillingClient is ready. You can query purchases here.
          billingSetupFinishedResult(true)
        }else{
          println("**onBillingSetupFinished FAILED" + billingResult.debugMessage)
          // Some issue with billing library setup.
          billingSetupFinishedResult(false)
        }
      }

      // Reconnects at once with the same listener, with no delay or retry limit; each successful
      // reconnect runs the price and purchase queries again.
      override fun onBillingServiceDisconnected() {
        // Try to restart the connection right away.
        billingClient.startConnection(this)
      }
    })
  }

  /** Once the client is ready, fetch prices and previous purchases */
  fun billingSetupFinishedResult(result: Boolean){
    if (result){
      println("Billing Client ready, query previous purchases")
      // The three calls only start asynchronous requests and return at once, so their callbacks
      // may arrive in any order.
      scopeIO.launch {
         queryProductDetails(null, noAdsId, false)
         queryProductDetails(null, premUserId, false)
         queryPurchasesAsync()
      }
    }else{
      println("**Some issue with billing client")
    }
  }


  /** Check if any purchase of the in app items is available from previous purchases
   */
  fun queryPurchasesAsync(){

    // Only one-time products are queried; subscriptions are never restored.
    var skuType = BillingClient.ProductType.INAPP
    billingClient.queryPurchasesAsync(
      QueryPurchasesParams.newBuilder().setProductType(skuType).build()
    ) { billingResult, purchaseList ->
      if (purchaseList.isNotEmpty()) {
        // The billingResult is not checked, and an empty list goes to the else branch. There,
        // -1000 matches no state in queryPurchasesAsyncResult, so nothing happens.
        for (purchase: Purchase in purchaseList) {
          // Purchases of other products are skipped. PENDING and UNSPECIFIED_STATE are forwarded,
          // but only PURCHASED has an effect downstream.
          if ((purchase.products.contains(premUserId) || purchase.products.contains(noAdsId))
            && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            queryPurchasesAsyncResult(purchase, purchase.purchaseState)
          } else if ((purchase.products.contains(premUserId) || purchase.products.contains(noAdsId))
            && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            queryPurchasesAsyncResult(purchase, purchase.purchaseState)

          } else if ((purchase.products.contains(premUserId) || purchase.products.contains(noAdsId))
            && purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            queryPurchasesAsyncResult(purchase, purchase.purchaseState)
          }
        }
      }else {
        // No purchases found
        queryPurchasesAsyncResult(null, -1000)
      }
    }
  }

  /** Final result of query purchases, check that
   * premUser is true and ack purchase
  */
  private fun queryPurchasesAsyncResult(purchase: Purchase?, purchaseState: Int){
    println("** In query purchase async result")
    // Only PURCHASED is handled. For example, a restored purchase whose products list holds only
    // the noAds ID sets noAds to true and is then acknowledged.
    when(purchaseState){
      Purchase.PurchaseState.PURCHASED -> {
        println("** In query purchase purchased")

        if (purchase != null) {
          // Unlike onPurchasesUpdated, flags here follow the product IDs, so a purchase that holds
          // both IDs sets both flags.
          if (purchase.products.contains(premUserId)){
            Settings.getInstance().premUser = true
          }
          if (purchase.products.contains(noAdsId)) {
            Settings.getInstance().noAds = true
          }
          ackPurchase(purchase)
        }
      }
    }
  }

  /** Ack purchase if it is not acknowledged yet */
  private fun ackPurchase(purchase: Purchase) {
    println("** In ack purchase")

    // An already-acknowledged purchase makes no network call, so repeated restores do not
    // acknowledge again.
    if (!purchase.isAcknowledged){
      val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken).build()
      billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // purchase.isAcknowledged is read from the object captured before the request, so this
        // logs false even when the call succeeds.
        val finalResponse = "BILLING ACKNOWLEDGE Status:${purchase.isAcknowledged}" +
                "ResponseCode:$responseCode Debug message:$debugMessage"
        println(finalResponse)
      }
    }
  }

  /** If billing client is ready launch the buy process from query
   * product details */
  fun startBuyProcess(activity: Activity, purchId: String) {
    // When not ready it only logs, and the caller gets no toast and no callback.
    if (billingClient.isReady) {
      queryProductDetails(activity, purchId, true)
    } else {
      println("***Billing Client not ready")
    }
  }

  /** If billing client is ready query product details without showing
   * the billing window */
  fun startGetDetails(activity: Activity, purchId: String, showBillingWindow: Boolean) {
    if (billingClient.isReady) {
      // Passes false whatever showBillingWindow holds, so this call only refreshes prices and
      // never opens the billing window.
      queryProductDetails(activity, purchId, false)
    } else {
      println("***Billing Client not ready")
    }
  }


  /** Launch query for product details
   * @param Activity is Optional. if activity is included then buy process is launched on billing window
   */
  private fun queryProductDetails(activity: Activity?, purchId: String, showBillingWindow: Boolean){
    println("** In query product details")
    // Always requests both products and then keeps only the one whose ID equals purchId; an ID
    // missing from the response gets no callback at all.
    billingClient.queryProductDetailsAsync(returnParams().build()){billingResult, productDetailsList ->
      if (billingResult.responseCode == BillingResponseCode.OK) {
        for (productDetails in productDetailsList) {
          if (productDetails.productId == purchId) {
            queryProductDetailsResult(activity, showBillingWindow, productDetails)
          }
        }
      } else {
        // On failure the details are null, so queryProductDetailsResult does nothing.
        queryProductDetailsResult(activity, false, null)
      }
    }
  }

  /** Accepted results for query product details
   * If @param Activity is included and product details result != null then buy process is launched
   * on Billing window. If not declared Purchase status is returned
   */
  private fun queryProductDetailsResult(activity: Activity?, showBillingWindow: Boolean, productDetails: ProductDetails?){
    println("** In query product details result")

    // The buy path needs a non-null activity, because activity!! throws if it is null; only
    // startBuyProcess passes true, and it always passes an activity.
    if ( showBillingWindow && productDetails != null) {
      var featureSupported =
        billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)

      // If the feature check fails, nothing is shown and nothing is reported.
      if (featureSupported.responseCode == BillingResponseCode.OK){
        displayBillingWindow(productDetails, activity!!)
      }

    }else if (productDetails != null) {
      if (productDetails.productId == premUserId){
        // A missing one-time offer makes formattedPrice null, and toString() then stores the text
        // "null".
        Settings.getInstance().premUserCost = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString()
      }
      if (productDetails.productId == noAdsId){
        Settings.getInstance().removeAdsCost = productDetails.oneTimePurchaseOfferDetails?.formattedPrice.toString()
      }
      println( "***PRICE IS: " + productDetails.oneTimePurchaseOfferDetails?.formattedPrice)

    }
  }

  /** Returns a list of product details request parameters. To be used when querying product details
   * or checking if user is premium user.
   */
  private fun returnParams(): QueryProductDetailsParams.Builder {
    // Returns the builder rather than the built params, so callers must call build().
    return QueryProductDetailsParams.newBuilder().setProductList(
      listOf(
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(premUserId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build(),
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(noAdsId)
          .setProductType(BillingClient.ProductType.INAPP)
          .build()


      )
    )
  }

  /**
   * Launches billing setup for product with given product details
   */
  private fun displayBillingWindow(productDetails: ProductDetails, activity: Activity){

    // Exactly one product goes into each billing flow.
    var productDetailsParamsList =
      listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
          .setProductDetails(productDetails)
          .build()
      )

    var billingFlowParams = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(productDetailsParamsList)
      .build()



    // The BillingResult returned here is ignored; the outcome arrives later in onPurchasesUpdated.
    billingClient.launchBillingFlow(activity, billingFlowParams)



  }

  /**
   * Read current purchases and set them to consumed mode.
   */
  suspend fun clearHistory() {
    var skuType = BillingClient.ProductType.INAPP

    // This is the suspending queryPurchasesAsync extension, so the coroutine waits for the
    // purchase list.
    val consumeParams = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build())
    // Every owned one-time purchase is consumed, whichever product it belongs to.
    for (purchase: Purchase in consumeParams.purchasesList) {
      val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
      // Each consume runs on its own. Every success sets premUser to false, and noAds is not
      // changed.
      billingClient.consumeAsync(params) { billingResult, outToken ->

        if (billingResult.responseCode == BillingResponseCode.OK) {
          Settings.getInstance().premUser = false
          println("**billinng history cleared")
        } else {
          println("**billinng history cleared failed")
        }
      }
    }

  }

}
