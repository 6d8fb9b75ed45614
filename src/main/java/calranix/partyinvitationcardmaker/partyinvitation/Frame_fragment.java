/*
 * Shows every file in the "frame" asset folder as a grid of frames to pick from. The names are
 * listed from assets, turned into prefixed paths, joined with commas and split back into BK_List,
 * which Custom_frame_Adapter displays. Tapping a cell stores that path in Utils.selected_frame,
 * sets is_frame and clears is_card, then ends the host activity with RESULT_OK.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Frame_fragment extends Fragment {

    // Common Declration
    GridView gridView;
    public static int Card_code = 111;

    Custom_frame_Adapter adpt;
    String[] fileNames;
    ArrayList<String> ImgName;
    ArrayList<String> BK_List;
    /**
     * Prefix put before every asset path handed to the grid adapter.
     */
    String path = "assets://";


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_card_fragment, container, false);
        /**
         * Full screen, keep the screen on
         **/

        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getActivity().getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        gridView = view.findViewById(R.id.gridView1);

        try {
            // If listing fails, fileNames stays null and the loop below throws a
            // NullPointerException.
            fileNames = listAssets("frame");
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        ImgName = new ArrayList<String>();
        for (String s : fileNames) {

            // Entries become folder-relative asset paths, for example "frame/a.png".
            ImgName.add("frame" + File.separator + s);

        }

            // With a single prefix the nested loops append each path exactly once; more prefixes
            // would repeat each combination once per prefix.
            ArrayList<String> prefixes = new ArrayList<String>();
            prefixes.add(path);

            // Build a comma separated list of prefixed asset paths
            for (int ix = 0; ix < ImgName.size(); ix++) {
                for (int pre = 0; pre < prefixes.size(); pre++) {
                    for (String prefix : prefixes) {
                        builder.append(prefix + ImgName.get(ix) + ",");
                    }
                }
            }

        // Removes the trailing comma; if the frame folder is empty, builder is empty and this
        // throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.length() - 1);
        // Splitting on commas rebuilds one entry per file, so a file name containing a comma would
        // become two entries.
        BK_List = new ArrayList<>(Arrays.asList(builder.toString().split(",")));
        adpt = new Custom_frame_Adapter(getActivity(), BK_List);
        gridView.setAdapter(adpt);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // The tapped path is handed back through static fields in Utils rather than
                // through an Intent.
                Utils.selected_frame = BK_List.get(position);
                Utils.is_frame = true;
                Utils.is_card = false;
                // The host activity closes with RESULT_OK, so its caller sees a frame was chosen.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

            }
        });
        return view;
    }

    private String[] listAssets(String folder) throws IOException {
        return getActivity().getAssets().list(folder);

    }


}
