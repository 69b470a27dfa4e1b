/*
 * Exposes the fragmentContainer and slideUpView views of the activity_account layout as an
 * abstract data-binding base. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using the activity_account layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final SlideUpView slideUpView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size the tracking of
   * observable fields for this layout.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SlideUpView slideUpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.slideUpView = slideUpView;
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a binding component still reach the
    // same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and false mean the inflated view is neither attached nor given LayoutParams from
    // a parent.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(View view, Object component) {
    // The base class binds the given view as activity_account, and the result is cast to this
    // type. A view from another layout does not produce this binding.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
