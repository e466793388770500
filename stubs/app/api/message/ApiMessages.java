// Stand-in for the mini-app runtime's API message texts. Called members only.
package app.api.message;

public class ApiMessages {
    public static String missingParamMessage(String name) {
        return app.util.message.MessageUtils.missingParam(name);
    }
}
