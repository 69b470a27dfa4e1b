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
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pager section title model. Every setter calls onMutation before storing and returns this, so
 * calls can be chained inside a controller's build.
 */
public class PagerSectionTitleEpoxyModel_ extends PagerSectionTitleEpoxyModel implements GeneratedModel<PagerSectionTitleEpoxyModel.ViewHolder>, PagerSectionTitleEpoxyModelBuilder {
  private OnModelBoundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PagerSectionTitleEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PagerSectionTitleEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PagerSectionTitleEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PagerSectionTitleEpoxyModel_ onBind(OnModelBoundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PagerSectionTitleEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PagerSectionTitleEpoxyModel_ onUnbind(OnModelUnboundListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PagerSectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PagerSectionTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PagerSectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PagerSectionTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PagerSectionTitleEpoxyModel_, PagerSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ title(@org.jetbrains.annotations.Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String title() {
    return getTitle();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ subtitle(@org.jetbrains.annotations.Nullable String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String subtitle() {
    return getSubtitle();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ onSeeAllClickedListener(@org.jetbrains.annotations.Nullable Function1<? super View, Unit> onSeeAllClickedListener) {
    onMutation();
    super.setOnSeeAllClickedListener(onSeeAllClickedListener);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super View, Unit> onSeeAllClickedListener() {
    return getOnSeeAllClickedListener();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ hideSeeAllButton(boolean hideSeeAllButton) {
    onMutation();
    this.hideSeeAllButton = hideSeeAllButton;
    return this;
  }

  public boolean hideSeeAllButton() {
    return hideSeeAllButton;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ currentPage(LiveData<Integer> currentPage) {
    onMutation();
    super.setCurrentPage(currentPage);
    return this;
  }

  public LiveData<Integer> currentPage() {
    return getCurrentPage();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ totalPage(@org.jetbrains.annotations.Nullable Integer totalPage) {
    onMutation();
    super.setTotalPage(totalPage);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer totalPage() {
    return getTotalPage();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ smallStyle(boolean smallStyle) {
    onMutation();
    super.setSmallStyle(smallStyle);
    return this;
  }

  public boolean smallStyle() {
    return getSmallStyle();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ backgroundColor(@org.jetbrains.annotations.Nullable Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer backgroundColor() {
    return getBackgroundColor();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PagerSectionTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PagerSectionTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new PagerSectionTitleEpoxyModel.ViewHolder();
  }

  @Override
  public PagerSectionTitleEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setOnSeeAllClickedListener(null);
    this.hideSeeAllButton = false;
    super.setCurrentPage(null);
    super.setTotalPage(null);
    super.setSmallStyle(false);
    super.setBackgroundColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PagerSectionTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PagerSectionTitleEpoxyModel_ that = (PagerSectionTitleEpoxyModel_) o;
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
    if ((getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)) {
      return false;
    }
    if ((getOnSeeAllClickedListener() == null) != (that.getOnSeeAllClickedListener() == null)) {
      return false;
    }
    if (hideSeeAllButton != that.hideSeeAllButton) {
      return false;
    }
    if ((getCurrentPage() != null ? !getCurrentPage().equals(that.getCurrentPage()) : that.getCurrentPage() != null)) {
      return false;
    }
    if ((getTotalPage() != null ? !getTotalPage().equals(that.getTotalPage()) : that.getTotalPage() != null)) {
      return false;
    }
    if (getSmallStyle() != that.getSmallStyle()) {
      return false;
    }
    if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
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
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getOnSeeAllClickedListener() != null ? 1 : 0);
    result = 31 * result + (hideSeeAllButton ? 1 : 0);
    result = 31 * result + (getCurrentPage() != null ? getCurrentPage().hashCode() : 0);
    result = 31 * result + (getTotalPage() != null ? getTotalPage().hashCode() : 0);
    result = 31 * result + (getSmallStyle() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PagerSectionTitleEpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", hideSeeAllButton=" + hideSeeAllButton
        + ", currentPage=" + getCurrentPage()
        + ", totalPage=" + getTotalPage()
        + ", smallStyle=" + getSmallStyle()
        + ", backgroundColor=" + getBackgroundColor()
        + "}" + super.toString();
  }
}
