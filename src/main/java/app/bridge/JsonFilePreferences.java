/*
 * Implements Android's SharedPreferences on one JSON object held in memory and mirrored to a
 * single file. The constructor calls load, which reads and parses the whole file while holding a
 * class-wide monitor and an exclusive file lock. Getters read the shared data object directly.
 * Changes are staged in a JsonEditor seeded from the current data. Its commit builds the new JSON,
 * replaces data and rewrites the file under the same monitor and lock. Its apply replaces data at
 * once and hands the write to an I/O pool.
 */
package app.bridge;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.common.data.json.JsonBuilder;

import com.tt.miniapphost.AppBrandLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFilePreferences implements SharedPreferences {

  /**
   * Puts go into the builder's values and removals into a key set applied only at build time, so
   * within one build a remove beats a put of the same key, whatever their order.
   */
  public class JsonEditor implements SharedPreferences.Editor {

    /**
     * Last built object; every put and clear nulls it so the next buildJson rebuilds.
     */
    public volatile JSONObject cachedJson;

    public final Set<String> removedKeys;

    public volatile JsonBuilder jsonWrapper;

    @Override
    public SharedPreferences.Editor remove(String key) {
      this.removedKeys.add(key);
      return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
      // Replaces the builder with a fresh unseeded one and drops pending removals.
      removedKeys.clear();
      jsonWrapper = new JsonBuilder();
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
      jsonWrapper.values.put(key, value);
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
      jsonWrapper.values.put(key, value);
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
      jsonWrapper.values.put(key, value);
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
      jsonWrapper.values.put(key, value);
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
      jsonWrapper.values.put(key, value);
      cachedJson = null;
      return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
      // A set is stored as a JSONArray of its elements; a null set stores an empty array rather
      // than removing the key.
      JSONArray jSONArray = new JSONArray();
      if (values != null) {
        for (String value : values) {
          jSONArray.put((Object) value);
        }
      }
      jsonWrapper.values.put(key, jSONArray);
      cachedJson = null;
      return this;
    }

    public JsonEditor(JSONObject json) {
      jsonWrapper = new JsonBuilder(json);
      removedKeys = new HashSet<>();
    }

    /**
     * Reuses the cached object only when nothing changed and no removals are pending; otherwise it
     * builds from the builder, strips each removed key and empties the removal set.
     */
    public final JSONObject buildJson() {
      if (cachedJson == null || !removedKeys.isEmpty()) {
        JSONObject json = jsonWrapper.build();
        Iterator it = removedKeys.iterator();
        while (it.hasNext()) {
          json.remove((String) it.next());
        }
        removedKeys.clear();
        this.cachedJson = json;
        return json;
      }
      return cachedJson;
    }

    @Override
    public void apply() {
      // Readers see the edit immediately, while the file write runs later on the I/O pool through
      // commit.
      data = buildJson();
      ThreadPools.io.submit(new Runnable() {
        @Override
        public void run() {
          commit();
        }
      });
    }

    @Override
    public boolean commit() {
      // The class monitor serializes commits and loads across all instances in this process; the
      // file lock below covers other processes.
      synchronized (JsonFilePreferences.class) {
        data = buildJson();
        FileLock fileLock = null;
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
          fileLock = randomAccessFile.getChannel().lock();
          // Truncating first keeps a shorter JSON text from leaving old trailing bytes in the
          // file.
          randomAccessFile.setLength(0);
          FileOutputStream fileOutputStream = new FileOutputStream(randomAccessFile.getFD());

          PrintWriter printWriter = new PrintWriter(new BufferedOutputStream(fileOutputStream));
          // The whole object goes out as one line; load joins lines without separators, so the
          // trailing line break is dropped on read.
          printWriter.println(data.toString());
          // The writer is never closed, so this flush is what moves the buffered text to the file
          // descriptor.
          printWriter.flush();

          AppBrandLogger.d("MP.SP.File", "Written data to file:", file.getName());
          return true;
        } catch (IOException e) {
          AppBrandLogger.e("MP.SP.File", e);
        } finally {
          // Closing the RandomAccessFile at the end of the try closes its channel, which can
          // already have invalidated the lock, so release is tried only while it is still valid.
          if (fileLock != null && fileLock.isValid()) {
            try {
              fileLock.release();
            } catch (IOException e) {
              AppBrandLogger.e("MP.SP.File", e);
            }
          }
        }
      }
      // Reached only after an IOException was caught and logged.
      return false;
    }
  }

  public File file;

  /**
   * Contents read by every getter; apply and commit replace this reference with a newly built
   * object.
   */
  public JSONObject data;

  public void load() {
    try {
      synchronized (JsonFilePreferences.class) {
        // Mode "rw" creates the file when it is missing, so a first load sees an empty file.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        FileLock fileLock = randomAccessFile.getChannel().lock();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
          Scanner scanner = new Scanner(new BufferedInputStream(fileInputStream));
          StringBuilder sb = new StringBuilder();
          // Lines are joined with no separator, which matches the single line commit writes.
          while (scanner.hasNextLine()) {
            sb.append(scanner.nextLine());
          }
          String sb2 = sb.toString();
          Map<String, Object> hashMap = new ArrayMap<>();
          JSONObject jSONObject = null;
          try {
            // Empty text gives an empty object, and malformed JSON is logged and also replaced by
            // an empty object, so a load that returns normally leaves data non-null.
            if (TextUtils.isEmpty(sb2)) {
              jSONObject = new JSONObject();
            } else {
              jSONObject = new JSONObject(sb2);
            }
          } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
            jSONObject = new JSONObject();
          }

          for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            try {
              jSONObject.put((String) entry.getKey(), entry.getValue());
            } catch (JSONException e2) {
              AppBrandLogger.stacktrace(6, "JsonBuilder", e2.getStackTrace());
            }
          }
          data = jSONObject;
          AppBrandLogger.d("MP.SP.File", "Loaded data from file:", file.getName());
        } finally {
          if (fileLock != null) {
            fileLock.release();
          }
          randomAccessFile.close();
        }
      }
    } catch (Throwable th) {
      // Any failure, including a checked IOException from opening or locking, propagates
      // unwrapped, so the constructor fails instead of leaving data unset.
      throw sneakyThrow(th);
    }
  }

  /**
   * The file is loaded eagerly on the constructing thread.
   */
  public JsonFilePreferences(File file) {
    this.file = file;
    load();
  }

  @Override
  public boolean contains(String str) {
    return this.data.has(str);
  }

  @Override
  public boolean getBoolean(String str, boolean defaultValue) {
    return this.data.optBoolean(str, defaultValue);
  }

  @Override
  public float getFloat(String str, float defaultValue) {
    // Floats are read back through a double; the float default is widened and then narrowed back
    // unchanged.
    return (float) this.data.optDouble(str, (double) defaultValue);
  }

  @Override
  public int getInt(String str, int defaultValue) {
    return this.data.optInt(str, defaultValue);
  }

  @Override
  public long getLong(String str, long defaultValue) {
    return this.data.optLong(str, defaultValue);
  }

  @Override
  public String getString(String str, String defaultValue) {
    // A non-string value comes back in string form; for example, a stored int 5 returns "5".
    return this.data.optString(str, defaultValue);
  }

  @Override
  public Set<String> getStringSet(String str, Set<String> defaultValue) {
    // Any array under the key is accepted, and each element becomes its string form, so duplicates
    // collapse; for example, [1, "1"] gives the set {"1"}.
    JSONArray optJSONArray = this.data.optJSONArray(str);
    if (optJSONArray != null) {
      Set<String> hashSet = new HashSet<>();
      for (int i = 0; i < optJSONArray.length(); i++) {
        hashSet.add(String.valueOf(optJSONArray.opt(i)));
      }
      return hashSet;
    }
    return defaultValue;
  }

  @Override
  public Map<String, ?> getAll() {
    // Values keep their org.json types, so a string set comes back as a JSONArray; a key that is
    // the empty string is skipped.
    Map hashMap = new HashMap();
    JSONArray names = this.data.names();
    for (int i = 0; names != null && i < names.length(); i++) {
      String optString = names.optString(i);
      if (!TextUtils.isEmpty(optString)) {
        hashMap.put(optString, this.data.opt(optString));
      }
    }
    return hashMap;
  }

  @Override
  public SharedPreferences.Editor edit() {
    // Each editor starts from the data at this moment, and each commit replaces data with its own
    // built object, so the later commit's view wins.
    return new JsonEditor(this.data);
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {

  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {

  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
