/*
 * Wraps the comment screen's layout and keeps typed references to sixteen child views found by ID,
 * plus the ConstraintLayout root. The root is exposed both through getRoot() and as the root2
 * field. Both inflate overloads lead to bind, which checks each ID in turn and throws a
 * NullPointerException naming the first one missing. Only when all are present does it call the
 * private constructor. Afterwards every field is non-null and fixed, and the caller drives the
 * views' state from there.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentMainCommentBinding implements ViewBinding {
  /**
   * The same object as root2. It is exposed through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final IconButton btnSend;

  @NonNull
  public final IconButton close;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind. A more specific type
   * would add a ClassCastException risk at lookup. vAboveInputArea is treated the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edComment;

  /**
   * Despite the container name it is an AppCompatTextView here. Code written for the library
   * binding's ConstraintLayout field of the same name does not carry over.
   */
  @NonNull
  public final AppCompatTextView emptyViewContainer;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ExtendTextInputLayout etiComment;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final OverlayButton reloadComments;

  /**
   * Never looked up: bind casts the root to ConstraintLayout and stores that same object here.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final FrameLayout saveArea;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vAboveInputArea;

  /**
   * Private: bind is the only caller, and only once every lookup has returned a view.
   */
  private FragmentMainCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull IconButton btnSend, @NonNull IconButton close,
      @NonNull View divider, @NonNull TextInputEditText edComment,
      @NonNull AppCompatTextView emptyViewContainer, @NonNull LinearLayout errorViewContainer,
      @NonNull ExtendTextInputLayout etiComment, @NonNull ProgressBar loading,
      @NonNull MasterListRecyclerView recyclerView, @NonNull OverlayButton reloadComments,
      @NonNull ConstraintLayout root2, @NonNull FrameLayout saveArea,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull View vAboveInputArea) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnSend = btnSend;
    this.close = close;
    this.divider = divider;
    this.edComment = edComment;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.etiComment = etiComment;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.reloadComments = reloadComments;
    this.root2 = root2;
    this.saveArea = saveArea;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.vAboveInputArea = vAboveInputArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, when given, only shapes the root's
    // layout params, and attaching is done by hand below so bind gets the inflated view.
    View root = inflater.inflate(R.layout.fragment_main_comment, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCommentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it names the view that came back null.
    int id;
    // A null from any lookup breaks out of this labeled block. Views after it are not looked up,
    // and the return inside is skipped.
    missingId: {
      id = R.id.bottomArea;
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btnSend;
      IconButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edComment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      AppCompatTextView emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.etiComment;
      ExtendTextInputLayout etiComment = ViewBindings.findChildViewById(rootView, id);
      if (etiComment == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The ID is recycler_view while the field is recyclerView. Field names do not have to match
      // the layout IDs, so both must be kept in step when renaming.
      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadComments;
      OverlayButton reloadComments = ViewBindings.findChildViewById(rootView, id);
      if (reloadComments == null) {
        break missingId;
      }

      // Happens midway through the lookups, so a non-ConstraintLayout root throws
      // ClassCastException here even though the earlier views were found.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

      id = R.id.saveArea;
      FrameLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      // Like recycler_view, this snake_case ID feeds the camelCase swipeRefreshLayout field.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vAboveInputArea;
      View vAboveInputArea = ViewBindings.findChildViewById(rootView, id);
      if (vAboveInputArea == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as root2, so getRoot() and root2 return the same
      // view.
      return new FragmentMainCommentBinding((ConstraintLayout) rootView, bottomArea, btnSend, close,
          divider, edComment, emptyViewContainer, errorViewContainer, etiComment, loading,
          recyclerView, reloadComments, root2, saveArea, swipeRefreshLayout, title, toolbar,
          vAboveInputArea);
    }
    // Turns the saved ID into its resource name. A missing btnSend, for example, yields a message
    // ending in "id/btnSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
