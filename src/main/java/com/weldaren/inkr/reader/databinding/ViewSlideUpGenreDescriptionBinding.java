/*
 * Gives typed access to the five views of the slide-up genre description layout: three
 * AppCompatTextViews for the title, detail and close button, a plain divider View, and a
 * FlatButton for the explore button. A binding is made by inflating the layout or by binding a
 * view already inflated from it. Every public factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class ViewSlideUpGenreDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView slideUpGenreDescriptionCloseButton;

  @NonNull
  public final AppCompatTextView slideUpGenreDescriptionDetail;

  @NonNull
  public final View slideUpGenreDescriptionDivider;

  @NonNull
  public final FlatButton slideUpGenreDescriptionExploreButton;

  @NonNull
  public final AppCompatTextView slideUpGenreDescriptionTitle;

  /**
   * The fields are filled in parameter order, which is alphabetical by name, not the layout's
   * order. A subclass has to pass its views in this same sequence. Each field is final, so its
   * view reference cannot change after construction.
   */
  protected ViewSlideUpGenreDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView slideUpGenreDescriptionCloseButton,
      AppCompatTextView slideUpGenreDescriptionDetail, View slideUpGenreDescriptionDivider,
      FlatButton slideUpGenreDescriptionExploreButton, AppCompatTextView slideUpGenreDescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideUpGenreDescriptionCloseButton = slideUpGenreDescriptionCloseButton;
    this.slideUpGenreDescriptionDetail = slideUpGenreDescriptionDetail;
    this.slideUpGenreDescriptionDivider = slideUpGenreDescriptionDivider;
    this.slideUpGenreDescriptionExploreButton = slideUpGenreDescriptionExploreButton;
    this.slideUpGenreDescriptionTitle = slideUpGenreDescriptionTitle;
  }

  @NonNull
  public static ViewSlideUpGenreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated views become children of root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSlideUpGenreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an Object and reaches inflateInternal unchanged together with this layout
    // id.
    return ViewDataBinding.<ViewSlideUpGenreDescriptionBinding>inflateInternal(inflater, R.layout.view_slide_up_genre_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlideUpGenreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must insert the returned root
    // into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSlideUpGenreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSlideUpGenreDescriptionBinding>inflateInternal(inflater, R.layout.view_slide_up_genre_description, null, false, component);
  }

  public static ViewSlideUpGenreDescriptionBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, because the bind call's result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideUpGenreDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component, the view and this layout id to ViewDataBinding's bind.
    return (ViewSlideUpGenreDescriptionBinding)bind(component, view, R.layout.view_slide_up_genre_description);
  }
}
