/*
 * Binds the more screen under a ConstraintLayout root: a profile card with avatar, names, and edit
 * or sign-in controls; a set of IconMenuView entries; a promote banner; and an app-version text.
 * inflate creates the view tree and hands it to bind. bind resolves twenty-two children by id in
 * declaration order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The instance holds only these final
 * references, set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.cytetra.craftedmaps.common.view.IconMenuView;
import com.google.android.material.card.MaterialCardView;

/**
 * View-binding for R.layout.fragment_more.
 */
public final class MoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so whatever widget carries bg_avatar binds without a type check.
   */
  @NonNull
  public final View bgAvatar;

  /**
   * btnEditProfile and btnSignIn are RelativeLayouts, not IconMenuViews, so they are found and
   * cast as plain layouts.
   */
  @NonNull
  public final RelativeLayout btnEditProfile;

  /**
   * Seven fields share the IconMenuView type. bind throws ClassCastException if a view found under
   * one of their ids is of another type.
   */
  @NonNull
  public final IconMenuView btnFeedback;

  @NonNull
  public final IconMenuView btnLogout;

  @NonNull
  public final IconMenuView btnQAndA;

  @NonNull
  public final IconMenuView btnRate;

  @NonNull
  public final IconMenuView btnShare;

  @NonNull
  public final RelativeLayout btnSignIn;

  @NonNull
  public final IconMenuView btnTerms;

  @NonNull
  public final IconMenuView btnUpPremium;

  /**
   * cardViewProfile is a Material Components card. layoutUserProfile below is a second
   * ConstraintLayout found beneath the root.
   */
  @NonNull
  public final MaterialCardView cardViewProfile;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView labelBtnEditProfile;

  @NonNull
  public final TextView labelBtnSignin;

  @NonNull
  public final LinearLayout layoutAppPromoteBanner;

  @NonNull
  public final LinearLayout layoutMinecraftUsername;

  @NonNull
  public final ConstraintLayout layoutUserProfile;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewDisplayName;

  @NonNull
  public final TextView textViewLabelMcUsername;

  @NonNull
  public final TextView textViewMcUsername;

  @NonNull
  public final TextView textViewSignInDesc;

  /**
   * The constructor stores its twenty-three arguments in order without checks, and NonNull is not
   * enforced at run time. Many parameters share a type, so a swapped pair would still compile; a
   * direct caller must keep this exact order.
   */
  public MoreBinding(@NonNull ConstraintLayout root, @NonNull View bgAvatar,
      @NonNull RelativeLayout btnEditProfile, @NonNull IconMenuView btnFeedback,
      @NonNull IconMenuView btnLogout, @NonNull IconMenuView btnQAndA,
      @NonNull IconMenuView btnRate, @NonNull IconMenuView btnShare,
      @NonNull RelativeLayout btnSignIn, @NonNull IconMenuView btnTerms,
      @NonNull IconMenuView btnUpPremium, @NonNull MaterialCardView cardViewProfile,
      @NonNull ImageView imageViewAvatar, @NonNull TextView labelBtnEditProfile,
      @NonNull TextView labelBtnSignin, @NonNull LinearLayout layoutAppPromoteBanner,
      @NonNull LinearLayout layoutMinecraftUsername,
      @NonNull ConstraintLayout layoutUserProfile, @NonNull TextView textViewAppVersion,
      @NonNull TextView textViewDisplayName, @NonNull TextView textViewLabelMcUsername,
      @NonNull TextView textViewMcUsername, @NonNull TextView textViewSignInDesc) {
    this.root = root;
    this.bgAvatar = bgAvatar;
    this.btnEditProfile = btnEditProfile;
    this.btnFeedback = btnFeedback;
    this.btnLogout = btnLogout;
    this.btnQAndA = btnQAndA;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSignIn = btnSignIn;
    this.btnTerms = btnTerms;
    this.btnUpPremium = btnUpPremium;
    this.cardViewProfile = cardViewProfile;
    this.imageViewAvatar = imageViewAvatar;
    this.labelBtnEditProfile = labelBtnEditProfile;
    this.labelBtnSignin = labelBtnSignin;
    this.layoutAppPromoteBanner = layoutAppPromoteBanner;
    this.layoutMinecraftUsername = layoutMinecraftUsername;
    this.layoutUserProfile = layoutUserProfile;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewDisplayName = textViewDisplayName;
    this.textViewLabelMcUsername = textViewLabelMcUsername;
    this.textViewMcUsername = textViewMcUsername;
    this.textViewSignInDesc = textViewSignInDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break out of the block leaves id naming the
      // child that was not found. All later lookups are skipped.
      id = R.id.bg_avatar;
      View bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      RelativeLayout btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      IconMenuView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // The absence of any one menu entry, such as btn_logout, fails the whole bind, since every
      // lookup here is required.
      id = R.id.btn_logout;
      IconMenuView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_q_and_a;
      IconMenuView btnQAndA = ViewBindings.findChildViewById(rootView, id);
      if (btnQAndA == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      IconMenuView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      IconMenuView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      RelativeLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      IconMenuView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btn_up_premium;
      IconMenuView btnUpPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpPremium == null) {
        break missingId;
      }

      id = R.id.card_view_profile;
      MaterialCardView cardViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfile == null) {
        break missingId;
      }

      // Lookups search beneath rootView, so the root's own id is never matched; each id must
      // belong to a descendant.
      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.label_btn_edit_profile;
      TextView labelBtnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnEditProfile == null) {
        break missingId;
      }

      id = R.id.label_btn_signin;
      TextView labelBtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnSignin == null) {
        break missingId;
      }

      id = R.id.layout_app_promote_banner;
      LinearLayout layoutAppPromoteBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppPromoteBanner == null) {
        break missingId;
      }

      id = R.id.layout_minecraft_username;
      LinearLayout layoutMinecraftUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinecraftUsername == null) {
        break missingId;
      }

      id = R.id.layout_user_profile;
      ConstraintLayout layoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserProfile == null) {
        break missingId;
      }

      // The text views from text_view_app_version onward are looked up last. A missing one is
      // reported only after all earlier views have been found.
      id = R.id.text_view_app_version;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.text_view_display_name;
      TextView textViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayName == null) {
        break missingId;
      }

      id = R.id.text_view_label_mc_username;
      TextView textViewLabelMcUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelMcUsername == null) {
        break missingId;
      }

      id = R.id.text_view_mc_username;
      TextView textViewMcUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewMcUsername == null) {
        break missingId;
      }

      id = R.id.text_view_sign_in_desc;
      TextView textViewSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignInDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new MoreBinding((ConstraintLayout) rootView, bgAvatar, btnEditProfile, btnFeedback,
          btnLogout, btnQAndA, btnRate, btnShare, btnSignIn, btnTerms, btnUpPremium,
          cardViewProfile, imageViewAvatar, labelBtnEditProfile, labelBtnSignin,
          layoutAppPromoteBanner, layoutMinecraftUsername, layoutUserProfile, textViewAppVersion,
          textViewDisplayName, textViewLabelMcUsername, textViewMcUsername, textViewSignInDesc);
    }
    // Example: if bg_avatar is present but btn_edit_profile is not, the second check breaks out
    // with id set to R.id.btn_edit_profile. The message is the prefix followed by a resource name
    // ending in id/btn_edit_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
