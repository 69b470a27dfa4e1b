/*
 * Wraps the grid title-edit model so that every property change goes through a chainable setter
 * that first calls onMutation, and carries optional bind, unbind and visibility listeners. Epoxy
 * runs those listeners alongside its own lifecycle callbacks. After addTo, the bind hooks recheck
 * the model's state, so all changes must happen before the model is added. The equals and hashCode
 * methods describe its rendered state for Epoxy's diffing: values are compared in full, while
 * listeners and callbacks count only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import androidx.annotation.LayoutRes;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * Concrete model that controllers build; each setter returns this typed as the subclass, so calls
 * can be chained in any order before the model is added.
 */
public class TitleEditGridStyle1EpoxyModel_ extends TitleEditGridStyle1EpoxyModel implements GeneratedModel<TitleEditGridStyle1EpoxyModel.ViewHolder>, TitleEditGridStyle1EpoxyModelBuilder {
  /**
   * Optional bound listener, null when unset; reset clears it, and equals and hashCode look only
   * at whether it is set, as with the three listener fields below.
   */
  private OnModelBoundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and records its state so the later validateStateHasNotChangedSinceAdded
    // checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleEditGridStyle1EpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if any property used by equals or hashCode changed after the model
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleEditGridStyle1EpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a bound listener that mutates the model is caught here instead
    // of silently changing the diff state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onBind(
      OnModelBoundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener) {
    // Epoxy's onMutation rejects changes to a model already added to a controller, so the listener
    // is only stored while the model is still being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleEditGridStyle1EpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished its own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleEditGridStyle1EpoxyModel.ViewHolder object) {
    // The caller's listener runs before the base class's handling, and the same order holds for
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleEditGridStyle1EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ title(String title) {
    onMutation();
    // Title, subtitle, thumbnail, checked listener, width callback and badge go through the base
    // setters, while selected and showTittleAccess are assigned as fields directly.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return this.selected;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onCheckedChange(
      final OnModelCheckedChangeListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onCheckedChange) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped into a plain
    // CompoundButton listener, so both overloads write the same base property and the last call
    // wins.
    if (onCheckedChange == null) {
      super.setOnCheckedChange(null);
    } else {
      super.setOnCheckedChange(new WrappedEpoxyModelCheckedChangeListener<>(onCheckedChange));
    }
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ onCheckedChange(CompoundButton.OnCheckedChangeListener onCheckedChange) {
    onMutation();
    super.setOnCheckedChange(onCheckedChange);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChange() {
    return super.getOnCheckedChange();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return this.showTittleAccess;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads delegate to EpoxyModel and only
    // narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleEditGridStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; the parent argument is not used.
    return new TitleEditGridStyle1EpoxyModel.ViewHolder();
  }

  @Override
  public TitleEditGridStyle1EpoxyModel_ reset() {
    // Returns every property to null or false before the base reset, so a reused instance carries
    // nothing from its previous configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubTitle(null);
    super.setThumbnail(null);
    selected = false;
    super.setOnCheckedChange(null);
    super.setItemWidthCallback(null);
    super.setMonetizationBadge(null);
    showTittleAccess = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleEditGridStyle1EpoxyModel_)) {
      return false;
    }
    // Base-class state such as id and layout must match before this model's own properties are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    TitleEditGridStyle1EpoxyModel_ that = (TitleEditGridStyle1EpoxyModel_) o;
    // Listeners match on presence only, so replacing one non-null lambda with another does not
    // count as a change and triggers no rebind; onCheckedChange and itemWidthCallback follow the
    // same rule.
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
    // Null-safe value comparison: two null titles are equal, while a null and a non-null title are
    // not; subtitle, thumbnail and badge use the same pattern.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((getOnCheckedChange() == null) != (that.getOnCheckedChange() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals step by step, so equal models hash alike; with base hash h and every
    // field null or false, the twelve steps give h multiplied by 31 to the twelfth, wrapping on
    // int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    _result = 31 * _result + (selected ? 1 : 0);
    _result = 31 * _result + (getOnCheckedChange() != null ? 1 : 0);
    _result = 31 * _result + (getItemWidthCallback() != null ? 1 : 0);
    _result = 31 * _result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    _result = 31 * _result + (showTittleAccess ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the base description is appended after the closing brace.
    return "TitleEditGridStyle1EpoxyModel_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", thumbnail=" + getThumbnail()
        + ", selected=" + selected
        + ", onCheckedChange=" + getOnCheckedChange()
        + ", itemWidthCallback=" + getItemWidthCallback()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", showTittleAccess=" + showTittleAccess
        + "}"
        + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated when the caller never calls layout with another resource.
    return com.weldaren.inkr.reader.R.layout.layout_item_grid_title_style_1;
  }
}
