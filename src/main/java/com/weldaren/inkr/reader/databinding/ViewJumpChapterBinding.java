/*
 * Holds the done button and recycler view of the view_jump_chapter layout, plus a bindable
 * LiveData loading flag. Instances come from the inflate and bind methods, which all go through
 * the data-binding library with R.layout.view_jump_chapter, and the forms without a component use
 * the default one. The setter for the flag is abstract, while the getter reads the protected field
 * directly.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ViewJumpChapterBinding extends ViewDataBinding {
  @NonNull
  public final IconButton btnDone;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Marked bindable so the library can refresh expressions that read it; it is null until
   * assigned.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsLoading;

  /**
   * Stores the two views. _localFieldCount tells the base class how many observed fields to set
   * up.
   */
  protected ViewJumpChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton btnDone, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored; getIsLoading reflects it
   * only once it is in mIsLoading.
   */
  public abstract void setIsLoading(@Nullable MutableLiveData<Boolean> isLoading);

  @Nullable
  public MutableLiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ViewJumpChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJumpChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewJumpChapterBinding>inflateInternal(inflater, R.layout.view_jump_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJumpChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJumpChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJumpChapterBinding>inflateInternal(inflater, R.layout.view_jump_chapter, null, false, component);
  }

  /**
   * Binds an already inflated view_jump_chapter view; the overload below casts the library's
   * result for that layout id.
   */
  @NonNull
  public static ViewJumpChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJumpChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewJumpChapterBinding)bind(component, view, R.layout.view_jump_chapter);
  }
}
