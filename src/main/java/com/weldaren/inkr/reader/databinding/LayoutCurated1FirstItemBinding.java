/*
 * Wraps an inflated layout_curated_1_first_item tree, exposing a CarouselNoSnap, several text
 * views and the root container as typed final fields. inflate creates the tree detached, attaches
 * it when asked, and passes the root to bind. bind resolves the children in field order and
 * constructs the object only after every lookup succeeds. The root ConstraintLayout is held twice,
 * as rootView behind getRoot and as curated1Container.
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

public final class LayoutCurated1FirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselNoSnap curated1Carousel;

  /**
   * Filled by casting the root instead of by an id lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout curated1Container;

  @NonNull
  public final AppCompatTextView curated1SubText1;

  @NonNull
  public final AppCompatTextView curated1SubText2;

  @NonNull
  public final AppCompatTextView curated1SubTitle;

  @NonNull
  public final AppCompatTextView curated1Title;

  /**
   * Private; bind is the only caller, so every field has passed its null check before it is
   * stored.
   */
  private LayoutCurated1FirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselNoSnap curated1Carousel, @NonNull ConstraintLayout curated1Container,
      @NonNull AppCompatTextView curated1SubText1, @NonNull AppCompatTextView curated1SubText2,
      @NonNull AppCompatTextView curated1SubTitle, @NonNull AppCompatTextView curated1Title) {
    this.rootView = rootView;
    this.curated1Carousel = curated1Carousel;
    this.curated1Container = curated1Container;
    this.curated1SubText1 = curated1SubText1;
    this.curated1SubText2 = curated1SubText2;
    this.curated1SubTitle = curated1SubTitle;
    this.curated1Title = curated1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurated1FirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurated1FirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns this layout's root, not parent;
    // attachment, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_curated_1_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurated1FirstItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.curated1Carousel;
      CarouselNoSnap curated1Carousel = ViewBindings.findChildViewById(rootView, id);
      if (curated1Carousel == null) {
        break missingId;
      }

      // The container is the root itself, cast in field order between the lookups: with the
      // carousel present but a root of another type, this throws ClassCastException before the
      // sub-text views are searched.
      ConstraintLayout curated1Container = (ConstraintLayout) rootView;

      // If curated1SubText2 alone were missing, this check passes, the next break leaves id at
      // R.id.curated1SubText2, and the exception below names that view.
      id = R.id.curated1SubText1;
      AppCompatTextView curated1SubText1 = ViewBindings.findChildViewById(rootView, id);
      if (curated1SubText1 == null) {
        break missingId;
      }

      id = R.id.curated1SubText2;
      AppCompatTextView curated1SubText2 = ViewBindings.findChildViewById(rootView, id);
      if (curated1SubText2 == null) {
        break missingId;
      }

      id = R.id.curated1SubTitle;
      AppCompatTextView curated1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (curated1SubTitle == null) {
        break missingId;
      }

      id = R.id.curated1Title;
      AppCompatTextView curated1Title = ViewBindings.findChildViewById(rootView, id);
      if (curated1Title == null) {
        break missingId;
      }

      return new LayoutCurated1FirstItemBinding((ConstraintLayout) rootView, curated1Carousel,
          curated1Container, curated1SubText1, curated1SubText2, curated1SubTitle, curated1Title);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
