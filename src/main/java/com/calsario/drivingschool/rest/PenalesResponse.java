package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A status of 1 means the list is valid. An item, with its contents, travels to its detail screen
 * as an Intent extra.
 */
public class PenalesResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("penalesList")
    public List<Penale> penalesList;

    public static class Penale implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("contents")
        public List<Content> contents;
    }

    /**
     * One offence of a class of penalties and its fine.
     */
    public static class Content implements Serializable {

        @SerializedName("description")
        public String description;

        @SerializedName("amende")
        public String amende;
    }
}
