/*
 * Declares the data-binding holder for fragment_pricing_bottom_bar. Its fields cover the read,
 * resume and read-later buttons, the chapter and last-read text, a ViewIEPerks header, dividers, a
 * gradient and skeleton views. The static inflate and bind overloads pick a binding component, the
 * default one unless one is given, and delegate to ViewDataBinding. ViewDataBinding creates the
 * concrete binding for this layout and passes the views into the protected constructor. The fields
 * are final and set once there.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewIEPerks;

public abstract class FragmentPricingBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final OverlayButton addReadLater;

  @NonNull
  public final RelativeLayout bottomBarRoot;

  @NonNull
  public final ViewIEPerks bottomHeader;

  @NonNull
  public final AppCompatTextView chapter;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View fakeDividerID;

  @NonNull
  public final View gradient;

  @NonNull
  public final AppCompatTextView lastRead;

  @NonNull
  public final SolidButton read;

  @NonNull
  public final View readDivider;

  @NonNull
  public final View readLaterSkeleton;

  @NonNull
  public final SolidButton resume;

  @NonNull
  public final View skeletonBtn;

  @NonNull
  public final FrameLayout skeletonGroup;

  /**
   * Protected so that only subclasses build it. _root is the top view and _localFieldCount the
   * number of observable fields the subclass watches; both go to ViewDataBinding before the
   * fourteen views are stored.
   */
  protected FragmentPricingBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OverlayButton addReadLater, RelativeLayout bottomBarRoot,
      ViewIEPerks bottomHeader, AppCompatTextView chapter, ConstraintLayout container,
      View fakeDividerID, View gradient, AppCompatTextView lastRead, SolidButton read,
      View readDivider, View readLaterSkeleton, SolidButton resume, View skeletonBtn,
      FrameLayout skeletonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReadLater = addReadLater;
    this.bottomBarRoot = bottomBarRoot;
    this.bottomHeader = bottomHeader;
    this.chapter = chapter;
    this.container = container;
    this.fakeDividerID = fakeDividerID;
    this.gradient = gradient;
    this.lastRead = lastRead;
    this.read = read;
    this.readDivider = readDivider;
    this.readLaterSkeleton = readLaterSkeleton;
    this.resume = resume;
    this.skeletonBtn = skeletonBtn;
    this.skeletonGroup = skeletonGroup;
  }

  @NonNull
  public static FragmentPricingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPricingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pricing_bottom_bar, attaches it to root only if
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentPricingBottomBarBinding>inflateInternal(inflater, R.layout.fragment_pricing_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPricingBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPricingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the binding's root is returned unattached.
    return ViewDataBinding.<FragmentPricingBottomBarBinding>inflateInternal(inflater, R.layout.fragment_pricing_bottom_bar, null, false, component);
  }

  public static FragmentPricingBottomBarBinding bind(@NonNull View view) {
    // Follows the same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPricingBottomBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and the result is cast to this abstract
    // type.
    return (FragmentPricingBottomBarBinding)bind(component, view, R.layout.fragment_pricing_bottom_bar);
  }
}
