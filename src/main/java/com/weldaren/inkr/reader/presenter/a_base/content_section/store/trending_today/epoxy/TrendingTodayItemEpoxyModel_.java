/*
 * Concrete model for a trending-today row. It holds the four lifecycle listeners in its own fields
 * and stores the row's data in the parent's properties through the parent's setters. Every data
 * and listener setter first calls onMutation, then stores the value and returns this for chaining.
 * addTo, handlePreBind and handlePostBind work together so that Epoxy's validation can detect a
 * model that was changed after it was added to a controller. equals and hashCode decide whether
 * Epoxy treats the row as changed: data fields are compared by value, while listeners and
 * callbacks are compared only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TrendingTodayItemEpoxyModel_ extends TrendingTodayItemEpoxyModel implements GeneratedModel<TrendingTodayItemEpoxyModel.ViewHolder>, TrendingTodayItemEpoxyModelBuilder {
  /**
   * These fields are null until a listener is set, and reset clears them again. Each one is called
   * only when it is non-null.
   */
  private OnModelBoundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo registers the model first. The validation call then records the model's
    // state so that later checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TrendingTodayItemEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the holder is bound. If the model's state differs from the state recorded when
    // it was added, the check fails with this message, which names the stage where the change
    // happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TrendingTodayItemEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the bind. The check then runs a second time, so a change made
    // by the bind code or by the listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TrendingTodayItemEpoxyModel_ onBind(
      OnModelBoundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener) {
    // onMutation must come before the assignment. With debug validation on, it throws for a model
    // already added, so the field is never changed in that case.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TrendingTodayItemEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, so the listener only sees the holder after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TrendingTodayItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TrendingTodayItemEpoxyModel.ViewHolder object) {
    // Here the listener fires before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TrendingTodayItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TrendingTodayItemEpoxyModel.ViewHolder object) {
    // The listener gets the visible percentages and pixel sizes unchanged, before the parent's
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TrendingTodayItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingTodayItemEpoxyModel_, TrendingTodayItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ titles(List<ContentSectionItem.Title> titles) {
    onMutation();
    // The value is stored in the parent through setTitles, and titles() reads it back through
    // getTitles. The other data setters below follow the same pattern.
    super.setTitles(titles);
    return this;
  }

  public List<ContentSectionItem.Title> titles() {
    return super.getTitles();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ audienceName(String audienceName) {
    onMutation();
    super.setAudienceName(audienceName);
    return this;
  }

  public String audienceName() {
    return super.getAudienceName();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ location(String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  public String location() {
    return super.getLocation();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ shouldShowRank(Boolean showRank) {
    // Because the value is boxed, null is accepted here. reset relies on this to clear the field.
    onMutation();
    super.setShouldShowRank(showRank);
    return this;
  }

  public Boolean shouldShowRank() {
    return super.getShouldShowRank();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ onItemClicked(
      Function2<? super ContentSectionItem.Title, ? super Integer, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function2<? super ContentSectionItem.Title, ? super Integer, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  /**
   * The id overloads do not call onMutation themselves. Each one calls the parent and narrows the
   * return type, so a chain that follows can still use this class's setters.
   */
  @Override
  public TrendingTodayItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TrendingTodayItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TrendingTodayItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty ViewHolder on each call; the parent view argument is not used.
    return new TrendingTodayItemEpoxyModel.ViewHolder();
  }

  @Override
  public TrendingTodayItemEpoxyModel_ reset() {
    // Clears all four listeners and every data field back to null before the parent resets its own
    // state, so a reused model starts out blank.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitles(null);
    super.setAudienceName(null);
    super.setLocation(null);
    super.setShouldShowRank(null);
    super.setItemWidthCallback(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof, so an instance of a subclass can still compare equal to this model.
    if (!(o instanceof TrendingTodayItemEpoxyModel_)) {
      return false;
    }
    // The parent's equals must pass before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    TrendingTodayItemEpoxyModel_ that = (TrendingTodayItemEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners are still equal, so replacing a listener alone does not mark the row as changed.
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
    // The titles list is compared with the list's equals, so two lists match when they hold equal
    // items in the same order. Two null lists also match.
    if (getTitles() != null ? !getTitles().equals(that.getTitles()) : that.getTitles() != null) {
      return false;
    }
    if (getAudienceName() != null ? !getAudienceName().equals(that.getAudienceName()) : that.getAudienceName() != null) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    if (getShouldShowRank() != null ? !getShouldShowRank().equals(that.getShouldShowRank()) : that.getShouldShowRank() != null) {
      return false;
    }
    // The width and click callbacks count only by presence, the same way the listeners do.
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, and each data field
    // adds its hash, or 0 when null. For example, a set bound listener adds 1 at its step, and
    // every later step multiplies that by 31, so two models that differ only there get different
    // hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitles() != null ? getTitles().hashCode() : 0);
    result = 31 * result + (getAudienceName() != null ? getAudienceName().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (getShouldShowRank() != null ? getShouldShowRank().hashCode() : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and the click callback are left out of the text. itemWidthCallback is printed
    // using its own toString.
    return "TrendingTodayItemEpoxyModel_{" +
        "titles=" + getTitles() +
        ", audienceName=" + getAudienceName() +
        ", location=" + getLocation() +
        ", shouldShowRank=" + getShouldShowRank() +
        ", itemWidthCallback=" + getItemWidthCallback() +
        "}" + super.toString();
  }
}
