package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Server-side contract called by SessionManagerSyncApiInterface. keep_alive and delete act on the
 * session whose id the caller's execution context carries. A RuntimeException thrown from a
 * method is returned to the caller as an error value.
 */
@ProviderFor(SessionManagerSyncApiInterface.class)
public interface SessionManagerSyncProvider extends Service {

    /**
     * Returns the identifier of the new session.
     */
    public String create(InvocationContext invocationContext);

    /**
     * Ends the session whose id the caller's execution context carries. Returns nothing.
     */
    public void delete(InvocationContext invocationContext);

    /**
     * Acts on the caller's session and returns nothing.
     */
    public void keepAlive(InvocationContext invocationContext);
}
