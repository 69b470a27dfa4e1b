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
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface RecentFilterEpoxyModelBuilder {
  RecentFilterEpoxyModelBuilder onBind(OnModelBoundListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener);

  RecentFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener);

  RecentFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener);

  RecentFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener);

  RecentFilterEpoxyModelBuilder customSearchFilterObject(CatalogQueriesFragmentViewModel.RecentFilterItem customSearchFilterObject);

  RecentFilterEpoxyModelBuilder cardHeight(int cardHeight);

  RecentFilterEpoxyModelBuilder cardWidth(int cardWidth);

  RecentFilterEpoxyModelBuilder filterGenre(String filterGenre);

  RecentFilterEpoxyModelBuilder otherFilter(String otherFilter);

  RecentFilterEpoxyModelBuilder filterGenreLines(Integer filterGenreLines);

  RecentFilterEpoxyModelBuilder onIconClick(Function1<? super View, Unit> onIconClick);

  RecentFilterEpoxyModelBuilder id(long id);

  RecentFilterEpoxyModelBuilder id(Number... ids);

  RecentFilterEpoxyModelBuilder id(long id1, long id2);

  RecentFilterEpoxyModelBuilder id(CharSequence key);

  RecentFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RecentFilterEpoxyModelBuilder id(CharSequence key, long id);

  RecentFilterEpoxyModelBuilder layout(int layoutRes);

  RecentFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
