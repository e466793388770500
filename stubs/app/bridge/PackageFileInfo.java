// Stand-in for the mini-app runtime's code package file entry. Called members only.
package app.bridge;

public class PackageFileInfo {
    public long size;
}
