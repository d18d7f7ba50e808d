package com.calsario.drivingschool.rest;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * One request per content screen.
 */
public interface ApiInterface {

    @GET("soko")
    Call<SokoResponse> requestSoko();
}
