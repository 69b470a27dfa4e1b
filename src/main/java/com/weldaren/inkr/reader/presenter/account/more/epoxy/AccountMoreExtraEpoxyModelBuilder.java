/*
 * Chained builder contract for the account-screen extra row model, marked with EpoxyBuildScope to
 * limit which receivers Kotlin DSL builder lambdas can reach; every method returns the builder so
 * calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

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
public interface AccountMoreExtraEpoxyModelBuilder {

  AccountMoreExtraEpoxyModelBuilder id(long id);

  AccountMoreExtraEpoxyModelBuilder id(Number... ids);

  AccountMoreExtraEpoxyModelBuilder id(long id1, long id2);

  AccountMoreExtraEpoxyModelBuilder id(CharSequence key);

  AccountMoreExtraEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys
      );

  AccountMoreExtraEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreExtraEpoxyModelBuilder layout(int layoutRes);

  /**
   * The four listener methods take callbacks typed to AccountMoreExtraEpoxyModel_ and its
   * ViewHolder, so a callback gets the concrete model back.
   */
  AccountMoreExtraEpoxyModelBuilder onBind(
      OnModelBoundListener<AccountMoreExtraEpoxyModel_, AccountMoreExtraEpoxyModel.ViewHolder> onModelBoundListener);

  AccountMoreExtraEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AccountMoreExtraEpoxyModel_, AccountMoreExtraEpoxyModel.ViewHolder> onModelUnboundListener);

  AccountMoreExtraEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreExtraEpoxyModel_, AccountMoreExtraEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  AccountMoreExtraEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreExtraEpoxyModel_, AccountMoreExtraEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  AccountMoreExtraEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * text and action are the row's two string properties set through this builder.
   */
  AccountMoreExtraEpoxyModelBuilder text(String text);

  AccountMoreExtraEpoxyModelBuilder action(String action);

  /**
   * A Kotlin function from the clicked View to Unit, passed from Java as Function1.
   */
  AccountMoreExtraEpoxyModelBuilder onCellClickListener(
      Function1<? super View, Unit> onCellClickListener);
}
