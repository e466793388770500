package app.empower.login;

/**
 * Told when a mini program could not be launched (login or token error).
 */
public interface LoginCallback {
    void onFailure(int code, String codeMessage);
}
