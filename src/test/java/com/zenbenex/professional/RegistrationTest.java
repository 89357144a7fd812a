/*
 * Drives the registration screens under Robolectric, from OTP entry through category picking to
 * account creation, and checks each screen's validation and what the server then stores.
 * categoriesScreen asks the server for a registration OTP, types it into the OTP screen and
 * returns the category list once it has loaded. row, tick and prices then act on that list and on
 * the per-category price dialog it opens. createAccountScreen skips the earlier screens by giving
 * the account form one parsed category in its intent, and submit fills that form validly. Each
 * test uses a different mobile number, and server-side results are read back through admin calls.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;
import com.zenbenex.professional.activities.auth.registration.BusinessOtherDetailsDialogActivity;
import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.activities.auth.registration.adapter.BusinessRecyclerViewAdapter;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.other.WebViewActivity;
import com.zenbenex.professional.extra_classes.ApplicationClass;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class RegistrationTest extends AppTest {

    /** The categories screen, as the OTP screen opens it after a registration OTP. */
    private static PrimaryBusinessActivity categoriesScreen(String mobile) {
        // The server's reply is JSON whose otp field holds the code, so the test types the same
        // code the screen compares against.
        String otp = JsonParser.parseString(admin("api/sendOTPToMobileNumber", "mobile_number=" + mobile)).getAsJsonObject().get("otp").getAsString();
        // The global mobile number is set as well as the intent extra, matching what the login
        // path leaves behind before this screen opens.
        ApplicationClass.mobileNumber = mobile;
        // With for_which_work set to registration, a matched OTP is followed to the categories
        // screen below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchOtpActivity.class)
                .putExtra("otp", otp).putExtra("for_which_work", "registration").putExtra("mobile_number", mobile);
        MatchOtpActivity otpScreen = Robolectric.buildActivity(MatchOtpActivity.class, intent).setup().get();
        EditText[] boxes = {otpScreen.editTextOtpNumber1, otpScreen.editTextOtpNumber2, otpScreen.editTextOtpNumber3, otpScreen.editTextOtpNumber4};
        // One character goes into each box, so this assumes a four-character OTP; a shorter code
        // would make substring throw.
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
        otpScreen.buttonNext.performClick();
        PrimaryBusinessActivity screen = follow(otpScreen, PrimaryBusinessActivity.class);
        // The list is used only after its progress bar hides, which the tests take to mean that
        // the categories have loaded.
        waitUntil(() -> screen.linearLayoutProgressBar.getVisibility() == View.GONE);
        return screen;
    }

    /**
     * The RecyclerView is measured and laid out at a fixed 480 by 1600 pixels so it creates and
     * binds child views under Robolectric. Only those attached children are scanned for a matching
     * title, so a row outside that area is not found and the test fails naming the title.
     */
    private static BusinessRecyclerViewAdapter.ViewHolder row(PrimaryBusinessActivity screen, String title) {
        RecyclerView list = screen.recyclerViewAllCategory;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            BusinessRecyclerViewAdapter.ViewHolder holder = (BusinessRecyclerViewAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.textViewFieldItem.getText().toString().equals(title)) {
                return holder;
            }
        }
        // fail throws an AssertionError, so the null return is never reached.
        fail("no row " + title);
        return null;
    }

    /**
     * Ticking an unticked row's checkbox opens the price dialog as its own activity, which is
     * returned for the caller to fill.
     */
    private static BusinessOtherDetailsDialogActivity tick(PrimaryBusinessActivity screen, String title) {
        row(screen, title).checkBox.performClick();
        return follow(screen, BusinessOtherDetailsDialogActivity.class);
    }

    /**
     * Only the three price fields are set; callers tick the booking-type checkboxes themselves
     * before calling this.
     */
    private static void prices(BusinessOtherDetailsDialogActivity dialog, String instant, String schedule, String contract) {
        dialog.editTextPriceInstant.setText(instant);
        dialog.editTextPriceSchedule.setText(schedule);
        dialog.editTextPriceContract.setText(contract);
        dialog.buttonSubmit.performClick();
    }

    @Test
    public void pickedCategoriesWithPricesGoOnToCreateAccount() {
        PrimaryBusinessActivity screen = categoriesScreen("9110000001");
        // Plumber must be visible before any filtering; row fails the test if the unfiltered list
        // lacks it.
        row(screen, "Plumber");
        // The upper-case query still narrows the list to the single Electrician entry, so the
        // filter ignores case.
        screen.editTextSearch.setText("ELEC");
        assertEquals(1, screen.recyclerViewAllCategory.getAdapter().getItemCount());

        BusinessOtherDetailsDialogActivity dialog = tick(screen, "Electrician");
        assertEquals("Electrician", dialog.textViewCategoryName.getText().toString());
        // Only instant and contract are ticked, so the row summary checked below lists those two,
        // while the schedule price of 300 is still carried on to the account form.
        dialog.checkBoxInstantBooking.setChecked(true);
        dialog.checkboxContractBooking.setChecked(true);
        prices(dialog, "200", "300", "500");
        // A valid submit finishes the dialog and leaves the row ticked in the list behind it.
        assertTrue(dialog.isFinishing());
        BusinessRecyclerViewAdapter.ViewHolder electrician = row(screen, "Electrician");
        assertTrue(electrician.checkBox.isChecked());
        assertEquals("Instant: 200 rs/hr Contract: 500 rs/hr", electrician.textViewFieldItem2.getText().toString());

        // The search is cleared before proceeding; only the one ticked category reaches the
        // account form.
        screen.editTextSearch.setText("");
        screen.buttonProceed.performClick();
        CreateAccountActivity create = follow(screen, CreateAccountActivity.class);
        // The form receives exactly the ticked category with its prices, and shows the mobile
        // number after the localized label.
        assertEquals(1, create.mainCategories.size());
        assertEquals("Electrician", create.mainCategories.get(0).getTitle());
        assertEquals("300", create.mainCategories.get(0).getPrice_per_hour_schedule());
        assertEquals(create.getString(R.string.CreateAccountActivity_Mobile) + " 9110000001", create.textViewMobile.getText().toString());
    }

    @Test
    public void categoryNeedsValidPricesAndClosingUnticksIt() {
        PrimaryBusinessActivity screen = categoriesScreen("9110000002");
        // Proceeding with nothing ticked is refused with a toast and no screen change.
        screen.buttonProceed.performClick();
        assertEquals(screen.getString(R.string.PrimaryBusinessActivity_select_one_cat), ShadowToast.getTextOfLatestToast());

        BusinessOtherDetailsDialogActivity dialog = tick(screen, "Cook");
        // All-empty prices mark instant and contract as required.
        prices(dialog, "", "", "");
        assertEquals("Required!", dialog.editTextPriceInstant.getError().toString());
        assertEquals("Required!", dialog.editTextPriceContract.getError().toString());
        // A schedule price of 30 lies below the 50 to 1000 range, so that field gets the range
        // message and the dialog stays open.
        prices(dialog, "200", "30", "5000");
        assertEquals("Price should be between 50 and 1000!", dialog.editTextPriceSchedule.getError().toString());
        assertFalse(dialog.isFinishing());
        // Closing with the close icon instead of submitting leaves the row unticked.
        dialog.materialIconViewClose.performClick();
        assertFalse(row(screen, "Cook").checkBox.isChecked());

        dialog = tick(screen, "Plumber");
        // Back press acts like the close icon and also unticks the row.
        dialog.onBackPressed();
        assertFalse(row(screen, "Plumber").checkBox.isChecked());

        dialog = tick(screen, "Plumber");
        dialog.checkBoxInstantBooking.setChecked(true);
        // A price of 100 in each field is within range, so the dialog submits and the row's price
        // summary line becomes visible.
        prices(dialog, "100", "100", "100");
        assertEquals(View.VISIBLE, row(screen, "Plumber").textViewFieldItem2.getVisibility());
        // Clicking a ticked checkbox unticks it and hides the summary again.
        row(screen, "Plumber").checkBox.performClick();
        assertEquals(View.GONE, row(screen, "Plumber").textViewFieldItem2.getVisibility());
        screen.buttonProceed.performClick();
        assertEquals(screen.getString(R.string.PrimaryBusinessActivity_select_one_cat), ShadowToast.getTextOfLatestToast());
        // Nothing was started by the refused proceed, so the list cannot move on once every row is
        // unticked.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Builds the account form directly with one category parsed from JSON; its contract price of
     * 170 is the value later checked on the server.
     */
    private static CreateAccountActivity createAccountScreen(String mobile) {
        ApplicationClass.mobileNumber = mobile;
        BusinessCategory plumber = new Gson().fromJson("{\"id\":\"1\",\"title\":\"Plumber\",\"selected\":1,\"instant_booking\":\"1\","
                + "\"schedule_booking\":\"0\",\"contract_booking\":\"1\",\"price_per_hour_instant\":\"150\","
                + "\"price_per_hour_schedule\":\"160\",\"price_per_hour_contract\":\"170\",\"download_data\":\"0\"}", BusinessCategory.class);
        ArrayList<BusinessCategory> picked = new ArrayList<>();
        picked.add(plumber);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class).putExtra("mainCategoriesArrayList", picked);
        return Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
    }

    /** Fills the form validly, once the cities have loaded, and submits it. */
    private static void submit(CreateAccountActivity create) {
        // Cities load after the states do; submitting before a city is selected gives the
        // blank-city toast seen in the next test.
        waitUntil(() -> create.spinnerCityDropDown.getSelectedItem() != null);
        create.editTextFirstName.setText("Meena");
        create.editTextLastName.setText("Das");
        create.editTextEmailAddress.setText("meena@example.com");
        // Seven characters including a digit passes the form's password check, unlike the
        // three-letter password refused later.
        create.editTextPassword.setText("secret9");
        create.editTextEmergencyPersonName.setText("Arun");
        create.editTextEmergencyPersonRelationShip.setText("Brother");
        create.editTextEmergencyContactMobile.setText("9119999999");
        create.buttonCreateNewAccount.performClick();
    }

    @Test
    public void createAccountRegistersTheProvider() {
        String mobile = "9110000003";
        CreateAccountActivity create = createAccountScreen(mobile);
        waitUntil(() -> create.spinnerCityDropDown.getSelectedItem() != null);
        // Before any choice, the first state and its first city are selected.
        assertEquals("Delhi", create.spinnerStateDropDown.getSelectedItem());
        assertEquals("New Delhi", create.spinnerCityDropDown.getSelectedItem());
        // Picking another state reloads the cities; waiting for Pune makes sure the new list has
        // replaced the old one before a city is chosen.
        create.spinnerStateDropDown.setSelection(1);
        waitUntil(() -> create.cityNames.contains("Pune"));
        create.spinnerCityDropDown.setSelection(1);

        // The gender buttons act as one group: Other clears Female, and the server later stores
        // Other as gender 3.
        create.radioButtonFemale.performClick();
        create.radioButtonOther.performClick();
        assertFalse(create.radioButtonFemale.isChecked());
        assertTrue(create.radioButtonOther.isChecked());
        submit(create);
        // Registration waits on the server's reply, so the test waits for the upload screen's
        // intent before following it.
        waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        UploadDocumentActivity upload = follow(create, UploadDocumentActivity.class);
        // The new provider's id arrives through the upload screen's extra and is used to read the
        // saved record back.
        String id = upload.getIntent().getStringExtra("service_provider_id");

        JsonObject provider = JsonParser.parseString(admin("service_provider_api/getServiceProviderById", "service_provider_id=" + id))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(mobile, provider.get("mobile_number").getAsString());
        assertEquals("3", provider.get("gender").getAsString());
        assertEquals("Maharashtra", provider.getAsJsonObject("user_address").get("present_state_name").getAsString());
        assertEquals("Pune", provider.getAsJsonObject("user_address").get("present_city_name").getAsString());
        JsonObject category = provider.getAsJsonArray("user_business_categories").get(0).getAsJsonObject();
        assertEquals("Plumber", category.get("category_name").getAsString());
        // The contract price from the passed category ends up on the server.
        assertEquals("170", category.get("price_hour_contract").getAsString());
        // A login with the form's password shows that it was stored and works.
        String login = admin("service_provider_api/loginServiceProvider", "mobile_number=" + mobile + "&password=secret9");
        assertEquals("success", JsonParser.parseString(login).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void createAccountRefusesBadFieldsAndATakenNumber() {
        // Registering this number on the server first makes the later valid submit fail as a
        // duplicate.
        admin("service_provider_api/saveRegisterServiceProvider", "mobile_number=9110000004&password=secret1&first_name=Ravi");
        CreateAccountActivity create = createAccountScreen("9110000004");
        waitUntil(() -> create.spinnerCityDropDown.getSelectedItem() != null);
        create.spinnerStateDropDown.setSelection(3); // Goa, which has no cities yet
        // Waiting until the city adapter is empty makes sure the state change has taken effect
        // before submitting.
        waitUntil(() -> create.spinnerCityDropDown.getAdapter().getCount() == 0);
        create.editTextEmailAddress.setText("meena@");
        create.editTextPassword.setText("abc");
        create.editTextEmergencyContactMobile.setText("12345");
        // One submit reports every invalid field at once, along with the blank-city toast.
        create.buttonCreateNewAccount.performClick();
        assertEquals("You can't left blank city", ShadowToast.getTextOfLatestToast());
        assertEquals(create.getString(R.string.validateEmail), create.editTextEmailAddress.getError().toString());
        assertEquals(create.getString(R.string.validateMessageRequired), create.editTextFirstName.getError().toString());
        assertEquals(create.getString(R.string.validatePassword), create.editTextPassword.getError().toString());
        assertEquals(create.getString(R.string.validateMessageRequired), create.editTextEmergencyPersonName.getError().toString());
        assertEquals(create.getString(R.string.validateMessageRequired), create.editTextEmergencyPersonRelationShip.getError().toString());
        assertEquals(create.getString(R.string.validateMessageMobile), create.editTextEmergencyContactMobile.getError().toString());

        // Toasts are counted first, because the duplicate reply arrives later and the earlier
        // blank-city toast must not satisfy the check.
        int toasts = ShadowToast.shownToastCount();
        // Back to the first state, whose cities exist, so only the taken number is left to be
        // refused.
        create.spinnerStateDropDown.setSelection(0);
        submit(create);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast());
        // The form stays open: no upload screen is started.
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        CreateAccountActivity create = createAccountScreen("9110000005");
        Spanned terms = (Spanned) create.textViewTermAndCondition.getText();
        // The terms label carries exactly two clickable links.
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] expected = {"Be on time", "We keep your details"};
        for (int i = 0; i < 2; i++) {
            // Each link opens a web page titled with the link's own text, and that page's loaded
            // HTML must contain the expected phrase.
            links[i].onClick(create.textViewTermAndCondition);
            WebViewActivity page = follow(create, WebViewActivity.class);
            assertEquals(terms.subSequence(terms.getSpanStart(links[i]), terms.getSpanEnd(links[i])).toString(), page.getSupportActionBar().getTitle());
            // The page content is checked only once its progress bar hides.
            waitUntil(() -> page.linearLayoutProgressBar.getVisibility() == View.GONE);
            assertTrue(shadowOf(page.webView).getLastLoadData().data.contains(expected[i]));
        }
    }
}
