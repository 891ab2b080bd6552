/*
 * Stores roles in a static in-memory map and serves them to both role skeletons. Every write first
 * passes check, which compares the requested name with every stored role and each privilege id
 * with the privilege provider's shared map. The asynchronous overloads forward to the synchronous
 * methods, so both skeletons work on the same records.
 */
package com.vmware.cis.authz.impl;

import com.vmware.cis.authz.RoleProvider;
import com.vmware.cis.authz.RoleSyncProvider;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The default role provider, created by name by both role skeletons. Roles are kept in memory
 * under a new unique id; a role's name is its own, and its privileges must be defined.
 */
public class RoleImpl implements RoleSyncProvider, RoleProvider {

    /**
     * Roles by id, in creation order, shared by every instance.
     */
    static final Map<String, RoleTypes.Info> ROLES = new LinkedHashMap<String, RoleTypes.Info>();

    @Override
    public String create(RoleTypes.CreateSpec createSpec, InvocationContext invocationContext) {
        // Validation comes before an id is drawn, so a refused spec stores nothing; a null roleId
        // makes any role with the same name a clash.
        check(null, createSpec.getName(), createSpec.getPrivilegeId());
        String id = UUID.randomUUID().toString();
        ROLES.put(id, new RoleTypes.Info.Builder(id, createSpec.getName(), createSpec.getDescription(),
                new ArrayList<String>(createSpec.getPrivilegeId()), false).setTenant(createSpec.getTenant()).build());
        return id;
    }

    @Override
    public RoleTypes.Info get(String id, InvocationContext invocationContext) {
        RoleTypes.Info info = ROLES.get(id);
        if (info == null) {
            throw new NotFound("No role " + id);
        }
        // The stored object itself is returned, which lets update change it in place without
        // putting it back.
        return info;
    }

    @Override
    public void update(String id, RoleTypes.UpdateSpec updateSpec, InvocationContext invocationContext) {
        RoleTypes.Info info = get(id, invocationContext);
        // Passing the role's own id lets it keep its current name; every check ends before any
        // setter runs, so a refused update changes nothing.
        check(id, updateSpec.getName(), updateSpec.getPrivilegeId());
        if (updateSpec.getName() != null) {
            info.setName(updateSpec.getName());
        }
        if (updateSpec.getDescription() != null) {
            info.setDescription(updateSpec.getDescription());
        }
        if (updateSpec.getPrivilegeId() != null) {
            info.setPrivilegeId(new ArrayList<String>(updateSpec.getPrivilegeId()));
        }
    }

    @Override
    public void delete(String id, InvocationContext invocationContext) {
        get(id, invocationContext);
        // The lookup above makes an unknown id fail with NotFound, where remove alone would ignore
        // it.
        ROLES.remove(id);
    }

    @Override
    public List<String> list(InvocationContext invocationContext) {
        // A copy of the keys: ids come in creation order and are unaffected by later creates and
        // deletes.
        return new ArrayList<String>(ROLES.keySet());
    }

    /**
     * Refuses a name that a role other than roleId has, and a privilege id that is not defined.
     * A null name or list is not checked.
     */
    private static void check(String roleId, String name, List<String> privilegeIds) {
        for (RoleTypes.Info role : ROLES.values()) {
            // With id1 named A and id2 named B, renaming id2 to A fails on id1, while renaming id1
            // to A skips id1 and passes.
            if (!role.getId().equals(roleId) && role.getName().equals(name)) {
                throw new AlreadyExists("A role named " + name + " already exists");
            }
        }
        if (privilegeIds != null) {
            for (String privilegeId : privilegeIds) {
                // An empty list passes, and a repeated id is not refused.
                if (!PrivilegeImpl.PRIVILEGES.containsKey(privilegeId)) {
                    throw new InvalidArgument("No privilege " + privilegeId);
                }
            }
        }
    }

    @Override
    public void create(CreateSpec createSpec, AsyncContext<String> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> create(createSpec, asyncContext.getInvocationContext()));
    }

    @Override
    public void get(String id, AsyncContext<RoleTypes.Info> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> get(id, asyncContext.getInvocationContext()));
    }

    @Override
    public void update(String id, UpdateSpec updateSpec, AsyncContext<Void> asyncContext) {
        AsyncCompletion.complete(asyncContext, () -> {
            update(id, updateSpec, asyncContext.getInvocationContext());
            // The lambda returns null as the void operation's result, since it must return a
            // value.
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
        AsyncCompletion.complete(asyncContext, () -> list(asyncContext.getInvocationContext()));
    }
}
