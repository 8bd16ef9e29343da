/*
 * Wraps Firebase Authentication, Firestore and Cloud Storage task callbacks in RxJava types so the
 * signed-in user's profile is kept in step across three stores: the Firestore "user" document
 * keyed by uid, the FirebaseAuth display name and photo, and the local copy in PrefHelper.
 * saveUserProfile writes those three in order, and saveUserPhoto and syncUserProfile both finish
 * through it. Each Firebase request sits inside a create lambda, so it starts only when the
 * returned stream is subscribed.
 */
package com.braronia.braronia.data.network.auth;

import android.net.Uri;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.pref.PrefHelper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class AuthHelper implements AuthHelperContract {

    /**
     * A fixed file name means each new upload lands at the same users/<uid>/user-profile.jpg path
     * and replaces the earlier photo.
     */
    private static final String USER_PHOTO_NAME = "user-profile.jpg";

    private FirebaseAuth firebaseAuth;
    private PrefHelper prefHelper;
    private FirebaseFirestore firestore;
    private FirebaseStorage firebaseStorage;

    @Inject
    public AuthHelper(FirebaseAuth firebaseAuth,
                      PrefHelper prefHelper,
                      FirebaseFirestore firestore,
                      FirebaseStorage firebaseStorage,
                      BraroNiaDatabase database) {
        this.firebaseAuth = firebaseAuth;
        this.prefHelper = prefHelper;
        this.firestore = firestore;
        this.firebaseStorage = firebaseStorage;
    }

    @Override
    public FirebaseUser getFirebaseUser() {
        return firebaseAuth.getCurrentUser();
    }

    @Override
    public User getLocalUserProfile() {
        return prefHelper.getUserProfile();
    }

    @Override
    public Maybe<User> getUserProfile() {
        FirebaseUser firebaseUser = getFirebaseUser();
        // With no signed-in user there is no uid to look up, so the Maybe completes empty without
        // querying Firestore.
        if (firebaseUser == null) {
            return Maybe.empty();
        }
        return Maybe.create(emitter -> firestore.collection("user")
                        .document(firebaseUser.getUid())
                        .get()
                        .addOnSuccessListener(documentSnapshot -> {
                            // The cache is written before emitting, so getLocalUserProfile already
                            // returns this user when subscribers receive it; a missing document
                            // completes the Maybe with no value.
                            if (documentSnapshot.exists()) {
                                User user = documentSnapshot.toObject(User.class).withFirebaseUser(firebaseUser);
                                setUserProfile(user);
                                emitter.onSuccess(user);
                            } else {
                                emitter.onComplete();
                            }
                        })
                        .addOnFailureListener(emitter::onError));
    }

    @Override
    public Single<Uri> saveUserPhoto(Uri uri) {
        // Requires a signed-in user; the uid is read when the method is called, not on
        // subscription.
        FirebaseUser firebaseUser = getFirebaseUser();
        StorageReference pathReference = firebaseStorage.getReference()
                .child("users")
                .child(firebaseUser.getUid())
                .child(USER_PHOTO_NAME);
        // Upload, then take the download URL from the snapshot, then write it into the cached
        // profile and persist it through saveUserProfile; the final map re-caches the user and
        // returns the stored URL as a Uri.
        return Single.create(emitter -> pathReference.putFile(uri)
                .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(taskSnapshot.getDownloadUrl()))
                .addOnFailureListener(emitter::onError))
                .flatMap(downloadUri -> {
                    // Starts from the locally cached profile, so that cache must already hold a
                    // User; its contents overwrite the Firestore document.
                    User user = prefHelper.getUserProfile();
                    user.setUrlGambar(downloadUri.toString());
                    return saveUserProfile(user)
                            .toSingle(() -> user);
                })
                .map(user -> {
                    setUserProfile(user);
                    return Uri.parse(user.getUrlGambar());
                });
    }

    @Override
    public Single<Uri> uploadPhotoChat(Uri uri, String myUid, String partnerUid, String chatItemMessageId) {
        getFirebaseUser();
        // The folder is built from the caller's uid first, e.g. myUid "a" and partnerUid "b" give
        // chat_rooms/a_b, so swapping the pair yields a different path; only the download URL is
        // returned and nothing is written to Firestore or prefs.
        StorageReference pathReference = firebaseStorage.getReference()
                .child("chat_rooms")
                .child(myUid + "_" + partnerUid)
                .child(chatItemMessageId)
                .child("images");
        return Single.create(emitter -> pathReference.putFile(uri)
                .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(taskSnapshot.getDownloadUrl()))
                .addOnFailureListener(emitter::onError));
    }

    @Override
    public Completable saveUserProfile(User user) {
        // Order matters: the auth profile update runs only after the Firestore set succeeds, and
        // the local cache is written last, so a failure stops the later stores from being touched.
        return Completable.create(emitter -> firestore.collection("user").document(user.getId())
                        .set(user)
                        .addOnSuccessListener(aVoid -> emitter.onComplete())
                        .addOnFailureListener(emitter::onError))
                .andThen(saveAuthProfile(user))
                .andThen(Completable.fromAction(() -> setUserProfile(user)));
    }

    @Override
    public Single<User> syncUserProfile() {
        // An empty Firestore result falls back to a new User instead of failing; that value is
        // combined with the current FirebaseUser, saved through saveUserProfile, and the combined
        // user is emitted and cached.
        return getUserProfile()
                .toSingle(new User())
                .flatMap(emitUser -> {
                    User user = emitUser.withFirebaseUser(getFirebaseUser());
                    return saveUserProfile(emitUser)
                            .toSingle(() -> user);
                })
                .doOnSuccess(user -> prefHelper.setUserProfile(user));
    }

    @Override
    public void setUserProfile(User user) {
        prefHelper.setUserProfile(user);
    }

    @Override
    public Completable saveAuthProfile(User user) {
        // The display name is always set; the photo URI only when getUrlGambar is non-empty, so a
        // blank URL leaves the current auth photo unchanged.
        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder()
                .setDisplayName(user.getNama());
        if (user.getUrlGambar() != null && !user.getUrlGambar().isEmpty()) {
            builder.setPhotoUri(Uri.parse(user.getUrlGambar()));
        }
        final UserProfileChangeRequest request = builder.build();
        return Completable.create(emitter -> getFirebaseUser().updateProfile(request)
                .addOnSuccessListener(aVoid -> emitter.onComplete())
                .addOnFailureListener(emitter::onError));
    }

    @Override
    public Completable changePassword(String current, String newPassword) {
        FirebaseUser firebaseUser = getFirebaseUser();
        // Firebase wants a recent sign-in before a password change, so the user re-authenticates
        // with their email and the current password first, and updatePassword runs only if that
        // succeeds.
        AuthCredential credential = EmailAuthProvider.getCredential(firebaseUser.getEmail(), current);
        return Completable.create(emitter -> firebaseUser.reauthenticate(credential)
                .addOnSuccessListener(aVoid -> emitter.onComplete())
                .addOnFailureListener(emitter::onError))
                .andThen(Completable.create(emitter -> firebaseUser.updatePassword(newPassword)
                        .addOnSuccessListener(aVoid -> emitter.onComplete())
                        .addOnFailureListener(emitter::onError)));
    }

    @Override
    public Completable changePhoneNumber(String verificationId, String verificationCode) {
        FirebaseUser firebaseUser = getFirebaseUser();
        // The credential comes from the verification id and SMS code; once the number is updated,
        // syncUserProfile runs and the User it emits is dropped.
        return Completable.create(emitter -> firebaseUser.updatePhoneNumber(PhoneAuthProvider.getCredential(verificationId, verificationCode))
                .addOnSuccessListener(aVoid -> emitter.onComplete())
                .addOnFailureListener(emitter::onError))
                .andThen(syncUserProfile().toCompletable());
    }

    @Override
    public Completable changePhoneNumber(PhoneAuthCredential credential) {
        FirebaseUser firebaseUser = getFirebaseUser();
        // Same flow as the other overload, but with a credential the caller has already built.
        return Completable.create(emitter -> firebaseUser.updatePhoneNumber(credential)
                .addOnSuccessListener(aVoid -> emitter.onComplete())
                .addOnFailureListener(emitter::onError))
                .andThen(syncUserProfile().toCompletable());
    }

    @Override
    public Single<Boolean> checkPhoneNumber(String phoneNumber) {
        // Emits true when no user document has this noHp value, and false when at least one does.
        return Single.create(emitter -> firestore.collection("user")
                        .whereEqualTo("noHp", phoneNumber)
                        .get()
                        .addOnSuccessListener(queryDocumentSnapshots -> emitter.onSuccess(queryDocumentSnapshots.isEmpty()))
                        .addOnFailureListener(emitter::onError));
    }
}
