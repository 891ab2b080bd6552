/*
 * Keeps privileges in a static map keyed by caller-given ids and computes effective privileges by
 * walking PermissionImpl.PERMISSIONS and looking up each named role in RoleImpl.ROLES. query,
 * batchQuery, hasPrivileges and batchHasPrivileges all rest on effectivePrivileges, the has-checks
 * by testing containsAll on its result. Each asynchronous overload runs its synchronous twin
 * through AsyncCompletion with the context's InvocationContext, so both call styles share one
 * store and the same errors.
 */
package com.vmware.cis.authz.impl;

import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Principal;
import com.vmware.cis.authz.PrivilegeProvider;
import com.vmware.cis.authz.PrivilegeSyncProvider;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.NotFound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default privilege provider, created by name by both privilege skeletons. Privileges are kept
 * in memory under the id the caller gives. The effective privileges of a user on a resource come
 * from the permissions of PermissionImpl and the roles of RoleImpl; there is no resource
 * hierarchy, so is_on_parent is kept as given and changes no result.
 */
public class PrivilegeImpl implements PrivilegeSyncProvider, PrivilegeProvider {

    /**
     * Privileges by id, in creation order, shared by every instance.
     */
    static final Map<String, PrivilegeTypes.Info> PRIVILEGES = new LinkedHashMap<String, PrivilegeTypes.Info>();

    @Override
    public void create(String id, PrivilegeTypes.CreateSpec createSpec, InvocationContext invocationContext) {
        // A duplicate id throws AlreadyExists and leaves the existing privilege untouched; ids are
        // compared exactly, so case variants count as different ids.
        if (PRIVILEGES.containsKey(id)) {
            throw new AlreadyExists("Privilege " + id + " already exists");
        }
        // An absent isOnParent is stored as false; the null check keeps auto-unboxing from
        // throwing.
        boolean isOnParent = createSpec.getIsOnParent() != null && createSpec.getIsOnParent();
        PRIVILEGES.put(id, new PrivilegeTypes.Info.Builder(id, createSpec.getDescription(), isOnParent).build());
    }

    @Override
    public PrivilegeTypes.Info get(String id, InvocationContext invocationContext) {
        // update and delete go through this lookup, so an unknown id ends in NotFound for them
        // too.
        PrivilegeTypes.Info info = PRIVILEGES.get(id);
        if (info == null) {
            throw new NotFound("No privilege " + id);
        }
        return info;
    }

    @Override
    public void update(String id, PrivilegeTypes.UpdateSpec updateSpec, InvocationContext invocationContext) {
        // The returned Info is the stored object, so the setters change the map entry directly.
        PrivilegeTypes.Info info = get(id, invocationContext);
        // Null fields of the spec leave the current values as they are.
        if (updateSpec.getDescription() != null) {
            info.setDescription(updateSpec.getDescription());
        }
        if (updateSpec.getIsOnParent() != null) {
            info.setIsOnParent(updateSpec.getIsOnParent());
        }
    }

    /**
     * get is called only for its NotFound on an unknown id.
     */
    @Override
    public void delete(String id, InvocationContext invocationContext) {
        get(id, invocationContext);
        PRIVILEGES.remove(id);
    }

    @Override
    public List<String> list(InvocationContext invocationContext) {
        // A copy of the ids in creation order.
        return new ArrayList<String>(PRIVILEGES.keySet());
    }

    @Override
    public List<String> query(PrivilegeTypes.QuerySpec querySpec, InvocationContext invocationContext) {
        // The spec's user name and group names are passed along with its resource id.
        return effectivePrivileges(querySpec.getResourceId(), querySpec.getUserName(), querySpec.getGroupName());
    }

    @Override
    public List<List<String>> batchQuery(PrivilegeTypes.BatchQuerySpec querySpecs, InvocationContext invocationContext) {
        // One list per resource id, in the order of getResourceId, all for the same user and
        // groups; an empty resource list gives an empty result.
        List<List<String>> result = new ArrayList<List<String>>();
        for (DynamicID resourceId : querySpecs.getResourceId()) {
            result.add(effectivePrivileges(resourceId, querySpecs.getUserName(), querySpecs.getGroupName()));
        }
        return result;
    }

