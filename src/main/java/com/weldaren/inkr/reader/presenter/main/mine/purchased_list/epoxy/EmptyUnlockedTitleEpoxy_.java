package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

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

import com.weldaren.inkr.reader.R;

public class EmptyUnlockedTitleEpoxy_ extends EmptyUnlockedTitleEpoxy implements GeneratedModel<EmptyUnlockedTitleEpoxy.ViewHolder>, EmptyUnlockedTitleEpoxyBuilder {
  private OnModelBoundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyUnlockedTitleEpoxy.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyUnlockedTitleEpoxy.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ onBind(
      OnModelBoundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyUnlockedTitleEpoxy.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ onUnbind(
      OnModelUnboundListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EmptyUnlockedTitleEpoxy.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EmptyUnlockedTitleEpoxy.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyUnlockedTitleEpoxy_, EmptyUnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ onSeeMoreFreeUnlockTitles(Function1<? super View, Unit> onSeeMoreFreeUnlockTitles) {
    onMutation();
    super.setOnSeeMoreFreeUnlockTitles(onSeeMoreFreeUnlockTitles);
    return this;
  }

  public Function1<? super View, Unit> onSeeMoreFreeUnlockTitles() {
    return super.getOnSeeMoreFreeUnlockTitles();
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ shouldShowSeeUnlockableTitles(boolean shouldShowSeeUnlockableTitles) {
    onMutation();
    super.setShouldShowSeeUnlockableTitles(shouldShowSeeUnlockableTitles);
    return this;
  }

  public boolean shouldShowSeeUnlockableTitles() {
    return super.getShouldShowSeeUnlockableTitles();
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected EmptyUnlockedTitleEpoxy.ViewHolder createNewHolder(ViewParent parent) {
    return new EmptyUnlockedTitleEpoxy.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_empty_unlocked_title;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyUnlockedTitleEpoxy_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnSeeMoreFreeUnlockTitles(null);
    super.setShouldShowSeeUnlockableTitles(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyUnlockedTitleEpoxy_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyUnlockedTitleEpoxy_ that = (EmptyUnlockedTitleEpoxy_) o;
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
    if ((getOnSeeMoreFreeUnlockTitles() == null) != (that.getOnSeeMoreFreeUnlockTitles() == null)) {
      return false;
    }
    if (getShouldShowSeeUnlockableTitles() != that.getShouldShowSeeUnlockableTitles()) {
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
    _result = 31 * _result + (getOnSeeMoreFreeUnlockTitles() != null ? 1 : 0);
    _result = 31 * _result + (getShouldShowSeeUnlockableTitles() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "EmptyUnlockedTitleEpoxy_{"
        + "shouldShowSeeUnlockableTitles=" + getShouldShowSeeUnlockableTitles()
        + "}"
        + super.toString();
  }
}
