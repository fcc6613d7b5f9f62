/*
 * Supplies Retrofit with request and response body converters that all share one lazily built
 * Gson. That Gson has IntegerTypeAdapter registered for both int and Integer, so every integer
 * field a converter reads or writes passes through it. For each call, the Retrofit target type
 * becomes a TypeAdapter from the shared Gson, and the Gson and the adapter go together into a new
 * MyGsonRequestBodyConverter or MyGsonResponseBodyConverter.
 */
package com.android.app.data.remote.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.android.app.data.remote.converter.type.IntegerTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义GSON Converter
 */
public class MyGsonConverterFactory extends Converter.Factory {

    /**
     * Volatile so the double-checked lock in getSingletonGson hands a fully built Gson to threads
     * that skip the lock.
     */
    private static volatile Gson sGson;

    private static Gson buildGson() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(int.class, new IntegerTypeAdapter());
        // The primitive and the boxed type are separate Gson keys, so both registrations are
        // needed to route int and Integer fields through the adapter.
        builder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        return builder.create();
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (MyGsonConverterFactory.class) {
                // The second check under the lock stops two threads that both saw null from each
                // building and assigning a Gson.
                if (sGson == null) {
                    sGson = buildGson();
                }
            }
        }
        return sGson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        TypeAdapter<?> adapter = getSingletonGson().getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(getSingletonGson(), adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = getSingletonGson().getAdapter(TypeToken.get(type));
        return new MyGsonResponseBodyConverter<>(getSingletonGson(), adapter);
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    private MyGsonConverterFactory() { }

}
