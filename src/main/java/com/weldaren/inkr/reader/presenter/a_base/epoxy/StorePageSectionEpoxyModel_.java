/*
 * Wraps the store page section model with chainable setters, optional lifecycle listeners and
 * value-based equality, so an EpoxyController can diff it. A caller chains setters such as data,
 * tabTitle and the height and margin values, then adds the model. addTo registers it with debug
 * validation, and handlePreBind and handlePostBind later check that its state still matches what
 * was added. Each property setter and each listener setter calls onMutation before writing, so
 * Epoxy can flag changes made after the model was added. equals and hashCode read the same fields
 * the setters write, and reset clears all of them.
 */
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

import java.util.List;

public class StorePageSectionEpoxyModel_ extends StorePageSectionEpoxyModel
    implements GeneratedModel<StorePageSectionEpoxyModel.ViewHolder>, StorePageSectionEpoxyModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; null means none. equals and
   * hashCode look only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind runs after the superclass unbind; null when not set.
   */
  private OnModelUnboundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, called before the superclass handler; compared
   * only by presence.
   */
  private OnModelVisibilityStateChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size and percentage changes, called before the superclass
   * handler; compared only by presence.
   */
  private OnModelVisibilityChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first. This call then records its state, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StorePageSectionEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before binding. It fails if any field changed after addTo, because the controller
    // diffed the model in its added state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StorePageSectionEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StorePageSectionEpoxyModel_ onBind(
      OnModelBoundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is flagged
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StorePageSectionEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, then the listener, so the listener sees the holder after
    // the superclass's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StorePageSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StorePageSectionEpoxyModel.ViewHolder object) {
    // The listener is told first and the superclass handler runs after it, the opposite order to
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StorePageSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StorePageSectionEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StorePageSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ data(List<? extends EpoxyModel<?>> data) {
    onMutation();
    // Stores the nested models shown in this section. equals compares them with List.equals, so
    // each nested model's own equals decides whether the section counts as changed.
    super.setData(data);
    return this;
  }

  public List<? extends EpoxyModel<?>> data() {
    return super.getData();
  }

  @Override
  public StorePageSectionEpoxyModel_ tabTitle(List<String> tabTitle) {
    onMutation();
    super.setTabTitle(tabTitle);
    return this;
  }

  public List<String> tabTitle() {
    return super.getTabTitle();
  }

  @Override
  public StorePageSectionEpoxyModel_ pagerMinHeight(Integer pagerMinHeight) {
    onMutation();
    super.setPagerMinHeight(pagerMinHeight);
    return this;
  }

  public Integer pagerMinHeight() {
    return super.getPagerMinHeight();
  }

  @Override
  public StorePageSectionEpoxyModel_ marginTop(Integer marginTop) {
    onMutation();
    super.setMarginTop(marginTop);
    return this;
  }

  public Integer marginTop() {
    return super.getMarginTop();
  }

  @Override
  public StorePageSectionEpoxyModel_ marginBottom(Integer marginBottom) {
    onMutation();
    super.setMarginBottom(marginBottom);
    return this;
  }

  public Integer marginBottom() {
    return super.getMarginBottom();
  }

  @Override
  public StorePageSectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StorePageSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StorePageSectionEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new StorePageSectionEpoxyModel.ViewHolder();
  }

  @Override
  public StorePageSectionEpoxyModel_ reset() {
    // The listeners and all five properties go back to null before super.reset, so nothing from a
    // previous configuration carries into the next use of this instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setData(null);
    super.setTabTitle(null);
    super.setPagerMinHeight(null);
    super.setMarginTop(null);
    super.setMarginBottom(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A same-reference match returns at once. super.equals then compares the base model state
    // before any field declared here.
    if (o == this) {
      return true;
    }
    if (!(o instanceof StorePageSectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StorePageSectionEpoxyModel_ that = (StorePageSectionEpoxyModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // equal, so replacing one listener lambda with another does not by itself mark the model as
    // changed.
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
    // Null-safe comparison: two null lists are equal, but a null list and a non-null list are not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getTabTitle() != null ? !getTabTitle().equals(that.getTabTitle()) : that.getTabTitle() != null) {
      return false;
    }
    if (getPagerMinHeight() != null ? !getPagerMinHeight().equals(that.getPagerMinHeight()) : that.getPagerMinHeight() != null) {
      return false;
    }
    if (getMarginTop() != null ? !getMarginTop().equals(that.getMarginTop()) : that.getMarginTop() != null) {
      return false;
    }
    if (getMarginBottom() != null ? !getMarginBottom().equals(that.getMarginBottom()) : that.getMarginBottom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals checks, in the same order, multiplying by 31 at each
    // step. Example: with a base hash of 5, only the bound listener set and everything else null,
    // the first step gives 5*31+1=156. The remaining eight zero terms then give 156*31^8, with int
    // overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTabTitle() != null ? getTabTitle().hashCode() : 0);
    result = 31 * result + (getPagerMinHeight() != null ? getPagerMinHeight().hashCode() : 0);
    result = 31 * result + (getMarginTop() != null ? getMarginTop().hashCode() : 0);
    result = 31 * result + (getMarginBottom() != null ? getMarginBottom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString is appended after the closing brace, so the base model details follow this
    // class's fields.
    return "StorePageSectionEpoxyModel_{"
        + "data=" + getData()
        + ", tabTitle=" + getTabTitle()
        + ", pagerMinHeight=" + getPagerMinHeight()
        + ", marginTop=" + getMarginTop()
        + ", marginBottom=" + getMarginBottom()
        + "}"
        + super.toString();
  }
}
