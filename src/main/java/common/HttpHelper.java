/*
 * Sends GET requests through one shared OkHttp client, adding the given parameters as query
 * parameters. The body becomes the type asked for: raw bytes, UTF-8 text, or a Gson bean parsed
 * from that text. Success and every failure each end in one callback on the main thread. On
 * failure the callback gets null, after the error is logged.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import logging.Logger;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHelper {

    public static final OkHttpClient client = new OkHttpClient();

    // Gets on the main thread the bean, text or bytes, or null on failure.
    public interface Callback<T> {
        void onResult(T data);
    }

    public static <T> void request(String url, Map<String, String> params, Callback<T> callback, Class<T> type) {
        // HttpUrl.get throws here, on the caller's thread, for a malformed URL, before any request
        // is sent.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    byte[] body = r.body().bytes();
                    // A non-2xx status is turned into an exception so that it reaches the same
                    // null delivery as a network failure.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + url);
                    }
                    String text = new String(body, StandardCharsets.UTF_8);
                    // Byte and String targets are matched by identity first; any other class goes
                    // to Gson, which gives null for an empty body.
                    deliver(type == byte[].class ? type.cast(body) : type == String.class ? type.cast(text) : new Gson().fromJson(text, type), null);
                } catch (Exception e) {
                    deliver(null, e);
                }
            }

            private void deliver(T data, Exception error) {
                if (error != null) {
                    Logger.log(error.toString());
                }
                // OkHttp answers on its own threads, so the result is posted to the main looper;
                // callbacks can then touch views.
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(data));
            }
        });
    }
}
