// Stand-in for the mini-app runtime's storage directory base: a root directory and whether it is a sandbox. Called members only.
package app.bridge;

import java.io.File;

public abstract class StorageDirectory {
    public File rootDir;

    public boolean isSandboxed() {
        return false;
    }
}
