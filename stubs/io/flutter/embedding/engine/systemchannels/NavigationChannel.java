// Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter engine): with no Dart side, a pushed route goes nowhere.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

public class NavigationChannel {
  public NavigationChannel(DartExecutor dartExecutor) {}

  public void pushRoute(String route) {}
}
