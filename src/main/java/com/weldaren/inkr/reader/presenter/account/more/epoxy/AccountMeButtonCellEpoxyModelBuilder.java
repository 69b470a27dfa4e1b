/*
 * Declares a chainable set of setters for one list cell, each returning the builder so calls can
 * follow one another: the cell's end text, its click callback, the Epoxy id in several key forms,
 * the layout, the span size and four lifecycle listeners. The listener type parameters name
 * AccountMeButtonCellEpoxyModel_ and its ViewHolder, so each listener receives that concrete model
 * and holder.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountMeButtonCellEpoxyModelBuilder {

    AccountMeButtonCellEpoxyModelBuilder cellTextEnd(String text);

    /**
     * The callback is a Kotlin function that takes the clicked View and returns Unit, so a Kotlin
     * lambda can be passed directly.
     */
    AccountMeButtonCellEpoxyModelBuilder onCellClickListener(Function1<? super View, Unit> onCellClickListener);

    AccountMeButtonCellEpoxyModelBuilder id(long id);

    AccountMeButtonCellEpoxyModelBuilder id(long id1, long id2);

    AccountMeButtonCellEpoxyModelBuilder id(CharSequence key);

    AccountMeButtonCellEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * All keys feed one id, so giving the same keys in the same order on each rebuild keeps the
     * cell's identity stable.
     */
    AccountMeButtonCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AccountMeButtonCellEpoxyModelBuilder id(Number... ids);

    AccountMeButtonCellEpoxyModelBuilder layout(int layoutRes);

    AccountMeButtonCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AccountMeButtonCellEpoxyModelBuilder onBind(OnModelBoundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener);

    AccountMeButtonCellEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener);

    AccountMeButtonCellEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener);

    AccountMeButtonCellEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener);

}
