package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A status of 1 means the list is valid. An item travels to its detail screen as an Intent extra.
 */
public class ImgInformationsResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("imgInformationsList")
    public List<ImgInformation> imgInformationsList;

    public static class ImgInformation implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("img")
        public String img;
    }
}
