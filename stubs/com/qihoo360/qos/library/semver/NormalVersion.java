package com.qihoo360.qos.library.semver;

/**
 * Stand-in for the device-id SDK's version number: major.minor.patch, compared part by part.
 */
public class NormalVersion implements Comparable<NormalVersion> {
    public final int major;
    public final int minor;
    public final int patch;

    public NormalVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(NormalVersion other) {
        if (major != other.major) {
            return major < other.major ? -1 : 1;
        }
        if (minor != other.minor) {
            return minor < other.minor ? -1 : 1;
        }
        return patch == other.patch ? 0 : (patch < other.patch ? -1 : 1);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
