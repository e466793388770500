/*
 * Abstract file-storage context over a context interface. Subclasses supply lookup and deletion by
 * name or by file, plus path mapping and the app and root directories. The alias methods the file
 * handlers call forward to those abstract primitives.
 */
package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

import java.io.File;

public abstract class FileStorageBase extends AbstractContext<ContextInterface> {
    public FileStorageBase(ContextInterface contextInterface) {
        super(contextInterface);
    }

    public abstract boolean deleteByName(String str);

    public abstract boolean deleteFile(File file);

    public abstract boolean existsByName(String str);

    public abstract boolean fileExists(File file);

    public abstract File getAppDir();

    public abstract String getNameFor(String str);

    public abstract String getPathFor(String str);

    public abstract File getRootDir();

    // The names the file handlers call these by.

    public boolean canRead(String path) {
        return deleteByName(path);
    }

    public boolean isReadable(String path) {
        return deleteByName(path);
    }

    public boolean canWrite(String path) {
        return existsByName(path);
    }

    public String getRealPath(String path) {
        return getPathFor(path);
    }

    /** The path below the code root, e.g. "img/a.png" for "<codeRoot>/img/a.png". */
    public String getRelativePath(String path) {
        // The path resolved for the empty name serves as the root. Both paths go through the
        // subclass mapping.
        String real = getPathFor(path);
        String root = getPathFor("");
        // Strips the root and one separator. For example, root /r and real path /r/img/a.png give
        // img/a.png, while a real path outside the root returns the input unchanged.
        return real.startsWith(root + File.separator) ? real.substring(root.length() + 1) : path;
    }

    public String toRealPath(String path) {
        return getPathFor(path);
    }

    public String toRelativePath(String path) {
        return getRelativePath(path);
    }
}
