// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage): a path to a file under the app's own files dir.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
  private final File root;
  private final String path;

  StorageReference(File root, String path) {
    this.root = root;
    this.path = path;
  }

  public String getPath() {
    return "/" + path;
  }

  public StorageReference child(String pathString) {
    String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
    return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
  }

  /** Copies the stream into the object's file and closes it. */
  public Task<Void> putStream(InputStream stream) {
    File file = new File(root, path);
    File tmp = new File(root, path + ".upload");
    try (InputStream in = stream) {
      File parent = file.getParentFile();
      if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
        throw new IOException("Cannot create " + parent);
      }
      try (OutputStream out = new FileOutputStream(tmp)) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
      }
      if (!tmp.renameTo(file)) {
        throw new IOException("Cannot write " + file);
      }
    } catch (IOException e) {
      tmp.delete();
      return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage(), e));
    }
    return Tasks.forResult(null);
  }

  public Task<Uri> getDownloadUrl() {
    File file = new File(root, path);
    if (!file.isFile()) {
      return Tasks.forException(new StorageException(
          StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
    }
    return Tasks.forResult(Uri.fromFile(file));
  }
}
