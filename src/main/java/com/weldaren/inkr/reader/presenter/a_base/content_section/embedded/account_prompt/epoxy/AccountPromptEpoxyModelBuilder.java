/*
 * Declares the chainable builder calls for the account prompt list item, implemented by
 * AccountPromptEpoxyModel_, and each call returns the builder so settings can be chained. The
 * calls cover the item's id, layout, span size, four lifecycle listeners typed on
 * AccountPromptEpoxyModel_ and its ViewHolder, and four content values: an image, a title
 * resource, a subtitle resource and a button click callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s, implemented by
 * {@link AccountPromptEpoxyModel_}.
 */
@EpoxyBuildScope
public interface AccountPromptEpoxyModelBuilder {

    /**
     * Each id overload gives Epoxy the stable identity it uses to match this item across model
     * rebuilds. Two items in one controller should not share an id.
     */
    AccountPromptEpoxyModelBuilder id(long id);

    AccountPromptEpoxyModelBuilder id(long id1, long id2);

    AccountPromptEpoxyModelBuilder id(CharSequence key);

    AccountPromptEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Epoxy combines the first key and every extra key into a single long id, so the same keys in
     * the same order give the same id.
     */
    AccountPromptEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AccountPromptEpoxyModelBuilder id(Number... ids);

    AccountPromptEpoxyModelBuilder layout(int layoutRes);

    AccountPromptEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AccountPromptEpoxyModelBuilder onBind(
            OnModelBoundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener
    );

    AccountPromptEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener
    );

    AccountPromptEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener
    );

    AccountPromptEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AccountPromptEpoxyModel_, AccountPromptEpoxyModel.ViewHolder> listener
    );

    /**
     * The boxed Integer allows null, which is the value reset() puts back on the implementing
     * model.
     */
    AccountPromptEpoxyModelBuilder image(Integer image);

    AccountPromptEpoxyModelBuilder titleRes(Integer titleRes);

    AccountPromptEpoxyModelBuilder subtitleRes(Integer subtitleRes);

    /**
     * Takes a Kotlin lambda that receives the clicked View and returns Unit.
     */
    AccountPromptEpoxyModelBuilder onButtonClickListener(Function1<? super View, Unit> onButtonClickListener);

}
