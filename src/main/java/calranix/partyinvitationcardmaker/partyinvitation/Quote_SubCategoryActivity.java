/*
 * Shows the quotes of one category, read from a database bundled in the app, and hands the quote
 * the user taps back through static Utils fields. onCreate copies the database out of the assets
 * on first run and opens it. It then reads the category id from the launching intent, binds
 * TitleTextAdapter to categorylist and fills that list through Loaddata. A tap on a row runs
 * PositionClickListener, which stores the list, the position and the chosen text in Utils, sets
 * RESULT_OK and finishes. onDestroy closes the database.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quotes_database.DB_Helper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

public class Quote_SubCategoryActivity extends Activity  {


	public static android.R.string stusid;

	/**
	 * Quote texts. The adapter and, after a tap, Utils.statuslist hold this same list object
	 * rather than a copy.
	 */
	ArrayList<String> categorylist = new ArrayList<String>();

	/**
	 * Passed alongside categorylist to the adapter and to Utils.statusidlist; Loaddata adds
	 * nothing to it.
	 */
	ArrayList<String> categorylistid = new ArrayList<String>();

	ListView listview;

	DB_Helper dbHelper = new DB_Helper(this);

	int cat_id;
	String cat_title;

	/**
	 * Page size for Loaddata: each call asks for up to 1000 rows starting at start.
	 */
	int limit = 1000;
	Boolean load_more = true;
	/**
	 * start is the offset of the next page; Loaddata moves it forward by limit.
	 */
	int start = 0, startt = 0;
	TitleTextAdapter adapter;
	TextView titleText;

	ImageView back;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quote_sub);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		listview = findViewById(R.id.listviewmainlist);
		titleText = findViewById(R.id.txtstatus);
		back = findViewById(R.id.ivback);

		titleText.setText(Utils.selectedCategory);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Now These are the Line to Db copy in device Phone

		SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);

		// FIRST_RUN reads as false until it is stored, so the copy runs on every launch until one
		// copy finishes without an IOException.
		if (settings.getBoolean("FIRST_RUN", false) == false) {

			try {

				dbHelper.CopyDataBaseFromAsset();
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("FIRST_RUN", true);
				editor.commit();

			} catch (IOException e2) {

				// A failed copy is only logged; the flag stays unset, so the copy is tried again
				// on the next launch.
				e2.printStackTrace();
			}


		}

		// Open Own db

		dbHelper = new DB_Helper(this);
		try {
			// An SQLException here is only printed, and onCreate goes on to query through the same
			// helper.
			dbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();

		}




		// Get Data From Category Activity
		Intent get_intent = getIntent();
		// Quotes_Activity sends its list position plus one, so the first category arrives as 1; 1
		// is also the default when the extra is missing.
		cat_id = get_intent.getIntExtra("Category_pos", 1);
		cat_title = get_intent.getStringExtra("Category_name");

		if (cat_title != null) {
			setTitle(cat_title);

		}

		// The adapter must exist before Loaddata runs, because Loaddata calls
		// adapter.notifyDataSetChanged.
		adapter = new TitleTextAdapter(this, categorylist,
				categorylistid);

		// start is 0 here, so the first page covers rows 0 to 999.
		Loaddata(start);




		listview.setAdapter(adapter);


	} // End OnCreate Function

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}


	/**
	 * Appends the rows for cat_id from offset startt to categorylist and moves start on by limit,
	 * so after the first call start is 1000. The adapter sees the new rows because it shares the
	 * list.
	 */
	public void Loaddata(int startt) {

		categorylist.addAll(dbHelper.GetMessageLIMIT(cat_id, startt, limit));


		start = start + limit;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Closes the database that onCreate opened.
		dbHelper.close();
		super.onDestroy();
	}


	/**
	 * Builds one list_itemmessage row per string in namearray and reuses recycled rows through a
	 * ViewHolder kept in the view tag.
	 */
	public class TitleTextAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private Activity activity;

		ArrayList<String> namearray = new ArrayList<String>();
		ArrayList<String> namearrayid = new ArrayList<String>();

		@SuppressLint("WrongConstant")
		public TitleTextAdapter(Activity a, ArrayList<String> namearray,
								ArrayList<String> namearrayid) {
			activity = a;
			// Keeps the caller's list, so additions made by the activity appear after
			// notifyDataSetChanged.
			this.namearray = namearray;
			this.namearrayid = namearrayid;


			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}



		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {



			ViewHolder holder = null;
			if (convertView == null) {
				// Inflate a new view if necessary.
				convertView = inflater.inflate(R.layout.list_itemmessage, parent, false);

				// Build a new holder.
				holder = new ViewHolder();
				holder.txttitlemain = convertView.findViewById(R.id.txttitlemessage);



				holder.linearsecondmainlayout = convertView.findViewById(R.id.linearsecondmainlayout);

				// Stache the holder with the view.
				convertView.setTag(holder);


			}
			else {
				// Otherwise re-use the converted view.
				holder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			holder.txttitlemain.setEllipsize(TextUtils.TruncateAt.END);




			holder.txttitlemain.setText(namearray.get(position)
					);


			// A new listener is attached on every bind, because a recycled row would otherwise
			// keep the position of the item it showed before.
			holder.linearsecondmainlayout.setOnClickListener(new PositionClickListener(position));




			return convertView;
		}

		



		@Override
		public int getCount() {
			return namearray.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the quote string.
			return position;
		}


		@Override
		public long getItemId(int position) {
			return position;
		}

		public class ViewHolder {
			TextView txttitlemain, txttitlemainid;
			LinearLayout linearsecondmainlayout;
		}

	}

	/**
	 * Remembers the row index it was created for and reports that quote back to the caller.
	 */
	class PositionClickListener implements View.OnClickListener {
		final int pos;

		PositionClickListener(int pos) {
			this.pos = pos;
		}

		@Override
		public void onClick(View v) {

			// This intent is never started; it is only handed to setResult as the result data.
			Intent i11 = new Intent(
					Quote_SubCategoryActivity.this,
					Card_Edit.class);
			Utils.qut=true;
			// Utils gets references to the activity's lists, not copies.
			Utils.statuslist=Quote_SubCategoryActivity.this.categorylist;
			Utils.statusidlist=Quote_SubCategoryActivity.this.categorylistid;
			Utils.selectedPosition = pos;
			// Each tap appends one more entry to Utils.text_List; earlier entries are kept.
			Utils.text_List.add(Utils.statuslist.get(pos));
			Utils.title=cat_title;
			setResult(RESULT_OK, i11);
			finish();

		}

	}

}
