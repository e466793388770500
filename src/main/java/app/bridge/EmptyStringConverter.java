package app.bridge;

/**
 * 空字符String转换器
 */

public class EmptyStringConverter implements StringConverter {

    /**
     * 空字符转换器
     *
     * @param value 需要转换的值
     * @return java.lang.String 转换后的String
     */
    @Override
    public String convert(String value) {
        // Ignores the input and always returns the empty string.
        return "";
    }
}
