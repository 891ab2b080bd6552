// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.client;

/**
 * Receives the outcome of an asynchronous client call: its result or its error.
 */
public interface AsyncCallback<T> {

    void onResult(T result);

    void onError(RuntimeException error);
}
