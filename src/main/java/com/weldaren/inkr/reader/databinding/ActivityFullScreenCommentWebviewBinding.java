/*
 * Holds the full-screen comment web view layout and gives typed access to its eleven required
 * child views, so callers don't need to call findViewById. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each id and builds the instance. If any view is
 * absent, bind throws before the constructor runs, so a caller never gets a partly filled binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityFullScreenCommentWebviewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final ExtendTextInputLayout etiComment;

  @NonNull
  public final FrameLayout saveArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View vAboveInputArea;

  @NonNull
  public final WebView webView;

  private ActivityFullScreenCommentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull IconButton btnClose,
      @NonNull IconButton btnSend, @NonNull View divider, @NonNull TextInputEditText edComment,
      @NonNull ExtendTextInputLayout etiComment, @NonNull FrameLayout saveArea,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull View vAboveInputArea, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.divider = divider;
    this.edComment = edComment;
    this.etiComment = etiComment;
    this.saveArea = saveArea;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vAboveInputArea = vAboveInputArea;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityFullScreenCommentWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenCommentWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attachment is
    // always false here and is done by hand below, so the root returned is the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_full_screen_comment_webview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenCommentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. This skips the return and falls through to the error path. Only the first missing
    // view in this order is reported: if btnSend and webView were both absent, the message would
    // name btnSend.
    missingId: {
      id = R.id.bottomArea;
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      IconButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.etiComment;
      ExtendTextInputLayout etiComment = ViewBindings.findChildViewById(rootView, id);
      if (etiComment == null) {
        break missingId;
      }

      id = R.id.saveArea;
      FrameLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vAboveInputArea;
      View vAboveInputArea = ViewBindings.findChildViewById(rootView, id);
      if (vAboveInputArea == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityFullScreenCommentWebviewBinding((ConstraintLayout) rootView, bottomArea,
          btnClose, btnSend, divider, edComment, etiComment, saveArea, toolbar, toolbarTitle,
          vAboveInputArea, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
