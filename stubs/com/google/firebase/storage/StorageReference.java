// Stand-in for Cloud Storage for Firebase's StorageReference (firebase-storage): a path in the
// stand-in's storage folder.
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    // "" for the root, else "users/<uid>/user-profile.jpg"
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(path.isEmpty() ? child : child.isEmpty() ? path : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the bytes of a file:// or content:// URI here, replacing what was there. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(StandIn.run(() -> {
            if (path.isEmpty()) {
                throw new IOException("Cannot upload to the root reference");
            }
            File file = file();
            file.getParentFile().mkdirs();
            try (InputStream in = open(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return new UploadTask.TaskSnapshot(Uri.fromFile(file));
        }));
    }

    /** A file:// URI the stored bytes read back from; fails if nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        return StandIn.run(() -> {
            File file = file();
            if (path.isEmpty() || !file.isFile()) {
                // A missing object fails the task with FileNotFoundException here, while Cloud
                // Storage fails it with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
                throw new FileNotFoundException("Object does not exist at location: " + getPath());
            }
            return Uri.fromFile(file);
        });
    }

    private File file() {
        return new File(FirebaseStorage.folder(), path);
    }

    private static InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        Application app = StandIn.application();
        InputStream in = app == null ? null : app.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot read " + uri);
        }
        return in;
    }
}
