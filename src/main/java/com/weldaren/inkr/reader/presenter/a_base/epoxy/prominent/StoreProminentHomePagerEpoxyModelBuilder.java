/*
 * Declares the chainable setters used to configure StoreProminentHomePagerEpoxyModel_ from builder
 * code. Every method returns the builder so calls can be chained. The id overloads, layout and
 * spanSizeOverride mirror the base EpoxyModel options, while the remaining methods set the pager's
 * inputs, listeners and callbacks.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.utils.Event;
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentBannerViewData;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so inside a nested builder lambda only the nearest
 * builder's methods can be called without an explicit receiver.
 */
@EpoxyBuildScope
public interface StoreProminentHomePagerEpoxyModelBuilder {

    /**
     * Six id overloads let a caller key the model by strings, numbers or a mix of both. The
     * controller uses the model's id to match models between builds.
     */
    StoreProminentHomePagerEpoxyModelBuilder id(CharSequence key);

    StoreProminentHomePagerEpoxyModelBuilder id(CharSequence key, long identifier);

    StoreProminentHomePagerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreProminentHomePagerEpoxyModelBuilder id(Number... ids);

    StoreProminentHomePagerEpoxyModelBuilder id(long id);

    StoreProminentHomePagerEpoxyModelBuilder id(long id1, long id2);

    StoreProminentHomePagerEpoxyModelBuilder layout(int layoutRes);

    StoreProminentHomePagerEpoxyModelBuilder onBind(OnModelBoundListener<StoreProminentHomePagerEpoxyModel_, StoreProminentHomePagerEpoxyModel.ViewHolder> onModelBoundListener);

    StoreProminentHomePagerEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreProminentHomePagerEpoxyModel_, StoreProminentHomePagerEpoxyModel.ViewHolder> onModelUnboundListener);

    StoreProminentHomePagerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreProminentHomePagerEpoxyModel_, StoreProminentHomePagerEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    StoreProminentHomePagerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreProminentHomePagerEpoxyModel_, StoreProminentHomePagerEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    /**
     * lastSelectedPosition and scrollEvent take LiveData, so the model is handed something to
     * observe rather than a single value.
     */
    StoreProminentHomePagerEpoxyModelBuilder lastSelectedPosition(LiveData<Integer> lastSelectedPosition);

    StoreProminentHomePagerEpoxyModelBuilder listProminent(List<? extends StoreProminentBannerViewData.Item> listProminent);

    StoreProminentHomePagerEpoxyModelBuilder location(String location);

    StoreProminentHomePagerEpoxyModelBuilder onItemClick(Function1<? super String, Unit> onItemClick);

    StoreProminentHomePagerEpoxyModelBuilder scrollEvent(LiveData<Event<Unit>> scrollEvent);

    /**
     * The parameter name differs from the method name, and callers set this through
     * sharedPreferences.
     */
    StoreProminentHomePagerEpoxyModelBuilder sharedPreferences(SharedPreferences preferences);

    StoreProminentHomePagerEpoxyModelBuilder onStateChange(Function1<? super Integer, Unit> onStateChange);

    /**
     * The callback receives three integers packed into one Triple.
     */
    StoreProminentHomePagerEpoxyModelBuilder onPageSelectedChanged(Function1<? super Triple<Integer, Integer, Integer>, Unit> onPageSelectedChanged);

    StoreProminentHomePagerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
