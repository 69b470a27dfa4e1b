/*
 * Binds the activity_store_title_browser_3 layout: a ConstraintLayout root and thirteen named
 * descendants. These include back and more buttons, several plain background and overlay Views, a
 * status area, a ViewPager with its DotsIndicator, a title text view, a toolbar and a
 * ViewerExplicitBlurView. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind resolves every descendant first and calls the private
 * constructor only when all thirteen exist, so each public field is non-null in any instance it
 * returns.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;

public final class ActivityStoreTitleBrowser3Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout disableOverlay;

  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final IconButton moreButton;

  @NonNull
  public final View rootBg;

  @NonNull
  public final FrameLayout statusArea;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final DotsIndicator titleBrowserIndicator;

  @NonNull
  public final AppCompatTextView titleBrowserTitle;

  @NonNull
  public final ViewPager titleBrowserViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. It stores the views exactly as bind
   * found them and does no checking of its own.
   */
  private ActivityStoreTitleBrowser3Binding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull View dimView, @NonNull FrameLayout disableOverlay,
      @NonNull ViewerExplicitBlurView explicitView, @NonNull IconButton moreButton,
      @NonNull View rootBg, @NonNull FrameLayout statusArea, @NonNull View statusAreaBg,
      @NonNull View statusAreaFg, @NonNull DotsIndicator titleBrowserIndicator,
      @NonNull AppCompatTextView titleBrowserTitle, @NonNull ViewPager titleBrowserViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dimView = dimView;
    this.disableOverlay = disableOverlay;
    this.explicitView = explicitView;
    this.moreButton = moreButton;
    this.rootBg = rootBg;
    this.statusArea = statusArea;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.titleBrowserIndicator = titleBrowserIndicator;
    this.titleBrowserTitle = titleBrowserTitle;
    this.titleBrowserViewPager = titleBrowserViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTitleBrowser3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is never attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTitleBrowser3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs. Attaching, when asked for, is done by hand on the next line, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_store_title_browser_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTitleBrowser3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The lookups run in a fixed order, and the first failure stops the rest. For example, if both
    // moreButton and toolbar are absent, the check for moreButton fails first, so the error names
    // moreButton and toolbar is never looked up.
    missingId: {
      id = R.id.backButton;
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.disableOverlay;
      FrameLayout disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      id = R.id.explicitView;
      ViewerExplicitBlurView explicitView = ViewBindings.findChildViewById(rootView, id);
      if (explicitView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rootBg;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.statusArea;
      FrameLayout statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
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

      id = R.id.titleBrowserIndicator;
      DotsIndicator titleBrowserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserIndicator == null) {
        break missingId;
      }

      id = R.id.titleBrowserTitle;
      AppCompatTextView titleBrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserTitle == null) {
        break missingId;
      }

      id = R.id.titleBrowserViewPager;
      ViewPager titleBrowserViewPager = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ActivityStoreTitleBrowser3Binding((ConstraintLayout) rootView, backButton, dimView,
          disableOverlay, explicitView, moreButton, rootBg, statusArea, statusAreaBg, statusAreaFg,
          titleBrowserIndicator, titleBrowserTitle, titleBrowserViewPager, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like ":id/toolbar" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
