/*
 * Declares the chainable setters that configure an AddToDownloadSectionTitleEpoxyModel: identity,
 * layout, bound, unbound and visibility listeners, a title, button text, whether text is shown in
 * capitals, a button click handler and grid span size. Every method returns the builder, so calls
 * chain.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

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
 * Builder for building {@link AddToDownloadSectionTitleEpoxyModel} instances.
 */
@EpoxyBuildScope
public interface AddToDownloadSectionTitleEpoxyModelBuilder {
    /**
     * The id overloads all set the model's identity, which list diffing uses to match this section
     * title across rebuilds, so each section needs its own distinct id.
     */
    AddToDownloadSectionTitleEpoxyModelBuilder id(long id);

    AddToDownloadSectionTitleEpoxyModelBuilder id(long id1, long id2);

    AddToDownloadSectionTitleEpoxyModelBuilder id(CharSequence key);

    AddToDownloadSectionTitleEpoxyModelBuilder id(CharSequence key, long id);

    AddToDownloadSectionTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AddToDownloadSectionTitleEpoxyModelBuilder id(Number... ids);

    AddToDownloadSectionTitleEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types are parameterised on the concrete AddToDownloadSectionTitleEpoxyModel_ class,
     * so callbacks receive that model and its ViewHolder.
     */
    AddToDownloadSectionTitleEpoxyModelBuilder onBind(OnModelBoundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener);

    AddToDownloadSectionTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener);

    AddToDownloadSectionTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener);

    AddToDownloadSectionTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener);

    AddToDownloadSectionTitleEpoxyModelBuilder title(String title);

    AddToDownloadSectionTitleEpoxyModelBuilder buttonText(String buttonText);

    AddToDownloadSectionTitleEpoxyModelBuilder textAllCaps(boolean textAllCaps);

    /**
     * The click handler is a Kotlin Function1 that takes the clicked View and returns Unit, so a
     * Java lambda passed here must return Unit.INSTANCE.
     */
    AddToDownloadSectionTitleEpoxyModelBuilder onButtonClickListener(
            Function1<? super View, Unit> onButtonClickListener);

    AddToDownloadSectionTitleEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
