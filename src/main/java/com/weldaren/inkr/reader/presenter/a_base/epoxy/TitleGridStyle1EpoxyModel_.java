/*
 * Describes one grid cell in a list of titles as an Epoxy model. Setters store values such as the
 * title, name, date, badges, thumbnail and click callbacks on the base model and return this, so
 * calls can be chained. Four optional listener fields hook into bind, unbind and visibility
 * events. Every setter calls onMutation first so Epoxy can react when a model is changed after
 * being added to a controller. equals and hashCode cover each displayed value but compare
 * listeners and callbacks only by whether they are set, and the bind-time checks compare the model
 * against its state when it was added.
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
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The concrete model a controller builds; it adds listener hooks and chaining on top of
 * TitleGridStyle1EpoxyModel and exposes them through TitleGridStyle1EpoxyModelBuilder.
 */
public class TitleGridStyle1EpoxyModel_ extends TitleGridStyle1EpoxyModel implements GeneratedModel<TitleGridStyle1EpoxyModel.ViewHolder>, TitleGridStyle1EpoxyModelBuilder {
  /**
   * Called after each bind from handlePostBind. Null means no callback. It is set through onBind
   * and cleared by reset.
   */
  private OnModelBoundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind, after the base model has finished its own unbind.
   */
  private OnModelUnboundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives each visibility state change before the base model's own handling.
   */
  private OnModelVisibilityStateChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives visible size and percentage updates before the base model's own handling.
   */
  private OnModelVisibilityChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. The debug validation that follows records the state that the
    // message checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleGridStyle1EpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the base bind. If the model differs from its state when it was added to the
    // controller, Epoxy reports this message, so no setter may be called between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleGridStyle1EpoxyModel.ViewHolder object, int position) {
    // The bound listener gets the holder after it has been bound, together with the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check runs after the listener, so a setter called during the base bind or by the
    // bound listener itself is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onBind(
      OnModelBoundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener) {
    // Each listener setter calls onMutation before storing, like the value setters, so replacing a
    // listener also counts as a change to the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleGridStyle1EpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base model's own
    // unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleGridStyle1EpoxyModel.ViewHolder object) {
    // The listener runs before the base model's handling and receives visibilityState unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleGridStyle1EpoxyModel.ViewHolder object) {
    // Passes both percentages and both pixel sizes through as received, before the base model's
    // handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ title(String title) {
    onMutation();
    // The values live in the base model; this class only writes them through the base setters,
    // after onMutation.
    super.setTitle(title);
    return this;
  }

  /**
   * The plain getters read the same base values and, unlike the setters, do not call onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ date(Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date() {
    return super.getDate();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ subtext(int subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public int subtext() {
    return super.getSubtext();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ subtitleIcon(Integer subtitleIcon) {
    onMutation();
    super.setSubtitleIcon(subtitleIcon);
    return this;
  }

  public Integer subtitleIcon() {
    return super.getSubtitleIcon();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ badge(String badge) {
    onMutation();
    super.setBadge(badge);
    return this;
  }

  public String badge() {
    return super.getBadge();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    // showTittleAccess is written directly as a field of the base model rather than through a
    // setter.
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked) {
    onMutation();
    super.setOnIconButtonClicked(onIconButtonClicked);
    return this;
  }

  public Function1<? super View, Unit> onIconButtonClicked() {
    return super.getOnIconButtonClicked();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(long id) {
    // The id overloads pass straight to the base model and return this, so they chain with the
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleGridStyle1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleGridStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder; the parent is not used.
    return new TitleGridStyle1EpoxyModel.ViewHolder();
  }

  @Override
  public TitleGridStyle1EpoxyModel_ reset() {
    // Listeners are cleared first. Each value then returns to its default (null for references, 0
    // for subtext, false for showTittleAccess), and super.reset clears the base state last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setName(null);
    super.setDate(null);
    super.setSubtext(0);
    super.setSubTitle(null);
    super.setSubtitleIcon(null);
    super.setBadge(null);
    super.setMonetizationBadge(null);
    this.showTittleAccess = false;
    super.setThumbnail(null);
    super.setOnItemClicked(null);
    super.setOnIconButtonClicked(null);
    super.setItemWidthCallback(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects other model types before super.equals compares the base state.
    if (!(o instanceof TitleGridStyle1EpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleGridStyle1EpoxyModel_ that = (TitleGridStyle1EpoxyModel_) o;
    // Listeners are compared only by presence: two models that both have a bound listener are
    // equal even if those listeners differ.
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
    // Displayed values use null-safe equals, so two nulls match and null never matches a set
    // value.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    // subtext and showTittleAccess are primitives and are compared directly.
    if (getSubtext() != that.getSubtext()) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getSubtitleIcon() != null ? !getSubtitleIcon().equals(that.getSubtitleIcon()) : that.getSubtitleIcon() != null) {
      return false;
    }
    if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    // Like the listeners, the click callbacks and itemWidthCallback are compared only by presence.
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
    // Each field folds in as result = 31 * result + part, in the same order that equals checks
    // them. Example: with super.hashCode() of 0 and only a bound listener set, result goes 1, 31,
    // 961, 29791 and keeps multiplying by 31. Int overflow simply wraps around.
    int result = super.hashCode();
    // Presence-only parts add 1 when set and 0 when null, matching the presence checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    // subtext is added as its raw int value.
    result = 31 * result + getSubtext();
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getSubtitleIcon() != null ? getSubtitleIcon().hashCode() : 0);
    result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getOnIconButtonClicked() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the displayed values and itemWidthCallback, but not the four listeners or the two
    // click callbacks, then appends the base model's own toString.
    return "TitleGridStyle1EpoxyModel_{" +
        "title=" + getTitle() +
        ", name=" + getName() +
        ", date=" + getDate() +
        ", subtext=" + getSubtext() +
        ", subTitle=" + getSubTitle() +
        ", subtitleIcon=" + getSubtitleIcon() +
        ", badge=" + getBadge() +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", showTittleAccess=" + showTittleAccess +
        ", thumbnail=" + getThumbnail() +
        ", itemWidthCallback=" + getItemWidthCallback() +
        "}" + super.toString();
  }
}
