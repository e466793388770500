/*
 * Reads a flag file in the app's files directory, which holds a user id line followed by a long.
 * If the id matches the current feedback user, it posts a DialogCloseTask with the stored number;
 * otherwise it deletes the file.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Scanner;

import app.mini.host.settings.feedback.FeedbackSettings;
import app.common.util.CacheFileUtils;

public final class VerifiedFlagChecker implements Runnable {
   @Override
   public void run() {
      File flagFile = new File(AppbrandContext.getInst().getApplicationContext().getFilesDir(), ".verified_flag");
      // Runs only when the file exists and is a regular file that can be both read and written;
      // otherwise it does nothing.
      if(flagFile.exists() && flagFile.isFile() && flagFile.canRead() && flagFile.canWrite()) {
         Scanner scanner = null;
         RandomAccessFile randomAccessFile = null;
         FileLock lock = null;

         try {
            randomAccessFile = new RandomAccessFile(flagFile, "rw");
            // Takes an exclusive lock on the file for the whole read, and this call blocks until
            // any other holder releases its lock.
            lock = randomAccessFile.getChannel().lock();
            scanner = new Scanner(flagFile);
            String savedLine = scanner.nextLine();
            long savedValue = scanner.nextLong();
            // the flag only counts for the id it was written for
            if(TextUtils.equals(savedLine, FeedbackSettings.getInstance().userId)) {
               DialogCloseTask task = new DialogCloseTask(savedValue);
               FeatureFlagReader.post(task);
            } else {
               CacheFileUtils.delete(flagFile);
            }
         } catch (Exception e) {
            AppBrandLogger.e("Anti-UserVerifiedHelper", e);
            CacheFileUtils.delete(flagFile);
         } finally {
            // Each release failure is only logged, so the remaining resources are still released.
            if(lock != null) {
               try {
                  lock.release();
               } catch (IOException e) {
                  AppBrandLogger.e("Anti-UserVerifiedHelper", e);
               }
            }

            if(randomAccessFile != null) {
               try {
                  randomAccessFile.close();
               } catch (IOException e) {
                  AppBrandLogger.e("Anti-UserVerifiedHelper", e);
               }
            }

            if(scanner != null) {
               scanner.close();
            }
         }
      }

   }
}
