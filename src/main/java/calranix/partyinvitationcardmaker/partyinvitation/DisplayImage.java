/*
 * Shows the saved cards full screen in a ViewPager, one page per image file, with a banner ad
 * underneath and buttons to go back, delete or share. onCreate builds one ImageView per entry in
 * Gallery_Adapter's static list and tags each with the matching path from
 * My_Card_gridActivity.listFile; ImagePagerAdapter turns these views into pages. The delete and
 * share buttons are rebound on every onPageScrolled call, so each click acts on the position the
 * pager last reported. A Facebook banner is tried first, and an AdMob adaptive banner takes its
 * place only if that load fails. Leaving, by back or after a delete, always starts the grid
 * activity again and finishes this one.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DisplayImage extends Activity {

    Context context;
    String str, applicationname;
    ImageView delete, back_gallery, share_gallery,imageView;
    public static GridView grid;
    protected static Object[] listFile;
    Gallery_Adapter galleryAdapter;
    My_Card_gridActivity myCardGrid;
    ViewPager viewpager;
    List<ImageView> images;
    AdRequestHandler_Fb adhandler_fb;

    com.facebook.ads.AdView adView_fb;
    com.google.android.gms.ads.AdView adview_google;

    /*load banner*/
    private void loadBanner() {
        // Must run only after adview_google exists, which happens in the Facebook onError
        // callback; the request is flagged for one test device, and the banner is sized before
        // loading.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();
        // Set the ad size on the AdView.
        adview_google.setAdSize(adSize);
        // Start loading the ad.
        adview_google.loadAd(adRequest);
    }
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 pixels at density 3.0 gives an ad width of 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_image);

        TextView nothing = findViewById(R.id.textView1);


        // The screen stays awake and the status bar is hidden while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        // The interstitial is requested here so it can be shown later when a delete is confirmed.
        adhandler_fb = new AdRequestHandler_Fb(context, DisplayImage.this);
        adhandler_fb.requestIntrestial_handler(context);

        /*ad_view fb*/
        final LinearLayout adContainer = findViewById(R.id.banner_container);
         // This 50-unit-high banner goes into banner_container, and its listener decides between
         // keeping it and falling back to AdMob.
         adView_fb = new com.facebook.ads.AdView(this, getResources().getString(R.string.fb_interstial), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView_fb.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob banner when the Facebook banner fails
                adview_google = new com.google.android.gms.ads.AdView(getApplicationContext());
                // adview_google is created only on this path, so it stays null when the Facebook
                // banner loads, which onDestroy relies on.
                adview_google.setAdUnitId(getString(R.string.admob_banner11));
                adContainer.addView(adview_google);
                loadBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A successful Facebook load gets a bordered background.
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

        Gallery_Adapter adapter = new Gallery_Adapter(context);
        images = new ArrayList<>();
        // The page count comes from the static allImagePaths in Gallery_Adapter, while each page
        // gets the path of My_Card_gridActivity.listFile[i], which ImagePagerAdapter decodes when
        // the page is built, so both lists must hold the same files in the same order and listFile
        // must be at least as long.
        for (int i = 0; i < adapter.getCount(); i++) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            images.add(imageView);
            imageView.setTag(My_Card_gridActivity.listFile[i].toString());
            applicationname = getResources().getString(R.string.app_name);
        }
        back_gallery = findViewById(R.id.back);
        back_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Goes through onBackPressed so the button and the system back key both reopen the
            // grid.
            onBackPressed();
            }
        });
        viewpager = findViewById(R.id.displayimage);
        viewpager.setAdapter(new ImagePagerAdapter(images));
        // The pager opens on page index Utils.position.
        viewpager.setCurrentItem(Utils.position);
        // Click handlers are set inside onPageScrolled, so each scroll callback replaces them with
        // new ones that capture that callback's position.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float v, int i1) {

                // Delete
                ImageView delete = findViewById(R.id.delete_icon);
                delete.setOnClickListener(new View.OnClickListener() {
                    // The file is fixed when the listener is created during the scroll callback,
                    // not when the button is clicked.
                    File fdelete = new File(My_Card_gridActivity.listFile[position].toString());

                    @Override
                    @SuppressLint("ShowToast")
                    public void onClick(View view) {
                        // A confirmation dialog asks first; "no" only dismisses it.
                        final Dialog dialog = new Dialog(DisplayImage.this);
                        dialog.setContentView(R.layout.deletedialog);
                        TextView dialogno = dialog.findViewById(R.id.noo);
                        TextView dialogyes = dialog.findViewById(R.id.yess);
                        dialogno.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        dialogyes.setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void onClick(View v) {

                                /*interstial show*/
                                adhandler_fb.showInterstitial();

                                dialog.dismiss();

                                // The delete, media scan and return to the grid run only when the
                                // file still exists; otherwise a toast is shown and the viewer
                                // stays open.
                                if (fdelete.exists()) {
                                    fdelete.delete();

                                    String delete = fdelete.toString();

                                    // Tells the media scanner about the removed path so the media
                                    // index can drop it; the callback only logs the result.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{delete}, null, new MediaScannerConnection.OnScanCompletedListener() {

                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                            Log.i("ExternalStorage", "Scanned " + path + ":");
                                            Log.i("ExternalStorage", "-> uri=" + uri);
                                        }
                                    });
                                    // Rather than removing the page in place, the grid activity is
                                    // started afresh and this viewer finishes.
                                    Intent intent = new Intent(DisplayImage.this, My_Card_gridActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {

                                    Toast.makeText(getApplicationContext(), "file not Deleted ", 2000).show();

                                }
                            }
                        });
                        dialog.show();
                    }
                });

                // Share Image

                share_gallery = findViewById(R.id.share_icon);
                share_gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // create the send intent
                        String shareBody = getResources().getString(R.string.app_name);
                        // Sends the current image as a file Uri in EXTRA_STREAM, with the app name
                        // as subject, through a chooser.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                        Uri screenshotUri = Uri.fromFile(new File(My_Card_gridActivity.listFile[position].toString()));
                        shareIntent.setType("image/jpg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }
                });


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });


    }

    @Override
    public void onBackPressed() {

        // After the default back handling, a new grid activity is always started, so back never
        // returns to an older screen in the stack.
        super.onBackPressed();
        Intent intent=new Intent(DisplayImage.this,My_Card_gridActivity.class);
         startActivity(intent);
         finish();
    }

    @Override
    protected void onDestroy() {
        // The Facebook banner always exists after onCreate; the AdMob one only if the fallback
        // ran, hence the null check.
        adView_fb.destroy();
        if (adview_google != null) {
            adview_google.destroy();
        }
        super.onDestroy();
    }



}
