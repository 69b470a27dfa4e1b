/*
 * Declares the chainable setters for a comment row. The setters cover the text it shows (author
 * name, avatar address, content, time and the quoted reply), its like and reply counts, layout
 * flags and the click callbacks. Each setter returns the builder, so a whole row can be configured
 * in one chain. checkLoggedIn is the one callback that returns Boolean, and showLogInPrompt is a
 * separate callback for the prompt.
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
 * A builder interface to set attributes for {@link com.weldaren.inkr.reader.presenter.comment.epoxies.CommentItemEpoxyModel_}.
 */
@EpoxyBuildScope
public interface CommentItemEpoxyModelBuilder {

    /**
     * Each id overload sets the identity used to match this row across model rebuilds.
     */
    CommentItemEpoxyModelBuilder id(CharSequence key);

    CommentItemEpoxyModelBuilder id(long id);

    CommentItemEpoxyModelBuilder id(long id1, long id2);

    CommentItemEpoxyModelBuilder id(CharSequence key, long id);

    CommentItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CommentItemEpoxyModelBuilder id(Number... ids);

    CommentItemEpoxyModelBuilder layout(int arg0);

    CommentItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    CommentItemEpoxyModelBuilder name(String name);

    CommentItemEpoxyModelBuilder isLiked(boolean isLiked);

    /**
     * Both counts are boxed Integer, so a caller can pass null as well as a number.
     */
    CommentItemEpoxyModelBuilder likeCount(Integer likeCount);

    CommentItemEpoxyModelBuilder replyCount(Integer replyCount);

    CommentItemEpoxyModelBuilder avatarURL(String avatarURL);

    /**
     * variable content
     */
    CommentItemEpoxyModelBuilder content(String content);

    /**
     * contentReply and replyName are set independently of content and name.
     */
    CommentItemEpoxyModelBuilder contentReply(String contentReply);

    CommentItemEpoxyModelBuilder replyName(String replyName);

    /**
     * variable commentedAt
     */
    CommentItemEpoxyModelBuilder commentedAt(String commentedAt);

    /**
     * variable commentOID
     */
    CommentItemEpoxyModelBuilder commentOID(String commentOID);

    /**
     * variable commentedOn
     */
    CommentItemEpoxyModelBuilder commentedOn(String commentedOn);

    /**
     * variable canClickItem
     */
    CommentItemEpoxyModelBuilder canClickItem(boolean canClickItem);

    /**
     * Two separate flags, one for hiding the reply button and one for showing the reply group.
     */
    CommentItemEpoxyModelBuilder hideReplyButton(boolean hideReplyButton);

    CommentItemEpoxyModelBuilder showReplyGroup(boolean showReplyGroup);

    /**
     * Change the check function of this model.
     */
    CommentItemEpoxyModelBuilder checkLoggedIn(Function1<? super View, Boolean> checkLoggedIn);

    /**
     * Takes the view and returns nothing.
     */
    CommentItemEpoxyModelBuilder showLogInPrompt(Function1<? super View, Unit> showLogInPrompt);

    /**
     * Change the icon function of this model.
     */
    CommentItemEpoxyModelBuilder onIconClick(Function1<? super View, Unit> onIconClick);

    /**
     * Change the reply function of this model.
     */
    CommentItemEpoxyModelBuilder onReplyClick(Function1<? super View, Unit> onReplyClick);

    /**
     * Change the like function of this model.
     */
    CommentItemEpoxyModelBuilder onLikeClick(Function1<? super View, Unit> onLikeClick);

    /**
     * Change the retry function of this model.
     */
    CommentItemEpoxyModelBuilder onRetryClick(Function1<? super View, Unit> onRetryClick);

    /**
     * The listener setters are typed to CommentItemEpoxyModel_ and its ViewHolder, so each
     * callback gets the concrete model and holder.
     */
    CommentItemEpoxyModelBuilder onBind(OnModelBoundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> arg0);

    CommentItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> arg0);

    CommentItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> arg0);

    CommentItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> arg0);

}
