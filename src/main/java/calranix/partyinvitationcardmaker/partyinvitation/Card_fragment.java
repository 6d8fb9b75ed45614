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

public class Card_fragment extends Fragment {
    public static int Card_code = 111;
    Custom_card_Adapter adpt;
    ArrayList<String> ImgName;
    ArrayList<String> BK_List;
    GridView gridView;
    String[] fileNames;
    /**
     * Universal Image Loader's URI scheme for reading files packed in the APK assets; every card
     * URI starts with it.
     */
    String path = "assets://";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_card_fragment, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gridView = view.findViewById(R.id.gridView1);
        try {
            // If listing fails, fileNames stays null and the loop below throws.
            fileNames = listAssets("cards");
        } catch (IOException e) {
            e.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        ImgName = new ArrayList<>();
        // File.separator is "/" on Android, so "a.png" becomes "cards/a.png", a path relative to
        // the assets root.
        for (String tn : fileNames) {
            ImgName.add("cards" + File.separator + tn);
        }

        ArrayList<String> prefixes = new ArrayList();
        prefixes.add(path);
        // The prefix list holds one entry, so both inner loops run once and each name is appended
        // once as prefix + name + comma.
        for (int i = 0; i < ImgName.size(); i++) {
            for (int j = 0; j < prefixes.size(); j++) {
                for (String prefix : prefixes) {
                    builder.append(prefix + ImgName.get(i) + ",");
                }
            }
        }
        builder.deleteCharAt(builder.length() - 1);
        BK_List = new ArrayList<>(Arrays.asList(builder.toString().split(",")));
        adpt = new Custom_card_Adapter(getActivity(), BK_List);
        gridView.setAdapter(adpt);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // BK_List is the list the adapter draws from, so position picks the same URI that
                // the tapped cell shows.
                Utils.select_card = BK_List.get(position);
                Utils.is_frame = false;
                Utils.is_card = true;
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
