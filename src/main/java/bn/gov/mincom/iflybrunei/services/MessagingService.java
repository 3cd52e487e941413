/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity when
 * tapped. The title and text come from the message's notification block. An optional "destination"
 * data value picks the action set on the launch intent, so MainActivity receives it as the intent
 * action.
 */
package bn.gov.mincom.iflybrunei.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import bn.gov.mincom.iflybrunei.R;
import bn.gov.mincom.iflybrunei.activities.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification block, so its notification has no title or text.
        showNotification(notification == null ? null : notification.getTitle(),
                notification == null ? null : notification.getBody(), remoteMessage.getData().get("destination"));
    }

    private void showNotification(String title, String body, String destination) {

        Intent intent = new Intent(this, MainActivity.class);

        // An unknown or missing destination leaves the intent without an action, so MainActivity
        // opens with its default screen.
        switch (destination == null ? "" : destination) {

            case "my_flights":
                intent.setAction("my_flights");
                break;

            case "notification_general":
                intent.setAction("notification_general");
                break;

        }

        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent be sent only once; request code 0 is shared by
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the notification once it is tapped; the sound is the device's
        // default notification tone.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_plane)
                .setContentTitle(title)
                .setContentText(body)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification ID 0 is reused, so a new message replaces the previous notification instead
        // of adding another.
        notificationManager.notify(0, notificationBuilder.build());

    }

}
