/*
 * Declares the chainable setters available inside an Epoxy build scope for the edit-preferences
 * button model: ids, layout, bind and visibility listeners, a click handler and a span-size
 * callback. Each method returns the builder, so calls can be chained.
 * StoreEditPreferencesButtonEpoxyModel_ implements it.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreEditPreferencesButtonEpoxyModelBuilder {
  /**
   * The id overloads all set Epoxy's model id. That id must be unique among a controller's models
   * so diffing can match a model across rebuilds.
   */
  StoreEditPreferencesButtonEpoxyModelBuilder id(long id);

  StoreEditPreferencesButtonEpoxyModelBuilder id(long id1, long id2);

  StoreEditPreferencesButtonEpoxyModelBuilder id(CharSequence key);

  StoreEditPreferencesButtonEpoxyModelBuilder id(CharSequence key, long id);

  StoreEditPreferencesButtonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreEditPreferencesButtonEpoxyModelBuilder id(Number... ids);

  StoreEditPreferencesButtonEpoxyModelBuilder layout(int layoutRes);

  StoreEditPreferencesButtonEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener);

  StoreEditPreferencesButtonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener);

  StoreEditPreferencesButtonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener);

  StoreEditPreferencesButtonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener);

  /**
   * The handler is a Kotlin function that receives the clicked View and returns Unit, so Kotlin
   * lambdas can be passed directly.
   */
  StoreEditPreferencesButtonEpoxyModelBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  StoreEditPreferencesButtonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
