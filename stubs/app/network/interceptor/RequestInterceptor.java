// Stand-in for the mini-app runtime's request interceptor type (no members are called).
package app.network.interceptor;

public interface RequestInterceptor {
}
