/*
 * Binds the main activity layout (activity_main), whose only bound view is its FrameLayout root.
 * inflate uses no parent and never attaches. bind only casts the root, so it can fail only with a
 * ClassCastException when the root is not a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for the main activity, whose layout holds the root navigation host.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public MainBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    return new MainBinding((FrameLayout) rootView);
  }
}
