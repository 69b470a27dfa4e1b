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

/**
 * Chainable setters for one button cell. Each call returns the builder so a cell can be configured
 * in a single expression. The annotation limits these calls to the scope that builds the models.
 */
@EpoxyBuildScope
public interface AccountMeButtonCellEpoxyModelBuilder {

    AccountMeButtonCellEpoxyModelBuilder cellTextEnd(String text);

    /**
     * Only whether a listener is set takes part in model equality. Passing a different lambda on
     * each build does not count as a change.
     */
    AccountMeButtonCellEpoxyModelBuilder onCellClickListener(Function1<? super View, Unit> onCellClickListener);

    AccountMeButtonCellEpoxyModelBuilder id(long p0);

    AccountMeButtonCellEpoxyModelBuilder id(long p0, long p1);

    AccountMeButtonCellEpoxyModelBuilder id(CharSequence p0);

    AccountMeButtonCellEpoxyModelBuilder id(CharSequence p0, long p1);

    AccountMeButtonCellEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

    /**
     * Varargs form: all the given numbers together make up one id.
     */
    AccountMeButtonCellEpoxyModelBuilder id(Number... p0);

    AccountMeButtonCellEpoxyModelBuilder layout(int p0);

    AccountMeButtonCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Bind, unbind and visibility callbacks receive the concrete model and its ViewHolder, so no
     * casts are needed.
     */
    AccountMeButtonCellEpoxyModelBuilder onBind(OnModelBoundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> p0);

    AccountMeButtonCellEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> p0);

    AccountMeButtonCellEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> p0);

    AccountMeButtonCellEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> p0);

}
