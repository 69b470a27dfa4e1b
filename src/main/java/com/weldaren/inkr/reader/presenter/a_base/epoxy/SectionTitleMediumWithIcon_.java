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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SectionTitleMediumWithIcon_ extends SectionTitleMediumWithIcon implements GeneratedModel<SectionTitleMediumWithIcon.ViewHolder>, SectionTitleMediumWithIconBuilder {
  private OnModelBoundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleMediumWithIcon.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleMediumWithIcon.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleMediumWithIcon_ onBind(
      OnModelBoundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionTitleMediumWithIcon.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleMediumWithIcon_ onUnbind(
      OnModelUnboundListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionTitleMediumWithIcon.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleMediumWithIcon_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionTitleMediumWithIcon.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleMediumWithIcon_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleMediumWithIcon_, SectionTitleMediumWithIcon.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SectionTitleMediumWithIcon_ onClicked(Function1<? super View, Unit> onClicked) {
    onMutation();
    super.setOnClicked(onClicked);
    return this;
  }

  public Function1<? super View, Unit> onClicked() {
    return super.getOnClicked();
  }

  @Override
  public SectionTitleMediumWithIcon_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public SectionTitleMediumWithIcon_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected SectionTitleMediumWithIcon.ViewHolder createNewHolder(ViewParent parent) {
    return new SectionTitleMediumWithIcon.ViewHolder();
  }

  @Override
  public SectionTitleMediumWithIcon_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionTitleMediumWithIcon_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setOnClicked(null);
    super.setIcon(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionTitleMediumWithIcon_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionTitleMediumWithIcon_ that = (SectionTitleMediumWithIcon_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if ((getOnClicked() == null) != (that.getOnClicked() == null)) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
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
    _result = 31 * _result + (getOnClicked() != null ? 1 : 0);
    _result = 31 * _result + getIcon();
    return _result;
  }

  @Override
  public String toString() {
    return "SectionTitleMediumWithIcon_{"
        + "title=" + getTitle()
        + ", icon=" + getIcon()
        + "}"
        + super.toString();
  }
}
