package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut;

public interface EditShortcutActivity_GeneratedInjector {
  void injectEditShortcutActivity(EditShortcutActivity editShortcutActivity);
}
