package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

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
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Age-rating filter row model. Every setter calls onMutation before storing and returns this, so
 * calls can be chained inside a controller's build.
 */
public class StoreFilterAgeRatingsEpoxyModel_ extends StoreFilterAgeRatingsEpoxyModel implements GeneratedModel<StoreFilterAgeRatingsEpoxyModel.ViewHolder>, StoreFilterAgeRatingsEpoxyModelBuilder {
  private OnModelBoundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreFilterAgeRatingsEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreFilterAgeRatingsEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreFilterAgeRatingsEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onBind(OnModelBoundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreFilterAgeRatingsEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onUnbind(OnModelUnboundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreFilterAgeRatingsEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreFilterAgeRatingsEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onClick(@org.jetbrains.annotations.Nullable OnFilterTagClick onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public OnFilterTagClick onClick() {
    return getOnClick();
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ onHeaderClick(@org.jetbrains.annotations.Nullable Function1<? super View, Unit> onHeaderClick) {
    onMutation();
    super.setOnHeaderClick(onHeaderClick);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super View, Unit> onHeaderClick() {
    return getOnHeaderClick();
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ tags(@org.jetbrains.annotations.Nullable List<? extends FilterTagGroupView.FilterTag> tags) {
    onMutation();
    super.setTags(tags);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public List<? extends FilterTagGroupView.FilterTag> tags() {
    return getTags();
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ isQuickFilter(boolean isQuickFilter) {
    onMutation();
    this.isQuickFilter = isQuickFilter;
    return this;
  }

  public boolean isQuickFilter() {
    return isQuickFilter;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreFilterAgeRatingsEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreFilterAgeRatingsEpoxyModel.ViewHolder();
  }

  @Override
  public StoreFilterAgeRatingsEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    super.setOnHeaderClick(null);
    super.setTags(null);
    this.isQuickFilter = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreFilterAgeRatingsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreFilterAgeRatingsEpoxyModel_ that = (StoreFilterAgeRatingsEpoxyModel_) o;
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
    if ((getOnHeaderClick() == null) != (that.getOnHeaderClick() == null)) {
      return false;
    }
    if ((getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null)) {
      return false;
    }
    if (isQuickFilter != that.isQuickFilter) {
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
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnHeaderClick() != null ? 1 : 0);
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    result = 31 * result + (isQuickFilter ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreFilterAgeRatingsEpoxyModel_{"
        + "tags=" + getTags()
        + ", isQuickFilter=" + isQuickFilter
        + "}" + super.toString();
  }
}
