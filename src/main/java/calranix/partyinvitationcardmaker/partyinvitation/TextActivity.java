/*
 * Lets the user edit a text sticker's wording and pick a font from the assets folder "fonts_neon",
 * shown in a four-column grid. The text box starts with UtilsSticker.text. Tapping a font applies
 * it to the box. Done writes the trimmed text and the chosen typeface into UtilsSticker and
 * returns RESULT_OK with an empty intent. The banner logic is the same: Facebook first, with a
 * Google adaptive banner created when that fails.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class TextActivity extends Activity {

    RecyclerView font;
    String[] fonts;
    GridLayoutManager gridmanager;

    ArrayList<String> fontList;
    FontAdapter11 adapter;
    /**
     * Stays null until a font is tapped, so confirming without a tap stores a null typeface.
     */
    Typeface t11;

    /**
     * Created lazily by getInfoBundle; nothing is ever put into it.
     */
    private Bundle bundle;
    String text;

    AdView adView_fb;

    /**
     * Builds an ad request, sizes the fallback banner to the screen width and loads it. It runs
     * only from onError, after adview_google is set.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().
                                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        AdSize adSize = getAdSize();

        adview_google.setAdSize(adSize);
        adview_google.loadAd(adRequest);
    }

    /**
     * Screen width in dp for the adaptive banner: pixels divided by density, cast down to an int.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    com.google.android.gms.ads.AdView adview_google;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_add_text);

        // e1 and done are declared at the end of the class.
        e1 = findViewById(R.id.edtTextSticker);
        done = findViewById(R.id.imageViewsave);
        font = findViewById(R.id.recyclerFont);
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        adView_fb = new AdView(this, getResources().getString(R.string.fb_interstial), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView_fb.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adview_google = new com.google.android.gms.ads.AdView(getApplicationContext());
                adview_google.setAdUnitId(getString(R.string.admob_banner11));
                adContainer.addView(adview_google);
                loadBanner();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.ad_border);
                adView_fb.setBackground(drawable);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView_fb.loadAd();
        adContainer.addView(adView_fb);

        fontList = new ArrayList<>();
        try {
            // If listing fails, fonts stays null and the addAll below throws a
            // NullPointerException.
            fonts = listAssets("fonts_neon");
        } catch (IOException e) {
            e.printStackTrace();
        }

        fontList.addAll(Arrays.asList(fonts));
        // Four columns, matching the span count given to GridSpacingItemDecoration.
        gridmanager = new GridLayoutManager(getApplicationContext(), 4);
        font.setLayoutManager(gridmanager);
        // Prefills the last confirmed text, or "Hello..." at first, and puts the cursor at the
        // end.
        e1.setText(UtilsSticker.text);
        e1.setSelection(e1.getText().length());

        // 8 dp of spacing is converted to pixels; at density 3 that is 24 px.
        font.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(8), true));
        adapter = new FontAdapter11(getApplicationContext(), fontList, new FontAdapter11.FontClickListener() {
            @Override
            public void onFontClicked(int position) {
                // Records the selected cell and redraws every item, so the adapter can draw the
                // selection from row_index.
                adapter.row_index = position;
                adapter.notifyDataSetChanged();
                // Loads the font from the same folder that was listed, by the name at the tapped
                // position.
                t11 = Typeface
                        .createFromAsset(getAssets(), "fonts_neon/"
                                + fontList.get(position));
                e1.setTypeface(t11);


            }
        });

        font.setAdapter(adapter);
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text is refused with a toast, and the screen stays
                // open.
                if (e1.getText().toString().trim().length() > 0) {

                    // Called for its writes to UtilsSticker; the returned bundle is not used.
                    getInfoBundle();

                    // The result intent has no extras, so the caller reads UtilsSticker instead.
                    Intent datPassIntent = new Intent();

                    setResult(RESULT_OK, datPassIntent);
                    finish();
                } else {
                    Toast.makeText(TextActivity.this, "Please enter text",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        adView_fb.destroy();
        if (adview_google != null) {
            adview_google.destroy();
        }
        super.onDestroy();
    }

    private String[] listAssets(String folder) throws IOException {
        return getAssets().list(folder);
    }

    private Bundle getInfoBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }

        // Trims the text and turns line breaks into spaces, so "Happy\nBirthday " becomes "Happy
        // Birthday".
        text = e1.getText().toString().trim()
                .replace("\n", " ");


        UtilsSticker.text = text;
        // Holds null when no font was tapped during this visit.
        UtilsSticker.typeface = t11;

        return bundle;
    }

    EditText e1;

    ImageView done;

    /**
     * Rounds dp times density; for example, 8 dp at density 2.625 gives 21 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
