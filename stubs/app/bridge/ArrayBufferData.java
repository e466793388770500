// Stand-in for the mini-app runtime's array-buffer message for the JS core. Called members only.
package app.bridge;

public class ArrayBufferData {
    public final org.json.JSONObject data;

    public ArrayBufferData(org.json.JSONObject data) {
        this.data = data;
    }
}
