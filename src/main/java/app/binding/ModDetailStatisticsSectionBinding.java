/*
 * Gives typed access to a statistics section: four LinearLayout containers and three TextViews
 * under a RelativeLayout root. inflate expands view_holder_mod_detail_statistics_section without
 * attaching, adds the root to the parent only on request, then calls bind. bind looks up the seven
 * children in a fixed order and stops at the first absent one, so the exception reports that id
 * even if later ones are missing too. On success every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytetra.craftedmaps.R;

public final class ModDetailStatisticsSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCommentCount;

  @NonNull
  public final LinearLayout layoutDownloadCount;

  @NonNull
  public final LinearLayout layoutLikeCount;

  @NonNull
  public final LinearLayout layoutStatistic;

  @NonNull
  public final TextView textViewBriefComment;

  @NonNull
  public final TextView textViewBriefDownload;

  @NonNull
  public final TextView textViewBriefLike;

  public ModDetailStatisticsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCommentCount, @NonNull LinearLayout layoutDownloadCount,
      @NonNull LinearLayout layoutLikeCount, @NonNull LinearLayout layoutStatistic,
      @NonNull TextView textViewBriefComment, @NonNull TextView textViewBriefDownload,
      @NonNull TextView textViewBriefLike) {
    this.rootView = rootView;
    this.layoutCommentCount = layoutCommentCount;
    this.layoutDownloadCount = layoutDownloadCount;
    this.layoutLikeCount = layoutLikeCount;
    this.layoutStatistic = layoutStatistic;
    this.textViewBriefComment = textViewBriefComment;
    this.textViewBriefDownload = textViewBriefDownload;
    this.textViewBriefLike = textViewBriefLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModDetailStatisticsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here because attachToRoot is false;
    // the add happens next and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_holder_mod_detail_statistics_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModDetailStatisticsSectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it names exactly the lookup
      // that failed. For example, if layout_comment_count and layout_download_count resolve but
      // layout_like_count does not, the message carries the resource name of layout_like_count and
      // the four later ids are never searched.
      id = R.id.layout_comment_count;
      LinearLayout layoutCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentCount == null) {
        break missingId;
      }

      id = R.id.layout_download_count;
      LinearLayout layoutDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadCount == null) {
        break missingId;
      }

      id = R.id.layout_like_count;
      LinearLayout layoutLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCount == null) {
        break missingId;
      }

      id = R.id.layout_statistic;
      LinearLayout layoutStatistic = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatistic == null) {
        break missingId;
      }

      id = R.id.text_view_brief_comment;
      TextView textViewBriefComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewBriefComment == null) {
        break missingId;
      }

      id = R.id.text_view_brief_download;
      TextView textViewBriefDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewBriefDownload == null) {
        break missingId;
      }

      id = R.id.text_view_brief_like;
      TextView textViewBriefLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewBriefLike == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast assumes the layout's root
      // element is a RelativeLayout; any other root type raises ClassCastException here.
      return new ModDetailStatisticsSectionBinding((RelativeLayout) rootView, layoutCommentCount,
          layoutDownloadCount, layoutLikeCount, layoutStatistic, textViewBriefComment,
          textViewBriefDownload, textViewBriefLike);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
