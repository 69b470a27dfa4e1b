// Stand-in for io.flutter.plugin.common.BasicMessageChannel (Flutter engine): with no Dart side running, no message arrives.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  public interface Reply<T> {
    void reply(T reply);
  }

  private final BinaryMessenger messenger;
  private final String name;
  private final MessageCodec<T> codec;

  public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void setMessageHandler(MessageHandler<T> handler) {
    messenger.setMessageHandler(
        name,
        handler == null
            ? null
            : (message, binaryReply) ->
                handler.onMessage(
                    codec.decodeMessage(message),
                    reply -> binaryReply.reply(codec.encodeMessage(reply))));
  }
}
