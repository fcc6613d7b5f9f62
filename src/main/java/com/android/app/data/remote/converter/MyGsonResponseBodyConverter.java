/*
 * Converts a Retrofit response body into the target type with the Gson adapter chosen by
 * MyGsonConverterFactory, then checks the decoded envelope for a session error. The body is read
 * as a character stream in one pass and closed even when reading throws. An ApiResponse,
 * SimpleApiResponse or ApiPageResponse result has its code and message passed to dealTokenErr.
 * That method posts an OnLogoutEvent on the default EventBus only when the pair matches and
 * UserSession reports a logged-in user.
 */
package com.android.app.data.remote.converter;

import okhttp3.ResponseBody;

import android.text.TextUtils;

import com.android.app.data.remote.response.ApiPageResponse;
import com.android.app.data.remote.response.ApiResponse;
import com.android.app.data.remote.response.SimpleApiResponse;
import com.android.app.event.OnLogoutEvent;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import app.di.component.UserSession;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public MyGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    private void dealTokenErr(String code, String msg){
        // A 401 with the authentication-failure message logs a signed-in user out
        if (!TextUtils.isEmpty(code) && code.equals("401")
                && !TextUtils.isEmpty(msg) && msg.equals("认证失败，无法访问系统资源")){
            if (UserSession.INSTANCE.isLoggedIn()) {
                EventBus.getDefault().post(new OnLogoutEvent());
            }
        }
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        T result;
        try {
            result = adapter.read(jsonReader);
            // Anything after the first complete JSON value fails the conversion. A body holding
            // one object followed by a second object throws instead of returning the first.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            // The token check runs only on the three envelope types. Any other result type skips
            // it, even when it carries a code.
            if (result instanceof ApiResponse) {
                dealTokenErr(((ApiResponse)result).getCode(), ((ApiResponse)result).getMsg());
            } else if (result instanceof SimpleApiResponse) {
                dealTokenErr(((SimpleApiResponse)result).getCode(), ((SimpleApiResponse)result).getMsg());
            } else if (result instanceof ApiPageResponse) {
                dealTokenErr(((ApiPageResponse)result).getCode(), ((ApiPageResponse)result).getMsg());
            }
        } finally {
            // Runs even when reading, the trailing-content check or the logout post throws, so the
            // response stream is always released.
            value.close();
        }

        return result;
    }
}
