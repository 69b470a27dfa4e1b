/*
 * Gives typed access to the two views of the comment list's load-more error row: an error text and
 * a reload button. Both inflate overloads end in bind. bind looks up the text first and then the
 * button, and throws naming the first one missing. If both are found, it wraps them with the
 * ConstraintLayout root.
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

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutCommentErrorLoadMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to ConstraintLayout only after both children
   * are found, so a wrong root type surfaces as ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorID;

  @NonNull
  public final OverlayButton populatingViewErrorButtonReload;

  private LayoutCommentErrorLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorID,
      @NonNull OverlayButton populatingViewErrorButtonReload) {
    this.rootView = rootView;
    this.errorID = errorID;
    this.populatingViewErrorButtonReload = populatingViewErrorButtonReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentErrorLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentErrorLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The addView below attaches the view,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_error_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentErrorLoadMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id holds the lookup in progress. If errorID is missing, the button is never searched and the
    // message names errorID.
    missingId: {
      id = R.id.errorID;
      AppCompatTextView errorID = ViewBindings.findChildViewById(rootView, id);
      if (errorID == null) {
        break missingId;
      }

      // The resource id is spelled in snake case, while the field uses camel case. The id must
      // match the layout, not the field name.
      id = R.id.populating_view_error_button_reload;
      OverlayButton populatingViewErrorButtonReload = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewErrorButtonReload == null) {
        break missingId;
      }

      return new LayoutCommentErrorLoadMoreBinding((ConstraintLayout) rootView, errorID,
          populatingViewErrorButtonReload);
    }
    // getResourceName returns package:type/name. For example, a missing reload button gives a
    // message ending in com.weldaren.inkr.reader:id/populating_view_error_button_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
