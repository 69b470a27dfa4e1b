/*
 * Holds typed references to the eight views of the view_image_browser layout, among them a
 * recycler view, a dot indicator and a done button. Instances come from the inflate and bind
 * methods, and each of them reaches the data-binding library with R.layout.view_image_browser. The
 * forms without a component use the library's default component. The constructor only stores views
 * that a concrete subclass has already found and cast.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.image_browser.view.ImageBrowserRecyclerView;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the library's
 * concrete binding for this layout.
 */
public abstract class ViewImageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final FlatButton btnDone;

  @NonNull
  public final DotsIndicator cardCarouselIndicator;

  /**
   * Typed as the reader's own recycler view subclass, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final ImageBrowserRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Stores the views without null checks. _localFieldCount is the number of observed fields the
   * base class tracks, and the concrete binding passes 0.
   */
  protected ViewImageBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheet, FlatButton btnDone, DotsIndicator cardCarouselIndicator,
      ImageBrowserRecyclerView recyclerView, TextView title, LinearLayout topArea, View topDivider,
      LinearLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnDone = btnDone;
    this.cardCarouselIndicator = cardCarouselIndicator;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topArea = topArea;
    this.topDivider = topDivider;
    this.wrapper = wrapper;
  }

  /**
   * Inflates under root when one is given; with attachToRoot false, the caller adds getRoot() to
   * the hierarchy.
   */
  @NonNull
  public static ViewImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImageBrowserBinding>inflateInternal(inflater, R.layout.view_image_browser, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ViewImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewImageBrowserBinding>inflateInternal(inflater, R.layout.view_image_browser, null, false, component);
  }

  /**
   * Binds a view already inflated from view_image_browser; the overload below casts the library's
   * result for that layout id.
   */
  @NonNull
  public static ViewImageBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewImageBrowserBinding)bind(component, view, R.layout.view_image_browser);
  }
}
