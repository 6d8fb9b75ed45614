/*
 * Runs the real editor under Robolectric and builds each picker from the intent the editor queued.
 * Each picker is used through its own views and finishes, and its result is handed back to the
 * editor's onActivityResult. ImageLoader decodes off the main thread, so pixel() polls the main
 * looper before reading colours. Picks and texts pass through Utils' static fields, which @Before
 * resets.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dragtextview.DragTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CardEditTest {

    Card_Edit editor;

    @Before
    public void startEditor() {
        // Utils' statics outlive each activity, so every test starts with no texts and both
        // palettes at position 0.
        Utils.dList.clear();
        Utils.textColorPosition = 0;
        Utils.shadowColorPosition = 0;
        editor = Robolectric.buildActivity(Card_Edit.class).setup().get();
    }

    /** Taps a button and starts the screen it asks for, as Android would. */
    static Activity open(Activity from, int buttonId) throws Exception {
        from.findViewById(buttonId).performClick();
        return next(from);
    }

    static Activity next(Activity from) throws Exception {
        // Peeks without consuming, so the editor's started intent stays queued for deliver to
        // take.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Hands the finished picker's result back to the editor. */
    void deliver(Activity picker) {
        assertTrue(picker.isFinishing());
        // Consumes the queued intent, so the next open peeks the next screen's intent.
        // receiveResult needs that intent to match the request code the editor used.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    void pick(int buttonId, int gridId, int position) throws Exception {
        Activity picker = open(editor, buttonId);
        ((AdapterView<?>) picker.findViewById(gridId)).performItemClick(null, position, position);
        deliver(picker);
    }

    /**
     * ImageLoader shows its loading placeholder, loads on its own threads and posts the image to
     * the main looper.
     */
    static int pixel(ImageView view, int x, int y) throws InterruptedException {
        // Waits at most 100 times 50 ms, idling the main looper each time, until the loaded bitmap
        // replaces the placeholder.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A coordinate of -1 reads the bitmap's centre.
        return bitmap.getPixel(x < 0 ? bitmap.getWidth() / 2 : x, y < 0 ? bitmap.getHeight() / 2 : y);
    }

    void type(String text) throws Exception {
        Activity typing = open(editor, R.id.btn_text);
        ((EditText) typing.findViewById(R.id.edtTextSticker)).setText(text);
        // The save button returns the text through UtilsSticker, so the editor's onActivityResult
        // adds it.
        typing.findViewById(R.id.imageViewsave).performClick();
        deliver(typing);
    }

    @Test
    public void pickedCardBecomesTheBackgroundWithTheTextsOfItsPresetInPlaceOfTheLastCards() throws Exception {
        pick(R.id.btn_card, R.id.gridView1, 0);
        // Card 0's preset placed one text, so that preset text is dList entry 0.
        DragTextView lastPreset = Utils.dList.get(0);
        type("Saturday at eight");
        DragTextView typed = Utils.dList.get(1);
        ImageView cardImage = editor.findViewById(R.id.card_image);
        cardImage.setImageDrawable(null); // so that pixel() waits for the next card's image
        pick(R.id.btn_card, R.id.gridView1, 1);

        assertEquals(0xFF90CAF9, pixel(cardImage, -1, -1));
        // Picking card 1 removed the old preset text from the layout and from dList.
        assertEquals(null, lastPreset.getParent());
        // With the old preset gone, the typed text shifts from index 1 to index 0.
        assertEquals(typed, Utils.dList.get(0));
        assertEquals(editor.findViewById(R.id.card_layout), typed.getParent());
        // Preset 1: "Party Name", 36 sp, red, at 700,200, turned 340; its second text is empty.
        assertEquals(2, Utils.dList.size());
        DragTextView text = Utils.dList.get(1);
        assertEquals("Party Name", text.getText().toString());
        assertEquals(72f, text.getTextSize(), 0);
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(700f, text.getX(), 0);
        assertEquals(200f, text.getY(), 0);
        assertEquals(340f, text.getRotation(), 0);
        assertEquals(editor.findViewById(R.id.card_layout), text.getParent());
    }

    @Test
    public void pickedFrameLiesOverTheCardWithASeeThroughMiddle() throws Exception {
        pick(R.id.btn_frame, R.id.gridView1, 0);

        ImageView frame = editor.findViewById(R.id.frame_image);
        // A pixel near the corner is opaque frame, while the centre pixel has alpha 0.
        assertEquals(0xFFFFA000, pixel(frame, 2, 2));
        assertEquals(0, Color.alpha(pixel(frame, -1, -1)));
        // The frame branch of onActivityResult places no preset texts.
        assertTrue(Utils.dList.isEmpty());
    }

    @Test
    public void typedTextIsPlacedInItsFontAndBlankTextIsRefused() throws Exception {
        Activity typing = open(editor, R.id.btn_text);
        RecyclerView fonts = typing.findViewById(R.id.recyclerFont);
        // The grid's spacing: 8 dp at the left edge of the first column.
        assertEquals(16, fonts.getChildAt(0).getLeft());
        // Picks the second font, which TextActivity stores in UtilsSticker.typeface.
        fonts.getChildAt(1).findViewById(R.id.txtFont).performClick();
        EditText edit = typing.findViewById(R.id.edtTextSticker);

        edit.setText("   ");
        typing.findViewById(R.id.imageViewsave).performClick();
        assertFalse(typing.isFinishing());
        // Blank text keeps the typing screen open with a toast.
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());

        edit.setText("Happy\nBirthday");
        typing.findViewById(R.id.imageViewsave).performClick();
        deliver(typing);

        DragTextView text = Utils.dList.get(0);
        // The test expects the line break to come back as a space.
        assertEquals("Happy Birthday", text.getText().toString());
        assertNotNull(UtilsSticker.typeface);
        assertEquals(UtilsSticker.typeface, text.getTypeface());
    }

    @Test
    public void pickedStickerIsShownOnTheCard() throws Exception {
        ViewGroup card = editor.findViewById(R.id.card_layout);
        int before = card.getChildCount();
        pick(R.id.btn_sticker, R.id.gridView123, 2);

        // The sticker is added after the existing children, at index before.
        assertEquals(before + 1, card.getChildCount());
        ImageView sticker = (ImageView) card.getChildAt(before);
        assertEquals(0xFF43A047, pixel(sticker, -1, -1));
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void textFollowsTheFingerWhenDragged() throws Exception {
        pick(R.id.btn_card, R.id.gridView1, 0);
        DragTextView text = Utils.dList.get(0);
        // Card 0's preset places its text at X 250.
        assertEquals(250f, text.getX(), 0);

        touch(text, MotionEvent.ACTION_DOWN, 300, 400);
        touch(text, MotionEvent.ACTION_MOVE, 350, 480);
        touch(text, MotionEvent.ACTION_UP, 350, 480);

        // DOWN at 300 gives offset -50, and MOVE to 350 gives X 300. The same arithmetic on Y puts
        // the text at 330; UP does not move it.
        assertEquals(300f, text.getX(), 0);
        assertEquals(330f, text.getY(), 0);
    }

    static View arrow(GridView palette, int position) {
        // Reads the second child of a palette cell, which the test expects visible only at the
        // chosen position.
        return ((ViewGroup) palette.getChildAt(position)).getChildAt(1);
    }

    @Test
    public void palettesColourTheTextLastTouchedAndMoveTheirArrow() throws Exception {
        pick(R.id.btn_card, R.id.gridView1, 0);
        type("Saturday at eight");
        DragTextView first = Utils.dList.get(0), last = Utils.dList.get(1);
        int lastColor = last.getCurrentTextColor();
        // Touching the first text makes it selectedText again, so the palettes leave the
        // last-typed text alone.
        touch(first, MotionEvent.ACTION_DOWN, 300, 300);

        GridView textColors = editor.findViewById(R.id.text_colors);
        textColors.performItemClick(textColors.getChildAt(2), 2, 2);
        GridView shadowColors = editor.findViewById(R.id.shadow_colors);
        shadowColors.performItemClick(shadowColors.getChildAt(3), 3, 3);
        // Idles the main looper so the palette grids redraw after notifyDataSetChanged before the
        // markers are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Card_Edit.COLORS[2], first.getCurrentTextColor());
        assertEquals(Card_Edit.COLORS[3], first.getShadowColor());
        assertEquals(lastColor, last.getCurrentTextColor());
        assertEquals(2, Utils.textColorPosition);
        assertEquals(3, Utils.shadowColorPosition);
        assertEquals(View.VISIBLE, arrow(textColors, 2).getVisibility());
        assertEquals(View.GONE, arrow(textColors, 0).getVisibility());
        assertEquals(View.VISIBLE, arrow(shadowColors, 3).getVisibility());
        assertEquals(View.GONE, arrow(shadowColors, 2).getVisibility());
    }

    @Test
    public void saveWritesTheCardAsAJpegAndOpensTheSavedCards() throws Exception {
        pick(R.id.btn_card, R.id.gridView1, 1);
        FrameLayout card = editor.findViewById(R.id.card_layout);
        // Waits until the card image has loaded, so the saved JPEG contains it.
        pixel((ImageView) editor.findViewById(R.id.card_image), -1, -1);

        Activity saved = open(editor, R.id.btn_save);

        assertTrue(saved instanceof My_Card_gridActivity);
        // The saved-cards folder starts empty in each test, so the single save is the only file.
        assertEquals(1, My_Card_gridActivity.listFile.length);
        File file = My_Card_gridActivity.listFile[0];
        assertTrue(file.getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(file.getPath());
        // saveCard draws at the layout's own size.
        assertEquals(card.getWidth(), jpeg.getWidth());
        assertEquals(card.getHeight(), jpeg.getHeight());
        // A corner pixel matches the green and blue bytes of card 1's centre pixel in the first
        // test. The tolerance of 4 allows for JPEG loss.
        int corner = jpeg.getPixel(5, jpeg.getHeight() - 5);
        assertEquals(0xCA, Color.green(corner), 4);
        assertEquals(0xF9, Color.blue(corner), 4);
    }
}
