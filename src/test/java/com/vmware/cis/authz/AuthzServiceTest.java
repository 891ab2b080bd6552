/*
 * Exercises the in-memory role, privilege and permission providers end to end through a local API
 * host. Roles and privileges go through their generated stubs, while permissions are called by
 * building raw input structs against the static PermissionDefinitions types and invoking the host
 * directly. A fresh host with the synchronous skeletons is made before each test; the asynchronous
 * skeletons get their own host inside the tests that need them. Errors arrive as typed exceptions
 * from the stubs and as IllegalStateException from the raw host path, which assertHostError checks
 * by message prefix.
 */
package com.vmware.cis.authz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vmware.cis.authz.example.AuthzExample;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.host.LocalApiProvider;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * The role, privilege and permission jobs, through the host stand-in and the skeletons built with
 * their default providers. The providers share their records, so every id and name is unique.
 */
public class AuthzServiceTest {

    private LocalApiProvider host;
    private PrivilegeStub privileges;
    private RoleStub roles;

    /**
     * Only the synchronous skeletons are registered here; tests that need the asynchronous ones
     * build a second host.
     */
    @Before
    public void registerSkeletons() {
        host = new LocalApiProvider();
        host.register(new RoleSyncApiInterface());
        host.register(new PrivilegeSyncApiInterface());
        host.register(new PermissionSyncApiInterface());
        privileges = new PrivilegeStub(host, null);
        roles = new RoleStub(host, null);
    }

    @Test
    public void roleLifecycleThroughRoleStub() {
        String read = createPrivilege();
        String write = createPrivilege();
        String name = unique("Auditor");
        String id = roles.create(new RoleTypes.CreateSpec.Builder(name, "reads", Arrays.asList(read)).build());
        // The read-back record carries the created id, the spec's name and privileges, and system
        // false for a new role.
        RoleTypes.Info info = roles.get(id);
        assertEquals(id, info.getId());
        assertEquals(name, info.getName());
        assertEquals(Arrays.asList(read), info.getPrivilegeId());
        assertFalse(info.getSystem());

        // The update spec sets only the privilege list, so the name and description asserted below
        // show that unset fields are left unchanged.
        roles.update(id, new RoleTypes.UpdateSpec.Builder().setPrivilegeId(Arrays.asList(read, write)).build());
        info = roles.get(id);
        assertEquals(name, info.getName());
        assertEquals("reads", info.getDescription());
        assertEquals(Arrays.asList(read, write), info.getPrivilegeId());
        assertTrue(roles.list().contains(id));

        roles.delete(id);
        assertFalse(roles.list().contains(id));
    }

    @Test
    public void privilegeLifecycleThroughPrivilegeStub() {
        String id = unique("Datastore.Browse");
        privileges.create(id, new PrivilegeTypes.CreateSpec.Builder("browse").build());
        PrivilegeTypes.Info info = privileges.get(id);
        assertEquals(id, info.getId());
        assertEquals("browse", info.getDescription());
        assertFalse(info.getIsOnParent());

        // Only is_on_parent is set; the description checked next must survive the update.
        privileges.update(id, new PrivilegeTypes.UpdateSpec.Builder().setIsOnParent(true).build());
        info = privileges.get(id);
        assertEquals("browse", info.getDescription());
        assertTrue(info.getIsOnParent());
        assertTrue(privileges.list().contains(id));

        privileges.delete(id);
        assertFalse(privileges.list().contains(id));
    }

