// Stand-in for the mini-app runtime's activity-result hook. Called members only.
package app.framework.result;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data);
}
