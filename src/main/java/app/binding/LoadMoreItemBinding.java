/*
 * Binds the loading row (view_holder_load_more_item). It has no child views with ids, so the
 * binding holds only its RelativeLayout root. inflate builds the row, attaches it only on request,
 * and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the trailing list row shown while more items load.
 */
public final class LoadMoreItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public LoadMoreItemBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreItemBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so no missing-view error can occur. Only the cast can fail, with a
    // ClassCastException when the root is not a RelativeLayout.
    return new LoadMoreItemBinding((RelativeLayout) rootView);
  }
}
