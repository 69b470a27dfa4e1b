/*
 * Wraps the signed-in account card model of the account section with chainable Epoxy setters; each
 * setter calls onMutation before storing a value and returns the same instance. A controller adds
 * the model through addTo, which records its state for debug validation. Epoxy then calls
 * handlePreBind, binds, and calls handlePostBind, and both hooks check that nothing has changed
 * since the model was added. Four optional listener fields hold bound, unbound and visibility
 * callbacks that run around the inherited behaviour. equals and hashCode cover every property so
 * the controller can diff models, and function-typed values count only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section;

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
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds builder and getter methods on top of the base model. isVerifiedEmail and isPass are read
 * and written on the inherited fields directly, while the other properties go through inherited
 * setters and getters.
 */
public class MeSignedInAccountEpoxyModel_ extends MeSignedInAccountEpoxyModel
    implements GeneratedModel<MeSignedInAccountEpoxyModel.ViewHolder>, MeSignedInAccountEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only its presence, not its identity,
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind; null means none, and only its presence counts in
   * equals and hashCode.
   */
  private OnModelUnboundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, compared by presence only.
   */
  private OnModelVisibilityStateChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size and percentage changes, compared by presence only.
   */
  private OnModelVisibilityChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is attached to the controller before
    // addWithDebugValidation records its current state for the later checks in handlePreBind and
    // handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MeSignedInAccountEpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if the state recorded at addTo differs now, which catches a setter
    // called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MeSignedInAccountEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MeSignedInAccountEpoxyModel_ onBind(
      OnModelBoundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener) {
    // Setting a listener counts as a mutation. onMutation runs first, and because equals counts
    // listener presence, swapping null for a listener changes the diff result.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MeSignedInAccountEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has done its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MeSignedInAccountEpoxyModel_ onUnbind(
      OnModelUnboundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MeSignedInAccountEpoxyModel.ViewHolder object) {
    // The listener is told first and the base handling runs after it, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MeSignedInAccountEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MeSignedInAccountEpoxyModel.ViewHolder object) {
    // Same order as the state callback: the listener first, with the raw percentages and pixel
    // sizes, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MeSignedInAccountEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ avatarURL(String avatarURL) {
    // Each property setter follows this pattern: the mutation check, storage through the base
    // setter, then return this for chaining.
    onMutation();
    super.setAvatarURL(avatarURL);
    return this;
  }

  /**
   * Plain getter without onMutation, so reading stays allowed after the model is added.
   */
  public String avatarURL() {
    return super.getAvatarURL();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ extraType(SubscriptionExtraType extraType) {
    onMutation();
    super.setExtraType(extraType);
    return this;
  }

  public SubscriptionExtraType extraType() {
    return super.getExtraType();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ isVerifiedEmail(Boolean isVerifiedEmail) {
    onMutation();
    // Written to the inherited field directly rather than through a setter. Null is allowed, and
    // reset puts it back to null.
    this.isVerifiedEmail = isVerifiedEmail;
    return this;
  }

  public Boolean isVerifiedEmail() {
    return isVerifiedEmail;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ coinAmount(int coinAmount) {
    onMutation();
    super.setCoinAmount(coinAmount);
    return this;
  }

  public int coinAmount() {
    return super.getCoinAmount();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ inkAmount(int inkAmount) {
    onMutation();
    super.setInkAmount(inkAmount);
    return this;
  }

  public int inkAmount() {
    return super.getInkAmount();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ expiredAt(Date expiredAt) {
    onMutation();
    super.setExpiredAt(expiredAt);
    return this;
  }

  public Date expiredAt() {
    return super.getExpiredAt();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ inkExpiredAt(Date inkExpiredAt) {
    onMutation();
    super.setInkExpiredAt(inkExpiredAt);
    return this;
  }

  public Date inkExpiredAt() {
    return super.getInkExpiredAt();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ isPass(Boolean isPass) {
    onMutation();
    // Like isVerifiedEmail, this goes straight to the inherited field and may be null.
    this.isPass = isPass;
    return this;
  }

  public Boolean isPass() {
    return isPass;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ shouldAnimateDailyFreeInkView(Boolean shouldAnimateDailyFreeInkView) {
    onMutation();
    super.setShouldAnimateDailyFreeInkView(shouldAnimateDailyFreeInkView);
    return this;
  }

  public Boolean shouldAnimateDailyFreeInkView() {
    return super.getShouldAnimateDailyFreeInkView();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ onDailyFreeInkClickedListener(
      Function1<? super View, Unit> onDailyFreeInkClickedListener) {
    onMutation();
    // Only whether a listener is set matters to equals and hashCode, so replacing one non-null
    // lambda with another is not seen as a change.
    super.setOnDailyFreeInkClickedListener(onDailyFreeInkClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onDailyFreeInkClickedListener() {
    return super.getOnDailyFreeInkClickedListener();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide pass straight to EpoxyModel and
    // only narrow the return type, so a chain can continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MeSignedInAccountEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MeSignedInAccountEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Creates a blank holder; the parent argument is not used here.
    return new MeSignedInAccountEpoxyModel.ViewHolder();
  }

  @Override
  public MeSignedInAccountEpoxyModel_ reset() {
    // Returns every property to its empty value: the four lifecycle listeners and all object
    // properties become null, and the two int counts become 0. The base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAvatarURL(null);
    super.setExtraType(null);
    isVerifiedEmail = null;
    super.setName(null);
    super.setCoinAmount(0);
    super.setInkAmount(0);
    super.setExpiredAt(null);
    super.setInkExpiredAt(null);
    isPass = null;
    super.setShouldAnimateDailyFreeInkView(null);
    super.setOnDailyFreeInkClickedListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true at once. The type check and base equality then run before any
    // field comparison.
    if (o == this) return true;
    if (!(o instanceof MeSignedInAccountEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MeSignedInAccountEpoxyModel_ that = (MeSignedInAccountEpoxyModel_) o;
    // Listeners are compared only by null-ness, so two models holding different bound listeners
    // are still equal here.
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
    // Nullable properties use a null-safe comparison: both null counts as equal, while one null
    // and one set does not.
    if (getAvatarURL() != null ? !getAvatarURL().equals(that.getAvatarURL()) : that.getAvatarURL() != null) {
      return false;
    }
    if (getExtraType() != null ? !getExtraType().equals(that.getExtraType()) : that.getExtraType() != null) {
      return false;
    }
    if (isVerifiedEmail != null ? !isVerifiedEmail.equals(that.isVerifiedEmail) : that.isVerifiedEmail != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    // The int counts are compared directly, so 0 after reset equals an explicit 0.
    if (getCoinAmount() != that.getCoinAmount()) {
      return false;
    }
    if (getInkAmount() != that.getInkAmount()) {
      return false;
    }
    if (getExpiredAt() != null ? !getExpiredAt().equals(that.getExpiredAt()) : that.getExpiredAt() != null) {
      return false;
    }
    if (getInkExpiredAt() != null ? !getInkExpiredAt().equals(that.getInkExpiredAt()) : that.getInkExpiredAt() != null) {
      return false;
    }
    if (isPass != null ? !isPass.equals(that.isPass) : that.isPass != null) {
      return false;
    }
    if (getShouldAnimateDailyFreeInkView() != null ? !getShouldAnimateDailyFreeInkView().equals(that.getShouldAnimateDailyFreeInkView()) : that.getShouldAnimateDailyFreeInkView() != null) {
      return false;
    }
    // The click callback counts only by presence, matching its 1/0 contribution in hashCode.
    if ((getOnDailyFreeInkClickedListener() == null) != (that.getOnDailyFreeInkClickedListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fold with multiplier 31, starting from the base hash. For example, with base hash 7 and
    // only the bound listener set, the first listener step gives 31*7+1 = 218, and each of the
    // next three listener steps multiplies by 31 and adds 0.
    int result = super.hashCode();
    // Listeners add 1 or 0 so that hashCode agrees with equals, which checks only whether each one
    // is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarURL() != null ? getAvatarURL().hashCode() : 0);
    result = 31 * result + (getExtraType() != null ? getExtraType().hashCode() : 0);
    result = 31 * result + (isVerifiedEmail != null ? isVerifiedEmail.hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    // The int counts are added as they are; overflow wraps as Java int arithmetic does, which
    // still gives a consistent hash for equal models.
    result = 31 * result + getCoinAmount();
    result = 31 * result + getInkAmount();
    result = 31 * result + (getExpiredAt() != null ? getExpiredAt().hashCode() : 0);
    result = 31 * result + (getInkExpiredAt() != null ? getInkExpiredAt().hashCode() : 0);
    result = 31 * result + (isPass != null ? isPass.hashCode() : 0);
    result = 31 * result + (getShouldAnimateDailyFreeInkView() != null ? getShouldAnimateDailyFreeInkView().hashCode() : 0);
    result = 31 * result + (getOnDailyFreeInkClickedListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties only, leaving out the listeners and the click callback, then
    // appends the base description.
    return "MeSignedInAccountEpoxyModel_{"
        + "avatarURL=" + getAvatarURL()
        + ", extraType=" + getExtraType()
        + ", isVerifiedEmail=" + isVerifiedEmail
        + ", name=" + getName()
        + ", coinAmount=" + getCoinAmount()
        + ", inkAmount=" + getInkAmount()
        + ", expiredAt=" + getExpiredAt()
        + ", inkExpiredAt=" + getInkExpiredAt()
        + ", isPass=" + isPass
        + ", shouldAnimateDailyFreeInkView=" + getShouldAnimateDailyFreeInkView()
        + "}"
        + super.toString();
  }
}
