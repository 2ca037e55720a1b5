/*
 * Binds a report form screen: a ConstraintLayout root holding two RelativeLayout buttons, a
 * MaterialCardView, an input ConstraintLayout, a success-message LinearLayout, a progress bar,
 * four TextViews and an included toolbar. inflate expands fragment_ugc_report, attaches it only
 * when asked, and calls bind. bind looks up the children in order, wraps the toolbar view in a
 * ToolbarBinding partway through, and either returns a full instance or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;
import com.google.android.material.card.MaterialCardView;

public final class UgcReportFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnReportType;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final LinearLayout layoutSuccessMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is called toolbar, but bind fills it from the view with id layout_toolbar, so
   * renaming either side must keep that mapping.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView textViewDescribe;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewSubmit;

  @NonNull
  public final TextView textViewType;

  /**
   * Unlike the field declarations, the parameters put toolbar before progressBar, matching the
   * lookup order in bind. A caller building this directly must pass arguments in this parameter
   * order.
   */
  public UgcReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnReportType, @NonNull RelativeLayout btnSubmit,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutInput,
      @NonNull LinearLayout layoutSuccessMessage, @NonNull ToolbarBinding toolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewDescribe,
      @NonNull TextView textViewOk, @NonNull TextView textViewSubmit, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.btnReportType = btnReportType;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.layoutInput = layoutInput;
    this.layoutSuccessMessage = layoutSuccessMessage;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.textViewDescribe = textViewDescribe;
    this.textViewOk = textViewOk;
    this.textViewSubmit = textViewSubmit;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout parameters. A true attachToParent
    // then adds the view by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ugc_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcReportFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_report_type;
      RelativeLayout btnReportType = ViewBindings.findChildViewById(rootView, id);
      if (btnReportType == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_success_message;
      LinearLayout layoutSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessMessage == null) {
        break missingId;
      }

      // The included toolbar is the sixth lookup. A null view breaks with id left at
      // layout_toolbar, while a found one goes to ToolbarBinding.bind before progress_bar and the
      // later TextViews are searched, so whatever that call does happens first.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_describe;
      TextView textViewDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescribe == null) {
        break missingId;
      }

      id = R.id.text_view_ok;
      TextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.text_view_submit;
      TextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. binding_layoutToolbar goes into the toolbar
      // slot, and the root is cast to ConstraintLayout.
      return new UgcReportFragmentBinding((ConstraintLayout) rootView, btnReportType, btnSubmit,
          cardView, layoutInput, layoutSuccessMessage, binding_layoutToolbar, progressBar,
          textViewDescribe, textViewOk, textViewSubmit, textViewType);
    }
    // For instance, with every view present except text_view_ok, id holds R.id.text_view_ok here,
    // and the message ends with its name in package:id/text_view_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
