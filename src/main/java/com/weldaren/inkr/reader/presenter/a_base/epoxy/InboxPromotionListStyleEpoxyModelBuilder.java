/*
 * Declares the chainable setters used to build inbox promotion rows in Epoxy's Kotlin DSL. The
 * @EpoxyBuildScope marker keeps nested builder scopes from leaking into each other. Every method
 * returns the builder, so calls chain. They cover item ids, layout, the four lifecycle listeners
 * typed to InboxPromotionListStyleEpoxyModel_ and its ViewHolder, span size, and the row's
 * content.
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface InboxPromotionListStyleEpoxyModelBuilder {

    /**
     * The id overloads offer different ways to form one stable id: from numbers, from keys, or
     * from a key and a number.
     */
    InboxPromotionListStyleEpoxyModelBuilder id(long id);

    InboxPromotionListStyleEpoxyModelBuilder id(long id1, long id2);

    InboxPromotionListStyleEpoxyModelBuilder id(CharSequence key);

    InboxPromotionListStyleEpoxyModelBuilder id(CharSequence key, long id);

    InboxPromotionListStyleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InboxPromotionListStyleEpoxyModelBuilder id(Number... ids);

    InboxPromotionListStyleEpoxyModelBuilder layout(int layoutRes);

    InboxPromotionListStyleEpoxyModelBuilder onBind(OnModelBoundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener);

    InboxPromotionListStyleEpoxyModelBuilder onUnbind(OnModelUnboundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener);

    InboxPromotionListStyleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener);

    InboxPromotionListStyleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener);

    InboxPromotionListStyleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    InboxPromotionListStyleEpoxyModelBuilder title(String title);

    /**
     * Pairs a formatter mode with the date it formats.
     */
    InboxPromotionListStyleEpoxyModelBuilder date(Pair<? extends RelativeDateTimeFormatter.Mode,? extends Date> date);

    InboxPromotionListStyleEpoxyModelBuilder subTitle(String subTitle);

    /**
     * subtext takes an int, while subtextString takes text, and both can be set.
     */
    InboxPromotionListStyleEpoxyModelBuilder subtext(int subtext);

    InboxPromotionListStyleEpoxyModelBuilder subtextString(String subtextString);

    /**
     * isNew is a nullable Boolean, so null is a third state distinct from false.
     */
    InboxPromotionListStyleEpoxyModelBuilder isNew(Boolean isNew);

    InboxPromotionListStyleEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    /**
     * The callback receives the clicked View and returns Unit.
     */
    InboxPromotionListStyleEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

}
