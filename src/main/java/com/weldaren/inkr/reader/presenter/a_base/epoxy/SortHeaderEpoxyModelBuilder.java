package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SortHeaderEpoxyModelBuilder {
  SortHeaderEpoxyModelBuilder onBind(OnModelBoundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener);

  SortHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener);

  SortHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener);

  SortHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> listener);

  SortHeaderEpoxyModelBuilder title(String title);

  SortHeaderEpoxyModelBuilder sortedByTitle(String sortedByTitle);

  SortHeaderEpoxyModelBuilder hasSortButton(boolean hasSortButton);

  SortHeaderEpoxyModelBuilder onSortedClicked(OnModelClickListener<SortHeaderEpoxyModel_, SortHeaderEpoxyModel.ViewHolder> onSortedClicked);

  SortHeaderEpoxyModelBuilder onSortedClicked(View.OnClickListener onSortedClicked);

  SortHeaderEpoxyModelBuilder id(long id);

  SortHeaderEpoxyModelBuilder id(Number... ids);

  SortHeaderEpoxyModelBuilder id(long id1, long id2);

  SortHeaderEpoxyModelBuilder id(CharSequence key);

  SortHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SortHeaderEpoxyModelBuilder id(CharSequence key, long id);

  SortHeaderEpoxyModelBuilder layout(int layoutRes);

  SortHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
