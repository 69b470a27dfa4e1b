package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * PurchasedListFragment already builds the fragment component; this only adds the members of PurchasedListByFreeFragment.
 */
public abstract class Hilt_PurchasedListByFreeFragment extends PurchasedListFragment {
  private boolean injected = false;

  Hilt_PurchasedListByFreeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PurchasedListByFreeFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPurchasedListByFreeFragment(UnsafeCasts.<PurchasedListByFreeFragment>unsafeCast(this));
    }
  }
}
