// Stand-in for Firebase Cloud Messaging (firebase-messaging), whose server can't be had here:
// keeps the set of topics this app instance is subscribed to. Stand-in only: getSubscribedTopics(),
// reset().
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> TOPICS = Collections.synchronizedSet(new TreeSet<>());

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return StandIn.run(() -> {
            TOPICS.add(topicName(topic));
            return null;
        });
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return StandIn.run(() -> {
            TOPICS.remove(topicName(topic));
            return null;
        });
    }

    /** Stand-in only: the topics subscribed to now, sorted. */
    public static Set<String> getSubscribedTopics() {
        synchronized (TOPICS) {
            return new TreeSet<>(TOPICS);
        }
    }

    /** Stand-in only: drops every subscription. */
    public static void reset() {
        TOPICS.clear();
    }

    private static String topicName(String topic) {
        String name = topic != null && topic.startsWith("/topics/") ? topic.substring(8) : topic;
        if (name == null || !name.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
        }
        return name;
    }
}
