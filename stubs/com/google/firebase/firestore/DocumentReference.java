// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore), over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Collections;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getId() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public String getPath() {
    return path;
  }

  public FirebaseFirestore getFirestore() {
    return firestore;
  }

  public Task<DocumentSnapshot> get() {
    return com.google.android.gms.tasks.Tasks.forResult(firestore.read(this));
  }

  public Task<Void> set(Object data, SetOptions options) {
    return firestore.commit(Collections.singletonList(
        new Documents.Write(path, Documents.Write.Kind.MERGE, Documents.asData(data))));
  }

  public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
    return addSnapshotListener(MetadataChanges.EXCLUDE, listener);
  }

  /** No server here: there are no metadata-only changes to include. */
  public ListenerRegistration addSnapshotListener(
      MetadataChanges metadataChanges, EventListener<DocumentSnapshot> listener) {
    return firestore.listen(this, listener);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DocumentReference
        && ((DocumentReference) o).firestore == firestore
        && ((DocumentReference) o).path.equals(path);
  }

  @Override
  public int hashCode() {
    return path.hashCode();
  }
}
