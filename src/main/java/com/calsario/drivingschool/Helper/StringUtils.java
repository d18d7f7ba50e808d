package com.calsario.drivingschool.Helper;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Gives "" for null, so the result can always be shown.
     */
    public static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
