/*
 * Declares the chainable setup calls for a placeholder skeleton row in the store list, whose
 * holder type comes from the shared skeleton base model. Unlike the shortcut section builder it
 * has no data setters, only ids, layout, bind, unbind and visibility listeners, and a grid span
 * callback, each returning the builder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface StoreProminentSkeletonEpoxyModelBuilder {
    /**
     * Several skeleton rows shown together in one list still each need their own id for Epoxy to
     * tell them apart.
     */
    StoreProminentSkeletonEpoxyModelBuilder id(CharSequence key);

    StoreProminentSkeletonEpoxyModelBuilder id(CharSequence key, long firstSubKey);

    StoreProminentSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreProminentSkeletonEpoxyModelBuilder id(Number... keys);

    StoreProminentSkeletonEpoxyModelBuilder id(long key);

    StoreProminentSkeletonEpoxyModelBuilder id(long key1, long key2);

    StoreProminentSkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listeners are typed to the skeleton base model's holder, so they receive that shared holder
     * rather than one specific to this row.
     */
    StoreProminentSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreProminentSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreProminentSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreProminentSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreProminentSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    /**
     * Lets the row compute its span from the grid's total span count.
     */
    StoreProminentSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
