// Stand-in for Google Mobile Ads' ad serving: no ad network. Every load answers "no fill" on the
// main thread unless a test's own call gave an ad for that unit id; a shown full-screen ad stays
// on screen until a test's call closes it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class StandInAds {
    private static final Map<String, Integer> fills = new HashMap<>();
    private static FullScreenContentCallback showing;
    private static Runnable onClose;
    private static boolean onScreen;

    private StandInAds() {
    }

    /** A test's call: the next load for this unit id gets an ad. */
    public static void fill(String adUnitId) {
        fills.merge(adUnitId, 1, Integer::sum);
    }

    public static boolean isShowing() {
        return onScreen;
    }

    /** A test's call: the user closes the full-screen ad on screen (a rewarded ad pays first). */
    public static void close() {
        Runnable close = onClose;
        FullScreenContentCallback callback = showing;
        onClose = null;
        showing = null;
        onScreen = false;
        if (close != null) close.run();
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    public static void reset() {
        fills.clear();
        showing = null;
        onClose = null;
        onScreen = false;
    }

    public static <T> void load(String adUnitId, T ad, Consumer<T> onLoaded, Consumer<LoadAdError> onFailed) {
        Integer left = fills.get(adUnitId);
        boolean filled = left != null && left > 0;
        if (filled) fills.put(adUnitId, left - 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) onLoaded.accept(ad);
            else onFailed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    public static void show(FullScreenContentCallback callback, Runnable close) {
        showing = callback;
        onClose = close;
        onScreen = true;
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}
