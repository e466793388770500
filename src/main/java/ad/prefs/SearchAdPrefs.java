/*
 * Opens the private "SearchAd" SharedPreferences once and exposes it as a final field.
 */
package ad.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SearchAdPrefs {

	public final SharedPreferences prefs;

	public SearchAdPrefs(Context context) {
		prefs = context.getSharedPreferences("SearchAd", Context.MODE_PRIVATE);
	}

}
