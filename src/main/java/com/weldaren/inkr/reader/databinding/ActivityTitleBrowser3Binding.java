/*
 * Wraps the inflated title-browser layout and hands out typed references to its ConstraintLayout
 * root and eleven named child views. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves every child
 * once, in a fixed order, and stops at the first one it cannot find, so a binding that is built
 * never holds a null view. The references are final and set only by the private constructor, so
 * they stay fixed for the binding's life.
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

public final class ActivityTitleBrowser3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final FrameLayout disableOverlay;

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
   * Private, so bind is the only way to create an instance, and bind passes views only after
   * checking each one is not null.
   */
  private ActivityTitleBrowser3Binding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull FrameLayout disableOverlay,
      @NonNull IconButton moreButton, @NonNull View rootBg, @NonNull FrameLayout statusArea,
      @NonNull View statusAreaBg, @NonNull View statusAreaFg,
      @NonNull DotsIndicator titleBrowserIndicator, @NonNull AppCompatTextView titleBrowserTitle,
      @NonNull ViewPager titleBrowserViewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.disableOverlay = disableOverlay;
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

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityTitleBrowser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityTitleBrowser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent, and bind is applied to that root.
    View root = inflater.inflate(R.layout.activity_title_browser_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all eleven children are found under rootView; rootView must
   * itself be a ConstraintLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityTitleBrowser3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, which skips the return. For example, if backButton is found but disableOverlay is
    // not, control leaves with id equal to R.id.disableOverlay, and the error names that view.
    missingId: {
      id = R.id.backButton;
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.disableOverlay;
      FrameLayout disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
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

      // Reached only when every lookup above returned a non-null view.
      return new ActivityTitleBrowser3Binding((ConstraintLayout) rootView, backButton,
          disableOverlay, moreButton, rootBg, statusArea, statusAreaBg, statusAreaFg,
          titleBrowserIndicator, titleBrowserTitle, titleBrowserViewPager, toolbar);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
