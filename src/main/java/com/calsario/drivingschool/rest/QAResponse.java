/*
 * Gson fills this class from the qa request's JSON by the SerializedName keys. A key missing from
 * the JSON leaves its field at 0 or null.
 */
package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A status of 1 means the list is valid.
 */
public class QAResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("qaList")
    public List<QA> qaList;

    public static class QA {

        @SerializedName("question")
        public String question;

        @SerializedName("answer")
        public String answer;
    }
}
