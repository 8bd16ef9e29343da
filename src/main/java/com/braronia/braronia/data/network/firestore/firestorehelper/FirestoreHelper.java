/*
 * Connects the app's data layer to Firebase by reading and writing Firestore collections and
 * wrapping each asynchronous Task in an RxJava Single or Maybe. Each emitter is fed from the
 * Task's success and failure listeners. The sync methods fetch a whole collection, attach each
 * document id to its mapped object, save the list through the local database helper on a
 * background scheduler, and then emit the fetched list again. Per-user paths are keyed by the
 * signed-in uid taken from the injected FirebaseAuth, and getFaskesLocalAndDistance reads
 * facilities back from the local store and pairs each with text from the directions service.
 * Because Single.create and Maybe.create run their body on subscription, no request leaves the
 * device until a caller subscribes.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.ChatTimer;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Each public method builds a fresh reactive source whose body runs per subscription, so
 * subscribing twice sends the Firestore request twice and nothing is cached between calls.
 */
public class FirestoreHelper implements FirestoreHelperContract {

    /**
     * Every Firestore query and write goes through this instance, while the chat image lookup
     * reaches Storage separately through FirebaseStorage.getInstance.
     */
    private final FirebaseFirestore firestore;
    /**
     * The sync methods write into this local store after each fetch, and getFaskesLocalAndDistance
     * reads facilities back from it rather than from Firestore.
     */
    private final BraroNiaDatabaseHelper braroNiaDatabaseHelper;
    /**
     * Only getFaskesLocalAndDistance uses this client, asking it for a route between the caller's
     * origin and each facility.
     */
    private final DistanceAndDurationApiService distanceAndDurationApiService;
    /**
     * Supplies the uid for the user, reservasi and timerchat paths; most methods call
     * getCurrentUser().getUid() directly inside the subscription, so they need a signed-in user at
     * the time they are subscribed.
     */
    private final FirebaseAuth firebaseAuth;

    /**
     * All four collaborators come from the injection graph, and the constructor only stores them,
     * with no I/O until a method is subscribed.
     */
    @Inject
    public FirestoreHelper(FirebaseFirestore firestore,
                           BraroNiaDatabaseHelper braroNiaDatabaseHelper,
                           DistanceAndDurationApiService distanceAndDurationApiService,
                           FirebaseAuth firebaseAuth) {
        this.firestore = firestore;
        this.braroNiaDatabaseHelper = braroNiaDatabaseHelper;
        this.distanceAndDurationApiService = distanceAndDurationApiService;
        this.firebaseAuth = firebaseAuth;
    }

