/*
 * Binds the main title-browser layout: a ConstraintLayout root and twelve required child views,
 * including a dim layer and a ViewerExplicitBlurView. The two inflate overloads inflate the layout
 * and pass its root to bind. bind can also take a view that was inflated elsewhere. bind checks
 * the children one after another and throws as soon as one is absent, naming that id, so a
 * successful call yields a binding whose every field is non-null. Fields are final public
 * references set once by the private constructor.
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

public final class ActivityTitleBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout disableOverlay;

  /**
   * Typed as the app's own ViewerExplicitBlurView, so the view under R.id.explicitView must be
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final IconButton moreButton;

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
   * Only bind calls this, once all twelve lookups have succeeded.
   */
  private ActivityTitleBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull View dimView, @NonNull FrameLayout disableOverlay,
      @NonNull ViewerExplicitBlurView explicitView, @NonNull IconButton moreButton,
      @NonNull FrameLayout statusArea, @NonNull View statusAreaBg, @NonNull View statusAreaFg,
      @NonNull DotsIndicator titleBrowserIndicator, @NonNull AppCompatTextView titleBrowserTitle,
      @NonNull ViewPager titleBrowserViewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dimView = dimView;
    this.disableOverlay = disableOverlay;
    this.explicitView = explicitView;
    this.moreButton = moreButton;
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

  /**
   * Shortcut for inflating with no parent and no attaching, for callers that place the root
   * themselves.
   */
  @NonNull
  public static ActivityTitleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached afterwards with
   * addView, and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityTitleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_title_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in declaration order and wraps them. If rootView is not a
   * ConstraintLayout, the cast in the constructor call throws.
   */
  @NonNull
  public static ActivityTitleBrowserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block early means some lookup returned null. id then still holds that view's
    // id, for example R.id.dimView when backButton was found but dimView was not, and the code
    // after the block reports it.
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

      // Runs only after all twelve null checks have passed.
      return new ActivityTitleBrowserBinding((ConstraintLayout) rootView, backButton, dimView,
          disableOverlay, explicitView, moreButton, statusArea, statusAreaBg, statusAreaFg,
          titleBrowserIndicator, titleBrowserTitle, titleBrowserViewPager, toolbar);
    }
    // The numeric id is resolved to its full resource name so the message shows a readable id
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
