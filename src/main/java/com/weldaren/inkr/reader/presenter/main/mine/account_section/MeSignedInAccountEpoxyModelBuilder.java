package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface MeSignedInAccountEpoxyModelBuilder {
  MeSignedInAccountEpoxyModelBuilder onBind(OnModelBoundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener);

  MeSignedInAccountEpoxyModelBuilder onUnbind(OnModelUnboundListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener);

  MeSignedInAccountEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener);

  MeSignedInAccountEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MeSignedInAccountEpoxyModel_, MeSignedInAccountEpoxyModel.ViewHolder> listener);

  MeSignedInAccountEpoxyModelBuilder avatarURL(String avatarURL);

  MeSignedInAccountEpoxyModelBuilder extraType(SubscriptionExtraType extraType);

  MeSignedInAccountEpoxyModelBuilder isVerifiedEmail(Boolean isVerifiedEmail);

  MeSignedInAccountEpoxyModelBuilder name(String name);

  MeSignedInAccountEpoxyModelBuilder coinAmount(int coinAmount);

  MeSignedInAccountEpoxyModelBuilder inkAmount(int inkAmount);

  MeSignedInAccountEpoxyModelBuilder expiredAt(Date expiredAt);

  MeSignedInAccountEpoxyModelBuilder inkExpiredAt(Date inkExpiredAt);

  MeSignedInAccountEpoxyModelBuilder isPass(Boolean isPass);

  MeSignedInAccountEpoxyModelBuilder shouldAnimateDailyFreeInkView(Boolean shouldAnimateDailyFreeInkView);

  MeSignedInAccountEpoxyModelBuilder onDailyFreeInkClickedListener(Function1<? super View, Unit> onDailyFreeInkClickedListener);

  MeSignedInAccountEpoxyModelBuilder id(long id);

  MeSignedInAccountEpoxyModelBuilder id(Number... ids);

  MeSignedInAccountEpoxyModelBuilder id(long id1, long id2);

  MeSignedInAccountEpoxyModelBuilder id(CharSequence key);

  MeSignedInAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MeSignedInAccountEpoxyModelBuilder id(CharSequence key, long id);

  MeSignedInAccountEpoxyModelBuilder layout(int layoutRes);

  MeSignedInAccountEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
