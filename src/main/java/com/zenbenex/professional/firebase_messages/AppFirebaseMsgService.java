/*
 * Turns incoming Firebase data messages into system notifications, and keeps the device token
 * saved locally and, for a logged-in provider, on the server. onMessageReceived stores the message
 * in a field. When the data carries a big_picture_url, PictureDownloadTask fetches the image off
 * the main thread and then calls showNotification; otherwise showNotification runs at once.
 * showNotification reads title and body from the stored field, so it must hold the right message
 * before each call. After each notification a sticky ReloadViewEvent goes to the default EventBus.
 */
package com.zenbenex.professional.firebase_messages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.home.MainActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.callbacks.EmptyCallback;
import app.model.holder.ReloadViewEvent;
import app.network.api.ProviderApi;
import app.ui.AppUtils;
import app.session.SessionHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Map;

public class AppFirebaseMsgService extends FirebaseMessagingService {

    public String bigPictureUrl = "";
    public RemoteMessage remoteMessage;
    public static final int CONTENT_INTENT_REQUEST_CODE = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Kept in a field for showNotification. A picture's download keeps its own message and puts
        // it back here before its notification is shown.
        this.remoteMessage = remoteMessage;
        // This is null when the key is absent; both null and an empty string lead straight to a
        // text-only notification.
        bigPictureUrl = remoteMessage.getData().get("big_picture_url");
        if(bigPictureUrl != null && !bigPictureUrl.equalsIgnoreCase("")) {

            new PictureDownloadTask().execute(bigPictureUrl);

        } else {

            showNotification(null);
        }
    }
    /**
     * The URL arrives as objects[0], and the decoded Bitmap, or null, comes back as an Object to
     * onPostExecute on the main thread.
     */
    public class PictureDownloadTask extends AsyncTask {

        public String url = null;
        /**
         * Captures the message that is current when onMessageReceived builds the task, so a later
         * message replacing the outer field does not change this notification's title or body.
         */
        public RemoteMessage message = remoteMessage;

        @Override

        public Object doInBackground(Object[] objects) {

            url = (String) objects[0];
            Bitmap bitmap = null;
            // Any failure in opening or reading is swallowed and leaves bitmap null, as does data
            // that decodeStream cannot decode; onPostExecute then shows a text-style notification.
            try {
                URL imageUrl = new URL(url);
                URLConnection connection = imageUrl.openConnection();
                InputStream inputStream = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

            } catch (Exception e) {

            }

            return  bitmap;
        }

        @Override

        public void onPostExecute(Object o) {

            Bitmap bitmap = (Bitmap) o;
            // Puts this task's message back into the shared field, because showNotification reads
            // title and body from there.
            remoteMessage = message;
            if(bitmap != null) {

                showNotification(bitmap);
            } else {

                showNotification(null);
            }

        }
    }
    @Override
    public void onNewToken(String token) {
        // The token is read again from FirebaseInstanceId instead of taken from the parameter, and
        // that value is what gets stored and sent.
        String deviceRefreshedToken = FirebaseInstanceId.getInstance().getToken();

        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fcmRefreshedToken", deviceRefreshedToken);
        editor.commit();

        // Only a logged-in provider has a user id to send, so the server copy is updated just
        // then; otherwise the token stays only in preferences.
        if(SessionHelper.isLoggedIn(getApplicationContext())) {

            Map<String, String> deviceInfo = AppUtils.getDeviceInfoParams(this.getApplicationContext());

            deviceInfo.put("user_id", SessionHelper.getServiceProvider(this.getApplicationContext()).getId());
            deviceInfo.put("firebase_id", deviceRefreshedToken);
            // The reply is not needed here.
            ProviderApi.saveData(deviceInfo, getApplicationContext(), new EmptyCallback(null));
        }
    }

    public final void showNotification(Bitmap backgroundBitmap) {

        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(applicationContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flags added above, leaving SINGLE_TOP and CLEAR_TOP, so a running
        // MainActivity is reused rather than stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("body");

        // Every notification uses request code 0 with the same intent, and FLAG_CANCEL_CURRENT
        // cancels the earlier PendingIntent before creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, CONTENT_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.default_notification_channel_id));
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_g);
        notificationBuilder.setColor(applicationContext.getResources().getColor(R.color.actionBarBackgroundColor));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setAutoCancel(true);

        // Without a picture, BigTextStyle shows the full body when expanded; with one, the body
        // becomes the picture's summary text.
        if(backgroundBitmap == null) {

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            bigTextStyle.setBigContentTitle(title);

            notificationBuilder.setStyle(bigTextStyle);

        } else {

            NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
            notificationStyle.bigPicture(backgroundBitmap);
            notificationStyle.setBigContentTitle(title);
            notificationStyle.setSummaryText(message);
            notificationBuilder.setStyle(notificationStyle);

        }

        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on, and there a notification needs its channel to
        // exist before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(applicationContext.getString(R.string.default_notification_channel_id),
                    applicationContext.getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Uses seconds since the epoch modulo Integer.MAX_VALUE; for example 3000000000 s gives
        // 3000000000 − 2147483647 = 852516353. Two notifications within the same second get the
        // same id, and the later replaces the earlier.
        int notificationId = (int) ( (new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        notificationManager.notify(notificationId, notificationBuilder.build());

        // It is posted sticky, so a subscriber that registers later still receives the reload
        // request.
        EventBus.getDefault().postSticky(new ReloadViewEvent(""));

    }

}
