/*
 * Declares the chainable setters for the store title list item model: id, layout and span
 * overrides, four lifecycle listener hooks, and the item's display and click properties. Each
 * method returns the builder itself, so calls can be chained. @EpoxyBuildScope marks the interface
 * as a Kotlin DSL scope, so nested builder lambdas cannot implicitly call an outer builder.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreTitleListItemEpoxyModelBuilder {
    /**
     * The id overloads offer different ways to build a stable model id from numbers or keys; the
     * CharSequence keys are marked nullable.
     */
    StoreTitleListItemEpoxyModelBuilder id(long id);

    StoreTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    StoreTitleListItemEpoxyModelBuilder id(long id1, long id2);

    StoreTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    StoreTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    StoreTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Expects a layout resource id, as the LayoutRes lint annotation checks.
     */
    StoreTitleListItemEpoxyModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    StoreTitleListItemEpoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types are tied to StoreTitleListItemEpoxyModel_ and its ViewHolder, so
     * callbacks receive the concrete model and holder.
     */
    StoreTitleListItemEpoxyModelBuilder onBind(OnModelBoundListener<StoreTitleListItemEpoxyModel_, StoreTitleListItemEpoxyModel.ViewHolder> listener);

    StoreTitleListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreTitleListItemEpoxyModel_, StoreTitleListItemEpoxyModel.ViewHolder> listener);

    StoreTitleListItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreTitleListItemEpoxyModel_, StoreTitleListItemEpoxyModel.ViewHolder> listener);

    StoreTitleListItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreTitleListItemEpoxyModel_, StoreTitleListItemEpoxyModel.ViewHolder> listener);

    StoreTitleListItemEpoxyModelBuilder titleOID(String titleOID);

    StoreTitleListItemEpoxyModelBuilder name(String name);

    StoreTitleListItemEpoxyModelBuilder rank(String rank);

    /**
     * Takes a boxed Integer, so it can be passed as null, unlike endIcon and endIconColor, which
     * take primitive ints.
     */
    StoreTitleListItemEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    StoreTitleListItemEpoxyModelBuilder shouldShowBottomDivider(boolean shouldShowBottomDivider);

    StoreTitleListItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    StoreTitleListItemEpoxyModelBuilder badgeRank(String badgeRank);

    StoreTitleListItemEpoxyModelBuilder infoArea2(String infoArea2);

    StoreTitleListItemEpoxyModelBuilder itemWidth(Integer itemWidth);

    /**
     * Takes a Kotlin Pair holding two strings.
     */
    StoreTitleListItemEpoxyModelBuilder coinDiscount(Pair<String, String> coinDiscount);

    StoreTitleListItemEpoxyModelBuilder endIcon(int endIcon);

    StoreTitleListItemEpoxyModelBuilder endIconColor(int endIconColor);

    /**
     * Takes a Kotlin function type, so a Java caller must return Unit.INSTANCE from the lambda;
     * the same applies to onIconClickListener.
     */
    StoreTitleListItemEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

    StoreTitleListItemEpoxyModelBuilder onIconClickListener(Function1<? super View, Unit> onIconClickListener);

    StoreTitleListItemEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);
}
