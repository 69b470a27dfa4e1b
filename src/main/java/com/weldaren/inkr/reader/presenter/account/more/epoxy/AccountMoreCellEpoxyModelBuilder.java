/*
 * Declares the chainable setters for a list cell that has both a start and an end text as well as
 * a click callback, together with the Epoxy id forms, layout, span size and four lifecycle
 * listeners. Each method returns the builder so calls can follow one another. The listener type
 * parameters name AccountMoreCellEpoxyModel_ and its ViewHolder, so each listener receives that
 * concrete model and holder.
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
public interface AccountMoreCellEpoxyModelBuilder {

    AccountMoreCellEpoxyModelBuilder cellTextEnd(String text);

    /**
     * The start text is set separately from the end text, so either can be left unset.
     */
    AccountMoreCellEpoxyModelBuilder cellTextStart(String text);

    /**
     * Takes the clicked View and returns Unit, so a Kotlin lambda can be passed directly.
     */
    AccountMoreCellEpoxyModelBuilder onCellClickListener(Function1<? super View, Unit> onCellClickListener);

    AccountMoreCellEpoxyModelBuilder id(long id);

    AccountMoreCellEpoxyModelBuilder id(long id1, long id2);

    AccountMoreCellEpoxyModelBuilder id(CharSequence key);

    AccountMoreCellEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * All keys feed one id, so giving the same keys in the same order keeps the cell's identity
     * stable across rebuilds.
     */
    AccountMoreCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AccountMoreCellEpoxyModelBuilder id(Number... ids);

    AccountMoreCellEpoxyModelBuilder layout(int layoutRes);

    AccountMoreCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bound listener is called with the model, its holder and the bind position.
     */
    AccountMoreCellEpoxyModelBuilder onBind(OnModelBoundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener);

    AccountMoreCellEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener);

    AccountMoreCellEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener);

    AccountMoreCellEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener);

}
