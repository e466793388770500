package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

import java.io.File;

/**
 * Storage operations by name or by File. The delete and exists methods report their outcome as a
 * boolean.
 */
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
}
