/*
 * Declares the chainable setters a caller uses to configure a genre filter row inside an Epoxy
 * build scope. Every method returns the builder, so calls can be strung together.
 * FilterGenreEpoxyModel_ implements each one by storing the value and returning itself.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link FilterGenreEpoxyModel}.
 */
@EpoxyBuildScope
public interface FilterGenreEpoxyModelBuilder {

    /**
     * The six id overloads give the row its identity within a controller, so the same keys should
     * be passed on every build for the row to match its earlier version.
     */
    FilterGenreEpoxyModelBuilder id(CharSequence key);

    FilterGenreEpoxyModelBuilder id(CharSequence key, long id);

    FilterGenreEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FilterGenreEpoxyModelBuilder id(Number... keys);

    FilterGenreEpoxyModelBuilder id(long key);

    FilterGenreEpoxyModelBuilder id(long key1, long key2);

    FilterGenreEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener setters are typed to FilterGenreEpoxyModel_ and its ViewHolder, so a callback
     * receives the concrete model rather than this interface.
     */
    FilterGenreEpoxyModelBuilder onBind(
            OnModelBoundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> listener);

    FilterGenreEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder>
                    listener);

    FilterGenreEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder>
                    listener);

    FilterGenreEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder>
                    listener);

    FilterGenreEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The implementation only stores this LiveData, and equality counts just whether one is set.
     */
    FilterGenreEpoxyModelBuilder onRecyclerViewFocus(LiveData<Integer> onRecyclerViewFocus);

    FilterGenreEpoxyModelBuilder onClick(OnFilterTagClick value);

    FilterGenreEpoxyModelBuilder onInlineSearchFocus(Function1<? super View, Unit> value);

    FilterGenreEpoxyModelBuilder isQuickFilter(boolean value);

    /**
     * This accepts a list of any FilterTag subtype, and the implementation compares it by value.
     */
    FilterGenreEpoxyModelBuilder genres(List<? extends FilterTagGroupView.FilterTag> value);
}