    /**
     * Reads the imagecover subcollection under one fixed facility document, not the covers of
     * every facility, and unlike the other sync methods it does not write the result to the local
     * database.
     */
    @Override
    public Single<List<ImageCoverModel>> syncCoverImage() {

        return Single.create(e -> {
            firestore.collection("faskes")
                    .document("iQca9EAaAEYUx2R3fKvg")
                    .collection("imagecover")
                    .get()
                    .addOnSuccessListener((queryDocumentSnapshots) -> {
                        // An empty subcollection emits an immutable empty list, so callers that
                        // want to add items must copy it first.
                        if (queryDocumentSnapshots.isEmpty()) {
                            e.onSuccess(Collections.emptyList());
                        } else {
                            List<ImageCoverModel> listCoverImage = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageCoverModel imageCoverModel = documentSnapshot.toObject(ImageCoverModel.class);
                                // toObject does not fill in the document id, so the object
                                // returned by withId is the one carrying the Firestore id that is
                                // kept in the list.
                                ImageCoverModel objectImage = imageCoverModel.withId(documentSnapshot.getId());
                                listCoverImage.add(objectImage);
                            }
                            e.onSuccess(listCoverImage);
                        }
                    })
                    .addOnFailureListener(e::onError);
        });
    }


    /**
     * Fetches the whole faskes collection, saves it locally, and emits the fetched list, so
     * subscribers only see data once the local insert has also finished.
     */
    @Override
    public Single<List<Faskes>> syncFaskes() {

        // The cast pins the generic type of Single.create, because Java cannot infer the lambda's
        // type from the chained observeOn and flatMap that follow it.
        return Single.create((SingleOnSubscribe<List<Faskes>>) emitter -> {
            firestore.collection("faskes")
                    .get()
                    .addOnSuccessListener((queryDocumentSnapshots) -> {
                        if (queryDocumentSnapshots.isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else {
                            List<Faskes> listFaskes = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                // Each facility keeps its Firestore document id through withId,
                                // and that id is later used as the document key by
                                // updateRatingFaskes and getAllListReviewFaskes.
                                Faskes faskes = documentSnapshot.toObject(Faskes.class);
                                Faskes objectFaskes = faskes.withId(documentSnapshot.getId());
                                listFaskes.add(objectFaskes);
                            }
                            // Emitted from the Firestore listener thread, and the observeOn below
                            // moves the following database insert onto the computation scheduler.
                            emitter.onSuccess(listFaskes);
                        }
                    }).addOnFailureListener(emitter::onError);
        }).observeOn(Schedulers.computation())
                .flatMap(faskes -> braroNiaDatabaseHelper.insertFaskesLocal(faskes).map(l -> faskes));


    }

    /**
     * Same flow as syncFaskes for the dokter collection: map every document with its id through
     * withUid, insert the list locally, and emit the fetched list.
     */
    @Override
    public Single<List<Dokter>> syncDokter() {

        return Single.create((SingleOnSubscribe<List<Dokter>>) emitter -> {
            firestore.collection("dokter")
                    .get()
                    .addOnSuccessListener((queryDocumentSnapshots -> {
                        // An empty collection still goes through insertDokterLocal with an empty
                        // list before the Single completes.
                        if (queryDocumentSnapshots.isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else {
                            List<Dokter> listDokter = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                Dokter dokter = documentSnapshot.toObject(Dokter.class);
                                Dokter dokterObject = dokter.withUid(documentSnapshot.getId());
                                listDokter.add(dokterObject);
                            }
                            emitter.onSuccess(listDokter);
                        }
                    }))
                    .addOnFailureListener(emitter::onError);
        }).observeOn(Schedulers.computation())
                .flatMap(dokter -> braroNiaDatabaseHelper.insertDokterLocal(dokter).map(l -> dokter));
    }

    /**
     * Fetches the sections collection and mirrors it into the local database, emitting the same
     * list that was inserted.
     */
    @Override
    public Single<List<Section>> syncSection() {

        return Single.create((SingleOnSubscribe<List<Section>>) emitter -> {
            firestore.collection("sections").get()
                    .addOnSuccessListener((queryDocumentSnapshots) -> {
                        // The branch order is reversed from syncFaskes, but the outcome is the
                        // same: a non-empty result is mapped with withUid and an empty one becomes
                        // an empty list.
                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<Section> listSection = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                Section section = documentSnapshot.toObject(Section.class);
                                Section sectionObject = section.withUid(documentSnapshot.getId());
                                listSection.add(sectionObject);
                            }
                            emitter.onSuccess(listSection);
                        } else {
                            emitter.onSuccess(Collections.emptyList());
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        }).observeOn(Schedulers.computation())
                .flatMap(section -> braroNiaDatabaseHelper.insertSectionLocal(section).map(l -> section));

    }

    /**
     * Fetches the spesialisasi collection, attaches each document id through withUid, stores the
     * list locally, and then emits it.
     */
    @Override
    public Single<List<DokterSpesialis>> syncDokterSpesialisasi() {

        return Single.create((SingleOnSubscribe<List<DokterSpesialis>>) emitter -> {
            firestore.collection("spesialisasi").get()
                    .addOnSuccessListener((queryDocumentSnapshots) -> {
                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<DokterSpesialis> listDokterSpesialis = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                DokterSpesialis dokterSpesialis = documentSnapshot.toObject(DokterSpesialis.class);
                                DokterSpesialis dokterSpesialisObject = dokterSpesialis.withUid(documentSnapshot.getId());
                                listDokterSpesialis.add(dokterSpesialisObject);
                            }
                            emitter.onSuccess(listDokterSpesialis);
                        } else {
                            emitter.onSuccess(Collections.emptyList());
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        }).observeOn(Schedulers.computation())
                .flatMap(dokterSpesialis -> braroNiaDatabaseHelper.insertDokterSpesialisLocal(dokterSpesialis).map(l -> dokterSpesialis));
    }

    /**
     * Pairs every locally stored facility with distance and travel-time text from the directions
     * service, sending one request per facility with the same origin, mode, language and key.
     */
    @Override
    public Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String origin,
                                                                      String modeTransportasi,
                                                                      String language,
                                                                      String apiKey) {
        // Reads from the local database, so facilities appear here only after syncFaskes has
        // stored them.
        return braroNiaDatabaseHelper.getAllFaskesLocal()
                .flatMap(listFaskes ->
                        Observable.fromIterable(listFaskes)
                                .flatMap(faskes -> {
                                    // Builds the destination as "latitude,longitude", so a
                                    // facility at latitude -6.2 and longitude 106.8 is sent as
                                    // "-6.2,106.8".
                                    String destination = String.valueOf(faskes.getAlamatGeo().getLatitude()) +
                                            "," +
                                            String.valueOf(faskes.getAlamatGeo().getLongitude());

                                    return distanceAndDurationApiService
                                            .getDistanceAndDuration(origin,
                                                    destination,
                                                    modeTransportasi,
                                                    language,
                                                    apiKey).map(directionResultsModel -> {
                                                // Takes the distance and duration text from the
                                                // first leg of the first route, so every response
                                                // must hold at least one route with one leg, or
                                                // get(0) throws and the list fails.
                                                return new FaskesWithDistance(
                                                        faskes,
                                                        directionResultsModel.getRoutes().get(0).getLegs().get(0).getDistance().getText(),
                                                        directionResultsModel.getRoutes().get(0).getLegs().get(0).getDuration().getText()

                                                );
                                            }).toObservable();
                                }).toList()
                );

    }

    @Override
    public Single<InfoHaidMed> getInfoBraroNia() {

        // When the collection holds several documents, only the last one in query order is
        // emitted. An empty collection fails with NoSuchElementException.
        return Single.create((SingleOnSubscribe<InfoHaidMed>) emitter -> {
            // Reads the infohaimed collection, and each document replaces the previous value in
            // the loop.
            firestore.collection("infohaimed").get()
                    .addOnSuccessListener((queryDocumentSnapshots) -> {
                        if (!queryDocumentSnapshots.isEmpty()) {
                            // This blank instance is always overwritten, because the loop runs at
                            // least once in the non-empty branch.
                            InfoHaidMed infoHaidMed = new InfoHaidMed();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                infoHaidMed = documentSnapshot.toObject(InfoHaidMed.class).withId(documentSnapshot.getId());
                            }
                            emitter.onSuccess(infoHaidMed);
                        } else {
                            emitter.onError(new NoSuchElementException("No document in infohaimed"));
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * A missing doctor document still succeeds with a blank Dokter rather than an error, so
     * callers have to tell an empty object apart from a real one.
     */
    @Override
    public Single<Dokter> getDokter(String dokterId) {

        return Single.create((SingleOnSubscribe<Dokter>) emitter ->
                firestore.collection("dokter").document(dokterId).get()
                        .addOnSuccessListener(documentSnapshot -> {
                            Dokter dokter = new Dokter();
                            if (documentSnapshot.exists()) {
                                // The id comes from the dokterId argument rather than the
                                // snapshot, which is the same value because it was used as the
                                // document path.
                                dokter = documentSnapshot.toObject(Dokter.class).withUid(dokterId);
                            }
                            emitter.onSuccess(dokter);
                        }).addOnFailureListener(emitter::onError));
    }

    /**
     * Lists the patient profiles stored under the signed-in user, each carrying its document id,
     * and an empty subcollection gives an empty but mutable list.
     */
    @Override
    public Single<List<UserPasien>> getListUserPasien() {

        return Single.create((SingleOnSubscribe<List<UserPasien>>) emitter -> {
            // The uid is read when the subscription runs, so a user who signs out between building
            // and subscribing makes getCurrentUser() return null here.
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("pasien").get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<UserPasien> userPasienList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                UserPasien userPasien = documentSnapshot.toObject(UserPasien.class).withId(documentSnapshot.getId());
                                userPasienList.add(userPasien);
                            }
                        }
                        emitter.onSuccess(userPasienList);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Maps the notification documents field by field instead of with toObject, and it keeps a
     * partly filled model whenever a field is missing.
     */
    @Override
    public Single<List<NotifikasiFirestoreModel>> getListNotification() {

        return Single.create((SingleOnSubscribe<List<NotifikasiFirestoreModel>>) emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("notifikasi")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<NotifikasiFirestoreModel> listNotificationTemp = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                NotifikasiFirestoreModel model = new NotifikasiFirestoreModel();
                                // The fields are read in order, and the first missing one ends the
                                // block; for example, if spesialisasi is absent, the time, read
                                // flag, title and message stay set while spesialisasi, namaDokter
                                // and urlPhotoDokter keep their defaults.
                                try {
                                    model.setCurrentTimeMillis(documentSnapshot.getLong("currentTimeMillis"));
                                    model.setStatusReadNotification(documentSnapshot.getBoolean("statusReadNotification"));
                                    model.setTitleNotification(documentSnapshot.get("titleNotification").toString());
                                    model.setMessageNotification(documentSnapshot.get("messageNotification").toString());
                                    model.setSpesialisasi(documentSnapshot.get("spesialisasi").toString());
                                    model.setNamaDokter(documentSnapshot.get("namaDokter").toString());
                                    model.setUrlPhotoDokter(documentSnapshot.get("urlPhotoDokter").toString());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The model is added even when the try block failed, so the list
                                // has one entry per document no matter how complete each entry is.
                                listNotificationTemp.add(model);
                            }
                        }
                        emitter.onSuccess(listNotificationTemp);
                    }).addOnFailureListener(emitter::onError);
        });
    }


    /**
     * Overwrites the whole notification document with the given model, so every field the caller
     * leaves at its default is replaced in Firestore too, not only the read flag.
     */
    @Override
    public Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel model) {
        return Single.create(emitter -> firestore.collection("user")
                .document(firebaseAuth.getCurrentUser().getUid()).
                        collection("notifikasi").
                        document(String.valueOf(model.getCurrentTimeMillis())).
                        set(model)
                .addOnSuccessListener(aVoid -> emitter.onSuccess(model))

                .addOnFailureListener(emitter::onError));
    }


    /**
     * Adds a patient under the signed-in user with an id generated by Firestore, and the new id
     * reaches the caller only through the emitted object.
     */
    @Override
    public Single<UserPasien> addUserPasien(UserPasien userPasien) {

        return Single.create((SingleOnSubscribe<UserPasien>) emitter ->
                firestore.collection("user")
                        .document(firebaseAuth.getCurrentUser().getUid())
                        .collection("pasien")
                        .add(userPasien)
                        .addOnSuccessListener(documentReference -> {
                            // The id is attached after the write, so it is not part of the stored
                            // fields unless the model already serialises an id property.
                            emitter.onSuccess(userPasien.withId(documentReference.getId()));
                        })
                        .addOnFailureListener(emitter::onError));
    }

    /**
     * Replaces the patient document named by getId with the given object, without merging, so
     * getId must hold an id returned earlier by addUserPasien or getListUserPasien.
     */
    @Override
    public Single<UserPasien> updateUserPasien(UserPasien userPasien) {

        return Single.create((SingleOnSubscribe<UserPasien>) emitter ->
                firestore.collection("user")
                        .document(firebaseAuth.getCurrentUser().getUid())
                        .collection("pasien")
                        .document(userPasien.getId())
                        .set(userPasien)
                        .addOnSuccessListener(aVoid -> emitter.onSuccess(userPasien))
                        .addOnFailureListener(emitter::onError)
        );
    }

    /**
     * Reads one facility record of one patient at
     * user/{uid}/pasien/{userPasienId}/faskes/{faskesId}.
     */
    @Override
    public Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesId) {

        return Single.create((SingleOnSubscribe<UserPasienFaskes>) emitter -> firestore.collection("user")
                .document(firebaseAuth.getCurrentUser().getUid())
                .collection("pasien")
                .document(userPasienId)
                .collection("faskes")
                .document(faskesId)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    // A missing record yields a blank UserPasienFaskes instead of an error, which
                    // lets callers treat "not linked yet" as an empty object.
                    UserPasienFaskes userPasienFaskes = new UserPasienFaskes();
                    if (documentSnapshot.exists()) {
                        userPasienFaskes = documentSnapshot.toObject(UserPasienFaskes.class).withId(documentSnapshot.getId());
                    }
                    emitter.onSuccess(userPasienFaskes);
                })
                .addOnFailureListener(emitter::onError));
    }

    /**
     * Lists every facility record kept for one patient, each object carrying its document id, and
     * returns an empty list when there are none.
     */
    @Override
    public Single<List<UserPasienFaskes>> getUserPasienFaskesList(String pasienId) {

        return Single.create((SingleOnSubscribe<List<UserPasienFaskes>>) emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("pasien").document(pasienId).collection("faskes")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<UserPasienFaskes> userPasienFaskesList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                UserPasienFaskes userPasienFaskes = documentSnapshot.toObject(UserPasienFaskes.class).withId(documentSnapshot.getId());
                                userPasienFaskesList.add(userPasienFaskes);
                            }
                        }
                        emitter.onSuccess(userPasienFaskesList);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Writes a reservation under reservasi/{uid}/data, choosing between overwriting and creating
     * from the state of the object's id.
     */
    @Override
    public Single<ReservasiData> saveReservasiData(ReservasiData reservasiData) {

        return Single.create((SingleOnSubscribe<ReservasiData>) emitter -> {

            CollectionReference collectionReference = firestore.collection("reservasi")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("data");

            //Update reservasi if already exist
            if (reservasiData.getId() != null && !reservasiData.getId().isEmpty()) {
                // A non-empty id overwrites that document in full with set, and the same object is
                // emitted unchanged.
                collectionReference.document(reservasiData.getId())
                        .set(reservasiData)
                        .addOnSuccessListener(aVoid -> emitter.onSuccess(reservasiData))
                        .addOnFailureListener(emitter::onError);
            } else {
                // A null or empty id creates a new document, and the generated id is attached
                // through withId so that a later save of the returned object takes the overwrite
                // branch.
                collectionReference.add(reservasiData)
                        .addOnSuccessListener(documentReference -> emitter.onSuccess(reservasiData.withId(
                                documentReference.getId()
                        )))
                        .addOnFailureListener(emitter::onError);
            }


        });

    }

    /**
     * Creates a facility favourite with a generated id but emits only the input map, so the new
     * document id has to be read back through getAllFaskesFavorited before it can be updated or
     * deleted.
     */
    @Override
    public Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> userFavorit) {

        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .add(userFavorit)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(userFavorit))
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Appends a review under faskes/{id}/review with a generated id, and the facility document
     * itself is not touched, since its stored rating is written separately by updateRatingFaskes.
     */
    @Override
    public Single<FaskesReview> sendReviewFaskes(FaskesReview review, String id) {

        return Single.create((SingleOnSubscribe<FaskesReview>) emitter -> {

            firestore.collection("faskes")
                    .document(id)
                    .collection("review")
                    .add(review)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(review))
                    .addOnFailureListener(emitter::onError);

        });

    }

    /**
     * Appends a doctor review under dokter/{id}/review, where id has to match the key that
     * getAllListReviewDokter later reads through getDokterID.
     */
    @Override
    public Single<DokterReview> sendReviewDokter(DokterReview review, String id) {

        return Single.create((e) -> {

            firestore.collection("dokter")
                    .document(id)
                    .collection("review")
                    .add(review)
                    .addOnSuccessListener(aVoid -> e.onSuccess(review))
                    .addOnFailureListener(e::onError);
        });

    }

    /**
     * Replaces the favourite document named by id with the given map, so any keys left out of the
     * map are removed from the stored document.
     */
    @Override
    public Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> userFavorite, String id) {

        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .document(id)
                    .set(userFavorite)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(userFavorite))
                    .addOnFailureListener(emitter::onError);
        });

    }


    // Update Data Rating and Ulasan User Terhadap Faskes
    @Override
    public Single<Faskes> updateRatingFaskes(FaskesReview ratingUlasan, Faskes faskes) {

        // Writes the given Faskes over faskes/{id} with a plain set, so the stored facility
        // becomes exactly this object and any field it lacks is dropped.
        return Single.create((SingleOnSubscribe<Faskes>) emitter -> {

            firestore.collection("faskes")
                    .document(faskes.getId())
                    .set(faskes)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(faskes))
                    .addOnFailureListener(emitter::onError);

        });

    }

    // Kirim Data Rating Terhadap Dokter
    @Override
    public Single<DokterApi> updateDokterRatingDokter(DokterReview ratingUlasan, DokterApi dokterApi) {
        // Merges the DokterApi fields into the doctor document keyed by getDokterID; the profile
        // fields, read as Dokter, stay.
        return Single.create((e) -> {

            firestore.collection("dokter")
                    .document(dokterApi.getDokterID())
                    .set(dokterApi, SetOptions.merge())
                    .addOnSuccessListener(aVoid -> e.onSuccess(dokterApi))
                    .addOnFailureListener(e::onError);


        });

    }

    /**
     * Deletes the favourite document by id and emits the caller's map unchanged, and Firestore
     * reports success even when no document exists under that id.
     */
    @Override
    public Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> data, String idFavorite) {

        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .document(idFavorite)
                    .delete()
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(data))
                    .addOnFailureListener(emitter::onError);
        });

    }

    /**
     * Deletes the notification stored under the decimal string of currentTimeMillis, so the model
     * needs the same timestamp it was inserted with.
     */
    @Override
    public Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel model) {

        return Single.create(e -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("notifikasi")
                    .document(String.valueOf(model.getCurrentTimeMillis()))
                    .delete()
                    .addOnSuccessListener(v -> e.onSuccess(model))
                    .addOnFailureListener(e::onError);
        });
    }

    /**
     * Stores the notification under the signed-in user with its millisecond timestamp as the key,
     * so two notifications sharing a timestamp collapse into one document, the later write
     * winning.
     */
    @Override
    public Single<NotifikasiFirestoreModel> insertNotification(NotifikasiFirestoreModel model) {

        return Single.create(e -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("notifikasi")
                    .document(String.valueOf(model.getCurrentTimeMillis()))
                    .set(model)
                    .addOnSuccessListener(aVoid -> e.onSuccess(model))
                    .addOnFailureListener(e::onError);
        });
    }


    /**
     * Same write as insertNotification, except that the path uses the currentUserId argument
     * instead of FirebaseAuth, so it does not depend on a signed-in session.
     */
    @Override
    public Single<NotifikasiFirestoreModel> insertNotificationWithNoLogin(NotifikasiFirestoreModel model, String currentUserId) {

        return Single.create(e -> {
            firestore.collection("user")
                    .document(currentUserId)
                    .collection("notifikasi")
                    .document(String.valueOf(model.getCurrentTimeMillis()))
                    .set(model)
                    .addOnSuccessListener(aVoid -> e.onSuccess(model))
                    .addOnFailureListener(e::onError);
        });
    }

    // Method Request untuk menampilkan data item favorit pada aplikasi
    @Override
    public Maybe<List<UserFavorit>> getAllFaskesFavorited() {

        // Emits the favourites as a Maybe: an empty collection completes with no value, documents
        // give a list, and a failed read reaches the subscriber through the failure listener.
        return Maybe.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            // isSuccessful is checked before getResult because getResult throws on
                            // a failed task, and putting the empty check first makes an empty
                            // result complete instead of emitting an empty list.
                            if (task.isSuccessful() && task.getResult().isEmpty()) {
                                emitter.onComplete();
                            } else if (task.isSuccessful()) {
                                List<UserFavorit> userFavoritList = new ArrayList<>();
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    UserFavorit userFavorit = new UserFavorit();
                                    // idFaskes and bookmark are read outside any try block, so a
                                    // document lacking either one throws inside the listener.
                                    userFavorit.setIdFaskes(document.get("idFaskes").toString());
                                    // Boolean.valueOf is true only for the text "true" in any
                                    // letter case, so a stored "yes" or "1" reads as false.
                                    userFavorit.setBookmark(Boolean.valueOf(document.get("bookmark").toString()));
                                    // The document id is kept because updateFavoriteFaskes and
                                    // deleteDataFavoriteFaskes need it as their key.
                                    userFavorit.setDocumentId(document.getId());
                                    userFavoritList.add(userFavorit);
                                }
                                emitter.onSuccess(userFavoritList);
                            } else {
                                // The complete listener only logs on failure, and the separate
                                // failure listener is what calls onError.
                                Log.d("TAG", "Error getting documents: ", task.getException());
                            }
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }


    // Firestore untuk menyimpan data Dokter Favorit

    @Override
    public Single<Map<String, Object>> saveFavoriteDokter(Map<String, Object> favoriteDokter) {

        // Adds a doctor favourite under user/{uid}/dokter with a generated id and emits the input
        // map, so the new id comes back only through getAllDokterFavorite.
        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("dokter")
                    .add(favoriteDokter)
                    .addOnSuccessListener(documentReference -> emitter.onSuccess(favoriteDokter))
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Replaces the doctor favourite document named by id with the given map, without merging.
     */
    @Override
    public Single<Map<String, Object>> updateFavoriteDokter(Map<String, Object> data,String id) {

        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("dokter")
                    .document(id)
                    .set(data)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        // The input map is emitted as is, since set reports no data of its own.
                        @Override
                        public void onSuccess(Void aVoid) {
                            emitter.onSuccess(data);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Removes the doctor favourite document by id and echoes the caller's map, whether or not the
     * document existed.
     */
    @Override
    public Single<Map<String, Object>> deleteDataFavoriteDokter(Map<String, Object> data, String id) {

        return Single.create((SingleOnSubscribe<Map<String, Object>>) emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("dokter")
                    .document(id)
                    .delete()
                    .addOnSuccessListener(v -> emitter.onSuccess(data))
                    .addOnFailureListener(emitter::onError);

        });
    }

    // Method untuk menampilkan data dokter favorit pada model UserFavoriteDokter User
    @Override
    public Maybe<List<UserFavoriteDokter>> getAllDokterFavorite() {

        // The fields idDokter, statusBookmark and namaDokter, and everything from subSpesialisID
        // to kategoriName, are read outside any try block, so each of them must be present.
        return Maybe.create(emitter -> firestore.collection("user")
                .document(firebaseAuth.getCurrentUser().getUid())
                .collection("dokter")
                .get()
                .addOnCompleteListener(task -> {
                    // An empty collection completes the Maybe with no value instead of emitting an
                    // empty list, so subscribers have to handle completion as "no favourites".
                    if (task.isSuccessful() && task.getResult().isEmpty()) {
                        emitter.onComplete();
                    } else if (task.isSuccessful()) {
                        List<UserFavoriteDokter> userFavoriteList = new ArrayList<>();
                        for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                            UserFavoriteDokter userFavoriteDokter = new UserFavoriteDokter();
                            // The document id is stored before any field is read because it is the
                            // key that updateFavoriteDokter and deleteDataFavoriteDokter need.
                            userFavoriteDokter.setIdDocument(documentSnapshot.getId());
                            // Query results only contain documents that exist, so this branch runs
                            // for every item in the loop.
                            if (documentSnapshot.exists()) {
                                userFavoriteDokter.setIdDokter(documentSnapshot.get("idDokter").toString());
                                // Boolean.valueOf turns the text "true", in any letter case, into
                                // true and any other text into false.
                                userFavoriteDokter.setStatusBookmark(Boolean.valueOf(documentSnapshot.get("statusBookmark").toString()));
                                userFavoriteDokter.setNamaDokter(documentSnapshot.get("namaDokter").toString());
                                // The three contact fields are optional as a group, but a missing
                                // one skips the ones after it; for example, if noKontak is absent,
                                // alamat is set and photoUrl is not.
                                try {
                                    userFavoriteDokter.setAlamat(documentSnapshot.get("alamat").toString());
                                    userFavoriteDokter.setNoKontak(documentSnapshot.get("noKontak").toString());
                                    userFavoriteDokter.setPhotoUrl(documentSnapshot.get("photoUrl").toString());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                userFavoriteDokter.setSubSpesialisID(documentSnapshot.get("subSpesialisID").toString());
                                userFavoriteDokter.setSubSpesialisName(documentSnapshot.get("subSpesialisName").toString());
                                userFavoriteDokter.setActive(Boolean.valueOf(documentSnapshot.get("active").toString()));
                                userFavoriteDokter.setSpesialisName(documentSnapshot.get("spesialisName").toString());
                                userFavoriteDokter.setSpesialisasiID(documentSnapshot.get("spesialisasiID").toString());
                                userFavoriteDokter.setTetap(Boolean.valueOf(documentSnapshot.get("tetap").toString()));
                                userFavoriteDokter.setKategoriName(documentSnapshot.get("kategoriName").toString());
                                // A plain cast is used instead of toString, so a missing
                                // dokterIdBraroNia yields null rather than throwing.
                                userFavoriteDokter.setDokterIdBraroNia((String) documentSnapshot.get("dokterIdBraroNia"));

                                Log.d("TAG", "This was dokter : " + userFavoriteDokter.isStatusBookmark() + " : " + userFavoriteDokter.getIdDokter()
                                        + " , ID Random : " + documentSnapshot.getId());


                            }
                            // Every document is added, and its id is always filled even though
                            // some optional fields may be empty.
                            userFavoriteList.add(userFavoriteDokter);
                        }
                        emitter.onSuccess(userFavoriteList);

                    } else {
                        // The complete listener only logs failures, and the failure listener
                        // attached below is the one that calls onError.
                        Log.d("TAG", "Error getting documents: ", task.getException());
                    }
                })
                .addOnFailureListener(emitter::onError));
    }

    /**
     * Reads one reservation of the signed-in user by document id, giving a blank ReservasiData
     * when it does not exist.
     */
    @Override
    public Single<ReservasiData> getReservasiData(String reservasiDataId) {

        return Single.create((SingleOnSubscribe<ReservasiData>) emitter -> {
            firestore.collection("reservasi")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("data")
                    .document(reservasiDataId).get()
                    .addOnSuccessListener(documentSnapshot -> {
                        ReservasiData reservasiData = new ReservasiData();
                        if (documentSnapshot.exists()) {
                            reservasiData = documentSnapshot.toObject(ReservasiData.class)
                                    .withId(documentSnapshot.getId());
                        }
                        emitter.onSuccess(reservasiData);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Lists the user's reservations newest first by untukTanggal, and Firestore leaves out any
     * document that lacks that field because of the orderBy.
     */
    @Override
    public Single<List<ReservasiData>> getListReservasiData() {

        return Single.create((SingleOnSubscribe<List<ReservasiData>>) emitter -> firestore.collection("reservasi")
                .document(firebaseAuth.getCurrentUser().getUid())
                .collection("data")
                .orderBy("untukTanggal", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(queryDocumentSnapshots -> {
                    List<ReservasiData> listReservasi = new ArrayList<>();
                    if (!queryDocumentSnapshots.isEmpty()) {
                        for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                            listReservasi.add(documentSnapshot.toObject(ReservasiData.class)
                                    .withId(documentSnapshot.getId()));
                        }
                    }
                    emitter.onSuccess(listReservasi);
                })
                .addOnFailureListener(emitter::onError));
    }

    /*
    Method untuk menampilkan rating & ulasan user untuk rumah sakit dan dokter
     */
    @Override
    public Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskes) {
        // Loads the reviews stored under the facility's document id, completing with no value when
        // there are none and otherwise emitting one FaskesReview per document.
        return Maybe.create(emitter -> {
            firestore.collection("faskes")
                    .document(faskes.getId())
                    .collection("review")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            // A null task completes the Maybe, the same as an empty result.
                            if (task != null) {
                                if (task.isSuccessful() && task.getResult().isEmpty()) {
                                    emitter.onComplete();
                                } else if (task.isSuccessful()) {
                                    List<FaskesReview> dataReviewUser = new ArrayList<>();
                                    for (DocumentSnapshot documentSnapshot : task.getResult()) {
                                        FaskesReview dataReview = new FaskesReview();
                                        // Fields are copied in order, and a missing one ends the
                                        // block, leaving the review partly filled but still added
                                        // to the list.
                                        try {
                                            dataReview.setIdUser(documentSnapshot.get("idUser").toString());
                                            dataReview.setPhotoUser(documentSnapshot.get("photoUser").toString());
                                            dataReview.setReview(documentSnapshot.get("review").toString());
                                            dataReview.setUserName(documentSnapshot.get("userName").toString());

                                            // timeStamp is written from a Date, and the snapshot
                                            // gives it back as a Date.
                                            Date date = (Date) documentSnapshot.get("timeStamp");

                                            dataReview.setTimeStamp(date);
                                            // The value is read as text and then parsed, so a
                                            // stored 4 becomes "4" and then 4.0, while non-numeric
                                            // text throws inside the try and leaves the star count
                                            // at its default.
                                            dataReview.setTotalStarGiven(Double.parseDouble(documentSnapshot.get("totalStarGiven").toString()));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        dataReviewUser.add(dataReview);
                                    }
                                    emitter.onSuccess(dataReviewUser);

                                } else {
                                    Log.d("TAG", "Error getting documents: ", task.getException());
                                }
                            } else {
                                emitter.onComplete();
                            }

                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });


    }

    /**
     * Loads the reviews of one doctor keyed by getDokterID; unlike the facility version, the
     * timeStamp field is not copied.
     */
    @Override
    public Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi) {
        return Maybe.create((e) -> {

            firestore.collection("dokter")
                    .document(dokterApi.getDokterID())
                    .collection("review")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            // An empty review subcollection completes without a value, and a
                            // successful non-empty one emits every review in document order.
                            if (task.isSuccessful() && task.getResult().isEmpty()) {
                                e.onComplete();
                            } else if (task.isSuccessful()) {
                                List<DokterReview> dataReviewUser = new ArrayList<>();
                                for (DocumentSnapshot documentSnapshot : task.getResult()) {
                                    DokterReview dataReview = new DokterReview();
                                    try {
                                        dataReview.setIdUser(documentSnapshot.get("idUser").toString());
                                        dataReview.setPhotoUser(documentSnapshot.get("photoUser").toString());
                                        dataReview.setReview(documentSnapshot.get("review").toString());
                                        dataReview.setUserName(documentSnapshot.get("userName").toString());
                                        // The stars are parsed from the field's text, so a stored
                                        // 3 becomes 3.0, and a failure here is caught after the
                                        // four text fields are already set.
                                        dataReview.setTotalStarGiven(Double.parseDouble(documentSnapshot.get("totalStarGiven").toString()));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    dataReviewUser.add(dataReview);
                                }
                                e.onSuccess(dataReviewUser);
                            } else {
                                // Only logs, and the subscriber is notified by the failure
                                // listener attached below.
                                Log.e("TAG", "Error geting documents : " + task.getException().getMessage());
                            }
                        }
                    })
                    .addOnFailureListener(e::onError);


        });
    }

    /*
    Ini adalah untuk menampilkan passing data dari Firestore Database Master Pertanyaan
     */
    @Override
    public Single<List<Parent>> getAllFaq() {
        // Maps every faq document straight into Parent with toObject; no document id is attached,
        // and an empty collection emits an empty list.
        return Single.create(e -> {
            firestore.collection("faq")
                    .get()

                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            List<Parent> listFAQ = new ArrayList<>();
                            if (!queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                    listFAQ.add(documentSnapshot.toObject(Parent.class));
                                }

                            }
                            e.onSuccess(listFAQ);
                        }
                    })
                    .addOnFailureListener(e::onError);

        });
    }

    // Method / Get request untuk menampilakan data reservasi - data aktif user.
    @Override
    public Single<List<ReservasiData>> getListReservasiDataAktif() {
        // Lists reservations whose untukTanggal is not earlier than the moment of the query, in no
        // requested order.
        return Single.create(e -> {
            firestore.collection("reservasi")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("data")
                    .whereGreaterThanOrEqualTo("untukTanggal", new Date())
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<ReservasiData> listReservasi = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                listReservasi.add(documentSnapshot.toObject(ReservasiData.class)
                                        .withId(documentSnapshot.getId()));
                            }
                        }
                        e.onSuccess(listReservasi);
                    })
                    .addOnFailureListener(e::onError);

        });
    }

    /**
     * Syncs all of the user's reservations into the local database, then keeps those dated today
     * and subscribes the device to a messaging topic for each of them.
     */
    @Override
    public Single<List<ReservasiData>> syncReservasiDataTanggalSekarang() {

        // The sign-in check runs when the method is called, not at subscription, and a signed-out
        // caller receives an empty list without any query.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            Timber.d("Cannot retrive data. Must login first.");
            return Single.just(Collections.emptyList());
        } else {
            return Single.create((SingleOnSubscribe<List<ReservasiData>>) e -> {
                firestore.collection("reservasi")
                        .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .collection("data")
                        .get()
                        .addOnSuccessListener((queryDocumentSnapshots) -> {
                            List<ReservasiData> listReservasi = new ArrayList<>();
                            if (!queryDocumentSnapshots.isEmpty()) {
                                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                    listReservasi.add(documentSnapshot.toObject(ReservasiData.class).withId(documentSnapshot.getId()));
                                }
                                e.onSuccess(listReservasi);
                            } else {
                                e.onSuccess(Collections.emptyList());
                            }
                        })
                        .addOnFailureListener(e::onError);
            }).observeOn(Schedulers.io())
                    .flatMap(list -> braroNiaDatabaseHelper.insertReservasiDataLocal(list).map(l -> list))
                    .flatMap(list ->
                            Observable.fromIterable(list)
                                    .filter(reservasiData -> {
                                        // Both dates are formatted by the same helper, and a
                                        // reservation is kept when its formatted date contains
                                        // today's formatted date.
                                        String tanggalNorut = DateTimeUtil.getStringTimeFromDateNoLine(reservasiData.getUntukTanggal());
                                        String tanggalSekarang = DateTimeUtil.getStringTimeFromDateNoLine(new Date());
                                        return tanggalNorut.contains(tanggalSekarang);
                                    })
                                    .map(reservasiData -> {
                                        if (reservasiData != null) {
                                            String tanggalNorut = DateTimeUtil.getStringTimeFromDateNoLine(reservasiData.getUntukTanggal());
                                            // The topic joins facility, date, doctor, section and
                                            // time ids with hyphens, so the parts F1, D, K2, S3
                                            // and W4 give "F1-D-K2-S3-W4".
                                            String topicChat = reservasiData.getIdFaskes() + "-" +
                                                    tanggalNorut + "-" +
                                                    reservasiData.getIdDokterFaskes() + "-" +
                                                    reservasiData.getIdSectionFaskes() + "-" +
                                                    reservasiData.getWaktuIdFaskes();
                                            // The subscription task is started and not awaited, so
                                            // the reservation is emitted whatever the outcome of
                                            // subscribing to the topic.
                                            FirebaseMessaging.getInstance().subscribeToTopic(topicChat);
                                        }
                                        return reservasiData;
                                    }).toList()
                    );


        }
    }

    /*
     * Fitur Chat Firebase
     *  menyimpan data Timer Chat Antara 1 user & 1 person/dokter
     */
    @Override
    public Single<ChatTimer> saveTimerChat(ChatTimer timer, String idDokter) {
        // Stores one timer per user and doctor under the key uid + "_" + idDokter, so uid "u1" and
        // doctor "d9" share the document "u1_d9" that getTimerChat reads.
        return Single.create(e -> firestore.collection("timerchat")
                .document(firebaseAuth.getUid() + "_" + idDokter)
                .set(timer)
                .addOnSuccessListener(aVoid -> e.onSuccess(timer))
                .addOnFailureListener(e::onError));
    }


    @Override
    public Single<ChatTimer> getTimerChat(String idDokter) {
        // Reads the timer stored by saveTimerChat under the same uid_idDokter key, returning a
        // blank ChatTimer when none exists; no id is attached.
        return Single.create(e -> firestore.collection("timerchat")
                .document(firebaseAuth.getUid() + "_" + idDokter)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    ChatTimer timer = new ChatTimer();
                    if (documentSnapshot.exists()) {
                        timer = documentSnapshot.toObject(ChatTimer.class);
                    }
                    e.onSuccess(timer);
                })
                .addOnFailureListener(e::onError));
    }

    /**
     * Resolves the download URL of one named image at chat_rooms/{idPartner_idUser}/{nameImage},
     * with the partner id first, and wraps that single URL in a one-item immutable list.
     */
    @Override
    public Single<List<String>> getAllImageChatFirestore(String idUser, String idPartner, String nameImage) {

        return Single.create(emitter -> {

            StorageReference storageReference = FirebaseStorage.getInstance().getReference();
            storageReference.child("chat_rooms")
                    .child(idPartner + "_" + idUser)
                    .child(nameImage).getDownloadUrl()
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            // Writes the resolved URL to standard output.
                            System.out.println("URI LO : " + uri.toString());
                            emitter.onSuccess(Collections.singletonList(uri.toString()));
                        }
                    })
                    .addOnFailureListener(e -> emitter.onError(e));

        });
    }

    /**
     * Adds the URL map as a new document under imagechaturl/{idRoom}/url and emits the same map,
     * so the map must hold the urlimagechat key that getAllUrlImageChat reads.
     */
    @Override
    public Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> data, String idRoom) {

        return Single.create(emitter -> {

            firestore.collection("imagechaturl")
                    .document(idRoom)
                    .collection("url")
                    .add(data)
                    .addOnSuccessListener(documentReference -> emitter.onSuccess(data))
                    .addOnFailureListener(e -> emitter.onError(e));

        });

    }

    /**
     * Collects the urlimagechat value of every document in the room's url subcollection, in query
     * order, and gives an empty list for an unknown room.
     */
    @Override
    public Single<List<String>> getAllUrlImageChat(String roomId) {

        return Single.create(emitter -> {
            firestore.collection("imagechaturl")
                    .document(roomId)
                    .collection("url")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<String> listUrl = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                // A document lacking urlimagechat makes toString throw inside the
                                // listener.
                                listUrl.add(documentSnapshot.get("urlimagechat").toString());
                            }

                        }
                        emitter.onSuccess(listUrl);
                    })
                    .addOnFailureListener(e -> emitter.onError(e));
        });

    }

    /**
     * Deleting a document leaves its subcollection, so each url document is deleted with it.
     */
    @Override
    public Single<String> deleteAllUrlImageChat(String roomId) {
        return Single.create(emitter -> {
            firestore.collection("imagechaturl")
                    .document(roomId)
                    .collection("url")
                    .get()
                    .onSuccessTask(queryDocumentSnapshots -> {
                        // One delete task is collected per url document, and all of them start at
                        // once rather than one after another.
                        List<Task<Void>> deletes = new ArrayList<>();
                        for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                            deletes.add(firestore.collection("imagechaturl").document(roomId)
                                    .collection("url").document(documentSnapshot.getId()).delete());
                        }
                        // The room document delete is started together with the child deletes, not
                        // after them.
                        deletes.add(firestore.collection("imagechaturl").document(roomId).delete());
                        // whenAll succeeds only when every delete succeeds, and any single failure
                        // sends the whole Single to onError.
                        return Tasks.whenAll(deletes);
                    })
                    .addOnSuccessListener((aVoid) -> emitter.onSuccess("Berhasil Delete Data"))
                    .addOnFailureListener(e -> emitter.onError(e));
        });

    }

    /**
     * When the collection holds several documents, only the last one in query order is emitted.
     * An empty collection emits a blank InformasiModel, whose notice is not enabled.
     */
    @Override
    public Single<InformasiModel> getInformasiDinamis() {
        return Single.create(emitter -> firestore.collection("informasi")
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        if (!queryDocumentSnapshots.isEmpty()) {
                            InformasiModel model = new InformasiModel();
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                                // toObject does not fill in the document id, and each document
                                // replaces the previous model.
                                model = snapshot.toObject(InformasiModel.class);
                            }
                            emitter.onSuccess(model);
                        } else {
                            emitter.onSuccess(new InformasiModel());
                        }
                    }
                })
                .addOnFailureListener(e -> emitter.onError(e)));
    }

}
