/*
 * Declares the server-side operations that PermissionSyncApiInterface dispatches to, one per
 * registered vAPI method and each taking the InvocationContext last. Implementations return plain
 * Java values, which the interface converts to vAPI values.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * ProviderFor ties this contract to the interface class whose handlers call it; update and delete
 * return void, so callers receive a void result.
 */
@ProviderFor(value = PermissionSyncApiInterface.class)
public interface PermissionSyncProvider extends Service, PermissionTypes {
    public String create(
            PermissionTypes.CreateSpec createSpec,
            InvocationContext invocationContext);
    public PermissionTypes.Info get(
            String id,
            InvocationContext invocationContext);
    public void update(
            String id,
            PermissionTypes.UpdateSpec updateSpec,
            InvocationContext invocationContext);
    public void delete(
            String id,
            InvocationContext invocationContext);
    public List<String> list(
            InvocationContext invocationContext);
    public List<String> query(
            PermissionTypes.QuerySpec querySpec,
            InvocationContext invocationContext);
    public List<PermissionTypes.Info> listDetail(
            InvocationContext invocationContext);
    public List<PermissionTypes.Info> queryDetail(
            PermissionTypes.QuerySpec querySpec,
            InvocationContext invocationContext);
}
