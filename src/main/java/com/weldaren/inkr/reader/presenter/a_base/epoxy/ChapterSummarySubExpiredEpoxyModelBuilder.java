package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ChapterSummarySubExpiredEpoxyModelBuilder {
  ChapterSummarySubExpiredEpoxyModelBuilder onBind(OnModelBoundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelBoundListener);

  ChapterSummarySubExpiredEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelUnboundListener);

  ChapterSummarySubExpiredEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  ChapterSummarySubExpiredEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  ChapterSummarySubExpiredEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

  ChapterSummarySubExpiredEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

  ChapterSummarySubExpiredEpoxyModelBuilder numOfChapterUnlocked(Integer numOfChapterUnlocked);

  ChapterSummarySubExpiredEpoxyModelBuilder onButtonClick(Function1<? super View, Unit> onButtonClick);

  ChapterSummarySubExpiredEpoxyModelBuilder id(long id);

  ChapterSummarySubExpiredEpoxyModelBuilder id(Number... ids);

  ChapterSummarySubExpiredEpoxyModelBuilder id(long id1, long id2);

  ChapterSummarySubExpiredEpoxyModelBuilder id(CharSequence key);

  ChapterSummarySubExpiredEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChapterSummarySubExpiredEpoxyModelBuilder id(CharSequence key, long id);

  ChapterSummarySubExpiredEpoxyModelBuilder layout(int layoutRes);

  ChapterSummarySubExpiredEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
