package calranix.partyinvitationcardmaker.partyinvitation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved cards in a grid; a tap opens DisplayImage at that card.
 */
public class My_Card_gridActivity extends Activity {

    /**
     * The saved card files, sorted by name, in the order of the grid and of DisplayImage's pages.
     */
    static File[] listFile;

    /**
     * The folder that Card_Edit saves cards into.
     */
    static File cardFolder(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "My Cards");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_fragment);

        File[] files = cardFolder(this).listFiles();
        // listFiles gives null when the folder does not exist yet, as before the first save, and
        // the grid is then empty.
        listFile = files == null ? new File[0] : files;
        // The names share the same prefix and, for now, the same number of digits, so sorting by
        // name puts them in save order.
        Arrays.sort(listFile);
        ArrayList<String> paths = new ArrayList<String>();
        for (File file : listFile) {
            paths.add(file.getPath());
        }

        GridView gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(new Gallery_Adapter(this, paths));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's positions match listFile, so DisplayImage can use this index into it.
                Utils.position = position;
                startActivity(new Intent(My_Card_gridActivity.this, DisplayImage.class));
                // The grid is closed, so DisplayImage opens a new one with a fresh listing after a
                // delete or back.
                finish();
            }
        });
    }
}
