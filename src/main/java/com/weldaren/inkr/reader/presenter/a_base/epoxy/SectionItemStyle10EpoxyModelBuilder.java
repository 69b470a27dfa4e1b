/*
 * Declares the chained configuration calls that SectionItemStyle10EpoxyModel_ accepts: ids,
 * display values such as name, rank, subtitles, thumbnail and badges, click callbacks, layout and
 * span size, and bind, unbind and visibility listeners. Every method returns the builder itself,
 * so calls can be strung together in one expression. @EpoxyBuildScope marks the interface for
 * Kotlin DSL scoping, which keeps a nested build lambda from implicitly calling an outer builder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SectionItemStyle10EpoxyModelBuilder {
  /**
   * The six id overloads build the model id from a long, two longs, one or more character
   * sequences, a sequence with a long, or numbers.
   */
  SectionItemStyle10EpoxyModelBuilder id(long id);

  SectionItemStyle10EpoxyModelBuilder id(long id1, long id2);

  SectionItemStyle10EpoxyModelBuilder id(CharSequence key);

  SectionItemStyle10EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionItemStyle10EpoxyModelBuilder id(CharSequence key, long id);

  SectionItemStyle10EpoxyModelBuilder id(Number... ids);

  /**
   * coinDiscount takes a pair of two strings, and most display values are boxed or object types,
   * so each one can be left null.
   */
  SectionItemStyle10EpoxyModelBuilder coinDiscount(Pair<String, String> value);

  SectionItemStyle10EpoxyModelBuilder itemWidth(int value);

  /**
   * A fixed itemWidth value and an itemWidthCallback can both be supplied.
   */
  SectionItemStyle10EpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

  SectionItemStyle10EpoxyModelBuilder linkMovementSubtitle1(String value);

  SectionItemStyle10EpoxyModelBuilder monetizationBadge(Integer value);

  SectionItemStyle10EpoxyModelBuilder name(String value);

  SectionItemStyle10EpoxyModelBuilder numOfChapters(Integer value);

  /**
   * Both click setters take a Kotlin function that receives the clicked View and returns Unit.
   */
  SectionItemStyle10EpoxyModelBuilder onIconClickListener(
      Function1<? super View, Unit> onIconClickListener);

  SectionItemStyle10EpoxyModelBuilder onItemClickListener(
      Function1<? super View, Unit> onItemClickListener);

  SectionItemStyle10EpoxyModelBuilder rank(String value);

  SectionItemStyle10EpoxyModelBuilder shouldContextualBadges(Boolean value);

  SectionItemStyle10EpoxyModelBuilder storeContextArea(StoreContextArea value);

  SectionItemStyle10EpoxyModelBuilder subtitle1(String value);

  SectionItemStyle10EpoxyModelBuilder subtitle2(String value);

  SectionItemStyle10EpoxyModelBuilder thumbnail(LoadableImage value);

  SectionItemStyle10EpoxyModelBuilder titleOID(String value);

  /**
   * layout and spanSizeOverride pass through to the standard EpoxyModel options.
   */
  SectionItemStyle10EpoxyModelBuilder layout(int layoutRes);

  SectionItemStyle10EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener generics name SectionItemStyle10EpoxyModel_ and its ViewHolder, so each listener
   * receives that exact model class and holder type.
   */
  SectionItemStyle10EpoxyModelBuilder onBind(
      OnModelBoundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener);

  SectionItemStyle10EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener);

  SectionItemStyle10EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener);

  SectionItemStyle10EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener);
}
