package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.epoxy;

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
public interface ArtworkEpoxyModelBuilder {
  ArtworkEpoxyModelBuilder onBind(OnModelBoundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener);

  ArtworkEpoxyModelBuilder onUnbind(OnModelUnboundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener);

  ArtworkEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener);

  ArtworkEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener);

  ArtworkEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  ArtworkEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

  ArtworkEpoxyModelBuilder itemWidth(int itemWidth);

  ArtworkEpoxyModelBuilder id(long id);

  ArtworkEpoxyModelBuilder id(Number... ids);

  ArtworkEpoxyModelBuilder id(long id1, long id2);

  ArtworkEpoxyModelBuilder id(CharSequence key);

  ArtworkEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ArtworkEpoxyModelBuilder id(CharSequence key, long id);

  ArtworkEpoxyModelBuilder layout(int layoutRes);

  ArtworkEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
