/*
 * Declares the operations that RoleSyncApiInterface dispatches to: create returns a String, get
 * returns an Info for an id, update and delete return nothing, and list returns strings; each
 * receives the caller's InvocationContext.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

@ProviderFor(RoleSyncApiInterface.class)
public interface RoleSyncProvider extends Service, RoleTypes {

    public String create(final RoleTypes.CreateSpec createSpec, final InvocationContext invocationContext);

    public RoleTypes.Info get(final String id, final InvocationContext invocationContext);

    public void update(final String id, final RoleTypes.UpdateSpec updateSpec, final InvocationContext invocationContext);

    public void delete(final String id, final InvocationContext invocationContext);

    public List<String> list(final InvocationContext invocationContext);

}
