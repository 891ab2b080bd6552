// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

/**
 * Receives the result of an invocation, once.
 */
public interface AsyncHandle<T> {

    void setResult(T result);
}
