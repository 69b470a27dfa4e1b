/*
 * Binds a LinearLayout whose fields form three parallel sets, for likes, read and subscribes, each
 * with a container, an icon button, a title text, a count text and a divider. inflate hands the
 * new root to bind, which looks up all fifteen children by id and returns a binding only when
 * every one is present. Nothing here sets the text of the counts or titles; the binding only holds
 * the references.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleInfoStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton dotLikes;

  @NonNull
  public final IconButton dotRead;

  @NonNull
  public final IconButton dotSubscribes;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final View likesDivider;

  @NonNull
  public final ConstraintLayout lnlLikesCount;

  @NonNull
  public final ConstraintLayout lnlReadCount;

  @NonNull
  public final ConstraintLayout lnlSubscribedCount;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final View readDivider;

  @NonNull
  public final TextView subscribesCount;

  @NonNull
  public final View subscribesDivider;

  @NonNull
  public final TextView titleLikes;

  @NonNull
  public final TextView titleRead;

  @NonNull
  public final TextView titleSubscribes;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * sets has already been checked for null.
   */
  private LayoutItemTitleInfoStatsBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton dotLikes, @NonNull IconButton dotRead, @NonNull IconButton dotSubscribes,
      @NonNull TextView likesCount, @NonNull View likesDivider,
      @NonNull ConstraintLayout lnlLikesCount, @NonNull ConstraintLayout lnlReadCount,
      @NonNull ConstraintLayout lnlSubscribedCount, @NonNull TextView readCount,
      @NonNull View readDivider, @NonNull TextView subscribesCount,
      @NonNull View subscribesDivider, @NonNull TextView titleLikes, @NonNull TextView titleRead,
      @NonNull TextView titleSubscribes) {
    this.rootView = rootView;
    this.dotLikes = dotLikes;
    this.dotRead = dotRead;
    this.dotSubscribes = dotSubscribes;
    this.likesCount = likesCount;
    this.likesDivider = likesDivider;
    this.lnlLikesCount = lnlLikesCount;
    this.lnlReadCount = lnlReadCount;
    this.lnlSubscribedCount = lnlSubscribedCount;
    this.readCount = readCount;
    this.readDivider = readDivider;
    this.subscribesCount = subscribesCount;
    this.subscribesDivider = subscribesDivider;
    this.titleLikes = titleLikes;
    this.titleRead = titleRead;
    this.titleSubscribes = titleSubscribes;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return of ViewBinding so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleInfoStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleInfoStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; with attachment deferred it
    // returns the LinearLayout root itself, which bind casts below. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_title_info_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleInfoStatsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks straight to the code after this block, skipping the
    // constructor; id is assigned before each lookup so it always names the view that failed.
    missingId: {
      // Lookups run alphabetically by id name, so when several views are missing, the reported one
      // is the first in this order, not necessarily the first in the layout file.
      id = R.id.dotLikes;
      IconButton dotLikes = ViewBindings.findChildViewById(rootView, id);
      if (dotLikes == null) {
        break missingId;
      }

      id = R.id.dotRead;
      IconButton dotRead = ViewBindings.findChildViewById(rootView, id);
      if (dotRead == null) {
        break missingId;
      }

      id = R.id.dotSubscribes;
      IconButton dotSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (dotSubscribes == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.likesDivider;
      View likesDivider = ViewBindings.findChildViewById(rootView, id);
      if (likesDivider == null) {
        break missingId;
      }

      id = R.id.lnlLikesCount;
      ConstraintLayout lnlLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (lnlLikesCount == null) {
        break missingId;
      }

      id = R.id.lnlReadCount;
      ConstraintLayout lnlReadCount = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadCount == null) {
        break missingId;
      }

      id = R.id.lnlSubscribedCount;
      ConstraintLayout lnlSubscribedCount = ViewBindings.findChildViewById(rootView, id);
      if (lnlSubscribedCount == null) {
        break missingId;
      }

      id = R.id.readCount;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.readDivider;
      View readDivider = ViewBindings.findChildViewById(rootView, id);
      if (readDivider == null) {
        break missingId;
      }

      id = R.id.subscribesCount;
      TextView subscribesCount = ViewBindings.findChildViewById(rootView, id);
      if (subscribesCount == null) {
        break missingId;
      }

      id = R.id.subscribesDivider;
      View subscribesDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscribesDivider == null) {
        break missingId;
      }

      id = R.id.titleLikes;
      TextView titleLikes = ViewBindings.findChildViewById(rootView, id);
      if (titleLikes == null) {
        break missingId;
      }

      id = R.id.titleRead;
      TextView titleRead = ViewBindings.findChildViewById(rootView, id);
      if (titleRead == null) {
        break missingId;
      }

      id = R.id.titleSubscribes;
      TextView titleSubscribes = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscribes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException even though all fifteen children were found.
      return new LayoutItemTitleInfoStatsBinding((LinearLayout) rootView, dotLikes, dotRead,
          dotSubscribes, likesCount, likesDivider, lnlLikesCount, lnlReadCount, lnlSubscribedCount,
          readCount, readDivider, subscribesCount, subscribesDivider, titleLikes, titleRead,
          titleSubscribes);
    }
    // If the three icon buttons and likesCount are found but likesDivider is absent, id is
    // R.id.likesDivider and the message names it; the ten later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
