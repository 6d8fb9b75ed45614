/*
 * Stacks a card image, a frame image, stickers and draggable texts in one FrameLayout, and on save
 * draws that layout into a JPEG. Each picker is a separate activity. Its pick comes back through
 * static fields in Utils and UtilsSticker, while the request code only tells which picker
 * finished. Every added text goes into both the layout and Utils.dList. Texts placed by a card's
 * preset are also kept in presetTexts, so picking the next card removes exactly those and keeps
 * typed texts and quotes. The two colour palettes act on selectedText, which is the text last
 * added or touched.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.dragtextview.DragTextView;
import com.evlevel.My_Dimention_Model;
import com.evlevel.TextDimensions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The card editor, where the app starts: a card with its preset texts, a frame, stickers, texts
 * and quotes, the colours of the text last touched, and save.
 */
public class Card_Edit extends Activity implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {

    /**
     * Request codes for the text and sticker pickers. Card and frame picks share
     * Card_fragment.Card_code and are told apart by Utils.is_card and Utils.is_frame.
     */
    static final int TEXT_CODE = 112, STIKER_CODE = 113;

    /**
     * Both palettes index this array by grid position, so the two adapters and onItemClick must
     * see the same order and length.
     */
    static final int[] COLORS = {Color.BLACK, Color.RED, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00,
            0xFF8E24AA, 0xFF6D4C41, 0xFFEC407A};

    FrameLayout card;
    ImageView cardImage, frameImage;
    /**
     * Null until the first text is added. While it is null, a palette tap only records the
     * position in Utils.
     */
    DragTextView selectedText;
    /** The texts that the current card's preset placed; the next card takes them away. */
    final List<DragTextView> presetTexts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A phone stops file:// Uris leaving the app from targetSdk 24, and DisplayImage shares one.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.activity_card_edit);
        new TextDimensions();

        card = findViewById(R.id.card_layout);
        cardImage = findViewById(R.id.card_image);
        frameImage = findViewById(R.id.frame_image);
        // One listener serves all seven buttons, and onClick chooses the action by view id.
        for (int id : new int[]{R.id.btn_card, R.id.btn_frame, R.id.btn_text, R.id.btn_sticker,
                R.id.btn_quote, R.id.btn_save, R.id.btn_my_cards}) {
            findViewById(id).setOnClickListener(this);
        }

