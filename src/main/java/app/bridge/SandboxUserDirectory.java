/*
 * Storage directory rooted at TT/sandbox/user/ under the app's storage root, reporting itself as
 * sandboxed.
 */
package app.bridge;

import com.tt.miniapphost.AppbrandContext;

import java.io.File;

import app.mini.runtime.util.StorageUtil;

public class SandboxUserDirectory extends StorageDirectory {
   public SandboxUserDirectory() {
      File root = StorageUtil.getRootDir(AppbrandContext.getInst().getApplicationContext());
      // When no root is available, rootDir is not assigned here.
      if(root != null) {
         File sandbox = new File(root, "TT/sandbox");
         this.rootDir = new File(sandbox, "user/");
      }

   }

   @Override
   public boolean isSandboxed() {
      return true;
   }
}
