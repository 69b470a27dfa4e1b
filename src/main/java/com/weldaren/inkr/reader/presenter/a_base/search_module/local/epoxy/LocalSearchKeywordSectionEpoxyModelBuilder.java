package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.ViewParent;
import androidx.recyclerview.widget.SnapHelper;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import java.util.List;

@EpoxyBuildScope
public interface LocalSearchKeywordSectionEpoxyModelBuilder {
  LocalSearchKeywordSectionEpoxyModelBuilder onBind(OnModelBoundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordSectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordSectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordSectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener);

  LocalSearchKeywordSectionEpoxyModelBuilder models(List<? extends EpoxyModel<?>> models);

  LocalSearchKeywordSectionEpoxyModelBuilder snapHelper(SnapHelper snapHelper);

  LocalSearchKeywordSectionEpoxyModelBuilder id(long id);

  LocalSearchKeywordSectionEpoxyModelBuilder id(Number... ids);

  LocalSearchKeywordSectionEpoxyModelBuilder id(long id1, long id2);

  LocalSearchKeywordSectionEpoxyModelBuilder id(CharSequence key);

  LocalSearchKeywordSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocalSearchKeywordSectionEpoxyModelBuilder id(CharSequence key, long id);

  LocalSearchKeywordSectionEpoxyModelBuilder layout(int layoutRes);

  LocalSearchKeywordSectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
