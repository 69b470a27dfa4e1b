package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A builder interface to generate a proxy model for subclass of SectionTitleWeeklyFreeUnlockEpoxyModel */
@EpoxyBuildScope
public interface SectionTitleWeeklyFreeUnlockEpoxyModelBuilder {
  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder onBind(
      OnModelBoundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener);

  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder generatedDate(Date generatedDate);

  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder onClick(Function1<? super View, Unit> onClick);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(long id);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(Number... ids);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(long id1, long id2);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder id(CharSequence key, long id);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder layout(int layoutRes);

  @SuppressWarnings("unchecked")
  SectionTitleWeeklyFreeUnlockEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
