/*
 * Wraps OtherFactExpandedEpoxyModel with a chainable builder in which every property setter calls
 * onMutation before storing its value through the superclass setter, or in the isExpand field.
 * Four optional lifecycle listeners are kept here and called from the bind, unbind and visibility
 * callbacks. After addTo, handlePreBind and handlePostBind check that the model's state has not
 * changed. equals and hashCode compare the strings and booleans by value, but listeners and
 * callbacks only by whether they are set. So two models that differ only in which non-null click
 * handler they hold count as equal. reset puts every property back to its default.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

public class OtherFactExpandedEpoxyModel_ extends OtherFactExpandedEpoxyModel implements GeneratedModel<OtherFactExpandedEpoxyModel.ViewHolder>, OtherFactExpandedEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind. Null means no listener, and the call is skipped.
   */
  private OnModelBoundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind only after the superclass has finished unbinding the holder.
   */
  private OnModelUnboundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the superclass handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OtherFactExpandedEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then the debug validation runs on the model as it
    // was added. The checks in handlePreBind and handlePostBind depend on that.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OtherFactExpandedEpoxyModel.ViewHolder object, final int position) {
    // Throws with this message if any setter changed the model after addTo and before binding
    // started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OtherFactExpandedEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the check below. If it mutates the model during the bind, that
    // check reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onBind(
      OnModelBoundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so a rejected change on an already added model
    // leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(OtherFactExpandedEpoxyModel.ViewHolder object) {
    // The holder is already unbound by the superclass when the listener receives it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onUnbind(
      OnModelUnboundListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull final OtherFactExpandedEpoxyModel.ViewHolder object) {
    // The listener fires before super, so it sees the state from before the superclass reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @androidx.annotation.NonNull final OtherFactExpandedEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ showDivider(boolean showDivider) {
    onMutation();
    // The value is stored in the superclass, and showDivider() reads it back from there.
    super.setShowDivider(showDivider);
    return this;
  }

  /**
   * A plain read without onMutation, so it is allowed at any time, even after the model is added.
   */
  public boolean showDivider() {
    return super.getShowDivider();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ keyData(String keyData) {
    onMutation();
    super.setKeyData(keyData);
    return this;
  }

  public String keyData() {
    return super.getKeyData();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ valueData(String valueData) {
    onMutation();
    super.setValueData(valueData);
    return this;
  }

  public String valueData() {
    return super.getValueData();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onMoreClick(
      @androidx.annotation.Nullable final OnModelClickListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder> onMoreClick) {
    onMutation();
    // A null listener clears the stored click handler. This overload and the View.OnClickListener
    // overload write to the same slot, so the last call wins.
    if (onMoreClick == null) {
      super.setOnMoreClick(null);
    } else {
      // The wrapper turns the typed listener into a View.OnClickListener that the superclass can
      // store.
      super.setOnMoreClick(new WrappedEpoxyModelClickListener<OtherFactExpandedEpoxyModel_, OtherFactExpandedEpoxyModel.ViewHolder>(onMoreClick));
    }
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ onMoreClick(
      @androidx.annotation.Nullable android.view.View.OnClickListener onMoreClick) {
    onMutation();
    // A plain View listener is stored as given, with no wrapping.
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  @androidx.annotation.Nullable
  public android.view.View.OnClickListener onMoreClick() {
    return super.getOnMoreClick();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ isExpand(boolean isExpand) {
    onMutation();
    // Unlike the other properties, isExpand is a field written directly, with no superclass
    // setter.
    this.isExpand = isExpand;
    return this;
  }

  public boolean isExpand() {
    return isExpand;
  }

  /**
   * The id and layout overloads only forward to the superclass and narrow the return type for
   * chaining. Unlike the property setters, they make no onMutation call here.
   */
  @Override
  public OtherFactExpandedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OtherFactExpandedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OtherFactExpandedEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder, and the parent view is not used.
    return new OtherFactExpandedEpoxyModel.ViewHolder();
  }

  @Override
  public OtherFactExpandedEpoxyModel_ reset() {
    // This class's listeners and properties are cleared before super.reset, so afterwards the
    // model matches a newly built one: false for the booleans, null for everything else.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowDivider(false);
    super.setKeyData(null);
    super.setValueData(null);
    super.setOnMoreClick(null);
    super.setItemWidthCallback(null);
    this.isExpand = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The class check runs before the cast below, so any object that is not this type returns
    // false.
    if (!(o instanceof OtherFactExpandedEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OtherFactExpandedEpoxyModel_ that = (OtherFactExpandedEpoxyModel_) o;
    // Listeners match when both are null or both are set, whatever they do.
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
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, but null and an empty string are not.
    if (getKeyData() != null ? !getKeyData().equals(that.getKeyData()) : that.getKeyData() != null) {
      return false;
    }
    if (getValueData() != null ? !getValueData().equals(that.getValueData()) : that.getValueData() != null) {
      return false;
    }
    // The click handler and width callback are compared only by presence, like the listeners.
    if ((getOnMoreClick() == null) != (that.getOnMoreClick() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (isExpand != that.isExpand) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode must agree with equals, so each listener and callback adds only 1 or 0, while the
    // strings add their own hash. For example, with every listener and callback unset, both
    // booleans false and both strings null, each step adds 0. The result is then super.hashCode()
    // times 31 ten times over, wrapping around in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    result = 31 * result + (getKeyData() != null ? getKeyData().hashCode() : 0);
    result = 31 * result + (getValueData() != null ? getValueData().hashCode() : 0);
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (isExpand ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out. The superclass's string is appended after the
    // closing brace.
    return "OtherFactExpandedEpoxyModel_{" +
        "showDivider=" + getShowDivider() +
        ", keyData=" + getKeyData() +
        ", valueData=" + getValueData() +
        ", onMoreClick=" + getOnMoreClick() +
        ", itemWidthCallback=" + getItemWidthCallback() +
        ", isExpand=" + isExpand +
        "}" + super.toString();
  }
}
