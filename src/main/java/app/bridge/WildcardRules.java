/*
 * Holds an ordered list of rules, each pairing a pattern with a value. A single trailing "*" turns
 * a pattern into a prefix wildcard.
 */
package app.bridge;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import app.util2.CommonUtils;

public class WildcardRules<T> {
    public final ArrayList<WildcardRules<T>.Rule> rules = new ArrayList<>();

    @SuppressLint("BadMethodUse-java.lang.String.length")
    public class Rule {
        public final boolean wildcard;
        public final String pattern;
        public final T value;

        public Rule(String pattern, T value) {
            if (pattern.endsWith("*")) {
                wildcard = true;
                this.pattern = pattern.substring(0, pattern.length() - 1);
            } else {
                wildcard = false;
                this.pattern = pattern;
            }
            // Any "*" left after the trailing one is stripped is rejected: "a*b*" leaves "a*b", so
            // the constructor throws IllegalArgumentException.
            if (this.pattern.contains("*"))
                throw new IllegalArgumentException(CommonUtils.concatStrings("Multiple wildcards present in rule expression ", pattern));
            this.value = value;
        }
    }
}
