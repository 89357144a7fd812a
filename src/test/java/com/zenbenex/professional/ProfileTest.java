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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.other.CallToCustomerCareActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.zenbenex.professional.activities.profile.ChooseYourProfilePictureActivity;
import com.zenbenex.professional.activities.profile.EditProfileActivity;
import com.zenbenex.professional.activities.reviews.MyRatingActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;
import com.zenbenex.professional.models.user.ServiceProvider;

import org.json.JSONObject;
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
import java.io.IOException;
import java.time.Duration;

import app.session.SessionHelper;

public class ProfileTest extends AppTest {

    private static final java.util.Set<Object> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private static boolean counting;

    /** A phone has an ANDROID_ID, which every request sends as device_unique_id. */
    @org.junit.Before
    public void phoneAndNoRequestsYet() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "profile-phone");
        pending.clear();
    }

    /** Waits until every request the app sent has been answered and handled. */
    private static void settle() {
        waitUntil(pending::isEmpty);
    }

    /** MainActivity of the session provider (logged in first when a mobile is given) on its profile tab, loaded. */
    private static FragmentProfile openProfile(String mobile) {
        if (!counting) {
            counting = true;
            SessionHelper.getRequestQueue(RuntimeEnvironment.getApplication()).addRequestEventListener((request, event) -> {
                
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.add(request);
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.remove(request);
            });
        }
        if (mobile != null) loggedInProvider(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissions(main);
        main.main_nav.setSelectedItemId(R.id.action_profile);
        settle();
        return main.profileFragment;
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static String opened(Activity from) {
        return next(from).getComponent().getClassName();
    }

    /** The provider as the server holds it. */
    private static JSONObject onServer(ServiceProvider provider) throws Exception {
        return new JSONObject(admin("service_provider_api/getServiceProviderById", "service_provider_id=" + provider.getId()))
                .getJSONObject("data");
    }

    @Test
    public void profileHomeShowsTheProviderAndOpensEachRow() {
        FragmentProfile profile = openProfile("9500000001");
        ServiceProvider provider = SessionHelper.getServiceProvider(profile.context);
        assertEquals("Asha Rao", profile.textViewName.getText().toString());
        assertEquals("9500000001", profile.textViewMobileNumber.getText().toString());
        assertEquals("Tasko ID:" + provider.getId(), profile.textViewId.getText().toString());
        assertEquals("Edit Profile", profile.profileItem.fieldItemText.getText().toString());
        assertEquals("Rate Us", profile.rateUsItem.fieldItemText.getText().toString());

        Object[][] rows = {{profile.profileItem, EditProfileActivity.class}, {profile.ratingItem, MyRatingActivity.class},
                {profile.serviceDetailsItem, com.zenbenex.professional.activities.profile.ServiceDetailsActivity.class},
                {profile.bankDetailsItem, com.zenbenex.professional.activities.profile.BankDetailsActivity.class},
                {profile.addressItem, com.zenbenex.professional.activities.profile.AddressDetailsActivity.class},
                {profile.documentsItem, com.zenbenex.professional.activities.profile.GstPanBankDetailsActivity.class},
                {profile.sosItem, com.zenbenex.professional.activities.grievance.EmergencyQueryActivity.class},
                {profile.referencesItem, com.zenbenex.professional.activities.profile.EditReferencesActivity.class},
                {profile.availabilityItem, com.zenbenex.professional.activities.profile.MyAvailabilityActivity.class},
                {profile.customerCareItem, CallToCustomerCareActivity.class}};
        for (Object[] row : rows) {
            ((com.zenbenex.professional.activities.util_fragments.LinearLayoutNameNumberFragment) row[0]).outerLayout.performClick();
            assertEquals(((Class<?>) row[1]).getName(), opened(profile.activity));
        }
        profile.linearLayoutAddImage.performClick();
        assertEquals(ChooseYourProfilePictureActivity.class.getName(), opened(profile.activity));
    }

    @Test
    public void goingOnlineIsKeptAndShownOnTheNextOpening() throws Exception {
        FragmentProfile profile = openProfile("9500000002");
        assertFalse(profile.switchForOfflineAndOnline.isChecked());
        profile.switchForOfflineAndOnline.performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", onServer(SessionHelper.getServiceProvider(profile.context)).getString("is_online_offline"));
        profile = openProfile(null);
        assertTrue(profile.switchForOfflineAndOnline.isChecked());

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
        assertEquals("Asha", edit.editTextFirstName.getText().toString());
        assertEquals("Female", edit.spinnerGender.getSelectedItem().toString());

        edit.editTextDob.performClick();
        DatePickerActivity picker = follow(edit, DatePickerActivity.class);
        picker.datePicker.updateDate(1990, 4, 17);
        picker.buttonDone.performClick();
        assertEquals("1990-05-17", edit.editTextDob.getText().toString());
        edit.editTextFirstName.setText("Priya");
        edit.editTextEmailAddress.setText("priya@example.com");
        edit.editTextExperienceYears.setText("30");
        edit.editTextDescription.setText("Ten years of wiring");
        edit.spinnerGender.setSelection(2);
        edit.buttonUpdate.performClick();
        settle();
        assertEquals("Data save successfully...", ShadowToast.getTextOfLatestToast());

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class, edit.getIntent()).setup().get();
        settle();
        assertEquals("Priya", again.editTextFirstName.getText().toString());
        assertEquals("priya@example.com", again.editTextEmailAddress.getText().toString());
        assertEquals("1990-05-17", again.editTextDob.getText().toString());
        assertEquals("30", again.editTextExperienceYears.getText().toString());
        assertEquals("Ten years of wiring", again.editTextDescription.getText().toString());
        assertEquals("Other", again.spinnerGender.getSelectedItem().toString());
        again.editTextDob.performClick();
        assertEquals("1990-05-17", next(again).getStringExtra("date_pre_selected"));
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
        assertTrue(pending.isEmpty());
        String required = edit.getString(R.string.validateMessageRequired);
        assertEquals(required, edit.editTextFirstName.getError().toString());
        assertEquals(required, edit.editTextDob.getError().toString());
        assertEquals(edit.getString(R.string.validateEmail), edit.editTextEmailAddress.getError().toString());
        assertEquals(edit.getString(R.string.validateMessageExperience), edit.editTextExperienceYears.getError().toString());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Robolectric's ImageDecoder shadow lacks the file descriptor entry of SDK 31 and later, which
     * ImageView.setImageURI takes for a file Uri (the picker's preview of the cropped image); this
     * reads the file through its stream entry instead.
     */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) throws IOException {
            return ShadowImageDecoder.nCreate(new java.io.FileInputStream(fd), new byte[16384], animated, source);
        }
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void newProfilePictureIsUploadedAndShown() throws Exception {
        FragmentProfile profile = openProfile("9500000005");
        profile.linearLayoutAddImage.performClick();
        ChooseYourProfilePictureActivity choose = follow(profile.activity, ChooseYourProfilePictureActivity.class);
        choose.imagePicker.imageView.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1);
        Intent pick = next(choose);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File image = new File(choose.getCacheDir(), "face.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent cropIntent = next(choose);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        View cropButton = ((android.view.ViewGroup) ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("Crop", ((TextView) cropButton).getText().toString());
        cropButton.performClick();
        shadowOf(choose).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        waitUntil(choose::isFinishing);
        String url = onServer(SessionHelper.getServiceProvider(profile.context)).getString("image_url");
        assertTrue(url, url.startsWith(server.baseUrl() + "uploads/"));
        assertEquals(url, SessionHelper.getServiceProvider(profile.context).getImage_url());
        // The image loader sends its results in batches a moment later; the test clock moves only when told.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return profile.circleImageView.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void myRatingsShowTheAverageAndEachReview() {
        admin("stub/rating", "mobile_number=9500000006&user_name=Ravi+Kumar&rating_value=4&comment=On+time");
        admin("stub/rating", "mobile_number=9500000006&user_name=Meera+Das&rating_value=3&comment=Good");
        FragmentProfile profile = openProfile("9500000006");
        profile.ratingItem.outerLayout.performClick();
        MyRatingActivity ratings = follow(profile.activity, MyRatingActivity.class);
        settle();
        assertEquals("3.5", ratings.textViewAverageRating.getText().toString());
        assertEquals(3.5f, ratings.ratingBar1.getRating(), 0.01f);
        assertEquals(2, ratings.reviewAdapter.getItemCount());
        ratings.recyclerViewReview.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ratings.recyclerViewReview.layout(0, 0, 480, 800);
        View first = ratings.recyclerViewReview.getChildAt(0);
        assertEquals("Ravi Kumar", ((TextView) first.findViewById(R.id.textViewUserName)).getText().toString());
        assertEquals("On time", ((TextView) first.findViewById(R.id.textViewComment)).getText().toString());
    }

    @Test
    public void chosenLanguageIsSavedAndTheScreensComeBackInIt() {
        FragmentProfile profile = openProfile("9500000007");
        chooseLanguage(profile, 0, 1);
        assertEquals("hi", SessionHelper.getLanguage(profile.context));
        assertEquals(SplashScreenActivity.class.getName(), opened(profile.activity));
        assertTrue(profile.activity.isFinishing());

        profile = openProfile(null);
        assertEquals("प्रोफ़ाइल बदलें", profile.profileItem.fieldItemText.getText().toString());
        assertEquals("लॉग आउट", profile.buttonLogout.getText().toString());
        chooseLanguage(profile, 1, 2);
        profile = openProfile(null);
        assertEquals("প্রোফাইল সম্পাদনা", profile.profileItem.fieldItemText.getText().toString());
    }

    /** Opens the language dialog, checks which language it preselects and chooses another. */
    private static void chooseLanguage(FragmentProfile profile, int preselected, int index) {
        profile.languageItem.outerLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(preselected, list.getCheckedItemPosition());
        list.performItemClick(null, index, index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void customerCareShowsTheNumberAndDialsIt() {
        FragmentProfile profile = openProfile("9500000008");
        profile.customerCareItem.outerLayout.performClick();
        CallToCustomerCareActivity care = follow(profile.activity, CallToCustomerCareActivity.class);
        settle();
        assertEquals("+911140000000", care.textViewMobileNumber.getText().toString());
        assertEquals(View.VISIBLE, care.linearLayoutProgressContent.getVisibility());
        care.materialIconViewCall.performClick();
        Intent dial = next(care);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+911140000000", dial.getDataString());
        care.materialIconViewClose.performClick();
        assertTrue(care.isFinishing());
    }

    @Test
    public void shareAndRateTheAppSendTheirIntents() {
        FragmentProfile profile = openProfile("9500000009");
        profile.shareAppItem.outerLayout.performClick();
        Intent chooser = next(profile.activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Professional", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Install Professional from:https://play.google.com/store/apps/details?id=com.zenbenex.professional&hl=en",
                share.getStringExtra(Intent.EXTRA_TEXT));

        profile.rateUsItem.outerLayout.performClick();
        Intent rate = next(profile.activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.zenbenex.professional", rate.getDataString());
    }

    @Test
    public void logoutGoesOfflineClearsTheSessionAndOpensLogin() throws Exception {
        ServiceProvider provider = loggedInProvider("9500000010");
        admin("service_provider_api/updateProfile", "service_provider_id=" + provider.getId() + "&is_online_offline=1");
        FragmentProfile profile = openProfile(null);
        profile.buttonLogout.performClick();
        settle();
        assertEquals("0", onServer(provider).getString("is_online_offline"));
        assertNull(SessionHelper.getServiceProvider(profile.context));
        assertEquals(LoginActivity.class.getName(), opened(profile.activity));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        answerPermissions(splash);
        waitUntil(() -> splash.buttonLogin.getVisibility() == View.VISIBLE);
        assertNull(next(splash));
    }

    @Test
    public void serverRefusalsShowTheirMessageAndKeepTheSession() {
        ServiceProvider provider = loggedInProvider("9500000011");
        provider.setId("999999");
        provider.setAuth_key("unknown");
        SessionHelper.saveServiceProvider(RuntimeEnvironment.getApplication(), provider);
        FragmentProfile profile = openProfile(null);
        assertTrue(ShadowToast.showedToast("Service provider not found"));

        int toasts = ShadowToast.shownToastCount();
        profile.buttonLogout.performClick();
        settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Service provider not found", ShadowToast.getTextOfLatestToast());
        assertNotNull(SessionHelper.getServiceProvider(profile.context));
        assertNull(next(profile.activity));
    }
}
