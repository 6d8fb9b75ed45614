/*
 * Shows a grid of the sticker images found in the assets folder "stikers". The file names are
 * turned into prefixed asset paths that back Custom_Stiker_Adapter. A tap stores the chosen path
 * in Utils.selected_stiker and returns RESULT_OK. A Facebook banner is loaded first; if it reports
 * an error, a Google adaptive banner is created in its place.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Stiker_Activity extends Activity {
    ImageView back;
    GridView gridView;
    Custom_Stiker_Adapter adpt;
    ArrayList<String> stiker_List;
    AdView adView_fb;
    /**
     * Stays null unless the Facebook banner fails, which is why onDestroy checks it.
     */
    com.google.android.gms.ads.AdView adview_google;

    ArrayList<String> ImgName;
    String[] fileNames;

    /**
     * Prefix placed before each asset-relative path in the sticker list.
     */
    String path = "assets://";

    /**
     * Builds an ad request, sizes the Google banner to the screen width and loads it. It is only
     * called from onError, right after adview_google is created.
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
     * Converts the screen width from pixels to dp for the anchored adaptive banner; for example,
     * 1080 px at density 2.75 gives 392 dp.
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stiker);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gridView = findViewById(R.id.gridView123);
        back = findViewById(R.id.ima);
        final LinearLayout adContainer = findViewById(R.id.banner_container);
        adView_fb = new AdView(this, getResources().getString(R.string.fb_interstial), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView_fb.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The fallback banner is created only at this point and added to the same
                // container.
                adview_google = new com.google.android.gms.ads.AdView(getApplicationContext());
                adview_google.setAdUnitId(getString(R.string.admob_banner11));
                adContainer.addView(adview_google);
                loadBanner();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // The border drawable is applied only once the Facebook ad has loaded.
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

        try {
            // If listing fails, fileNames stays null and the loop below throws.
            fileNames = listAssets("stikers");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Paths are joined with commas here and split apart again below.
        StringBuilder stringbuilder = new StringBuilder();

        ImgName = new ArrayList<>();

        // Each name becomes "stikers" + separator + name, for example "stikers/a.png".
        for (String s1 : fileNames) {
            ImgName.add("stikers" + File.separator + s1);
        }

        ArrayList<String> prefixes = new ArrayList<>();
        prefixes.add(path);

        for (int i = 0; i < ImgName.size(); i++) {
            for (int j = 0; j < prefixes.size(); j++) {
                for (String prefix : prefixes) {
                    stringbuilder.append(prefix).append(ImgName.get(i)).append(",");
                }
            }
        }
        // Removes the trailing comma. If the folder is empty, the builder is empty and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        stringbuilder.deleteCharAt(stringbuilder.length() - 1);

        // Splitting on commas means a file name that contains a comma would become two entries.
        stiker_List = new ArrayList<String>(Arrays.asList(stringbuilder.toString().split(",")));

        adpt = new Custom_Stiker_Adapter(getApplicationContext(), stiker_List);
        gridView.setAdapter(adpt);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the full prefixed path; the result itself carries no data.
                Utils.selected_stiker = stiker_List.get(position);

                setResult(RESULT_OK);
                finish();
            }

        });
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner, and the Google banner too when the fallback was created.
        adView_fb.destroy();
        if (adview_google != null) {
            adview_google.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns bare file names relative to folder, not full paths.
     */
    private String[] listAssets(String folder) throws IOException {
        return getAssets().list(folder);
    }
}
