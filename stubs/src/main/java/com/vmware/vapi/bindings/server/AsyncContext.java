// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.server;

/**
 * Completes one call to an asynchronous provider, with its result or its error.
 */
public interface AsyncContext<T> {

    void setResult(T result);

    void setError(RuntimeException error);

    InvocationContext getInvocationContext();
}
