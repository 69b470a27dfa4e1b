/*
 * Declares the chained setters for one title row model. Every method returns the builder, so calls
 * can be strung together in one expression. TitleItemListEpoxyModel_ implements it by storing each
 * value on the model and rejecting changes once the model has been added to a controller.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

/**
 * The Epoxy build-scope marker ties this builder to Epoxy's Kotlin model-building blocks.
 */
@EpoxyBuildScope
public interface TitleItemListEpoxyModelBuilder {

    /**
     * Each id overload sets the stable id that Epoxy uses to match this row across rebuilds when
     * it diffs the list.
     */
    TitleItemListEpoxyModelBuilder id(long id);

    TitleItemListEpoxyModelBuilder id(long id1, long id2);

    TitleItemListEpoxyModelBuilder id(CharSequence key, long id);

    TitleItemListEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleItemListEpoxyModelBuilder id(CharSequence key);

    TitleItemListEpoxyModelBuilder id(Number... ids);

    TitleItemListEpoxyModelBuilder layout(int layoutRes);

    TitleItemListEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TitleItemListEpoxyModelBuilder onBind(OnModelBoundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener);

    TitleItemListEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener);

    TitleItemListEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener);

    TitleItemListEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleItemListEpoxyModel_, TitleItemListEpoxyModel.ViewHolder> listener);

    /**
     * Each content setter only stores its value. Null is accepted, and it is also what reset()
     * writes back.
     */
    TitleItemListEpoxyModelBuilder defaultThumbnailColor(String defaultThumbnailColor);

    TitleItemListEpoxyModelBuilder thumbnail(String thumbnail);

    TitleItemListEpoxyModelBuilder badge(String badge);

    TitleItemListEpoxyModelBuilder title(String title);

    TitleItemListEpoxyModelBuilder subTitle(String subTitle);

    TitleItemListEpoxyModelBuilder subText(String subText);

    TitleItemListEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    TitleItemListEpoxyModelBuilder contextArea(StoreContextArea contextArea);

    TitleItemListEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    /**
     * Click listeners count toward equality only by being set or not. Passing a new listener
     * object on each build therefore does not mark the row as changed.
     */
    TitleItemListEpoxyModelBuilder onItemClickListener(OnSingleClickListener onItemClickListener);

    TitleItemListEpoxyModelBuilder onMoreButtonClickListener(OnSingleClickListener onMoreButtonClickListener);

    /**
     * Unlike the other values, the implementation writes this flag straight to its field, and
     * reset() restores it to false.
     */
    TitleItemListEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

}
