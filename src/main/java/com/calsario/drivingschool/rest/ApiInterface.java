/*
 * Retrofit builds the requests from these GET paths, resolved against the base URL of the Retrofit
 * that creates the interface. Each method gives a Call that the screen enqueues or cancels.
 */
package com.calsario.drivingschool.rest;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * One request per content screen.
 */
public interface ApiInterface {

    @GET("soko")
    Call<SokoResponse> requestSoko();

    @GET("qa")
    Call<QAResponse> requestQA();

    @GET("modawana")
    Call<ModawanaResponse> requestModawana();

    @GET("penales")
    Call<PenalesResponse> requestPenales();

    @GET("img_informations")
    Call<ImgInformationsResponse> requestImgInformations();
}
