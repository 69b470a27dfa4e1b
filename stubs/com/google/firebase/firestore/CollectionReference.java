// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore).
package com.google.firebase.firestore;

public class CollectionReference {
  private final FirebaseFirestore firestore;
  private final String path;

  CollectionReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getId() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public DocumentReference document(String documentPath) {
    if (documentPath == null || documentPath.isEmpty()) {
      throw new IllegalArgumentException("Provided document path must not be empty.");
    }
    return new DocumentReference(firestore, path + "/" + documentPath);
  }
}
