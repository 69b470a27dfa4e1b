package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an epoxy model.
 * You typically only interact with generated subclasses of this interface rather than this one.
 * All setters in this return a specific instance of StoreTopNewReleaseSkeletonEpoxyModelBuilder rather than a generic
 * one, so that calls can be easily chained.
 */
@EpoxyBuildScope
public interface StoreTopNewReleaseSkeletonEpoxyModelBuilder {

    /**
     * @param id The first id which should be a stable id to ensure better diffing and
     * customization of your model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(long id);

    /**
     * @param id1 The first id which should be a stable id to ensure better diffing and
     * customization of your model.
     * @param id2 A second id combined with the first one to identify the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(long id1, long id2);

    /**
     * @param key A key that will be hashed with other params to generate the first id
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(CharSequence key);

    /**
     * @param key A key that will be hashed with other params to generate the first id
     * @param otherKeys Other keys that will be hashed with the keys to generate unique identifiers
     * for the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     *
     * @param key A key that will be hashed with other params to generate the first id.
     * @param eightByteLongKey A long key hashed with the others. Useful for hashing objects for the
     * id by using their hash, which is a long. Ex: {@link Object#hashCode()}
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(CharSequence key, long eightByteLongKey);

    /**
     * Combines several numeric keys into one id; keep the same order on each build so the id stays
     * stable.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder id(Number... ids);

    /**
     * @param layoutRes Model layout id, which should be the layout/id of the corresponding view, and
     * not the id of the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * This builder has no data setters, so only the id, layout, span size and these listeners
     * configure a skeleton item. The bound listener receives the model, its holder and the
     * position.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelBoundListener);

    /**
     * Receives the skeleton model and the holder being released.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelUnboundListener);

    /**
     * Receives the model, its holder and the new visibility state.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    /**
     * Receives the visible percentages and visible pixel sizes of the item.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    /**
     * Replaces the span this item takes when the list uses a grid layout.
     */
    StoreTopNewReleaseSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
