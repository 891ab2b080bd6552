/*
 * Client-side proxy for the role interface: each operation packs its arguments into a
 * StructValueBuilder for the matching RoleDefinitions input type. It then hands the method
 * identifier, the input and output types and that operation's declared error types to the
 * inherited invokeMethod or invokeMethodAsync. The shorter overloads only add a null
 * InvocationConfig and forward, so the real work sits in the two full overloads of each operation.
 * The interface identifier set in the constructor is reused through the inherited ifaceId to build
 * every MethodIdentifier.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Client stub for the interface "com.vmware.cis.authz.role". Every operation has four overloads:
 * synchronous and callback-based, each with and without an InvocationConfig. The declared errors
 * of each operation are those of RoleSyncApiInterface.
 */
public class RoleStub extends Stub implements Role {

    /**
     * Binds this stub to the interface identifier com.vmware.cis.authz.role; the superclass keeps
     * it as ifaceId, which every operation below combines with an operation name to form its
     * MethodIdentifier.
     */
    public RoleStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.authz.role"), config);
    }
    /**
     * Same as the three-argument constructor, with no type converter passed on to the superclass.
     */
    public RoleStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    /**
     * A bare null here would not compile, since it matches both the InvocationConfig and the
     * AsyncCallback overload; the cast picks the synchronous one.
     */
    public String create(RoleTypes.CreateSpec createSpec) {
        return create(createSpec, (InvocationConfig) null);
    }
    public String create(RoleTypes.CreateSpec createSpec, InvocationConfig invocationConfig) {
        // The builder is typed by the create input structure and is given the inherited converter
        // for the field added next.
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__createInput, converter);
        // The key is the snake_case field name of the input structure, not the Java parameter
        // name; the callback overload below uses the same name.
        strBuilder.addStructField("create_spec", createSpec);
        // The three error types are the ones this operation declares; each is wrapped in an
        // anonymous TypeReference, so the StructDefinitions field is read only when resolve is
        // called. The untyped result of invokeMethod is cast to String, the new role's identifier.
        return (java.lang.String) invokeMethod(new MethodIdentifier(ifaceId, "create"),
                strBuilder, RoleDefinitions.__createInput, RoleDefinitions.__createOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    }

    /**
     * Forwards with a null config; with three arguments there is only one create overload to pick.
     */
    public void create(RoleTypes.CreateSpec createSpec, AsyncCallback<String> asyncCallback) {
        create(createSpec, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Builds the same input as the synchronous create; the result goes to asyncCallback instead of
     * being returned.
     */
    public void create(RoleTypes.CreateSpec createSpec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__createInput, converter);
        strBuilder.addStructField("create_spec", createSpec);
        // The error list repeats the one of the synchronous create, so a change to this
        // operation's errors has to be made in both overloads.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),
                strBuilder, RoleDefinitions.__createInput, RoleDefinitions.__createOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    }

    /**
     * A bare null would be ambiguous between the InvocationConfig and AsyncCallback overloads,
     * hence the cast.
     */
    public RoleTypes.Info get(String id) {
        return get(id, (InvocationConfig) null);
    }
    /**
     * get declares only notFound and unauthorized.
     */
    public RoleTypes.Info get(String id, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__getInput, converter);
        // The role id is the single input field, named id.
        strBuilder.addStructField("id", id);
        // The output value is cast to RoleTypes.Info, the type described by
        // RoleDefinitions.__getOutput.
        return (com.vmware.cis.authz.RoleTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                strBuilder, RoleDefinitions.__getInput, RoleDefinitions.__getOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    }

    /**
     * Forwards to the full callback overload with no config.
     */
    public void get(String id, AsyncCallback<RoleTypes.Info> asyncCallback) {
        get(id, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous twin of get, with the same input and error list; the Info is delivered through
     * asyncCallback.
     */
    public void get(String id, AsyncCallback<RoleTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__getInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                strBuilder, RoleDefinitions.__getInput, RoleDefinitions.__getOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    }

    /**
     * The cast selects the synchronous overload, as a bare null would also match the AsyncCallback
     * one.
     */
    public void update(String id, RoleTypes.UpdateSpec updateSpec) {
        update(id, updateSpec, (InvocationConfig) null);
    }
    /**
     * update has the longest error list of the five operations: notFound, invalidArgument,
     * unsupported, alreadyExists and unauthorized.
     */
    public void update(String id, RoleTypes.UpdateSpec updateSpec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__updateInput, converter);
        strBuilder.addStructField("id", id);
        // Both Java parameters travel as two named fields of one input structure.
        strBuilder.addStructField("update_spec", updateSpec);
        // The return value of invokeMethod is ignored because update has no output; __updateOutput
        // is still passed as the output type.
        invokeMethod(new MethodIdentifier(ifaceId, "update"),
                strBuilder, RoleDefinitions.__updateInput, RoleDefinitions.__updateOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    }

    /**
     * Forwards to the full callback overload with no config.
     */
    public void update(String id, RoleTypes.UpdateSpec updateSpec, AsyncCallback<Void> asyncCallback) {
        update(id, updateSpec, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous twin of update; the callback is typed Void because the operation has no output.
     */
    public void update(String id, RoleTypes.UpdateSpec updateSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__updateInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("update_spec", updateSpec);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"),
                strBuilder, RoleDefinitions.__updateInput, RoleDefinitions.__updateOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    }

    /**
     * The cast selects the synchronous overload over the AsyncCallback one.
     */
    public void delete(String id) {
        delete(id, (InvocationConfig) null);
    }
    /**
     * delete declares notFound, unsupported and unauthorized and, like update, returns nothing.
     */
    public void delete(String id, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__deleteInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethod(new MethodIdentifier(ifaceId, "delete"),
                strBuilder, RoleDefinitions.__deleteInput, RoleDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    }

    /**
     * Forwards to the full callback overload with no config.
     */
    public void delete(String id, AsyncCallback<Void> asyncCallback) {
        delete(id, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous twin of delete, with the same single id field and error list.
     */
    public void delete(String id, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__deleteInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"),
                strBuilder, RoleDefinitions.__deleteInput, RoleDefinitions.__deleteOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    }

    /**
     * The cast is needed because list(null) would match both single-argument overloads.
     */
    public List<String> list() {
        return list((InvocationConfig) null);
    }
    /**
     * list takes no parameters, so its builder stays empty and only unauthorized is declared.
     */
    public List<String> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__listInput, converter);
        // The cast to List<String> is unchecked because generic types are erased; the element type
        // is fixed by __listOutput.
        return (java.util.List<java.lang.String>) invokeMethod(new MethodIdentifier(ifaceId, "list"),
                strBuilder, RoleDefinitions.__listInput, RoleDefinitions.__listOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    }

    /**
     * Forwards to the full callback overload with no config.
     */
    public void list(AsyncCallback<List<String>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }
    /**
     * Asynchronous twin of list; the identifiers reach asyncCallback instead of being returned.
     */
    public void list(AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RoleDefinitions.__listInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                strBuilder, RoleDefinitions.__listInput, RoleDefinitions.__listOutput,
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    }
}
