// Stand-in for the mini-app runtime's base of its okhttp call callbacks: an okhttp3.Callback.
package app.bridge;

public abstract class BaseHttpCallback implements okhttp3.Callback {
}
