/*
 * Declares the chainable setters for a model that holds a title, subtitle, background color, a
 * list of child Epoxy models with a SnapHelper, an optional icon with its color and click
 * callback, and a scroll callback. Each method returns the builder itself, so a caller can set
 * several properties in one expression. BookCoverComicsEpoxyModel_ implements every method and
 * narrows the return type to itself.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope is Epoxy's DSL marker: inside nested Kotlin builder lambdas, an outer builder's
 * setters cannot be called implicitly and need an explicit receiver.
 */
@EpoxyBuildScope
public interface BookCoverComicsEpoxyModelBuilder {
    /**
     * Visibility listeners are typed to the concrete model and its ViewHolder, so a callback gets
     * both without casting.
     */
    BookCoverComicsEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener);

    BookCoverComicsEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener);

    /**
     * The id overloads set the stable identity Epoxy diffs by. The multi-part forms combine their
     * parts into one id, so two models built from the same parts get the same id.
     */
    BookCoverComicsEpoxyModelBuilder id(long id);

    BookCoverComicsEpoxyModelBuilder id(long id1, long id2);

    BookCoverComicsEpoxyModelBuilder id(CharSequence key);

    BookCoverComicsEpoxyModelBuilder id(CharSequence key, long secondaryKey);

    BookCoverComicsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BookCoverComicsEpoxyModelBuilder id(Number... ids);

    BookCoverComicsEpoxyModelBuilder layout(int layoutRes);

    BookCoverComicsEpoxyModelBuilder onBind(OnModelBoundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener);

    BookCoverComicsEpoxyModelBuilder onUnbind(OnModelUnboundListener<BookCoverComicsEpoxyModel_, BookCoverComicsEpoxyModel.ViewHolder> listener);

    BookCoverComicsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BookCoverComicsEpoxyModelBuilder title(String title);

    BookCoverComicsEpoxyModelBuilder subtitle(String subtitle);

    /**
     * Boxed Integer parameters accept null, unlike the primitive long and int parameters of id and
     * layout.
     */
    BookCoverComicsEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    /**
     * Child models may be of any model type; the implementing class compares this list with equals
     * when diffing.
     */
    BookCoverComicsEpoxyModelBuilder models(List<? extends EpoxyModel<?>> models);

    BookCoverComicsEpoxyModelBuilder snapHelper(SnapHelper snapHelper);

    BookCoverComicsEpoxyModelBuilder showIcon(boolean showIcon);

    BookCoverComicsEpoxyModelBuilder iconRes(Integer iconRes);

    BookCoverComicsEpoxyModelBuilder iconColorRes(Integer iconColorRes);

    /**
     * The icon and scroll callbacks are Kotlin function types returning Unit, so a Java lambda
     * passed here must return Unit.INSTANCE.
     */
    BookCoverComicsEpoxyModelBuilder onIconClickedListener(Function1<? super View, Unit> onIconClickedListener);

    BookCoverComicsEpoxyModelBuilder onScrollListener(Function1<? super RecyclerView, Unit> onScrollListener);
}
