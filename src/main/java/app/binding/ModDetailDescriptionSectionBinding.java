/*
 * Holds typed references to the view_holder_mod_detail_description_section layout under a
 * LinearLayout root: a LinearLayout with id layout_desc and three TextViews with ids see_more_btn,
 * text_view_item_description and text_view_item_versions. inflate creates the tree and passes it
 * to bind. bind checks the four ids in order and either builds the holder or throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetra.craftedmaps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModDetailDescriptionSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * The id suggests a button, but the field is a TextView, and a lookup whose view cannot be cast
   * to TextView fails at the assignment in bind.
   */
  @NonNull
  public final TextView seeMoreBtn;

  @NonNull
  public final TextView textViewItemDescription;

  @NonNull
  public final TextView textViewItemVersions;

  public ModDetailDescriptionSectionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutDesc, @NonNull TextView seeMoreBtn,
      @NonNull TextView textViewItemDescription, @NonNull TextView textViewItemVersions) {
    this.root = root;
    this.layoutDesc = layoutDesc;
    this.seeMoreBtn = seeMoreBtn;
    this.textViewItemDescription = textViewItemDescription;
    this.textViewItemVersions = textViewItemVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModDetailDescriptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_description_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailDescriptionSectionBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding it. Because layout_desc is checked first,
    // it is named whenever it is missing, whatever else is absent.
    missingId: {
      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      TextView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.text_view_item_description;
      TextView textViewItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemDescription == null) {
        break missingId;
      }

      id = R.id.text_view_item_versions;
      TextView textViewItemVersions = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemVersions == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root that is not a LinearLayout
      // throws ClassCastException.
      return new ModDetailDescriptionSectionBinding((LinearLayout) rootView, layoutDesc, seeMoreBtn,
          textViewItemDescription, textViewItemVersions);
    }
    // Only a break reaches here. getResourceName gives the full name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
