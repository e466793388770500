// Stand-in for the mini-app runtime's service-info answer: the service info it holds. Called members only.
package app.bridge;

public class RequestServiceEntity {
    public ServiceInfo serviceInfo;
}
