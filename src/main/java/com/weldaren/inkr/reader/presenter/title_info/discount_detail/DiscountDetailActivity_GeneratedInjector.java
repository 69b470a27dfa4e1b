package com.weldaren.inkr.reader.presenter.title_info.discount_detail;

public interface DiscountDetailActivity_GeneratedInjector {
  void injectDiscountDetailActivity(DiscountDetailActivity discountDetailActivity);
}
