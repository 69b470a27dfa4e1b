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
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountMorePassEpoxyModelBuilder {
  AccountMorePassEpoxyModelBuilder onBind(OnModelBoundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener);

  AccountMorePassEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener);

  AccountMorePassEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener);

  AccountMorePassEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener);

  AccountMorePassEpoxyModelBuilder expiredAt(Date expiredAt);

  AccountMorePassEpoxyModelBuilder isPass(Boolean isPass);

  AccountMorePassEpoxyModelBuilder isActiveChallenge(Boolean isActiveChallenge);

  AccountMorePassEpoxyModelBuilder challengeURL(String challengeURL);

  AccountMorePassEpoxyModelBuilder onLearnMoreClick(Function1<? super View, Unit> onLearnMoreClick);

  AccountMorePassEpoxyModelBuilder onMoreClick(Function1<? super View, Unit> onMoreClick);

  AccountMorePassEpoxyModelBuilder id(long id);

  AccountMorePassEpoxyModelBuilder id(Number... ids);

  AccountMorePassEpoxyModelBuilder id(long id1, long id2);

  AccountMorePassEpoxyModelBuilder id(CharSequence key);

  AccountMorePassEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMorePassEpoxyModelBuilder id(CharSequence key, long id);

  AccountMorePassEpoxyModelBuilder layout(int layoutRes);

  AccountMorePassEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
