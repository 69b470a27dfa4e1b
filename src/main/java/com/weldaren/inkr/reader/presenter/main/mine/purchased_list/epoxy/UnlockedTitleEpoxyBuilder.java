/*
 * Chainable builder for the unlocked-title list row. Each setter returns the builder so calls can
 * be chained, and EpoxyBuildScope marks it as a scope for Kotlin builder lambdas.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface UnlockedTitleEpoxyBuilder {
  /**
   * These id overloads mirror the EpoxyModel id forms, so callers can key the row by numbers,
   * strings or a mix of both.
   */
  UnlockedTitleEpoxyBuilder id(long id);

  UnlockedTitleEpoxyBuilder id(long id1, long id2);

  UnlockedTitleEpoxyBuilder id(CharSequence key);

  UnlockedTitleEpoxyBuilder id(CharSequence key, long id);

  UnlockedTitleEpoxyBuilder id(CharSequence key, CharSequence... otherKeys);

  UnlockedTitleEpoxyBuilder id(Number... ids);

  UnlockedTitleEpoxyBuilder layout(int layoutRes);

  /**
   * The listener types name UnlockedTitleEpoxy_ and its ViewHolder, so callbacks receive the
   * concrete model.
   */
  UnlockedTitleEpoxyBuilder onBind(
      OnModelBoundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener);

  UnlockedTitleEpoxyBuilder onUnbind(
      OnModelUnboundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener);

  UnlockedTitleEpoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener);

  UnlockedTitleEpoxyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener);

  UnlockedTitleEpoxyBuilder titleThumbnail(LoadableImage titleThumbnail);

  UnlockedTitleEpoxyBuilder titleName(String titleName);

  /**
   * The badge and the subtitle colour are plain ints, a resource id and a colour value
   * respectively.
   */
  UnlockedTitleEpoxyBuilder titleBadgeResId(int titleBadgeResId);

  UnlockedTitleEpoxyBuilder subTitle1(String subTitle1);

  UnlockedTitleEpoxyBuilder subTitle1TextColor(int subTitle1TextColor);

  UnlockedTitleEpoxyBuilder subTitle2(String subTitle2);

  UnlockedTitleEpoxyBuilder shouldShowBottomLine(boolean shouldShowBottomLine);

  /**
   * The click handler is a Kotlin Function1 taking the clicked View and returning Unit, so a
   * Kotlin lambda can be passed directly.
   */
  UnlockedTitleEpoxyBuilder onClick(Function1<? super View, Unit> onClickListener);

  UnlockedTitleEpoxyBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