    @Override
    public boolean hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds,
            InvocationContext invocationContext) {
        // containsAll requires every requested id to be present, and an empty request is always
        // true. For example, effective privileges [VirtualMachine.PowerOn,
        // VirtualMachine.PowerOff] and a request for [VirtualMachine.PowerOff] give true.
        return query(querySpec, invocationContext).containsAll(privilegeIds);
    }

    @Override
    public List<Boolean> batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds,
            InvocationContext invocationContext) {
        List<Boolean> result = new ArrayList<Boolean>();
        // Each Boolean sits at the same index as its resource in the batch spec, because
        // batchQuery keeps that order.
        for (List<String> effective : batchQuery(querySpec, invocationContext)) {
            result.add(effective.containsAll(privilegeIds));
        }
        return result;
    }

    /**
     * The privilege ids, each once, of every role named by a permission on exactly this resource
     * whose principal is this user or one of these groups.
     */
    private static List<String> effectivePrivileges(DynamicID resourceId, String userName, List<String> groupNames) {
        // The LinkedHashSet drops privileges granted by more than one role or permission and keeps
        // first-seen order.
        Set<String> privilegeIds = new LinkedHashSet<String>();
        for (PermissionTypes.Info permission : PermissionImpl.PERMISSIONS.values()) {
            Principal principal = permission.getPrincipal();
            // A USER principal is matched by user name; a principal of any other type matches when
            // its group name is among the given groups.
            boolean holder = principal.getType() == Principal.Type.USER
                    ? principal.getUserName().equals(userName)
                    : groupNames.contains(principal.getGroupName());
            // Only a permission on exactly this resource counts, since no hierarchy is walked.
            if (holder && permission.getResourceId().equals(resourceId)) {
                for (String roleId : permission.getRoleId()) {
                    // Role ids absent from RoleImpl.ROLES are skipped, not reported. For example,
                    // a permission for alice on vm-42 naming a role with PowerOn and PowerOff,
                    // plus another naming a role with PowerOn only, yields [PowerOn, PowerOff].
                    RoleTypes.Info role = RoleImpl.ROLES.get(roleId);
                    if (role != null) {
                        privilegeIds.addAll(role.getPrivilegeId());
                    }
                }
            }
        }
        return new ArrayList<String>(privilegeIds);
    }

    @Override
    public void create(String id, CreateSpec createSpec, AsyncContext<Void> asyncContext) {
        // The lambda returns null because the context is typed Void; errors such as AlreadyExists
        // are unchecked, so AsyncCompletion passes them to setError instead of setResult.
        AsyncCompletion.complete(asyncContext, () -> {
            // The InvocationContext taken from the async context is handed to the synchronous
            // create.
            create(id, createSpec, asyncContext.getInvocationContext());
            return null;
        });
    }

    @Override
    public void get(String id, AsyncContext<PrivilegeTypes.Info> asyncContext) {
        // Errors from get, such as NotFound, reach the context through AsyncCompletion instead of
        // propagating to the caller.
        AsyncCompletion.complete(asyncContext, () -> get(id, asyncContext.getInvocationContext()));
    }

    @Override
    public void update(String id, UpdateSpec updateSpec, AsyncContext<Void> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> {
            update(id, updateSpec, asyncContext.getInvocationContext());
            return null;
        });
    }

    @Override
    public void delete(String id, AsyncContext<Void> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> {
            delete(id, asyncContext.getInvocationContext());
            return null;
        });
    }

    @Override
    public void list(AsyncContext<List<String>> asyncContext) {
        // The synchronous result is handed to setResult unchanged, as in the other value-returning
        // overloads.
        AsyncCompletion.complete(asyncContext, () -> list(asyncContext.getInvocationContext()));
    }

    @Override
    public void query(QuerySpec querySpec, AsyncContext<List<String>> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> query(querySpec, asyncContext.getInvocationContext()));
    }

    @Override
    public void batchQuery(BatchQuerySpec querySpecs, AsyncContext<List<List<String>>> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> batchQuery(querySpecs, asyncContext.getInvocationContext()));
    }

    @Override
    public void hasPrivileges(QuerySpec querySpec, List<String> privilegeIds, AsyncContext<Boolean> asyncContext) {
        AsyncCompletion.complete(asyncContext,
                () -> hasPrivileges(querySpec, privilegeIds, asyncContext.getInvocationContext()));
    }

    @Override
    public void batchHasPrivileges(BatchQuerySpec querySpec, List<String> privilegeIds,
            AsyncContext<List<Boolean>> asyncContext) {
        // The Boolean list, one entry per resource, is passed on exactly as the synchronous
        // batchHasPrivileges computes it.
        AsyncCompletion.complete(asyncContext,
                () -> batchHasPrivileges(querySpec, privilegeIds, asyncContext.getInvocationContext()));
    }
}
