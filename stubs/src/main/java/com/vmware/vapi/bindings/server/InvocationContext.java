// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.server;

import com.vmware.vapi.core.ExecutionContext;

/**
 * What a provider knows of the call it serves: the caller's execution context.
 */
public class InvocationContext {

    private final ExecutionContext executionContext;

    public InvocationContext(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public ExecutionContext getExecutionContext() {
        return executionContext;
    }
}
