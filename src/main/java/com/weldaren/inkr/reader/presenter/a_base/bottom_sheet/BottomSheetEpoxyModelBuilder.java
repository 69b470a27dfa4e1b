/*
 * Declares the chained setters for one bottom sheet row model, and BottomSheetEpoxyModel_
 * implements them. Each call returns the builder, so a caller can string calls together to set the
 * row's id, option, click callback and lifecycle listeners before the model is added.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.ContextualOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks the builder for Kotlin's scope control, so inside nested builder lambdas
 * an outer builder's methods are not called implicitly.
 */
@EpoxyBuildScope
public interface BottomSheetEpoxyModelBuilder {
    /**
     * The four listener hooks take callbacks typed to the concrete model and its data binding
     * holder, so a callback gets the full model and does not need a cast.
     */
    BottomSheetEpoxyModelBuilder onBind(
            OnModelBoundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener
    );

    BottomSheetEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener
    );

    BottomSheetEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener
    );

    BottomSheetEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener
    );

    BottomSheetEpoxyModelBuilder option(ContextualOption option);

    /**
     * The callback receives the row's ContextualOption. Its Unit return type lets a Kotlin lambda
     * be passed straight in.
     */
    BottomSheetEpoxyModelBuilder onItemClickedListener(Function1<? super ContextualOption, Unit> onItemClickedListener);

    /**
     * The id overloads build the row's id from numbers, text keys or both.
     */
    BottomSheetEpoxyModelBuilder id(long id);

    BottomSheetEpoxyModelBuilder id(long id1, long id2);

    BottomSheetEpoxyModelBuilder id(CharSequence key);

    BottomSheetEpoxyModelBuilder id(CharSequence key, long id);

    BottomSheetEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

    BottomSheetEpoxyModelBuilder id(Number... ids);

    BottomSheetEpoxyModelBuilder layout(int layoutRes);

    BottomSheetEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
