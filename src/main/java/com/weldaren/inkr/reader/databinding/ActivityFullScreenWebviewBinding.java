/*
 * Builds a typed holder for the full-screen web view layout's nine required views, such as the
 * close and share buttons, progress bar, toolbar and web view. inflate produces the view tree and
 * delegates to bind. bind resolves every id before it constructs anything, so every public field
 * of an instance that bind returns is non-null.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityFullScreenWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnShareID;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ActivityFullScreenWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnClose, @NonNull IconButton btnShareID,
      @NonNull ProgressBar progressBar, @NonNull View statusAreaBg, @NonNull View statusAreaFg,
      @NonNull FrameLayout statusBarAreaId, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShareID = btnShareID;
    this.progressBar = progressBar;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call, so the inflater returns the layout's own root.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_full_screen_webview, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and any null exits this block with id set to the missing
    // view's id. For example, a layout lacking progressBar stops at the third lookup, and the
    // views after it are never searched.
    missingId: {
      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShareID;
      IconButton btnShareID = ViewBindings.findChildViewById(rootView, id);
      if (btnShareID == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusAreaBg;
      View statusAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaBg == null) {
        break missingId;
      }

      id = R.id.statusAreaFg;
      View statusAreaFg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaFg == null) {
        break missingId;
      }

      id = R.id.statusBarAreaId;
      FrameLayout statusBarAreaId = ViewBindings.findChildViewById(rootView, id);
      if (statusBarAreaId == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout for this cast to succeed. A different root
      // type throws ClassCastException here.
      return new ActivityFullScreenWebviewBinding((ConstraintLayout) rootView, btnClose, btnShareID,
          progressBar, statusAreaBg, statusAreaFg, statusBarAreaId, toolbar, toolbarTitle, webView);
    }
    // Converts the failing id to its resource name so the thrown message identifies which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
