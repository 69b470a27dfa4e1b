/*
 * Exposes the views and bindable inputs of the viewer-settings panel, and gives the ways to create
 * that binding or attach it to an existing view tree. Callers get an instance through inflate or
 * bind, which both resolve to R.layout.view_viewer_settings. They then pass in LiveData values and
 * a click listener through the abstract setters. The concrete subclass fills the final view fields
 * once in its constructor and reads the protected m-prefixed fields whenever it refreshes the
 * views. Inputs must therefore go through the setters: writing a field directly schedules no
 * refresh.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.android.core_viewer.support.ReadingMode;
import com.weldaren.inkr.reader.R;

public abstract class ViewViewerSettingsBinding extends ViewDataBinding {
  /**
   * Slider whose progress follows the brightness LiveData; it is also handed the inverse of the
   * device-brightness flag through maxHeightAnimated.
   */
  @NonNull
  public final AppCompatSeekBar brightnessBar;

  @NonNull
  public final IconButton btnDone;

  /**
   * Hidden, together with readingModeTitle and vwDivider1, when canChangeReadingMode is false,
   * null or unset.
   */
  @NonNull
  public final LinearLayout containerReadingMode;

  @NonNull
  public final LinearLayout feedBackContainer;

  @NonNull
  public final ImageView imgSafeAreaInfo;

  @NonNull
  public final LinearLayout libraryActionContainer;

  /**
   * Safe-area row; it is shown only when allowSafeAreaSetting holds true, and is otherwise GONE
   * along with vwDivider3.
   */
  @NonNull
  public final RelativeLayout lnlSafeArea;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Activated only when the reading mode equals HORIZONTAL; clicks on it go to the shared
   * reading-mode listener.
   */
  @NonNull
  public final FrameLayout readingModeHorizontal;

  @NonNull
  public final TextView readingModeTitle;

  @NonNull
  public final FrameLayout readingModeVertical;

  /**
   * Checked when the device-brightness value is false or missing, so it shows the inverse of
   * isDeviceBrightness.
   */
  @NonNull
  public final Switch switchBrightness;

  @NonNull
  public final Switch switchRotation;

  @NonNull
  public final Switch switchSafeArea;

  @NonNull
  public final TextView tvSafeAreaTitle;

  @NonNull
  public final View vwDivider1;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDivider3;

  /**
   * One listener serves both reading-mode tiles. It is read at click time, so replacing it affects
   * the next tap without re-attaching anything.
   */
  @Bindable
  protected View.OnClickListener mOnReadingModelClick;

  /**
   * A null LiveData or a null value leaves neither reading-mode tile activated.
   */
  @Bindable
  protected LiveData<ReadingMode> mReadingMode;

  @Bindable
  protected LiveData<Boolean> mIsDeviceBrightness;

  @Bindable
  protected LiveData<Boolean> mLockRotation;

  /**
   * A null LiveData or a null value puts the slider at progress 0.
   */
  @Bindable
  protected LiveData<Integer> mBrightnessValue;

  @Bindable
  protected LiveData<Boolean> mCanChangeReadingMode;

  @Bindable
  protected LiveData<Boolean> mAllowSafeAreaSetting;

  @Bindable
  protected LiveData<Boolean> mEnableSafeArea;

  /**
   * _localFieldCount is the number of observer slots the base class reserves for observable
   * inputs. The view arguments must already be resolved from the inflated tree, because they are
   * stored once in final fields.
   */
  protected ViewViewerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar brightnessBar, IconButton btnDone, LinearLayout containerReadingMode,
      LinearLayout feedBackContainer, ImageView imgSafeAreaInfo, LinearLayout libraryActionContainer,
      RelativeLayout lnlSafeArea, NestedScrollView nestedScrollView, FrameLayout readingModeHorizontal,
      TextView readingModeTitle, FrameLayout readingModeVertical, Switch switchBrightness, Switch switchRotation,
      Switch switchSafeArea, TextView tvSafeAreaTitle, View vwDivider1, View vwDivider2, View vwDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBar = brightnessBar;
    this.btnDone = btnDone;
    this.containerReadingMode = containerReadingMode;
    this.feedBackContainer = feedBackContainer;
    this.imgSafeAreaInfo = imgSafeAreaInfo;
    this.libraryActionContainer = libraryActionContainer;
    this.lnlSafeArea = lnlSafeArea;
    this.nestedScrollView = nestedScrollView;
    this.readingModeHorizontal = readingModeHorizontal;
    this.readingModeTitle = readingModeTitle;
    this.readingModeVertical = readingModeVertical;
    this.switchBrightness = switchBrightness;
    this.switchRotation = switchRotation;
    this.switchSafeArea = switchSafeArea;
    this.tvSafeAreaTitle = tvSafeAreaTitle;
    this.vwDivider1 = vwDivider1;
    this.vwDivider2 = vwDivider2;
    this.vwDivider3 = vwDivider3;
  }

  @Nullable
  public View.OnClickListener getOnReadingModelClick() {
    return mOnReadingModelClick;
  }

  public abstract void setOnReadingModelClick(@Nullable View.OnClickListener onReadingModelClick);

  @Nullable
  public LiveData<ReadingMode> getReadingMode() {
    return mReadingMode;
  }

  public abstract void setReadingMode(@Nullable LiveData<ReadingMode> readingMode);

  @Nullable
  public LiveData<Boolean> getIsDeviceBrightness() {
    return mIsDeviceBrightness;
  }

  public abstract void setIsDeviceBrightness(@Nullable LiveData<Boolean> isDeviceBrightness);

  @Nullable
  public LiveData<Boolean> getLockRotation() {
    return mLockRotation;
  }

  public abstract void setLockRotation(@Nullable LiveData<Boolean> lockRotation);

  @Nullable
  public LiveData<Integer> getBrightnessValue() {
    return mBrightnessValue;
  }

  public abstract void setBrightnessValue(@Nullable LiveData<Integer> brightnessValue);

  @Nullable
  public LiveData<Boolean> getCanChangeReadingMode() {
    return mCanChangeReadingMode;
  }

  public abstract void setCanChangeReadingMode(@Nullable LiveData<Boolean> canChangeReadingMode);

  @Nullable
  public LiveData<Boolean> getAllowSafeAreaSetting() {
    return mAllowSafeAreaSetting;
  }

  public abstract void setAllowSafeAreaSetting(@Nullable LiveData<Boolean> allowSafeAreaSetting);

  @Nullable
  public LiveData<Boolean> getEnableSafeArea() {
    return mEnableSafeArea;
  }

  public abstract void setEnableSafeArea(@Nullable LiveData<Boolean> enableSafeArea);

  /**
   * The panel is added to root only when attachToRoot is true; root may be null, in which case the
   * panel is created detached.
   */
  @NonNull
  public static ViewViewerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewViewerSettingsBinding>inflateInternal(inflater, R.layout.view_viewer_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewViewerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewViewerSettingsBinding>inflateInternal(inflater, R.layout.view_viewer_settings, null, false, component);
  }

  /**
   * Wraps an already inflated view_viewer_settings tree instead of inflating a new one.
   */
  @NonNull
  public static ViewViewerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewViewerSettingsBinding)bind(component, view, R.layout.view_viewer_settings);
  }
}
