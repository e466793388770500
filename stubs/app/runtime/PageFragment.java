// Stand-in for the mini-app runtime's page fragment (the page shown in its activity); a marker type here.
package app.runtime;

public interface PageFragment {
}
