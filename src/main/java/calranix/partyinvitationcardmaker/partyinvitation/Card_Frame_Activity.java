package calranix.partyinvitationcardmaker.partyinvitation;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the card picker, or the frame picker when started with EXTRA_FRAME; the fragment sets the
 * result and finishes this activity.
 */
public class Card_Frame_Activity extends FragmentActivity {

    public static final String EXTRA_FRAME = "frame";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the picker itself, and adding one here
        // would stack a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, getIntent().getBooleanExtra(EXTRA_FRAME, false)
                            ? new Frame_fragment() : new Card_fragment())
                    .commit();
        }
    }
}
