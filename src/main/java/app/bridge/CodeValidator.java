/*
 * A string filter that accepts a value only when CodeParser can parse it to a code in an accepted
 * range.
 */
package app.bridge;

import android.text.TextUtils;

public final class CodeValidator implements StringFilter {
    @Override
    public boolean check(String value) {
        boolean valid = !TextUtils.isEmpty(value);
        boolean matches = false;
        if (valid) {
            CodeParser.ParsedCode state = CodeParser.parse(value);
            if (state != null) {
                // The accepted codes are 21 to 30, 200, and 1 to 13. For example, 12 fails this
                // test but passes the next one and gives true, while 15 fails both and gives
                // false. An empty value, or one that CodeParser rejects, also gives false.
                valid = state.code >= 21 && state.code <= 30
                        || state.code >= 200 && state.code <= 200;
                if (!valid) {
                    matches = state.code >= 1 && state.code <= 10
                            || state.code >= 11 && state.code <= 13;
                } else {
                    matches = valid;
                }

            }
        }
        return matches;
    }
}
