/*
 * Wraps the root of the view_holder_list_unknown_view layout and holds no other views. bind looks
 * up no child ids; it only requires rootView to be non-null and a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;

public final class UnknownViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public UnknownViewItemBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnknownViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_list_unknown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownViewItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is what turns a null rootView into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView that is not a RelativeLayout throws ClassCastException here.
    return new UnknownViewItemBinding((RelativeLayout) rootView);
  }
}
