/*
 * Creates API interfaces from one Retrofit, built once at class load with Gson conversion.
 */
package com.belnolia.teacher.service;

import com.belnolia.teacher.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonRetrofitService {
    /**
     * The scheme comes from the portal.scheme system property, https by default, and is read only
     * once.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("portal.scheme", "https") + "://" + Constants.HOST_NAME + "/")
            .addConverterFactory(GsonConverterFactory.create()).build();

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
