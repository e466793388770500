// Stand-in for the mini-app runtime's code parser (CodeValidator): a decimal code, or null when the text is none.
package app.bridge;

public class CodeParser {
    public static class ParsedCode {
        public final int code;

        public ParsedCode(int code) {
            this.code = code;
        }
    }

    public static ParsedCode parse(String value) {
        try {
            return new ParsedCode(Integer.parseInt(value.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
