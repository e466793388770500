// Stand-in for the mini-app runtime's package data center (FileAvailableTask): the files of a package by name.
package app.bridge;

import java.util.concurrent.ConcurrentHashMap;

public class PkgDataCenter {
    public final ConcurrentHashMap<String, byte[]> fileCache = new ConcurrentHashMap<>();
}
