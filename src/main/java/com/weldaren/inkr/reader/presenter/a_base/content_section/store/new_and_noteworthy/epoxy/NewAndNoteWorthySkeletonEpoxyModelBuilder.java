/*
 * Declares the chained setters for the skeleton model: six id forms, layout, span size, four
 * listener setters and height and width. Every method returns this builder type so calls can
 * chain. The listener parameters are typed to the skeleton model and its ViewHolder, so a listener
 * written for another model does not fit.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface NewAndNoteWorthySkeletonEpoxyModelBuilder {

    /**
     * The id overloads take a number, several numbers, two longs, a key, several keys, or a key
     * with a number. Each one identifies the model within the controller.
     */
    NewAndNoteWorthySkeletonEpoxyModelBuilder id(long id);

    NewAndNoteWorthySkeletonEpoxyModelBuilder id(Number... ids);

    NewAndNoteWorthySkeletonEpoxyModelBuilder id(long id1, long id2);

    NewAndNoteWorthySkeletonEpoxyModelBuilder id(CharSequence key);

    NewAndNoteWorthySkeletonEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    NewAndNoteWorthySkeletonEpoxyModelBuilder id(CharSequence key, long id);

    NewAndNoteWorthySkeletonEpoxyModelBuilder layout(int layoutRes);

    NewAndNoteWorthySkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener receives the skeleton model itself, not this builder.
     */
    NewAndNoteWorthySkeletonEpoxyModelBuilder onBind(
            OnModelBoundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener
    );

    NewAndNoteWorthySkeletonEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener
    );

    NewAndNoteWorthySkeletonEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener
    );

    NewAndNoteWorthySkeletonEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener
    );

    /**
     * Height and width take boxed Integer, so the parameter type admits null as well as a pixel
     * value.
     */
    NewAndNoteWorthySkeletonEpoxyModelBuilder height(Integer height);

    NewAndNoteWorthySkeletonEpoxyModelBuilder width(Integer width);
}
