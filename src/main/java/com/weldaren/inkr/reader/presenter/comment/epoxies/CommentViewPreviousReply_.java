/*
 * Epoxy row model holding a reply count, a DomainResult status and a click callback, which adds
 * fluent setters, lifecycle listeners and value-based equality to CommentViewPreviousReply. The
 * setters for numOfReply, status, onItemClick and the four listeners call onMutation before
 * changing anything, so a model already added to a controller cannot be edited unnoticed.
 * handlePreBind and handlePostBind then check that state stayed the same between add and bind, and
 * through bind itself. equals and hashCode compare numOfReply and status by value but compare
 * callbacks only by whether they are set, and reset nulls all of these before the base reset.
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
import com.weldaren.inkr.reader.domain.utils.DomainResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommentViewPreviousReply_ extends CommentViewPreviousReply
    implements GeneratedModel<CommentViewPreviousReply.ViewHolder>, CommentViewPreviousReplyBuilder {
  /**
   * Listener slots start null, are set only through the fluent methods below and are cleared by
   * reset; each is called only when non-null.
   */
  private OnModelBoundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CommentViewPreviousReply_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model to the controller first; addWithDebugValidation then records
    // it, so the later state checks have an add-time baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommentViewPreviousReply.ViewHolder object, final int position) {
    // Runs before the view is bound and reports this message if any setter changed the model after
    // addTo, because such a change would not have passed through the controller's diffing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CommentViewPreviousReply.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommentViewPreviousReply_ onBind(
      OnModelBoundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener) {
    // onMutation runs before the assignment, so an add-time violation is reported before the field
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CommentViewPreviousReply.ViewHolder object) {
    // The base unbind work runs first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CommentViewPreviousReply_ onUnbind(
      OnModelUnboundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CommentViewPreviousReply.ViewHolder object) {
    // The listener is told before the base class reacts to the new state; onVisibilityChanged
    // below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentViewPreviousReply_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CommentViewPreviousReply.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentViewPreviousReply_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CommentViewPreviousReply_ numOfReply(Integer numOfReply) {
    onMutation();
    // Stores through the inherited setter, so numOfReply() and the base getter read the same
    // value.
    super.setNumOfReply(numOfReply);
    return this;
  }

  public Integer numOfReply() {
    return super.getNumOfReply();
  }

  @Override
  public CommentViewPreviousReply_ status(DomainResult.Status status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  public DomainResult.Status status() {
    return super.getStatus();
  }

  @Override
  public CommentViewPreviousReply_ onItemClick(Function1<? super View, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super View, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the return
   * type, so chained calls keep access to this class's setters.
   */
  @Override
  public CommentViewPreviousReply_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ show() {
    super.show();
    return this;
  }

  @Override
  public CommentViewPreviousReply_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentViewPreviousReply_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CommentViewPreviousReply.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used when creating the holder.
    return new CommentViewPreviousReply.ViewHolder();
  }

  @Override
  public CommentViewPreviousReply_ reset() {
    // Listeners and properties are nulled here so that a reused model does not carry old callbacks
    // or values into the base reset and later binds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfReply(null);
    super.setStatus(null);
    super.setOnItemClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentViewPreviousReply_)) return false;
    if (!super.equals(o)) return false;
    CommentViewPreviousReply_ that = (CommentViewPreviousReply_) o;
    // Listeners count only by presence: two models whose listeners are different non-null lambdas
    // are equal, so swapping a listener alone does not cause a rebind.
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
    // Null-safe value check: numOfReply 3 against 3 is equal, 3 against null or null against 3 is
    // not, and null against null is equal.
    if (getNumOfReply() != null ? !getNumOfReply().equals(that.getNumOfReply()) : that.getNumOfReply() != null) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    // Like the listeners, the click callback is compared only by whether it is set.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields with the multiplier 31 in the same order as equals; callbacks add 1 when
    // set and 0 when null, which keeps equal models at equal hashes, as presence-only equality
    // requires.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfReply() != null ? getNumOfReply().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only numOfReply and status are printed; the base class string is appended after the closing
    // brace.
    return "CommentViewPreviousReply_{"
        + "numOfReply=" + getNumOfReply()
        + ", status=" + getStatus()
        + "}"
        + super.toString();
  }
}
