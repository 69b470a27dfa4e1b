/*
 * Declares the chainable setters for the ink row model on the account more screen. These cover its
 * InkData, two click callbacks, ids, layout, span size and four lifecycle listeners typed to
 * AccountMoreInkEpoxyModel_ and its ViewHolder. Every method returns the builder, so calls can be
 * chained.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.sync.InkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks this builder for Kotlin DSL scope control, so inside nested model-building
 * lambdas an outer builder's methods are not called implicitly.
 */
@EpoxyBuildScope
public interface AccountMoreInkEpoxyModelBuilder {
  AccountMoreInkEpoxyModelBuilder inkData(InkData inkData);

  /**
   * Callers use the method names onLearnMoreClick and onMoreClick, not the parameter names ending
   * in Listener.
   */
  AccountMoreInkEpoxyModelBuilder onLearnMoreClick(
      Function1<? super View, Unit> onLearnMoreClickListener);

  AccountMoreInkEpoxyModelBuilder onMoreClick(Function1<? super View, Unit> onMoreClickListener);

  /**
   * The id overloads turn different key forms into one model id, which should differ between rows
   * in one controller.
   */
  AccountMoreInkEpoxyModelBuilder id(long id);

  AccountMoreInkEpoxyModelBuilder id(long id1, long id2);

  AccountMoreInkEpoxyModelBuilder id(CharSequence key);

  AccountMoreInkEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreInkEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreInkEpoxyModelBuilder id(Number... ids);

  AccountMoreInkEpoxyModelBuilder layout(int layoutRes);

  AccountMoreInkEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name AccountMoreInkEpoxyModel_, so callbacks receive the concrete model
   * together with its ViewHolder.
   */
  AccountMoreInkEpoxyModelBuilder onBind(
      OnModelBoundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener);

  AccountMoreInkEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener);

  AccountMoreInkEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener);

  AccountMoreInkEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener);
}
