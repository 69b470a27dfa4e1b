/*
 * Declares the call through which an InboxPromotionsFragment receives its injected members.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions;

public interface InboxPromotionsFragment_GeneratedInjector {
  void injectInboxPromotionsFragment(InboxPromotionsFragment inboxPromotionsFragment);
}
