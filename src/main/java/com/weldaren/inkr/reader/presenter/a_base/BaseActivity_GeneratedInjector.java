package com.weldaren.inkr.reader.presenter.a_base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
