package app.bridge;

/** Helper task: passes the launch ticket and game id to the ticket store */
public class LaunchTicketTask implements VoidCallback {
    public final String ticket;

    public final String gameUrl;

    public LaunchTicketTask(String ticket, String gameUrl) {
        this.ticket = ticket;
        this.gameUrl = gameUrl;
    }

    @Override
    public void onFinished() {
        // Stores the ticket under whatever value gameUrl holds. launchMiniGame passes the mini
        // game id there.
        TicketStore.writeData(ticket, gameUrl);
    }
}
