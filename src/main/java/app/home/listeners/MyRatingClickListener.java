package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.reviews.MyRatingActivity;

/**
 * Profile row click: builds an explicit intent for MyRatingActivity and passes it to the
 * fragment's startActivity.
 */
public class MyRatingClickListener implements View.OnClickListener {
    public final FragmentProfile fragment;

    public MyRatingClickListener(FragmentProfile fragmentProfile) {
        this.fragment = fragmentProfile;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.activity, MyRatingActivity.class);
        fragment.startActivity(intent);
    }
}
