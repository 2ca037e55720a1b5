// Stand-in for Play services' Logger: logs under a fixed tag through android.util.Log.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void e(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
