package com.vmware.cis.authz.sessions.impl;

import com.vmware.cis.authz.impl.AsyncCompletion;
import com.vmware.cis.authz.sessions.SessionManagerProvider;
import com.vmware.cis.authz.sessions.SessionManagerSyncProvider;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.NotFound;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The default session manager, created by name by both session skeletons. Sessions are kept in
 * memory; keep_alive and delete act on the session whose id the caller's execution context
 * carries under session_id.
 */
public class SessionManagerImpl implements SessionManagerSyncProvider, SessionManagerProvider {

    /**
     * Ids of the open sessions, shared by every instance.
     */
    private static final Set<String> SESSIONS = new HashSet<String>();

    @Override
    public String create(InvocationContext invocationContext) {
        // The id is random, so the caller cannot pick or predict it.
        String id = UUID.randomUUID().toString();
        SESSIONS.add(id);
        return id;
    }

    @Override
    public void delete(InvocationContext invocationContext) {
        // callerSession throws for an unknown id, so a second delete of the same session fails
        // with NotFound.
        SESSIONS.remove(callerSession(invocationContext));
    }

    @Override
    public void keepAlive(InvocationContext invocationContext) {
        // Only the lookup runs, so the call's sole effect is NotFound for an unknown or ended
        // session.
        callerSession(invocationContext);
    }

    /**
     * @throws NotFound when the caller's context carries no session id, or the id of no open
     * session
     */
    private static String callerSession(InvocationContext invocationContext) {
        // The key is session_id in the security context.
        String id = invocationContext.getExecutionContext().getSecurityContext().get("session_id");
        // Only UUID strings are ever added, so a null id is never found.
        if (!SESSIONS.contains(id)) {
            throw new NotFound("No session " + id);
        }
        return id;
    }

    @Override
    public void create(AsyncContext<String> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> create(asyncContext.getInvocationContext()));
    }

    @Override
    public void delete(AsyncContext<Void> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> {
            delete(asyncContext.getInvocationContext());
            return null;
        });
    }

    @Override
    public void keepAlive(AsyncContext<Void> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> {
            keepAlive(asyncContext.getInvocationContext());
            return null;
        });
    }
}
