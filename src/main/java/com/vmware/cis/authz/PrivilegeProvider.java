package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Binds this interface to its skeleton. Every method is asynchronous and returns void, reporting
 * its result or error through the given context.
 */
@ProviderFor(PrivilegeApiInterface.class)
public interface PrivilegeProvider extends Service, PrivilegeTypes {

    /**
     * Create a new privilege.
     *
     * @param id Non-existing privilege name.
     * @param createSpec create spec for the privilege.
     */
    void create(String id,  final CreateSpec createSpec,  final AsyncContext<Void> asyncContext);
    /**
     * Get the information of an existing privilege by given id.
     *
     * @param id Existing privilege name.
     * return Info  privilege information.
     */
    void get(String id,  final AsyncContext<PrivilegeTypes.Info> asyncContext);
    /**
     * Update the information of an existing privilege by given id.
     *
     * @param id Existing privilege name.
     * @param updateSpec update spec for the privilege.
     */
    void update(String id,  final UpdateSpec updateSpec,  final AsyncContext<Void> asyncContext);
    /**
     * Delete an existing privilege by given id.
     *
     * @param id Existing privilege name.
     */
    void delete(String id,  final AsyncContext<Void> asyncContext);
    /**
     * List all the privileges.
     * return List <String>  list of privileges.
     */
    void list( final AsyncContext<List<String>> asyncContext);
    /**
     * Query the accessible privileges.
     *
     * @param querySpec query specification.
     * return List <String>  list of accessible privilege ids.
     */
    void query( final QuerySpec querySpec,  final AsyncContext<List<String>> asyncContext);
    /**
     * Query the accessible privileges for several query specifications.
     *
     * @param querySpecs query specifications.
     * return List <List <String>>  list of lists of accessible privilege ids.
     */
    void batchQuery( final BatchQuerySpec querySpecs,  final AsyncContext<List<List<String>>> asyncContext);
    /**
     * Check whether the queried principal has specific privileges or not.
     *
     * @param querySpec query specification.
     * @param privilegeIds list of privilege IDs.
     * return Boolean  result of the check.
     */
    void hasPrivileges( final QuerySpec querySpec,  final List<String> privilegeIds,  final AsyncContext<Boolean> asyncContext);
    /**
     * Check specific privileges for several query items.
     *
     * @param querySpec query items.
     * @param privilegeIds list of privilege IDs.
     * return List <Boolean>  list of boolean values.
     */
    void batchHasPrivileges( final BatchQuerySpec querySpec,  final List<String> privilegeIds,  final AsyncContext<List<Boolean>> asyncContext);
}
