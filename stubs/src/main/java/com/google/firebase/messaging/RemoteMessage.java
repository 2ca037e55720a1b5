// Stand-in for Firebase Cloud Messaging's message: built from the extras bundle a push carries.
// Keys "from", "google.message_id", "google.sent_time", "google.ttl", "message_type" fill the
// header fields, "gcm.n.title"/"gcm.n.body"/"gcm.n.image" the notification part (absent when
// none is given), every other key is data.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            boolean header = key.equals("from") || key.equals("message_type")
                    || key.startsWith("google.") || key.startsWith("gcm.");
            Object value = bundle.get(key);
            // Firebase keeps only String values as data; this stub keeps the toString of any
            // non-null value.
            if (!header && value != null) data.put(key, value.toString());
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public long getSentTime() {
        return bundle.getLong("google.sent_time");
    }

    public int getTtl() {
        return bundle.getInt("google.ttl");
    }

    public Notification getNotification() {
        // Firebase marks a notification with the gcm.n.e flag key; this stub treats any title,
        // body or image key as one.
        boolean has = bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body")
                || bundle.containsKey("gcm.n.image");
        return has ? new Notification(bundle) : null;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.n.title");
        }

        public String getBody() {
            return bundle.getString("gcm.n.body");
        }

        public Uri getImageUrl() {
            String image = bundle.getString("gcm.n.image");
            return image == null ? null : Uri.parse(image);
        }

        public Uri getLink() {
            String link = bundle.getString("gcm.n.link");
            return link == null ? null : Uri.parse(link);
        }

        public String getChannelId() {
            return bundle.getString("gcm.n.android_channel_id");
        }

        public String getClickAction() {
            return bundle.getString("gcm.n.click_action");
        }
    }
}
