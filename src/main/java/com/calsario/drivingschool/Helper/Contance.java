package com.calsario.drivingschool.Helper;

/**
 * Preference keys of the user's own data.
 */
public final class Contance {

    public static final String USER_NAME = "user_name";

    private Contance() {
    }
}
