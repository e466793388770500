// Stand-in for the mini-app runtime's subscribe-message service: whether the user's main switch for
// subscription messages is on. Called members only.
package com.tt.miniapp.subscribe;

public class SubscribeMsgService {
    public boolean mainSwitchOn = true;

    public boolean isMainSwitchOn() {
        return mainSwitchOn;
    }
}
