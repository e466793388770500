// Stand-in for the mini-app runtime's download service (the runtime's download tasks are not rebuilt; operateDownloadTask only checks that the service is there). Called members only.
package app.bridge;

public class DownloadService extends app.bridge2.context.AbstractContext<app.bridge2.ServiceRegistry> {
    public DownloadService(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }
}
