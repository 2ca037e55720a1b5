/*
 * Binds a library list item: two ImageViews and a name TextView under a RelativeLayout root.
 * inflate expands view_holder_mod_lib_item, attaches it to the parent only when requested, and
 * returns bind's result. bind resolves the three children in order and throws NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class ModLibItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewSelection;

  @NonNull
  public final TextView textViewName;

  public ModLibItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewCover,
      @NonNull ImageView imageViewSelection, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.imageViewSelection = imageViewSelection;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModLibItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters; a true attachToParent
    // then adds the view by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_mod_lib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModLibItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If image_view_cover is
      // present but image_view_selection is absent, the break leaves id at image_view_selection,
      // and that name ends up in the message.
      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.image_view_selection;
      ImageView imageViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelection == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ModLibItemBinding((RelativeLayout) rootView, imageViewCover, imageViewSelection,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
