/*
 * Declares the chainable setters a controller uses to configure the no-account model: a sign-in
 * click callback, the id overloads, layout, span size, and bind, unbind and visibility listeners.
 * Every method returns the builder so calls can be chained. @EpoxyBuildScope acts as a Kotlin DSL
 * marker for nested builder lambdas.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountMoreNoAccountEpoxyModelBuilder {
  /**
   * The callback receives the clicked View; its Unit return means any result is ignored.
   */
  AccountMoreNoAccountEpoxyModelBuilder onSignInListener(
      Function1<? super android.view.View, Unit> onSignInListener);

  /**
   * The overloads turn numbers or strings into one model id, which Epoxy uses to match models
   * across rebuilds.
   */
  AccountMoreNoAccountEpoxyModelBuilder id(long id);

  AccountMoreNoAccountEpoxyModelBuilder id(Number... ids);

  AccountMoreNoAccountEpoxyModelBuilder id(long id1, long id2);

  AccountMoreNoAccountEpoxyModelBuilder id(CharSequence key);

  AccountMoreNoAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreNoAccountEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreNoAccountEpoxyModelBuilder layout(int layoutRes);

  AccountMoreNoAccountEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name AccountMoreNoAccountEpoxyModel_, so callbacks receive the concrete
   * model and its ViewHolder rather than this builder.
   */
  AccountMoreNoAccountEpoxyModelBuilder onBind(
      OnModelBoundListener<AccountMoreNoAccountEpoxyModel_, AccountMoreNoAccountEpoxyModel.ViewHolder> listener);

  AccountMoreNoAccountEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AccountMoreNoAccountEpoxyModel_, AccountMoreNoAccountEpoxyModel.ViewHolder> listener);

  AccountMoreNoAccountEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreNoAccountEpoxyModel_, AccountMoreNoAccountEpoxyModel.ViewHolder> listener);

  AccountMoreNoAccountEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreNoAccountEpoxyModel_, AccountMoreNoAccountEpoxyModel.ViewHolder> listener);
}
