// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.client;

import com.vmware.vapi.core.ExecutionContext;

/**
 * Settings of one client call: the execution context it is sent with.
 */
public class InvocationConfig {

    private final ExecutionContext executionContext;

    public InvocationConfig(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public ExecutionContext getExecutionContext() {
        return executionContext;
    }
}
