/*
 * A concrete list model for the button row that holds four optional lifecycle listeners next to
 * the onClick callback inherited from ButtonViewTitlesUnlockedByFreeEpoxy. Each library callback
 * is forwarded to its matching listener. Setters call onMutation before writing a field.
 * handlePreBind and handlePostBind bracket binding, checking that the model's state has not
 * changed since it was added to a controller. equals and hashCode look only at whether each
 * callback is present, and reset clears every callback before the parent reset runs.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

import androidx.annotation.LayoutRes;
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

public class ButtonViewTitlesUnlockedByFreeEpoxy_ extends ButtonViewTitlesUnlockedByFreeEpoxy
    implements GeneratedModel<ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder>, ButtonViewTitlesUnlockedByFreeEpoxyBuilder {
  /**
   * Each listener field stays null until its setter runs, and a null field means the matching
   * callback is skipped.
   */
  private OnModelBoundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns a new, empty holder; the parent view is not used here.
   */
  @Override
  protected ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder createNewHolder(ViewParent parent) {
    return new ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder();
  }

  /**
   * Compares the parent state plus only the null-ness of each listener and of onClick, never their
   * identity. Two models each given a freshly created lambda are equal, while one with onClick set
   * and one with null are not. A rebuilt list therefore sees no change when the same handler is
   * recreated.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonViewTitlesUnlockedByFreeEpoxy_)) return false;
    if (!super.equals(o)) return false;
    ButtonViewTitlesUnlockedByFreeEpoxy_ that = (ButtonViewTitlesUnlockedByFreeEpoxy_) o;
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
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: after each multiply by 31, a callback adds 1 if present or 0 if null. With
   * parent hash h and only onClick set, the result is 31^5·h + 1, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ButtonViewTitlesUnlockedByFreeEpoxy_{}"
        + super.toString();
  }

  /**
   * Adds the model through the parent first, then records it for the library's debug validation,
   * which the later state checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like the other setters, this calls onMutation before storing the listener, so the library can
   * report a change to a model that was already added.
   */
  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ onBind(
      OnModelBoundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder object,
      final int position) {
    // Runs before binding and reports this message if any state changed after addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder object, int position) {
    // The check runs after the bound listener, so a listener that modifies the model during bind
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ onUnbind(
      OnModelUnboundListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder object) {
    // The parent unbinds before the listener is told, so the listener sees a holder that is
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder object) {
    // Unlike unbind, this runs the listener before the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ButtonViewTitlesUnlockedByFreeEpoxy_, ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ButtonViewTitlesUnlockedByFreeEpoxy.ViewHolder object) {
    // Percentages and pixel sizes pass through unchanged, to the listener first and then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ onClick(Function1<? super View, Unit> onClick) {
    // onClick is stored in the parent's field, which equals, hashCode and reset also reach through
    // getOnClick and setOnClick.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Getter form of onClick, read straight from the parent.
   */
  public Function1<? super View, Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward visibility to the parent and keep the chain typed as
   * the subclass.
   */
  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ButtonViewTitlesUnlockedByFreeEpoxy_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    super.reset();
    return this;
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.weldaren.inkr.reader.R.layout.layout_button_view_titles_unlocked_by_free;
  }
}
