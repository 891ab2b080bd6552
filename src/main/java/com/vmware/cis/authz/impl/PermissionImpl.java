/*
 * Keeps permissions in a static map that PrivilegeImpl also reads to work out effective
 * privileges, and checks every role id against RoleImpl.ROLES on create and update. Get, update
 * and delete all look the id up through get, so an unknown id ends in NotFound. query and
 * queryDetail filter by exact resource id only.
 */
package com.vmware.cis.authz.impl;

import com.vmware.cis.authz.PermissionSyncProvider;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The default permission provider, created by name by PermissionSyncApiInterface. Permissions are
 * kept in memory under a new unique id, and name only defined roles. There is no resource
 * hierarchy: propagate and inheritance are kept as given and change no result.
 */
public class PermissionImpl implements PermissionSyncProvider {

    /**
     * Permissions by id, in creation order, shared by every instance.
     */
    static final Map<String, PermissionTypes.Info> PERMISSIONS = new LinkedHashMap<String, PermissionTypes.Info>();

    @Override
    public String create(PermissionTypes.CreateSpec createSpec, InvocationContext invocationContext) {
        // Roles are checked before an id is made or anything stored, so an InvalidArgument leaves
        // PERMISSIONS unchanged.
        checkRoles(createSpec.getRoleId());
        String id = UUID.randomUUID().toString();
        // The role list is copied into a new ArrayList, so later changes to the caller's list do
        // not reach the stored permission.
        PERMISSIONS.put(id, new PermissionTypes.Info.Builder(id, createSpec.getResourceId(), createSpec.getPrincipal(),
                new ArrayList<String>(createSpec.getRoleId()), createSpec.getPropagate()).build());
        return id;
    }

    @Override
    public PermissionTypes.Info get(String id, InvocationContext invocationContext) {
        PermissionTypes.Info info = PERMISSIONS.get(id);
        if (info == null) {
            throw new NotFound("No permission " + id);
        }
        return info;
    }

    @Override
    public void update(String id, PermissionTypes.UpdateSpec updateSpec, InvocationContext invocationContext) {
        // get returns the stored Info itself, so the setters below change the map entry in place
        // and no put is needed.
        PermissionTypes.Info info = get(id, invocationContext);
        // A null field means keep the current value; a non-null role list is checked in full
        // before it replaces the old one.
        if (updateSpec.getRoleId() != null) {
            checkRoles(updateSpec.getRoleId());
            info.setRoleId(new ArrayList<String>(updateSpec.getRoleId()));
        }
        if (updateSpec.getPropagate() != null) {
            info.setPropagate(updateSpec.getPropagate());
        }
    }

    /**
     * The lookup through get is there only to throw NotFound for an unknown id before removing.
     */
    @Override
    public void delete(String id, InvocationContext invocationContext) {
        get(id, invocationContext);
        PERMISSIONS.remove(id);
    }

    @Override
    public List<String> list(InvocationContext invocationContext) {
        // A copy of the keys in creation order, so callers cannot change the map through it.
        return new ArrayList<String>(PERMISSIONS.keySet());
    }

    @Override
    public List<String> query(PermissionTypes.QuerySpec querySpec, InvocationContext invocationContext) {
        List<String> ids = new ArrayList<String>();
        // The ids come from queryDetail, so both queries agree on which permissions match.
        for (PermissionTypes.Info info : queryDetail(querySpec, invocationContext)) {
            ids.add(info.getId());
        }
        return ids;
    }

    @Override
    public List<PermissionTypes.Info> listDetail(InvocationContext invocationContext) {
        return new ArrayList<PermissionTypes.Info>(PERMISSIONS.values());
    }

    @Override
    public List<PermissionTypes.Info> queryDetail(PermissionTypes.QuerySpec querySpec, InvocationContext invocationContext) {
        List<PermissionTypes.Info> result = new ArrayList<PermissionTypes.Info>();
        for (PermissionTypes.Info info : PERMISSIONS.values()) {
            // Only the resource id is compared, with DynamicID equals; principal and roles do not
            // affect a match, and an empty map gives an empty list.
            if (info.getResourceId().equals(querySpec.getResourceId())) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * An empty role list passes; the first unknown id throws InvalidArgument naming it.
     */
    private static void checkRoles(List<String> roleIds) {
        for (String roleId : roleIds) {
            if (!RoleImpl.ROLES.containsKey(roleId)) {
                throw new InvalidArgument("No role " + roleId);
            }
        }
    }
}
