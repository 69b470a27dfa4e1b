/*
 * Binds the account terms-and-privacy layout, whose root is a RelativeLayout, to ten descendants.
 * These are two text views, a background thumbnail, a close button, a checkbox, a continue button,
 * a progress bar, a scroll view, a card and a constraint layout. Callers use either inflate
 * overload or bind an existing view; every path ends in bind, which resolves all ten IDs in field
 * order and throws on the first missing one. Because only bind calls the private constructor, a
 * returned binding always has every field set.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutAccountTermAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final Thumbnail bgImage;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The field takes the name continueId from the view ID it is bound to, and it is typed as
   * SolidButton.
   */
  @NonNull
  public final SolidButton continueId;

  /**
   * A ProgressBar bound like every other field, so a layout without an element with this ID makes
   * bind throw.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView termAndPolicy;

  @NonNull
  public final CardView topBg;

  @NonNull
  public final ConstraintLayout wrapper;

  private LayoutAccountTermAndPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView agreement, @NonNull Thumbnail bgImage,
      @NonNull IconButton btnClose, @NonNull AppCompatCheckBox checkBox,
      @NonNull SolidButton continueId, @NonNull ProgressBar loading,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView termAndPolicy,
      @NonNull CardView topBg, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.bgImage = bgImage;
    this.btnClose = btnClose;
    this.checkBox = checkBox;
    this.continueId = continueId;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.termAndPolicy = termAndPolicy;
    this.topBg = topBg;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountTermAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountTermAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, so parent only shapes the root's layout
    // params; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_account_term_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountTermAndPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The ten lookups follow field order from agreement to wrapper, so if both checkBox and topBg
    // are missing, checkBox is the one reported.
    missingId: {
      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.bgImage;
      // Thumbnail, IconButton and SolidButton are UI-kit types; the lookup returns them already
      // typed, so no further cast is needed.
      Thumbnail bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.continueId;
      SolidButton continueId = ViewBindings.findChildViewById(rootView, id);
      if (continueId == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.termAndPolicy;
      AppCompatTextView termAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termAndPolicy == null) {
        break missingId;
      }

      id = R.id.topBg;
      CardView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all ten
      // children were found.
      return new LayoutAccountTermAndPrivacyBinding((RelativeLayout) rootView, agreement, bgImage,
          btnClose, checkBox, continueId, loading, nestedScrollView, termAndPolicy, topBg, wrapper);
    }
    // id holds the ID whose lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
