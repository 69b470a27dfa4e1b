package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserEndPreviewWrapperData;

public class TitleBrowserPreviewEndEpoxyModel_ extends TitleBrowserPreviewEndEpoxyModel implements GeneratedModel<TitleBrowserPreviewEndEpoxyModel.ViewHolder>, TitleBrowserPreviewEndEpoxyModelBuilder {
  private OnModelBoundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleBrowserPreviewEndEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleBrowserPreviewEndEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ onBind(
      OnModelBoundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleBrowserPreviewEndEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleBrowserPreviewEndEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleBrowserPreviewEndEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewEndEpoxyModel_, TitleBrowserPreviewEndEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ subscription(TitleBrowserEndPreviewWrapperData subscription) {
    onMutation();
    super.setSubscription(subscription);
    return this;
  }

  public TitleBrowserEndPreviewWrapperData subscription() {
    return super.getSubscription();
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected TitleBrowserPreviewEndEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleBrowserPreviewEndEpoxyModel.ViewHolder();
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleBrowserPreviewEndEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSubscription(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleBrowserPreviewEndEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleBrowserPreviewEndEpoxyModel_ that = (TitleBrowserPreviewEndEpoxyModel_) o;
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
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TitleBrowserPreviewEndEpoxyModel_{"
        + "subscription=" + getSubscription()
        + "}"
        + super.toString();
  }
}
