package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy;

import android.view.View;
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

public class TitleBrowserPreviewUpEpoxyModel_ extends TitleBrowserPreviewUpEpoxyModel implements GeneratedModel<TitleBrowserPreviewUpEpoxyModel.ViewHolder>, TitleBrowserPreviewUpEpoxyModelBuilder {
  private OnModelBoundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleBrowserPreviewUpEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleBrowserPreviewUpEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ onBind(
      OnModelBoundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleBrowserPreviewUpEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleBrowserPreviewUpEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleBrowserPreviewUpEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ onUpButtonClickedListener(View.OnClickListener onUpButtonClickedListener) {
    onMutation();
    super.setOnUpButtonClickedListener(onUpButtonClickedListener);
    return this;
  }

  public TitleBrowserPreviewUpEpoxyModel_ onUpButtonClickedListener(final OnModelClickListener<TitleBrowserPreviewUpEpoxyModel_, TitleBrowserPreviewUpEpoxyModel.ViewHolder> onUpButtonClickedListener) {
    onMutation();
    if (onUpButtonClickedListener == null) {
      super.setOnUpButtonClickedListener(null);
    }
    else {
      super.setOnUpButtonClickedListener(new WrappedEpoxyModelClickListener(onUpButtonClickedListener));
    }
    return this;
  }

  public View.OnClickListener onUpButtonClickedListener() {
    return super.getOnUpButtonClickedListener();
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected TitleBrowserPreviewUpEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleBrowserPreviewUpEpoxyModel.ViewHolder();
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleBrowserPreviewUpEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnUpButtonClickedListener(null);
    super.setColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleBrowserPreviewUpEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleBrowserPreviewUpEpoxyModel_ that = (TitleBrowserPreviewUpEpoxyModel_) o;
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
    if ((getOnUpButtonClickedListener() == null) != (that.getOnUpButtonClickedListener() == null)) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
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
    _result = 31 * _result + (getOnUpButtonClickedListener() != null ? 1 : 0);
    _result = 31 * _result + (getColor() != null ? getColor().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TitleBrowserPreviewUpEpoxyModel_{"
        + "onUpButtonClickedListener=" + getOnUpButtonClickedListener()
        + ", color=" + getColor()
        + "}"
        + super.toString();
  }
}
