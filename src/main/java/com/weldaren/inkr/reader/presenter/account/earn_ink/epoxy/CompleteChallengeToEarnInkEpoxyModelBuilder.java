/*
 * Declares the chainable setters used to configure a CompleteChallengeToEarnInkEpoxyModel in an
 * Epoxy list: its button click callback, its id, its layout, and listeners for visibility, binding
 * and span size. Every method returns the builder so calls can be chained inside a model-building
 * block.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.epoxy;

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
 * A EpoxyModelBuilder interface for {@link CompleteChallengeToEarnInkEpoxyModel}.
 * 
 */
@EpoxyBuildScope
public interface CompleteChallengeToEarnInkEpoxyModelBuilder {

  /**
   * The callback listener gets called when user clicks on the button.
   */
  CompleteChallengeToEarnInkEpoxyModelBuilder onButtonClick(
      Function1<? super View, Unit> onButtonClick);

  /**
   * The id overloads turn numbers or strings into the model's id; give the same item the same id
   * on every rebuild so Epoxy can match it when diffing.
   */
  CompleteChallengeToEarnInkEpoxyModelBuilder id(Number... ids);

  CompleteChallengeToEarnInkEpoxyModelBuilder id(long id);

  CompleteChallengeToEarnInkEpoxyModelBuilder id(CharSequence key);

  CompleteChallengeToEarnInkEpoxyModelBuilder id(long id1, long id2);

  CompleteChallengeToEarnInkEpoxyModelBuilder id(CharSequence key,
      long id);

  CompleteChallengeToEarnInkEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Overrides the layout resource the model inflates.
   */
  CompleteChallengeToEarnInkEpoxyModelBuilder layout(int layoutRes);

  /**
   * Receives visibility state changes of the bound view holder; onVisibilityChanged below reports
   * how much of the view is visible.
   */
  CompleteChallengeToEarnInkEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompleteChallengeToEarnInkEpoxyModel_, CompleteChallengeToEarnInkEpoxyModel.ViewHolder> onVisibilityStateChanged);

  CompleteChallengeToEarnInkEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompleteChallengeToEarnInkEpoxyModel_, CompleteChallengeToEarnInkEpoxyModel.ViewHolder> onVisibilityChanged);

  CompleteChallengeToEarnInkEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * onBind and onUnbind run when the model is attached to or detached from a view holder.
   */
  CompleteChallengeToEarnInkEpoxyModelBuilder onBind(
      OnModelBoundListener<CompleteChallengeToEarnInkEpoxyModel_, CompleteChallengeToEarnInkEpoxyModel.ViewHolder> onModelBoundListener);

  CompleteChallengeToEarnInkEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CompleteChallengeToEarnInkEpoxyModel_, CompleteChallengeToEarnInkEpoxyModel.ViewHolder> onModelUnboundListener);
}
