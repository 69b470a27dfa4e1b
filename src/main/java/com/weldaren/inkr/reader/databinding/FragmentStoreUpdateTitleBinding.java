/*
 * Holds final references to nine views of R.layout.fragment_store_update_title for data binding.
 * The inflate overloads go to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is instantiated through a
 * subclass that passes each view to the protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class FragmentStoreUpdateTitleBinding extends ViewDataBinding {

  @NonNull
  public final IconButton moreButton;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final IconButton searchButton;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the fields in alphabetical order. statusAreaBg and statusAreaFg are adjacent
   * plain Views, so swapping them still compiles but wires the wrong views. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected FragmentStoreUpdateTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButton moreButton, ConstraintLayout root2, IconButton searchButton,
      View statusAreaBg, View statusAreaFg, FrameLayout statusBarAreaId, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.root2 = root2;
    this.searchButton = searchButton;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoreUpdateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreUpdateTitleBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentStoreUpdateTitleBinding>inflateInternal(inflater, R.layout.fragment_store_update_title, null, false, component);
  }

  @NonNull
  public static FragmentStoreUpdateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreUpdateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentStoreUpdateTitleBinding>inflateInternal(inflater, R.layout.fragment_store_update_title, root, attachToRoot, component);
  }

  public static FragmentStoreUpdateTitleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreUpdateTitleBinding bind(@NonNull View view, Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentStoreUpdateTitleBinding)bind(component, view, R.layout.fragment_store_update_title);
  }
}
