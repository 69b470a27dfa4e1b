/*
 * Binds one restriction row: a leading icon, title and subtitle text views, and a switch inside a
 * ConstraintLayout root. Either inflate overload produces a root, detached or attached, and passes
 * it to bind. bind resolves the four children in the order switch, icon, subtitle, title, and
 * builds the holder only when all of them exist.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutViewRestrictionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat restrictionSwitch;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutViewRestrictionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat restrictionSwitch, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.restrictionSwitch = restrictionSwitch;
    this.startIcon = startIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRestrictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; the root receives no layout params from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attaching false yields layout params that match the
    // parent's type. The manual addView then attaches when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_view_restriction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRestrictionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.restrictionSwitch;
      SwitchCompat restrictionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restrictionSwitch == null) {
        break missingId;
      }

      id = R.id.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title is checked last, so if both subtitle and title are absent, the message names
      // subtitle, the first failure in the sequence.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot's narrower ConstraintLayout return type relies on this cast having succeeded.
      return new LayoutViewRestrictionItemBinding((ConstraintLayout) rootView, restrictionSwitch,
          startIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
