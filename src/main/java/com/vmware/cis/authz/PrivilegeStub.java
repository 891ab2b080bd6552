/*
 * Client-side proxy for a remote privilege service, mapping each Java call onto a named remote
 * operation under the interface identifier "com.vmware.cis.authz.privilege". Every operation comes
 * in four overloads: blocking and callback-based, each with and without an InvocationConfig. The
 * shorter overloads forward null for the missing config. Each full overload packs its arguments
 * into a StructValueBuilder against the operation's input definition from PrivilegeDefinitions. It
 * then hands that builder, the input and output definitions and the declared error struct types to
 * the inherited invokeMethod or invokeMethodAsync.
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
 * Implements Privilege by delegation only: it keeps no state of its own, and everything a call
 * needs comes from its arguments, from the static definitions in PrivilegeDefinitions, or from the
 * ifaceId and converter fields inherited from Stub.
 */
public class PrivilegeStub extends Stub implements Privilege {

    /**
     * Passes a fixed interface identifier to Stub, so every MethodIdentifier built below as new
     * MethodIdentifier(ifaceId, name) resolves to an operation of
     * "com.vmware.cis.authz.privilege".
     */
    public PrivilegeStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.authz.privilege"), config);
    }
    /**
     * Delegates to the three-argument constructor with a null TypeConverter, leaving whatever Stub
     * does with a missing converter to the Stub constructor.
     */
    public PrivilegeStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }
    public void create(String id, PrivilegeTypes.CreateSpec createSpec) {
        // The cast on null is required: create(String, CreateSpec, null) would match both the
        // InvocationConfig and the AsyncCallback overloads, and the cast picks the blocking one.
        create(id, createSpec, (InvocationConfig) null);
    }
    public void create(String id, PrivilegeTypes.CreateSpec createSpec, InvocationConfig invocationConfig) {
        // The builder is tied to __createInput, and the field names added next must be the names
        // that definition declares; the wire names are snake_case even though the Java parameters
        // are camelCase.
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__createInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("create_spec", createSpec);
        // Returns nothing because create has no result value; the three error types passed here
        // are alreadyExists, invalidArgument and unauthorized. Each sits inside a TypeReference
        // whose resolve reads the static StructDefinitions field only when resolve is called, not
        // when this list is built.
        invokeMethod(new MethodIdentifier(ifaceId, "create"),
                strBuilder, PrivilegeDefinitions.__createInput, PrivilegeDefinitions.__createOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void create(String id, PrivilegeTypes.CreateSpec createSpec, AsyncCallback<Void> asyncCallback) {
        create(id, createSpec, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Builds the same input struct as the blocking create, field for field. A change to the field
     * names or to the error list must therefore be made in both places.
     */
    public void create(String id, PrivilegeTypes.CreateSpec createSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__createInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("create_spec", createSpec);
        // The callback goes last to invokeMethodAsync, after invocationConfig. Its Void type
        // parameter mirrors the void return of the blocking create.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "create"),
                strBuilder, PrivilegeDefinitions.__createInput, PrivilegeDefinitions.__createOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public PrivilegeTypes.Info get(String id) {
        return get(id, (InvocationConfig) null);
    }
    /**
     * Sends only the id and casts the untyped result of invokeMethod to PrivilegeTypes.Info. That
     * cast assumes __getOutput describes an Info value; if they disagree, a ClassCastException is
     * thrown at this line.
     */
    public PrivilegeTypes.Info get(String id, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__getInput, converter);
        strBuilder.addStructField("id", id);
        // get declares notFound and unauthorized as its errors, while create declares
        // alreadyExists and invalidArgument instead of notFound.
        return (com.vmware.cis.authz.PrivilegeTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"),
                strBuilder, PrivilegeDefinitions.__getInput, PrivilegeDefinitions.__getOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    /**
     * The blocking get(String, InvocationConfig) and this callback-typed overload share the
     * two-parameter shape. The next method therefore needs the explicit InvocationConfig cast to
     * stay unambiguous.
     */
    public void get(String id, AsyncCallback<PrivilegeTypes.Info> asyncCallback) {
        get(id, asyncCallback, (InvocationConfig) null);
    }
    /**
     * The callback is typed AsyncCallback<PrivilegeTypes.Info>, the same type the blocking get
     * returns, so both paths expect one Info value described by __getOutput.
     */
    public void get(String id, AsyncCallback<PrivilegeTypes.Info> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__getInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"),
                strBuilder, PrivilegeDefinitions.__getInput, PrivilegeDefinitions.__getOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public void update(String id, PrivilegeTypes.UpdateSpec updateSpec) {
        update(id, updateSpec, (InvocationConfig) null);
    }
    /**
     * Sends "id" and "update_spec" under __updateInput. The error list matches get and delete
     * (notFound, unauthorized), not create.
     */
    public void update(String id, PrivilegeTypes.UpdateSpec updateSpec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__updateInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("update_spec", updateSpec);
        invokeMethod(new MethodIdentifier(ifaceId, "update"),
                strBuilder, PrivilegeDefinitions.__updateInput, PrivilegeDefinitions.__updateOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void update(String id, PrivilegeTypes.UpdateSpec updateSpec, AsyncCallback<Void> asyncCallback) {
        update(id, updateSpec, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Mirrors the blocking update exactly, differing only in calling invokeMethodAsync with the
     * callback appended.
     */
    public void update(String id, PrivilegeTypes.UpdateSpec updateSpec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__updateInput, converter);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("update_spec", updateSpec);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"),
                strBuilder, PrivilegeDefinitions.__updateInput, PrivilegeDefinitions.__updateOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public void delete(String id) {
        delete(id, (InvocationConfig) null);
    }
    /**
     * Only the id is sent; like update, nothing is returned and the declared errors are notFound
     * and unauthorized.
     */
    public void delete(String id, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__deleteInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethod(new MethodIdentifier(ifaceId, "delete"),
                strBuilder, PrivilegeDefinitions.__deleteInput, PrivilegeDefinitions.__deleteOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void delete(String id, AsyncCallback<Void> asyncCallback) {
        delete(id, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Async twin of delete; the AsyncCallback<Void> matches the void return of the blocking form.
     */
    public void delete(String id, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__deleteInput, converter);
        strBuilder.addStructField("id", id);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"),
                strBuilder, PrivilegeDefinitions.__deleteInput, PrivilegeDefinitions.__deleteOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public List<String> list() {
        return list((InvocationConfig) null);
    }
    /**
     * The input struct is created but gets no fields, because list takes no arguments. The builder
     * is still needed, since invokeMethod always receives one alongside __listInput.
     */
    public List<String> list(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__listInput, converter);
        // The unchecked cast to List<String> relies on __listOutput describing a list of strings;
        // a mismatch in element type would only surface when an element is read as String.
        return (java.util.List<java.lang.String>) invokeMethod(new MethodIdentifier(ifaceId, "list"),
                strBuilder, PrivilegeDefinitions.__listInput, PrivilegeDefinitions.__listOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void list(AsyncCallback<List<String>> asyncCallback) {
        list(asyncCallback, (InvocationConfig) null);
    }
    /**
     * Like the blocking list, sends an empty input struct, with unauthorized as its only declared
     * error.
     */
    public void list(AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__listInput, converter);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "list"),
                strBuilder, PrivilegeDefinitions.__listInput, PrivilegeDefinitions.__listOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public List<String> query(PrivilegeTypes.QuerySpec querySpec) {
        return query(querySpec, (InvocationConfig) null);
    }
    /**
     * Sends one field, "query_spec", and returns the result cast to List<String>; unauthorized is
     * the only declared error for query and for the remaining operations below.
     */
    public List<String> query(PrivilegeTypes.QuerySpec querySpec, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__queryInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        return (java.util.List<java.lang.String>) invokeMethod(new MethodIdentifier(ifaceId, "query"),
                strBuilder, PrivilegeDefinitions.__queryInput, PrivilegeDefinitions.__queryOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void query(PrivilegeTypes.QuerySpec querySpec, AsyncCallback<List<String>> asyncCallback) {
        query(querySpec, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Callback form of query; it fills the identical "query_spec" field, so both forms stay tied
     * to __queryInput.
     */
    public void query(PrivilegeTypes.QuerySpec querySpec, AsyncCallback<List<String>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__queryInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query"),
                strBuilder, PrivilegeDefinitions.__queryInput, PrivilegeDefinitions.__queryOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public List<List<String>> batchQuery(PrivilegeTypes.BatchQuerySpec querySpecs) {
        return batchQuery(querySpecs, (InvocationConfig) null);
    }
    /**
     * Wraps the BatchQuerySpec under the field name "query_specs" and calls the remote
     * "batch_query" operation. The camelCase Java name and the snake_case operation name must both
     * stay as written.
     */
    public List<List<String>> batchQuery(PrivilegeTypes.BatchQuerySpec querySpecs, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchQueryInput, converter);
        strBuilder.addStructField("query_specs", querySpecs);
        // The result is cast to a nested List<List<String>>. This cast is unchecked at both
        // levels, so it rests entirely on __batchQueryOutput.
        return (java.util.List<java.util.List<java.lang.String>>) invokeMethod(new MethodIdentifier(ifaceId, "batch_query"),
                strBuilder, PrivilegeDefinitions.__batchQueryInput, PrivilegeDefinitions.__batchQueryOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void batchQuery(PrivilegeTypes.BatchQuerySpec querySpecs, AsyncCallback<List<List<String>>> asyncCallback) {
        batchQuery(querySpecs, asyncCallback, (InvocationConfig) null);
    }
    /**
     * The callback's type parameter, List<List<String>>, repeats the blocking return type.
     */
    public void batchQuery(PrivilegeTypes.BatchQuerySpec querySpecs, AsyncCallback<List<List<String>>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchQueryInput, converter);
        strBuilder.addStructField("query_specs", querySpecs);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "batch_query"),
                strBuilder, PrivilegeDefinitions.__batchQueryInput, PrivilegeDefinitions.__batchQueryOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public boolean hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds) {
        return hasPrivileges(querySpec, privilegeIds, (InvocationConfig) null);
    }
    /**
     * Sends both the query spec and the privilege id list, calling the remote "has_privileges"
     * operation. The boxed Boolean result is unboxed to the primitive return type. For example, a
     * response of true returns true, but a null result would throw NullPointerException during
     * unboxing.
     */
    public boolean hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__hasPrivilegesInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        strBuilder.addStructField("privilege_ids", privilegeIds);
        return (java.lang.Boolean) invokeMethod(new MethodIdentifier(ifaceId, "has_privileges"),
                strBuilder, PrivilegeDefinitions.__hasPrivilegesInput, PrivilegeDefinitions.__hasPrivilegesOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds, AsyncCallback<Boolean> asyncCallback) {
        hasPrivileges(querySpec, privilegeIds, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Unlike the blocking form, the callback receives the boxed Boolean, so no unboxing happens in
     * this class.
     */
    public void hasPrivileges(PrivilegeTypes.QuerySpec querySpec, List<String> privilegeIds, AsyncCallback<Boolean> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__hasPrivilegesInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        strBuilder.addStructField("privilege_ids", privilegeIds);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "has_privileges"),
                strBuilder, PrivilegeDefinitions.__hasPrivilegesInput, PrivilegeDefinitions.__hasPrivilegesOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    public List<Boolean> batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds) {
        return batchHasPrivileges(querySpec, privilegeIds, (InvocationConfig) null);
    }
    /**
     * Sends the BatchQuerySpec under "query_spec", the key __batchHasPrivilegesInput uses, not the
     * "query_specs" key of batchQuery. It calls "batch_has_privileges" and casts the result to
     * List<Boolean>.
     */
    public List<Boolean> batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchHasPrivilegesInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        strBuilder.addStructField("privilege_ids", privilegeIds);
        return (java.util.List<java.lang.Boolean>) invokeMethod(new MethodIdentifier(ifaceId, "batch_has_privileges"),
                strBuilder, PrivilegeDefinitions.__batchHasPrivilegesInput, PrivilegeDefinitions.__batchHasPrivilegesOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig);
    } 

    public void batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds, AsyncCallback<List<Boolean>> asyncCallback) {
        batchHasPrivileges(querySpec, privilegeIds, asyncCallback, (InvocationConfig) null);
    }
    /**
     * Callback form of batchHasPrivileges. Its List<Boolean> callback type and its two input
     * fields match the blocking form, so both must change together with __batchHasPrivilegesInput.
     */
    public void batchHasPrivileges(PrivilegeTypes.BatchQuerySpec querySpec, List<String> privilegeIds, AsyncCallback<List<Boolean>> asyncCallback, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(PrivilegeDefinitions.__batchHasPrivilegesInput, converter);
        strBuilder.addStructField("query_spec", querySpec);
        strBuilder.addStructField("privilege_ids", privilegeIds);
        // The last of the four overload sets follows the same order as the rest: method
        // identifier, builder, input and output definitions, error list, config, then the
        // callback.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "batch_has_privileges"),
                strBuilder, PrivilegeDefinitions.__batchHasPrivilegesInput, PrivilegeDefinitions.__batchHasPrivilegesOutput, 
                Arrays.asList(new Type[]{
            new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
        }), invocationConfig, asyncCallback);
    } 

    
}
