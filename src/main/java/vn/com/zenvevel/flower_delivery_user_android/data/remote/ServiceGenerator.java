package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.CookieHandler;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;
import vn.com.zenvevel.flower_delivery_user_android.utils.Settings;

/**
 * Builds the Retrofit services. The base URL is the system property SERVER_URL_PROPERTY, else
 * Settings.URL_SERVER. Every request carries the saved token, the language and the project name,
 * and keeps its cookies in the CookieHandler that CookieUtil installs.
 */
public class ServiceGenerator {
    public static final String SERVER_URL_PROPERTY = "flower_delivery.server_url";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Gson gson;
    private final Retrofit retrofit;

    @Inject
    public ServiceGenerator(Gson gson) {
        this.gson = gson;
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()))
                .addInterceptor(chain -> {
                    SharedPreferences pref = App.getInstance().getSettingPreference();
                    String jwt = pref.getString(ParamsConstants.PREF_JWT, "");
                    Request.Builder builder = chain.request().newBuilder()
                            .header(ParamsConstants.PARAM_LANGUAGE, Locale.getDefault().getLanguage())
                            .header(ParamsConstants.PARAM_PROJECT_NAME, Constants.PROJECT_NAME_HEADER);
                    // The saved token already starts with "Bearer " (User.getJwt).
                    if (!jwt.isEmpty()) {
                        builder.header(ParamsConstants.PARAM_AUTHORIZATION, jwt);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL_PROPERTY, Settings.URL_SERVER))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * A JSON request body holding the given object.
     */
    RequestBody toJsonBody(Object body) {
        return RequestBody.create(JSON, gson.toJson(body));
    }
}
