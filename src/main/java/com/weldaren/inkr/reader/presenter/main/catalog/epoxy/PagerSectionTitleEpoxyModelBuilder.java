/*
 * Declares the chainable setters used to configure a pager section title model inside
 * EpoxyController#buildModels. Every method returns the builder, so calls can be chained in any
 * order. The listener methods are typed to PagerSectionTitleEpoxyModel_ and its ViewHolder, so
 * callbacks receive that concrete model. Through @EpoxyBuildScope, Kotlin build blocks cannot
 * reach an outer receiver by accident.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate a model in EpoxyController#buildModels.
 */
@EpoxyBuildScope
public interface PagerSectionTitleEpoxyModelBuilder {
  /**
   * The id overloads give the model its identity for diffing; overloads that take several values
   * combine them into one id.
   */
  PagerSectionTitleEpoxyModelBuilder id(long id);

  PagerSectionTitleEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  PagerSectionTitleEpoxyModelBuilder id(Number... ids);

  PagerSectionTitleEpoxyModelBuilder id(long id1, long id2);

  PagerSectionTitleEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  PagerSectionTitleEpoxyModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  PagerSectionTitleEpoxyModelBuilder title(@org.jetbrains.annotations.Nullable String title);

  PagerSectionTitleEpoxyModelBuilder subtitle(@org.jetbrains.annotations.Nullable String subtitle);

  PagerSectionTitleEpoxyModelBuilder onSeeAllClickedListener(
      @org.jetbrains.annotations.Nullable Function1<? super View, Unit> onSeeAllClickedListener);

  PagerSectionTitleEpoxyModelBuilder smallStyle(boolean smallStyle);

  /**
   * A boxed Integer, so null can be passed to mean no color given, unlike the primitive smallStyle
   * flag.
   */
  PagerSectionTitleEpoxyModelBuilder backgroundColor(
      @org.jetbrains.annotations.Nullable Integer backgroundColor);

  PagerSectionTitleEpoxyModelBuilder totalPage(
      @org.jetbrains.annotations.Nullable Integer totalPage);

  PagerSectionTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes a LiveData instead of a plain value, so the current page can change after the model is
   * built without a new model.
   */
  PagerSectionTitleEpoxyModelBuilder currentPage(LiveData<Integer> currentPage);

  /**
   * Kept apart from onSeeAllClickedListener, so the button can be hidden even when a listener is
   * set.
   */
  PagerSectionTitleEpoxyModelBuilder hideSeeAllButton(boolean hideSeeAllButton);

  PagerSectionTitleEpoxyModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PagerSectionTitleEpoxyModelBuilder onBind(OnModelBoundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener);

  PagerSectionTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener);

  PagerSectionTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener);

  PagerSectionTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener);
}
