/*
 * Lists eight fixed quote categories. A tap stores the category name in Utils.selectedCategory and
 * opens Quote_SubCategoryActivity with the one-based position and the name, then finishes this
 * screen.
 */
package calranix.partyinvitationcardmaker.partyinvitation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Quotes_Activity extends Activity{

	/**
	 * Request code passed to startActivityForResult.
	 */
	public static int backFromText = 111;

	public String CatName;

	public String[] spin_Category_array;
	ListView listview;
	ArrayAdapter<String> mAdapter;
	ImageView back;




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quotes);

		// The order of this array sets the id that is sent: index plus one, so "Faith" goes out as
		// 1 and "Music" as 8.
		spin_Category_array = new String[]{"Faith",  "Fitness", "Friendship", "Funny","Life","Love","Motivational","Music"}; // Id Add for Database All Done

		listview = findViewById(R.id.listViewstatus);
		back = findViewById(R.id.imageV);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Subclasses ArrayAdapter only to force black text in the simple_list_item_1 rows.
		mAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, spin_Category_array) {
			@Override
			public View getView(int position, View convertView,
								ViewGroup parent) {

				View view = super.getView(position, convertView, parent);

				TextView textView = view.findViewById(android.R.id.text1);

				/* YOUR CHOICE OF COLOR */
				textView.setTextColor(Color.BLACK);

				return view;
			}
		};

		// Assign adapter to ListView
		listview.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		listview.setOnItemClickListener(new CategoryItemClickListener());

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

	/**
	 * Turns a tap on a row into the category name and the launch of the quote list.
	 */
	class CategoryItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long arg3) {

			// Accessing ArrayList by their position by position
			CatName = mAdapter.getItem(position);
			// Quote_SubCategoryActivity shows this value as its header text.
			Utils.selectedCategory = CatName;


			// Send data to Next Activity
			startQwoteIntent(position);

		}

	}

	@SuppressLint("WrongConstant")
	public void startQwoteIntent(int position) {

		Intent intent = new Intent(this, Quote_SubCategoryActivity.class);

		// Pass category position to another activity
		intent.putExtra("Category_pos", position + 1);
		// CatName is set in the click listener just before this method runs, so it holds the
		// tapped category.
		intent.putExtra("Category_name", CatName);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivityForResult(intent, backFromText);
		// This screen finishes right after the launch, so it is not left in the back stack behind
		// the quote list.
		finish();
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.fade_out);

	}


}
