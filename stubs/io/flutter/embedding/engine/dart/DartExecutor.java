// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter engine): no Dart code runs, so no message arrives.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
  public static class DartEntrypoint {
    public static DartEntrypoint createDefault() {
      return new DartEntrypoint();
    }
  }

  public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {}

  public BinaryMessenger getBinaryMessenger() {
    return this;
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {}
}
