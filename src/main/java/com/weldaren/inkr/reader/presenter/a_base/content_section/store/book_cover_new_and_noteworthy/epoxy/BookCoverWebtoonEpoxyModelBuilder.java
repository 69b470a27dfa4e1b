/*
 * Fluent builder contract for BookCoverWebtoonEpoxyModel, where every call returns the builder so
 * settings chain. It covers the Epoxy basics: ids, layout, span size and the four lifecycle
 * listeners. It also sets a list of child models and the section's display fields: title,
 * subtitle, background colour, snap helper, icon visibility, icon resources and an icon click
 * callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy.epoxy;

import android.view.View;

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
 * A Typed EpoxyModelBuilder for BookCoverWebtoonEpoxyModel
 */
@EpoxyBuildScope
public interface BookCoverWebtoonEpoxyModelBuilder {

    /**
     * The id overloads give the key Epoxy uses to match this model across rebuilds, formed from
     * numbers, strings or a mix of both.
     */
    BookCoverWebtoonEpoxyModelBuilder id(long id);

    BookCoverWebtoonEpoxyModelBuilder id(long id1, long id2);

    BookCoverWebtoonEpoxyModelBuilder id(CharSequence key);

    BookCoverWebtoonEpoxyModelBuilder id(CharSequence key, long id);

    BookCoverWebtoonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BookCoverWebtoonEpoxyModelBuilder id(Number... ids);

    BookCoverWebtoonEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener types name the concrete BookCoverWebtoonEpoxyModel_, so callbacks receive that
     * class and its ViewHolder.
     */
    BookCoverWebtoonEpoxyModelBuilder onBind(OnModelBoundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onBind);

    BookCoverWebtoonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onUnbind);

    BookCoverWebtoonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onVisibilityStateChanged);

    BookCoverWebtoonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookCoverWebtoonEpoxyModel_, BookCoverWebtoonEpoxyModel.ViewHolder> onVisibilityChanged);

    /**
     * @param spanSizeCallback a callback that will return a span size value for this model in your
     *                         list.
     */
    BookCoverWebtoonEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param models Models to build into groups.
     */
    BookCoverWebtoonEpoxyModelBuilder models(List<? extends EpoxyModel<?>> models);

    BookCoverWebtoonEpoxyModelBuilder title(String title);

    BookCoverWebtoonEpoxyModelBuilder subtitle(String subtitle);

    /**
     * Integer rather than int, so the background colour, icon resource and icon colour can each be
     * left null.
     */
    BookCoverWebtoonEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    BookCoverWebtoonEpoxyModelBuilder snapHelper(SnapHelper snapHelper);

    /**
     * A primitive boolean, so icon visibility always has a value.
     */
    BookCoverWebtoonEpoxyModelBuilder showIcon(boolean showIcon);

    BookCoverWebtoonEpoxyModelBuilder iconRes(Integer iconRes);

    BookCoverWebtoonEpoxyModelBuilder iconColorRes(Integer iconColorRes);

    /**
     * Takes the clicked View and returns Unit, so Kotlin callers can pass a plain lambda.
     */
    BookCoverWebtoonEpoxyModelBuilder onIconClickedListener(Function1<? super View, Unit> onIconClickedListener);

}
