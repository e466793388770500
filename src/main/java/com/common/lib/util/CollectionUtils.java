package com.common.lib.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    /** A read-only list of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
