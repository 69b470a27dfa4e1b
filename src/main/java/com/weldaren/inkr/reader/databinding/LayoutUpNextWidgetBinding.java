/*
 * Binds the layout_up_next_widget layout and exposes its chapter-name and text views, a gradient
 * view, a LinearLayout group and the ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves the four children by id in field order and either builds the holder or throws
 * naming the first missing id. upNextWidgetContainer and getRoot refer to the same root object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutUpNextWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView upNextChapterName;

  @NonNull
  public final AppCompatTextView upNextText;

  @NonNull
  public final ConstraintLayout upNextWidgetContainer;

  @NonNull
  public final View upNextWidgetGradient;

  @NonNull
  public final LinearLayout upNextWidgetGroup;

  private LayoutUpNextWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView upNextChapterName, @NonNull AppCompatTextView upNextText,
      @NonNull ConstraintLayout upNextWidgetContainer, @NonNull View upNextWidgetGradient,
      @NonNull LinearLayout upNextWidgetGroup) {
    this.rootView = rootView;
    this.upNextChapterName = upNextChapterName;
    this.upNextText = upNextText;
    this.upNextWidgetContainer = upNextWidgetContainer;
    this.upNextWidgetGradient = upNextWidgetGradient;
    this.upNextWidgetGroup = upNextWidgetGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpNextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpNextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. The explicit addView attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_up_next_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpNextWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run upNextChapterName, upNextText, upNextWidgetGradient, upNextWidgetGroup. With
    // upNextText and upNextWidgetGroup both missing, the break after upNextText reports
    // upNextText.
    missingId: {
      id = R.id.upNextChapterName;
      AppCompatTextView upNextChapterName = ViewBindings.findChildViewById(rootView, id);
      if (upNextChapterName == null) {
        break missingId;
      }

      id = R.id.upNextText;
      AppCompatTextView upNextText = ViewBindings.findChildViewById(rootView, id);
      if (upNextText == null) {
        break missingId;
      }

      // The container is the root itself. Because the cast sits between lookups, a
      // non-ConstraintLayout root throws ClassCastException only once both text views have been
      // found.
      ConstraintLayout upNextWidgetContainer = (ConstraintLayout) rootView;

      id = R.id.upNextWidgetGradient;
      // Typed only as View, so any view class with this id is accepted.
      View upNextWidgetGradient = ViewBindings.findChildViewById(rootView, id);
      if (upNextWidgetGradient == null) {
        break missingId;
      }

      id = R.id.upNextWidgetGroup;
      LinearLayout upNextWidgetGroup = ViewBindings.findChildViewById(rootView, id);
      if (upNextWidgetGroup == null) {
        break missingId;
      }

      return new LayoutUpNextWidgetBinding((ConstraintLayout) rootView, upNextChapterName,
          upNextText, upNextWidgetContainer, upNextWidgetGradient, upNextWidgetGroup);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
