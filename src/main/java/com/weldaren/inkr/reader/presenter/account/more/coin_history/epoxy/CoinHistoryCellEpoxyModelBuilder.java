package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by a generated Epoxy model.
 *
 * @see com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy.CoinHistoryCellEpoxyModel_
 */
@EpoxyBuildScope
public interface CoinHistoryCellEpoxyModelBuilder {

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(CharSequence, CharSequence...)
     */
    CoinHistoryCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(CharSequence)
     */
    CoinHistoryCellEpoxyModelBuilder id(CharSequence key);

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(CharSequence, long)
     */
    CoinHistoryCellEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(long)
     */
    CoinHistoryCellEpoxyModelBuilder id(long id);

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(long, long)
     */
    CoinHistoryCellEpoxyModelBuilder id(long id1, long id2);

    /**
     * Add an identifier to be used in the model. This will overwrite a default unique identifier.
     *
     * @see EpoxyModel#id(Number...)
     */
    CoinHistoryCellEpoxyModelBuilder id(Number... ids);

    /**
     * Set this to override default item span size. Only applicable to grid layouts.
     * @see com.airbnb.epoxy.EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
     */
    CoinHistoryCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    /**
     * Setters for the values the cell shows; numCoin and time take strings, so any number or date
     * formatting must be done before they are set.
     */
    CoinHistoryCellEpoxyModelBuilder type(CoinType value);

    CoinHistoryCellEpoxyModelBuilder title(String value);

    CoinHistoryCellEpoxyModelBuilder subTitle(String value);

    CoinHistoryCellEpoxyModelBuilder numCoin(String value);

    CoinHistoryCellEpoxyModelBuilder time(String value);

    /**
     * Replaces the layout resource the model inflates.
     */
    CoinHistoryCellEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listeners receive the concrete model and its ViewHolder; every setter returns the builder so
     * calls can be chained.
     */
    CoinHistoryCellEpoxyModelBuilder onBind(
            OnModelBoundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener);

    CoinHistoryCellEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener);

    /**
     * Visibility callbacks fire only when visibility tracking is attached to the RecyclerView
     * showing this model.
     */
    CoinHistoryCellEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener);

    CoinHistoryCellEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener);
}
