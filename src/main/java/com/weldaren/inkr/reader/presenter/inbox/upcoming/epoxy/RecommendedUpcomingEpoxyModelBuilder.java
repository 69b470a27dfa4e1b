package com.weldaren.inkr.reader.presenter.inbox.upcoming.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be used with {@link RecommendedUpcomingEpoxyModel_}.
 */
@EpoxyBuildScope
public interface RecommendedUpcomingEpoxyModelBuilder {

    /**
     * Sets the model id.
     *
     * @param id model id
     */
    RecommendedUpcomingEpoxyModelBuilder id(long id);

    /**
     * Sets the model id from two ids.
     *
     * @param id1 first id
     * @param id2 second id
     */
    RecommendedUpcomingEpoxyModelBuilder id(long id1, long id2);

    /**
     * Sets the model id from a key.
     *
     * @param id model key
     */
    RecommendedUpcomingEpoxyModelBuilder id(CharSequence id);

    /**
     * Sets the model id from a key and an id.
     *
     * @param id1 model key
     * @param id2 model id
     */
    RecommendedUpcomingEpoxyModelBuilder id(CharSequence id1, long id2);

    /**
     * Sets the model id from several keys.
     *
     * @param id1 model key
     * @param id2 further keys
     */
    RecommendedUpcomingEpoxyModelBuilder id(CharSequence id1, CharSequence... id2);

    /**
     * Sets the model id from several numbers.
     *
     * @param ids model ids
     */
    RecommendedUpcomingEpoxyModelBuilder id(Number... ids);

    /**
     * Sets the title name.
     */
    RecommendedUpcomingEpoxyModelBuilder titleName(String titleName);

    /**
     * Sets the genres text.
     */
    RecommendedUpcomingEpoxyModelBuilder genres(String genres);

    /**
     * Sets the expected date.
     */
    RecommendedUpcomingEpoxyModelBuilder expectedDate(Date date);

    /**
     * Sets the title id.
     */
    RecommendedUpcomingEpoxyModelBuilder titleId(String titleId);

    /**
     * Sets the subscribed title ids.
     */
    RecommendedUpcomingEpoxyModelBuilder subscribed(LiveData<List<String>> subscribed);

    /**
     * Sets a callback to be called when notify is clicked.
     */
    RecommendedUpcomingEpoxyModelBuilder onNotifyClicked(Function1<? super View, Unit> onNotifyClicked);

    /**
     * Sets a callback to be called when unsubscribe is clicked.
     */
    RecommendedUpcomingEpoxyModelBuilder onUnsubscribeClicked(Function1<? super View, Unit> onUnsubscribeClicked);

    /**
     * Sets a callback to be called when view info is clicked.
     */
    RecommendedUpcomingEpoxyModelBuilder onViewInfoClicked(Function1<? super View, Unit> onViewInfoClicked);

    /**
     * Sets the artworks.
     */
    RecommendedUpcomingEpoxyModelBuilder artworks(List<SneakPeekArtworkPresenter> artworks);

    /**
     * Set a hook that will be called when this model is bound.
     *
     * @param listener A new listener, or null to remove an existing listener
     */
    RecommendedUpcomingEpoxyModelBuilder onBind(OnModelBoundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener);

    /**
     * Set a hook that will be called when this model is unbound.
     *
     * @param listener A new listener, or null to remove an existing listener
     */
    RecommendedUpcomingEpoxyModelBuilder onUnbind(OnModelUnboundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener);

    /**
     * Set a hook that will be called when this model's visibility state changes.
     *
     * @param listener A new listener, or null to remove an existing listener
     */
    RecommendedUpcomingEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener);

    /**
     * Set a hook that will be called when this model's visibility changes.
     *
     * @param listener A new listener, or null to remove an existing listener
     */
    RecommendedUpcomingEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener);

    /**
     * Sets the layout resource.
     *
     * @param layoutRes layout resource used to create a {@link View}
     */
    RecommendedUpcomingEpoxyModelBuilder layout(int layoutRes);

    /**
     * Set a callback used to build a span size lookup override for this item.
     *
     * @param spanSizeCallback The callback to build a span size for this model.
     */
    RecommendedUpcomingEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
