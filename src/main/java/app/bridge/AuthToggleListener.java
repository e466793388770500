/*
 * Rewrites every stored authorization state when the check box flips. Checking it adds the no-ask
 * suffix to ok and deny states, unchecking removes it, and any other value is written back
 * unchanged. The map is shared with its owner and changed in place.
 */
package app.bridge;

import com.tt.miniapp.view.CheckItemView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthToggleListener implements CheckItemView.OnCheckChangedListener {

    public final LinkedHashMap authStates;

    public AuthToggleListener(LinkedHashMap authStates) {
        this.authStates = authStates;
    }

    @Override
    public void onCheckChanged(CheckItemView itemView, boolean checked) {
        Iterator<Map.Entry<String, String>> iterator = authStates.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String state = entry.getValue();
            // Example: with checked true, "auth:deny" becomes "auth:deny:no_ask"; a value that
            // already has the suffix stays as it is.
            if (checked) {
                switch (state) {
                    case "auth:ok":
                        state = "auth:ok:no_ask";
                        break;
                    case "auth:deny":
                        state = "auth:deny:no_ask";
                        break;
                    default:
                        break;
                }
            } else {
                switch (state) {
                    //    授权
                    case "auth:ok:no_ask":
                        state = "auth:ok";
                        break;
                    case "auth:deny:no_ask":
                        state = "auth:deny";
                        break;
                    default:
                        break;
                }
            }
            // Putting to a key that is already present replaces its value without adding an entry,
            // so the loop's iterator is not disturbed in an insertion-ordered map.
            authStates.put(entry.getKey(), state);
        }
    }
}
