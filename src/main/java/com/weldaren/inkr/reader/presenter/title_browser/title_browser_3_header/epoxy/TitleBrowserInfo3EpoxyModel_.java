/*
 * Implements the info header builder on top of TitleBrowserInfo3EpoxyModel. Display properties are
 * stored in the parent through its setters, and four optional lifecycle listeners are kept here.
 * Every property setter and listener setter calls onMutation() first, so Epoxy's immutability
 * checks catch changes made after the model is added to a controller. addTo records the model's
 * hashCode, and the pre-bind and post-bind hooks compare against it; hashCode covers all eight
 * properties, so changing any of them trips that check. reset returns the model to an empty state
 * for reuse.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TitleBrowserInfo3EpoxyModel_ extends TitleBrowserInfo3EpoxyModel
    implements GeneratedModel<TitleBrowserInfo3EpoxyModel.ViewHolder>, TitleBrowserInfo3EpoxyModelBuilder {
  /**
   * The listener fields live here, not in the parent. Each stays null until set and is invoked
   * only when non-null.
   */
  private OnModelBoundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo. It records the model's hashCode at add time, and handlePreBind
    // and handlePostBind later compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleBrowserInfo3EpoxyModel.ViewHolder object, final int position) {
    // Throws with this message when the current hashCode differs from the one recorded at add
    // time. This catches a mutation made between adding the model and binding it at position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleBrowserInfo3EpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes a property of
    // this model makes the check fail with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ onBind(
      OnModelBoundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener) {
    // onMutation() runs before the assignment, so an already-added model rejects the change before
    // any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleBrowserInfo3EpoxyModel.ViewHolder object) {
    // The parent's unbind runs first and the unbound listener after it. The two visibility hooks
    // below do the reverse and notify their listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleBrowserInfo3EpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleBrowserInfo3EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes go to the listener unchanged, and then the parent handles
      // them as well.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ titleId(String titleId) {
    // Each property setter writes through the parent's setter after onMutation(). The matching
    // no-argument method reads the value back through the parent's getter.
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ characterURL(String characterURL) {
    onMutation();
    super.setCharacterURL(characterURL);
    return this;
  }

  public String characterURL() {
    return super.getCharacterURL();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ logotypeURL(String logotypeURL) {
    onMutation();
    super.setLogotypeURL(logotypeURL);
    return this;
  }

  public String logotypeURL() {
    return super.getLogotypeURL();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ monetization(MonetizationType monetization) {
    onMutation();
    super.setMonetization(monetization);
    return this;
  }

  public MonetizationType monetization() {
    return super.getMonetization();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ infoBadge(List<String> infoBadge) {
    onMutation();
    super.setInfoBadge(infoBadge);
    return this;
  }

  public List<String> infoBadge() {
    return super.getInfoBadge();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ requestComplete(Function0<Unit> requestComplete) {
    onMutation();
    super.setRequestComplete(requestComplete);
    return this;
  }

  public Function0<Unit> requestComplete() {
    return super.getRequestComplete();
  }

  /**
   * The id, layout, span and show/hide overrides only delegate to the parent. They narrow the
   * return type to this class, so a chain that starts with them can still reach the property
   * setters.
   */
  @Override
  public TitleBrowserInfo3EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleBrowserInfo3EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The ViewParent argument is not used, and a new empty holder is returned.
    return new TitleBrowserInfo3EpoxyModel.ViewHolder();
  }

  @Override
  public TitleBrowserInfo3EpoxyModel_ reset() {
    // The listeners are cleared and each property is set back to null before super.reset(), which
    // restores the parent's own defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setCharacterURL(null);
    super.setLogotypeURL(null);
    super.setColor(null);
    super.setMonetization(null);
    super.setInfoBadge(null);
    super.setStoreContextArea(null);
    super.setRequestComplete(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: identity, type, the parent's fields, the listeners, then the
    // properties. The method returns false at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleBrowserInfo3EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleBrowserInfo3EpoxyModel_ that = (TitleBrowserInfo3EpoxyModel_) o;
    // Listeners are compared only by whether each side has one. Two models holding different
    // lambda instances are therefore equal, so recreating a callback object does not register as a
    // change when models are compared.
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
    // A nullable property matches when both sides are null, or when both are non-null and equal.
    // For example, a null color against any non-null color string returns false.
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getCharacterURL() != null ? !getCharacterURL().equals(that.getCharacterURL()) : that.getCharacterURL() != null) {
      return false;
    }
    if (getLogotypeURL() != null ? !getLogotypeURL().equals(that.getLogotypeURL()) : that.getLogotypeURL() != null) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    if (getMonetization() != null ? !getMonetization().equals(that.getMonetization()) : that.getMonetization() != null) {
      return false;
    }
    // The lists are compared with List.equals, so two different lists holding the same strings in
    // the same order count as equal.
    if (getInfoBadge() != null ? !getInfoBadge().equals(that.getInfoBadge()) : that.getInfoBadge() != null) {
      return false;
    }
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    // Like the listeners, requestComplete counts only by presence, so swapping one callback for
    // another does not make the models differ.
    if ((getRequestComplete() == null) != (that.getRequestComplete() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each part with the factor 31. The order and the
    // presence-only treatment match equals, so equal models give equal hashes, and int overflow
    // wraps silently. Example: with a parent hash of 2 and only onBind set, the first listener
    // step gives 31*2+1 = 63 and the second gives 63*31+0 = 1953.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getCharacterURL() != null ? getCharacterURL().hashCode() : 0);
    result = 31 * result + (getLogotypeURL() != null ? getLogotypeURL().hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getMonetization() != null ? getMonetization().hashCode() : 0);
    result = 31 * result + (getInfoBadge() != null ? getInfoBadge().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    // Presence adds 1 and absence adds 0. Replacing the callback leaves the hash unchanged, but
    // setting or clearing it changes the hash.
    result = 31 * result + (getRequestComplete() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven data properties followed by the parent's string. The listeners and
    // requestComplete are left out.
    return "TitleBrowserInfo3EpoxyModel_{"
        + "titleId=" + getTitleId()
        + ", characterURL=" + getCharacterURL()
        + ", logotypeURL=" + getLogotypeURL()
        + ", color=" + getColor()
        + ", monetization=" + getMonetization()
        + ", infoBadge=" + getInfoBadge()
        + ", storeContextArea=" + getStoreContextArea()
        + "}"
        + super.toString();
  }
}
