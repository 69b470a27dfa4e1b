// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage): objects are files under the app's own files dir.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
  private static FirebaseStorage instance;

  private final File root;

  private FirebaseStorage(File root) {
    this.root = root;
  }

  public static synchronized FirebaseStorage getInstance() {
    if (instance == null) {
      File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
      instance = new FirebaseStorage(new File(filesDir, "firebase-storage"));
    }
    return instance;
  }

  public StorageReference getReference() {
    return new StorageReference(root, "");
  }
}
