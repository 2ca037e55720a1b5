// Stand-in for Play Billing's BillingClient: no store here, so it lists one offer and answers unpaid;
// a purchase exists only when a test's own call sets one (setTestPurchases). Like the library, it
// answers on the main thread, after the call has returned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** The one product this stand-in's store lists. */
    static final String PRODUCT_ID = "mcpe_craftmaps_premium_by_week_subs";

    private static final List<Purchase> purchases = new ArrayList<>();

    /** For tests only: the purchases the store holds from now on (none by default). */
    public static synchronized void setTestPurchases(List<Purchase> owned) {
        purchases.clear();
        if (owned != null) purchases.addAll(owned);
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(purchases);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    /**
     * Set as soon as startConnection is called, whereas the library reports ready only once the
     * connection is actually set up.
     */
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (PRODUCT_ID.equals(product.productId) && ProductType.SUBS.equals(product.productType)) {
                found.add(new ProductDetails(PRODUCT_ID, "$1.99", "P1W", "stand-in-offer"));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The query's product type is ignored, so every held purchase comes back, subscriptions or
        // not; the library returns only purchases of the requested type.
        List<Purchase> owned = ownedPurchases();
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /** Without a purchase set by a test, the flow ends as if the user left it: unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The flow params are ignored, so the listener gets every held purchase whatever product
        // was chosen.
        List<Purchase> owned = ownedPurchases();
        main.post(() -> {
            if (owned.isEmpty()) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "no purchase"), null);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), owned);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                    purchases.set(i, purchases.get(i).acknowledged());
                }
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // A missing listener is accepted here; the library's build() throws when no
            // purchases-updated listener was set.
            return new BillingClient(listener);
        }
    }
}
