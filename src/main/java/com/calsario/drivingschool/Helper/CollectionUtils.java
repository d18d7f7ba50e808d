package com.calsario.drivingschool.Helper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Gives an empty list for null, so the result can always be iterated.
     */
    public static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static void safelyClear(Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }
}
