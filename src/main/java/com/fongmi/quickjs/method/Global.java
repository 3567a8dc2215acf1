/*
 * Binds a QuickJS context's global object to this instance: every public method carrying @JSMethod
 * is set as a global function, under its Java name, through a FunctionBridge. Timers wait on their
 * own scheduler thread but always hand the callback to the executor, so JS code runs on that
 * single JS thread. _http builds an OkHttp request from the options object; without a complete
 * callback it runs synchronously and returns the result, otherwise it is enqueued and the response
 * is turned into a result object on the executor. handleResponse and callFunction are the shared
 * steps both paths use, and every held function is released after its one call.
 */
package com.fongmi.quickjs.method;

import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSMethod;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.FunctionBridge;
import unnamed.HttpClients;
import unnamed.JsDeferred;
import unnamed.TaskRunnable2;
import unnamed.TaskRunnable3;

/** The Java side of a JS spider's global object: each @JSMethod is a global function, run on the spider's JS thread (executor). */
public class Global {
    private final QuickJSContext ctx;
    private final ExecutorService executor;
    /**
     * This thread only waits out delays; it never touches JS objects, which stay on the executor.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public Global(QuickJSContext ctx, ExecutorService executor) {
        this.ctx = ctx;
        this.executor = executor;
        // getMethods also lists inherited public methods, but only those annotated with @JSMethod
        // become globals.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(JSMethod.class)) ctx.getGlobalObject().setProperty(method.getName(), new FunctionBridge(this, method));
        }
    }

    /** Runs func on the JS thread after delay ms. */
    @JSMethod
    public void setTimeout(JSFunction func, Integer delay) {
        // The hold keeps the function usable after this call returns; callFunction releases it
        // after its one run.
        func.hold();
        timer.schedule(() -> executor.submit(new TaskRunnable2(this, func, 27)), delay, TimeUnit.MILLISECONDS);
    }

    /** An HTTP request with options {method, headers, data}: with a complete callback sent in the background, else answered at once. */
    @JSMethod
    public JSObject _http(String url, JSObject options) throws IOException, InterruptedException {
        JSFunction complete = options.getJSFunction("complete");
        JsDeferred deferred = new JsDeferred();
        Call call = HttpClients.client().newCall(request(url, options));
        if (complete == null) {
            try (Response response = call.execute()) {
                handleResponse(this, null, deferred, response);
            }
            return (JSObject) deferred.await();
        }
        // The callback outlives this call, so it is held here and released by callFunction after
        // the response or failure is delivered.
        complete.hold();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // OkHttp calls back on its own threads, so both outcomes are moved to the executor
                // before any JS object is built.
                executor.submit(new TaskRunnable3(2, Global.this, complete, deferred, response));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure becomes code 500 with the exception message as content;
                // String.valueOf turns a null message into the text "null".
                executor.submit(() -> {
                    JSObject result = ctx.createNewJSObject();
                    result.setProperty("code", 500);
                    result.setProperty("content", String.valueOf(e.getMessage()));
                    deferred.resolve(result);
                    callFunction(Global.this, complete, result);
                });
            }
        });
        // On this path the caller gets nothing back; the result arrives only through complete.
        return null;
    }

    private static Request request(String url, JSObject options) {
        Request.Builder builder = new Request.Builder().url(url);
        JSObject headers = options.getJSObject("headers");
        // Each header value is turned into a string, and addHeader keeps repeated names as
        // separate headers.
        if (headers != null) for (Map.Entry<String, Object> header : headers.toMap().entrySet()) builder.addHeader(header.getKey(), String.valueOf(header.getValue()));
        String method = options.getString("method");
        String data = options.getString("data");
        // Example: method "post" with no data sends POST with an empty body; a null method or
        // "GET" in any case sends GET without a body; any other method is upper-cased.
        if (method != null && !method.equalsIgnoreCase("get")) builder.method(method.toUpperCase(), RequestBody.create(data == null ? "" : data, null));
        return builder.build();
    }

    /** A JS call of a Java method; what it throws becomes a JS exception. */
    public static Object invoke(Object target, Method method, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** TaskRunnable2 kind 27: a timer's function, run on the JS thread, then released. */
    public static void callFunction(Global global, JSFunction func) {
        callFunction(global, func, new Object[0]);
    }

    /**
     * The finally releases the function even when the call throws, balancing the earlier hold.
     */
    private static void callFunction(Global global, JSFunction func, Object... args) {
        try {
            func.call(args);
        } finally {
            func.release();
        }
    }

    /** TaskRunnable3 kind 2: an HTTP answer turned into {code, headers, content} on the JS thread. */
    public static void handleResponse(Global global, JSFunction func, JsDeferred deferred, Response response) {
        JSObject result = global.ctx.createNewJSObject();
        JSObject headers = global.ctx.createNewJSObject();
        // When a header name repeats, response.header returns only its last value, so one entry
        // per name is kept.
        for (String name : response.headers().names()) headers.setProperty(name, response.header(name));
        result.setProperty("code", response.code());
        result.setProperty("headers", headers);
        try {
            // A failed body read gives empty content rather than failing the whole request.
            result.setProperty("content", response.body().string());
        } catch (IOException e) {
            result.setProperty("content", "");
        }
        // The body has been read to a string by now, so closing here frees the connection before
        // the JS callback runs.
        response.close();
        // The deferred is resolved before the callback is called, so a waiter on it never depends
        // on what the callback does.
        deferred.resolve(result);
        if (func != null) callFunction(global, func, result);
    }
}
