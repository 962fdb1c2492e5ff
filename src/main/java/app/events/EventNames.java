/*
 * Holds a fixed set of measurement event names for membership checks. Lookups match exact,
 * case-sensitive strings.
 */
package app.events;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Event names kept from the connector listeners: internal measurement events (ad exposure, campaign, experiment
 * and in-app purchase bookkeeping).
 */
public final class EventNames {
    public static final HashSet<String> excluded = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa",
            "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate",
            "_exp_timeout", "_exp_expire"));
}