    @Test
    public void effectivePrivilegesOfUserAndGroups() {
        String read = createPrivilege();
        String write = createPrivilege();
        String admin = createPrivilege();
        DynamicID vm = new DynamicID("VirtualMachine", unique("vm"));
        DynamicID other = new DynamicID("VirtualMachine", unique("vm"));
        String user = unique("alice");
        String group = unique("operators");
        // Grants: on vm, the user holds read and the group holds read and write; on other, the
        // user holds admin. Bob's admin on vm must not leak into the user's results.
        grant(vm, user(user), createRole(read));
        grant(vm, group(group), createRole(read, write));
        grant(other, user(user), createRole(admin));
        grant(vm, user(unique("bob")), createRole(admin));

        PrivilegeTypes.QuerySpec query = new PrivilegeTypes.QuerySpec.Builder(vm, user, Arrays.asList(group)).build();
        // User plus group on vm gives read and write, with read, granted twice, listed once;
        // dropping the group on the next call leaves only read.
        assertEquals(Arrays.asList(read, write), privileges.query(query));
        assertEquals(Arrays.asList(read), privileges.query(
                new PrivilegeTypes.QuerySpec.Builder(vm, user, Collections.<String>emptyList()).build()));
        PrivilegeTypes.BatchQuerySpec batch =
                new PrivilegeTypes.BatchQuerySpec.Builder(Arrays.asList(vm, other), user, Arrays.asList(group)).build();
        // One result list per resource, in the order of the resource ids: vm yields read and
        // write, other only admin.
        assertEquals(Arrays.asList(Arrays.asList(read, write), Arrays.asList(admin)), privileges.batchQuery(batch));
        assertTrue(privileges.hasPrivileges(query, Arrays.asList(write, read)));
        // hasPrivileges ignores the order of the requested ids (write, read passes) and fails when
        // any one is missing: admin is granted on other, not on vm.
        assertFalse(privileges.hasPrivileges(query, Arrays.asList(write, admin)));
        // Asking for read and write over vm and other gives true for vm and false for other, where
        // only admin is held.
        assertEquals(Arrays.asList(true, false), privileges.batchHasPrivileges(batch, Arrays.asList(read, write)));
    }

    @Test
    public void permissionLifecycleThroughHost() {
        String first = createRole(createPrivilege());
        String second = createRole(createPrivilege());
        DynamicID folder = new DynamicID("Folder", unique("folder"));
        String id = grant(folder, group(unique("admins")), first);
        PermissionTypes.Info info = getPermission(id);
        assertEquals(folder, info.getResourceId());
        assertEquals(Principal.Type.GROUP, info.getPrincipal().getType());
        assertEquals(Arrays.asList(first), info.getRoleId());
        assertFalse(info.getPropagate());

        // Only propagate is set, so the role list must stay as granted.
        permission("update", PermissionDefinitions.__updateInput, PermissionDefinitions.__updateOutput, "id", id,
                "update_spec", new PermissionTypes.UpdateSpec.Builder().setPropagate(true).build());
        info = getPermission(id);
        assertTrue(info.getPropagate());
        assertEquals(Arrays.asList(first), info.getRoleId());

        String elsewhere = grant(new DynamicID("Folder", unique("folder")), user(unique("carol")), second);
        PermissionTypes.QuerySpec query = new PermissionTypes.QuerySpec.Builder(folder, false).build();
        // The second permission sits on a different folder, so querying folder returns only id.
        assertEquals(Arrays.asList(id), permission("query", PermissionDefinitions.__queryInput,
                PermissionDefinitions.__queryOutput, "query_spec", query));
        // The detail form returns the full record, equal to the updated info read back above.
        assertEquals(Arrays.asList(info), permission("query_detail", PermissionDefinitions.__queryDetailInput,
                PermissionDefinitions.__queryDetailOutput, "query_spec", query));
        assertTrue(listPermissions().containsAll(Arrays.asList(id, elsewhere)));
        assertTrue(((List<?>) permission("list_detail", PermissionDefinitions.__listDetailInput,
                PermissionDefinitions.__listDetailOutput)).contains(info));

        permission("delete", PermissionDefinitions.__deleteInput, PermissionDefinitions.__deleteOutput, "id", id);
        assertFalse(listPermissions().contains(id));
    }

    @Test
    public void asynchronousSkeletonsServeTheSameRecords() {
        LocalApiProvider asyncHost = new LocalApiProvider();
        asyncHost.register(new RoleApiInterface());
        asyncHost.register(new PrivilegeApiInterface());
        PrivilegeStub asyncPrivileges = new PrivilegeStub(asyncHost, null);
        RoleStub asyncRoles = new RoleStub(asyncHost, null);

        String privilegeId = unique("Async");
        asyncPrivileges.create(privilegeId, new PrivilegeTypes.CreateSpec.Builder("async").build());
        assertEquals("async", asyncPrivileges.get(privilegeId).getDescription());
        String roleId = asyncRoles.create(
                new RoleTypes.CreateSpec.Builder(unique("Async"), "async", Arrays.asList(privilegeId)).build());
        assertEquals(Arrays.asList(privilegeId), asyncRoles.get(roleId).getPrivilegeId());
        // The role created through the asynchronous host is read back through the synchronous stub
        // on the other host, which works because the providers behind both skeletons share the
        // same records.
        assertEquals(Arrays.asList(privilegeId), roles.get(roleId).getPrivilegeId());
    }

