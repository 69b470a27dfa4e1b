/*
 * Declares the data-binding base type for the third title-browser info layout: the ten views it
 * exposes as public fields, and the static factories that create a binding for it. Every inflate
 * and bind overload passes R.layout.layout_title_browser_info_3 to ViewDataBinding's
 * inflateInternal or bind. The data binding library then constructs the concrete subclass that
 * fills these fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants differ only in letting the
 * caller choose the component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

/**
 * The class is abstract and holds only the view references. The subclasses look up the views, pass
 * them into the constructor, and keep the pending-rebind state.
 */
public abstract class LayoutTitleBrowserInfo3Binding extends ViewDataBinding {
  @NonNull
  public final View botGradientId;

  @NonNull
  public final LinearLayout botSolidId;

  /**
   * In the subclasses of this package this is the layout root, passed in from slot 0 of their
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final AppCompatImageView logotype;

  @NonNull
  public final TitleBrowserHeaderImageView midCharacter;

  @NonNull
  public final View solidBackground;

  @NonNull
  public final View statusArea;

  @NonNull
  public final View topGradient;

  @NonNull
  public final AppCompatTextView tvGenres;

  @NonNull
  public final StoreContextAreaView vBadgeGroup;

  /**
   * The view arguments arrive in this parameter order, whatever order the subclass's lookup array
   * uses.
   */
  protected LayoutTitleBrowserInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View botGradientId, LinearLayout botSolidId, ConstraintLayout headerWrapper,
      AppCompatImageView logotype, TitleBrowserHeaderImageView midCharacter, View solidBackground,
      View statusArea, View topGradient, AppCompatTextView tvGenres, StoreContextAreaView vBadgeGroup) {
    // _localFieldCount is how many observable fields the base class tracks for change callbacks;
    // the subclasses here pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.botGradientId = botGradientId;
    this.botSolidId = botSolidId;
    this.headerWrapper = headerWrapper;
    this.logotype = logotype;
    this.midCharacter = midCharacter;
    this.solidBackground = solidBackground;
    this.statusArea = statusArea;
    this.topGradient = topGradient;
    this.tvGenres = tvGenres;
    this.vBadgeGroup = vBadgeGroup;
  }

  @NonNull
  public static LayoutTitleBrowserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so a true value needs a non-null root to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBrowserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (LayoutTitleBrowserInfo3Binding)inflateInternal(inflater, R.layout.layout_title_browser_info_3, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutTitleBrowserInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBrowserInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until a container adds the view.
    return (LayoutTitleBrowserInfo3Binding)inflateInternal(inflater, R.layout.layout_title_browser_info_3, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutTitleBrowserInfo3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBrowserInfo3Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the library which binding to construct for an already inflated view. The
    // cast narrows the ViewDataBinding it returns to this type.
    return (LayoutTitleBrowserInfo3Binding)bind(_bindingComponent, view, R.layout.layout_title_browser_info_3);
  }
}
