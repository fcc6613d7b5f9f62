/*
 * Tries push server addresses in list order on the handler's Looper thread, using each message
 * code as the index of the address to attempt. start stores the connection, the address list and
 * the callback, then posts message 0. Each handled message parses one address and calls connect. A
 * parse failure or a connect error posts the next index. The callback gets onSuccess for the first
 * address that connects, or IO_EXCEPTION once the last address has failed.
 */
package push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callback.Callback;
import app.rong.callback.ErrorCode;
import logging.Logger;
import app.net.SslConfig;
import http.UrlUtils;

import java.net.URL;
import java.util.ArrayList;

public class PushConnectHandler extends Handler {

    public final String tag = PushConnectHandler.class.getSimpleName();
    public PushConnection error;
    public ArrayList<String> urls;
    /**
     * The listener's onError reads this field when it fires, not a copy taken when connect was
     * called.
     */
    public int index;
    public String token;
    public callback.Callback<String> callback;
    public Context context;

    /**
     * Instantiates a new push connect handler.
     * 
     * @param looper
     *            looper
     */
    public PushConnectHandler(Looper looper) {
        super(looper);
    }

    /**
     * Starts connecting to the given push server addresses, one after another.
     */
    public void start(Context context, PushConnection error, ArrayList<String> urls, String token, callback.Callback<String> callback) {
        this.error = error;
        this.urls = urls;
        this.token = token;
        this.callback = callback;
        this.context = context;
        // Posting rather than calling handleMessage directly runs the first attempt on the Looper
        // thread.
        this.sendEmptyMessage(0);
    }

    @Override
    public void handleMessage(Message msg) {
        // The message code is the index of the address to try
        index = msg.what;
        // urls must be non-empty, since message 0 reads element 0.
        URL url = UrlUtils.parseUrl(urls.get(index), true);
        if (url == null) {
            // If the last address fails to parse, the error callback is invoked, as for a connect
            // failure.
            if (index < urls.size() - 1) {
                this.sendEmptyMessage(index + 1);
            } else {
                callback.onError(ErrorCode.IO_EXCEPTION);
            }
            return;
        }
        Logger.i(tag, "push connect URL=" + url.toString());
        // Strips the brackets from an IPv6 literal host, so "[::1]" becomes "::1" before it is
        // passed to connect.
        String ip = url.getHost().replace("[", "").replace("]", "");
        error.connect(ip, url.getPort(), SslConfig.getSslContext(),
                new PushConnection.ConnectionListener() {
                    @Override
                    public void onSuccess() {
                        Logger.i(tag, "push connect success.");
                        callback.onSuccess("");
                    }

                    @Override
                    public void onError() {
                        Logger.i(tag, "push connect error.");
                        // Closes the failed connection before the same PushConnection object is
                        // reused for the next address.
                        error.close();
                        if (index < urls.size() - 1) {
                            PushConnectHandler.this.sendEmptyMessage(index + 1);
                        } else {
                            callback.onError(ErrorCode.IO_EXCEPTION);
                        }
                    }
                });
    }
}
