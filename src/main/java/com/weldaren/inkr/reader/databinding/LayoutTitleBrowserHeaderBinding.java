/*
 * Gives typed access to the nine views of the title browser header layout: two plain Views, text
 * views for the genre, title, read and like counts, an image, a MaterialButton, and the wrapping
 * ConstraintLayout. The Impl class shows that this ConstraintLayout is the root. Bindings are made
 * by inflating the layout or by binding an already inflated root. Every public factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class LayoutTitleBrowserHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View bottomRadius;

  @NonNull
  public final TextView genreName;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final AppCompatTextView readCount;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout topViewWrapper;

  /**
   * Each view goes into a final field in the parameter order, which is alphabetical by field name.
   * Any subclass must pass the views in exactly this order, or views land in the wrong fields.
   */
  protected LayoutTitleBrowserHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGradient, View bottomRadius, TextView genreName,
      MaterialButton getInkrExtraBtn, AppCompatImageView imgCover, AppCompatTextView likeCount,
      AppCompatTextView readCount, TextView titleName, ConstraintLayout topViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.bottomRadius = bottomRadius;
    this.genreName = genreName;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.imgCover = imgCover;
    this.likeCount = likeCount;
    this.readCount = readCount;
    this.titleName = titleName;
    this.topViewWrapper = topViewWrapper;
  }

  @NonNull
  public static LayoutTitleBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated header to root. Otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is handed through unchanged.
    return ViewDataBinding.<LayoutTitleBrowserHeaderBinding>inflateInternal(inflater, R.layout.layout_title_browser_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBrowserHeaderBinding>inflateInternal(inflater, R.layout.layout_title_browser_header, null, false, component);
  }

  public static LayoutTitleBrowserHeaderBinding bind(@NonNull View view) {
    // Expects the root of this layout. The result of the bind call below is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBrowserHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTitleBrowserHeaderBinding)bind(component, view, R.layout.layout_title_browser_header);
  }
}
