/*
 * Drives the provider's home screen under Robolectric against a server whose leads, app versions
 * and lead statuses each test first sets through admin calls, then checks what tabs, list rows,
 * dialogs, toasts and started intents show. Each test logs in with its own mobile number and
 * offers its leads to that number, so one test's lists hold only its own leads plus any open leads
 * the server offers everyone. The usual order is login, create and set up leads, open home, wait
 * for a tab's first page with page, then read rows with row. The home and lead-list helpers all
 * idle or poll the main looper, because lists fill in asynchronously after the server replies.
 */
package com.zenbenex.professional;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.activities.home.fragment.FragmentNewLeads;
import com.zenbenex.professional.activities.home.fragment.FragmentOngoingLeads;
import com.zenbenex.professional.activities.home.fragment.FragmentOtherLeadsType;
import com.zenbenex.professional.activities.home.fragment.FragmentPastLeads;
import com.zenbenex.professional.activities.home.fragment.FragmentProfile;
import com.zenbenex.professional.activities.util_activities.UpdateAppActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.model.holder.ReloadViewEvent;

public class LeadsTest extends AppTest {

    /** Logs the provider in; returns its id. */
    private static String login(String mobile) {
        return loggedInProvider(mobile).getId();
    }

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume, so answerPermissions acts
        // on a visible activity and the bottom navigation and first tab already exist when the
        // test reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissions(main);
        return main;
    }

    private static String offer(String mobile, String type, String nameAndMore) {
        try {
            // Nothing is URL-encoded, so nameAndMore can carry extra "&key=value" pairs after the
            // name, as the tests do for contract dates, totals and coordinates. mobile can also
            // list several numbers separated by commas, which offers one lead to two providers;
            // the new lead's id is read from data.id of the reply.
            String reply = admin("stub/lead", "mobile_number=" + mobile + "&lead_type=" + type + "&customer_name=" + nameAndMore);
            return new JSONObject(reply).getJSONObject("data").getString("id");
        } catch (Exception e) {
            // Wraps the checked JSON exception so callers, including lambdas and tests without a
            // throws clause, can use offer directly.
            throw new RuntimeException(e);
        }
    }

    /** Sets up a lead's status as the provider's app would. */
    private static void status(String providerId, String leadId, String status) {
        // The reply is not read, so a refused status change only shows up later as a failed
        // assertion on the lists.
        admin("service_provider_api/changeStatusOfBooking", "service_provider_id=" + providerId + "&service_id=" + leadId + "&status=" + status);
    }

    private static Fragment shown(MainActivity main) {
        // Idling first commits the fragment transaction that a navigation selection posted;
        // without it, findFragmentById can still return the previous tab.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    /** The shown tab's page of that class (and lead type), once its first page is listed, "no data" or failed. */
    private static FragmentNewLeads newLeads(MainActivity main, String leadType) {
        return page(main, FragmentNewLeads.class, leadType);
    }

    /**
     * Polls the current tab's child fragments for one of the given class, filtered by the
     * "leadType" argument only when leadType is non-null. A fragment counts as ready once its list
     * has an adapter, its no-data layout is visible or its progress bar is gone, so success, empty
     * and failed first loads all end the wait. If several fragments match, the last one seen wins;
     * the one-element array lets the lambda record it.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type, String leadType) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
                View v = f.getView();
                if (type.isInstance(f) && (leadType == null || leadType.equals(f.getArguments().getString("leadType"))) && v != null
                        && (((RecyclerView) v.findViewById(R.id.recyclerView)).getAdapter() != null || shownAt(v, R.id.linearLayoutNoDataFound) == VISIBLE
                        || shownAt(v, R.id.linearLayoutProgressBar) == GONE)) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The list row showing the customer's name, bound by the list's own adapter; null if absent. */
    private static View row(RecyclerView list, String name) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter or an empty list skips the loop and gives null.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position instead of reading laid-out
            // children, so rows beyond the screen are found too. For example, with 11 instant
            // leads and a first page of 10, "Instant1" stays null until the next page is appended.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (text(holder.itemView, R.id.textViewName).equals(name)) return holder.itemView;
        }
        return null;
    }

    private static void idle() {
        // Runs only tasks already due on the main looper; delayed ones stay queued until the clock
        // is advanced, as idleFor does below.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int shownAt(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    private static String nextToast(Runnable action) {
        // Counting first means a toast shown earlier cannot end the wait; the text returned is
        // that of whichever toast came last once the count has grown.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void homeTabsShowTheirScreensAndBackTwiceExits() {
        login("9300000010");
        MainActivity main = home();
        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        assertTrue(shown(main) instanceof FragmentOtherLeadsType);
        main.main_nav.setSelectedItemId(R.id.action_my_wallet);
        assertTrue(shown(main) instanceof FragmentMyWallet);
        main.main_nav.setSelectedItemId(R.id.action_profile);
        assertTrue(shown(main) instanceof FragmentProfile);
        main.main_nav.setSelectedItemId(R.id.action_new_leads);
        // Returning to the first tab shows the very instance the activity keeps in
        // newLeadsFragment, not a new fragment.
        assertSame(main.newLeadsFragment, shown(main));

        // The first back press only shows the exit toast. After the clock is moved on by 2100 ms,
        // the next press again counts as a first press, and only the press right after it finishes
        // the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.MainActivity_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appUpdateScreenOpensTheStoreOrClosesWhenAllowed() {
        login("9300000020");
        // With a latest version above the minimum, home starts the update screen with a cancel
        // button; when the minimum equals the latest, cancel is hidden, and back does not close
        // the screen in either case.
        admin("stub/app_version", "latest_android_version=2.0&min_android_version=1.0");
        try {
            MainActivity main = home();
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            UpdateAppActivity update = follow(main, UpdateAppActivity.class);
            assertEquals(VISIBLE, update.buttonCancel.getVisibility());
            // Update starts a market URI built from the package name; the started intent is read
            // from the update screen's shadow.
            update.buttonUpdate.performClick();
            assertEquals("market://details?id=com.zenbenex.professional", shadowOf(update).getNextStartedActivity().getDataString());
            update.onBackPressed();
            assertFalse(update.isFinishing());
            update.buttonCancel.performClick();
            assertTrue(update.isFinishing());

            admin("stub/app_version", "latest_android_version=2.0&min_android_version=2.0");
            MainActivity again = home();
            waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
            assertEquals(GONE, follow(again, UpdateAppActivity.class).buttonCancel.getVisibility());
        } finally {
            // Runs whether or not the assertions pass, putting equal versions back on the shared
            // server so later home screens are not redirected.
            admin("stub/app_version", "latest_android_version=1.0&min_android_version=1.0");
        }
    }

    @Test
    public void newLeadsTabsListTheirLeadsAPageAtATimeOrNoData() {
        String me = "9300000030";
        login(me);
        // Eleven instant leads make the first page hold 10 of them. Instant11 is listed and
        // Instant1 is not, so the newest come first and the oldest is fetched with the second
        // page.
        for (int i = 1; i <= 11; i++) offer(me, "1", "Instant" + i);
        offer(me, "2", "Scheduled1");
        offer(me, "3", "Contract1&contract_start_date=2030-01-01&contract_end_date=2030-02-01");
        MainActivity main = home();
        // Each lead type has its own FragmentNewLeads, told apart only by its "leadType" argument.
        FragmentNewLeads instant = newLeads(main, "1");
        FragmentNewLeads schedule = newLeads(main, "2");
        FragmentNewLeads contract = newLeads(main, "3");

        assertEquals(10, instant.recyclerView.getAdapter().getItemCount());
        assertEquals("Instant", text(row(instant.recyclerView, "Instant11"), R.id.textViewBookingType));
        assertNull(row(instant.recyclerView, "Instant1"));
        // Scrolling past the end shows the footer loader while page two is requested; it is hidden
        // again once Instant1 has been appended.
        instant.recyclerView.scrollBy(0, 10000);
        assertEquals(VISIBLE, instant.linearLayoutFooterLoader.getVisibility());
        waitUntil(() -> row(instant.recyclerView, "Instant1") != null);
        assertEquals(GONE, instant.linearLayoutFooterLoader.getVisibility());

        assertNull(row(schedule.recyclerView, "Instant1"));
        assertNotNull(row(schedule.recyclerView, "Scheduled1"));
        // The contract dates passed as extra parameters to offer come back in the row's info text.
        assertEquals("Contract: 2030-01-01 to 2030-02-01", text(row(contract.recyclerView, "Contract1"), R.id.textViewBookingInfo));

        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        FragmentOngoingLeads ongoing = page(main, FragmentOngoingLeads.class, null);
        FragmentPastLeads past = page(main, FragmentPastLeads.class, null);
        assertEquals(VISIBLE, ongoing.linearLayoutNoDataFound.getVisibility());
        assertEquals(VISIBLE, past.linearLayoutNoDataFound.getVisibility());
    }

    @Test
    public void emptyListsShowLeadsThatAReloadBrings() throws Exception {
        String me = "9300000031";
        String id = login(me);
        // the open leads that everyone is offered are turned down first
        JSONArray open = new JSONObject(admin("service_provider_api/getNewLeadsByType", "service_provider_id=" + id
                + "&type=1&page_number=0")).optJSONArray("data");
        // Status "4" is the one later shown as "Rejected" in past leads; applying it to every open
        // lead from page 0 leaves this provider's instant list empty.
        for (int i = 0; open != null && i < open.length(); i++) status(id, open.getJSONObject(i).getString("id"), "4");
        MainActivity main = home();
        FragmentNewLeads instant = newLeads(main, "1");
        assertEquals(VISIBLE, instant.linearLayoutNoDataFound.getVisibility());
        offer(me, "1", "Later1");
        // as a push message asks the open lists to reload
        EventBus.getDefault().postSticky(new ReloadViewEvent(""));
        // Only a sticky ReloadViewEvent is posted, with no other refresh; the new row appearing
        // shows that the open list reloaded from it.
        waitUntil(() -> row(instant.recyclerView, "Later1") != null);
        assertEquals(VISIBLE, instant.relativeLayoutData.getVisibility());
        assertEquals(GONE, instant.linearLayoutNoDataFound.getVisibility());

        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        FragmentOngoingLeads ongoing = page(main, FragmentOngoingLeads.class, null);
        assertEquals(VISIBLE, ongoing.linearLayoutNoDataFound.getVisibility());
        // A lead set to status "1" moves to ongoing leads, so the ongoing list fills after the
        // second reload event.
        status(id, offer(me, "1", "Later2"), "1");
        EventBus.getDefault().postSticky(new ReloadViewEvent(""));
        waitUntil(() -> row(ongoing.recyclerView, "Later2") != null);
        assertEquals(VISIBLE, ongoing.relativeLayoutData.getVisibility());
        assertEquals(GONE, ongoing.linearLayoutNoDataFound.getVisibility());
    }

    @Test
    public void offlineListsStopLoadingAndSaySo() {
        login("9300000032");
        // With the network off, each list must still end its load: the progress bar hides, loading
        // goes back to false and a toast reports the missing connection.
        offline();
        MainActivity main = home();
        FragmentNewLeads instant = newLeads(main, "1");
        assertEquals(GONE, instant.linearLayoutProgressBar.getVisibility());
        assertFalse(instant.loading);
        assertEquals("Internet not found!", ShadowToast.getTextOfLatestToast());
        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        FragmentOngoingLeads ongoing = page(main, FragmentOngoingLeads.class, null);
        FragmentPastLeads past = page(main, FragmentPastLeads.class, null);
        assertEquals(GONE, ongoing.linearLayoutProgressBar.getVisibility());
        assertFalse(ongoing.loading);
        assertEquals(GONE, past.linearLayoutProgressBar.getVisibility());
        assertFalse(past.loading);
    }

    @Test
    public void rejectAfterConfirmAndAcceptChangeTheLeadOnTheServer() {
        String me = "9300000040";
        login(me);
        offer(me, "1", "Keep");
        offer(me, "1", "Drop");
        MainActivity main = home();
        FragmentNewLeads instant = newLeads(main, "1");

        row(instant.recyclerView, "Drop").findViewById(R.id.buttonReject).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.NewLeadsRecyclerViewAdapter_reject), text(confirm.getWindow().getDecorView(), android.R.id.message));
        // Choosing the negative button only closes the dialog; the lead stays, and the same row
        // can be rejected again below.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(main.isFinishing());

        row(instant.recyclerView, "Drop").findViewById(R.id.buttonReject).performClick();
        AlertDialog confirmAgain = (AlertDialog) ShadowDialog.getLatestDialog();
        String done = "Operation done successfully";
        // Confirming sends the rejection and shows the server's success message; the home screen
        // is then started again, which follow picks up as reloaded.
        assertEquals(done, nextToast(() -> confirmAgain.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        MainActivity reloaded = follow(main, MainActivity.class);
        assertNull(row(newLeads(reloaded, "1").recyclerView, "Drop"));
        View keep = row(newLeads(reloaded, "1").recyclerView, "Keep");
        // Accept needs no confirmation dialog and also ends with a fresh home screen.
        assertEquals(done, nextToast(() -> keep.findViewById(R.id.buttonAccept).performClick()));
        MainActivity after = follow(reloaded, MainActivity.class);
        assertNull(row(newLeads(after, "1").recyclerView, "Keep"));
        after.main_nav.setSelectedItemId(R.id.action_other_leads);
        assertEquals("Accepted", text(row(page(after, FragmentOngoingLeads.class, null).recyclerView, "Keep"), R.id.textViewOngoingLeadStatus));
        assertEquals("Rejected", text(row(page(after, FragmentPastLeads.class, null).recyclerView, "Drop"), R.id.textViewStatus));
    }

    @Test
    public void acceptingALeadTakenMeanwhileShowsTheServerMessage() {
        String me = "9300000041";
        String other = login("9300000042");
        // The lead is offered to both numbers. The other provider accepts it only after this
        // provider's list is already shown, so the row is still on screen when Accept is pressed.
        String lead = offer(me + ",9300000042", "1", "Taken");
        login(me);
        MainActivity main = home();
        FragmentNewLeads instant = newLeads(main, "1");
        status(other, lead, "1");
        View taken = row(instant.recyclerView, "Taken");
        // The server's refusal message is shown as a toast and the home screen stays open.
        assertEquals("This lead is no longer available", nextToast(() -> taken.findViewById(R.id.buttonAccept).performClick()));
        assertFalse(main.isFinishing());
    }

    @Test
    public void ongoingAndPastRowsShowTheirButtonsByStatusAndType() {
        String me = "9300000050";
        String id = login(me);
        String accepted = offer(me, "1", "Accepted1");
        String contract = offer(me, "3", "Contract1");
        String started = offer(me, "2", "Started1");
        String done = offer(me, "1", "Done1&service_provider_actual_total=450");
        String rejected = offer(me, "1", "Rejected1");
        // Four leads are accepted. Started1 then moves on to status "2", Done1 is completed
        // through the stub with a payment mode, and Rejected1 gets "4". With ten more accepted
        // leads, ongoing holds 3 + 10 = 13 leads, of which the first page shows 10.
        for (String lead : new String[]{accepted, contract, started, done}) status(id, lead, "1");
        status(id, started, "2");
        admin("stub/complete", "service_id=" + done + "&payment_mode_text=UPI");
        status(id, rejected, "4");
        for (int i = 1; i <= 10; i++) status(id, offer(me, "1", "More" + i), "1");
        MainActivity main = home();
        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        RecyclerView ongoing = page(main, FragmentOngoingLeads.class, null).recyclerView;
        RecyclerView past = page(main, FragmentPastLeads.class, null).recyclerView;
        assertEquals(10, ongoing.getAdapter().getItemCount());
        ongoing.scrollBy(0, 10000);
        // The scroll loads the remaining 3; Done1 is completed and so appears only in past leads.
        waitUntil(() -> ongoing.getAdapter().getItemCount() == 13);

        View row = row(ongoing, "Accepted1");
        assertEquals(main.getString(R.string.OngoingLeadsRecyclerViewAdapter_start_working), text(row, R.id.buttonStart));
        assertEquals(VISIBLE, shownAt(row, R.id.buttonCancel));
        row = row(ongoing, "Contract1");
        assertEquals(main.getString(R.string.OngoingLeadsRecyclerViewAdapter_view_contract), text(row, R.id.buttonStart));
        assertEquals(GONE, shownAt(row, R.id.buttonCancel));
        assertEquals(VISIBLE, shownAt(row, R.id.linearLayoutContractSickMark));
        row = row(ongoing, "Started1");
        assertEquals("Work in progress", text(row, R.id.textViewOngoingLeadStatus));
        assertEquals(GONE, shownAt(row, R.id.buttonStart));
        assertNull(row(ongoing, "Done1"));

        row = row(past, "Done1");
        assertEquals("Completed", text(row, R.id.textViewStatus));
        assertEquals("450", text(row, R.id.textViewAmount));
        assertEquals("UPI", text(row, R.id.textViewPaymentMode));
        assertEquals(VISIBLE, shownAt(row, R.id.buttonGiveRating));
        row = row(past, "Rejected1");
        assertEquals("Rejected", text(row, R.id.textViewStatus));
        assertEquals(GONE, shownAt(row, R.id.linearLayoutPaymentDetails));
        assertEquals(GONE, shownAt(row, R.id.buttonGiveRating));
    }

    @Test
    public void mapOpensDirectionsToTheCustomerAndCallDialsSupport() {
        String me = "9300000060";
        String id = login(me);
        status(id, offer(me, "1", "MapTo&customer_latitude=28.61&customer_longitude=77.2"), "1");
        MainActivity main = home();
        main.main_nav.setSelectedItemId(R.id.action_other_leads);
        View row = row(page(main, FragmentOngoingLeads.class, null).recyclerView, "MapTo");
        // The map click reads the provider's last position from these preferences as the route's
        // start and the customer's coordinates from the lead as its end.
        main.getSharedPreferences("AppPreference", 0).edit().putString("last_latitude", "12.9").putString("last_longitude", "77.5").commit();
        // Clearing earlier starts, such as those from home setup, makes the next started activity
        // the map intent.
        shadowOf(main).clearNextStartedActivities();
        row.findViewById(R.id.materialIconMap).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?saddr=12.9,77.5&daddr=28.61,77.2", map.getDataString());
        row.findViewById(R.id.materialIconCall).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The call button opens the dialer with a fixed number, not the customer's.
        assertEquals("tel:+910000000000", call.getDataString());
    }
}
