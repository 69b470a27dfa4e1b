/*
 * Wraps the add-to-download section title model with chained setters, lifecycle listener slots and
 * value equality so an EpoxyController can diff and bind it. Each value setter calls onMutation
 * before writing, addTo records the model's state, and the pre- and post-bind hooks check that
 * this state has not moved, so every value must be set before the model is added. Bound, unbound
 * and visibility callbacks are held here and fired around the parent's own handling. Equality and
 * hashing look only at whether a listener is set, so swapping one lambda for another is not seen
 * as a change.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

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

public class AddToDownloadSectionTitleEpoxyModel_ extends AddToDownloadSectionTitleEpoxyModel implements GeneratedModel<AddToDownloadSectionTitleEpoxyModel.ViewHolder>, AddToDownloadSectionTitleEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and only its presence, not its
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at the moment it is added, which the bind-time checks below
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AddToDownloadSectionTitleEpoxyModel.ViewHolder object, final int position) {
    // The position only feeds the error text; the check compares the current hashCode with the one
    // stored by addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddToDownloadSectionTitleEpoxyModel.ViewHolder object,
      int position) {
    // The listener runs before the post-bind check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ onBind(
      OnModelBoundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so the base model can reject a change made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddToDownloadSectionTitleEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, then the listener gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AddToDownloadSectionTitleEpoxyModel.ViewHolder object) {
    // The listener sees the new state before the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final AddToDownloadSectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddToDownloadSectionTitleEpoxyModel_, AddToDownloadSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ title(String title) {
    onMutation();
    // The title is stored through the parent's property, so the parent's getter and this model's
    // title() read the same value.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ textAllCaps(boolean textAllCaps) {
    onMutation();
    // Unlike the other values, this flag is written to the field directly rather than through a
    // parent setter.
    this.textAllCaps = textAllCaps;
    return this;
  }

  public boolean textAllCaps() {
    return textAllCaps;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ onButtonClickListener(
      Function1<? super View, Unit> onButtonClickListener) {
    onMutation();
    super.setOnButtonClickListener(onButtonClickListener);
    return this;
  }

  public Function1<? super View, Unit> onButtonClickListener() {
    return super.getOnButtonClickListener();
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(long id) {
    // Each id, layout, span and show overload only delegates to the parent and narrows the return
    // type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AddToDownloadSectionTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used here; each call returns a fresh, unbound holder.
    return new AddToDownloadSectionTitleEpoxyModel.ViewHolder();
  }

  @Override
  public AddToDownloadSectionTitleEpoxyModel_ reset() {
    // Clears every listener and value back to its default before letting the parent reset its own
    // fields, so a reset model equals a new one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setButtonText(null);
    this.textAllCaps = false;
    super.setOnButtonClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddToDownloadSectionTitleEpoxyModel_)) return false;
    // The parent's fields, such as the id, must match before this class's values are compared.
    if (!super.equals(o)) return false;
    AddToDownloadSectionTitleEpoxyModel_ that = (AddToDownloadSectionTitleEpoxyModel_) o;
    // Two models with different non-null listeners still compare equal here, so a new lambda alone
    // does not make the diff rebind the view.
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
    // Null-safe comparison: two null titles are equal, while null and any string are not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if (textAllCaps != that.textAllCaps) {
      return false;
    }
    // The click callback is also compared only by null-ness.
    if ((getOnButtonClickListener() == null) != (that.getOnButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all listeners, texts and the click callback null and textAllCaps true, each step
    // multiplies by 31 and adds 0 except the textAllCaps step, which adds 1 that is multiplied by
    // 31 once more, giving 31^8 times the parent hash plus 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (textAllCaps ? 1 : 0);
    result = 31 * result + (getOnButtonClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three plain values and the parent's text are printed.
    return "AddToDownloadSectionTitleEpoxyModel_{"
        + "title=" + getTitle()
        + ", buttonText=" + getButtonText()
        + ", textAllCaps=" + textAllCaps
        + "}"
        + super.toString();
  }
}
