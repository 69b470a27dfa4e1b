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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface BasicCollectionItemEpoxyModelBuilder {
  BasicCollectionItemEpoxyModelBuilder onBind(OnModelBoundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelBoundListener);

  BasicCollectionItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelUnboundListener);

  BasicCollectionItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  BasicCollectionItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  BasicCollectionItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  BasicCollectionItemEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

  BasicCollectionItemEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  BasicCollectionItemEpoxyModelBuilder coinDiscount(Pair<String, String> coinDiscount);

  BasicCollectionItemEpoxyModelBuilder itemWidth(int itemWidth);

  BasicCollectionItemEpoxyModelBuilder id(long id);

  BasicCollectionItemEpoxyModelBuilder id(Number... ids);

  BasicCollectionItemEpoxyModelBuilder id(long id1, long id2);

  BasicCollectionItemEpoxyModelBuilder id(CharSequence key);

  BasicCollectionItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BasicCollectionItemEpoxyModelBuilder id(CharSequence key, long id);

  BasicCollectionItemEpoxyModelBuilder layout(int layoutRes);

  BasicCollectionItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
