/*
 * Declares the chainable builder calls for the account prompt skeleton item, implemented by
 * AccountPromptSkeletonEpoxyModel_. It offers the same id, layout, span size and lifecycle
 * listener calls as the account prompt builder, but has no content values. Its listeners are typed
 * on BaseSkeletonEpoxyModel.ViewHolder, so the skeleton shares its view holder with the other
 * skeleton models.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.account_prompt.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * A builder interface for creating {@link com.airbnb.epoxy.EpoxyModel}s, implemented by
 * {@link AccountPromptSkeletonEpoxyModel_}.
 */
@EpoxyBuildScope
public interface AccountPromptSkeletonEpoxyModelBuilder {

    /**
     * An id should differ from the real account prompt item's id if both can appear in one
     * controller.
     */
    AccountPromptSkeletonEpoxyModelBuilder id(long id);

    AccountPromptSkeletonEpoxyModelBuilder id(long id1, long id2);

    AccountPromptSkeletonEpoxyModelBuilder id(CharSequence key);

    AccountPromptSkeletonEpoxyModelBuilder id(CharSequence key, long id);

    AccountPromptSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AccountPromptSkeletonEpoxyModelBuilder id(Number... ids);

    AccountPromptSkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * The callback decides how many grid spans this item takes when the list uses a grid layout.
     */
    AccountPromptSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listeners receive the skeleton model and the BaseSkeletonEpoxyModel holder, not the account
     * prompt holder.
     */
    AccountPromptSkeletonEpoxyModelBuilder onBind(
            OnModelBoundListener<AccountPromptSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener
    );

    AccountPromptSkeletonEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<AccountPromptSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener
    );

    AccountPromptSkeletonEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AccountPromptSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener
    );

    /**
     * Gets visible percentages and pixel sizes as the skeleton moves on or off screen.
     */
    AccountPromptSkeletonEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AccountPromptSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener
    );

}
