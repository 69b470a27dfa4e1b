// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging (firebase-inappmessaging): no campaigns, so no message shows.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  private FirebaseInAppMessaging() {}

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public void triggerEvent(String eventName) {}
}
