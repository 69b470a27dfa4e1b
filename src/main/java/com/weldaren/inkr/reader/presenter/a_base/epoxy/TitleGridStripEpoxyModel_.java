/*
 * Holds the display values for one title strip cell as an Epoxy model, and adds optional bound,
 * unbound and visibility listeners. A controller sets values through the chained setters, and each
 * setter calls onMutation first so Epoxy can catch changes made after the model was added. addTo
 * registers the model, and handlePreBind and handlePostBind check that nothing changed between
 * adding and binding. The bind, unbind and visibility hooks run the stored listeners. equals and
 * hashCode decide when Epoxy treats two models as the same content, and they compare callbacks
 * only by whether each one is set.
 */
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter returns this typed as the subclass, so calls chain without casts and satisfy
 * TitleGridStripEpoxyModelBuilder.
 */
public class TitleGridStripEpoxyModel_ extends TitleGridStripEpoxyModel implements GeneratedModel<TitleGridStripEpoxyModel.ViewHolder>, TitleGridStripEpoxyModelBuilder {
  /**
   * This and the three listener fields below stay null until the matching setter runs, and null
   * means no callback. reset clears them, and equals checks only whether each one is set.
   */
  private OnModelBoundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then the controller's debug validation records the
    // model's state so later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleGridStripEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound and compares the current state with the state recorded in
    // addTo, so a setter call after adding fails here and reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleGridStripEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model will also
    // make that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleGridStripEpoxyModel_ onBind(
      OnModelBoundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so even adding a listener counts as a change to the
    // model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleGridStripEpoxyModel.ViewHolder object) {
    // Base unbind work runs first, so the listener sees the holder after the superclass has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleGridStripEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleGridStripEpoxyModel.ViewHolder object) {
    // The listener sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleGridStripEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleGridStripEpoxyModel.ViewHolder object) {
    // The listener gets the same four measurements that are passed on to the superclass, before
    // the superclass sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleGridStripEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleGridStripEpoxyModel_, TitleGridStripEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    // The value is stored through the superclass setter, so the superclass getters read it back
    // directly.
    super.setThumbnail(thumbnail);
    return this;
  }

  /**
   * The getter does not call onMutation, so it can be read at any time, including after binding.
   */
  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleGridStripEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleGridStripEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleGridStripEpoxyModel_ infoBadge(List<String> infoBadge) {
    // The list is stored as given, and equals later compares it by content, so two different lists
    // with the same strings count as equal.
    onMutation();
    super.setInfoBadge(infoBadge);
    return this;
  }

  public List<String> infoBadge() {
    return super.getInfoBadge();
  }

  @Override
  public TitleGridStripEpoxyModel_ maxInfoBadge(int maxInfoBadge) {
    onMutation();
    // maxInfoBadge is a primitive, so it has no null state, and reset restores it to 0.
    super.setMaxInfoBadge(maxInfoBadge);
    return this;
  }

  public int maxInfoBadge() {
    return super.getMaxInfoBadge();
  }

  @Override
  public TitleGridStripEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    // showTittleAccess is written straight to the inherited field, not through a superclass
    // setter. reset sets it back to false.
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public TitleGridStripEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public TitleGridStripEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TitleGridStripEpoxyModel_ contextualRows(Integer contextualRows) {
    onMutation();
    super.setContextualRows(contextualRows);
    return this;
  }

  public Integer contextualRows() {
    return super.getContextualRows();
  }

  @Override
  public TitleGridStripEpoxyModel_ onItemClicked(
      Function1<? super View, Unit> onItemClicked) {
    onMutation();
    // Click callbacks are stored like the other values but count only by presence in equals and
    // hashCode.
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public TitleGridStripEpoxyModel_ onIconButtonClicked(
      Function1<? super View, Unit> onIconButtonClicked) {
    onMutation();
    super.setOnIconButtonClicked(onIconButtonClicked);
    return this;
  }

  public Function1<? super View, Unit> onIconButtonClicked() {
    return super.getOnIconButtonClicked();
  }

  @Override
  public TitleGridStripEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public TitleGridStripEpoxyModel_ id(long id) {
    // The id and display overloads below only pass through to the superclass and narrow the return
    // type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleGridStripEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleGridStripEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Resolves to the inherited TitleGridStripEpoxyModel.ViewHolder, and a fresh holder is made
    // for each new view.
    return new ViewHolder();
  }

  @Override
  public TitleGridStripEpoxyModel_ reset() {
    // Returns the model to its empty state: listeners and object values become null, maxInfoBadge
    // becomes 0 and showTittleAccess becomes false. super.reset runs last so the base state is
    // cleared as well.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setTitleName(null);
    super.setMonetizationBadge(null);
    super.setInfoBadge(null);
    super.setMaxInfoBadge(0);
    this.showTittleAccess = false;
    super.setStoreContextArea(null);
    super.setBackgroundColor(null);
    super.setContextualRows(null);
    super.setOnItemClicked(null);
    super.setOnIconButtonClicked(null);
    super.setItemWidthCallback(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A plain TitleGridStripEpoxyModel that is not this subclass never equals this model.
    if (!(o instanceof TitleGridStripEpoxyModel_)) {
      return false;
    }
    // Base model state is compared first, and only then the fields defined here.
    if (!super.equals(o)) {
      return false;
    }
    TitleGridStripEpoxyModel_ that = (TitleGridStripEpoxyModel_) o;
    // Only whether a listener is set matters here; two different listener objects still count as
    // equal.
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
    // Each nullable value follows the same pattern: both null counts as a match, one null does
    // not, and otherwise equals decides.
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getInfoBadge() != null ? !getInfoBadge().equals(that.getInfoBadge()) : that.getInfoBadge() != null) {
      return false;
    }
    if (getMaxInfoBadge() != that.getMaxInfoBadge()) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getContextualRows() != null ? !getContextualRows().equals(that.getContextualRows()) : that.getContextualRows() != null) {
      return false;
    }
    // Two models with different click lambdas count as equal whenever both are set, so swapping in
    // a new lambda alone does not make the model look changed.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((getOnIconButtonClicked() == null) != (that.getOnIconButtonClicked() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's part. Callbacks add 1 if set and 0 if not,
    // matching equals, so models that equals treats as the same also get the same hash.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    _result = 31 * _result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    _result = 31 * _result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    _result = 31 * _result + (getInfoBadge() != null ? getInfoBadge().hashCode() : 0);
    _result = 31 * _result + getMaxInfoBadge();
    _result = 31 * _result + (showTittleAccess ? 1 : 0);
    _result = 31 * _result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getContextualRows() != null ? getContextualRows().hashCode() : 0);
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    _result = 31 * _result + (getOnIconButtonClicked() != null ? 1 : 0);
    _result = 31 * _result + (getItemWidthCallback() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listeners and the two click callbacks are left out, itemWidthCallback is printed,
    // and the base description is appended after the closing brace.
    return "TitleGridStripEpoxyModel_{"
        + "thumbnail=" + getThumbnail()
        + ", titleName=" + getTitleName()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", infoBadge=" + getInfoBadge()
        + ", maxInfoBadge=" + getMaxInfoBadge()
        + ", showTittleAccess=" + showTittleAccess
        + ", storeContextArea=" + getStoreContextArea()
        + ", backgroundColor=" + getBackgroundColor()
        + ", contextualRows=" + getContextualRows()
        + ", itemWidthCallback=" + getItemWidthCallback()
        + "}"
        + super.toString();
  }
}
