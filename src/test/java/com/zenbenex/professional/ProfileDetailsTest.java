package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import org.json.JSONObject;
import multiselect.MultiSelectDialog;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileDetailsTest extends AppTest {

    /** A phone always has an ANDROID_ID; the app sends it with every request. */
    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9600a1b2c3d4e5f6");
    }

    /** The provider as the server now holds it. */
    private static JSONObject saved(String id) throws Exception {
        return new JSONObject(admin("service_provider_api/getServiceProviderById", "service_provider_id=" + id)).getJSONObject("data");
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits until the progress dialog that the last click opened is gone. */
    private static void waitForReply() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> !dialog.isShowing());
    }

    /** The row the list shows at that position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void serviceDetailsSavesMobilityOnlineAndSettlement() throws Exception {
        String id = loggedInProvider("9600000001").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        waitUntil(() -> screen.spinnerPreferredPayment.getAdapter() != null && screen.languageList.size() == 3);
        assertFalse(screen.checkBoxMobility.isChecked());

        screen.checkBoxMobility.performClick();
        waitForReply();
        screen.switchForOfflineAndOnline.performClick();
        waitForReply();
        screen.spinnerPreferredPayment.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitForReply();
        JSONObject provider = saved(id);
        assertEquals("1", provider.getString("is_mobility_allowed"));
        assertEquals("1", provider.getString("is_online_offline"));
        assertEquals("2", provider.getString("prefer_payment_settlement"));

        ServiceDetailsActivity again = open(ServiceDetailsActivity.class);
        waitUntil(() -> again.spinnerPreferredPayment.getAdapter() != null);
        assertTrue(again.checkBoxMobility.isChecked());
        assertTrue(again.switchForOfflineAndOnline.isChecked());
        assertEquals(1, again.spinnerPreferredPayment.getSelectedItemPosition());
    }

    @Test
    public void qualificationIsAddedThenEdited() throws Exception {
        String id = loggedInProvider("9600000002").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        waitUntil(() -> screen.qualificationsAdapter != null);
        assertEquals(0, screen.qualificationsAdapter.getCount());
        screen.linearLayoutAddQualifications.performClick();
        ProfessionalDetailsActivity add = follow(screen, ProfessionalDetailsActivity.class);
        waitUntil(() -> add.spinnerEndingYear.getAdapter() != null && add.spinnerQualifications.getAdapter() != null);
        add.buttonSubmit.performClick();
        assertEquals("This field is required", add.editTextInstituteName.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        add.editTextInstituteName.setText("City College");
        add.editTextSkills.setText("Wiring");
        add.spinnerStartingYear.setSelection(13);
        add.spinnerEndingYear.setSelection(10);
        add.spinnerQualifications.setSelection(1);
        add.buttonSubmit.performClick();
        waitUntil(add::isFinishing);

        ServiceDetailsActivity back = open(ServiceDetailsActivity.class);
        waitUntil(() -> back.qualificationsAdapter != null);
        View row = back.qualificationsAdapter.getView(0, null, back.listViewQualificationsDetails);
        assertEquals("Diploma", text(row, R.id.textViewQualifications));
        assertEquals("City College (2015)", text(row, R.id.textViewQualificationsType));
        row.findViewById(R.id.linearLayoutOuter).performClick();
        ProfessionalDetailsActivity edit = follow(back, ProfessionalDetailsActivity.class);
        waitUntil(() -> edit.spinnerEndingYear.getAdapter() != null && edit.spinnerQualifications.getAdapter() != null);
        assertEquals("Wiring", edit.editTextSkills.getText().toString());
        assertEquals("2012", edit.spinnerStartingYear.getSelectedItem());
        assertEquals("Diploma", edit.spinnerQualifications.getSelectedItem());
        edit.editTextInstituteName.setText("Town College");
        edit.buttonSubmit.performClick();
        waitUntil(edit::isFinishing);

        org.json.JSONArray list = saved(id).getJSONArray("user_qualifications");
        assertEquals(1, list.length());
        assertEquals("Town College", list.getJSONObject(0).getString("institution_name"));
        assertEquals("2015", list.getJSONObject(0).getString("end_year"));
    }

    @Test
    public void businessCategoriesAreEditedAfterLogin() {
        loggedInProvider("9600000003");
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        waitUntil(() -> screen.businessCategoriesAdapter != null);
        assertEquals(0, screen.businessCategoriesAdapter.getCount());
        screen.linearLayoutEditBusinessCategories.performClick();
        PrimaryBusinessActivity edit = follow(screen, PrimaryBusinessActivity.class);
        waitUntil(() -> edit.categoryAdapter != null);
        assertEquals("Update", edit.buttonProceed.getText().toString());

        row(edit.recyclerViewAllCategory, 1).findViewById(R.id.checkBox).performClick();
        BusinessOtherDetailsDialogActivity prices = follow(edit, BusinessOtherDetailsDialogActivity.class);
        prices.checkBoxInstantBooking.setChecked(true);
        prices.editTextPriceInstant.setText("300");
        prices.editTextPriceSchedule.setText("300");
        prices.editTextPriceContract.setText("250");
        prices.buttonSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.buttonProceed.performClick();
        waitUntil(edit::isFinishing);

        ServiceDetailsActivity back = open(ServiceDetailsActivity.class);
        waitUntil(() -> back.businessCategoriesAdapter != null);
        View shown = back.businessCategoriesAdapter.getView(0, null, back.listViewBusinessCategories);
        assertEquals("Electrician", text(shown, R.id.textViewHeadingText));
        assertEquals("Instant: 300 rs/hr", text(shown, R.id.textViewSubHeadingText));
        back.linearLayoutEditBusinessCategories.performClick();
        PrimaryBusinessActivity again = follow(back, PrimaryBusinessActivity.class);
        waitUntil(() -> again.categoryAdapter != null);
        assertFalse(((CheckBox) row(again.recyclerViewAllCategory, 0).findViewById(R.id.checkBox)).isChecked());
        assertTrue(((CheckBox) row(again.recyclerViewAllCategory, 1).findViewById(R.id.checkBox)).isChecked());
    }

    /** The language dialog that the languages row opened on the screen. */
    private static MultiSelectDialog languageDialog(ServiceDetailsActivity screen) {
        waitUntil(() -> screen.languageList.size() == 3);
        screen.linearLayoutEditLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MultiSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("multiSelectDialog");
    }

    @Test
    public void spokenLanguagesAreChosenAndCleared() throws Exception {
        String id = loggedInProvider("9600000004").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        MultiSelectDialog dialog = languageDialog(screen);
        assertEquals("", screen.textViewLanguages.getText().toString());
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        assertEquals("English", text(row(list, 0), R.id.dialog_item_name));
        row(list, 0).performClick();
        row(list, 2).performClick();
        dialog.doneButton.performClick();
        waitUntil(screen::isFinishing);
        assertEquals("Data save successfully...", ShadowToast.getTextOfLatestToast());

        ServiceDetailsActivity reloaded = follow(screen, ServiceDetailsActivity.class);
        waitUntil(() -> reloaded.languageList.size() == 3);
        assertEquals("English,Bangla", reloaded.textViewLanguages.getText().toString());
        // The listener sets no lower limit: every language can be taken off.
        MultiSelectDialog again = languageDialog(reloaded);
        RecyclerView rows = again.getDialog().findViewById(R.id.recycler_view);
        assertTrue(((CheckBox) row(rows, 2).findViewById(R.id.dialog_item_checkbox)).isChecked());
        row(rows, 0).performClick();
        row(rows, 2).performClick();
        again.doneButton.performClick();
        waitUntil(reloaded::isFinishing);
        assertEquals(0, saved(id).getJSONArray("user_languages").length());
    }
}
