// Stand-in for the mini-app runtime's activity. Called members only.
package app.depend;

public class AppActivity extends android.support.v4.app.FragmentActivity {
}
