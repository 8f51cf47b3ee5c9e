/*
 * Chooses, for each Retrofit method, how its reply body is turned into an object. Retrofit calls
 * responseBodyConverter once per method with that method's annotations. The first @ResponseFormat
 * whose value is "xml" selects a Simple XML reader; any other case falls back to Gson. Both
 * converters close the body once reading ends, whether it succeeded or threw.
 */
package com.galvalix.common.api;

import com.google.gson.Gson;

import org.simpleframework.xml.core.Persister;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a reply with Simple XML when its method is marked @ResponseFormat("xml"), otherwise as
 * JSON with Gson.
 */
public class JsonOrXmlConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();
    private final Persister persister = new Persister();

    public static JsonOrXmlConverterFactory create() {
        return new JsonOrXmlConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFormat && "xml".equals(((ResponseFormat) annotation).value())) {
                return body -> {
                    try {
                        // The false flag reads in non-strict mode, so XML elements with no
                        // matching field are skipped. A target type that is not a plain Class
                        // fails the cast here and is wrapped below.
                        return persister.read((Class<?>) type, body.charStream(), false);
                    } catch (Exception e) {
                        // A parse failure is rethrown as an IOException, the only checked
                        // exception Converter.convert declares.
                        throw new java.io.IOException(e);
                    } finally {
                        body.close();
                    }
                };
            }
        }
        return body -> {
            try {
                return gson.fromJson(body.charStream(), type);
            } finally {
                body.close();
            }
        };
    }
}