    @Test
    public void callbackReceivesResultOrError() {
        String id = createPrivilege();
        final List<Object> outcomes = new ArrayList<Object>();
        AsyncCallback<PrivilegeTypes.Info> callback = new AsyncCallback<PrivilegeTypes.Info>() {
            @Override
            public void onResult(PrivilegeTypes.Info result) {
                outcomes.add(result.getId());
            }

            @Override
            public void onError(RuntimeException error) {
                outcomes.add(error);
            }
        };
        // The assertions right after these calls expect each callback to have run by the time get
        // returns; the missing id reaches onError as NotFound instead of being thrown.
        privileges.get(id, callback);
        privileges.get(unique("missing"), callback);
        assertEquals(id, outcomes.get(0));
        assertTrue(outcomes.get(1) instanceof NotFound);
    }

    @Test
    public void unknownIdsAreNotFound() {
        String missing = unique("missing");
        assertThrows(NotFound.class, () -> roles.get(missing));
        assertThrows(NotFound.class, () -> privileges.update(missing, new PrivilegeTypes.UpdateSpec.Builder().build()));
        assertThrows(NotFound.class, () -> privileges.delete(missing));
        // Permission calls go through the raw host path, so the same error shows up as an
        // IllegalStateException checked by its message prefix.
        assertHostError("not_found", () -> getPermission(missing));

        LocalApiProvider asyncHost = new LocalApiProvider();
        asyncHost.register(new RoleApiInterface());
        // The asynchronous role skeleton also surfaces the provider's NotFound to the stub as a
        // thrown exception.
        assertThrows(NotFound.class, () -> new RoleStub(asyncHost, null).delete(missing));
    }

    @Test
    public void takenIdsAndNamesAlreadyExist() {
        String id = createPrivilege();
        assertThrows(AlreadyExists.class,
                () -> privileges.create(id, new PrivilegeTypes.CreateSpec.Builder("again").build()));

        String name = unique("Taken");
        String first = roles.create(new RoleTypes.CreateSpec.Builder(name, "first", Arrays.asList(id)).build());
        assertThrows(AlreadyExists.class,
                () -> roles.create(new RoleTypes.CreateSpec.Builder(name, "second", Arrays.asList(id)).build()));
        // A second role with a different name, used to show that renaming it to a name already
        // taken is refused.
        String second = createRole(id);
        assertThrows(AlreadyExists.class,
                () -> roles.update(second, new RoleTypes.UpdateSpec.Builder().setName(name).build()));
        // Renaming first to its own name is allowed; the new description read back shows the
        // update was applied rather than dropped.
        roles.update(first, new RoleTypes.UpdateSpec.Builder().setName(name).setDescription("renamed to itself").build());
        assertEquals("renamed to itself", roles.get(first).getDescription());
    }

    @Test
    public void undefinedPrivilegesAndRolesAreInvalidArguments() {
        List<String> undefined = Arrays.asList(unique("undefined"));
        assertThrows(InvalidArgument.class,
                () -> roles.create(new RoleTypes.CreateSpec.Builder(unique("Role"), "role", undefined).build()));
        String roleId = createRole(createPrivilege());
        assertThrows(InvalidArgument.class,
                () -> roles.update(roleId, new RoleTypes.UpdateSpec.Builder().setPrivilegeId(undefined).build()));

        DynamicID vm = new DynamicID("VirtualMachine", unique("vm"));
        // The undefined privilege id doubles as a role id that no role has, so the grant is
        // refused.
        assertHostError("invalid_argument", () -> grant(vm, user(unique("dave")), undefined.get(0)));
        String id = grant(vm, user(unique("dave")), roleId);
        assertHostError("invalid_argument", () -> permission("update", PermissionDefinitions.__updateInput,
                PermissionDefinitions.__updateOutput, "id", id,
                "update_spec", new PermissionTypes.UpdateSpec.Builder().setRoleId(undefined).build()));
        // The refused update left the permission's roles as they were granted.
        assertEquals(Arrays.asList(roleId), getPermission(id).getRoleId());
    }

