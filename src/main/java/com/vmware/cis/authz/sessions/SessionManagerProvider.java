package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Binds this interface to its skeleton. Every method is asynchronous and returns void, reporting
 * its result or error through the given context. keep_alive and delete act on the session whose
 * id the caller's execution context carries.
 */
@ProviderFor(SessionManagerApiInterface.class)
public interface SessionManagerProvider extends Service {

    /**
     * Create a new session.
     * return String  identifier of the new session.
     */
    void create( final AsyncContext<String> asyncContext);
    /**
     * End the caller's session.
     */
    void delete( final AsyncContext<Void> asyncContext);
    /**
     * Keep the caller's session alive.
     */
    void keepAlive( final AsyncContext<Void> asyncContext);
}
