// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroupManager): there are no groups here.
package com.hyphenate.chat;

public class EMGroupManager {
    /** Nothing to load: groups are never stored. */
    public void loadAllGroups() {
    }
}
