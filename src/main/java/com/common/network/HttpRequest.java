package com.common.network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a request on a background thread and hands the reply to the main thread. The params are sent
 * form-encoded in their iteration order, so the repeated keys an IdentityHashMap holds all go out.
 */
public class HttpRequest {

    public interface Callback {
        void onSuccess(int requestCode, String response);

        void onFailure(int requestCode, FProtocol.NetDataProtocol.ResponseStatus status, String error);
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(final String url, final int requestCode, final FProtocol.HttpMethod method,
                               final Map<String, ?> params, final Callback callback) {
        final String body = encode(params);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                int status = 0;
                String error = null;
                HttpURLConnection connection = null;
                try {
                    boolean get = method == FProtocol.HttpMethod.GET;
                    URL target = new URL(get && body.length() > 0 ? url + (url.contains("?") ? "&" : "?") + body : url);
                    connection = (HttpURLConnection) target.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setRequestMethod(get ? "GET" : "POST");
                    if (!get) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    response = in == null ? "" : read(in);
                } catch (Exception e) {
                    error = e.toString();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final String result = response;
                final int code = status;
                final String failure = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFailure(requestCode, FProtocol.NetDataProtocol.ResponseStatus.NETWORK_ERROR, failure);
                        } else if (code >= 400) {
                            callback.onFailure(requestCode, FProtocol.NetDataProtocol.ResponseStatus.SERVER_ERROR, result);
                        } else {
                            callback.onSuccess(requestCode, result);
                        }
                    }
                });
            }
        });
    }

    static String encode(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                Object value = entry.getValue();
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
