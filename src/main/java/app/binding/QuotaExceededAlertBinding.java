/*
 * Binds the quota exceeded alert layout, a ConstraintLayout whose twelve required children become
 * public final fields. The children are five message texts, two images, three option views, a
 * progress bar and a free download text. inflate builds the layout and sends its root to bind, and
 * bind can also wrap an existing view. bind fetches the children one by one in declaration order,
 * then builds the instance through the constructor. If any child is missing, no instance is made
 * and a NullPointerException names the first missing id. Callers reach every view through these
 * fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class QuotaExceededAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView alertMessageExceeded;

  @NonNull
  public final TextView alertMessageExceeded1;

  @NonNull
  public final TextView alertMessageExceeded2;

  @NonNull
  public final TextView alertMessageExceeded3;

  @NonNull
  public final TextView alertMessageExceeded4;

  @NonNull
  public final ImageView imageViewClosePremiumInstall;

  @NonNull
  public final ImageView imageViewPremiumPreview;

  @NonNull
  public final TextView optionOr;

  @NonNull
  public final TextView optionPremium;

  /**
   * Typed as a RelativeLayout, not a TextView, so the view with option_watch_ad in the layout must
   * be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  public final RelativeLayout optionWatchAd;

  /**
   * Exposed as a ProgressBar so callers can show or hide loading progress next to the watch-ad
   * option.
   */
  @NonNull
  public final ProgressBar progressBarLoadingAd;

  @NonNull
  public final TextView textViewFreeDownload;

  public QuotaExceededAlertBinding(@NonNull ConstraintLayout root,
      @NonNull TextView alertMessageExceeded, @NonNull TextView alertMessageExceeded1,
      @NonNull TextView alertMessageExceeded2, @NonNull TextView alertMessageExceeded3,
      @NonNull TextView alertMessageExceeded4, @NonNull ImageView imageViewClosePremiumInstall,
      @NonNull ImageView imageViewPremiumPreview, @NonNull TextView optionOr,
      @NonNull TextView optionPremium, @NonNull RelativeLayout optionWatchAd,
      @NonNull ProgressBar progressBarLoadingAd, @NonNull TextView textViewFreeDownload) {
    this.root = root;
    this.alertMessageExceeded = alertMessageExceeded;
    this.alertMessageExceeded1 = alertMessageExceeded1;
    this.alertMessageExceeded2 = alertMessageExceeded2;
    this.alertMessageExceeded3 = alertMessageExceeded3;
    this.alertMessageExceeded4 = alertMessageExceeded4;
    this.imageViewClosePremiumInstall = imageViewClosePremiumInstall;
    this.imageViewPremiumPreview = imageViewPremiumPreview;
    this.optionOr = optionOr;
    this.optionPremium = optionPremium;
    this.optionWatchAd = optionWatchAd;
    this.progressBarLoadingAd = progressBarLoadingAd;
    this.textViewFreeDownload = textViewFreeDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuotaExceededAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the ConstraintLayout root and not parent.
    // With attachToParent true, the root is added to parent before binding.
    View root = inflater.inflate(R.layout.view_quota_exceeded_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotaExceededAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so breaking out of this labeled block leaves id on the view
    // that failed. For example, if the four message texts are found but alert_message_exceeded_4
    // is not, the throw reports alert_message_exceeded_4 and skips the remaining seven lookups.
    missingId: {
      id = R.id.alert_message_exceeded;
      TextView alertMessageExceeded = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageExceeded == null) {
        break missingId;
      }

      id = R.id.alert_message_exceeded_1;
      TextView alertMessageExceeded1 = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageExceeded1 == null) {
        break missingId;
      }

      id = R.id.alert_message_exceeded_2;
      TextView alertMessageExceeded2 = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageExceeded2 == null) {
        break missingId;
      }

      id = R.id.alert_message_exceeded_3;
      TextView alertMessageExceeded3 = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageExceeded3 == null) {
        break missingId;
      }

      id = R.id.alert_message_exceeded_4;
      TextView alertMessageExceeded4 = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageExceeded4 == null) {
        break missingId;
      }

      id = R.id.image_view_close_premium_install;
      ImageView imageViewClosePremiumInstall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClosePremiumInstall == null) {
        break missingId;
      }

      id = R.id.image_view_premium_preview;
      ImageView imageViewPremiumPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremiumPreview == null) {
        break missingId;
      }

      id = R.id.option_or;
      TextView optionOr = ViewBindings.findChildViewById(rootView, id);
      if (optionOr == null) {
        break missingId;
      }

      id = R.id.option_premium;
      TextView optionPremium = ViewBindings.findChildViewById(rootView, id);
      if (optionPremium == null) {
        break missingId;
      }

      id = R.id.option_watch_ad;
      // findChildViewById returns the view cast to the declared type. A view with this id that is
      // not a RelativeLayout therefore causes a ClassCastException rather than a null.
      RelativeLayout optionWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (optionWatchAd == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading_ad;
      ProgressBar progressBarLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingAd == null) {
        break missingId;
      }

      id = R.id.text_view_free_download;
      TextView textViewFreeDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeDownload == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView must be a ConstraintLayout, or the
      // cast throws.
      return new QuotaExceededAlertBinding((ConstraintLayout) rootView, alertMessageExceeded,
          alertMessageExceeded1, alertMessageExceeded2, alertMessageExceeded3, alertMessageExceeded4,
          imageViewClosePremiumInstall, imageViewPremiumPreview, optionOr, optionPremium,
          optionWatchAd, progressBarLoadingAd, textViewFreeDownload);
    }
    // Turns the failed numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
