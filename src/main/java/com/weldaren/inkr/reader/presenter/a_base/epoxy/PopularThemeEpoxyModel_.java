package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.Genre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PopularThemeEpoxyModel_ extends PopularThemeEpoxyModel implements GeneratedModel<PopularThemeEpoxyModel.ViewHolder>, PopularThemeEpoxyModelBuilder {
  private OnModelBoundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopularThemeEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PopularThemeEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopularThemeEpoxyModel_ onBind(
      OnModelBoundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PopularThemeEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PopularThemeEpoxyModel_ onUnbind(
      OnModelUnboundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PopularThemeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopularThemeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PopularThemeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PopularThemeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ listGenre(List<Genre> listGenre) {
    onMutation();
    super.setListGenre(listGenre);
    return this;
  }

  public List<Genre> listGenre() {
    return super.getListGenre();
  }

  @Override
  public PopularThemeEpoxyModel_ allSubStoreText(String allSubStoreText) {
    onMutation();
    super.setAllSubStoreText(allSubStoreText);
    return this;
  }

  public String allSubStoreText() {
    return super.getAllSubStoreText();
  }

  @Override
  public PopularThemeEpoxyModel_ onTagClick(
      Function2<? super String, ? super String, Unit> onTagClick) {
    onMutation();
    super.setOnTagClick(onTagClick);
    return this;
  }

  public Function2<? super String, ? super String, Unit> onTagClick() {
    return super.getOnTagClick();
  }

  @Override
  public PopularThemeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularThemeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PopularThemeEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new PopularThemeEpoxyModel.ViewHolder();
  }

  @Override
  public PopularThemeEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListGenre(null);
    super.setAllSubStoreText(null);
    super.setOnTagClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PopularThemeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PopularThemeEpoxyModel_ that = (PopularThemeEpoxyModel_) o;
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
    if (getListGenre() != null ? !getListGenre().equals(that.getListGenre()) : that.getListGenre() != null) {
      return false;
    }
    if (getAllSubStoreText() != null ? !getAllSubStoreText().equals(that.getAllSubStoreText()) : that.getAllSubStoreText() != null) {
      return false;
    }
    if ((getOnTagClick() == null) != (that.getOnTagClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListGenre() != null ? getListGenre().hashCode() : 0);
    result = 31 * result + (getAllSubStoreText() != null ? getAllSubStoreText().hashCode() : 0);
    result = 31 * result + (getOnTagClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PopularThemeEpoxyModel_{" +
        "listGenre=" + getListGenre() +
        ", allSubStoreText=" + getAllSubStoreText() +
        "}" + super.toString();
  }
}
