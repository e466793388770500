/*
 * Reads a named field from an object by reflection. It searches the object's own class first and
 * then each superclass, and makes the field accessible before reading it. getFieldValueSafe wraps
 * the lookup, prints the stack trace for missing-field or access errors, and returns null instead.
 * The wrapper-to-primitive map is filled once at class load and is not read by either method.
 */
package app.bridge;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FieldAccessor {

    /**
     * Maps both wrapper and primitive classes to the primitive, so Integer.class and int.class
     * both give int.class.
     */
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap();

    static {
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        wrapperToPrimitive.put(Boolean.TYPE, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.TYPE, Byte.TYPE);
        wrapperToPrimitive.put(Character.TYPE, Character.TYPE);
        wrapperToPrimitive.put(Short.TYPE, Short.TYPE);
        wrapperToPrimitive.put(Integer.TYPE, Integer.TYPE);
        wrapperToPrimitive.put(Float.TYPE, Float.TYPE);
        wrapperToPrimitive.put(Long.TYPE, Long.TYPE);
        wrapperToPrimitive.put(Double.TYPE, Double.TYPE);
    }

    /**
     * 安全获取字段值的便捷方法
     *
     * @param target    目标对象
     * @param fieldName 字段名称
     * @param <T>       返回值类型
     * @return 字段值，异常时返回null
     */
    public static <T> T getFieldValueSafe(Object target, String fieldName) {
        try {
            // Only the two checked exceptions are caught; a null target still throws
            // NullPointerException from getClass().
            return getFieldValue(target, fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过反射获取对象字段值
     *
     * @param object    目标对象
     * @param fieldName 字段名称
     * @param <T>       返回值类型
     * @return 字段值
     * @throws IllegalAccessException 权限不足
     * @throws NoSuchFieldException   字段不存在
     */
    public static <T> T getFieldValue(Object object, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Class<?> clazz = object.getClass();
        Field field = null;

        // 逐级查找字段（包括父类）
        while (field == null) {
            try {
                field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // The most derived declaration wins, so a subclass field hides a same-named
                // superclass field.
                clazz = clazz.getSuperclass();  // 继续查找父类
            }
            if (clazz == null) {
                // Reached after Object's superclass (null) has also been searched, and thrown
                // without a message.
                throw new NoSuchFieldException();  // 已无父类仍未找到
            }
        }

        field.setAccessible(true);
        // Primitive values come back boxed; the unchecked cast means a wrong T fails at the
        // caller's assignment, not here.
        return (T) field.get(object);  // 获取并返回字段值
    }
}
