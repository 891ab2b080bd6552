package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Server-side contract called by PrivilegeSyncApiInterface. Each method receives the caller's
 * InvocationContext. A RuntimeException thrown from it is returned to the caller as an error
 * value. The declared error types per operation are fixed in the skeleton: create has
 * alreadyExists, invalidArgument and unauthorized; get, update and delete have notFound and
 * unauthorized; the rest have only unauthorized. Unlike the role client, create takes the id
 * separately and returns nothing.
 */
@ProviderFor(PrivilegeSyncApiInterface.class)
public interface PrivilegeSyncProvider extends Service, PrivilegeTypes {

    /**
     * @param id: the id of the privilege to create
     * @param invocationContext invocation context
     */
    public void create(
        String id, PrivilegeTypes.CreateSpec createSpec,
        InvocationContext invocationContext
    );

    /**
     * @param id: the id of the resource to fetch.
     * @param invocationContext invocation context
     */
    public PrivilegeTypes.Info get(
        String id,
        InvocationContext invocationContext
    );

    /**
     * @param id: the id of the resource to update.
     * @param invocationContext invocation context
     */
    public void update(
        String id, PrivilegeTypes.UpdateSpec updateSpec,
        InvocationContext invocationContext
    );

    /**
     * @param id: the id of the resource to delete.
     * @param invocationContext invocation context
     */
    public void delete(
        String id,
        InvocationContext invocationContext
    );

    /**
     * @param invocationContext invocation context
     */
    public List<String> list(
        InvocationContext invocationContext
    );

    /**
     * Query for privileges described by this spec, and return the list of IDs.
     * @param querySpec: id pattern to query for.
     * @param invocationContext invocation context
     */
    public List<String> query(
        PrivilegeTypes.QuerySpec querySpec, InvocationContext invocationContext
    );

    /**
     * The result list is in the same order as the list of queryspecs; if there
     * are no matching values for that queryspec, the result list will be empty.
     * @param querySpecs: list of id pattern to query for.
     * @param invocationContext invocation context
     */
    public List<List<String>> batchQuery(
        PrivilegeTypes.BatchQuerySpec querySpecs,
        InvocationContext invocationContext
    );

    /**
     * If there are privileges captured by this querySpec which are not a subset
     * of the privilegeIds provided as input, returns false.
     * @param querySpec: QuerySpec to check.
     * @param privilegeIds: set to check subsets of
     * @param invocationContext invocation context
     */
    public boolean hasPrivileges(
        PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds,
        InvocationContext invocationContext
    );

    /**
     * The result list is in the same order as the resource ids of the
     * querySpec; each resource is checked against the same privilegeIds.
     * @param querySpec: query items to check.
     * @param privilegeIds: list of privilege IDs, checked for each query item
     * @param invocationContext invocation context
     */
    public List<Boolean> batchHasPrivileges(
        PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds,
        InvocationContext invocationContext
    );
}
