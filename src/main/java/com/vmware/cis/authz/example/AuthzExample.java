package com.vmware.cis.authz.example;

import com.vmware.cis.authz.PermissionDefinitions;
import com.vmware.cis.authz.PermissionSyncApiInterface;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Principal;
import com.vmware.cis.authz.PrivilegeStub;
import com.vmware.cis.authz.PrivilegeSyncApiInterface;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.RoleStub;
import com.vmware.cis.authz.RoleSyncApiInterface;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.cis.authz.sessions.SessionManagerDefinitions;
import com.vmware.cis.authz.sessions.SessionManagerSyncApiInterface;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.host.LocalApiProvider;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.DynamicID;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The start. It does the part of a server host, which cannot be had here: it registers the
 * synchronous skeleton of each interface, built with its default provider, in the host stand-in.
 * Then it calls them as a client would and prints what comes back, one line per call.
 */
public class AuthzExample {

    /**
     * An empty security context, for calls that do not need a session.
     */
    private static final Map<String, String> NO_SESSION = Collections.emptyMap();

    public static void main(String[] args) {
        LocalApiProvider host = new LocalApiProvider();
        host.register(new RoleSyncApiInterface());
        host.register(new PrivilegeSyncApiInterface());
        host.register(new PermissionSyncApiInterface());
        host.register(new SessionManagerSyncApiInterface());

        // Both stubs call through the same host, so every call reaches the skeletons registered
        // above.
        PrivilegeStub privileges = new PrivilegeStub(host, null);
        RoleStub roles = new RoleStub(host, null);
        // These privileges are created first, so the role below names ids that already exist.
        List<String> powerIds = Arrays.asList("VirtualMachine.PowerOn", "VirtualMachine.PowerOff");
        for (String id : powerIds) {
            privileges.create(id, new PrivilegeTypes.CreateSpec.Builder("May use the power button").build());
            System.out.println("privilege.create " + id + " -> done");
        }
        // The permission below names this id. PermissionImpl rejects any role id missing from
        // RoleImpl.ROLES with InvalidArgument.
        String roleId = roles.create(new RoleTypes.CreateSpec.Builder("Operator", "Powers machines on and off", powerIds).build());
        System.out.println("role.create Operator -> " + roleId);

        DynamicID vm = new DynamicID("VirtualMachine", "vm-42");
        // Permission has no stub here. Its input is built by hand, with the wire field name
        // "create_spec".
        StructValueBuilder grant = new StructValueBuilder(PermissionDefinitions.__createInput, new TypeConverterImpl());
        grant.addStructField("create_spec", new PermissionTypes.CreateSpec.Builder(vm,
                new Principal.Builder(Principal.Type.USER).setUserName("alice").build(),
                Collections.singletonList(roleId), false).build());
        System.out.println("permission.create alice Operator " + vm + " -> "
                + invoke(host, NO_SESSION, "com.vmware.cis.authz.permission", "create", grant, PermissionDefinitions.__createOutput));

        // With an empty group list, no group principal ever matches. Only permissions held by the
        // user alice count. Here Operator on vm-42 yields both power privileges, so the
        // has_privileges call below prints true.
        PrivilegeTypes.QuerySpec alice = new PrivilegeTypes.QuerySpec.Builder(vm, "alice", Collections.<String>emptyList()).build();
        System.out.println("privilege.query alice " + vm + " -> " + privileges.query(alice));
        System.out.println("privilege.has_privileges alice " + vm + " [VirtualMachine.PowerOff] -> "
                + privileges.hasPrivileges(alice, Collections.singletonList("VirtualMachine.PowerOff")));

        // Session create and delete both take no input fields, so one empty builder serves both
        // calls.
        StructValueBuilder none = new StructValueBuilder(SessionManagerDefinitions.__createInput, new TypeConverterImpl());
        String sessionId = (String) invoke(host, NO_SESSION, "com.vmware.cis.authz.sessions.session_manager", "create",
                none, SessionManagerDefinitions.__createOutput);
        System.out.println("session_manager.create -> " + sessionId);
        // Delete names its session through the security context, under "session_id", not through
        // the input.
        invoke(host, Collections.singletonMap("session_id", sessionId), "com.vmware.cis.authz.sessions.session_manager",
                "delete", none, SessionManagerDefinitions.__deleteOutput);
        System.out.println("session_manager.delete " + sessionId + " -> done");
    }

    /**
     * Calls an operation through the host, as a client of an interface that has no stub does.
     *
     * @param securityContext the caller's security properties, such as session_id
     * @return the output of the operation, converted by its output type
     * @throws IllegalStateException naming the error value, when the operation answers an error
     */
    public static Object invoke(ApiProvider host, Map<String, String> securityContext, String serviceId,
            String operationId, StructValueBuilder input, Type outputType) {
        // A one-element array lets the lambda store the result, since it cannot assign a local
        // variable.
        MethodResult[] result = new MethodResult[1];
        // result[0] is read right after this call. That relies on the host calling back before
        // invoke returns.
        host.invoke(serviceId, operationId, input.getStructValue(), new ExecutionContext(securityContext),
                methodResult -> result[0] = methodResult);
        if (result[0].getError() != null) {
            throw new IllegalStateException(result[0].getError().toString());
        }
        return new TypeConverterImpl().convertToJava(result[0].getOutput(), outputType);
    }
}
