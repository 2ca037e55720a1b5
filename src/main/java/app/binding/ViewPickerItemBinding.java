/*
 * Binds the picker item layout, a LinearLayout root with a divider, an icon, a content
 * LinearLayout and a title text. Two inflate overloads create the layout, either detached or with
 * an optional parent, and pass the root to bind. bind can also wrap an existing view. It requires
 * all four children and throws naming the first one it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class ViewPickerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textViewTitle;

  public ViewPickerItemBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout layoutContent,
      @NonNull TextView textViewTitle) {
    this.root = root;
    this.divider = divider;
    this.imageViewIcon = imageViewIcon;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not parent, comes back for bind. Attaching,
    // when asked for, is done by addView. With a null parent, the inflater supplies no parent
    // layout params.
    View root = inflater.inflate(R.layout.view_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, icon, content, title. A null from any of them jumps to the
    // throw with id on that view, so if only layout_content is absent, the message names
    // layout_content.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, like layoutContent, or this cast throws
      // ClassCastException.
      return new ViewPickerItemBinding((LinearLayout) rootView, divider, imageViewIcon,
          layoutContent, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
