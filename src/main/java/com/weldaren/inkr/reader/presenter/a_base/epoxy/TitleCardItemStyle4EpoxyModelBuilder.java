/*
 * Declares the chainable setters used to configure the style-4 title card model, each returning
 * the builder so calls can be strung together. Besides the standard Epoxy options for id, layout,
 * span size and event listeners, it covers a card width, two thumbnails, a title, two subtitles,
 * two subtexts each with an optional icon, and two click callbacks.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The build-scope annotation marks this interface as a scope for nested builder blocks.
 */
@EpoxyBuildScope
public interface TitleCardItemStyle4EpoxyModelBuilder {
    /**
     * The six id overloads accept a number, two numbers, string keys or a mix, so a stable id can
     * come from whatever identifies the card.
     */
    TitleCardItemStyle4EpoxyModelBuilder id(long id);

    TitleCardItemStyle4EpoxyModelBuilder id(long id1, long id2);

    TitleCardItemStyle4EpoxyModelBuilder id(CharSequence key);

    TitleCardItemStyle4EpoxyModelBuilder id(CharSequence key, long id);

    TitleCardItemStyle4EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleCardItemStyle4EpoxyModelBuilder id(Number... ids);

    /**
     * The width is a plain int, so unlike the nullable fields below it cannot be left unset.
     */
    TitleCardItemStyle4EpoxyModelBuilder itemWidth(int itemWidth);

    TitleCardItemStyle4EpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types name the generated model class and its ViewHolder, so callbacks receive the
     * fully typed model.
     */
    TitleCardItemStyle4EpoxyModelBuilder onBind(OnModelBoundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener);

    TitleCardItemStyle4EpoxyModelBuilder onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked);

    TitleCardItemStyle4EpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

    TitleCardItemStyle4EpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener);

    TitleCardItemStyle4EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener);

    TitleCardItemStyle4EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener);

    TitleCardItemStyle4EpoxyModelBuilder smallThumbnail(LoadableImage smallThumbnail);

    TitleCardItemStyle4EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TitleCardItemStyle4EpoxyModelBuilder subTitle1(String subTitle1);

    TitleCardItemStyle4EpoxyModelBuilder subTitle2(String subTitle2);

    TitleCardItemStyle4EpoxyModelBuilder subtext1(String subtext1);

    /**
     * The icons are nullable Integers, so a subtext can be shown without an icon.
     */
    TitleCardItemStyle4EpoxyModelBuilder subtext1Icon(Integer subtext1Icon);

    TitleCardItemStyle4EpoxyModelBuilder subtext2(String subtext2);

    TitleCardItemStyle4EpoxyModelBuilder subtext2Icon(Integer subtext2Icon);

    TitleCardItemStyle4EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    TitleCardItemStyle4EpoxyModelBuilder title(String title);

    TitleCardItemStyle4EpoxyModelBuilder titleId(String titleId);
}
