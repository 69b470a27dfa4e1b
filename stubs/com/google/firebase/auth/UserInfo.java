// Stand-in for com.google.firebase.auth.UserInfo (firebase-auth).
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
  String getUid();

  String getProviderId();

  String getEmail();

  String getDisplayName();

  Uri getPhotoUrl();

  boolean isEmailVerified();
}
