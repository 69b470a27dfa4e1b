/*
 * Extends the title-browser info skeleton model with four optional callbacks: bound, unbound,
 * visibility state and visibility change. It also adds chainable setters for those callbacks and
 * for the inherited id, layout, span and show options. Each listener setter calls onMutation
 * first, and handlePreBind and handlePostBind check around binding that the model's state has not
 * changed since addTo. equals and hashCode combine the parent's state with only whether each
 * listener is set, not which listener it is.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

public class TitleBrowserInfoSkeletonEpoxyModel_ extends TitleBrowserInfoSkeletonEpoxyModel implements GeneratedModel<BaseSkeletonEpoxyModel.ViewHolder>, TitleBrowserInfoSkeletonEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind after the holder is bound; null means no callback, and onBind is
   * the only setter.
   */
  private OnModelBoundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent registers the model with the controller first; addWithDebugValidation then lets
    // Epoxy, when debug validation is on, remember the current state so later changes can be
    // caught at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseSkeletonEpoxyModel.ViewHolder object,
      final int position) {
    // When debug validation is on, this fails with the given message if the model's hashCode
    // differs from the one recorded at addTo, meaning a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseSkeletonEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes this model while
    // binding is reported as a change "during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    // With debug validation on, onMutation rejects changes to a model already added to a
    // controller, so listeners must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseSkeletonEpoxyModel.ViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseSkeletonEpoxyModel.ViewHolder object) {
    // Here the listener runs before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseSkeletonEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload, like layout, spanSizeOverride, show and hide below, only delegates to the
   * parent and returns this so chained calls keep this model's type.
   */
  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseSkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created empty; the parent view is not read here.
    return new BaseSkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public TitleBrowserInfoSkeletonEpoxyModel_ reset() {
    // Listeners are cleared before super.reset, so a reset model has no callbacks and compares
    // equal to a fresh model with the same parent state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleBrowserInfoSkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleBrowserInfoSkeletonEpoxyModel_ that = (TitleBrowserInfoSkeletonEpoxyModel_) o;
    // Only null-ness is compared, so two models whose bound listeners are different non-null
    // lambdas are equal, and replacing one set listener with another does not make the model count
    // as changed when models are diffed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener contributes 1, folded in with factor 31. For example, with base hash b and
    // only the bound listener set, the result is ((((b*31+1)*31+0)*31+0)*31+0), which is b*31^4 +
    // 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own to print, so the braces are empty and the parent's string
    // follows them.
    return "TitleBrowserInfoSkeletonEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
