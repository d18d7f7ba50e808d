package com.calsario.drivingschool.Helper;

/**
 * Preference keys of the consent screens.
 */
public final class Sahayak {

    /**
     * True once the ad consent is settled.
     */
    public static final String CONSENT_CHECK = "consent_check";

    private Sahayak() {
    }
}
