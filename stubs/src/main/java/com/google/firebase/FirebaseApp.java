// Stand-in for Firebase's FirebaseApp (not served here): holds the app context, nothing more.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Firebase reads the app's options from resources and gives null without them; this stub
        // needs only the context.
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseApp is not initialized");
        return instance;
    }

    /** The one app this stand-in holds is the default one. */
    public static synchronized FirebaseApp getInstance(String name) {
        if (instance == null || !DEFAULT_APP_NAME.equals(name)) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return instance;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    public Context getApplicationContext() {
        return context;
    }
}
