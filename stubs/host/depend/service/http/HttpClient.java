// Stand-in for the mini-app runtime's host download-ad (dxpp) connection: this host keeps no ad downloads, so an operation on them is counted and changes nothing. Called members only.
package host.depend.service.http;

public class HttpClient {
    public static class Holder {
        public static final HttpClient instance = new HttpClient();
    }

    public static class Connection {
        public int operations;

        public void operateDxppTask() {
            operations++;
        }
    }

    public final Connection connection = new Connection();
}
