/*
 * Wraps an inflated disclaimer layout that has a ConstraintLayout root, one divider view and two
 * text views, and keeps those views in final fields so callers need no repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind finds
 * each child by id and creates the object through the private constructor, so every instance comes
 * from bind. If a child is missing, bind throws a NullPointerException that names its id, so no
 * field is ever left null.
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

import com.weldaren.inkr.reader.R;

public final class LayoutDisclaimerWeeklyFreeUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  private LayoutDisclaimerWeeklyFreeUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull AppCompatTextView tvDisclaimerContent) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerContent = tvDisclaimerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller decides where and how to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens in
    // the next step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_disclaimer_weekly_free_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerWeeklyFreeUnlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_content;
      AppCompatTextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      return new LayoutDisclaimerWeeklyFreeUnlockBinding((ConstraintLayout) rootView, divider2,
          tvDisclaimer, tvDisclaimerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
