/*
 * Wraps the chip layout, whose root is a LinearLayout holding one required TextView; inflate
 * builds it detached, adds it to the parent if asked, and bind checks that the text view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class ChipTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textView;

  public ChipTextBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChipTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the parent be null as long as
    // attachToParent is false; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chip_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipTextBinding bind(View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChipTextBinding((LinearLayout) rootView, textView);
  }
}
