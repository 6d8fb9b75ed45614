/*
 * Robolectric tests for the quote picker: opening a category from Quotes_Activity, tapping a quote
 * so it lands on the card in Card_Edit, and reading quotes straight from DB_Helper's bundled
 * database. Each test starts with Utils.dList emptied, so no card item from an earlier test is
 * seen.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.quotes_database.DB_Helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    @Before
    public void clearCard() {
        // Utils.dList is static and outlives each test's activities; clearing it makes index 0 in
        // tappedQuoteLandsOnTheCard the quote that test just added.
        Utils.dList.clear();
    }

    /** Opens the quote list of the category at that position of Quotes_Activity. */
    static ListView openCategory(Activity categories, int position) throws Exception {
        ListView list = categories.findViewById(R.id.listViewstatus);
        list.performItemClick(null, position, position);
        // The category screen finishes itself after the click, and the quote list is read from the
        // next activity it started.
        assertTrue(categories.isFinishing());
        return CardEditTest.next(categories).findViewById(R.id.listviewmainlist);
    }

    @Test
    public void categoryOpensWithItsOwnQuotes() throws Exception {
        Activity categories = Robolectric.buildActivity(Quotes_Activity.class).setup().get();
        ListView quotes = openCategory(categories, 1);

        // Category 1 is expected to hold exactly these three quotes, in this order, in the opened
        // activity's categorylist.
        assertEquals(3, quotes.getCount());
        assertEquals(Arrays.asList("Every step today is a gift to tomorrow.",
                "Sweat now, dance longer at the party.", "Strong is built one morning at a time."),
                ((Quote_SubCategoryActivity) quotes.getContext()).categorylist);
    }

    @Test
    public void tappedQuoteLandsOnTheCard() throws Exception {
        ActivityController<Card_Edit> editor = Robolectric.buildActivity(Card_Edit.class).setup();
        Activity categories = CardEditTest.open(editor.get(), R.id.btn_quote);
        ListView quotes = openCategory(categories, 7);

        // Child 1 is the second row of category 7, whose quote is checked on the card below.
        quotes.getChildAt(1).performClick();
        assertTrue(((Activity) quotes.getContext()).isFinishing());
        // Pausing and resuming the editor runs its resume step after the quote screen closes,
        // before the card is read.
        editor.pause().resume();

        assertEquals("Where words end, the music begins.", Utils.dList.get(0).getText().toString());
        assertFalse(Utils.qut);
    }

    @Test
    public void quotesArePagedByOffsetAndLimit() throws Exception {
        DB_Helper db = new DB_Helper(RuntimeEnvironment.getApplication());
        // The database is copied out of the app's assets before it is opened, so the queries read
        // the bundled data.
        db.CopyDataBaseFromAsset();
        db.openDataBase();

        // Each call is expected to return exactly one quote; the second and third arguments decide
        // which one.
        assertEquals(Arrays.asList("Where words end, the music begins."), db.GetMessageLIMIT(8, 1, 1));
        assertEquals(Arrays.asList("Every party needs a song to remember."), db.GetMessageLIMIT(8, 2, 5));
    }
}
