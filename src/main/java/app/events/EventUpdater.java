/*
 * Lets the set of accepted event names be replaced as a whole.
 */
package app.events;

import java.util.Set;

/**
 * A listener handle whose accepted event names can be replaced.
 */
public interface EventUpdater {
    void updateEvents(Set events);
}
