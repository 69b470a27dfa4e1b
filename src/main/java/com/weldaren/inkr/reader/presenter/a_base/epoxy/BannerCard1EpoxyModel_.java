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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BannerCard1EpoxyModel_ extends BannerCard1EpoxyModel implements GeneratedModel<BannerCard1EpoxyModel.ViewHolder>, BannerCard1EpoxyModelBuilder {
  private OnModelBoundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BannerCard1EpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BannerCard1EpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BannerCard1EpoxyModel_ onBind(
      OnModelBoundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BannerCard1EpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerCard1EpoxyModel_ onUnbind(
      OnModelUnboundListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BannerCard1EpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerCard1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BannerCard1EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannerCard1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCard1EpoxyModel_, BannerCard1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BannerCard1EpoxyModel_ titleThumbnail(LoadableImage titleThumbnail) {
    onMutation();
    super.setTitleThumbnail(titleThumbnail);
    return this;
  }

  public LoadableImage titleThumbnail() {
    return super.getTitleThumbnail();
  }

  @Override
  public BannerCard1EpoxyModel_ hexBackgroundColor(String hexBackgroundColor) {
    onMutation();
    super.setHexBackgroundColor(hexBackgroundColor);
    return this;
  }

  public String hexBackgroundColor() {
    return super.getHexBackgroundColor();
  }

  @Override
  public BannerCard1EpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public BannerCard1EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected BannerCard1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new BannerCard1EpoxyModel.ViewHolder();
  }

  @Override
  public BannerCard1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerCard1EpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleThumbnail(null);
    super.setHexBackgroundColor(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerCard1EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerCard1EpoxyModel_ that = (BannerCard1EpoxyModel_) o;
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
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getTitleThumbnail() != null ? !getTitleThumbnail().equals(that.getTitleThumbnail()) : that.getTitleThumbnail() != null)) {
      return false;
    }
    if ((getHexBackgroundColor() != null ? !getHexBackgroundColor().equals(that.getHexBackgroundColor()) : that.getHexBackgroundColor() != null)) {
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
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getTitleThumbnail() != null ? getTitleThumbnail().hashCode() : 0);
    _result = 31 * _result + (getHexBackgroundColor() != null ? getHexBackgroundColor().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "BannerCard1EpoxyModel_{" +
        "title=" + getTitle() +
        ", titleThumbnail=" + getTitleThumbnail() +
        ", hexBackgroundColor=" + getHexBackgroundColor() +
        "}"
        + super.toString();
  }
}
