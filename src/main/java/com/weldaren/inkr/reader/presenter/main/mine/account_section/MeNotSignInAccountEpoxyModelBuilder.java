package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for the model. Every setter returns the builder, so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface MeNotSignInAccountEpoxyModelBuilder {
  /**
   * All id overloads produce a single model id, which must be unique among models added in one
   * controller build.
   */
  MeNotSignInAccountEpoxyModelBuilder id(long id);

  MeNotSignInAccountEpoxyModelBuilder id(long id1, long id2);

  MeNotSignInAccountEpoxyModelBuilder id(CharSequence key);

  MeNotSignInAccountEpoxyModelBuilder id(CharSequence key, long id);

  MeNotSignInAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MeNotSignInAccountEpoxyModelBuilder id(Number... ids);

  MeNotSignInAccountEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model class, so callbacks receive that model together with
   * its ViewHolder.
   */
  MeNotSignInAccountEpoxyModelBuilder onBind(
      OnModelBoundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener);

  MeNotSignInAccountEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener);

  MeNotSignInAccountEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener);

  MeNotSignInAccountEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener);

  MeNotSignInAccountEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
