// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter engine).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
  interface BinaryReply {
    void reply(ByteBuffer reply);
  }

  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }

  void setMessageHandler(String channel, BinaryMessageHandler handler);
}
