// Stand-in for the mini-app runtime's activity controller that ActivityBinding pairs with an Activity. No member is called.
package app.bridge;

public class ActivityController {
}
