package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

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
public interface SummaryWithMoreEpoxyModelBuilder {
  SummaryWithMoreEpoxyModelBuilder onBind(OnModelBoundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelBoundListener);

  SummaryWithMoreEpoxyModelBuilder onUnbind(OnModelUnboundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelUnboundListener);

  SummaryWithMoreEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  SummaryWithMoreEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  SummaryWithMoreEpoxyModelBuilder text(String text);

  SummaryWithMoreEpoxyModelBuilder expandable(Boolean expandable);

  SummaryWithMoreEpoxyModelBuilder color(String color);

  SummaryWithMoreEpoxyModelBuilder onMoreClickListener(Function1<? super View, Unit> onMoreClickListener);

  SummaryWithMoreEpoxyModelBuilder id(long id);

  SummaryWithMoreEpoxyModelBuilder id(Number... ids);

  SummaryWithMoreEpoxyModelBuilder id(long id1, long id2);

  SummaryWithMoreEpoxyModelBuilder id(CharSequence key);

  SummaryWithMoreEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SummaryWithMoreEpoxyModelBuilder id(CharSequence key, long id);

  SummaryWithMoreEpoxyModelBuilder layout(int layoutRes);

  SummaryWithMoreEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
