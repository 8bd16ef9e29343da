// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a message's sender,
// addressee and data. Made with the Builder; setFrom is stand-in only (the server sets it).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final String to;
    private final Map<String, String> data;

    private RemoteMessage(Builder builder) {
        from = builder.from;
        to = builder.to;
        data = Collections.unmodifiableMap(new LinkedHashMap<>(builder.data));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {

        private final String to;
        private final Map<String, String> data = new LinkedHashMap<>();
        private String from;

        public Builder(String to) {
            this.to = to;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /** Stand-in only: the sender, e.g. "/topics/news". */
        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }
}
