/*
 * Works accepted leads through the ongoing and past list rows against the API server that AppTest
 * starts. acceptedLead() has the server create and accept a lead for a newly logged-in provider,
 * and lead() reads that lead back from a server list. ongoingRow() and pastRow() then bind it into
 * a one-row adapter hosted by a bare activity. Row buttons start screens from that host, and
 * open() follows them once a start is recorded. Results are checked on screen and by reading the
 * lead's status again from the server.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;
import com.zenbenex.professional.activities.cancel_lead.adapter.CancelLeadRecyclerViewAdapter;
import com.zenbenex.professional.activities.grievance.GrievanceMainActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.home.adapter.OngoingLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.home.adapter.PastLeadsRecyclerViewAdapter;
import com.zenbenex.professional.activities.leads.StartWorkingOtpActivity;
import com.zenbenex.professional.activities.leads.WorkingHistoryActivity;
import com.zenbenex.professional.activities.leads.adapter.WorkingHistoryRecyclerViewAdapter;
import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;
import com.zenbenex.professional.activities.sick_request.AlreNexActivity;
import com.zenbenex.professional.models.leads.Lead;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.holder.ReloadViewEvent;

/** Working a lead from the ongoing and past lists' buttons, against the stand-in server. */
public class LeadWorkTest extends AppTest {

    /**
     * Set by acceptedLead(); lead() and the later admin calls use it, so acceptedLead() runs first
     * in every test.
     */
    private String providerId;
    /**
     * A bare activity built for each test instance and passed twice to each adapter; row buttons
     * start their screens from it.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Offers a lead to the provider (extra = more stub/lead fields) and accepts it; returns its id. */
    private String acceptedLead(String mobile, String type, String extra) throws Exception {
        providerId = loggedInProvider(mobile).getId();
        // stub/lead offers a lead of the given type to the mobile number, with customer 777. The
        // extra fields are appended as they are, so they must begin with &.
        String id = new JSONObject(admin("stub/lead", "mobile_number=" + mobile + "&lead_type=" + type
                + "&customer_id=777&customer_name=Kiran" + extra)).getJSONObject("data").getString("id");
        admin("service_provider_api/changeStatusOfBooking", "service_provider_id=" + providerId + "&service_id=" + id + "&status=1");
        return id;
    }

