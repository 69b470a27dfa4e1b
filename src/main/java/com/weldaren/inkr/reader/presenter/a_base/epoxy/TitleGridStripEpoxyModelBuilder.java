/*
 * Declares the chainable setup API for a title grid-strip row, covering id and layout overloads,
 * bind, unbind and visibility listeners, click handlers and the row's display data. Every method
 * returns the builder, so a controller can chain calls before adding the model.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleGridStripEpoxyModelBuilder {

    /**
     * Six id overloads take a number, a pair of numbers, string keys or a mix of a key and a
     * number, so a caller can build the row id from whatever data it has.
     */
    TitleGridStripEpoxyModelBuilder id(long id);

    TitleGridStripEpoxyModelBuilder id(long id1, long id2);

    TitleGridStripEpoxyModelBuilder id(CharSequence key);

    TitleGridStripEpoxyModelBuilder id(CharSequence key, long id);

    TitleGridStripEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleGridStripEpoxyModelBuilder id(Number... ids);

    TitleGridStripEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types name TitleGridStripEpoxyModel_ and its ViewHolder, so callbacks receive the
     * concrete model and holder.
     */
    TitleGridStripEpoxyModelBuilder onBind(
            OnModelBoundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener);

    TitleGridStripEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener);

    TitleGridStripEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener);

    TitleGridStripEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener);

    TitleGridStripEpoxyModelBuilder titleName(String titleName);

    TitleGridStripEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

    /**
     * Click handlers are Kotlin Function1 values that take the clicked View and return Unit, so
     * Kotlin lambdas can be passed in directly.
     */
    TitleGridStripEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

    TitleGridStripEpoxyModelBuilder onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked);

    TitleGridStripEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    /**
     * contextualRows, monetizationBadge and backgroundColor are boxed Integer and accept null,
     * while maxInfoBadge is a primitive int and cannot be null.
     */
    TitleGridStripEpoxyModelBuilder contextualRows(Integer contextualRows);

    TitleGridStripEpoxyModelBuilder maxInfoBadge(int maxInfoBadge);

    TitleGridStripEpoxyModelBuilder infoBadge(List<String> infoBadge);

    TitleGridStripEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    TitleGridStripEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

    TitleGridStripEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    TitleGridStripEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

    TitleGridStripEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
