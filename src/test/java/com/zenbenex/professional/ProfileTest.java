/*
 * Robolectric tests that drive the profile tab of the main screen and the screens it opens,
 * checking both what the views show and what the server stores. Each test logs in a fresh provider
 * number, opens the profile through openProfile, clicks through the UI and then blocks in settle
 * until the app's network traffic is done. Outstanding requests are tracked in one static set,
 * filled by a listener that the first openProfile call adds to the session's request queue and
 * emptied before every test. Server state is read back through onServer, independently of the
 * app's cached session copy.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.zenbenex.professional.activities.profile.ChooseYourProfilePictureActivity;
import com.zenbenex.professional.activities.profile.EditProfileActivity;
import com.zenbenex.professional.activities.reviews.MyRatingActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;
import com.zenbenex.professional.activities.util_fragments.LinearLayoutNameNumberFragment;
import com.zenbenex.professional.models.user.ServiceProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.session.SessionHelper;

public class ProfileTest extends AppTest {

    /**
     * Requests queued but not yet finished. It is static because the listener that fills it is
     * registered once and outlives a single test, and it is a concurrent set so that queue events
     * and the reads in settle do not race.
     */
    private static final Set<Object> pending = ConcurrentHashMap.newKeySet();
    /**
     * Set by the first openProfile call so later calls do not add a second listener that would
     * report every request twice.
     */
    private static boolean counting;

    @Before
    public void nothingPending() {
        // A request left over from an earlier test would never be removed here and would make
        // settle wait forever, so the set starts empty each time.
        pending.clear();
    }

    /** Waits until every request the app sent has been answered and handled. */
    private static void settle() {
        // Only requests seen by the listener count, so traffic sent before the first openProfile
        // call is not waited for.
        waitUntil(pending::isEmpty);
    }

    /** MainActivity of the session provider (logged in first when a mobile is given) on its profile tab, loaded. */
    private static FragmentProfile openProfile(String mobile) {
        if (!counting) {
            counting = true;
            // Volley reports REQUEST_FINISHED after the response has been delivered to the
            // request's listener, so an empty set means each response has also been handled, not
            // just received.
            SessionHelper.getRequestQueue(RuntimeEnvironment.getApplication()).addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.add(request);
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.remove(request);
            });
        }
        // With null, the provider already saved in the session is reused, which is how tests
        // reopen the profile as the same user.
        if (mobile != null) loggedInProvider(mobile);
        // setup() runs create, start and resume, so the activity's own loading starts here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissions(main);
        // Switching to the profile tab triggers its requests; settle then waits for them so the
        // returned fragment shows loaded data.
        main.main_nav.setSelectedItemId(R.id.action_profile);
        settle();
        return main.profileFragment;
    }

    private static Intent next(Activity from) {
        // Shadow intents are consumed as they are read, so each call returns the next started
        // activity, or null when nothing more was started.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String opened(Activity from) {
        // Keeps only the text after the last dot, so "a.b.EditProfileActivity" becomes
        // "EditProfileActivity"; this fails with an exception when nothing was started.
        return next(from).getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The provider as the server holds it. */
    private static JSONObject onServer(ServiceProvider provider) throws Exception {
        // Asks the server directly through the admin endpoint and returns the "data" object, so
        // assertions do not depend on what the app cached.
        return new JSONObject(admin("service_provider_api/getServiceProviderById", "service_provider_id=" + provider.getId())).getJSONObject("data");
    }

    @Test
    public void profileHomeShowsTheProviderAndOpensEachRow() {
        FragmentProfile profile = openProfile("9500000001");
        assertEquals("Asha Rao", text(profile.textViewName));
        assertEquals("9500000001", text(profile.textViewMobileNumber));
        assertEquals("Tasko ID:" + SessionHelper.getServiceProvider(profile.context).getId(), text(profile.textViewId));
        assertEquals("Edit Profile", text(profile.profileItem.fieldItemText));
        // rows and screens are parallel arrays: the row at index i must open the screen at index
        // i, so reorder both together.
        LinearLayoutNameNumberFragment[] rows = {profile.profileItem, profile.ratingItem, profile.serviceDetailsItem, profile.bankDetailsItem,
                profile.addressItem, profile.documentsItem, profile.sosItem, profile.referencesItem, profile.availabilityItem, profile.customerCareItem};
        String[] screens = {"EditProfileActivity", "MyRatingActivity", "ServiceDetailsActivity", "BankDetailsActivity", "AddressDetailsActivity",
                "GstPanBankDetailsActivity", "EmergencyQueryActivity", "EditReferencesActivity", "MyAvailabilityActivity", "CallToCustomerCareActivity"};
        for (int i = 0; i < rows.length; i++) {
            // Each click starts exactly one activity, and opened consumes it, which keeps the next
            // iteration reading its own intent.
            rows[i].outerLayout.performClick();
            assertEquals(screens[i], opened(profile.activity));
        }
        profile.linearLayoutAddImage.performClick();
        assertEquals("ChooseYourProfilePictureActivity", opened(profile.activity));
    }

    @Test
    public void goingOnlineIsKeptAndShownOnTheNextOpening() throws Exception {
        FragmentProfile profile = openProfile("9500000002");
        // A newly logged-in provider starts offline.
        assertFalse(profile.switchForOfflineAndOnline.isChecked());
        profile.switchForOfflineAndOnline.performClick();
        settle();
        // The server keeps the online state as the string "1".
        assertEquals("1", onServer(SessionHelper.getServiceProvider(profile.context)).getString("is_online_offline"));
        // A fresh MainActivity is built, so the checked switch must come from the reloaded data
        // and not from the old view.
        profile = openProfile(null);
        assertTrue(profile.switchForOfflineAndOnline.isChecked());

        // Clicking again turns the provider offline, which a third opening must show.
        profile.switchForOfflineAndOnline.performClick();
        settle();
        assertFalse(openProfile(null).switchForOfflineAndOnline.isChecked());
    }

    @Test
    public void editProfileSavesWhatTheNextLoadShows() {
        FragmentProfile profile = openProfile("9500000003");
        profile.profileItem.outerLayout.performClick();
        EditProfileActivity edit = follow(profile.activity, EditProfileActivity.class);
        settle();
        assertEquals("Asha", text(edit.editTextFirstName));
        assertEquals("Female", edit.spinnerGender.getSelectedItem().toString());

        edit.editTextDob.performClick();
        DatePickerActivity picker = follow(edit, DatePickerActivity.class);
        // DatePicker months start at zero, so 4 means May and the field reads 1990-05-17.
        picker.datePicker.updateDate(1990, 4, 17);
        picker.buttonDone.performClick();
        assertEquals("1990-05-17", text(edit.editTextDob));
        edit.editTextFirstName.setText("Priya");
        edit.editTextEmailAddress.setText("priya@example.com");
        // 30 years is accepted here, while the next test shows that 31 is rejected.
        edit.editTextExperienceYears.setText("30");
        // Position 2 of the gender spinner is the one that reads back as "Other" below.
        edit.spinnerGender.setSelection(2);
        edit.buttonUpdate.performClick();
        settle();
        assertEquals("Data save successfully...", ShadowToast.getTextOfLatestToast());

        // Reusing the first activity's intent rebuilds the same screen, which fills its form from
        // a new load of the saved data.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, edit.getIntent()).setup().get();
        settle();
        assertEquals("Priya", text(again.editTextFirstName));
        assertEquals("priya@example.com", text(again.editTextEmailAddress));
        assertEquals("1990-05-17", text(again.editTextDob));
        assertEquals("Other", again.spinnerGender.getSelectedItem().toString());
    }

    @Test
    public void editProfileMarksEachBadFieldAndSendsNothing() {
        openProfile("9500000004");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        edit.editTextFirstName.setText("");
        edit.editTextDob.setText("");
        edit.editTextEmailAddress.setText("asha@");
        edit.editTextExperienceYears.setText("31");
        edit.buttonUpdate.performClick();
        // Nothing was queued by the click, so validation stopped the save before any request was
        // built; earlier requests were already settled.
        assertTrue(pending.isEmpty());
        String required = edit.getString(R.string.validateMessageRequired);
        assertEquals(required, edit.editTextFirstName.getError().toString());
        assertEquals(required, edit.editTextDob.getError().toString());
        assertEquals(edit.getString(R.string.validateEmail), edit.editTextEmailAddress.getError().toString());
        assertEquals(edit.getString(R.string.validateMessageExperience), edit.editTextExperienceYears.getError().toString());
        // The errors appear on the fields only, and no toast is shown.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Robolectric lacks ImageDecoder's file descriptor entry (SDK 31+) that ImageView.setImageURI takes for a file Uri. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
            // Wraps the descriptor in a stream and hands it to the stream-based shadow entry with
            // a 16384-byte scratch buffer.
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16384], animated, source);
        }
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void newProfilePictureIsUploadedAndShown() throws Exception {
        FragmentProfile profile = openProfile("9500000005");
        profile.linearLayoutAddImage.performClick();
        ChooseYourProfilePictureActivity choose = follow(profile.activity, ChooseYourProfilePictureActivity.class);
        choose.imagePicker.imageView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = next(choose);
        File image = new File(choose.getCacheDir(), "face.png");
        // Desktop ImageIO is available because the tests run on the JVM; it writes a real 40 by 30
        // RGB PNG the decoder can read.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        // The result is delivered for the same intent that was started, so the request code
        // matches what the activity expects.
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // Receiving the picked image makes the activity start the crop screen, which is the next
        // started intent.
        Intent cropIntent = next(choose);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The crop button is found by position: the second child of the first child of the content
        // view, so a layout change on that screen breaks this lookup.
        TextView cropButton = (TextView) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        cropButton.performClick();
        // The crop activity's own result code and data are passed back to the choosing activity as
        // if it had returned normally.
        shadowOf(choose).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The choosing screen finishes only after the upload, so this waits for the upload to end.
        waitUntil(choose::isFinishing);
        String url = onServer(SessionHelper.getServiceProvider(profile.context)).getString("image_url");
        // The URL is passed as the failure message, so a wrong value shows up in the report.
        assertTrue(url, url.startsWith(server.baseUrl() + "uploads/"));
        // The session copy must match what the server stored.
        assertEquals(url, SessionHelper.getServiceProvider(profile.context).getImage_url());
        // The image loader hands over its results in batches, later on the clock, which moves only when told.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The class name is compared as a string; once the loaded image is set, the view holds
            // a PicassoDrawable.
            return profile.circleImageView.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void myRatingsShowTheAverageAndEachReview() {
        // Two seeded ratings, 4 and 3, give the expected average of 3.5.
        admin("stub/rating", "mobile_number=9500000006&user_name=Ravi+Kumar&rating_value=4&comment=On+time");
        admin("stub/rating", "mobile_number=9500000006&user_name=Meera+Das&rating_value=3&comment=Good");
        FragmentProfile profile = openProfile("9500000006");
        profile.ratingItem.outerLayout.performClick();
        MyRatingActivity ratings = follow(profile.activity, MyRatingActivity.class);
        settle();
        assertEquals("3.5", text(ratings.textViewAverageRating));
        assertEquals(2, ratings.reviewAdapter.getItemCount());
        // A RecyclerView creates no child views until it has been measured and laid out, so it is
        // given an exact 480 by 480 size.
        int size = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        ratings.recyclerViewReview.measure(size, size);
        ratings.recyclerViewReview.layout(0, 0, 480, 480);
        // The first child is the review seeded first.
        View first = ratings.recyclerViewReview.getChildAt(0);
        assertEquals("Ravi Kumar", text(first.findViewById(R.id.textViewUserName)));
        assertEquals("On time", text(first.findViewById(R.id.textViewComment)));
    }

    @Test
    public void chosenLanguageIsSavedAndTheScreensComeBackInIt() {
        FragmentProfile profile = openProfile("9500000007");
        // The list first preselects position 0; choosing 1 saves "hi", restarts the app through
        // the splash screen and finishes the current activity.
        chooseLanguage(profile, 0, 1);
        assertEquals("hi", SessionHelper.getLanguage(profile.context));
        assertEquals("SplashScreenActivity", opened(profile.activity));
        assertTrue(profile.activity.isFinishing());

        profile = openProfile(null);
        // After the restart the labels come from the chosen language's resources.
        assertEquals("प्रोफ़ाइल बदलें", text(profile.profileItem.fieldItemText));
        assertEquals("लॉग आउट", text(profile.buttonLogout));
        // Position 1 is now preselected, and position 2 is chosen, whose label the next opening
        // must show.
        chooseLanguage(profile, 1, 2);
        assertEquals("প্রোফাইল সম্পাদনা", text(openProfile(null).profileItem.fieldItemText));
    }

    /** Opens the language dialog, checks which language it preselects and chooses another. */
    private static void chooseLanguage(FragmentProfile profile, int preselected, int index) {
        profile.languageItem.outerLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The dialog is a single-choice list, so the checked position is the saved language.
        assertEquals(preselected, list.getCheckedItemPosition());
        // The click only marks a choice; the positive button confirms it.
        list.performItemClick(null, index, index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void customerCareShowsTheNumberAndDialsIt() {
        FragmentProfile profile = openProfile("9500000008");
        profile.customerCareItem.outerLayout.performClick();
        CallToCustomerCareActivity care = follow(profile.activity, CallToCustomerCareActivity.class);
        settle();
        // The number shown is loaded from the server.
        assertEquals("+911140000000", text(care.textViewMobileNumber));
        care.materialIconViewCall.performClick();
        // The call icon starts an intent whose data is a tel: URI of the shown number.
        assertEquals("tel:+911140000000", next(care).getDataString());
        care.materialIconViewClose.performClick();
        assertTrue(care.isFinishing());
    }

    @Test
    public void shareAndRateTheAppSendTheirIntents() {
        FragmentProfile profile = openProfile("9500000009");
        profile.shareAppItem.outerLayout.performClick();
        // Sharing goes through a chooser, and the intent being shared travels inside it as
        // EXTRA_INTENT.
        Intent share = next(profile.activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Professional", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Install Professional from:https://play.google.com/store/apps/details?id=com.zenbenex.professional&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));

        profile.rateUsItem.outerLayout.performClick();
        // Rating opens a market: URI with the app's package.
        assertEquals("market://details?id=com.zenbenex.professional", next(profile.activity).getDataString());
    }

    @Test
    public void logoutGoesOfflineClearsTheSessionAndOpensLogin() throws Exception {
        ServiceProvider provider = loggedInProvider("9500000010");
        // The provider is set online on the server first, so the logout's switch back to "0" can
        // be observed.
        admin("service_provider_api/updateProfile", "service_provider_id=" + provider.getId() + "&is_online_offline=1");
        FragmentProfile profile = openProfile(null);
        profile.buttonLogout.performClick();
        settle();
        assertEquals("0", onServer(provider).getString("is_online_offline"));
        // Logging out removes the provider from the session.
        assertNull(SessionHelper.getServiceProvider(profile.context));
        assertEquals("LoginActivity", opened(profile.activity));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        answerPermissions(splash);
        // With no session the splash screen shows its login button instead of moving on.
        waitUntil(() -> splash.buttonLogin.getVisibility() == View.VISIBLE);
        // The splash screen starts no other activity by itself.
        assertNull(next(splash));
    }

    private static final String NOT_FOUND = "Service provider not found";

    private static void refused(View button) {
        // Resetting first keeps an earlier toast with the same text from passing the check.
        ShadowToast.reset();
        button.performClick();
        settle();
        // The refusal message is shown as a toast.
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalsShowTheirMessageAndKeepTheSession() {
        // The id and key are replaced and saved, so every later request names an account the
        // server does not know.
        ServiceProvider provider = loggedInProvider("9500000011"); // an account the server no longer knows
        provider.setId("999999");
        provider.setAuth_key("unknown");
        SessionHelper.saveServiceProvider(RuntimeEnvironment.getApplication(), provider);
        FragmentProfile profile = openProfile(null);
        // The very first load is already refused with the server's message.
        assertTrue(ShadowToast.showedToast(NOT_FOUND));
        refused(profile.switchForOfflineAndOnline);
        profile.ratingItem.outerLayout.performClick();
        // The rating screen's own load is refused as well.
        follow(profile.activity, MyRatingActivity.class);
        settle();
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        refused(profile.buttonLogout);
        // A refused logout leaves the session in place and starts no further screen.
        assertNotNull(SessionHelper.getServiceProvider(profile.context));
        assertNull(next(profile.activity));
    }
}
