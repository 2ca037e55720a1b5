/*
 * Binds the install-buttons section, whose LinearLayout root doubles as the container field, plus
 * one progress bar found by id. inflate creates the tree and passes it to bind. bind throws a
 * NullPointerException naming the progress bar's id if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * View-binding for R.layout.view_holder_mod_detail_install_btns_section.
 */
public final class ModDetailInstallBtnsSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBarLoadingInstallBtn;

  public ModDetailInstallBtnsSectionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBarLoadingInstallBtn) {
    this.root = root;
    this.container = container;
    this.progressBarLoadingInstallBtn = progressBarLoadingInstallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailInstallBtnsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws. The parent argument
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_install_btns_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailInstallBtnsSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so root and container refer to
      // the same object. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_bar_loading_install_btn;
      ProgressBar progressBarLoadingInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingInstallBtn == null) {
        break missingId;
      }

      return new ModDetailInstallBtnsSectionBinding((LinearLayout) rootView, container,
          progressBarLoadingInstallBtn);
    }
    // Only the progress bar lookup can break out, so id here always holds
    // R.id.progress_bar_loading_install_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
