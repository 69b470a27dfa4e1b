/*
 * Wraps ItemChallengeEpoxyModel in a chainable builder. Each property setter calls onMutation,
 * writes through the superclass setter and returns this, so calls can be strung together before
 * the model is added to an EpoxyController. Four optional listener fields are called from the
 * bind, unbind and visibility callbacks. Bind-time checks compare the current state with the state
 * recorded at addTo, so all setters must run before the model is added. equals and hashCode count
 * listeners and the click callback only by whether they are present, and the other properties by
 * value.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemChallengeEpoxyModel_ extends ItemChallengeEpoxyModel implements GeneratedModel<ItemChallengeEpoxyModel.ViewHolder>, ItemChallengeEpoxyModelBuilder {
  /**
   * Set through onBind; handlePostBind calls it with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind; unbind calls it after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through the listener overload of onVisibilityStateChanged; it runs before the superclass's
   * own visibility-state handling.
   */
  private OnModelVisibilityStateChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through the listener overload of onVisibilityChanged; it gets both the percentages and the
   * pixel sizes before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so later validateStateHasNotChangedSinceAdded
    // calls compare against the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemChallengeEpoxyModel.ViewHolder object, final int position) {
    // A setter called after addTo, such as itemWidth(200) on an added model, changes the hashed
    // state and is caught here before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ItemChallengeEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes this model is caught
    // by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemChallengeEpoxyModel_ onBind(
      OnModelBoundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write so that a change to a model already added is flagged
    // rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemChallengeEpoxyModel.ViewHolder object) {
    // The superclass cleanup runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemChallengeEpoxyModel_ onUnbind(
      OnModelUnboundListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ItemChallengeEpoxyModel.ViewHolder object) {
    // The registered listener runs first, and the superclass handling runs after it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemChallengeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemChallengeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemChallengeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemChallengeEpoxyModel_, ItemChallengeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ expire(Date expire) {
    // Since equals compares dates by value, a new Date holding the same instant still yields an
    // equal model.
    onMutation();
    super.setExpire(expire);
    return this;
  }

  public Date expire() {
    // Returns the superclass value without copying, so changing the returned Date changes the
    // model's state.
    return super.getExpire();
  }

  @Override
  public ItemChallengeEpoxyModel_ userAcceptedAt(Date userAcceptedAt) {
    onMutation();
    super.setUserAcceptedAt(userAcceptedAt);
    return this;
  }

  public Date userAcceptedAt() {
    return super.getUserAcceptedAt();
  }

  @Override
  public ItemChallengeEpoxyModel_ userCompletedAt(Date userCompletedAt) {
    onMutation();
    super.setUserCompletedAt(userCompletedAt);
    return this;
  }

  public Date userCompletedAt() {
    return super.getUserCompletedAt();
  }

  @Override
  public ItemChallengeEpoxyModel_ foreground(LoadableImage foreground) {
    onMutation();
    super.setForeground(foreground);
    return this;
  }

  public LoadableImage foreground() {
    return super.getForeground();
  }

  @Override
  public ItemChallengeEpoxyModel_ background(LoadableImage background) {
    onMutation();
    super.setBackground(background);
    return this;
  }

  public LoadableImage background() {
    return super.getBackground();
  }

  @Override
  public ItemChallengeEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    // Only the presence of a click listener counts in equals and hashCode, so swapping one lambda
    // for another does not make the model differ.
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public ItemChallengeEpoxyModel_ itemWidth(int itemWidth) {
    // The width enters hashCode as a raw int, and reset sets it back to 0.
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public ItemChallengeEpoxyModel_ id(long id) {
    // The id overloads only narrow the return type for chaining and leave mutation handling to the
    // superclass.
    super.id(id);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ layout(int layoutRes) {
    // Like the id overloads, this setter passes straight through without its own onMutation call.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemChallengeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ItemChallengeEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Builds a fresh empty holder each time and ignores the parent.
    return new ItemChallengeEpoxyModel.ViewHolder();
  }

  @Override
  public ItemChallengeEpoxyModel_ reset() {
    // Clears the four listeners and all seven properties to null or 0 before the superclass reset,
    // so a recycled model keeps no values from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setExpire(null);
    super.setUserAcceptedAt(null);
    super.setUserCompletedAt(null);
    super.setForeground(null);
    super.setBackground(null);
    super.setOnItemClickListener(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A subclass instance can pass this type test; the superclass check runs before any field is
    // compared.
    if (!(o instanceof ItemChallengeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemChallengeEpoxyModel_ that = (ItemChallengeEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal.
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
    // Null-safe value comparison, where two nulls match but one null against a value does not.
    if (getExpire() != null ? !getExpire().equals(that.getExpire()) : that.getExpire() != null) {
      return false;
    }
    if (getUserAcceptedAt() != null ? !getUserAcceptedAt().equals(that.getUserAcceptedAt()) : that.getUserAcceptedAt() != null) {
      return false;
    }
    if (getUserCompletedAt() != null ? !getUserCompletedAt().equals(that.getUserCompletedAt()) : that.getUserCompletedAt() != null) {
      return false;
    }
    if (getForeground() != null ? !getForeground().equals(that.getForeground()) : that.getForeground() != null) {
      return false;
    }
    if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in with the 31-multiplier scheme, in the same order and with the same
    // presence-only rule as equals, so equal models hash alike. Example: with superclass hash h
    // and only itemWidth set to 5, every other term is 0, and the result is h·31^11 + 5, with int
    // overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExpire() != null ? getExpire().hashCode() : 0);
    result = 31 * result + (getUserAcceptedAt() != null ? getUserAcceptedAt().hashCode() : 0);
    result = 31 * result + (getUserCompletedAt() != null ? getUserCompletedAt().hashCode() : 0);
    result = 31 * result + (getForeground() != null ? getForeground().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the superclass string follows the closing
    // brace.
    return "ItemChallengeEpoxyModel_{" +
        "expire=" + getExpire() +
        ", userAcceptedAt=" + getUserAcceptedAt() +
        ", userCompletedAt=" + getUserCompletedAt() +
        ", foreground=" + getForeground() +
        ", background=" + getBackground() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
