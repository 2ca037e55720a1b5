/*
 * Holds a typed reference to the single ImageView with id image_view_cover in the
 * view_holder_mod_detail_image_item layout, under a RelativeLayout root. inflate builds the tree
 * and passes it to bind, which either finds that one child or throws, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModDetailImageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageViewCover;

  public ModDetailImageItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageViewCover) {
    this.root = root;
    this.imageViewCover = imageViewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView attaches it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailImageItemBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can ever be reported is image_view_cover.
    missingId: {
      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      // The cast runs only after the cover was found. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ModDetailImageItemBinding((RelativeLayout) rootView, imageViewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
