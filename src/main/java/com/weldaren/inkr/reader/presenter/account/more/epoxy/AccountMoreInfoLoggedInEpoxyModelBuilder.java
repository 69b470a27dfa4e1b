package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.account.User;
import com.weldaren.inkr.reader.domain.payment.SubscriptionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountMoreInfoLoggedInEpoxyModelBuilder {
  AccountMoreInfoLoggedInEpoxyModelBuilder onBind(OnModelBoundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener);

  AccountMoreInfoLoggedInEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener);

  AccountMoreInfoLoggedInEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener);

  AccountMoreInfoLoggedInEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener);

  AccountMoreInfoLoggedInEpoxyModelBuilder currentUser(User currentUser);

  AccountMoreInfoLoggedInEpoxyModelBuilder isVerified(Boolean isVerified);

  AccountMoreInfoLoggedInEpoxyModelBuilder subscriptionState(SubscriptionState subscriptionState);

  AccountMoreInfoLoggedInEpoxyModelBuilder onInfoClickListener(Function1<? super View, Unit> onInfoClickListener);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(long id);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(Number... ids);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(long id1, long id2);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(CharSequence key);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreInfoLoggedInEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreInfoLoggedInEpoxyModelBuilder layout(int layoutRes);

  AccountMoreInfoLoggedInEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
