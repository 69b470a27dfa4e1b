/*
 * Declares the chainable builder for TitleBrowserInfoEpoxyModel_, where every method returns the
 * builder so identity, layout, listeners and row data can be set in one expression. The
 * @EpoxyBuildScope annotation limits these calls to the builder they were made on when nested
 * build blocks are used. The implementing model records each change through onMutation before
 * storing it.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;

import java.util.List;

@EpoxyBuildScope
public interface TitleBrowserInfoEpoxyModelBuilder {

    /**
     * The id overloads let a model's identity come from a number, several numbers, a string key or
     * a key combined with a number; Epoxy uses this id to match models across rebuilds.
     */
    TitleBrowserInfoEpoxyModelBuilder id(long id);

    TitleBrowserInfoEpoxyModelBuilder id(Number... ids);

    TitleBrowserInfoEpoxyModelBuilder id(long id1, long id2);

    TitleBrowserInfoEpoxyModelBuilder id(CharSequence key);

    TitleBrowserInfoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleBrowserInfoEpoxyModelBuilder id(CharSequence key, long id);

    TitleBrowserInfoEpoxyModelBuilder layout(int layoutRes);

    /**
     * Every listener receives the concrete model type and its ViewHolder, so a callback can read
     * the row's properties without casting.
     */
    TitleBrowserInfoEpoxyModelBuilder onBind(
            OnModelBoundListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder> listener
    );

    TitleBrowserInfoEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder> listener
    );

    TitleBrowserInfoEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder> listener
    );

    TitleBrowserInfoEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleBrowserInfoEpoxyModel_, TitleBrowserInfoEpoxyModel.ViewHolder> listener
    );

    TitleBrowserInfoEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    TitleBrowserInfoEpoxyModelBuilder thumbnail(ImageAsset thumbnail);

    TitleBrowserInfoEpoxyModelBuilder titleId(String titleId);

    /**
     * A boxed Integer, so the value can be null, which is what reset stores.
     */
    TitleBrowserInfoEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    TitleBrowserInfoEpoxyModelBuilder infoBadge(List<String> infoBadge);

    /**
     * A primitive boolean, so it has no null state; reset sets it to false.
     */
    TitleBrowserInfoEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

    TitleBrowserInfoEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);
}
