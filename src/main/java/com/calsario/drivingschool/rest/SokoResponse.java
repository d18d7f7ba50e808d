/*
 * Gson maps the soko request's JSON onto these fields by their SerializedName keys. A missing
 * status reads as 0, not the valid 1, and a missing list reads as null.
 */
package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A status of 1 means the list is valid.
 */
public class SokoResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("sokoList")
    public List<Soko> sokoList;

    public static class Soko {

        @SerializedName("description")
        public String description;

        @SerializedName("img")
        public String img;
    }
}