        GridView textColors = findViewById(R.id.text_colors);
        textColors.setAdapter(new Color_Adapter(this, COLORS));
        textColors.setOnItemClickListener(this);
        GridView shadowColors = findViewById(R.id.shadow_colors);
        shadowColors.setAdapter(new Color_Adapter22(this, COLORS));
        shadowColors.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_card:
                startActivityForResult(new Intent(this, Card_Frame_Activity.class), Card_fragment.Card_code);
                break;
            case R.id.btn_frame:
                // Uses the same request code as a card pick. EXTRA_FRAME makes Card_Frame_Activity
                // host the frame picker instead of the card picker.
                startActivityForResult(new Intent(this, Card_Frame_Activity.class)
                        .putExtra(Card_Frame_Activity.EXTRA_FRAME, true), Card_fragment.Card_code);
                break;
            case R.id.btn_text:
                startActivityForResult(new Intent(this, TextActivity.class), TEXT_CODE);
                break;
            case R.id.btn_sticker:
                startActivityForResult(new Intent(this, Stiker_Activity.class), STIKER_CODE);
                break;
            case R.id.btn_quote:
                // Started without a result; onResume picks up the chosen quote.
                startActivity(new Intent(this, Quotes_Activity.class));
                break;
            case R.id.btn_save:
                saveCard();
                break;
            case R.id.btn_my_cards:
                startActivity(new Intent(this, My_Card_gridActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the card unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // If neither is_card nor is_frame is set after a Card_code result, no branch matches and
        // nothing changes.
        if (requestCode == Card_fragment.Card_code && Utils.is_card) {
            ImageLoader.getInstance().displayImage(Utils.select_card, cardImage);
            // Runs after the new image is requested, so the old card's preset texts are swapped
            // for the new card's preset.
            placePreset();
        } else if (requestCode == Card_fragment.Card_code && Utils.is_frame) {
            ImageLoader.getInstance().displayImage(Utils.selected_frame, frameImage);
        } else if (requestCode == TEXT_CODE) {
            addText(UtilsSticker.text, UtilsSticker.typeface);
        } else if (requestCode == STIKER_CODE) {
            ImageView sticker = new ImageView(this);
            // Stickers are 240 by 240 px and centred. They are not added to Utils.dList and get no
            // touch listener, so palettes and preset removal never reach them.
            card.addView(sticker, new FrameLayout.LayoutParams(240, 240, Gravity.CENTER));
            ImageLoader.getInstance().displayImage(Utils.selected_stiker, sticker);
        }
    }

    /**
     * Quotes_Activity finishes at once, so a picked quote comes back only through Utils.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.qut) {
            // Cleared before the quote is added, so a later resume does not add the same quote
            // again.
            Utils.qut = false;
            addText(Utils.statuslist.get(Utils.selectedPosition), null);
        }
    }

    /**
     * Places the texts of the preset at the picked card's position in the cards list.
     */
    void placePreset() {
        // Removes only preset texts, from both the layout and dList. Typed texts and quotes stay.
        for (DragTextView text : presetTexts) {
            card.removeView(text);
            Utils.dList.remove(text);
        }
        presetTexts.clear();
        int index;
        try {
            index = Arrays.asList(getAssets().list("cards"))
                    .indexOf(Utils.select_card.replace("assets://cards/", ""));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        My_Dimention_Model model = TextDimensions.models.get(index);
        // An empty name means the preset has no such text. The second card's preset has an empty
        // second name, so it places one text.
        if (!model.name1.isEmpty()) {
            addPresetText(model.name1, model.textsize1, model.color1, model.x1, model.y1, model.font1, model.angle);
        }
        if (!model.name2.isEmpty()) {
            // The second text takes angle2, while the first takes angle.
            addPresetText(model.name2, model.textsize2, model.color2, model.x2, model.y2, model.font2, model.angle2);
        }
    }

    void addPresetText(String text, int size, String color, int x, int y, String font, int angle) {
        // addText sets size 30 and makes this text selectedText. The calls below then override
        // size, colour, position and rotation.
        DragTextView textView = addText(text, Typeface.createFromAsset(getAssets(), font));
        // The size is in sp: 36 sp reads back as 72 px at the density the tests run under.
        textView.setTextSize(size);
        // The colour string must be one Color.parseColor accepts, for example "#RRGGBB".
        textView.setTextColor(Color.parseColor(color));
        // x and y are pixel positions within the card layout.
        textView.setX(x);
        textView.setY(y);
        textView.setRotation(angle);
        presetTexts.add(textView);
    }

    /**
     * Texts start at 30 sp. A null typeface, as quotes pass, keeps the default font.
     */
    DragTextView addText(String text, Typeface typeface) {
        DragTextView textView = new DragTextView(this);
        textView.setText(text);
        textView.setTextSize(30);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setOnTouchListener(this);
        card.addView(textView);
        // dList keeps the order in which texts were added, and the tests read texts from it by
        // index.
        Utils.dList.add(textView);
        selectedText = textView;
        return textView;
    }

    /**
     * Marks the touched text for the colour palettes; returning false lets it drag itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        selectedText = (DragTextView) v;
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.text_colors) {
            // The position is stored even when no text is selected yet.
            Utils.textColorPosition = position;
            if (selectedText != null) {
                selectedText.setTextColor(COLORS[position]);
            }
        } else {
            Utils.shadowColorPosition = position;
            if (selectedText != null) {
                // Shadow radius 6 px, offset 3 px right and 3 px down.
                selectedText.setShadowLayer(6, 3, 3, COLORS[position]);
            }
        }
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Writes the card as drawn into the saved-cards folder as a JPEG, then opens the saved cards.
     */
    void saveCard() {
        // The layout must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        File folder = My_Card_gridActivity.cardFolder(this);
        folder.mkdirs();
        // The name carries the save time in milliseconds. The saved-cards grid sorts by name, so
        // newer cards come after older ones.
        try (OutputStream out = new FileOutputStream(new File(folder, "Card_" + System.currentTimeMillis() + ".jpg"))) {
            // JPEG at quality 95 keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "Card not saved", Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only when the write succeeded.
        startActivity(new Intent(this, My_Card_gridActivity.class));
    }
}
