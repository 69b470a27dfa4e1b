/*
 * Declares the chainable setters for StoreShortcutViewEpoxyModel_. Each setter returns the builder
 * so calls can be strung together, and the shortcut-specific setters set a text, an action string
 * and a cell click callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for models of type {@link StoreShortcutViewEpoxyModel_}. You can
 * use this interface as a simple way to pass around a partially configured builder without knowing
 * the specific type.
 */
@EpoxyBuildScope
public interface StoreShortcutViewEpoxyModelBuilder {
  /**
   * Epoxy uses the id to diff models between builds, so each shortcut in one build needs a
   * distinct, stable id. The overloads below combine numbers or strings into that id.
   */
  StoreShortcutViewEpoxyModelBuilder id(long id);

  StoreShortcutViewEpoxyModelBuilder id(long id1, long id2);

  StoreShortcutViewEpoxyModelBuilder id(CharSequence key);

  StoreShortcutViewEpoxyModelBuilder id(CharSequence key1, long id);

  StoreShortcutViewEpoxyModelBuilder id(CharSequence key, CharSequence... idKeys);

  StoreShortcutViewEpoxyModelBuilder id(Number... ids);

  StoreShortcutViewEpoxyModelBuilder layout(int layoutRes);

  StoreShortcutViewEpoxyModelBuilder onBind(OnModelBoundListener<StoreShortcutViewEpoxyModel_, StoreShortcutViewEpoxyModel.ViewHolder> listener);

  StoreShortcutViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreShortcutViewEpoxyModel_, StoreShortcutViewEpoxyModel.ViewHolder> listener);

  /**
   * Visibility callbacks fire only when Epoxy visibility tracking is attached to the RecyclerView
   * that shows this model.
   */
  StoreShortcutViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreShortcutViewEpoxyModel_, StoreShortcutViewEpoxyModel.ViewHolder> listener);

  StoreShortcutViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreShortcutViewEpoxyModel_, StoreShortcutViewEpoxyModel.ViewHolder> listener);

  StoreShortcutViewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StoreShortcutViewEpoxyModelBuilder text(String value);

  StoreShortcutViewEpoxyModelBuilder action(String value);

  /**
   * The callback receives the clicked View and returns Unit, so a Kotlin lambda can be passed
   * directly.
   */
  StoreShortcutViewEpoxyModelBuilder onCellClickListener(
      Function1<? super View, Unit> onCellClickListener);
}
