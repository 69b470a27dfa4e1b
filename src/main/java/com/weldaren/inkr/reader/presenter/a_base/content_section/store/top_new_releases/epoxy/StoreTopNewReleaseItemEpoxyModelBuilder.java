package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate an epoxy model.
 * You typically only interact with generated subclasses of this interface rather than this one.
 * All setters in this return a specific instance of StoreTopNewReleaseItemEpoxyModelBuilder rather than a generic
 * one, so that calls can be easily chained.
 */
@EpoxyBuildScope
public interface StoreTopNewReleaseItemEpoxyModelBuilder {

    /**
     * @param id The first id which should be a stable id to ensure better diffing and
     * customization of your model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(long id);

    /**
     * @param id1 The first id which should be a stable id to ensure better diffing and
     * customization of your model.
     * @param id2 A second id combined with the first one to identify the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(long id1, long id2);

    /**
     * @param key A key that will be hashed with other params to generate the first id
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(CharSequence key);

    /**
     * @param key A key that will be hashed with other params to generate the first id
     * @param otherKeys Other keys that will be hashed with the keys to generate unique identifiers
     * for the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     *
     * @param key A key that will be hashed with other params to generate the first id.
     * @param eightByteLongKey A long key hashed with the others. Useful for hashing objects for the
     * id by using their hash, which is a long. Ex: {@link Object#hashCode()}
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(CharSequence key, long eightByteLongKey);

    /**
     * Combines several numeric keys into one id; pass them in the same order on every build so the
     * id stays stable across diffs.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder id(Number... ids);

    /**
     * Only whether a callback is set affects equality, so replacing one callback with another does
     * not count as a change of the model.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

    /**
     * Compared with the image's own equals, so that type's equality decides whether a change leads
     * to a rebind.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    /**
     * Boxed, so null is accepted; reset sets it back to null.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    StoreTopNewReleaseItemEpoxyModelBuilder order(Integer order);

    StoreTopNewReleaseItemEpoxyModelBuilder mainInfo(String mainInfo);

    StoreTopNewReleaseItemEpoxyModelBuilder subInfo(String subInfo);

    /**
     * noRead and noLike are boxed and may be null; equality and hashing treat null as a value of
     * its own.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder noRead(Long noRead);

    StoreTopNewReleaseItemEpoxyModelBuilder noLike(Long noLike);

    /**
     * Compared by presence only: a fresh lambda on an otherwise equal model does not by itself
     * make the model count as changed.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

    /**
     * Both strings take part in equality through the pair's equals.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder coinDiscount(Pair<String, String> coinDiscount);

    /**
     * @param layoutRes Model layout id, which should be the layout/id of the corresponding view, and
     * not the id of the model.
     * @return this, for chaining config calls.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener runs after binding and before the check that the model was not changed during
     * the bind.
     */
    StoreTopNewReleaseItemEpoxyModelBuilder onBind(OnModelBoundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelBoundListener);

    StoreTopNewReleaseItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelUnboundListener);

    StoreTopNewReleaseItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    StoreTopNewReleaseItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    StoreTopNewReleaseItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