    @Test
    public void invalidInputIsRefusedBeforeTheProviderRuns() {
        String roleId = createRole(createPrivilege());
        DynamicID vm = new DynamicID("VirtualMachine", unique("vm"));
        List<String> before = listPermissions();
        // A user principal with no user name, and then a group principal that also sets a user
        // name, are both refused.
        assertHostError("invalid_argument", () -> grant(vm, new Principal.Builder(Principal.Type.USER).build(), roleId));
        assertHostError("invalid_argument", () -> grant(vm,
                new Principal.Builder(Principal.Type.GROUP).setGroupName("g").setUserName("u").build(), roleId));
        // An input with no create_spec field at all is refused as well.
        assertHostError("invalid_argument", () -> permission("create", PermissionDefinitions.__createInput,
                PermissionDefinitions.__createOutput));
        // An unchanged permission list shows that none of the refused calls stored anything.
        assertEquals(before, listPermissions());
    }

    private static String unique(String name) {
        // A random UUID suffix keeps names distinct across tests and runs, since records persist
        // in the shared providers.
        return name + "." + UUID.randomUUID();
    }

    private static Principal user(String name) {
        return new Principal.Builder(Principal.Type.USER).setUserName(name).build();
    }

    private static Principal group(String name) {
        return new Principal.Builder(Principal.Type.GROUP).setGroupName(name).build();
    }

    private String createPrivilege() {
        String id = unique("Privilege");
        privileges.create(id, new PrivilegeTypes.CreateSpec.Builder("test privilege").build());
        return id;
    }

    private String createRole(String... privilegeIds) {
        return roles.create(new RoleTypes.CreateSpec.Builder(unique("Role"), "test role", Arrays.asList(privilegeIds)).build());
    }

    private String grant(DynamicID resourceId, Principal principal, String roleId) {
        // Grants a single role with propagate false and returns the new permission id, which
        // create answers with.
        return (String) permission("create", PermissionDefinitions.__createInput, PermissionDefinitions.__createOutput,
                "create_spec", new PermissionTypes.CreateSpec.Builder(resourceId, principal, Arrays.asList(roleId), false).build());
    }

    private PermissionTypes.Info getPermission(String id) {
        return (PermissionTypes.Info) permission("get", PermissionDefinitions.__getInput, PermissionDefinitions.__getOutput,
                "id", id);
    }

    @SuppressWarnings("unchecked")
    private List<String> listPermissions() {
        return (List<String>) permission("list", PermissionDefinitions.__listInput, PermissionDefinitions.__listOutput);
    }

    /**
     * Calls a permission operation through the host, with the input fields given as name, value.
     */
    private Object permission(String operation, StructType inputType, Type outputType, Object... fields) {
        // Arguments come in name, value pairs: "id", id, "update_spec", spec sets two fields, and
        // no arguments leave the input empty, as the list calls use. An odd count fails on
        // fields[i + 1].
        StructValueBuilder input = new StructValueBuilder(inputType, new TypeConverterImpl());
        for (int i = 0; i < fields.length; i += 2) {
            input.addStructField((String) fields[i], fields[i + 1]);
        }
        return AuthzExample.invoke(host, Collections.<String, String>emptyMap(), "com.vmware.cis.authz.permission",
                operation, input, outputType);
    }

    private static void assertHostError(String error, Runnable call) {
        // call::run adapts the Runnable to what assertThrows accepts; the message must begin with
        // the full error type name followed by "{", so not_found gives the prefix
        // com.vmware.vapi.std.errors.not_found{.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, call::run);
        assertTrue(thrown.getMessage(), thrown.getMessage().startsWith("com.vmware.vapi.std.errors." + error + "{"));
    }
}
