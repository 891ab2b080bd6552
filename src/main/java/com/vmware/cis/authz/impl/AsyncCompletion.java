package com.vmware.cis.authz.impl;

import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.function.Supplier;

/**
 * Lets an asynchronous provider method run its synchronous twin: the context is completed with
 * the twin's result, or with the error it throws.
 */
public final class AsyncCompletion {

    private AsyncCompletion() {
    }

    public static <T> void complete(AsyncContext<T> asyncContext, Supplier<T> call) {
        T result;
        try {
            result = call.get();
        } catch (RuntimeException ex) {
            asyncContext.setError(ex);
            return;
        }
        // Kept outside the try, so a failure inside setResult is not reported again through
        // setError.
        asyncContext.setResult(result);
    }
}
