package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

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
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy.LibraryShortcutEpoxyModel_}
 * by calling {@link #id(CharSequence)} (or some other id method).
 * <p>
 * You don't have to set any other attributes, but you can if you want to.
 */
@EpoxyBuildScope
public interface LibraryShortcutEpoxyModelBuilder {

    /**
     * Set up a click listener to be called when the view is clicked.
     */
    LibraryShortcutEpoxyModelBuilder onClickListener(Function1<? super View, Unit> clickListener);

    /**
     * The layout resource id of the layout of this model.
     */
    LibraryShortcutEpoxyModelBuilder layout(int layoutRes);

    /**
     * Set the shortcut data shown by this model.
     */
    LibraryShortcutEpoxyModelBuilder data(LibraryShortCutData data);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(long id);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(long id1, long id2);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(CharSequence key);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Set an id on the model.
     */
    LibraryShortcutEpoxyModelBuilder id(Number... keys);

    /**
     * Set a callback to invoke that overrides the default span size of this model.
     */
    LibraryShortcutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set a listener that will get called upon binding this model to a view.
     */
    LibraryShortcutEpoxyModelBuilder onBind(OnModelBoundListener<LibraryShortcutEpoxyModel_, LibraryShortcutEpoxyModel.ViewHolder> listener);

    /**
     * Set a listener that will get called when unbinding this model from a view.
     */
    LibraryShortcutEpoxyModelBuilder onUnbind(OnModelUnboundListener<LibraryShortcutEpoxyModel_, LibraryShortcutEpoxyModel.ViewHolder> listener);

    /**
     * Set a listener that will get called when the model's visibility state changes.
     */
    LibraryShortcutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LibraryShortcutEpoxyModel_, LibraryShortcutEpoxyModel.ViewHolder> listener);

    /**
     * Set a listener that will get called when the view holder's visibility changes.
     */
    LibraryShortcutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LibraryShortcutEpoxyModel_, LibraryShortcutEpoxyModel.ViewHolder> listener);

}
