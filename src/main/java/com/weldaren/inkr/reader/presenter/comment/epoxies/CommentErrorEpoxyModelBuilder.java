/*
 * Declares the chainable setters for the comment error row, whose only feature of its own is a
 * retry click callback. Each setter returns the builder, so settings can be chained in one
 * expression, and the interface is implemented by CommentErrorEpoxyModel_. The @EpoxyBuildScope
 * marker limits which builder is the implicit receiver inside nested Kotlin build blocks.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies;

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
 * A builder interface to set attributes for {@link com.weldaren.inkr.reader.presenter.comment.epoxies.CommentErrorEpoxyModel_}.
 */
@EpoxyBuildScope
public interface CommentErrorEpoxyModelBuilder {

    /**
     * Each id overload sets the identity Epoxy uses to match this row across model rebuilds; the
     * overloads differ only in the key values they combine.
     */
    CommentErrorEpoxyModelBuilder id(CharSequence key);

    CommentErrorEpoxyModelBuilder id(long id);

    CommentErrorEpoxyModelBuilder id(long id1, long id2);

    CommentErrorEpoxyModelBuilder id(CharSequence key, long id);

    CommentErrorEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CommentErrorEpoxyModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the row's view is inflated from.
     */
    CommentErrorEpoxyModelBuilder layout(int arg0);

    /**
     * Lets a grid layout use a custom span size for this row instead of the default.
     */
    CommentErrorEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Change the click function of this model.
     */
    CommentErrorEpoxyModelBuilder onRetryClick(Function1<? super View, Unit> onRetryClick);

    /**
     * The four listener setters take the concrete model type, so a callback gets the typed model
     * and its holder.
     */
    CommentErrorEpoxyModelBuilder onBind(OnModelBoundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> arg0);

    CommentErrorEpoxyModelBuilder onUnbind(OnModelUnboundListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> arg0);

    CommentErrorEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> arg0);

    CommentErrorEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentErrorEpoxyModel_, CommentErrorEpoxyModel.ViewHolder> arg0);

}
