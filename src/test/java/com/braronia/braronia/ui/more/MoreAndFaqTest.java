/*
 * Drives the more tab of the main screen and the FAQ screen under Robolectric. The first test
 * selects the tab through the bottom navigation, checks the version line and follows the FAQ link
 * to the intent it starts. The second seeds two FAQ entries from JSON and taps them in turn,
 * checking that an answer row is inserted directly below the tapped question.
 */
package com.braronia.braronia.ui.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirestoreDataLoader;

import java.io.StringReader;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The more tab and the FAQ it opens. */
public class MoreAndFaqTest extends AppTestCase {

    @Test
    public void moreTabShowsTheManifestsVersionAndOpensFaq() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        // The tab's views are created only after the selection, so the FAQ link is looked up once
        // it exists.
        waitFor(() -> main.findViewById(R.id.tv_more_faq) != null);
        assertEquals("Versi aplikasi 1.0", ((TextView) main.findViewById(R.id.tv_more_versi)).getText().toString());

        main.findViewById(R.id.tv_more_faq).performClick();
        // Idling also lets ButterKnife's shared click debounce open again for later tests.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at in
        // the wait above.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void faqListsQuestionsEachOpeningToItsAnswer() {
        // Two documents, q1 and q2, go into the faq collection before the screen starts reading
        // it.
        FirestoreDataLoader.load(new StringReader("{\"faq\":{"
                + "\"q1\":{\"question\":\"Cara reservasi?\",\"answer\":\"Pilih poli lalu dokter.\"},"
                + "\"q2\":{\"question\":\"Bisa batal?\",\"answer\":\"Tidak bisa.\"}}}"));

        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.rv_faq);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Cara reservasi?", text(list.getChildAt(0), R.id.tv_faq_question));

        // Tapping the second question turns [q1, q2] into [q1, q2, a2], hence three children with
        // the answer last.
        list.getChildAt(1).performClick();
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("Tidak bisa.", text(list.getChildAt(2), R.id.tv_faq_answer));

        // Tapping the first question gives [q1, a1, q2]: the count stays at three because the open
        // answer closes, so the wait also needs row 1 to be an answer row.
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildCount() == 3 && list.getChildAt(1).findViewById(R.id.tv_faq_answer) != null);
        assertEquals("Pilih poli lalu dokter.", text(list.getChildAt(1), R.id.tv_faq_answer));
        assertEquals("Bisa batal?", text(list.getChildAt(2), R.id.tv_faq_question));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
