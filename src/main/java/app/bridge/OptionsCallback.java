/*
 * Receives an ordered map of option strings on load and on change.
 */
package app.bridge;

import java.util.LinkedHashMap;

public interface OptionsCallback {
   void onOptionsLoaded(LinkedHashMap<Integer, String> options);

   void onOptionsChanged(LinkedHashMap<Integer, String> options);
}
