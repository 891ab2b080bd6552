// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

import java.util.Map;

/**
 * The caller's context of one invocation: its security properties, such as the session id under
 * the key {@code session_id}.
 */
public class ExecutionContext {

    private final Map<String, String> securityContext;

    public ExecutionContext(Map<String, String> securityContext) {
        this.securityContext = securityContext;
    }

    public Map<String, String> getSecurityContext() {
        return securityContext;
    }
}
