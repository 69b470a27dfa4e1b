/*
 * Exposes the views of the smart zoom settings layout and two LiveData<Boolean> inputs,
 * enableHighlight and autoFocus, that drive its switches. The getters return the stored LiveData
 * fields. The setters are abstract, so the layout-specific subclass can register observers and
 * schedule a rebind when a new source arrives. Static factories either inflate
 * view_viewer_setting_smart_zoom or bind to an inflated root, and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ViewViewerSettingSmartZoomBinding extends ViewDataBinding {
  @NonNull
  public final IconButton btnDone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Switch switchAutoFocus;

  @NonNull
  public final Switch switchHighlightReadingArea;

  @NonNull
  public final AppCompatTextView viewGuidesTips;

  @NonNull
  public final View vwDivider3;

  /**
   * Last LiveData given to setEnableHighlight, possibly null; the subclass reads its value to set
   * switchHighlightReadingArea.
   */
  @Bindable
  protected LiveData<Boolean> mEnableHighlight;

  /**
   * Source for switchAutoFocus; a null LiveData or a null value leaves that switch unchecked.
   */
  @Bindable
  protected LiveData<Boolean> mAutoFocus;

  /**
   * The subclass passes 2 as _localFieldCount, one observation slot per LiveData input.
   */
  protected ViewViewerSettingSmartZoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButton btnDone, NestedScrollView nestedScrollView,
      Switch switchAutoFocus, Switch switchHighlightReadingArea, AppCompatTextView viewGuidesTips,
      View vwDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.nestedScrollView = nestedScrollView;
    this.switchAutoFocus = switchAutoFocus;
    this.switchHighlightReadingArea = switchHighlightReadingArea;
    this.viewGuidesTips = viewGuidesTips;
    this.vwDivider3 = vwDivider3;
  }

  /**
   * An implementation must also mark the highlight input dirty and request a rebind; assigning
   * mEnableHighlight alone would not update the switch.
   */
  public abstract void setEnableHighlight(@Nullable LiveData<Boolean> enableHighlight);

  /**
   * Returns the source itself, not its value; callers read getValue() and must handle null.
   */
  @Nullable
  public LiveData<Boolean> getEnableHighlight() {
    return mEnableHighlight;
  }

  public abstract void setAutoFocus(@Nullable LiveData<Boolean> autoFocus);

  @Nullable
  public LiveData<Boolean> getAutoFocus() {
    return mAutoFocus;
  }

  @NonNull
  public static ViewViewerSettingSmartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout params unless attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewViewerSettingSmartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewViewerSettingSmartZoomBinding>inflateInternal(inflater, R.layout.view_viewer_setting_smart_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewViewerSettingSmartZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewerSettingSmartZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewViewerSettingSmartZoomBinding>inflateInternal(inflater, R.layout.view_viewer_setting_smart_zoom, null, false, component);
  }

  public static ViewViewerSettingSmartZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view_viewer_setting_smart_zoom inflation for the binding that is
   * looked up to match this type.
   */
  @Deprecated
  public static ViewViewerSettingSmartZoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewViewerSettingSmartZoomBinding)bind(component, view, R.layout.view_viewer_setting_smart_zoom);
  }
}
