/*
 * Three actions an entry can trigger: open, shop or subscribe.
 */
package com.quaribex.android.magister.feature.entry;

public enum EntryAction {
    OPEN,
    SHOP,
    SUBSCRIBE
}
