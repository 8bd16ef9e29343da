/*
 * Signs up a user, then passes one favourite map through DataManager's save, update and delete
 * calls, reading the list back after each call. Update and delete target the document id that the
 * first read returns, so the steps must run in this order.
 */
package com.braronia.braronia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The favourite store under user/{uid}/favorite: add, flip and delete, as the toggle uses it. */
public class FavoriteFaskesStoreTest extends AppTestCase {

    @Test
    public void favouriteIsAddedFlippedAndDeleted() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ani@contoh.id", "rahasia1");
        // Sign-up completes asynchronously, and the store calls need a current user, so the test
        // polls until one is set.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        DataManager dataManager = dataManager();

        Map<String, Object> favorite = new HashMap<>();
        favorite.put("bookmark", true);
        favorite.put("idFaskes", "F1");
        await(dataManager.saveFavoriteFaskes(favorite));
        List<UserFavorit> saved = await(dataManager.getAllFaskesFavorited());
        assertEquals(1, saved.size());
        assertEquals("F1", saved.get(0).getIdFaskes());
        assertTrue(saved.get(0).isBookmark());

        // The id comes from the read, not from the map, so later calls address the same stored
        // document.
        String documentId = saved.get(0).getDocumentId();
        favorite.put("bookmark", false);
        await(dataManager.updateFavoriteFaskes(favorite, documentId));
        assertFalse(await(dataManager.getAllFaskesFavorited()).get(0).isBookmark());

        await(dataManager.deleteDataFavoriteFaskes(favorite, documentId));
        // After the delete, the read can end as an empty Maybe. toSingle then supplies an empty
        // list, because await would otherwise fail for lack of a value.
        assertTrue(await(dataManager.getAllFaskesFavorited()
                .toSingle(java.util.Collections.emptyList())).isEmpty());
    }
}