    /** The lead as the given list (getOngoingLeads / getPastLeads) sends it, or null. */
    private Lead lead(String list, String id) throws Exception {
        // Searches only page 0 of the list. optJSONArray gives null when data is absent, and the
        // loop guard turns that into a null result.
        JSONArray data = new JSONObject(admin("service_provider_api/" + list, "service_provider_id=" + providerId
                + "&page_number=0")).optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            if (data.getJSONObject(i).getString("id").equals(id)) {
                return new Gson().fromJson(data.getJSONObject(i).toString(), Lead.class);
            }
        }
        return null;
    }

    private RecyclerView list() {
        // The RecyclerView, with a layout manager, serves as the parent that onCreateViewHolder
        // inflates into.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        return list;
    }

    /** An ongoing row built and bound as the list builds it. */
    private OngoingLeadsRecyclerViewAdapter.ViewHolder ongoingRow(Lead lead) {
        // The adapter gets a one-item mutable list, and the row is created with view type 0 and
        // bound at position 0.
        OngoingLeadsRecyclerViewAdapter adapter = new OngoingLeadsRecyclerViewAdapter(new ArrayList<>(Arrays.asList(lead)), host, host);
        OngoingLeadsRecyclerViewAdapter.ViewHolder row = adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    private PastLeadsRecyclerViewAdapter.ViewHolder pastRow(Lead lead) {
        PastLeadsRecyclerViewAdapter adapter = new PastLeadsRecyclerViewAdapter(new ArrayList<>(Arrays.asList(lead)), host, host);
        PastLeadsRecyclerViewAdapter.ViewHolder row = (PastLeadsRecyclerViewAdapter.ViewHolder) adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // follow() fails at once when no start is recorded, so this first polls the main looper
        // until the click has started something.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startInstantLeadWithOtp() throws Exception {
        // This lead is type 1 with no extra fields, and its accepted row offers Cancel.
        String id = acceptedLead("9400000001", "1", "");
        OngoingLeadsRecyclerViewAdapter.ViewHolder row = ongoingRow(lead("getOngoingLeads", id));
        assertEquals(View.VISIBLE, row.buttonCancel.getVisibility());
        row.buttonStart.performClick();
        StartWorkingOtpActivity otp = open(host, StartWorkingOtpActivity.class);

        // A wrong code is refused with a toast that is checked straight after the click, with no
        // wait.
        otp.editTextOtp.setText("wrong");
        otp.buttonSubmit.performClick();
        assertEquals("The OTP does not match", toast());

        // Clears any reload event left sticky earlier, so the event found after submitting comes
        // from this submit.
        EventBus.getDefault().removeStickyEvent(ReloadViewEvent.class);
        // The right code is the lead's otp as the server lists it.
        otp.editTextOtp.setText(lead("getOngoingLeads", id).getOtp());
        otp.buttonSubmit.performClick();
        waitUntil(otp::isFinishing);
        // The lists are told to reload.
        assertNotNull(EventBus.getDefault().removeStickyEvent(ReloadViewEvent.class));
        Lead started = lead("getOngoingLeads", id);
        // "2" is the status the server reports once the code has been accepted.
        assertEquals("2", started.getLead_status());
        // A started lead offers neither start nor cancel.
        row = ongoingRow(started);
        assertEquals(View.GONE, row.buttonStart.getVisibility());
        assertEquals(View.GONE, row.buttonCancel.getVisibility());
    }

    @Test
    public void contractWorkingHistoryStartsTodayWithOtp() throws Exception {
        // This lead is type 3, with contract dates around today. Its row's start button reads View
        // Contract, and no Cancel is offered.
        String id = acceptedLead("9400000002", "3", "&contract_start_date=2024-01-01&contract_end_date=2099-12-31");
        OngoingLeadsRecyclerViewAdapter.ViewHolder row = ongoingRow(lead("getOngoingLeads", id));
        assertEquals("View Contract", row.buttonStart.getText().toString());
        assertEquals(View.GONE, row.buttonCancel.getVisibility());
        row.buttonStart.performClick();
        WorkingHistoryActivity history = open(host, WorkingHistoryActivity.class);
        // With no days worked, the history shows its empty view and a button to start today.
        waitUntil(() -> history.linearLayoutNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, history.buttonStartWorkForToday.getVisibility());

        history.buttonStartWorkForToday.performClick();
        StartWorkingOtpActivity otp = open(history, StartWorkingOtpActivity.class);
        // The code for today is the otp of the first entry in the contract's working history on
        // the server.
        JSONObject day = new JSONObject(admin("service_provider_api/getContractBookingWorkingHistory", "service_provider_id="
                + providerId + "&service_id=" + id)).getJSONArray("data").getJSONObject(0);
        otp.editTextOtp.setText(day.getString("otp"));
        otp.buttonSubmit.performClick();
        waitUntil(otp::isFinishing);

        // The sticky reload shows the day that has started.
        waitUntil(() -> history.adapter != null && history.adapter.getItemCount() == 1);
        assertEquals(View.GONE, history.buttonStartWorkForToday.getVisibility());
        assertEquals("Today's work has started", history.textViewWorkHistoryTodayStatus.getText().toString());
        // a day whose work hasn't ended shows nothing after the label
        shadowOf(Looper.getMainLooper()).idle();
        var today = (WorkingHistoryRecyclerViewAdapter.ViewHolder) history.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Ended: ", today.textViewEndTime.getText().toString());
    }

    @Test
    public void contractClosesAfterItsEndDate() throws Exception {
        // The contract's end date is already past. Opened straight from an intent with service_id,
        // the history offers only the contract-ended button.
        String id = acceptedLead("9400000003", "3", "&contract_start_date=2020-01-01&contract_end_date=2020-02-01");
        WorkingHistoryActivity history = Robolectric.buildActivity(WorkingHistoryActivity.class,
                new android.content.Intent(host, WorkingHistoryActivity.class).putExtra("service_id", id)).setup().get();
        waitUntil(() -> history.buttonContractDateEnded.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.buttonStartWorkForToday.getVisibility());
        assertEquals("The contract date has ended", history.textViewWorkHistoryTodayStatus.getText().toString());

        // Tapping the button closes the screen, and the lead moves to the past list with status
        // "3".
        history.buttonContractDateEnded.performClick();
        waitUntil(history::isFinishing);
        assertEquals("3", lead("getPastLeads", id).getLead_status());
    }

    @Test
    public void cancelLeadWithReason() throws Exception {
        String id = acceptedLead("9400000004", "2", "&schedule_date=2024-06-01&schedule_time=10:00");
        ongoingRow(lead("getOngoingLeads", id)).buttonCancel.performClick();
        AlneTiaActivity cancel = open(host, AlneTiaActivity.class);
        waitUntil(() -> cancel.adapter != null);
        // Reason rows are created and bound by hand at a chosen position, without waiting for
        // layout.
        CancelLeadRecyclerViewAdapter.MyViewHolder reason = cancel.adapter.onCreateViewHolder(cancel.recyclerView, 0);
        cancel.adapter.onBindViewHolder(reason, 1);
        assertEquals("Customer location is too far", reason.textViewText.getText().toString());

        // Choosing a reason cancels the lead: the screen finishes and starts MainActivity, and the
        // lead shows in the past list with status "4".
        reason.linearLayoutOuter.performClick();
        waitUntil(cancel::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        Lead cancelled = lead("getPastLeads", id);
        assertEquals("4", cancelled.getLead_status());
        // A cancelled lead can't be rated.
        assertEquals(View.GONE, pastRow(cancelled).buttonGiveRating.getVisibility());

        // A lead no longer open can't be cancelled: the server's message shows and the screen stays.
        AlneTiaActivity again = Robolectric.buildActivity(AlneTiaActivity.class,
                new android.content.Intent(host, AlneTiaActivity.class).putExtra("lead_id", id)).setup().get();
        waitUntil(() -> again.adapter != null);
        CancelLeadRecyclerViewAdapter.MyViewHolder first = again.adapter.onCreateViewHolder(again.recyclerView, 0);
        again.adapter.onBindViewHolder(first, 0);
        first.linearLayoutOuter.performClick();
        waitUntil(() -> "This lead can't be cancelled".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void sickOrNotComingOnContract() throws Exception {
        String id = acceptedLead("9400000005", "3", "&contract_start_date=2024-01-01&contract_end_date=2099-12-31");
        OngoingLeadsRecyclerViewAdapter.ViewHolder row = ongoingRow(lead("getOngoingLeads", id));
        // A contract row shows the sick mark area. Its button opens the sick request screen with
        // this lead's id as serviceId.
        assertEquals(View.VISIBLE, row.linearLayoutContractSickMark.getVisibility());
        row.buttonSickRequest.performClick();
        AlreNexActivity sick = open(host, AlreNexActivity.class);
        assertEquals(id, sick.serviceId);

        // Not coming is chosen and sent; the screen finishes, and a toast confirms the request.
        sick.radioButtonNotComing.setChecked(true);
        sick.buttonSubmit.performClick();
        waitUntil(sick::isFinishing);
        assertEquals("Your request has been sent", toast());
    }

    @Test
    public void rateCustomerOfFinishedLead() throws Exception {
        String id = acceptedLead("9400000006", "1", "");
        // stub/complete finishes the lead on the server, so the past row offers a rating.
        admin("stub/complete", "service_id=" + id);
        PastLeadsRecyclerViewAdapter.ViewHolder row = pastRow(lead("getPastLeads", id));
        assertEquals(View.VISIBLE, row.buttonGiveRating.getVisibility());
        row.buttonGiveRating.performClick();
        GiveRatingToUserActivity rating = open(host, GiveRatingToUserActivity.class);

        // Four stars and a message are sent, and the screen finishes once the request completes.
        rating.ratingBar.setRating(4);
        rating.editTextMessage.setText("Kind and on time");
        rating.buttonSubmit.performClick();
        waitUntil(rating::isFinishing);
        // The server holds that rating: sending one for the lead again updates it.
        assertTrue(admin("service_provider_api/saveAndUpdateRating", "service_provider_id=" + providerId
                + "&service_id=" + id + "&rating_for_customer=5").contains("Rating updated"));
    }

    @Test
    public void ratingAnUnfinishedLeadShowsTheServerMessage() throws Exception {
        String id = acceptedLead("9400000007", "1", "");
        // The screen is opened directly with booking_id and customer 777, the customer that
        // acceptedLead() gives every lead.
        GiveRatingToUserActivity rating = Robolectric.buildActivity(GiveRatingToUserActivity.class,
                new android.content.Intent(host, GiveRatingToUserActivity.class).putExtra("booking_id", id).putExtra("customer_id", "777"))
                .setup().get();
        rating.ratingBar.setRating(2);
        // The lead is not finished, so the server refuses the rating and its message shows. The
        // screen stays open until Cancel closes it, which needs no wait.
        rating.buttonSubmit.performClick();
        waitUntil(() -> "You can rate only your completed leads".equals(toast()));
        assertFalse(rating.isFinishing());
        rating.buttonCancel.performClick();
        assertTrue(rating.isFinishing());
    }

    @Test
    public void raiseGrievanceOnLead() throws Exception {
        String id = acceptedLead("9400000008", "1", "");
        ongoingRow(lead("getOngoingLeads", id)).textViewNeedHelp.performClick();
        GrievanceMainActivity grievance = open(host, GrievanceMainActivity.class);
        // The screen first loads two grievance-for choices. Selecting the second grievance type
        // reloads them to one, and AppTest.phone() makes the spinner report that choice only once.
        waitUntil(() -> grievance.grievanceFors.size() == 2);
        grievance.spinnerGrievanceType.setSelection(1);
        waitUntil(() -> grievance.grievanceFors.size() == 1);
        assertEquals("Rude behaviour", grievance.spinnerGrievanceFor.getSelectedItem());

        // An empty query is flagged on the field itself. With text, submitting shows a dialog
        // whose positive button closes the screen.
        grievance.buttonSubmit.performClick();
        assertEquals("This field is required", grievance.editTextQuery.getError().toString());
        grievance.editTextQuery.setText("Customer shouted at me");
        grievance.buttonSubmit.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(grievance::isFinishing);
    }

    @Test
    public void grievanceOfflineSendsNothingWithoutItsLists() throws Exception {
        String id = acceptedLead("9400000009", "1", "");
        // offline() changes only what the app's connectivity check sees, so admin() calls such as
        // lead() still reach the server. The screen toasts the no-internet message on opening, and
        // submitting with a query then toasts This field is required while the screen stays open.
        offline();
        ongoingRow(lead("getOngoingLeads", id)).textViewNeedHelp.performClick();
        GrievanceMainActivity grievance = open(host, GrievanceMainActivity.class);
        assertEquals(grievance.getString(R.string.internet_not_found), toast());
        grievance.editTextQuery.setText("Customer shouted at me");
        grievance.buttonSubmit.performClick();
        assertEquals("This field is required", toast());
        assertFalse(grievance.isFinishing());
    }
}
