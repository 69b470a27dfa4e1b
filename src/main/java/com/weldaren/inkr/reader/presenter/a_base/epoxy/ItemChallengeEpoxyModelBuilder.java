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
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ItemChallengeEpoxyModelBuilder {
  ItemChallengeEpoxyModelBuilder onBind(OnModelBoundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener);

  ItemChallengeEpoxyModelBuilder onUnbind(OnModelUnboundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener);

  ItemChallengeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener);

  ItemChallengeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener);

  ItemChallengeEpoxyModelBuilder expire(Date expire);

  ItemChallengeEpoxyModelBuilder userAcceptedAt(Date userAcceptedAt);

  ItemChallengeEpoxyModelBuilder userCompletedAt(Date userCompletedAt);

  ItemChallengeEpoxyModelBuilder foreground(LoadableImage foreground);

  ItemChallengeEpoxyModelBuilder background(LoadableImage background);

  ItemChallengeEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

  ItemChallengeEpoxyModelBuilder itemWidth(int itemWidth);

  ItemChallengeEpoxyModelBuilder id(long id);

  ItemChallengeEpoxyModelBuilder id(Number... ids);

  ItemChallengeEpoxyModelBuilder id(long id1, long id2);

  ItemChallengeEpoxyModelBuilder id(CharSequence key);

  ItemChallengeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemChallengeEpoxyModelBuilder id(CharSequence key, long id);

  ItemChallengeEpoxyModelBuilder layout(int layoutRes);

  ItemChallengeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
