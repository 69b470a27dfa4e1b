// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): no push service runs here, so the
// registration token is a random id made once per process, topic calls complete at once and no message ever
// arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final String token = UUID.randomUUID().toString();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }

  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forResult(null);
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    return Tasks.forResult(null);
  }
}
