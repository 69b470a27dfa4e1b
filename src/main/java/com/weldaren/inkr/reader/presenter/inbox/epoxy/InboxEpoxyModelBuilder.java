/*
 * Declares chained setters for an inbox list row: identity, an optional layout, badge, title,
 * message, time, thumbnails, click action, and bind and visibility callbacks. Each setter returns
 * the builder so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.inbox.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Builder interface to generate InboxEpoxyModel_ instances.
 */
@EpoxyBuildScope
public abstract interface InboxEpoxyModelBuilder
            {
      /**
       * Every id overload sets the identity Epoxy uses to match this row across rebuilds. Pass
       * values that stay stable for one inbox entry and differ between entries.
       */
      InboxEpoxyModelBuilder id(long id);

      InboxEpoxyModelBuilder id(long id, long id2);

      InboxEpoxyModelBuilder id(CharSequence key);

      InboxEpoxyModelBuilder id(CharSequence key, long id);

      InboxEpoxyModelBuilder id(CharSequence key,
          CharSequence... otherKeys);

      InboxEpoxyModelBuilder id(Number... ids);

      InboxEpoxyModelBuilder layout(int layoutRes);

    /**
     * Takes a boxed Boolean, so null can be passed.
     */
    InboxEpoxyModelBuilder hasBadge(Boolean hasBadge);

    InboxEpoxyModelBuilder title(String title);

    InboxEpoxyModelBuilder message(String message);

    InboxEpoxyModelBuilder inboxTime(Date inboxTime);

    InboxEpoxyModelBuilder thumbnails(List<LoadableImage> thumbnails);

    /**
     * Takes a Kotlin function, so a Java lambda must return Unit.INSTANCE.
     */
    InboxEpoxyModelBuilder itemClickListener(Function1<? super View,Unit>
        itemClickListener);

      /**
       * The listener receives the model and its ViewHolder.
       */
      InboxEpoxyModelBuilder onBind(
          OnModelBoundListener<InboxEpoxyModel_, InboxEpoxyModel.ViewHolder>
      listener);

      InboxEpoxyModelBuilder onUnbind(
          OnModelUnboundListener<InboxEpoxyModel_,
          InboxEpoxyModel.ViewHolder> listener);

      InboxEpoxyModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<InboxEpoxyModel_,
          InboxEpoxyModel.ViewHolder> listener);

      InboxEpoxyModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<InboxEpoxyModel_,
          InboxEpoxyModel.ViewHolder> listener);

      /**
       * Lets a grid layout give this row a span size other than the default.
       */
      InboxEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
