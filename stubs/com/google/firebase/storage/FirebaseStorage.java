// Stand-in for Cloud Storage for Firebase (firebase-storage), a server that can't be had here:
// uploaded files are kept under a folder of the app (files dir/firebase-storage, or the temp
// folder outside an app) and their download URLs are file:// URIs. Stand-in only: reset().
package com.google.firebase.storage;

import android.app.Application;

import com.google.firebase.StandIn;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** Stand-in only: deletes every stored file. */
    public static void reset() {
        delete(folder());
    }

    static File folder() {
        Application app = StandIn.application();
        File base = app != null ? app.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "firebase-storage");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
