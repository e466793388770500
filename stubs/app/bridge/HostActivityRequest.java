// Stand-in for the mini-app runtime's request to start a host activity (the code scanner). Called members only.
package app.bridge;

public class HostActivityRequest {
}
