/*
 * Routes launch intents and in-app navigation requests to the right navigation controller.
 * handleIntent first looks for a mod item sent as JSON in the extras, then hands off to the
 * notification handler, and last falls back to Firebase Dynamic Links, whose handler prefers an
 * item_uuid parameter over a numeric id. The mod item and link paths end in rootNavigate, which
 * waits until the activity is resumed. navigateWithSlide tries the fragment's own controller
 * before the root one, and navigateWithInterstitialAd shows an ad first, then navigates through
 * weak references.
 */
package app.download.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ads.interstitial.InterstitialManager
import app.notification.handleIntent as tryHandleIntent
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

/**
 * Returns the last entry in the root nav host's child fragment list, or null when the host is
 * absent or has no children.
 */
fun AppCompatActivity.findCurrentNavFragment(): Fragment? {
    val navFragment = supportFragmentManager.findFragmentById(R.id.root_nav_host)
    navFragment?.let {
        val fragmentsInsideNavViewPager = navFragment.childFragmentManager.fragments
        if (fragmentsInsideNavViewPager.isNotEmpty()) {
            return fragmentsInsideNavViewPager.last()
        }
    }
    return null
}

fun AppCompatActivity.handleDynamicLink(intent: Intent?) {
    intent ?: return
    FirebaseDynamicLinks.getInstance()
        .getDynamicLink(intent)
        .addOnCompleteListener(this) { task -> handleDynamicLinkTask(task) }
}

private fun AppCompatActivity.handleDynamicLinkTask(task: Task<PendingDynamicLinkData>) {
    if (!task.isSuccessful) return

    // A failed task, a null result or data without a link ends quietly.
    val pendingDynamicLinkData = task.result ?: return
    pendingDynamicLinkData.link ?: return

    // share link with item uuid
    try {
        val itemUUID =
            pendingDynamicLinkData.link?.getQueryParameter("item_uuid") // uuid presenting mod item
        // A uuid wins: after navigating with it the method returns, so the id parameter is never
        // read.
        itemUUID?.let {
            rootNavigate(
                R.id.action_open_mod_detail,
                bundleOf("mod_item_uuid" to itemUUID)
            )
            return
        }
    } catch (err: Exception) {
        err.printStackTrace()
    }

    // share link with id
    try {
        val itemId =
            pendingDynamicLinkData.link?.getQueryParameter("id")
        itemId?.let {
            // Text like "abc" throws NumberFormatException, which the catch below swallows;
            // "?id=42" opens the detail with mod_item_id 42, while zero or negative ids navigate
            // nowhere.
            val idInt = it.toInt()
            if (idInt > 0) {
                rootNavigate(
                    R.id.action_open_mod_detail,
                    bundleOf("mod_item_id" to idInt)
                )
            }
        }
    } catch (err: Exception) {
        err.printStackTrace()
    }
}

fun AppCompatActivity.handleIntent(intent: Intent?) {
    intent ?: return

    intent.extras?.let { bundle ->
        if (bundle.containsKey("mod_item")) {
            bundle.getString("mod_item")?.let { modItemJson ->
                if (!modItemJson.isBlank()) {
                    val modItem = try {
                        // Malformed JSON becomes null here, so no navigation happens for it.
                        Gson().fromJson<ModItemModel>(
                            modItemJson,
                            object : TypeToken<ModItemModel>() {}.type
                        )
                    } catch (e: Exception) {
                        null
                    }
                    modItem?.let {
                        rootNavigate(
                            R.id.action_open_mod_detail,
                            bundleOf("mod_item" to modItem)
                        )
                    }
                }
            }
            return
        }

        // When there are no extras, or the notification handler returns false, control falls
        // through to the dynamic link check.
        if (tryHandleIntent(intent)) return
    }

    // app get data from share link
    handleDynamicLink(intent)
}

fun Fragment.navigateWithSlide(
    destinationId: Int,
    bundle: Bundle? = null,
) {
    if (activity == null) return

    // Slide animations are the defaults, used when the action defines no navOptions.
    var enterAnim = R.anim.nav_slide_enter_anim
    var exitAnim = R.anim.nav_pop_exit_anim
    var popEnterAnim = R.anim.nav_pop_enter_anim
    var popExitAnim = R.anim.nav_slide_exit_anim

    val action = findNavController().currentDestination?.getAction(destinationId)
    if (action != null) {
        // An action's own navOptions replace all four defaults as they are.
        action.navOptions?.apply {
            enterAnim = this.enterAnim
            exitAnim = this.exitAnim
            popEnterAnim = this.popEnterAnim
            popExitAnim = this.popExitAnim
        }

        findNavController().navigate(
            destinationId,
            bundle,
            navOptions {
                // These flags are set on the fragment itself, not on the nav options being built.
                this@navigateWithSlide.allowEnterTransitionOverlap = true
                this@navigateWithSlide.allowReturnTransitionOverlap = true
                anim {
                    this.enter = enterAnim
                    this.exit = exitAnim
                    this.popEnter = popEnterAnim
                    this.popExit = popExitAnim
                }
            }
        )
        return
    }

    // Falls back to the root graph when the current controller lacks the action; if neither has
    // it, nothing happens.
    val rootAction = requireActivity()
        .findNavController(R.id.root_nav_host)
        .currentDestination?.getAction(destinationId)
    if (rootAction != null) { // avoid action not found
        rootAction.navOptions?.apply {
            enterAnim = this.enterAnim
            exitAnim = this.exitAnim
            popEnterAnim = this.popEnterAnim
            popExitAnim = this.popExitAnim
        }

        requireActivity()
            .findNavController(R.id.root_nav_host)
            .navigate(
                destinationId,
                bundle,
                navOptions {
                    this@navigateWithSlide.allowEnterTransitionOverlap = true
                    this@navigateWithSlide.allowReturnTransitionOverlap = true
                    anim {
                        this.enter = enterAnim
                        this.exit = exitAnim
                        this.popEnter = popEnterAnim
                        this.popExit = popExitAnim
                    }
                }
            )
    }
}

fun Fragment.navigateWithInterstitialAd(
    destinationId: Int,
    bundle: Bundle? = null,
) {
    if (activity == null) return

    // Weak references keep the ad callback from holding the activity or fragment alive after they
    // are destroyed.
    val activityRef = WeakReference(requireActivity())
    val fragmentRef = WeakReference<Fragment>(this)

    InterstitialManager.show(activityRef) {
        activityRef.get()?.apply activity@{
            // run navigation in main thread
            lifecycleScope.launchWhenResumed {
                fragmentRef.get()?.navigateWithSlide(destinationId, bundle)
                fragmentRef.clear()
            }
        }
    }
}

fun AppCompatActivity.rootNavigate(
    destinationId: Int,
    args: Bundle,
) {
    // run navigation in main thread
    lifecycleScope.launchWhenResumed {
        findNavController(R.id.root_nav_host)
            .navigate(destinationId, args)
    }
}
