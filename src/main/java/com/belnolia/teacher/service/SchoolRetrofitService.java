/*
 * Keeps one shared Retrofit instance built for the chosen school subdomain. createRetrofit must
 * run before createService, and calling it again replaces the instance used by services created
 * afterwards.
 */
package com.belnolia.teacher.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SchoolRetrofitService {
    private static Retrofit retrofit;

    public static void createRetrofit(String subdomain) {
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("portal.scheme", "https") + "://" + subdomain + ".schoolportal.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
