package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sandbox file APIs through the router that the runtime service registers. */
@RunWith(RobolectricTestRunner.class)
public class SandboxFileApiTest {

    private ApiRuntime router;
    private FileStorageBase paths;

    @Before
    public void setUp() {
        AppInfoEntity appInfo = new AppInfoEntity();
        appInfo.appId = "tt01";
        MiniAppContext.getInstance().appInfo = appInfo;
        AppbrandSupport.registerServices(RuntimeEnvironment.getApplication());
        router = ((RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                .getService(ContextAwareHandler.class)).getCallback();
        paths = MiniAppContext.getInstance().getServiceManager().getService(FileStorageBase.class);
    }

    /** Calls the API by name through the router; the answer is the returned one or the one sent back later. */
    private JSONObject call(String apiName, String params) throws Exception {
        ApiParamParser call = new ApiParamParser(apiName, params);
        final ApiResponse[] answer = new ApiResponse[1];
        call.answer = response -> answer[0] = response;
        Decision decision = router.handleInvoke(call);
        assertTrue(decision.allowed);
        return new JSONObject(String.valueOf(decision.reason != null ? decision.reason : answer[0]));
    }

    private void write(String path, String data) throws Exception {
        Files.write(new File(paths.getPathFor(path)).toPath(), data.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(paths.getPathFor(path)).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void copyFileCopiesAFileAndRefusesAMissingSource() throws Exception {
        write("ttfile://user/save.txt", "关卡12");
        assertEquals("copyFile:ok", call("copyFile", "{\"srcPath\":\"ttfile://user/save.txt\",\"destPath\":\"ttfile://user/copy.txt\"}").getString("errMsg"));
        assertEquals("关卡12", read("ttfile://user/copy.txt"));
        assertFalse(new File(((SandboxPathService) paths).getDirPath(com.bytedance.bdp.DirType.DIR_CODE_ROOT), "save.txt").exists());
        assertEquals(21103, call("copyFileSync", "{\"srcPath\":\"ttfile://user/none.txt\",\"destPath\":\"ttfile://user/c2.txt\"}").getInt("errCode"));
    }

    @Test
    public void saveFileMovesATempFileIntoTheUserDir() throws Exception {
        write("ttfile://temp/shot.png", "png");
        JSONObject named = call("saveFileSync", "{\"tempFilePath\":\"ttfile://temp/shot.png\",\"filePath\":\"ttfile://user/shot.png\"}");
        assertEquals("ttfile://user/shot.png", named.getString("savedFilePath"));
        assertEquals("png", read("ttfile://user/shot.png"));
        String saved = call("saveFile", "{\"tempFilePath\":\"ttfile://temp/shot.png\"}").getString("savedFilePath");
        assertTrue(saved, saved.startsWith("ttfile://user/") && saved.endsWith(".png"));
        assertEquals("png", read(saved));
    }

    @Test
    public void savedFilesAreListedInspectedAndRemoved() throws Exception {
        write("ttfile://user/a.txt", "abc");
        write("ttfile://user/b.txt", "de");
        assertEquals(3, call("getFileInfo", "{\"filePath\":\"ttfile://user/a.txt\"}").getLong("size"));
        assertEquals(21102, call("getFileInfo", "{\"filePath\":\"ttfile://user/none.txt\"}").getInt("errCode"));

        JSONArray list = call("getSavedFileList", "{}").getJSONArray("fileList");
        assertEquals(2, list.length());
        String listed = list.getJSONObject(0).getString("filePath") + " " + list.getJSONObject(1).getString("filePath");
        assertTrue(listed, listed.contains("ttfile://user/a.txt") && listed.contains("ttfile://user/b.txt"));
        JSONObject info = call("getSavedFileInfo", "{\"filePath\":\"ttfile://user/b.txt\"}");
        assertEquals(2, info.getLong("size"));
        assertEquals(new File(paths.getPathFor("ttfile://user/b.txt")).lastModified() / 1000, info.getLong("createTime"));

        assertEquals("removeSavedFile:ok", call("removeSavedFile", "{\"filePath\":\"ttfile://user/a.txt\"}").getString("errMsg"));
        assertFalse(new File(paths.getPathFor("ttfile://user/a.txt")).exists());
        assertEquals(1, call("getSavedFileList", "{}").getJSONArray("fileList").length());
    }

    @Test
    public void renameMovesAFileAndRefusesATargetOutsideTheSandbox() throws Exception {
        write("ttfile://user/save.txt", "x");
        assertEquals("rename:ok", call("rename", "{\"oldPath\":\"ttfile://user/save.txt\",\"newPath\":\"ttfile://user/old.txt\"}").getString("errMsg"));
        assertFalse(new File(paths.getPathFor("ttfile://user/save.txt")).exists());
        assertEquals("x", read("ttfile://user/old.txt"));
        JSONObject refused = call("renameSync", "{\"oldPath\":\"ttfile://user/old.txt\",\"newPath\":\"ttfile://user/../../escape.txt\"}");
        assertEquals(21102, refused.getInt("errCode"));
        assertTrue(new File(paths.getPathFor("ttfile://user/old.txt")).exists());
    }

    @Test
    public void unzipExtractsAnArchiveThatReaddirThenLists() throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(paths.getPathFor("ttfile://temp/levels.zip")))) {
            for (String name : new String[]{"a.txt", "b.txt"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals("unzip:ok", call("unzip", "{\"zipFilePath\":\"ttfile://temp/levels.zip\",\"targetPath\":\"ttfile://user/levels\"}").getString("errMsg"));
        JSONArray files = call("readdir", "{\"dirPath\":\"ttfile://user/levels\"}").getJSONArray("files");
        assertEquals(files.toString(), 2, files.length());
        assertEquals("b.txt", read("ttfile://user/levels/b.txt"));
    }

    @Test
    public void copyFileOfACodeFileLeavesNoCopyInTheCodeRoot() throws Exception {
        File src = new File(paths.getPathFor("img/a.txt"));
        src.getParentFile().mkdirs();
        Files.write(src.toPath(), "pkg".getBytes(StandardCharsets.UTF_8));
        assertEquals("copyFile:ok", call("copyFile", "{\"srcPath\":\"img/a.txt\",\"destPath\":\"ttfile://user/a.txt\"}").getString("errMsg"));
        assertEquals("pkg", read("ttfile://user/a.txt"));
        assertFalse(new File(((SandboxPathService) paths).getDirPath(com.bytedance.bdp.DirType.DIR_CODE_ROOT), "a.txt").exists());
    }
}
