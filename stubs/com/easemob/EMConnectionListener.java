// Stand-in for the Easemob chat SDK (not served by any registry): told when the in-process chat connects or drops (-1014: signed in elsewhere).
package com.easemob;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
