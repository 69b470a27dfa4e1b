// Stand-in for com.google.firebase.firestore.Transaction (firebase-firestore): reads now, writes applied together at commit.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
  public interface Function<TResult> {
    TResult apply(Transaction transaction) throws FirebaseFirestoreException;
  }

  private final FirebaseFirestore firestore;
  final List<Documents.Write> writes = new ArrayList<>();

  Transaction(FirebaseFirestore firestore) {
    this.firestore = firestore;
  }

  public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
    if (!writes.isEmpty()) {
      throw new IllegalStateException(
          "Firestore transactions require all reads to be executed before all writes.");
    }
    return firestore.read(documentRef);
  }

  public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
    writes.add(new Documents.Write(
        documentRef.getPath(), Documents.Write.Kind.MERGE, Documents.asData(data)));
    return this;
  }

  public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
    writes.add(new Documents.Write(documentRef.getPath(), Documents.Write.Kind.UPDATE, data));
    return this;
  }

  public Transaction update(
      DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
    return update(documentRef, Documents.fieldsAndValues(field, value, moreFieldsAndValues));
  }
}
