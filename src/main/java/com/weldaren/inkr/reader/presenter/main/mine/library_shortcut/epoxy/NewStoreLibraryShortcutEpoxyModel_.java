package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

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

public class NewStoreLibraryShortcutEpoxyModel_ extends NewStoreLibraryShortcutEpoxyModel implements GeneratedModel<NewStoreLibraryShortcutEpoxyModel.ViewHolder>, NewStoreLibraryShortcutEpoxyModelBuilder {
  private OnModelBoundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewStoreLibraryShortcutEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewStoreLibraryShortcutEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ onBind(
      OnModelBoundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewStoreLibraryShortcutEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ onUnbind(
      OnModelUnboundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NewStoreLibraryShortcutEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NewStoreLibraryShortcutEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ iconBgColor(Integer iconBgColor) {
    onMutation();
    super.setIconBgColor(iconBgColor);
    return this;
  }

  public Integer iconBgColor() {
    return super.getIconBgColor();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ iconResoureId(Integer iconResoureId) {
    onMutation();
    super.setIconResoureId(iconResoureId);
    return this;
  }

  public Integer iconResoureId() {
    return super.getIconResoureId();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ onShortcutClick(Function1<? super View, Unit> onShortcutClick) {
    onMutation();
    super.setOnShortcutClick(onShortcutClick);
    return this;
  }

  public Function1<? super View, Unit> onShortcutClick() {
    return super.getOnShortcutClick();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected NewStoreLibraryShortcutEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new NewStoreLibraryShortcutEpoxyModel.ViewHolder();
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewStoreLibraryShortcutEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconBgColor(null);
    super.setIconResoureId(null);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setOnShortcutClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewStoreLibraryShortcutEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewStoreLibraryShortcutEpoxyModel_ that = (NewStoreLibraryShortcutEpoxyModel_) o;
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
    if (getIconBgColor() != null ? !getIconBgColor().equals(that.getIconBgColor()) : that.getIconBgColor() != null) {
      return false;
    }
    if (getIconResoureId() != null ? !getIconResoureId().equals(that.getIconResoureId()) : that.getIconResoureId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if ((getOnShortcutClick() == null) != (that.getOnShortcutClick() == null)) {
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
    _result = 31 * _result + (getIconBgColor() != null ? getIconBgColor().hashCode() : 0);
    _result = 31 * _result + (getIconResoureId() != null ? getIconResoureId().hashCode() : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    _result = 31 * _result + (getOnShortcutClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "NewStoreLibraryShortcutEpoxyModel_{"
        + "iconBgColor=" + getIconBgColor()
        + ", iconResoureId=" + getIconResoureId()
        + ", title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + "}"
        + super.toString();
  }
}
