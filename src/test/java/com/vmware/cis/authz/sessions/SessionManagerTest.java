/*
 * Tests that drive the session manager's create, keep_alive and delete operations through a
 * LocalApiProvider that holds one skeleton, either the sync or the async one. Each test builds its
 * own host, so no session carries over from one test to the next. create is sent with no session
 * id, and later calls carry the returned id in the security context under session_id. A failed
 * call is expected to reach the test as an IllegalStateException whose message starts with the
 * not_found error name.
 */
package com.vmware.cis.authz.sessions;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vmware.cis.authz.example.AuthzExample;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.host.LocalApiProvider;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * The session jobs, through the host stand-in and each session skeleton built with its default
 * provider. The session id travels in the caller's execution context.
 */
public class SessionManagerTest {

    @Test
    public void sessionLifecycleThroughSyncSkeleton() {
        LocalApiProvider host = host(new SessionManagerSyncApiInterface());
        String id = create(host);
        // Two creates on the same host must give different ids. The second session is never
        // deleted.
        assertNotEquals(id, create(host));
        call(host, "keep_alive", id, SessionManagerDefinitions.__keepAliveOutput);
        call(host, "delete", id, SessionManagerDefinitions.__deleteOutput);
        // Once a session is deleted, keep_alive with its id is expected to answer not_found.
        assertNotFound(() -> call(host, "keep_alive", id, SessionManagerDefinitions.__keepAliveOutput));
    }

    @Test
    public void asyncSkeletonCreatesAndEndsSessions() {
        LocalApiProvider host = host(new SessionManagerApiInterface());
        String id = create(host);
        call(host, "delete", id, SessionManagerDefinitions.__deleteOutput);
        // A second delete of the same id is expected to fail with not_found.
        assertNotFound(() -> call(host, "delete", id, SessionManagerDefinitions.__deleteOutput));
    }

    @Test
    public void keepAliveWithoutSessionIdFails() {
        LocalApiProvider host = host(new SessionManagerSyncApiInterface());
        // A session exists on this host, so the not_found can only come from the missing id in the
        // context, not from an empty host.
        create(host);
        assertNotFound(() -> call(host, "keep_alive", null, SessionManagerDefinitions.__keepAliveOutput));
    }

    private static LocalApiProvider host(ApiInterfaceSkeleton skeleton) {
        LocalApiProvider host = new LocalApiProvider();
        host.register(skeleton);
        return host;
    }

    private static String create(LocalApiProvider host) {
        // create is sent with no session id, and its output is cast to the String id.
        return (String) call(host, "create", null, SessionManagerDefinitions.__createOutput);
    }

    /**
     * Calls a session operation through the host, as the caller of the given session (none when
     * null). No session operation takes a parameter: each input is the same empty structure.
     */
    private static Object call(LocalApiProvider host, String operation, String sessionId, Type outputType) {
        // A null id gives an empty security context, not a map with a null session_id entry.
        Map<String, String> securityContext = sessionId == null
                ? Collections.<String, String>emptyMap() : Collections.singletonMap("session_id", sessionId);
        return AuthzExample.invoke(host, securityContext, "com.vmware.cis.authz.sessions.session_manager", operation,
                new StructValueBuilder(SessionManagerDefinitions.__createInput, new TypeConverterImpl()), outputType);
    }

    private static void assertNotFound(Runnable call) {
        IllegalStateException thrown = assertThrows(IllegalStateException.class, call::run);
        // The message doubles as the assertion text, so a wrong error shows what came back. Only
        // the error name and the opening brace are matched, so the fields that follow may vary.
        assertTrue(thrown.getMessage(), thrown.getMessage().startsWith("com.vmware.vapi.std.errors.not_found{"));
    }
}
