/*
 * Declares the chainable setters for the home challenge inline row model, in the same shape as the
 * tag-list builder: content properties, stable ids, layout, span size, and bind, unbind and
 * visibility listeners typed to HomeChallengeInlineEpoxyModel_ and its ViewHolder. Each call
 * returns the builder, so a row can be configured in one chain inside a build block.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTask;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.List;
import java.util.Map;

@EpoxyBuildScope
public interface HomeChallengeInlineEpoxyModelBuilder {
    /**
     * The image and link properties are plain strings, and nothing in this interface checks their
     * form.
     */
    HomeChallengeInlineEpoxyModelBuilder backgroundImage(String backgroundImage);

    HomeChallengeInlineEpoxyModelBuilder challengeTitle(String challengeTitle);

    HomeChallengeInlineEpoxyModelBuilder ctaLink(String ctaLink);

    HomeChallengeInlineEpoxyModelBuilder foregroundImage(String foregroundImage);

    HomeChallengeInlineEpoxyModelBuilder id(long id);

    HomeChallengeInlineEpoxyModelBuilder id(long id1, long id2);

    HomeChallengeInlineEpoxyModelBuilder id(CharSequence key);

    HomeChallengeInlineEpoxyModelBuilder id(CharSequence key, long id);

    HomeChallengeInlineEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeChallengeInlineEpoxyModelBuilder id(Number... ids);

    /**
     * Takes a boxed Boolean, so null can be passed as well as true and false.
     */
    HomeChallengeInlineEpoxyModelBuilder isLoggedIn(Boolean isLoggedIn);

    HomeChallengeInlineEpoxyModelBuilder layout(int layoutRes);

    HomeChallengeInlineEpoxyModelBuilder listTask(List<ChallengeTask> listTask);

    HomeChallengeInlineEpoxyModelBuilder location(String location);

    /**
     * Thumbnails are supplied as a map from String keys to LoadableImage values rather than as a
     * list.
     */
    HomeChallengeInlineEpoxyModelBuilder mapThumbnail(Map<String, LoadableImage> mapThumbnail);

    HomeChallengeInlineEpoxyModelBuilder onBind(OnModelBoundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener);

    HomeChallengeInlineEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener);

    HomeChallengeInlineEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener);

    HomeChallengeInlineEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeChallengeInlineEpoxyModel_, HomeChallengeInlineEpoxyModel.ViewHolder> listener);

    /**
     * Lets a grid give this row a span size other than the default.
     */
    HomeChallengeInlineEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
