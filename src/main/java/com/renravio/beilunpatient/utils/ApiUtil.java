/*
 * One process-wide instance holds two Retrofit objects, one for the main API base URL and one for
 * the payment base URL. Each is built on its first use and then reused to create every later
 * service interface against that address.
 */
package com.renravio.beilunpatient.utils;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.AppContext;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit APIs against the server named in res/values/config.xml, one Retrofit per
 * base URL.
 */
public class ApiUtil {

    private static ApiUtil instance;

    private Retrofit retrofit;
    private Retrofit payRetrofit;

    public static synchronized ApiUtil getInstance() {
        if (instance == null) {
            instance = new ApiUtil();
        }
        return instance;
    }

    public <T> T createRetrofitApi(Class<T> service) {
        if (retrofit == null) {
            retrofit = build(AppContext.getInstance().getString(R.string.api_base_url));
        }
        return retrofit.create(service);
    }

    public <T> T createRetrofitPayApi(Class<T> service) {
        if (payRetrofit == null) {
            payRetrofit = build(AppContext.getInstance().getString(R.string.pay_base_url));
        }
        return payRetrofit.create(service);
    }

    /**
     * Both Retrofits share this setup: Gson turns JSON bodies into the bean classes, and the
     * RxJava adapter lets service methods return Observables.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
