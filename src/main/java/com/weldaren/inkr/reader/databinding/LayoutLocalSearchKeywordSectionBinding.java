/*
 * Wraps the inflated keyword-section layout and holds typed references to its title text view and
 * carousel, so callers do not repeat view lookups. Both inflate overloads pass the inflated root
 * to bind. bind checks each required child in a fixed order and throws, naming the first missing
 * id, if any is absent. The root ConstraintLayout also serves as the container field, so one
 * object backs two references.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap;
import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_local_search_keyword_section}. */
@SuppressWarnings("unused")
public final class LayoutLocalSearchKeywordSectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); vContainerID holds this same object, since both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSectionTitleID;

  @NonNull
  public final CarouselNoSnap vCarouselID;

  @NonNull
  public final ConstraintLayout vContainerID;

  private LayoutLocalSearchKeywordSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSectionTitleID, @NonNull CarouselNoSnap vCarouselID,
      @NonNull ConstraintLayout vContainerID) {
    this.rootView = rootView;
    this.tvSectionTitleID = tvSectionTitleID;
    this.vCarouselID = vCarouselID;
    this.vContainerID = vContainerID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalSearchKeywordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalSearchKeywordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false makes it
    // return the inflated root rather than the parent. The explicit addView then attaches it, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_local_search_keyword_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalSearchKeywordSectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and the code after the block names it. The title is checked before the carousel, so if both
    // are missing the title id is the one reported.
    missingId: {
      id = R.id.tvSectionTitleID;
      AppCompatTextView tvSectionTitleID = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitleID == null) {
        break missingId;
      }

      id = R.id.vCarouselID;
      CarouselNoSnap vCarouselID = ViewBindings.findChildViewById(rootView, id);
      if (vCarouselID == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up; a root of another type
      // throws ClassCastException here.
      ConstraintLayout vContainerID = (ConstraintLayout) rootView;

      return new LayoutLocalSearchKeywordSectionBinding((ConstraintLayout) rootView,
          tvSectionTitleID, vCarouselID, vContainerID);
    }
    // Only reached through a break, so id is always the id of a missing child. getResourceName
    // turns it into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
