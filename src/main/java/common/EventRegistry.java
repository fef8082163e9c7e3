/*
 * Keeps a static set of subscribers. Adding one twice keeps a single entry, and removing an absent
 * one does nothing.
 */
package common;

import java.util.HashSet;
import java.util.Set;

public class EventRegistry {

    public static final Set<Object> registered = new HashSet<>();

    public static void register(Object subscriber) {
        registered.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        registered.remove(subscriber);
    }
}
