// Stand-in for the mini-app runtime's string-building helpers. Called members only.
package app.text;

public class StringBuilders {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String text, String more) {
        return new StringBuilder().append(text).append(more);
    }

    public static StringBuilder newBuilder(String text, int number, String more) {
        return new StringBuilder().append(text).append(number).append(more);
    }

    public static String concat(String text, Object more) {
        return text + more;
    }

    public static String finish(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }
}
