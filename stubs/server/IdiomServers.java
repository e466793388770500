// Stand-in for the program's servers on this machine, for okhttp's mockwebserver: the game config for home,
// the award popup, the upgrade check and its download, the ad strategy, the mini-game code-id dispatcher and
// the stats server (it accepts uploads and answers the cloud control). The servers are not rebuilt: each
// answer is a file beside this one in the shape the code parses; "${server}" in a file is this server's address.
package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class IdiomServers extends Dispatcher {
    /** The answer file of each path. */
    private static final Map<String, String> ANSWERS = new HashMap<>();
    /** The stats server's upload paths (report.config.GlobalConfig). */
    private static final List<String> UPLOADS = Arrays.asList("/stat", "/update", "/sdk", "/active", "/active_retry");

    static {
        ANSWERS.put("/Config/cyActConf", "home_config.json");
        ANSWERS.put("/CyAct/getUserWinPopMsg", "award.json");
        ANSWERS.put("/app/config/upgrade", "upgrade.json");
        ANSWERS.put("/app/crazyidiom.apk", "crazyidiom.apk");
        ANSWERS.put("/icon.png", "icon.png");
        ANSWERS.put("/index/sdkAdConf", "ad_strategy.json");
        ANSWERS.put("/api/v1/activity/rit/", "code_id.json");
        ANSWERS.put("/su/index.php", "stats_control.json");
    }

    private final File folder;
    /** Each stats upload served: its path and size. */
    public final List<String> uploads = new CopyOnWriteArrayList<>();

    /** @param folder the folder of the answer files */
    public IdiomServers(File folder) {
        this.folder = folder;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("POST".equals(request.getMethod()) && UPLOADS.contains(path)) {
            uploads.add(path + " (" + request.getBodySize() + " bytes)");
            return new MockResponse();
        }
        String name = ANSWERS.get(path);
        if (name == null) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            byte[] answer = Files.readAllBytes(new File(folder, name).toPath());
            if (name.endsWith(".json")) {
                String self = request.getRequestUrl().resolve("/").toString();
                String text = new String(answer, StandardCharsets.UTF_8).replace("${server}", self.substring(0, self.length() - 1));
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
            }
            return new MockResponse().setBody(new Buffer().write(answer));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
