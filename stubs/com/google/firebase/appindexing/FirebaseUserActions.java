// Stand-in for com.google.firebase.appindexing.FirebaseUserActions (firebase-appindexing): actions are accepted and go nowhere.
package com.google.firebase.appindexing;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
  private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

  private FirebaseUserActions() {}

  public static FirebaseUserActions getInstance(Context context) {
    return INSTANCE;
  }

  public Task<Void> start(Action action) {
    return Tasks.forResult(null);
  }

  public Task<Void> end(Action action) {
    return Tasks.forResult(null);
  }
}
