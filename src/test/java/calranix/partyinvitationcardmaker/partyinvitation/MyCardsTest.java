/*
 * Writes four single-colour 60 by 80 JPEGs into the saved-cards folder, lists them in the grid and
 * taps the second card to open DisplayImage. The tests then check the pager position, which pages
 * hold decoded bitmaps, sharing the shown card's file, deleting it after confirmation, and
 * returning to the grid. Colour checks allow a small tolerance because JPEG is lossy even at
 * quality 100.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyCardsTest {

    static final int[] CARD_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    File[] saved = new File[CARD_COLORS.length];
    GridView cards;
    DisplayImage viewer;

    /** Four saved cards, one colour each, then the second one tapped in the grid. */
    @Before
    public void openSecondSavedCard() throws Exception {
        // The same folder that saveCard writes to and the grid reads.
        File folder = My_Card_gridActivity.cardFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        for (int i = 0; i < CARD_COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(CARD_COLORS[i]);
            // The names sort in index order, so grid position i is saved[i] with CARD_COLORS[i].
            saved[i] = new File(folder, "Card_" + i + ".jpg");
            try (OutputStream out = new FileOutputStream(saved[i])) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        Activity grid = Robolectric.buildActivity(My_Card_gridActivity.class).setup().get();
        cards = grid.findViewById(R.id.gridView1);
        assertEquals(CARD_COLORS.length, cards.getCount());
        // Position 1 is Card_1, the green card. The tap stores that position in Utils and finishes
        // the grid.
        cards.performItemClick(null, 1, 1);
        assertTrue(grid.isFinishing());
        viewer = (DisplayImage) CardEditTest.next(grid);
    }

    @Test
    public void tappedCardOpensAtItsPosition() {
        ViewPager pager = viewer.findViewById(R.id.displayimage);
        assertEquals(1, pager.getCurrentItem());
        Bitmap shown = ((BitmapDrawable) viewer.images.get(1).getDrawable()).getBitmap();
        // At the centre pixel the green card shows full green and no red.
        assertEquals(0xFF, Color.green(shown.getPixel(30, 40)), 2);
        assertEquals(0, Color.red(shown.getPixel(30, 40)), 2);
    }

    /** Only the shown card and its neighbours are decoded; a card is let go when its page goes. */
    @Test
    public void cardsAreDecodedAsTheirPagesComeNear() {
        // ViewPager keeps one page either side by default. At page 1, pages 0 to 2 are built, and
        // page 3 has no bitmap yet.
        assertNull(viewer.images.get(3).getDrawable());
        ViewPager pager = viewer.findViewById(R.id.displayimage);
        // Jumping to page 3 keeps pages 2 and 3, and destroyItem clears page 1's drawable.
        pager.setCurrentItem(3, false);

        assertNull(viewer.images.get(1).getDrawable());
        Bitmap shown = ((BitmapDrawable) viewer.images.get(3).getDrawable()).getBitmap();
        // Page 3 is the yellow card: full red and no blue.
        assertEquals(0xFF, Color.red(shown.getPixel(30, 40)), 2);
        assertEquals(0, Color.blue(shown.getPixel(30, 40)), 2);
    }

    @Test
    public void aNewerCardListLeavesAShownGridsCountAlone() {
        // Building a second adapter with five paths must leave the shown grid's count at four.
        new Gallery_Adapter(viewer, new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e")));

        assertEquals(CARD_COLORS.length, cards.getAdapter().getCount());
    }

    /** A phone turns this policy on for targetSdk 24 and up before the app's own code runs. */
    @Test
    public void shareSendsTheShownCardsFileUnderAPhonesFileUriPolicy() throws Exception {
        // Called by reflection because this method is not in the public SDK; with it on, exposing
        // a file Uri throws.
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        // Card_Edit's onCreate replaces that policy with an empty one, as it does when the app
        // starts.
        Robolectric.buildActivity(Card_Edit.class).setup();
        viewer.findViewById(R.id.share_icon).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // Runs the file Uri check that a real send would run; it would throw if the policy were
        // still on.
        chooser.prepareToLeaveProcess(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared file is the card on the shown page, saved[1].
        assertEquals(Uri.fromFile(saved[1]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheCardAndReturnsToTheGrid() throws Exception {
        viewer.findViewById(R.id.delete_icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "noo" only closes the dialog; the file stays and the viewer stays open.
        dialog.findViewById(R.id.noo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(saved[1].exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.delete_icon).performClick();
        // "yess" deletes the file, finishes the viewer and opens the grid.
        ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();

        assertFalse(saved[1].exists());
        assertTrue(viewer.isFinishing());
        Activity grid = CardEditTest.next(viewer);
        assertTrue(grid instanceof My_Card_gridActivity);
        // The reopened grid lists the three remaining cards in name order.
        assertEquals(Arrays.asList(saved[0], saved[2], saved[3]), Arrays.asList(My_Card_gridActivity.listFile));
    }

    @Test
    public void backReturnsToTheGrid() throws Exception {
        // The back button finishes the viewer and opens the grid again.
        viewer.findViewById(R.id.back).performClick();

        assertTrue(viewer.isFinishing());
        assertTrue(CardEditTest.next(viewer) instanceof My_Card_gridActivity);
    }
}
