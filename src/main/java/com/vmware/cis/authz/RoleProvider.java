package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Binds this interface to its skeleton. Every method is asynchronous and returns void, reporting
 * its result or error through the given context.
 */
@ProviderFor(RoleApiInterface.class)
public interface RoleProvider extends Service, RoleTypes {

    /**
     * Create a new role.
     *
     * @param createSpec role creation parameters.
     * return String  identifier of the new role.
     */
    void create( final CreateSpec createSpec,  final AsyncContext<String> asyncContext);
    /**
     * Get information about an existing role.
     *
     * @param id role identifier.
     * return Info  role information.
     */
    void get(String id,  final AsyncContext<RoleTypes.Info> asyncContext);
    /**
     * Update an existing role.
     *
     * @param id the id of the role to update.
     * @param updateSpec update parameters.
     */
    void update(String id,  final UpdateSpec updateSpec,  final AsyncContext<Void> asyncContext);
    /**
     * Delete a role by id.
     *
     * @param id the id of the role to delete.
     */
    void delete(String id,  final AsyncContext<Void> asyncContext);
    /**
     * List the identifiers of all the roles registered with the system.
     * return List <String>  list of role identifiers.
     */
    void list( final AsyncContext<List<String>> asyncContext);
}
