/*
 * Binds the profile editing screen: a ConstraintLayout root with an avatar, four labelled text
 * fields, a submit control with its label and progress bar, and an embedded toolbar. inflate
 * creates the root detached and adds it to the parent when asked. bind finds fifteen child views
 * by ID in a fixed order, wraps the toolbar view in its own ToolbarBinding, and throws, naming the
 * first ID that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UpdateUserProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bgAvatar;

  /**
   * This field is typed as a RelativeLayout container, and its label is the separate
   * textViewSubmit.
   */
  public final RelativeLayout btnSubmit;

  public final TextInputEditText editTextDisplayName;

  public final TextInputEditText editTextMcUsername;

  public final TextInputEditText editTextRealm;

  public final TextInputEditText editTextServer;

  public final ImageView iconCamera;

  public final ImageView imageViewAvatar;

  public final ProgressBar progressBar;

  /**
   * The four TextInputLayout fields are bound apart from the edit texts above; each pair uses two
   * IDs, and bind requires both.
   */
  public final TextInputLayout textInputDisplayName;

  public final TextInputLayout textInputMcUsername;

  public final TextInputLayout textInputRealm;

  public final TextInputLayout textInputServer;

  public final TextView textViewSubmit;

  /**
   * This field holds the nested binding built from the toolbar view, not the view itself.
   */
  public final ToolbarBinding toolbar;

  public UpdateUserProfileBinding(ConstraintLayout rootView, View bgAvatar,
      RelativeLayout btnSubmit, TextInputEditText editTextDisplayName,
      TextInputEditText editTextMcUsername, TextInputEditText editTextRealm,
      TextInputEditText editTextServer, ImageView iconCamera,
      ImageView imageViewAvatar, ProgressBar progressBar,
      TextInputLayout textInputDisplayName, TextInputLayout textInputMcUsername,
      TextInputLayout textInputRealm, TextInputLayout textInputServer,
      TextView textViewSubmit, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.btnSubmit = btnSubmit;
    this.editTextDisplayName = editTextDisplayName;
    this.editTextMcUsername = editTextMcUsername;
    this.editTextRealm = editTextRealm;
    this.editTextServer = editTextServer;
    this.iconCamera = iconCamera;
    this.imageViewAvatar = imageViewAvatar;
    this.progressBar = progressBar;
    this.textInputDisplayName = textInputDisplayName;
    this.textInputMcUsername = textInputMcUsername;
    this.textInputRealm = textInputRealm;
    this.textInputServer = textInputServer;
    this.textViewSubmit = textViewSubmit;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UpdateUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout parameters without
    // adding it; addView then attaches the root only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateUserProfileBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // Every lookup first stores its ID in id, so leaving the block by break reports the first
    // missing view; if bg_avatar and btn_submit exist but edit_text_display_name does not, the
    // message names edit_text_display_name, and none of the later fields or the toolbar are
    // checked.
    missingId: {
      id = R.id.bg_avatar;
      View bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_display_name;
      TextInputEditText editTextDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (editTextDisplayName == null) {
        break missingId;
      }

      id = R.id.edit_text_mc_username;
      TextInputEditText editTextMcUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextMcUsername == null) {
        break missingId;
      }

      id = R.id.edit_text_realm;
      TextInputEditText editTextRealm = ViewBindings.findChildViewById(rootView, id);
      if (editTextRealm == null) {
        break missingId;
      }

      id = R.id.edit_text_server;
      TextInputEditText editTextServer = ViewBindings.findChildViewById(rootView, id);
      if (editTextServer == null) {
        break missingId;
      }

      id = R.id.icon_camera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_input_display_name;
      TextInputLayout textInputDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textInputDisplayName == null) {
        break missingId;
      }

      id = R.id.text_input_mc_username;
      TextInputLayout textInputMcUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputMcUsername == null) {
        break missingId;
      }

      id = R.id.text_input_realm;
      TextInputLayout textInputRealm = ViewBindings.findChildViewById(rootView, id);
      if (textInputRealm == null) {
        break missingId;
      }

      id = R.id.text_input_server;
      TextInputLayout textInputServer = ViewBindings.findChildViewById(rootView, id);
      if (textInputServer == null) {
        break missingId;
      }

      id = R.id.text_view_submit;
      TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its contents are bound through ToolbarBinding
      // on the next step, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs only once the toolbar view and every other child have been found, so the
      // nested binding is created last.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type yields a ClassCastException instead of the missing-view message.
      return new UpdateUserProfileBinding((ConstraintLayout) rootView, bgAvatar, btnSubmit,
          editTextDisplayName, editTextMcUsername, editTextRealm, editTextServer, iconCamera,
          imageViewAvatar, progressBar, textInputDisplayName, textInputMcUsername, textInputRealm,
          textInputServer, textViewSubmit, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
