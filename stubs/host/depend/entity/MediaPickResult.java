// Stand-in for the mini-app runtime's media pick result (what an activity result turns into). No members are called.
package host.depend.entity;

public class MediaPickResult {
}
