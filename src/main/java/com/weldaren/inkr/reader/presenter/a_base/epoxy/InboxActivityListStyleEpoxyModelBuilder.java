/*
 * Declares the chainable calls that configure an inbox activity row model: its content (date,
 * subtext, read flag, title, subtitle, message id, click callback) plus the id, layout, span and
 * lifecycle listener calls. Every method returns the builder, so calls can be chained in any
 * order.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks the builder for Kotlin DSL use, so a nested block cannot implicitly call
 * an outer builder's methods.
 */
@EpoxyBuildScope
public interface InboxActivityListStyleEpoxyModelBuilder {
    InboxActivityListStyleEpoxyModelBuilder id(CharSequence key);

    InboxActivityListStyleEpoxyModelBuilder id(CharSequence key,
            @androidx.annotation.NonNull CharSequence... keys);

    /**
     * The date pairs a RelativeDateTimeFormatter.Mode with a Date; the wildcards let subtypes of
     * either be passed.
     */
    InboxActivityListStyleEpoxyModelBuilder date(
            Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date);

    /**
     * Subtext can be set either from an int here or from a String through subtextString.
     */
    InboxActivityListStyleEpoxyModelBuilder subtext(int subtext);

    InboxActivityListStyleEpoxyModelBuilder subtextString(String subtext);

    InboxActivityListStyleEpoxyModelBuilder isRead(Boolean isSeen);

    InboxActivityListStyleEpoxyModelBuilder title(String titleText);

    InboxActivityListStyleEpoxyModelBuilder subTitle(String titleText);

    InboxActivityListStyleEpoxyModelBuilder messageId(String messageId);

    /**
     * The callback is a Kotlin Function1 from View to Unit, so a Java lambda must return
     * Unit.INSTANCE.
     */
    InboxActivityListStyleEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> function);

    InboxActivityListStyleEpoxyModelBuilder id(@androidx.annotation.NonNull CharSequence key, long secondaryKey);

    /**
     * The varargs of Numbers is marked Nullable, unlike the CharSequence keys above, which are
     * NonNull.
     */
    InboxActivityListStyleEpoxyModelBuilder id(@androidx.annotation.Nullable Number... key);

    InboxActivityListStyleEpoxyModelBuilder id(long key);

    InboxActivityListStyleEpoxyModelBuilder id(long key1, long key2);

    InboxActivityListStyleEpoxyModelBuilder layout(int arg0);

    InboxActivityListStyleEpoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The listener types name the concrete InboxActivityListStyleEpoxyModel_ and its ViewHolder,
     * so callbacks receive them without casting.
     */
    InboxActivityListStyleEpoxyModelBuilder onBind(OnModelBoundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> arg0);

    InboxActivityListStyleEpoxyModelBuilder onUnbind(OnModelUnboundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> arg0);

    InboxActivityListStyleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> arg0);

    InboxActivityListStyleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> arg0);
}
