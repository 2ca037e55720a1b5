/*
 * Context extensions for app info, connectivity, package checks and opening external screens such
 * as the store, a browser or an email client. The launch helpers try an intent first. On failure
 * they fall back to a second intent or a toast, or silently do nothing, depending on the helper.
 */
package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import com.cytetra.craftedmaps.R

fun Context.getAppName(): String {
    return getString(R.string.app_name)
}

/**
 * Returns an empty string if the package lookup fails or the version name is null, after printing
 * the stack trace.
 */
fun Context.getVersionName(): String {
    var versionName = ""
    try {
        versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}

fun Context.isActivityGone(): Boolean {
    if (this is Activity) {
        // True once the activity is finishing or destroyed, or when isRestricted reports true; any
        // context that isn't an activity counts as not gone.
        return this.isFinishing || this.isDestroyed || this.isRestricted
    }

    return false
}

/**
 * Returns false when there is no active network or when its capabilities can't be read.
 */
fun Context.hasInternetConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count; an active network on any
    // other transport gives false.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)-> true
        else -> false
    }
}

/**
 * getApplicationInfo throws NameNotFoundException for a package that isn't installed, so reaching
 * the next line means the package is present.
 */
fun Context.isMinecraftInstalled(): Boolean {
    val pm = this.packageManager
    return try {
        pm.getApplicationInfo("com.mojang.minecraftpe", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.openPlayStore() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${this.packageName}&referrer=utm_source%3Dcraftedmaps%26utm_medium%3Drate%26utm_campaign%3Duser_rate")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // When no app handles the market scheme, this opens the web store link built with the rate
        // referrer instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(buildStoreUrl(true))
            )
        )
    }
}

fun Context.sendEmail(
    email: String,
    subject: String,
    message: String,
    chooserTitle: String? = null
) {
    // The message/rfc822 type narrows the chooser to apps that handle email.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
    }

    try {
        startActivity(
            Intent.createChooser(intent, chooserTitle.takeIf {
                !it.isNullOrBlank()
            } ?: "Contact")
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            "There are no email clients installed.",
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Context.openMinecraftStore() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.mojang.minecraftpe")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // This is a second attempt through the web store page; if it also fails, the error is
        // swallowed and nothing opens.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")
                )
            )
        } catch (anfe: Exception) {

        }
    }
}

fun Context.openUrl(url: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    } catch (e: Exception) {
        // Any failure, not just a missing browser, ends in the same toast.
        showToast(getString(R.string.error_not_found_browser_app))
    }
}

fun Context.isAppInstalled(name: String): Boolean {
    val pm = this.packageManager
    return try {
        pm.getApplicationInfo(name, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The referrer value is URL-encoded so it stays a single query parameter; for example, rate =
 * false gives utm_medium share and utm_campaign user_share.
 */
fun Context.buildStoreUrl(rate: Boolean = false): String {
    return "http://play.google.com/store/apps/details?id=" + this.packageName +
            "&referrer=" + "utm_source%3Dcraftedmaps%26utm_medium%3D${
        if (rate) "rate" else "share"
    }%26utm_campaign%3Duser_${if (rate) "rate" else "share"}"

}

/**
 * Returns the plain store link for this package, with no referrer.
 */
fun Context.getPlayStoreUrl(): String {
    return "http://play.google.com/store/apps/details?id=" + this.packageName

}
