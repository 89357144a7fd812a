/*
 * Exercises the home screen's wallet, SOS query, location reporting and push messages for a
 * logged-in provider, checking results both on screen and in the server's records. adminView and
 * serverLatitude read a provider's record from the server, saved reads the app's AppPreference
 * store, and fix builds GPS locations that are fed in through the shadow location manager. home
 * starts MainActivity and answers its permission requests, and the wallet and leads helpers reach
 * into its fragments. deliver runs a push intent through Firebase's broadcast processing and then
 * the message service that processing starts, so notifications come from the app's own message
 * handling.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.zenbenex.professional.activities.grievance.EmergencyQueryActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.home.adapter.TransactionPointsRecyclerViewAdapter;
import com.zenbenex.professional.activities.home.fragment.FragmentMyWallet;
import com.zenbenex.professional.activities.home.fragment.FragmentNewLeads;
import com.zenbenex.professional.activities.util_activities.bottom_dialogs.BottomDialogHeadingTextActivity;
import com.zenbenex.professional.firebase_messages.AppFirebaseMsgService;
import com.zenbenex.professional.models.user.ServiceProvider;
import com.zenbenex.professional.services.TrackLatLongService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.session.SessionHelper;

public class WalletLocationPushTest extends AppTest {

    private static JSONObject adminView(String mobile) {
        try {
            // Any parse failure becomes unchecked, so callers inside waitUntil lambdas need no
            // throws clause.
            return new JSONObject(admin("stub/provider?mobile_number=" + mobile, null));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String serverLatitude(String mobile) {
        // optString returns a default instead of throwing when no latitude is stored yet, so the
        // waits that compare it simply keep polling.
        return adminView(mobile).optJSONObject("data").optString("last_latitude");
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current elapsed realtime so that the fix carries a fresh age.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static String saved(String key) {
        // Mode 0 is MODE_PRIVATE; the file name must match the preferences file the app writes to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppPreference", 0).getString(key, "");
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissions(main);
        return main;
    }

    private static FragmentMyWallet openWallet(MainActivity main) {
        // Idling the main looper runs the pending tab switch before myWalletFragment is read.
        main.main_nav.setSelectedItemId(R.id.action_my_wallet);
        shadowOf(Looper.getMainLooper()).idle();
        return main.myWalletFragment;
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    @Test
    public void walletShowsBalanceAndEveryTransactionPageOnce() {
        String mobile = "9700000001";
        loggedInProvider(mobile);
        // Twenty-four bonuses of 10.00 plus one charge of -40.00 give 25 entries and a balance of
        // 240 - 40 = 200.00.
        for (int i = 1; i <= 24; i++) {
            admin("stub/wallet", "mobile_number=" + mobile + "&total=10.00&type=1&text=Bonus+" + i);
        }
        // The charge carries three charge values, and the row checked below shows the last one,
        // 360, as the provider's income.
        admin("stub/wallet", "mobile_number=" + mobile + "&total=-40.00&text=Service+charges&service_id=101&payment_mode=Cash"
                + "&charges=[{\"value\":\"2\"},{\"value\":\"20\"},{\"value\":\"360\"}]");

        MainActivity main = home();
        FragmentMyWallet wallet = openWallet(main);
        // The adapter is only set once the first page has arrived.
        waitUntil(() -> wallet.transactionAdapter != null);
        assertEquals("200.00", wallet.textViewBalanceAmount.getText().toString());
        assertEquals(color(R.color.green_right), wallet.textViewBalanceAmount.getCurrentTextColor());
        // The first page holds 10 of the 25 entries.
        assertEquals(10, wallet.transactions.size());

        // the newest entry comes first, with its charges breakdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        var row = (TransactionPointsRecyclerViewAdapter.ViewHolder) wallet.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.linearLayoutCharges.getVisibility());
        assertEquals("360", row.textViewMyIncome.getText().toString());
        assertEquals("Payment taken by: Cash", row.textViewSubHeading.getText().toString());

        // scrolling to the end loads the later pages, each once
        for (int page = 0; page < 3; page++) {
            // Pages of 10 need two more loads to reach 25, and the third scroll finds nothing
            // more. Waiting on the loading flag before the next scroll, plus the distinct-id
            // check, shows that no page was added twice.
            wallet.recyclerView.scrollBy(0, 100000);
            waitUntil(() -> !wallet.loading);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(25, wallet.transactions.size());
        assertEquals(25, wallet.transactions.stream().map(t -> t.getId()).distinct().count());

        // the help icon explains the colours; a tap outside or on the close icon closes it
        for (boolean outside : new boolean[]{true, false}) {
            wallet.materialIconViewHelp.performClick();
            // The help explanation opens as its own activity, started from the main activity.
            BottomDialogHeadingTextActivity help = follow(main, BottomDialogHeadingTextActivity.class);
            assertEquals(main.getString(R.string.FragmentMyWallet_color_title), help.textViewHeading.getText().toString());
            (outside ? help.linearLayoutEmptyPart : help.materialIconViewClose).performClick();
            assertTrue(help.isFinishing());
        }

        // a second visit lists from the newest entry again
        main.main_nav.setSelectedItemId(R.id.action_profile);
        openWallet(main);
        waitUntil(() -> wallet.transactions.size() != 25);
        assertEquals(10, wallet.transactions.size());
        assertEquals(View.GONE, wallet.linearLayoutNoDataFound.getVisibility());
    }

    @Test
    public void emptyWalletIsRedWithNoDataAndServerErrorsAreShown() {
        loggedInProvider("9700000002");
        MainActivity main = home();
        FragmentMyWallet wallet = openWallet(main);
        // With no transactions the no-data layout shows and the balance is 0.00 in red; the
        // positive balance in the test above was green.
        waitUntil(() -> wallet.linearLayoutNoDataFound.getVisibility() == View.VISIBLE);
        assertEquals("0.00", wallet.textViewBalanceAmount.getText().toString());
        assertEquals(color(R.color.red), wallet.textViewBalanceAmount.getCurrentTextColor());

        // a session the server no longer knows gets the server's message
        ServiceProvider stranger = SessionHelper.getServiceProvider(main);
        // The changed id and auth key make later requests carry a session the server does not
        // have.
        stranger.setId("97999");
        stranger.setAuth_key("expired");
        SessionHelper.saveServiceProvider(main, stranger);
        // The field is cleared before the tabs switch, so the wallet visit below does not start
        // from the earlier fragment reference.
        main.myWalletFragment = null;
        main.main_nav.setSelectedItemId(R.id.action_profile);
        openWallet(main);
        // showedToast checks every toast shown so far, not only the latest one.
        waitUntil(() -> ShadowToast.showedToast("Service provider not found"));
    }

    @Test
    public void sosQueryFromTheProfileReachesTheServer() {
        String mobile = "9700000003";
        loggedInProvider(mobile);
        MainActivity main = home();
        main.main_nav.setSelectedItemId(R.id.action_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // The SOS entry in the profile list takes the tap on its outer layout.
        main.profileFragment.sosItem.outerLayout.performClick();
        EmergencyQueryActivity sos = follow(main, EmergencyQueryActivity.class);

        // An empty query is refused with the required error.
        sos.buttonSubmit.performClick();
        assertEquals(sos.getString(R.string.validateMessageRequired), sos.editTextQuery.getError().toString());

        sos.editTextQuery.setText("Customer is threatening me");
        sos.buttonSubmit.performClick();
        // After sending, a confirmation AlertDialog appears, and its positive button closes the
        // SOS screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sos.isFinishing());

        JSONArray queries = adminView(mobile).optJSONArray("emergency_queries");
        // Exactly one query is stored, so the empty submit sent nothing.
        assertEquals(1, queries.length());
        assertEquals("Customer is threatening me", queries.optJSONObject(0).optString("query_text"));
    }

    @Test
    public void homeReportsTheFirstLocationFixOnly() {
        String mobile = "9700000004";
        loggedInProvider(mobile);
        MainActivity main = home();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow location manager passes the fix to registered listeners, and the server and
        // the preferences must both end up with it.
        shadowOf(locationManager()).simulateLocation(fix(22.5726, 88.3639));
        waitUntil(() -> "22.5726".equals(serverLatitude(mobile)));
        assertEquals("22.5726", saved("last_latitude"));
        assertEquals("88.3639", adminView(mobile).optJSONObject("data").optString("last_longitude"));

        // the fragment stops listening after its first fix
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        shadowOf(locationManager()).simulateLocation(fix(23.0, 88.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22.5726", saved("last_latitude"));
    }

    @Test
    public void locationSettingsAnswerReachesTheFragment() {
        String mobile = "9700000005";
        loggedInProvider(mobile);
        // With both providers off, home asks for the location settings screen for a result, and
        // that intent is captured here.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = home();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;

        // A cancelled answer gives the enable-location toast.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("Please enable location", ShadowToast.getTextOfLatestToast());

        // location turned on: the settings check passes and the fix is reported
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // An OK result once GPS is enabled lets the fix that follows reach the server.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(locationManager()).simulateLocation(fix(12.9716, 77.5946));
        waitUntil(() -> "12.9716".equals(serverLatitude(mobile)));

        // "turn on location" asks again and reports the last known fix
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(13.0827, 80.2707));
        // Tapping turn-on and answering the permission request again posts the last known fix,
        // 13.0827, with no new simulated location.
        main.currentLatLongFragment.textViewTurnOnLocation.performClick();
        answerPermissions(main);
        waitUntil(() -> "13.0827".equals(serverLatitude(mobile)));
    }

    @Test
    public void trackingServicePostsEveryFix() {
        String mobile = "9700000006";
        loggedInProvider(mobile);
        home();
        // Robolectric only records service starts, so the test builds and runs the tracking
        // service itself from the intent home sent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TrackLatLongService.class.getName(), start.getComponent().getClassName());

        ServiceController<TrackLatLongService> controller = Robolectric.buildService(TrackLatLongService.class, start).create().startCommand(0, 1);
        TrackLatLongService service = controller.get();
        // Starting the service posts a foreground notification about location updates for leads.
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("Updating Location for your leads.", foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        shadowOf(locationManager()).simulateLocation(fix(18.5204, 73.8567));
        waitUntil(() -> "18.5204".equals(serverLatitude(mobile)));
        // Thirty-one seconds pass between fixes, so any minimum update interval has elapsed and
        // both fixes must reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        shadowOf(locationManager()).simulateLocation(fix(18.6, 73.9));
        waitUntil(() -> "18.6".equals(serverLatitude(mobile)));
        assertEquals("18.6", saved("last_latitude"));

        // started once more, then stopped: no fix is taken after that
        controller.startCommand(0, 2).destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        shadowOf(locationManager()).simulateLocation(fix(19.0, 74.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("18.6", saved("last_latitude"));
    }

    /**
     * Finds the instant-leads child by its leadType of 1, and returns null until that child
     * exists, which the callers' waits allow for.
     */
    private static FragmentNewLeads instantLeads(MainActivity main) {
        return (FragmentNewLeads) main.newLeadsFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentNewLeads && "1".equals(((FragmentNewLeads) f).leadType)).findFirst().orElse(null);
    }

    /** Delivers an FCM intent as its broadcast receiver does, then runs the service Android starts. */
    private static void deliver(Intent intent) {
        Application application = RuntimeEnvironment.getApplication();
        // The intent is processed as a foreground broadcast; that processing is expected to start
        // the message service, which the next lines wait for and run.
        new FcmBroadcastProcessor(application).process(intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        waitUntil(() -> shadowOf(application).peekNextStartedService() != null);
        Robolectric.buildService(AppFirebaseMsgService.class, shadowOf(application).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    public void pushMessageNotifiesOpensHomeAndReloadsLeads() throws Exception {
        String mobile = "9700000007";
        loggedInProvider(mobile);
        MainActivity main = home();
        // Waits for the first leads load to finish, so the lead added next can only appear through
        // a reload.
        waitUntil(() -> instantLeads(main) != null && !instantLeads(main).loading);
        String leadId = new JSONObject(admin("stub/lead", "mobile_number=" + mobile + "&lead_type=1&customer_name=Push+Customer"))
                .getJSONObject("data").getString("id");

        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "New lead").putExtra("body", "Plumbing near you"));
        // Exactly one notification, carrying the message's title and body, and tapping it opens
        // MainActivity.
        waitUntil(() -> shadowOf(notifications()).size() == 1);
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("New lead", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Plumbing near you", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // the open leads list reloads and shows the lead offered since
        waitUntil(() -> instantLeads(main).leads.stream().anyMatch(l -> leadId.equals(l.getId())));

        // a picture url gives a picture notification
        File picture = File.createTempFile("push", ".png");
        // A 4 by 4 PNG on local disk, passed as a file URI, so the picture download needs no
        // network.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Offer").putExtra("body", "See")
                .putExtra("big_picture_url", picture.toURI().toString()));
        waitUntil(() -> shadowOf(notifications()).getAllNotifications().stream()
                .anyMatch(n -> "Offer".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        && n.extras.get(Notification.EXTRA_PICTURE) != null));

        // a message that comes while a picture downloads leaves the picture its own text
        AppFirebaseMsgService service = Robolectric.buildService(AppFirebaseMsgService.class).create().get();
        // Two messages arrive back to back on one service; the second has no picture, and the
        // first must still end as a Sale notification with its picture.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Sale").addData("body", "Half price")
                .addData("big_picture_url", picture.toURI().toString()).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Hello").addData("body", "Plain").build());
        waitUntil(() -> shadowOf(notifications()).getAllNotifications().stream()
                .anyMatch(n -> "Sale".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        && n.extras.get(Notification.EXTRA_PICTURE) != null));
    }

    @Test
    public void newPushTokenIsSavedAndSentToTheServer() {
        String mobile = "9700000008";
        loggedInProvider(mobile);
        // The token compared is whatever FirebaseInstanceId returns here, and both the server
        // record and the saved preference must hold it.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
        String token = FirebaseInstanceId.getInstance().getToken();
        waitUntil(() -> token.equals(adminView(mobile).optString("firebase_id")));
        assertEquals(token, saved("fcmRefreshedToken"));
    }
}
