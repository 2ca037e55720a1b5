/*
 * Binds one tag row (view_holder_taglist_item) to its RelativeLayout root, a divider and a name
 * text view. inflate builds the row, attaches it only on request, and passes it to bind. bind
 * requires both child views and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

/**
 * Binding for one tag category row.
 */
public final class TaglistItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Held as a plain View, so a view of any type with the divider id will bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textViewName;

  public TaglistItemBinding(@NonNull RelativeLayout root, @NonNull View divider,
      @NonNull TextView textViewName) {
    this.root = root;
    this.divider = divider;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_taglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglistItemBinding bind(@NonNull View rootView) {
    int id;
    // divider is looked up first, so when both views are missing the message names divider. id is
    // set before each lookup so that a break reports the right view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new TaglistItemBinding((RelativeLayout) rootView, divider, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
