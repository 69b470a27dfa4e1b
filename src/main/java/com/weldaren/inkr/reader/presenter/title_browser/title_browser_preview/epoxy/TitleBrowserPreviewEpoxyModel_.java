/*
 * Adds a fluent builder layer on top of TitleBrowserPreviewEpoxyModel so an Epoxy controller can
 * configure the preview item. Each property setter calls onMutation, stores the value on itself or
 * through the parent's setter, and returns this so calls chain. During the item's lifecycle,
 * handlePreBind and handlePostBind check that nothing changed since the model was added. Unbind
 * and the two visibility callbacks forward to whichever of the four optional lifecycle listeners
 * are set. equals and hashCode let the controller diff models: data properties compare by value,
 * but listeners count only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveData;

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
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel;

public class TitleBrowserPreviewEpoxyModel_ extends TitleBrowserPreviewEpoxyModel implements GeneratedModel<TitleBrowserPreviewEpoxyModel.ViewHolder>, TitleBrowserPreviewEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. Null means no callback, and only whether it is null
   * affects equals and hashCode.
   */
  private OnModelBoundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after unbind, following the parent's own unbind work.
   */
  private OnModelUnboundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the parent's handling.
   */
  private OnModelVisibilityStateChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size changes, run before the parent's handling.
   */
  private OnModelVisibilityChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo must run first, so that the debug validation step sees the model as
    // added; the later validateStateHasNotChangedSinceAdded calls depend on that step.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleBrowserPreviewEpoxyModel.ViewHolder object,
      final int position) {
    // Fails with this message if any property changed between adding and binding, because the
    // controller's diff would no longer describe what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleBrowserPreviewEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that mutates the model during bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onBind(
      OnModelBoundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener) {
    // onMutation runs first in every setter, so a change to a model that is already added is
    // reported rather than silently ignored by the diff.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleBrowserPreviewEpoxyModel.ViewHolder object) {
    // The parent releases its own view state before the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleBrowserPreviewEpoxyModel.ViewHolder object) {
    // The listener gets the state first; the parent's handling follows in every case, whether or
    // not a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleBrowserPreviewEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ isFirst(Boolean isFirst) {
    onMutation();
    // isFirst and isLast are stored directly on the inherited fields, unlike the other properties,
    // which go through parent setters. Null means unset, which is also what reset leaves behind.
    this.isFirst = isFirst;
    return this;
  }

  public Boolean isFirst() {
    return isFirst;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ isLast(Boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  public Boolean isLast() {
    return isLast;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ scrollValue(LiveData<Float> scrollValue) {
    onMutation();
    super.setScrollValue(scrollValue);
    return this;
  }

  public LiveData<Float> scrollValue() {
    return super.getScrollValue();
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ imageItemViewModel(
      ImageItemEmbedViewModel imageItemViewModel) {
    onMutation();
    super.setImageItemViewModel(imageItemViewModel);
    return this;
  }

  public ImageItemEmbedViewModel imageItemViewModel() {
    return super.getImageItemViewModel();
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onUpButtonClickedListener(
      OnModelClickListener<TitleBrowserPreviewEpoxyModel_, TitleBrowserPreviewEpoxyModel.ViewHolder> onUpButtonClickedListener) {
    onMutation();
    // Null is stored as null so callers can clear the listener. Otherwise it is wrapped so that a
    // click reaches the OnModelClickListener along with this model and its holder.
    if (onUpButtonClickedListener == null) {
      super.setOnUpButtonClickedListener(null);
    } else {
      super.setOnUpButtonClickedListener(new WrappedEpoxyModelClickListener<>(onUpButtonClickedListener));
    }
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ onUpButtonClickedListener(View.OnClickListener onUpButtonClickedListener) {
    onMutation();
    // A plain View.OnClickListener is stored unwrapped and gets only the clicked view.
    super.setOnUpButtonClickedListener(onUpButtonClickedListener);
    return this;
  }

  /**
   * Returns the wrapped listener when the model-aware overload was used, not the original
   * callback.
   */
  public View.OnClickListener onUpButtonClickedListener() {
    return super.getOnUpButtonClickedListener();
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(long id) {
    // Each id overload delegates to the parent and only narrows the return type, so chaining keeps
    // the builder's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ layout(int layoutRes) {
    // Layout, span size and visibility setters also just delegate and return this typed as the
    // subclass.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleBrowserPreviewEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent ViewParent is not used here; each holder starts empty.
    return new TitleBrowserPreviewEpoxyModel.ViewHolder();
  }

  @Override
  public TitleBrowserPreviewEpoxyModel_ reset() {
    // Clears every property and listener to null, including those stored through parent setters,
    // before the parent resets its own state, so the model can be configured from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isFirst = null;
    isLast = null;
    super.setScrollValue(null);
    super.setImageItemViewModel(null);
    super.setColor(null);
    super.setOnUpButtonClickedListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleBrowserPreviewEpoxyModel_)) return false;
    // The parent compares its own fields first; any difference there ends the check early.
    if (!super.equals(o)) return false;
    TitleBrowserPreviewEpoxyModel_ that = (TitleBrowserPreviewEpoxyModel_) o;
    // Listeners compare only by null or not null. Two models whose bound listeners are different
    // non-null lambdas are still equal, so swapping a callback alone does not force a rebind.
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
    // Boolean values compare by equals, and null matches only null; for example, TRUE against null
    // returns false.
    if (isFirst != null ? !isFirst.equals(that.isFirst) : that.isFirst != null) {
      return false;
    }
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      return false;
    }
    // Scroll value, view model and color use their own equals, so two different objects that are
    // equal by that method count as the same.
    if (getScrollValue() != null ? !getScrollValue().equals(that.getScrollValue()) : that.getScrollValue() != null) {
      return false;
    }
    if (getImageItemViewModel() != null ? !getImageItemViewModel().equals(that.getImageItemViewModel()) : that.getImageItemViewModel() != null) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    if ((getOnUpButtonClickedListener() == null) != (that.getOnUpButtonClickedListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash the same. Each listener adds 1 if set and 0 if not,
    // before the next multiplication by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isFirst != null ? isFirst.hashCode() : 0);
    result = 31 * result + (isLast != null ? isLast.hashCode() : 0);
    result = 31 * result + (getScrollValue() != null ? getScrollValue().hashCode() : 0);
    result = 31 * result + (getImageItemViewModel() != null ? getImageItemViewModel().hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getOnUpButtonClickedListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties and the up-button listener but leaves out the four lifecycle
    // listeners, then appends the parent's text.
    return "TitleBrowserPreviewEpoxyModel_{" +
        "isFirst=" + isFirst +
        ", isLast=" + isLast +
        ", scrollValue=" + getScrollValue() +
        ", imageItemViewModel=" + getImageItemViewModel() +
        ", color=" + getColor() +
        ", onUpButtonClickedListener=" + getOnUpButtonClickedListener() +
        "}" + super.toString();
  }
}
