package com.vmware.cis.authz;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Role extends Service, RoleTypes  {

    /**
     * Create a new role.
     * @param createSpec: role creation parameters.
     * @throws AlreadyExists
     *     if there is already a role with the provided id.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public String create(
        RoleTypes.CreateSpec createSpec
    );

    /**
     * Create a new role.
     * @param createSpec: role creation parameters.
     * @throws AlreadyExists
     *     if there is already a role with the provided id.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public String create(
        RoleTypes.CreateSpec createSpec, InvocationConfig invocationConfig
    );

    /**
     * Create a new role.
     * @param createSpec: role creation parameters.
     * @param callback Callback to invoke with the method output.
     * @throws AlreadyExists
     *     if there is already a role with the provided id.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        RoleTypes.CreateSpec createSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <String> callback
    );

    /**
     * Create a new role.
     * @param createSpec: role creation parameters.
     * @param callback Callback to invoke with the method output.
     * @throws AlreadyExists
     *     if there is already a role with the provided id.
     * @throws InvalidArgument
     *     if required arguments are missing or have invalid values.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void create(
        RoleTypes.CreateSpec createSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <String> callback, InvocationConfig invocationConfig
    );

    /**
     * Get information about an existing role.
     * @param id: role identifier.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public RoleTypes.Info get(
        String id
    );

    /**
     * Get information about an existing role.
     * @param id: role identifier.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public RoleTypes.Info get(
        String id, InvocationConfig invocationConfig
    );

    /**
     * Get information about an existing role.
     * @param id: role identifier.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void get(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <RoleTypes.Info> callback
    );

    /**
     * Get information about an existing role.
     * @param id: role identifier.
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void get(
        String id,
        com.vmware.vapi.bindings.client.AsyncCallback
        <RoleTypes.Info> callback, InvocationConfig invocationConfig
    );

    /**
     * update an existing role
     * @param id: the id of the role to update.
     * @param updateSpec: update parameters
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, RoleTypes.UpdateSpec updateSpec
    );

    /**
     * update an existing role
     * @param id: the id of the role to update.
     * @param updateSpec: update parameters
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, RoleTypes.UpdateSpec updateSpec,
        InvocationConfig invocationConfig
    );

    /**
     * update an existing role
     * @param id: the id of the role to update.
     * @param updateSpec: update parameters
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, RoleTypes.UpdateSpec updateSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback
    );

    /**
     * update an existing role
     * @param id: the id of the role to update.
     * @param updateSpec: update parameters
     * @param callback Callback to invoke with the method output.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void update(
        String id, RoleTypes.UpdateSpec updateSpec,
        com.vmware.vapi.bindings.client.AsyncCallback
        <Void> callback, InvocationConfig invocationConfig
    );

    /**
     * Delete a role by id.
     * @param id: the id of the role to delete.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id
    );

    /**
     * Delete a role by id.
     * @param id: the id of the role to delete.
     * @throws NotFound
     *     if the provided id is invalid.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void delete(
        String id, InvocationConfig invocationConfig
    );

    /**
     * Delete a role by id.
     * @param id: the id of the role to delete.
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
     * Delete a role by id.
     * @param id: the id of the role to delete.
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
     * List the identifiers of all the roles registered with the system.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> list(
    );

    /**
     * List the identifiers of all the roles registered with the system.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public List<String> list(
        InvocationConfig invocationConfig
    );

    /**
     * List the identifiers of all the roles registered with the system.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback
    );

    /**
     * List the identifiers of all the roles registered with the system.
     * @param callback Callback to invoke with the method output.
     * @throws Unauthorized
     *     if the caller does not have privilege.
     */
    public void list(
        com.vmware.vapi.bindings.client.AsyncCallback
        <List<String>> callback, InvocationConfig invocationConfig
    );
}
