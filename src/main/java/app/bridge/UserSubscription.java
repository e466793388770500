/*
 * Mutable holder of a template id and an action code.
 */
package app.bridge;

import app.util2.CommonUtils;

public class UserSubscription {

    /**
     * Renders both fields; for example, ("t1", 1) prints UserSubscription{tpl_id=t1, action=1},
     * and a null tplId prints as null.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilder("UserSubscription{tpl_id=").append(tplId).append(", action=").append(action).append('}').toString();
    }

    public String tplId;
    public int action;

    public UserSubscription() {
    }

    public UserSubscription(String tplId, int action) {
        this.tplId = tplId;
        this.action = action;
    }
}
