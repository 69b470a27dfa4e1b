package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut;

public interface EditShortcutFragment_GeneratedInjector {
  void injectEditShortcutFragment(EditShortcutFragment editShortcutFragment);
}
