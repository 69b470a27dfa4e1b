/*
 * Extends the inbox activity row model with chainable setters, optional lifecycle listeners and
 * value-based equality for Epoxy. Each property setter calls onMutation, writes through the
 * parent's setter and returns this, so calls chain as InboxActivityListStyleEpoxyModelBuilder
 * declares. Epoxy drives the model through addTo, handlePreBind, handlePostBind, the two
 * visibility callbacks and unbind. Each of these callbacks forwards to its listener when one is
 * set. equals and hashCode feed Epoxy's diffing, so the fields they read decide whether a row
 * counts as changed and gets rebound.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public class InboxActivityListStyleEpoxyModel_ extends InboxActivityListStyleEpoxyModel implements GeneratedModel<InboxActivityListStyleEpoxyModel.ViewHolder>, InboxActivityListStyleEpoxyModelBuilder {
  /**
   * Optional callbacks, where null means none. Each is set only through its chainable setter and
   * cleared by reset. equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the bind-time checks below can
    // detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InboxActivityListStyleEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding. Its message names the window in which a change would have happened:
    // between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InboxActivityListStyleEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model during the
      // bind is reported by that check too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ onBind(
      OnModelBoundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write so Epoxy can flag a change to a model that is already
    // added to a controller. Every listener and property setter below follows the same pattern:
    // call onMutation, write, return this.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InboxActivityListStyleEpoxyModel.ViewHolder object) {
    // The parent unbinds first, and the listener sees the holder only after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ onUnbind(OnModelUnboundListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InboxActivityListStyleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears about the change before the parent handles it, which is the reverse of
      // the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InboxActivityListStyleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InboxActivityListStyleEpoxyModel_, InboxActivityListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ date(
      Pair<? extends com.briravia.ui.kit.utils.RelativeDateTimeFormatter.Mode, ? extends java.util.Date> date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public Pair<? extends com.briravia.ui.kit.utils.RelativeDateTimeFormatter.Mode, ? extends java.util.Date> date(
      ) {
    return super.getDate();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ subtext(int subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public int subtext() {
    return super.getSubtext();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ subtextString(String subtextString) {
    onMutation();
    super.setSubtextString(subtextString);
    return this;
  }

  public String subtextString() {
    return super.getSubtextString();
  }

  /**
   * isRead is a nullable Boolean, so null is a third state distinct from false. equals treats null
   * as equal only to null.
   */
  @Override
  public InboxActivityListStyleEpoxyModel_ isRead(Boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  @Override
  public Boolean isRead() {
    return super.isRead();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ onItemClicked(
      Function1<? super android.view.View, kotlin.Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super android.view.View, kotlin.Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ messageId(String messageId) {
    onMutation();
    super.setMessageId(messageId);
    return this;
  }

  public String messageId() {
    return super.getMessageId();
  }

  /**
   * The id, layout, span and show/hide overloads pass straight to the parent without calling
   * onMutation here. They only narrow the return type so chaining keeps this class.
   */
  @Override
  public InboxActivityListStyleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InboxActivityListStyleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created with no reference to the parent view, which is ignored.
    return new InboxActivityListStyleEpoxyModel.ViewHolder();
  }

  @Override
  public InboxActivityListStyleEpoxyModel_ reset() {
    // Listeners and properties return to null, and subtext to 0, before the parent's reset. This
    // way a reused model carries nothing over from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDate(null);
    super.setSubTitle(null);
    super.setSubtext(0);
    super.setSubtextString(null);
    super.setRead(null);
    super.setOnItemClicked(null);
    super.setMessageId(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InboxActivityListStyleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    InboxActivityListStyleEpoxyModel_ that = (InboxActivityListStyleEpoxyModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null listeners are
    // equal, so swapping one listener for another does not by itself make Epoxy see a change.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    // subtext is compared as a primitive, so a subtext set to 0 matches one that was reset.
    if (getSubtext() != that.getSubtext()) {
      return false;
    }
    if (getSubtextString() != null ? !getSubtextString().equals(that.getSubtextString()) : that.getSubtextString() != null) {
      return false;
    }
    if (isRead() != null ? !isRead().equals(that.isRead()) : that.isRead() != null) {
      return false;
    }
    // Like the listeners, the click handler counts only as set or not set.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence test in equals. Example:
    // with only the bound listener set, these four steps turn r into 31^4·r + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    // The int is added as it is. Overflow wraps around, which is allowed for a hash.
    result = 31 * result + getSubtext();
    result = 31 * result + (getSubtextString() != null ? getSubtextString().hashCode() : 0);
    result = 31 * result + (isRead() != null ? isRead().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out of the text, and the parent's own text follows
    // the closing brace.
    return "InboxActivityListStyleEpoxyModel_{"
        + "title=" + getTitle()
        + ", date=" + getDate()
        + ", subTitle=" + getSubTitle()
        + ", subtext=" + getSubtext()
        + ", subtextString=" + getSubtextString()
        + ", isRead=" + isRead()
        + ", messageId=" + getMessageId()
        + "}"
        + super.toString();
  }
}
