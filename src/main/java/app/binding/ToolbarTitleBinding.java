/*
 * Binds the title toolbar layout to its RelativeLayout root and a single title text view. It
 * offers bind alone, taking a root view that already exists, and has no inflate.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the included title-only toolbar (view_toolbar_title); bind only.
 */
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  public ToolbarTitleBinding(@NonNull RelativeLayout root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain check takes the place of the labelled block. A missing
    // title throws a NullPointerException naming its resource.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarTitleBinding((RelativeLayout) rootView, title);
  }
}
