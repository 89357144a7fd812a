/*
 * Drives the document screens against the API server that AppTest starts. Each test logs a
 * provider in, opens a screen, and feeds the image picker real JPEG files through a gallery or
 * camera result and the crop screen. It then reads back what the server stored through
 * getServiceProviderById. Screens built by open() or next() go into a list and are destroyed after
 * the test, because a live document screen keeps taking the date picker's events; screens reached
 * by follow() or hub() are not tracked.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadAadhaarCardActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPanCardActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPassportActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadPoliceDocumentsActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadProfilePhotosActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.zenbenex.professional.activities.profile.GstPanBankDetailsActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;
import com.zenbenex.professional.activities.util_fragments.FragmentImagePicker;
import com.zenbenex.professional.activities.util_fragments.FragmentOptionsWithArrow;
import com.zenbenex.professional.models.user.ServiceProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.minotix.events.DateSelectedEvent;
import app.session.SessionHelper;

/** Real image decoding (the picker shows the cropped file, Picasso shows the served one). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentsTest extends AppTest {

    /**
     * Holds every controller start() builds. JUnit makes a new instance for each test, so the list
     * starts empty, but it is never cleared. After a mid-test leaveScreens() it therefore still
     * holds screens that are already destroyed.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Leaves the document screens a test opened: they take the date picker's events until they stop. */
    @After
    public void leaveScreens() {
        // This runs as the @After step and also from inside a test; the isDestroyed check skips
        // screens that an earlier call already took down.
        for (ActivityController<? extends Activity> screen : opened) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    @Test
    public void uploadEachDocumentFromTheHubThenSubmit() throws Exception {
        String id = loggedInProvider("9200000001").getId();
        ActivityController<UploadDocumentActivity> controller = hub(id);
        UploadDocumentActivity hub = controller.get();
        // Continue, before any upload, shows a dialog whose message lists only the profile photo
        // and the Aadhaar card, each after a newline.
        hub.buttonContinue.performClick();
        assertEquals("\nProfile photo\nAadhaar card", text(ShadowDialog.getLatestDialog(), android.R.id.message));

        hub.profilePhotoOption.outerLayout.performClick();
        // This screen is reached with follow(), so it is not tracked; it finishes by itself once
        // its upload succeeds, which the wait checks.
        UploadProfilePhotosActivity photo = follow(hub, UploadProfilePhotosActivity.class);
        pickAndCrop(photo, photo.profilePicker, picture(photo, Color.RED));
        waitUntil(photo::isFinishing);

        // These are three parallel arrays matched by index: row i opens screens[i], and its upload
        // sets the server flag is_<documents[i]>_uploaded.
        FragmentOptionsWithArrow[] rows = {hub.aadhaarCardOption, hub.panCardOption, hub.passportOption, hub.policeVerificationOption};
        Class<?>[] screens = {UploadAadhaarCardActivity.class, UploadPanCardActivity.class, UploadPassportActivity.class,
                UploadPoliceDocumentsActivity.class};
        String[] documents = {"aadhaar_card", "pancard", "passport", "police_verification"};
        // For aadhaar_card the keys become aadhar_card_number and adhar_card_expiry_date. For the
        // other three the replace calls change nothing, giving for example pancard_number and
        // pancard_expiry_date.
        for (int i = 0; i < rows.length; i++) {
            // The server's keys spell Aadhaar three ways.
            String doc = documents[i], numberKey = doc.replace("aadhaar", "aadhar") + "_number", dateKey = doc.replace("aadhaar", "adhar") + "_expiry_date";
            rows[i].outerLayout.performClick();
            // next() is used rather than follow() so that the screen joins the opened list and the
            // leaveScreens() call at the end of the pass destroys it; a screen left alive would
            // also take the next pass's date.
            FragmentActivity screen = next(hub, screens[i].asSubclass(FragmentActivity.class));
            pickAndCrop(screen, (FragmentImagePicker) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_image_picker_front),
                    picture(screen, Color.GREEN));
            // Each poll makes a server call through admin(), so the wait ends only once the server
            // has recorded the upload.
            waitUntil(() -> document(id, "is_" + doc + "_uploaded").equals("1"));

            TextView number = screen.findViewById(R.id.textViewNumber);
            TextView expiry = screen.findViewById(R.id.textViewExpiryDate);
            assertEquals("Tap to enter the number", number.getText().toString());
            assertEquals("Tap to select the expiry date", expiry.getText().toString());
            // Tapping the number opens an AlertDialog with an EditText. Its positive button puts
            // the typed value into the row, and the later wait confirms that it reached the
            // server.
            number.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            find(dialog.getWindow().getDecorView(), EditText.class).setText("N-" + doc);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals("N-" + doc, number.getText().toString());

            expiry.performClick();
            // The date picker is opened with follow() and is not tracked; it finishes itself on
            // Done.
            DatePickerActivity picker = follow(screen, DatePickerActivity.class);
            assertEquals("Set Expiry Date", picker.textViewHeadingText.getText().toString());
            // DatePicker months count from zero, so month 4, day 9 shows as 05-09. The year is
            // 2030 plus the loop index, so the PAN card at index 1 gets 2031.
            picker.datePicker.updateDate(2030 + i, 4, 9);
            picker.buttonDone.performClick();
            assertTrue(picker.isFinishing());
            String date = (2030 + i) + "-05-09";
            assertEquals(date, expiry.getText().toString());
            // The number and the date are entered separately, so the wait needs both of them on
            // the server.
            waitUntil(() -> document(id, dateKey).equals(date) && document(id, numberKey).equals("N-" + doc));
            leaveScreens(); // back to the hub
        }

        // The hub goes through a full stop and restart. The test then waits for the police row,
        // the last one uploaded, to show its tick, and checks the other four rows without waiting.
        controller.pause().stop().restart().resume();
        waitUntil(() -> ticked(hub.policeVerificationOption));
        for (FragmentOptionsWithArrow row : new FragmentOptionsWithArrow[]{hub.profilePhotoOption, hub.aadhaarCardOption, hub.panCardOption, hub.passportOption}) {
            assertTrue(ticked(row));
        }
        hub.panCardOption.outerLayout.performClick();
        UploadPanCardActivity pan = next(hub, UploadPanCardActivity.class);
        assertEquals("N-pancard", pan.textViewNumber.getText().toString());
        assertEquals("2031-05-09", pan.textViewExpiryDate.getText().toString());

        // Once every document is uploaded, Continue opens the verification dialog, and the server
        // marks the documents as submitted.
        hub.buttonContinue.performClick();
        waitUntil(() -> hub.verificationDialog != null);
        assertEquals("Your documents are pending for approval.", text(hub.verificationDialog, android.R.id.message));
        assertEquals("1", saved(id).get("is_document_submitted").getAsString());
        hub.verificationDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void datePickerPostsTheDateOnlyOnDone() {
        // The extra date fills both the heading and the picker. Cancel and the two areas around
        // the dialog are each tried, each on a newly built picker.
        Intent expiry = new Intent().putExtra("usageFor", "expiry_date").putExtra("date_pre_selected", "2031-03-15");
        for (int close : new int[]{R.id.buttonCancel, R.id.linearLayoutCloseDialogRegion1, R.id.linearLayoutCloseDialogRegion2}) {
            DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, expiry).setup().get();
            assertEquals("2031-03-15", picker.textViewHeadingText.getText().toString());
            // Months count from zero, so month 03 of the preset date reads back as 2.
            assertEquals("2031 2 15", picker.datePicker.getYear() + " " + picker.datePicker.getMonth() + " " + picker.datePicker.getDayOfMonth());
            assertTrue(picker.datePicker.getMinDate() > System.currentTimeMillis() - 60000);
            picker.findViewById(close).performClick();
            assertTrue(picker.isFinishing());
            // Closing in any of these three ways finishes the screen without posting a sticky
            // DateSelectedEvent.
            assertNull(EventBus.getDefault().getStickyEvent(DateSelectedEvent.class));
        }

        // A picker given only a title has a maximum date within three days of now. Done with no
        // preset date posts 2000-01-01, and removeStickyEvent also clears it for later tests.
        DatePickerActivity dob = Robolectric.buildActivity(DatePickerActivity.class, new Intent().putExtra("dialog_title", "Date of birth")).setup().get();
        assertEquals("Date of birth", dob.textViewHeadingText.getText().toString());
        assertTrue(dob.datePicker.getMaxDate() < System.currentTimeMillis() + 3 * 86400000L);
        dob.buttonDone.performClick();
        assertEquals("2000-01-01", EventBus.getDefault().removeStickyEvent(DateSelectedEvent.class).date);
    }

    @Test
    public void viewMyDocumentsShowsEachDocumentAndOpensTheHub() throws Exception {
        ServiceProvider provider = loggedInProvider("9200000003");
        // open() passes the provider's id and auth key as extras, and the screen is tracked in
        // opened.
        UploadPassportActivity passport = open(UploadPassportActivity.class, provider);
        pickAndCrop(passport, passport.frontImagePicker, picture(passport, Color.BLUE));
        waitUntil(() -> document(provider.getId(), "is_passport_uploaded").equals("1"));
        admin("service_provider_api/updateDocumentDetails", "service_provider_id=" + provider.getId()
                + "&pancard_number=ABCDE1234F&passport_expiry_date=2030-01-01");
        // Logging in again makes the session hold a provider from a login made after these
        // changes; the details screen is built with no intent extras.
        loggedInProvider("9200000003");

        GstPanBankDetailsActivity view = Robolectric.buildActivity(GstPanBankDetailsActivity.class).setup().get();
        assertEquals("Number: ABCDE1234F", view.panCardFragment.textValueNumber.getText().toString());
        assertEquals("Expiry date: 2030-01-01", view.passportFragment.textValueExpiryDate.getText().toString());
        assertEquals("Number: ", view.policeVerificationFragment.textValueNumber.getText().toString());
        // Picasso hands finished images over in batches after 200 ms of the (paused) clock.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // centre() returns 0, whose blue part is 0, until a bitmap is shown, so polling goes
            // on until the blue upload is drawn.
            return Color.blue(centre(view.passportFragment.squareImageFront)) > 200;
        });

        view.passportFragment.textViewEditDetails.performClick();
        UploadDocumentActivity hub = follow(view, UploadDocumentActivity.class);
        waitUntil(() -> hub.serviceProvider != null);
        assertTrue(ticked(hub.passportOption));
    }

    @Test
    public void hubLogoutAsksFirstThenClearsTheSession() {
        String id = loggedInProvider("9200000004").getId();
        UploadDocumentActivity hub = hub(id).get();
        // The home button asks before logging out. The negative answer keeps the session, and the
        // positive one ends it and starts the splash screen.
        shadowOf(hub).clickMenuItem(android.R.id.home);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(ask.isShowing());
        assertTrue(SessionHelper.isLoggedIn(hub));

        shadowOf(hub).clickMenuItem(android.R.id.home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(SessionHelper.isLoggedIn(hub));
        follow(hub, SplashScreenActivity.class);
    }

    @Test
    public void serverErrorsAreShown() throws Exception {
        // The server does not know this id and auth key, so each screen's request gets the
        // server's not-found message as a toast.
        ServiceProvider unknown = new ServiceProvider();
        unknown.setId("0");
        unknown.setAuth_key("none");
        ShadowToast.reset();
        open(UploadDocumentActivity.class, unknown);
        waitForToast("Service provider not found");

        ShadowToast.reset();
        UploadProfilePhotosActivity photo = open(UploadProfilePhotosActivity.class, unknown);
        pickAndCrop(photo, photo.profilePicker, picture(photo, Color.RED));
        waitForToast("Service provider not found");
        assertFalse(photo.isFinishing());

        ShadowToast.reset();
        open(UploadPanCardActivity.class, unknown).textViewNumber.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Service provider not found");
    }

    @Test
    public void imagePickerTakesCameraShotsAndReportsCropErrors() throws Exception {
        ServiceProvider provider = loggedInProvider("9200000005");
        UploadPoliceDocumentsActivity police = open(UploadPoliceDocumentsActivity.class, provider);
        FragmentImagePicker picker = police.backImagePicker;
        // Item 0 of the picker's list is the camera. Without CAMERA granted, the first choice only
        // asks for the permission; after the grant, the same choice starts an ACTION_IMAGE_CAPTURE
        // intent.
        choose(picker, 0);
        assertEquals(Manifest.permission.CAMERA, shadowOf(police).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(police.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        choose(picker, 0);
        IntentForResult camera = shadowOf(police).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture goes to the Uri that the picker put in EXTRA_OUTPUT, and the result carries
        // no data, so the picker reads the shot from that Uri.
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(police.getContentResolver().openOutputStream(shot), Color.YELLOW);
        shadowOf(police).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(police);
        // The back image's URL on the server gains an uploads path once the cropped shot is
        // uploaded.
        waitUntil(() -> document(provider.getId(), "police_verification_back_url").contains("/uploads/"));

        ShadowToast.reset();
        // An empty file cannot be decoded, so the crop screen fails at once, the picker shows the
        // error toast, and no image path is kept.
        File broken = File.createTempFile("broken", ".jpg", police.getCacheDir());
        pickAndCrop(police, police.frontImagePicker, broken);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to decode image"));

        assertNull(police.frontImagePicker.imagePath);
    }

    /** The hub as the password screen opens it, loaded. */
    private static ActivityController<UploadDocumentActivity> hub(String id) {
        // The hub is built with only the provider id and is not tracked in opened; the wait lasts
        // until it has loaded the provider from the server.
        ActivityController<UploadDocumentActivity> controller = Robolectric.buildActivity(UploadDocumentActivity.class,
                new Intent().putExtra("service_provider_id", id)).setup();
        waitUntil(() -> controller.get().serviceProvider != null);
        return controller;
    }

    private <T extends Activity> T open(Class<T> type, ServiceProvider provider) {
        return start(type, new Intent().putExtra("service_provider_id", provider.getId()).putExtra("auth_key", provider.getAuth_key()));
    }

    /** The screen that from started, as follow() builds it. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void choose(FragmentImagePicker picker, int item) {
        // Tapping the picker's image opens its list dialog. The item click goes straight to that
        // dialog's list view, with the position also passed as the id.
        picker.imageView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Picks the file from the gallery and crops it, as the user would. */
    private static void pickAndCrop(Activity host, FragmentImagePicker picker, File file) {
        // Item 1 is the gallery; the result returns the file's Uri as the chosen content.
        choose(picker, 1);
        IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop(host);
    }

    /** Answers the crop screen the picker opened with its Crop button (absent when it failed at once). */
    private static void crop(Activity host) {
        // The crop screen is built from the intent the picker started. Whatever result it sets,
        // success or error, is passed back to the host unchanged, and the first Button found is
        // taken as Crop.
        IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        Button button = find(cropper.getWindow().getDecorView(), Button.class);
        if (button != null) {
            button.performClick();
        }
        shadowOf(host).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** A small 4:3 picture in one colour. */
    private static void write(OutputStream out, int color) throws Exception {
        // This makes an 80 by 60 bitmap filled with one colour and saves it as JPEG at quality 90.
        // The stream is closed here, including the content Uri stream from the camera test.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    private static File picture(Activity host, int color) throws Exception {
        File file = File.createTempFile("picked", ".jpg", host.getCacheDir());
        write(new FileOutputStream(file), color);
        return file;
    }

    /**
     * Reads the middle pixel of the shown bitmap, or returns 0 when the drawable is not a
     * BitmapDrawable or has no bitmap.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        return bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The icon, drawn as the row draws it, shows the tick colour. */
    private static boolean ticked(FragmentOptionsWithArrow option) {
        // Draws the row's icon drawable into an 8 by 8 bitmap and compares its middle pixel (4, 4)
        // with the light green colour resource.
        Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        option.iconView.getDrawable().setBounds(0, 0, 8, 8);
        option.iconView.getDrawable().draw(new Canvas(shown));
        return shown.getPixel(4, 4) == option.getResources().getColor(R.color.light_green_color);
    }

    /** The provider as the server now holds it. */
    private static JsonObject saved(String id) {
        String reply = admin("service_provider_api/getServiceProviderById", "service_provider_id=" + id);
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    private static String document(String id, String key) {
        // Reads a field of data.user_documents as a string; a missing key fails here instead of
        // giving null.
        return saved(id).getAsJsonObject("user_documents").get(key).getAsString();
    }

    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first, checking the view itself and then each child in order; it returns the
     * first match, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
