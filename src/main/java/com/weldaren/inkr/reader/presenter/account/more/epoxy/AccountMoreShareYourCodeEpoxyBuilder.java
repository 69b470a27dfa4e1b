/*
 * Declares the chained setter contract for the share-your-code row. Each method returns the
 * builder, so calls can chain. The @EpoxyBuildScope annotation marks the interface as an Epoxy
 * build scope.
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
public interface AccountMoreShareYourCodeEpoxyBuilder {
  AccountMoreShareYourCodeEpoxyBuilder id(long id);

  AccountMoreShareYourCodeEpoxyBuilder id(Number... ids);

  AccountMoreShareYourCodeEpoxyBuilder id(long id1, long id2);

  AccountMoreShareYourCodeEpoxyBuilder id(CharSequence key);

  AccountMoreShareYourCodeEpoxyBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreShareYourCodeEpoxyBuilder id(CharSequence key, long id);

  AccountMoreShareYourCodeEpoxyBuilder layout(int layoutRes);

  /**
   * The listener types carry the concrete model type AccountMoreShareYourCodeEpoxy_ and its
   * ViewHolder, so callbacks receive the concrete model rather than a plain EpoxyModel.
   */
  AccountMoreShareYourCodeEpoxyBuilder onBind(
      OnModelBoundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener);

  AccountMoreShareYourCodeEpoxyBuilder onUnbind(
      OnModelUnboundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener);

  AccountMoreShareYourCodeEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener);

  AccountMoreShareYourCodeEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener);

  AccountMoreShareYourCodeEpoxyBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The referral code, the share click handler and earnInk are the row's own data; earnInk is a
   * boxed Integer, so null can be passed.
   */
  AccountMoreShareYourCodeEpoxyBuilder referralCode(String referralCode);

  AccountMoreShareYourCodeEpoxyBuilder onShareCodeClick(Function1<? super View, Unit> onShareCodeClick);

  AccountMoreShareYourCodeEpoxyBuilder earnInk(Integer earnInk);
}
