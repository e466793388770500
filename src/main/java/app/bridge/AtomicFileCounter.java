/*
 * Keeps a long counter in the name of a file in dir, written as the value's digits followed by
 * suffix. The value is read by listing dir through CounterFileFilter and parsing the digits, and
 * it is changed by renaming the file. findCounterFile is the shared entry point: a single match is
 * returned as is, while zero or several matches are deleted and replaced by a fresh "0"+suffix
 * file when creation is asked for. get never creates a file; addAndGet and set make up to five
 * attempts and give up silently or with -1.
 */
package app.bridge;

import kotlin.text.StringsKt;
import app.util2.CommonUtils;

import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

// A counter stored in the name of a single file inside a directory
public final class AtomicFileCounter {

    /**
     * Directory that holds the counter file; findCounterFile creates it when it is missing.
     */
    public final File dir;

    /**
     * Text placed after the digits, e.g. with suffix "_n" a value of 42 lives in a file named
     * "42_n".
     */
    public final String suffix;

    /**
     * Built as "(\d+)" followed by suffix, so group 1 holds the digits and the suffix text keeps
     * any regex meaning it has.
     */
    public final Regex counterPattern;

    /**
     * Accepts only names the whole pattern matches, so other files in dir are never listed,
     * counted or deleted.
     */
    public final class CounterFileFilter implements FilenameFilter {
        public CounterFileFilter() {
        }

        @Override // java.io.FilenameFilter
        public final boolean accept(File file, String name) {
            Regex regex = AtomicFileCounter.this.counterPattern;
            return regex.matches(name);
        }
    }

    public AtomicFileCounter(File dir, String suffix) {
        this.dir = dir;
        this.suffix = suffix;
        this.counterPattern = new Regex(CommonUtils.newBuilder("(\\d+)").append(this.suffix).toString());
    }

    /**
     * Returns -1 when there is no counter file, when several exist (findCounterFile(false) deletes
     * them and returns null), or on any exception, such as digits too long for a long.
     */
    public final long get() {
        try {
            File counterFile = findCounterFile(false);
            if (counterFile != null) {
                String name = counterFile.getName();
                Regex regex = this.counterPattern;
                MatchResult match = regex.matchEntire(name);
                if (match == null) {
                    return -1;
                }
                // Group 1 is the digit run; the surrounding suffix is dropped before parsing.
                return Long.parseLong(match.getGroupValues().get(1));
            }
            return -1;
        } catch (Exception e) {
            AppBrandLogger.e("AtomicFileCounter", e);
            return -1;
        }
    }

    // Tries up to five times to rename the counter file to the new value
    public final long addAndGet(long delta) {
        // Each attempt lists dir again, so a rename lost to a concurrent writer is retried from
        // the value then on disk.
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                File counterFile = findCounterFile(true);
                if (counterFile != null) {
                    String name = counterFile.getName();
                    Regex regex = this.counterPattern;
                    MatchResult match = regex.matchEntire(name);
                    if (match != null) {
                        long current = Long.parseLong(match.getGroupValues().get(1));
                        long newValue = current + delta;
                        // Every occurrence of the old digits is replaced, e.g. "5_n" with delta 2
                        // becomes "7_n".
                        String newCounterName = StringsKt.replace(name, String.valueOf(current), String.valueOf(newValue), false);
                        File file = this.dir;
                        // renameTo returning false falls through to the next attempt rather than
                        // throwing.
                        if (counterFile.renameTo(new File(file, newCounterName))) {
                            return newValue;
                        }
                    }
                } else {
                    // A null file means createNewFile found the name already taken, so the loop
                    // simply tries again.
                    continue;
                }
            } catch (Exception e) {
                AppBrandLogger.e("AtomicFileCounter", e);
            }
        }
        // Reached after five failed attempts, so callers see the same -1 that get uses for a
        // missing counter.
        return -1;
    }

    // Returns the only counter file; with none or several, deletes them all and creates a new one if asked
    public final File findCounterFile(boolean create) throws IOException {
        // The result of mkdirs is not checked; a directory that still does not exist makes
        // listFiles return null below.
        if (!this.dir.exists()) {
            this.dir.mkdirs();
        }
        File[] counterFiles = this.dir.listFiles(new CounterFileFilter());
        if (counterFiles != null) {
            if (counterFiles.length == 1) {
                return counterFiles[0];
            }
            // Zero or several counters both reset the counter: all matches are removed so at most
            // one file can be left.
            for (File file : counterFiles) {
                CacheFileUtils.deleteFile(file);
            }
            File newFile = new File(this.dir, CommonUtils.newBuilder("0").append(this.suffix).toString());
            // createNewFile returns false if another caller created "0"+suffix first, which also
            // yields null.
            if (create && newFile.createNewFile()) {
                return newFile;
            }
            return null;
        }
        // listFiles returns null when dir is not a directory or cannot be read.
        return null;
    }

    /**
     * Same retry scheme as addAndGet, but renames to the given value and reports no outcome.
     */
    public final void set(long value) {
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                File counterFile = findCounterFile(true);
                if (counterFile != null) {
                    String name = counterFile.getName();
                    Regex regex = this.counterPattern;
                    MatchResult match = regex.matchEntire(name);
                    if (match != null) {
                        long current = Long.parseLong(match.getGroupValues().get(1));
                        String newCounterName = StringsKt.replace(name, String.valueOf(current), String.valueOf(value), false);
                        File file = this.dir;
                        if (counterFile.renameTo(new File(file, newCounterName))) {
                            return;
                        }
                    }
                } else {
                    continue;
                }
            } catch (Exception e) {
                AppBrandLogger.e("AtomicFileCounter", e);
            }
        }
    }
}
