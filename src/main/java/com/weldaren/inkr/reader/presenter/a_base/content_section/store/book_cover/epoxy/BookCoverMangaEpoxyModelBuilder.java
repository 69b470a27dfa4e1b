/*
 * Declares the chained calls a controller can make to set up a book cover manga model. These cover
 * ids, layout, grid span, title, icon, colour, snapping, nested child models, scroll and icon
 * callbacks, and Epoxy lifecycle listeners. Every method returns the builder, so calls chain.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks a Kotlin DSL scope, so a nested builder lambda cannot call an outer
 * builder's methods by accident.
 */
@EpoxyBuildScope
public interface BookCoverMangaEpoxyModelBuilder {

  /**
   * The id overloads build the model's id from numbers or strings, and each model in one
   * controller needs a distinct id.
   */
  BookCoverMangaEpoxyModelBuilder id(long id);

  BookCoverMangaEpoxyModelBuilder id(long id1, long id2);

  BookCoverMangaEpoxyModelBuilder id(CharSequence key);

  BookCoverMangaEpoxyModelBuilder id(CharSequence key, long id);

  BookCoverMangaEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BookCoverMangaEpoxyModelBuilder id(Number... ids);

  BookCoverMangaEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set an optional callback for the model to override the span size it occupies in a grid.
   */
  BookCoverMangaEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Null is allowed for the boxed Integer values, unlike the plain boolean passed to showIcon.
   */
  BookCoverMangaEpoxyModelBuilder title(String title);

  BookCoverMangaEpoxyModelBuilder subtitle(String subtitle);

  BookCoverMangaEpoxyModelBuilder onScrollListener(
      Function1<? super RecyclerView, Unit> onScrollListener);

  BookCoverMangaEpoxyModelBuilder onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener);

  BookCoverMangaEpoxyModelBuilder iconRes(Integer iconRes);

  BookCoverMangaEpoxyModelBuilder iconColorRes(Integer iconColorRes);

  BookCoverMangaEpoxyModelBuilder showIcon(boolean showIcon);

  BookCoverMangaEpoxyModelBuilder backgroundColor(Integer backgroundColorRes);

  BookCoverMangaEpoxyModelBuilder snapHelper(SnapHelper snapHelper);

  /**
   * The wildcard accepts a list of any concrete model type as the child models.
   */
  BookCoverMangaEpoxyModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * The listener types name BookCoverMangaEpoxyModel_, so each listener receives that concrete
   * model and its ViewHolder.
   */
  BookCoverMangaEpoxyModelBuilder onBind(
      OnModelBoundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> modelInitializer);

  BookCoverMangaEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> modelInitializer);

  BookCoverMangaEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> modelInitializer);

  BookCoverMangaEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> modelInitializer);
}
