/*
 * Binds the sign-in layout (activity_login) to typed fields for its seven child views with ids.
 * Unlike the list-row bindings, inflate takes no parent and never attaches, so placing the root is
 * left to the caller. bind looks each view up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the sign-in screen: image, title, description, Google sign-in button and terms.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the id button_signin_gg, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout buttonSigninGoogle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  public LoginBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout buttonSigninGoogle,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewAgreement, @NonNull TextView textViewClose,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.root = root;
    this.buttonSigninGoogle = buttonSigninGoogle;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textViewAgreement = textViewAgreement;
    this.textViewClose = textViewClose;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's own layout_ attributes are not turned into layout
    // params. The caller supplies layout params when it places the root.
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so after a break it names the missing view. For example, if
    // text_view_close is absent, the four views before it were found and the message names
    // text_view_close.
    missingId: {
      id = R.id.button_signin_gg;
      LinearLayout buttonSigninGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSigninGoogle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_agreement;
      TextView textViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreement == null) {
        break missingId;
      }

      id = R.id.text_view_close;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LoginBinding((ConstraintLayout) rootView, buttonSigninGoogle, imageView,
          progressBar, textViewAgreement, textViewClose, textViewDescription, textViewTitle);
    }
    // Reached only through a break. The id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
