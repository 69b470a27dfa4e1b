/*
 * Wraps the comment row model CommentItemEpoxyModel with chainable setters, lifecycle listener
 * hooks, and the equality Epoxy uses to decide whether a row must be rebound. Callers fill it
 * through setter chains, then addTo registers it with an EpoxyController. After that,
 * handlePreBind and handlePostBind check that nothing changed the model before or during binding.
 * Bind, unbind and visibility events also reach four optional stored listeners alongside the
 * parent's own handling. equals and hashCode cover the text, count and flag fields by value, but
 * the listeners and callbacks only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommentItemEpoxyModel_ extends CommentItemEpoxyModel
    implements GeneratedModel<CommentItemEpoxyModel.ViewHolder>, CommentItemEpoxyModelBuilder {
  /**
   * Optional per-row listeners, each null until set through its matching chain method and cleared
   * again by reset; equals and hashCode look only at whether each is null, not at which listener
   * it is.
   */
  private OnModelBoundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation records the model's state as it
    // joins the controller, which the two bind-time checks later compare against; every field
    // counted by hashCode must therefore stay fixed once the model is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommentItemEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound: if any field counted by hashCode changed since addTo, Epoxy
    // reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CommentItemEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model
    // during binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommentItemEpoxyModel_ onBind(
      OnModelBoundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so Epoxy can flag a change made after the model was
    // added; every data and listener setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CommentItemEpoxyModel.ViewHolder object) {
    // Here the parent's unbind runs before the unbound listener, the reverse of the visibility
    // hooks below, so the listener sees the holder after the parent's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommentItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CommentItemEpoxyModel.ViewHolder object) {
    // The listener is told first, then the parent handles the visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CommentItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the visible fractions and pixel sizes as passed in, before the
      // parent's own handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentItemEpoxyModel_, CommentItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ avatarURL(String avatarURL) {
    // Each data setter like this one forwards to the parent's property setter and returns this so
    // calls can be chained; the same-named method with no argument reads the value back through
    // the parent's getter.
    onMutation();
    super.setAvatarURL(avatarURL);
    return this;
  }

  public String avatarURL() {
    return super.getAvatarURL();
  }

  @Override
  public CommentItemEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public CommentItemEpoxyModel_ commentOID(String commentOID) {
    onMutation();
    super.setCommentOID(commentOID);
    return this;
  }

  public String commentOID() {
    return super.getCommentOID();
  }

  @Override
  public CommentItemEpoxyModel_ commentedOn(String commentedOn) {
    onMutation();
    super.setCommentedOn(commentedOn);
    return this;
  }

  public String commentedOn() {
    return super.getCommentedOn();
  }

  @Override
  public CommentItemEpoxyModel_ content(String content) {
    onMutation();
    super.setContent(content);
    return this;
  }

  public String content() {
    return super.getContent();
  }

  @Override
  public CommentItemEpoxyModel_ commentedAt(String commentedAt) {
    onMutation();
    super.setCommentedAt(commentedAt);
    return this;
  }

  public String commentedAt() {
    return super.getCommentedAt();
  }

  @Override
  public CommentItemEpoxyModel_ replyCount(Integer replyCount) {
    // The counts are boxed Integer and may be null; equals compares them with equals, so null only
    // ever matches null.
    onMutation();
    super.setReplyCount(replyCount);
    return this;
  }

  public Integer replyCount() {
    return super.getReplyCount();
  }

  @Override
  public CommentItemEpoxyModel_ likeCount(Integer likeCount) {
    onMutation();
    super.setLikeCount(likeCount);
    return this;
  }

  public Integer likeCount() {
    return super.getLikeCount();
  }

  @Override
  public CommentItemEpoxyModel_ replyName(String replyName) {
    onMutation();
    super.setReplyName(replyName);
    return this;
  }

  public String replyName() {
    return super.getReplyName();
  }

  @Override
  public CommentItemEpoxyModel_ contentReply(String contentReply) {
    onMutation();
    super.setContentReply(contentReply);
    return this;
  }

  public String contentReply() {
    return super.getContentReply();
  }

  @Override
  public CommentItemEpoxyModel_ showReplyGroup(boolean showReplyGroup) {
    // The four boolean flags are written straight to the parent's fields rather than through
    // setters; reset puts each back to false.
    onMutation();
    this.showReplyGroup = showReplyGroup;
    return this;
  }

  public boolean showReplyGroup() {
    return showReplyGroup;
  }

  @Override
  public CommentItemEpoxyModel_ hideReplyButton(boolean hideReplyButton) {
    onMutation();
    this.hideReplyButton = hideReplyButton;
    return this;
  }

  public boolean hideReplyButton() {
    return hideReplyButton;
  }

  @Override
  public CommentItemEpoxyModel_ isLiked(boolean isLiked) {
    onMutation();
    this.isLiked = isLiked;
    return this;
  }

  public boolean isLiked() {
    return isLiked;
  }

  @Override
  public CommentItemEpoxyModel_ canClickItem(boolean canClickItem) {
    onMutation();
    this.canClickItem = canClickItem;
    return this;
  }

  public boolean canClickItem() {
    return canClickItem;
  }

  @Override
  public CommentItemEpoxyModel_ onLikeClick(
      Function1<? super View, Unit> onLikeClick) {
    // Click and log-in callbacks are compared in equals and hashCode only by whether each is null,
    // so swapping one non-null lambda for another does not count as a change and will not by
    // itself trigger a rebind.
    onMutation();
    super.setOnLikeClick(onLikeClick);
    return this;
  }

  public Function1<? super View, Unit> onLikeClick() {
    return super.getOnLikeClick();
  }

  @Override
  public CommentItemEpoxyModel_ onReplyClick(
      Function1<? super View, Unit> onReplyClick) {
    onMutation();
    super.setOnReplyClick(onReplyClick);
    return this;
  }

  public Function1<? super View, Unit> onReplyClick() {
    return super.getOnReplyClick();
  }

  @Override
  public CommentItemEpoxyModel_ onIconClick(
      Function1<? super View, Unit> onIconClick) {
    onMutation();
    super.setOnIconClick(onIconClick);
    return this;
  }

  public Function1<? super View, Unit> onIconClick() {
    return super.getOnIconClick();
  }

  @Override
  public CommentItemEpoxyModel_ onRetryClick(
      Function1<? super View, Unit> onRetryClick) {
    onMutation();
    super.setOnRetryClick(onRetryClick);
    return this;
  }

  public Function1<? super View, Unit> onRetryClick() {
    return super.getOnRetryClick();
  }

  @Override
  public CommentItemEpoxyModel_ checkLoggedIn(
      Function1<? super View, Boolean> checkLoggedIn) {
    // Unlike the click callbacks, this one returns a Boolean rather than Unit.
    onMutation();
    super.setCheckLoggedIn(checkLoggedIn);
    return this;
  }

  public Function1<? super View, Boolean> checkLoggedIn() {
    return super.getCheckLoggedIn();
  }

  @Override
  public CommentItemEpoxyModel_ showLogInPrompt(
      Function1<? super View, Unit> showLogInPrompt) {
    onMutation();
    super.setShowLogInPrompt(showLogInPrompt);
    return this;
  }

  public Function1<? super View, Unit> showLogInPrompt() {
    return super.getShowLogInPrompt();
  }

  @Override
  public CommentItemEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
    // this class for chaining; none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CommentItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder is made each time; the parent argument is not used.
    return new CommentItemEpoxyModel.ViewHolder();
  }

  @Override
  public CommentItemEpoxyModel_ reset() {
    // Clears all listeners, data fields and callbacks and sets each flag to false before the
    // parent resets its own state, so a reused instance carries nothing from its previous row.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarURL(null);
    super.setName(null);
    super.setCommentOID(null);
    super.setCommentedOn(null);
    super.setContent(null);
    super.setCommentedAt(null);
    super.setReplyCount(null);
    super.setLikeCount(null);
    super.setReplyName(null);
    super.setContentReply(null);
    this.showReplyGroup = false;
    this.hideReplyButton = false;
    this.isLiked = false;
    this.canClickItem = false;
    super.setOnLikeClick(null);
    super.setOnReplyClick(null);
    super.setOnIconClick(null);
    super.setOnRetryClick(null);
    super.setCheckLoggedIn(null);
    super.setShowLogInPrompt(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentItemEpoxyModel_)) return false;
    // The parent's comparison must pass before any field here is checked.
    if (!super.equals(o)) return false;
    CommentItemEpoxyModel_ that = (CommentItemEpoxyModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe value comparison: equal when both are null or both are non-null and equal, so null
    // against an empty string is unequal.
    if (getAvatarURL() != null ? !getAvatarURL().equals(that.getAvatarURL()) : that.getAvatarURL() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getCommentOID() != null ? !getCommentOID().equals(that.getCommentOID()) : that.getCommentOID() != null) {
      return false;
    }
    if (getCommentedOn() != null ? !getCommentedOn().equals(that.getCommentedOn()) : that.getCommentedOn() != null) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getCommentedAt() != null ? !getCommentedAt().equals(that.getCommentedAt()) : that.getCommentedAt() != null) {
      return false;
    }
    if (getReplyCount() != null ? !getReplyCount().equals(that.getReplyCount()) : that.getReplyCount() != null) {
      return false;
    }
    if (getLikeCount() != null ? !getLikeCount().equals(that.getLikeCount()) : that.getLikeCount() != null) {
      return false;
    }
    if (getReplyName() != null ? !getReplyName().equals(that.getReplyName()) : that.getReplyName() != null) {
      return false;
    }
    if (getContentReply() != null ? !getContentReply().equals(that.getContentReply()) : that.getContentReply() != null) {
      return false;
    }
    // Flags compare directly; any difference makes the models unequal.
    if (showReplyGroup != that.showReplyGroup) {
      return false;
    }
    if (hideReplyButton != that.hideReplyButton) {
      return false;
    }
    if (isLiked != that.isLiked) {
      return false;
    }
    if (canClickItem != that.canClickItem) {
      return false;
    }
    // Callbacks, like listeners, are compared only by whether each is set.
    if ((getOnLikeClick() == null) != (that.getOnLikeClick() == null)) {
      return false;
    }
    if ((getOnReplyClick() == null) != (that.getOnReplyClick() == null)) {
      return false;
    }
    if ((getOnIconClick() == null) != (that.getOnIconClick() == null)) {
      return false;
    }
    if ((getOnRetryClick() == null) != (that.getOnRetryClick() == null)) {
      return false;
    }
    if ((getCheckLoggedIn() == null) != (that.getCheckLoggedIn() == null)) {
      return false;
    }
    if ((getShowLogInPrompt() == null) != (that.getShowLogInPrompt() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field in the same order: value fields add their hashCode or 0,
    // flags, listeners and callbacks add 1 or 0, and overflow simply wraps. Example: from parent
    // hash h with only the bound listener set, the first step gives 31*h + 1 and the next three
    // give 31*(31*h + 1) and so on. Keeping this in step with equals matters because the bind-time
    // checks compare hashCode values.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarURL() != null ? getAvatarURL().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getCommentOID() != null ? getCommentOID().hashCode() : 0);
    result = 31 * result + (getCommentedOn() != null ? getCommentedOn().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getCommentedAt() != null ? getCommentedAt().hashCode() : 0);
    result = 31 * result + (getReplyCount() != null ? getReplyCount().hashCode() : 0);
    result = 31 * result + (getLikeCount() != null ? getLikeCount().hashCode() : 0);
    result = 31 * result + (getReplyName() != null ? getReplyName().hashCode() : 0);
    result = 31 * result + (getContentReply() != null ? getContentReply().hashCode() : 0);
    result = 31 * result + (showReplyGroup ? 1 : 0);
    result = 31 * result + (hideReplyButton ? 1 : 0);
    result = 31 * result + (isLiked ? 1 : 0);
    result = 31 * result + (canClickItem ? 1 : 0);
    result = 31 * result + (getOnLikeClick() != null ? 1 : 0);
    result = 31 * result + (getOnReplyClick() != null ? 1 : 0);
    result = 31 * result + (getOnIconClick() != null ? 1 : 0);
    result = 31 * result + (getOnRetryClick() != null ? 1 : 0);
    result = 31 * result + (getCheckLoggedIn() != null ? 1 : 0);
    result = 31 * result + (getShowLogInPrompt() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and flags but no listeners or callbacks, then appends the parent's
    // text after the closing brace.
    return "CommentItemEpoxyModel_{"
        + "avatarURL=" + getAvatarURL()
        + ", name=" + getName()
        + ", commentOID=" + getCommentOID()
        + ", commentedOn=" + getCommentedOn()
        + ", content=" + getContent()
        + ", commentedAt=" + getCommentedAt()
        + ", replyCount=" + getReplyCount()
        + ", likeCount=" + getLikeCount()
        + ", replyName=" + getReplyName()
        + ", contentReply=" + getContentReply()
        + ", showReplyGroup=" + showReplyGroup
        + ", hideReplyButton=" + hideReplyButton
        + ", isLiked=" + isLiked
        + ", canClickItem=" + canClickItem
        + "}"
        + super.toString();
  }
}
