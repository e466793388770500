// Stand-in for the mini-app runtime's API message texts. Called members only.
package app.util.message;

public class MessageUtils {
    public static String missingParam(String name) {
        return "param:" + name + " is missing";
    }
}
