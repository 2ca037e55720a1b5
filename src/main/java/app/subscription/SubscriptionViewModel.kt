/*
 * Sells and tracks one weekly subscription product through the Play Billing client and publishes
 * the results as StateFlows. startConnection connects the client, and a successful setup fires
 * both the purchases query and the product details query. The details response fills
 * productDetails, which launchBillingFlow needs before it can start a purchase. Purchase updates
 * and purchase queries both acknowledge any unacknowledged purchases, work out whether the user
 * has premium, store that in DataCacheRepository and emit the list. A successful acknowledgement
 * emits DONE and queries purchases again. The view model is itself the listener for all three
 * billing callbacks, and onCleared closes the connection.
 */
package app.subscription

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cache.repository.DataCacheRepository
import app.common.AppLog
import app.common.LoadState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class SubscriptionViewModel(application: Application) : AndroidViewModel(application),
    PurchasesResponseListener, PurchasesUpdatedListener, ProductDetailsResponseListener {

    companion object {

        /**
         * Lives in the companion and receives the view model explicitly, so the acknowledge
         * callback reaches its state through vm. Work happens only for an OK result on a PURCHASED
         * purchase; any other result emits and re-queries nothing. The re-query makes
         * onQueryPurchasesResponse recompute premium from a fresh list, in which this purchase can
         * now count as acknowledged.
         */
        private fun acknowledgePurchaseResult(purchase: Purchase, vm: SubscriptionViewModel,
                                              billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                AppLog.logDebug("-> acknowledged")
                vm.viewModelScope.launch {
                    if (!isActive) return@launch
                    vm.mutableBillingState.emit(LoadState.DONE)
                    vm.onSubscriptionChanged()
                    vm.queryPurchases()
                }
            }
        }
    }

    /**
     * Set to true only on the first false-to-true premium change, so DONE is emitted from
     * updatePremiumState once; nothing here sets it back to false.
     */
    private var hasPremium = false
    var billingConnected = false

    /**
     * The single product queried, as a SUBS type, by queryProductDetails.
     */
    val productId = "mcpe_craftmaps_premium_by_week_subs"

    /**
     * Stays null until an OK details response arrives; while it is null, buildBillingFlowParams
     * returns null and launchBillingFlow does nothing.
     */
    private val mutableProductDetails = MutableStateFlow<ProductDetails?>(null)
    val productDetails: StateFlow<ProductDetails?> = mutableProductDetails

    /**
     * Latest list from either a purchase query or a purchase update; null until the first OK
     * response.
     */
    private val mutablePurchases = MutableStateFlow<List<Purchase>?>(null)
    val purchases: StateFlow<List<Purchase>?> = mutablePurchases

    /**
     * Goes from NONE to LOADING when a non-empty update arrives, then to DONE after a successful
     * acknowledgement or the first premium grant.
     */
    private val mutableBillingState = MutableStateFlow(LoadState.NONE)
    val billingState: StateFlow<LoadState> = mutableBillingState

    /**
     * This view model is registered as the PurchasesUpdatedListener, so the outcome of
     * launchBillingFlow arrives in onPurchasesUpdated. Pending purchases are allowed, which is why
     * purchaseState is checked against PURCHASED elsewhere.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Returns early when the client is already ready, so repeated calls do not open a second
     * connection. A setup result other than OK starts no query.
     */
    fun startConnection() {
        if (billingClient.isReady) {
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    this@SubscriptionViewModel.queryPurchases()
                    this@SubscriptionViewModel.queryProductDetails()
                }
            }
            override fun onBillingServiceDisconnected() {
                // Reconnect right away.
                this@SubscriptionViewModel.startConnection()
            }
        })
    }

    /**
     * Already acknowledged purchases are skipped, so repeated queries only send new
     * acknowledgements; the result goes to acknowledgePurchaseResult.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                acknowledgePurchaseResult(purchase, this, it)
            }
        }
    }

    /**
     * Returns silently when there are no product details, no offer, or the activity has been
     * collected. The purchase outcome comes later through onPurchasesUpdated, not from this call.
     */
    fun launchBillingFlow(refActivity: WeakReference<Activity>) {
        val billingFlowParams = buildBillingFlowParams() ?: return
        if (refActivity.get() == null) return
        val activity = refActivity.get() as Activity
        billingClient.launchBillingFlow(activity, billingFlowParams.build())
    }

    /**
     * Stores the flag in DataCacheRepository on every call, true or false, unless getInstance()
     * gives null. Example: calls with true, then true again, store twice but emit DONE once,
     * because hasPremium is already true the second time.
     */
    fun updatePremiumState(userHasPremium: Boolean) {
        viewModelScope.launch {
            println("---->>>> userHasPremium: $userHasPremium ${hasPremium}")
            DataCacheRepository.getInstance()?.setPremium(userHasPremium)
            if (userHasPremium && !hasPremium) {
                println("--->>> dispatch")
                viewModelScope.launch {
                    if (!isActive) return@launch
                    onSubscriptionChanged()
                    mutableBillingState.emit(LoadState.DONE)
                    hasPremium = true
                }
            }
        }
    }

    /**
     * Uses the first offer's token. Example: offers [A, B] yield A's token; a null or empty offer
     * list yields null.
     */
    private fun buildBillingFlowParams(): BillingFlowParams.Builder? {
        val productDetails = productDetails.value ?: return null

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails?.let { offerDetailsList ->
                    if (offerDetailsList.isEmpty()) return null
                    offerDetailsList.first().offerToken
                } ?: return null)
                .build()
        )

        return BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
    }

    /**
     * The response goes to onProductDetailsResponse, because this view model is passed as the
     * listener.
     */
    private fun queryProductDetails() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    private fun onSubscriptionChanged() {
        // Intentionally empty.
    }

    /**
     * Asks for every owned subscription; the answer goes to onQueryPurchasesResponse.
     */
    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build(), this)
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult,
                                          purchases: MutableList<Purchase>) {
        AppLog.logDebug("--->>>> onQueryPurchasesResponse: " +
                "${billingResult.responseCode} | ${billingResult.debugMessage} | $purchases")
        // Only an OK code is handled; any other code leaves the previous purchases and premium
        // state untouched.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases.forEach { acknowledgePurchase(it) }
                // True when no purchase fails the test of being acknowledged and PURCHASED.
                // Example: one acknowledged and one unacknowledged purchase give a count of 1, so
                // the result is false. Acknowledgement is asynchronous, so a purchase sent at 214
                // still counts as unacknowledged here.
                val userHasPremium =
                    purchases.count { !(it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED) } < 1
                // An empty list gives a count of 0, which alone would mean premium, so isNotEmpty
                // turns it into false.
                updatePremiumState(purchases.isNotEmpty() && userHasPremium)
                viewModelScope.launch {
                    mutablePurchases.emit(purchases)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        AppLog.logDebug("--->>>> onPurchasesUpdated: " +
                "${billingResult.responseCode} | ${billingResult.debugMessage} | $purchases")
        // Cancelled or failed purchase flows fall outside OK and are ignored.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty())
                    return
                // LOADING is emitted before the acknowledgements are sent; it changes to DONE once
                // an acknowledgement succeeds.
                viewModelScope.launch {
                    mutableBillingState.emit(LoadState.LOADING)
                }
                purchases.forEach { purchase ->
                    acknowledgePurchase(purchase)
                }
                val userHasPremium =
                    purchases.count {
                        !(it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED)
                    } < 1
                updatePremiumState(purchases.isNotEmpty() && userHasPremium)
                viewModelScope.launch {
                    mutablePurchases.emit(purchases)
                }
            }
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult,
                                          products: MutableList<ProductDetails>) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.logDebug("--->>>> onProductDetailsResponse: " +
                "$responseCode | $debugMessage | $products")
        // Only the first product is published, which matches the single product that was
        // requested.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (products.isNullOrEmpty()) {
                    AppLog.logDebug(
                        "onProductDetailsResponse: " +
                                "Found null or empty ProductDetails. " +
                                "Check to see if the Products you requested are correctly " +
                                "published in the Google Play Console."
                    )
                } else {
                    viewModelScope.launch {
                        mutableProductDetails.emit(products.first())
                    }
                }
            }
        }
    }

    /**
     * Closes the billing connection before the view model goes away.
     */
    override fun onCleared() {
        billingClient.endConnection();
        super.onCleared()
    }
}
