package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SandboxApiRouterTest {

    private ApiRuntime router;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoEntity appInfo = new AppInfoEntity();
        appInfo.appId = "tt01";
        MiniAppContext.getInstance().appInfo = appInfo;
        AppbrandSupport.registerServices(app);
        RuntimeServiceImpl runtime = (RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                .getService(ContextAwareHandler.class);
        router = runtime.getCallback();
    }

    /** Calls the API by name through the router and returns the answer it gives back. */
    private JSONObject call(String apiName, String params) throws Exception {
        Decision decision = router.handleInvoke(new ApiParamParser(apiName, params));
        assertTrue(decision.allowed);
        return new JSONObject(decision.reason.toString());
    }

    @Test
    public void aSandboxFileIsWrittenReadStatedAndListed() throws Exception {
        JSONObject write = call("writeFileSync", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡12\",\"encoding\":\"utf8\"}");
        assertEquals("writeFileSync:ok", write.getString("errMsg"));

        JSONObject read = call("readFile", "{\"filePath\":\"ttfile://user/save.txt\",\"encoding\":\"utf8\"}");
        assertEquals("readFile:ok", read.getString("errMsg"));
        assertEquals("关卡12", read.getString("data"));

        JSONObject stat = call("statSync", "{\"path\":\"ttfile://user/save.txt\"}").getJSONObject("stat");
        assertEquals("关卡12".getBytes("UTF-8").length, stat.getLong("size"));
        assertEquals(0100000, stat.getLong("mode") & 0170000);

        JSONObject dir = call("readdir", "{\"dirPath\":\"ttfile://user\"}");
        assertEquals("readdir:ok", dir.getString("errMsg"));
        assertEquals("save.txt", dir.getJSONArray("files").getString(0));
    }

    @Test
    public void aPackageDirectoryListsItsOwnChildrenOnly() throws Exception {
        app.host.core.stream.PackageReader reader = new app.host.core.stream.PackageReader();
        reader.index = new app.host.core.stream.PackageReader.PackageIndex();
        for (String entry : new String[]{"pages/a/b.js", "pages/a/sub/c.js", "pages/ab/x.js"}) {
            reader.index.entries.put(entry, entry);
        }
        app.host.event.StreamLoader.packageReader = reader;
        try {
            JSONObject dir = call("readdir", "{\"dirPath\":\"pages/a\"}");
            java.util.List<String> files = new java.util.ArrayList<>();
            for (int i = 0; i < dir.getJSONArray("files").length(); i++) {
                files.add(dir.getJSONArray("files").getString(i));
            }
            java.util.Collections.sort(files);
            assertEquals("[b.js, sub]", files.toString());
        } finally {
            app.host.event.StreamLoader.packageReader = null;
        }
    }

    @Test
    public void aPathOutsideTheSandboxIsRefused() throws Exception {
        JSONObject write = call("writeFile", "{\"filePath\":\"ttfile://user/../../escape.txt\",\"data\":\"x\"}");
        assertEquals(21101, write.getInt("errCode"));
        assertTrue(write.getString("errMsg"), write.getString("errMsg").startsWith("writeFile:fail permission denied"));

        JSONObject stat = call("stat", "{\"path\":\"/data/system/packages.xml\"}");
        assertFalse(stat.getString("errMsg").startsWith("stat:ok"));
    }

    @Test
    public void statOfAMissingFileAnswersNoSuchFile() throws Exception {
        JSONObject stat = call("stat", "{\"path\":\"ttfile://user/none.txt\"}");
        assertEquals(21102, stat.getInt("errCode"));
    }

    @Test
    public void anUnknownApiNameIsDenied() {
        Decision decision = router.handleInvoke(new ApiParamParser("noSuchApi", "{}"));
        assertFalse(decision.allowed);
        assertNull(decision.reason);
    }

    @Test
    public void rmdirRemovesADirectoryAndRefusesTheAppRootOrANonEmptyOne() throws Exception {
        FileStorageBase paths = MiniAppContext.getInstance().getServiceManager().getService(FileStorageBase.class);
        assertTrue(new java.io.File(paths.getPathFor("ttfile://user/lv")).mkdirs());
        call("writeFileSync", "{\"filePath\":\"ttfile://user/lv/a.txt\",\"data\":\"x\"}");
        assertEquals(21105, call("rmdirSync", "{\"dirPath\":\"ttfile://user/lv\"}").getInt("errCode"));
        assertEquals(21101, call("rmdir", "{\"dirPath\":\"ttfile://user/..\"}").getInt("errCode"));
        assertEquals("rmdir:ok", call("rmdir", "{\"dirPath\":\"ttfile://user/lv\",\"recursive\":true}").getString("errMsg"));
        assertEquals(21102, call("statSync", "{\"path\":\"ttfile://user/lv\"}").getInt("errCode"));
    }

    @Test
    public void mkdirMakesADirectoryInTheSandboxAndRefusesOneOutsideOrWithoutItsParent() throws Exception {
        assertEquals("mkdir:ok", call("mkdir", "{\"dirPath\":\"ttfile://user/saves\"}").getString("errMsg"));
        JSONObject dir = call("readdir", "{\"dirPath\":\"ttfile://user\"}");
        assertTrue(dir.toString(), dir.getJSONArray("files").toString().contains("\"saves\""));

        assertEquals(21102, call("mkdirSync", "{\"dirPath\":\"ttfile://user/a/b\"}").getInt("errCode"));
        assertEquals("mkdirSync:ok", call("mkdirSync", "{\"dirPath\":\"ttfile://user/a/b\",\"recursive\":true}").getString("errMsg"));
        assertEquals(0040000, call("statSync", "{\"path\":\"ttfile://user/a/b\"}").getJSONObject("stat").getLong("mode") & 0170000);

        assertEquals(21101, call("mkdir", "{\"dirPath\":\"ttfile://user/../../escape\"}").getInt("errCode"));
    }

    @Test
    public void operateDownloadTaskAbortDropsTheTaskAndAnswersOk() {
        DownloadTaskManager manager = DownloadTaskManager.Holder.INSTANCE;
        manager.tasks.put(7, new Object());
        ApiParamParser call = new ApiParamParser("operateDownloadTask", "{\"downloadTaskId\":7,\"operationType\":\"abort\"}");
        final ApiResponse[] answer = new ApiResponse[1];
        call.answer = response -> answer[0] = response;
        assertTrue(router.handleInvoke(call).allowed);
        assertTrue(answer[0].toString(), answer[0].success);
        assertNull(manager.tasks.get(7));
        assertEquals(Boolean.TRUE, manager.abortRequestHolder.abortedTasks.get(7));
    }

    @Test
    public void writingEmptyDataEmptiesTheFile() throws Exception {
        call("writeFileSync", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡12\"}");
        assertEquals("writeFileSync:ok", call("writeFileSync", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"\"}").getString("errMsg"));
        assertEquals(0, call("statSync", "{\"path\":\"ttfile://user/save.txt\"}").getJSONObject("stat").getLong("size"));
    }
}
