// Stand-in for the mini-app runtime's base of the media folder loaders: the folder name of a media
// path and the index of a folder by name. Called members only.
package app.bridge;

import com.tt.miniapp.entity.Folder;

import java.io.File;
import java.util.List;

public class BaseFolderLoader {
    /** The name of the folder that holds the file, or "" when the path has none. */
    public String getFolderName(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /** The index of the folder with this name in the list, or -1. */
    public int indexOfFolder(List<Folder> folders, String name) {
        for (int i = 0; i < folders.size(); i++) {
            if (name.equals(folders.get(i).name)) {
                return i;
            }
        }
        return -1;
    }
}
