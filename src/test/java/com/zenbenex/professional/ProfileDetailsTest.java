/*
 * Exercises the provider's profile editing screens under Robolectric: business categories,
 * qualifications, service options, spoken languages, bank details, addresses, references and
 * availability slots. Each test logs in a separate provider, opens a screen, fills or toggles its
 * widgets, waits for the server round trip, then checks the result by reopening the screen or by
 * reading the provider back with saved. Waiting relies on screens showing a dialog while a request
 * is out, on spinners and adapters being set only after their data arrives, or on the screen
 * finishing once its save has been done. Rows of RecyclerViews come from a forced measure and
 * layout, so only positions that fit a 1080 by 1920 pixel area can be read.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.activities.profile.AddAvailabilityActivity;
import com.zenbenex.professional.activities.profile.AddressDetailsActivity;
import com.zenbenex.professional.activities.profile.BankDetailsActivity;
import com.zenbenex.professional.activities.profile.EditReferencesActivity;
import com.zenbenex.professional.activities.profile.MyAvailabilityActivity;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.activities.profile.ServiceDetailsActivity;

import org.json.JSONObject;
import multiselect.MultiSelectDialog;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileDetailsTest extends AppTest {

    /**
     * Error and toast texts are compared exactly, so these must match the app's strings character
     * for character.
     */
    private static final String REQUIRED = "This field is required";
    private static final String SAVED = "Data save successfully...";

    /** The provider as the server now holds it. */
    private static JSONObject saved(String id) throws Exception {
        // Reads the provider record straight from the server, independent of any screen, so stored
        // values can be checked directly.
        return new JSONObject(admin("service_provider_api/getServiceProviderById", "service_provider_id=" + id)).getJSONObject("data");
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void waitForReply() {
        // The dialog must have been shown by the preceding action before this is called. Otherwise
        // an older, already closed dialog is caught and the wait ends at once, or there is none
        // and the lambda fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> !dialog.isShowing());
    }

    private static View row(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        // Exact measure specs, followed by layout, make the layout manager create child views.
        // findViewByPosition gives null for any position that does not fit in the 1920-pixel
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String error(TextView view) {
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        return String.valueOf(view.getError());
    }

    private static boolean loaded(Spinner one, Spinner two) {
        // A spinner gets its adapter only when its list has been loaded, so both non-null means
        // the screen's data is in.
        return one.getAdapter() != null && two.getAdapter() != null;
    }

    private static boolean ticked(View row, int box) {
        return ((CheckBox) row.findViewById(box)).isChecked();
    }

    @Test
    public void serviceDetailsSavesMobilityOnlineAndSettlement() throws Exception {
        String id = loggedInProvider("9600000001").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        // Only the payment spinner matters here; it is passed as both arguments.
        waitUntil(() -> loaded(screen.spinnerPreferredPayment, screen.spinnerPreferredPayment));

        // Each change sends its own request behind a dialog, so each waits for its reply before
        // the next.
        screen.checkBoxMobility.performClick();
        waitForReply();
        screen.switchForOfflineAndOnline.performClick();
        waitForReply();
        screen.spinnerPreferredPayment.setSelection(1);
        // setSelection reports the change through a posted listener; idling runs it so the
        // settlement request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        waitForReply();
        JSONObject provider = saved(id);
        assertEquals("1", provider.getString("is_mobility_allowed"));
        assertEquals("1", provider.getString("is_online_offline"));
        // Spinner position 1 is stored as "2".
        assertEquals("2", provider.getString("prefer_payment_settlement"));

        Dialog last = ShadowDialog.getLatestDialog();
        ServiceDetailsActivity again = open(ServiceDetailsActivity.class);
        waitUntil(() -> loaded(again.spinnerPreferredPayment, again.spinnerPreferredPayment));
        // Showing the saved state sends nothing.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertTrue(again.checkBoxMobility.isChecked());
        assertTrue(again.switchForOfflineAndOnline.isChecked());
        assertEquals(1, again.spinnerPreferredPayment.getSelectedItemPosition());
    }

    @Test
    public void qualificationIsAddedThenEdited() throws Exception {
        String id = loggedInProvider("9600000002").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        screen.linearLayoutAddQualifications.performClick();
        ProfessionalDetailsActivity add = follow(screen, ProfessionalDetailsActivity.class);
        waitUntil(() -> loaded(add.spinnerEndingYear, add.spinnerQualifications));
        // Submitting empty shows the required error and sends nothing.
        add.buttonSubmit.performClick();
        assertEquals(REQUIRED, error(add.editTextInstituteName));

        add.editTextInstituteName.setText("City College");
        add.editTextSkills.setText("Wiring");
        // Positions 13 and 10 are read back below as 2012 and 2015, and the row shows the
        // institute with the end year in brackets.
        add.spinnerStartingYear.setSelection(13);
        add.spinnerEndingYear.setSelection(10);
        add.spinnerQualifications.setSelection(1);
        add.buttonSubmit.performClick();
        waitUntil(add::isFinishing);

        ServiceDetailsActivity back = open(ServiceDetailsActivity.class);
        waitUntil(() -> back.qualificationsAdapter != null);
        View row = back.qualificationsAdapter.getView(0, null, back.listViewQualificationsDetails);
        assertEquals("Diploma", text(row.findViewById(R.id.textViewQualifications)));
        assertEquals("City College (2015)", text(row.findViewById(R.id.textViewQualificationsType)));
        row.findViewById(R.id.linearLayoutOuter).performClick();
        ProfessionalDetailsActivity edit = follow(back, ProfessionalDetailsActivity.class);
        waitUntil(() -> loaded(edit.spinnerEndingYear, edit.spinnerQualifications));
        assertEquals("Wiring", text(edit.editTextSkills));
        assertEquals("2012", edit.spinnerStartingYear.getSelectedItem());
        assertEquals("Diploma", edit.spinnerQualifications.getSelectedItem());
        edit.editTextInstituteName.setText("Town College");
        // Editing changes the existing entry rather than adding one, so the server still holds a
        // single qualification with the new name.
        edit.buttonSubmit.performClick();
        waitUntil(edit::isFinishing);

        org.json.JSONArray list = saved(id).getJSONArray("user_qualifications");
        assertEquals(1, list.length());
        assertEquals("Town College", list.getJSONObject(0).getString("institution_name"));
        assertEquals("2015", list.getJSONObject(0).getString("end_year"));
    }

    @Test
    public void businessCategoriesAreEditedAfterLogin() throws Exception {
        String id = loggedInProvider("9600000003").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        screen.linearLayoutEditBusinessCategories.performClick();
        PrimaryBusinessActivity edit = follow(screen, PrimaryBusinessActivity.class);
        waitUntil(() -> edit.categoryAdapter != null);
        // Opened from the profile, the proceed button reads "Update".
        assertEquals("Update", text(edit.buttonProceed));

        // Ticking a category opens the price screen for it. With only instant booking ticked, the
        // profile later lists just the instant price for that category.
        row(edit.recyclerViewAllCategory, 1).findViewById(R.id.checkBox).performClick();
        BusinessOtherDetailsDialogActivity prices = follow(edit, BusinessOtherDetailsDialogActivity.class);
        prices.checkBoxInstantBooking.setChecked(true);
        prices.editTextPriceInstant.setText("300");
        prices.editTextPriceSchedule.setText("300");
        prices.editTextPriceContract.setText("250");
        prices.buttonSubmit.performClick();
        // Lets the price screen's submit finish before proceeding with the category choice.
        shadowOf(Looper.getMainLooper()).idle();
        edit.buttonProceed.performClick();
        waitUntil(edit::isFinishing);

        ServiceDetailsActivity back = open(ServiceDetailsActivity.class);
        waitUntil(() -> back.businessCategoriesAdapter != null);
        View shown = back.businessCategoriesAdapter.getView(0, null, back.listViewBusinessCategories);
        assertEquals("Electrician", text(shown.findViewById(R.id.textViewHeadingText)));
        assertEquals("Instant: 300 rs/hr", text(shown.findViewById(R.id.textViewSubHeadingText)));
        back.linearLayoutEditBusinessCategories.performClick();
        PrimaryBusinessActivity again = follow(back, PrimaryBusinessActivity.class);
        waitUntil(() -> again.categoryAdapter != null);
        assertFalse(ticked(row(again.recyclerViewAllCategory, 0), R.id.checkBox));
        assertTrue(ticked(row(again.recyclerViewAllCategory, 1), R.id.checkBox));
        // Taking the last one off is saved too.
        row(again.recyclerViewAllCategory, 1).findViewById(R.id.checkBox).performClick();
        again.buttonProceed.performClick();
        waitUntil(again::isFinishing);
        assertEquals(0, saved(id).getJSONArray("user_business_categories").length());
    }

    /**
     * Waits for the languages to load, because the dialog is built from them. Idling commits the
     * dialog fragment so it can be found by its tag.
     */
    private static MultiSelectDialog languageDialog(ServiceDetailsActivity screen) {
        waitUntil(() -> !screen.languageList.isEmpty());
        screen.linearLayoutEditLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MultiSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("multiSelectDialog");
    }

    @Test
    public void spokenLanguagesAreChosenAndCleared() throws Exception {
        String id = loggedInProvider("9600000004").getId();
        ServiceDetailsActivity screen = open(ServiceDetailsActivity.class);
        MultiSelectDialog cancelled = languageDialog(screen);
        row(cancelled.getDialog().findViewById(R.id.recycler_view), 1).performClick();
        // Cancelling drops the tick made in that dialog: the text stays empty and row 1 opens
        // unticked next time.
        cancelled.cancelButton.performClick();
        MultiSelectDialog dialog = languageDialog(screen);
        assertEquals("", text(screen.textViewLanguages));
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        assertFalse(ticked(row(list, 1), R.id.dialog_item_checkbox));
        row(list, 0).performClick();
        ((SearchView) dialog.getDialog().findViewById(R.id.search_view)).setQuery("BAN", false);
        assertEquals("Bangla", text(row(list, 0).findViewById(R.id.dialog_item_name)));
        row(list, 0).performClick();
        dialog.doneButton.performClick();
        // Done saves the choices, shows the saved toast and restarts the screen, which follow
        // picks up; the text lists the languages in the order they were ticked.
        waitUntil(screen::isFinishing);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        ServiceDetailsActivity reloaded = follow(screen, ServiceDetailsActivity.class);
        waitUntil(() -> !reloaded.languageList.isEmpty());
        assertEquals("English,Bangla", text(reloaded.textViewLanguages));
        // The listener sets no lower limit: every language can be taken off.
        MultiSelectDialog again = languageDialog(reloaded);
        RecyclerView rows = again.getDialog().findViewById(R.id.recycler_view);
        assertTrue(ticked(row(rows, 2), R.id.dialog_item_checkbox));
        row(rows, 0).performClick();
        row(rows, 2).performClick();
        again.doneButton.performClick();
        waitUntil(reloaded::isFinishing);
        assertEquals(0, saved(id).getJSONArray("user_languages").length());
    }

    @Test
    public void bankDetailsAreRequiredThenSaved() {
        loggedInProvider("9600000005");
        BankDetailsActivity bank = open(BankDetailsActivity.class);
        waitUntil(() -> loaded(bank.spinnerSelectBank, bank.spinnerAccountType));
        // Empty submit marks all three text fields as required at once.
        bank.buttonSubmit.performClick();
        assertEquals(REQUIRED, error(bank.editTextBeneficiary_name));
        assertEquals(REQUIRED, error(bank.editTextAccount_no));
        assertEquals(REQUIRED, error(bank.editTextIfs_code));

        bank.editTextBeneficiary_name.setText("Asha Rao");
        bank.editTextAccount_no.setText("123456789012");
        bank.editTextIfs_code.setText("SBIN0000001");
        // Position 1 in each spinner is read back after reopening as the bank name and the account
        // type.
        bank.spinnerSelectBank.setSelection(1);
        bank.spinnerAccountType.setSelection(1);
        bank.buttonSubmit.performClick();
        waitUntil(bank::isFinishing);

        BankDetailsActivity again = open(BankDetailsActivity.class);
        waitUntil(() -> loaded(again.spinnerSelectBank, again.spinnerAccountType));
        assertEquals("Asha Rao", text(again.editTextBeneficiary_name));
        assertEquals("SBIN0000001", text(again.editTextIfs_code));
        assertEquals("Punjab National Bank", again.spinnerSelectBank.getSelectedItem());
        assertEquals("Current", again.spinnerAccountType.getSelectedItem());
    }

    @Test
    public void addressesAreCheckedThenSaved() {
        loggedInProvider("9600000006");
        AddressDetailsActivity address = open(AddressDetailsActivity.class);
        waitUntil(() -> loaded(address.spinnerCity, address.spinnerPermanentCity));
        // A five-digit pin is rejected with the same required message as an empty field.
        address.editTextPinCode.setText("40001");
        address.buttonUpdate.performClick();
        assertEquals(REQUIRED, error(address.editTextCurrentAddress1));
        assertEquals(REQUIRED, error(address.editTextPinCode));

        address.editTextCurrentAddress1.setText("4 Hill Road");
        address.editTextPinCode.setText("411001");
        // Choosing a state loads that state's cities; the waits make sure the city spinners hold
        // the new list before a city is picked.
        address.spinnerState.setSelection(1);
        waitUntil(() -> address.cities.size() == 2);
        address.spinnerCity.setSelection(1);
        address.spinnerPermanentState.setSelection(2);
        waitUntil(() -> "Kolkata".equals(address.permanentCities.get(0).getName()));
        address.editTextPermanentAddress1.setText("9 Lake View");
        address.editTextPermanentPinCode.setText("700001");
        address.buttonUpdate.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        AddressDetailsActivity again = open(AddressDetailsActivity.class);
        // Reopened, the screen reloads both city lists for the saved states before selecting the
        // saved cities, so the wait checks both sizes.
        waitUntil(() -> again.cities.size() == 2 && again.permanentCities.size() == 1);
        assertEquals("4 Hill Road", text(again.editTextCurrentAddress1));
        assertEquals("Maharashtra", again.spinnerState.getSelectedItem());
        assertEquals("Pune", again.spinnerCity.getSelectedItem());
        assertEquals("West Bengal", again.spinnerPermanentState.getSelectedItem());
        assertEquals("Kolkata", again.spinnerPermanentCity.getSelectedItem());
        assertEquals("9 Lake View", text(again.editTextPermanentAddress1));
    }

    @Test
    public void referencesAreCheckedThenSaved() {
        loggedInProvider("9600000007");
        EditReferencesActivity references = open(EditReferencesActivity.class);
        // A two-letter name and a five-digit number are both rejected, while the complete second
        // reference passes. No dialog appears, because nothing is sent while any field fails.
        references.editTextName.setText("Al");
        references.editTextContactNumber.setText("98765");
        references.editTextName2.setText("Meera Das");
        references.editTextContactNumber2.setText("9876500002");
        references.buttonUpdate.performClick();
        assertEquals(REQUIRED, error(references.editTextName));
        assertEquals("Please enter a valid 10 digit mobile number", error(references.editTextContactNumber));
        assertNull(references.editTextName2.getError());
        assertNull(ShadowDialog.getLatestDialog());

        references.editTextName.setText("Ravi Kumar");
        references.editTextContactNumber.setText("9876500001");
        references.buttonUpdate.performClick();
        waitUntil(references::isFinishing);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        EditReferencesActivity again = open(EditReferencesActivity.class);
        // The second reference's name is the last field to fill, so waiting on it ensures the
        // whole reply is shown.
        waitUntil(() -> again.editTextName2.length() > 0);
        assertEquals("Ravi Kumar", text(again.editTextName));
        assertEquals("9876500001", text(again.editTextContactNumber));
        assertEquals("Meera Das", text(again.editTextName2));
    }

    @Test
    public void availabilityIsAddedThenDeleted() {
        loggedInProvider("9600000008");
        MyAvailabilityActivity list = open(MyAvailabilityActivity.class);
        waitUntil(() -> list.linearLayoutNoDataFound.getVisibility() == View.VISIBLE);
        list.fab_action.performClick();
        AddAvailabilityActivity add = follow(list, AddAvailabilityActivity.class);
        add.timePicker.setHour(9);
        add.timePicker.setMinute(5);
        add.timePickerEndTime.setHour(17);
        add.timePickerEndTime.setMinute(30);
        // Saving the slot shows the saved toast and closes the add screen.
        add.buttonDone.performClick();
        waitUntil(add::isFinishing);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());

        MyAvailabilityActivity shown = open(MyAvailabilityActivity.class);
        waitUntil(() -> shown.availabilityAdapter != null);
        View slot = row(shown.recyclerView, 0);
        // Times are shown zero-padded as hours and minutes, with "to" after the start time.
        assertEquals("09:05 to", text(slot.findViewById(R.id.textStartTime)));
        assertEquals("17:30", text(slot.findViewById(R.id.textEndTime)));
        // Deleting a slot finishes the list and starts it again, which follow picks up as
        // reloaded; its no-data layout confirms the slot is gone.
        slot.findViewById(R.id.textViewDelete).performClick();
        waitUntil(shown::isFinishing);
        MyAvailabilityActivity reloaded = follow(shown, MyAvailabilityActivity.class);
        waitUntil(() -> reloaded.linearLayoutNoDataFound.getVisibility() == View.VISIBLE);
        // A slot already gone: the server's answer is shown.
        slot.findViewById(R.id.textViewDelete).performClick();
        waitForReply();
        assertEquals("Availability not found", ShadowToast.getTextOfLatestToast());
    }
}
