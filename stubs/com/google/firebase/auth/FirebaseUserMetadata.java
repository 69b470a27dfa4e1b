// Stand-in for com.google.firebase.auth.FirebaseUserMetadata (firebase-auth).
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
  long getCreationTimestamp();

  long getLastSignInTimestamp();
}
