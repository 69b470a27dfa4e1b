/*
 * Binds the layout_title_weekly_free_unlock layout, a ConstraintLayout root with two required text
 * views. The inflate overloads produce the tree and hand it to bind. bind finds text_instruction,
 * then tv_refresh_time, and throws NullPointerException naming the first absent id.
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

public final class LayoutTitleWeeklyFreeUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textInstruction;

  @NonNull
  public final AppCompatTextView tvRefreshTime;

  private LayoutTitleWeeklyFreeUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textInstruction, @NonNull AppCompatTextView tvRefreshTime) {
    this.rootView = rootView;
    this.textInstruction = textInstruction;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent's layout params, then attached by addView only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title_weekly_free_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWeeklyFreeUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the failed one. If
    // text_instruction is missing, tv_refresh_time is never searched and the message names
    // text_instruction.
    missingId: {
      id = R.id.text_instruction;
      AppCompatTextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      AppCompatTextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new LayoutTitleWeeklyFreeUnlockBinding((ConstraintLayout) rootView, textInstruction,
          tvRefreshTime);
    }
    // Only a break reaches here, and getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
