/*
 * Binds the install button layout, a RelativeLayout root holding a background view, an end icon, a
 * progress bar and a name label. inflate creates the root detached and adds it to the parent when
 * asked. bind looks up the four children by ID, then builds the binding with the root stored under
 * two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class InstallButtonBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final View backgroundBtnInstall;

  public final ImageView imageViewBtnEnd;

  public final ProgressBar progressBar;

  public final TextView textViewBtnName;

  /**
   * This is always the same RelativeLayout as rootView; it comes from casting the root, not from
   * an ID lookup.
   */
  public final RelativeLayout layoutRoot;

  public InstallButtonBinding(RelativeLayout rootView,
      View backgroundBtnInstall, ImageView imageViewBtnEnd,
      ProgressBar progressBar, TextView textViewBtnName,
      RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.backgroundBtnInstall = backgroundBtnInstall;
    this.imageViewBtnEnd = imageViewBtnEnd;
    this.progressBar = progressBar;
    this.textViewBtnName = textViewBtnName;
    this.layoutRoot = layoutRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static InstallButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_install_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InstallButtonBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be named in the exception.
    int id;
    // A break leaves id on the child that was not found, and the code after the block turns it
    // into a resource name for the exception; for example, a missing progress_bar stops the search
    // before text_view_btn_name.
    missingId: {
      id = R.id.background_btn_install;
      View backgroundBtnInstall = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBtnInstall == null) {
        break missingId;
      }

      id = R.id.image_view_btn_end;
      ImageView imageViewBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtnEnd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_btn_name;
      TextView textViewBtnName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtnName == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type throws
      // ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      return new InstallButtonBinding((RelativeLayout) rootView, backgroundBtnInstall,
          imageViewBtnEnd, progressBar, textViewBtnName, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
