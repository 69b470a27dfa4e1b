/*
 * Declares the chainable setters for a single book-cover item model: a titleOID string, an image
 * asset, a name, a list of genres, an optional monetization badge and background color, and a flag
 * for hiding the info area. It also takes two click callbacks and an ItemWidthCallback. Each
 * method returns the builder so calls chain. The id, layout, span and lifecycle listener methods
 * match those of the comics builder in this package, but are typed to BookCoverItemEpoxyModel_.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.Genre;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The DSL marker stops nested Kotlin builder lambdas from calling this builder's setters without
 * an explicit receiver.
 */
@EpoxyBuildScope
public interface BookCoverItemEpoxyModelBuilder {

    BookCoverItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener);

    BookCoverItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener);

    /**
     * Each id overload folds its arguments into one stable id, so equal arguments give models the
     * same identity when Epoxy diffs.
     */
    BookCoverItemEpoxyModelBuilder id(long id);

    BookCoverItemEpoxyModelBuilder id(long id1, long id2);

    BookCoverItemEpoxyModelBuilder id(CharSequence key);

    BookCoverItemEpoxyModelBuilder id(CharSequence key, long secondaryKey);

    BookCoverItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BookCoverItemEpoxyModelBuilder id(Number... ids);

    BookCoverItemEpoxyModelBuilder layout(int layoutRes);

    BookCoverItemEpoxyModelBuilder onBind(OnModelBoundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener);

    BookCoverItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener);

    BookCoverItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BookCoverItemEpoxyModelBuilder titleOID(String titleOID);

    BookCoverItemEpoxyModelBuilder imageAsset(ImageAsset imageAsset);

    BookCoverItemEpoxyModelBuilder titleName(String titleName);

    BookCoverItemEpoxyModelBuilder keyGenres(List<Genre> keyGenres);

    /**
     * Boxed Integer and Boolean parameters accept null, unlike the primitive long and int
     * parameters of id and layout.
     */
    BookCoverItemEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    BookCoverItemEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    BookCoverItemEpoxyModelBuilder shouldHideInfoArea(Boolean shouldHideInfoArea);

    /**
     * The click callback takes a View, a CharSequence and a Boolean and returns Unit, so a Java
     * lambda passed here must return Unit.INSTANCE.
     */
    BookCoverItemEpoxyModelBuilder onItemClicked(Function3<? super View, ? super CharSequence, ? super Boolean, Unit> onItemClicked);

    /**
     * This callback receives only the clicked View, unlike onItemClicked's three arguments.
     */
    BookCoverItemEpoxyModelBuilder onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked);

    BookCoverItemEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);
}
