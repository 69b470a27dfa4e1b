package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

import android.view.View;
import androidx.lifecycle.LiveData;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DownloadingDetailWithThumbnailEpoxyModelBuilder {
  DownloadingDetailWithThumbnailEpoxyModelBuilder onBind(OnModelBoundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener);

  DownloadingDetailWithThumbnailEpoxyModelBuilder onUnbind(OnModelUnboundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener);

  DownloadingDetailWithThumbnailEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener);

  DownloadingDetailWithThumbnailEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener);

  DownloadingDetailWithThumbnailEpoxyModelBuilder chapter(IKChapter chapter);

  DownloadingDetailWithThumbnailEpoxyModelBuilder downloadEvent(DownloadEvent downloadEvent);

  DownloadingDetailWithThumbnailEpoxyModelBuilder onCellClickListener(Function1<? super View, Unit> onCellClickListener);

  DownloadingDetailWithThumbnailEpoxyModelBuilder numberOfPage(LiveData<Integer> numberOfPage);

  DownloadingDetailWithThumbnailEpoxyModelBuilder numberOfSuccessPage(LiveData<Integer> numberOfSuccessPage);

  DownloadingDetailWithThumbnailEpoxyModelBuilder progress(Integer progress);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(long id);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(Number... ids);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(long id1, long id2);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(CharSequence key);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadingDetailWithThumbnailEpoxyModelBuilder id(CharSequence key, long id);

  DownloadingDetailWithThumbnailEpoxyModelBuilder layout(int layoutRes);

  DownloadingDetailWithThumbnailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
