package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Privilege extends Service, PrivilegeTypes  {

    /**
     * Create a new privilege.
     * @param id: non-existing privilege name.
     * @param createSpec: create spec for the privilege.
     * @throws AlreadyExists
     *     if a privilege with the provided id already exists.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        String id, PrivilegeTypes.CreateSpec createSpec
    );

    /**
     * Create a new privilege.
     * @param id: non-existing privilege name.
     * @param createSpec: create spec for the privilege.
     * @throws AlreadyExists
     *     if a privilege with the provided id already exists.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        String id, PrivilegeTypes.CreateSpec createSpec,
        InvocationConfig invocationConfig
    );

    /**
     * Create a new privilege.
     * @param id: non-existing privilege name.
     * @param createSpec: create spec for the privilege.
     * @param callback Callback to invoke with the method output.
     * @throws AlreadyExists
     *     if a privilege with the provided id already exists.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        String id, PrivilegeTypes.CreateSpec createSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback
    );

    /**
     * Create a new privilege.
     * @param id: non-existing privilege name.
     * @param createSpec: create spec for the privilege.
     * @param callback Callback to invoke with the method output.
     * @throws AlreadyExists
     *     if a privilege with the provided id already exists.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        String id, PrivilegeTypes.CreateSpec createSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback, InvocationConfig invocationConfig
    );

    /**
     * Get the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public PrivilegeTypes.Info get(
        String id
    );

    /**
     * Get the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public PrivilegeTypes.Info get(
        String id, InvocationConfig invocationConfig
    );

    /**
     * Get the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void get(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <PrivilegeTypes.Info> callback
    );

    /**
     * Get the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void get(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <PrivilegeTypes.Info> callback, InvocationConfig invocationConfig
    );

    /**
     * Update the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param updateSpec: update spec for the privilege.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, PrivilegeTypes.UpdateSpec updateSpec
    );

    /**
     * Update the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param updateSpec: update spec for the privilege.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, PrivilegeTypes.UpdateSpec updateSpec,
        InvocationConfig invocationConfig
    );

    /**
     * Update the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param updateSpec: update spec for the privilege.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, PrivilegeTypes.UpdateSpec updateSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback
    );

    /**
     * Update the information of an existing privilege by given id.
     * @param id: existing privilege name.
     * @param updateSpec: update spec for the privilege.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, PrivilegeTypes.UpdateSpec updateSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback, InvocationConfig invocationConfig
    );

    /**
     * Delete an existing privilege by given id.
     * @param id: existing privilege name.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id
    );

    /**
     * Delete an existing privilege by given id.
     * @param id: existing privilege name.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id, InvocationConfig invocationConfig
    );

    /**
     * Delete an existing privilege by given id.
     * @param id: existing privilege name.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback
    );

    /**
     * Delete an existing privilege by given id.
     * @param id: existing privilege name.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback, InvocationConfig invocationConfig
    );

    /**
     * List all the privileges.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> list(
    );

    /**
     * List all the privileges.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> list(
        InvocationConfig invocationConfig
    );

    /**
     * List all the privileges.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback
    );

    /**
     * List all the privileges.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback, InvocationConfig invocationConfig
    );

    /**
     * Query the accessible privileges.
     * @param querySpec: query specification.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> query(
        PrivilegeTypes.QuerySpec querySpec
    );

    /**
     * Query the accessible privileges.
     * @param querySpec: query specification.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> query(
        PrivilegeTypes.QuerySpec querySpec, InvocationConfig invocationConfig
    );

    /**
     * Query the accessible privileges.
     * @param querySpec: query specification.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void query(
        PrivilegeTypes.QuerySpec querySpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback
    );

    /**
     * Query the accessible privileges.
     * @param querySpec: query specification.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void query(
        PrivilegeTypes.QuerySpec querySpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback, InvocationConfig invocationConfig
    );

    /**
     * Query the accessible privileges for several query specifications.
     * @param querySpecs: query specifications.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<List<String>> batchQuery(
        PrivilegeTypes.BatchQuerySpec querySpecs
    );

    /**
     * Query the accessible privileges for several query specifications.
     * @param querySpecs: query specifications.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<List<String>> batchQuery(
        PrivilegeTypes.BatchQuerySpec querySpecs, InvocationConfig invocationConfig
    );

    /**
     * Query the accessible privileges for several query specifications.
     * @param querySpecs: query specifications.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void batchQuery(
        PrivilegeTypes.BatchQuerySpec querySpecs,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<List<String>>> callback
    );

    /**
     * Query the accessible privileges for several query specifications.
     * @param querySpecs: query specifications.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void batchQuery(
        PrivilegeTypes.BatchQuerySpec querySpecs,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<List<String>>> callback, InvocationConfig invocationConfig
    );

    /**
     * Check whether the queried principal has specific privileges or not.
     * @param querySpec: query specification.
     * @param privilegeIds: list of privilege IDs.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public boolean hasPrivileges(
        PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds
    );

    /**
     * Check whether the queried principal has specific privileges or not.
     * @param querySpec: query specification.
     * @param privilegeIds: list of privilege IDs.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public boolean hasPrivileges(
        PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds,
        InvocationConfig invocationConfig
    );

    /**
     * Check whether the queried principal has specific privileges or not.
     * @param querySpec: query specification.
     * @param privilegeIds: list of privilege IDs.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void hasPrivileges(
        PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Boolean> callback
    );

    /**
     * Check whether the queried principal has specific privileges or not.
     * @param querySpec: query specification.
     * @param privilegeIds: list of privilege IDs.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void hasPrivileges(
        PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Boolean> callback, InvocationConfig invocationConfig
    );

    /**
     * Check specific privileges for several query items.
     * @param querySpec: query items.
     * @param privilegeIds: list of privilege IDs.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<Boolean> batchHasPrivileges(
        PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds
    );

    /**
     * Check specific privileges for several query items.
     * @param querySpec: query items.
     * @param privilegeIds: list of privilege IDs.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<Boolean> batchHasPrivileges(
        PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds,
        InvocationConfig invocationConfig
    );

    /**
     * Check specific privileges for several query items.
     * @param querySpec: query items.
     * @param privilegeIds: list of privilege IDs.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void batchHasPrivileges(
        PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<Boolean>> callback
    );

    /**
     * Check specific privileges for several query items.
     * @param querySpec: query items.
     * @param privilegeIds: list of privilege IDs.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void batchHasPrivileges(
        PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds,
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<Boolean>> callback, InvocationConfig invocationConfig
    );
}
