// Stand-in for com.google.firebase.firestore.MetadataChanges (firebase-firestore).
package com.google.firebase.firestore;

public enum MetadataChanges {
  EXCLUDE,
  INCLUDE
}
