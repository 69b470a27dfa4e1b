/*
 * Gives typed, final-field access to the five views of the activity_explicit_info_bottom_sheet
 * layout through the data-binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the base
 * class bind. The overloads without a component only fill in DataBindingUtil's default one. The
 * class is abstract, so the library builds the object that is returned and passes the views it
 * found to the protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ActivityExplicitInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final IconButton explicitClose;

  @NonNull
  public final AppCompatTextView explicitContent;

  @NonNull
  public final AppCompatImageView explicitImage;

  protected ActivityExplicitInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, RelativeLayout bottomSheet,
      IconButton explicitClose, AppCompatTextView explicitContent, AppCompatImageView explicitImage) {
    // _localFieldCount goes to the base class unchanged; the views are then stored in final fields
    // and cannot be replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.explicitClose = explicitClose;
    this.explicitContent = explicitContent;
    this.explicitImage = explicitImage;
  }

  @NonNull
  public static ActivityExplicitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplicitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplicitInfoBottomSheetBinding>inflateInternal(inflater, R.layout.activity_explicit_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExplicitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplicitInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root stays detached, and the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityExplicitInfoBottomSheetBinding>inflateInternal(inflater, R.layout.activity_explicit_info_bottom_sheet, null, false, component);
  }

  public static ActivityExplicitInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplicitInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast is needed; the layout id tells the
    // library which binding to create for view.
    return (ActivityExplicitInfoBottomSheetBinding)bind(component, view, R.layout.activity_explicit_info_bottom_sheet);
  }
}
