package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A status of 1 means the list is valid. An item travels to its detail screen as an Intent extra.
 */
public class ModawanaResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("modawanaList")
    public List<Modawana> modawanaList;

    public static class Modawana implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;
    }
}
