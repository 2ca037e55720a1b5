/*
 * Binds a subscription screen: a ConstraintLayout root with eighteen required children, among them
 * four alert TextViews, three ImageViews used for animation and the back arrow, container layouts,
 * a MaterialCardView, a progress bar, a ShimmerFrameLayout and several TextViews. inflate expands
 * fragment_subscription, attaches it only when asked, and passes the root to bind. bind looks up
 * all eighteen ids in a fixed order and either returns an instance with every field set or throws
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class SubscriptionFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same View object given to bind, only cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four alert TextViews are separate fields with ids alert_message_exceeded_1 through _4.
   * bind requires each one, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView alertMessageExceeded1;

  @NonNull
  public final TextView alertMessageExceeded2;

  @NonNull
  public final TextView alertMessageExceeded3;

  @NonNull
  public final TextView alertMessageExceeded4;

  @NonNull
  public final ImageView btnSubAnim1;

  @NonNull
  public final ImageView btnSubAnim2;

  /**
   * btnSubscribe is typed RelativeLayout and layoutSubBtn MaterialCardView. The lookups in bind
   * assign to these types, so changing the widget class in the layout without changing the field
   * type fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout btnSubscribe;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSubscriptionHeader;

  @NonNull
  public final LinearLayout layoutFeatured;

  @NonNull
  public final MaterialCardView layoutSubBtn;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPremium;

  @NonNull
  public final TextView textViewPolicy;

  @NonNull
  public final TextView textViewSubscriptionDescribe;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters follow the order in which bind looks the ids up, and each argument is stored
   * unchanged in the field of the same name.
   */
  public SubscriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessageExceeded1, @NonNull TextView alertMessageExceeded2,
      @NonNull TextView alertMessageExceeded3, @NonNull TextView alertMessageExceeded4,
      @NonNull ImageView btnSubAnim1, @NonNull ImageView btnSubAnim2,
      @NonNull RelativeLayout btnSubscribe, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewSubscriptionHeader, @NonNull LinearLayout layoutFeatured,
      @NonNull MaterialCardView layoutSubBtn, @NonNull TextView premiumTitle,
      @NonNull ProgressBar progressBar, @NonNull ShimmerFrameLayout shimmerViewPremium,
      @NonNull TextView textViewPolicy, @NonNull TextView textViewSubscriptionDescribe,
      @NonNull TextView textViewTerms, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.alertMessageExceeded1 = alertMessageExceeded1;
    this.alertMessageExceeded2 = alertMessageExceeded2;
    this.alertMessageExceeded3 = alertMessageExceeded3;
    this.alertMessageExceeded4 = alertMessageExceeded4;
    this.btnSubAnim1 = btnSubAnim1;
    this.btnSubAnim2 = btnSubAnim2;
    this.btnSubscribe = btnSubscribe;
    this.imageViewBack = imageViewBack;
    this.imageViewSubscriptionHeader = imageViewSubscriptionHeader;
    this.layoutFeatured = layoutFeatured;
    this.layoutSubBtn = layoutSubBtn;
    this.premiumTitle = premiumTitle;
    this.progressBar = progressBar;
    this.shimmerViewPremium = shimmerViewPremium;
    this.textViewPolicy = textViewPolicy;
    this.textViewSubscriptionDescribe = textViewSubscriptionDescribe;
    this.textViewTerms = textViewTerms;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. The view is added by
    // hand next when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // Order matters for the error report. If the first thirteen lookups succeed and
      // shimmer_view_premium is absent, id still holds R.id.shimmer_view_premium at the break, so
      // the message names it and the four later ids are never checked.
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

      id = R.id.btn_sub_anim1;
      ImageView btnSubAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubAnim1 == null) {
        break missingId;
      }

      id = R.id.btn_sub_anim2;
      ImageView btnSubAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubAnim2 == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      RelativeLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_subscription_header;
      ImageView imageViewSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubscriptionHeader == null) {
        break missingId;
      }

      id = R.id.layout_featured;
      LinearLayout layoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatured == null) {
        break missingId;
      }

      id = R.id.layout_sub_btn;
      MaterialCardView layoutSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubBtn == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      // progress_bar is an id that other bindings use too. findChildViewById searches only under
      // this rootView, so the same id in another inflated layout does not collide.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_premium;
      // The binding only keeps the ShimmerFrameLayout reference; starting or stopping its effect
      // is left to callers.
      ShimmerFrameLayout shimmerViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPremium == null) {
        break missingId;
      }

      id = R.id.text_view_policy;
      TextView textViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicy == null) {
        break missingId;
      }

      id = R.id.text_view_subscription_describe;
      TextView textViewSubscriptionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionDescribe == null) {
        break missingId;
      }

      id = R.id.text_view_terms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast assumes the top
      // element of fragment_subscription is a ConstraintLayout.
      return new SubscriptionFragmentBinding((ConstraintLayout) rootView, alertMessageExceeded1,
          alertMessageExceeded2, alertMessageExceeded3, alertMessageExceeded4, btnSubAnim1,
          btnSubAnim2, btnSubscribe, imageViewBack, imageViewSubscriptionHeader, layoutFeatured,
          layoutSubBtn, premiumTitle, progressBar, shimmerViewPremium, textViewPolicy,
          textViewSubscriptionDescribe, textViewTerms, titleLayout);
    }
    // The thrown type is NullPointerException, with the readable resource name of the failed id
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
