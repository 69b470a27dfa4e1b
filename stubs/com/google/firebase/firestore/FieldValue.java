// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore): the sentinels the in-memory store resolves on write.
package com.google.firebase.firestore;

public abstract class FieldValue {
  FieldValue() {}

  static final class DeleteFieldValue extends FieldValue {}

  static final class ServerTimestampFieldValue extends FieldValue {}

  static final class IncrementFieldValue extends FieldValue {
    final Number operand;

    IncrementFieldValue(Number operand) {
      this.operand = operand;
    }
  }

  private static final DeleteFieldValue DELETE = new DeleteFieldValue();
  private static final ServerTimestampFieldValue SERVER_TIMESTAMP = new ServerTimestampFieldValue();

  public static FieldValue delete() {
    return DELETE;
  }

  public static FieldValue serverTimestamp() {
    return SERVER_TIMESTAMP;
  }

  public static FieldValue increment(long l) {
    return new IncrementFieldValue(l);
  }

  public static FieldValue increment(double l) {
    return new IncrementFieldValue(l);
  }
}
