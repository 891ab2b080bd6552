/*
 * Exposes a PermissionSyncProvider as the vAPI interface com.vmware.cis.authz.permission,
 * registering eight named methods. Each handler follows one path: unpack the input StructValue
 * against its PermissionDefinitions input type, call the matching provider method with the
 * invocation context, convert the Java result back to a vAPI value with the output type, and
 * deliver it through the AsyncHandle. A RuntimeException raised by the provider call or the result
 * conversion becomes an error result instead of escaping. The constructors chain down to one that
 * stores the provider and registers the handlers. The provider and the type converter from the
 * skeleton are the only state the handlers share.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Holds no per-request state; each request runs through the inner handler registered under its
 * wire name, so concurrent calls share only impl and the type converter.
 */
public class PermissionSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider that every doInvoke delegates to; assigned once, in the two-argument constructor,
     * after the null check.
     */
    private PermissionSyncProvider impl;

    /**
     * Handler for "create": reads a CreateSpec from the input struct and returns the provider's
     * String result converted with __createOutput.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // The last two arguments declare the errors this method may report, here the standard
            // invalidArgument and unauthorized structs. Each is wrapped in a TypeReference whose
            // resolve() returns the struct, so the struct is looked up only when resolve is
            // called. TaskSupport.NONE registers the method without task support.
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "create",
            PermissionDefinitions.__createInput,
            PermissionDefinitions.__createOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The extractor and the field read sit outside the try below, so an exception from
            // them is not turned into an error result by this handler.
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__createInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            // The field name must match the wire name in __createInput, which is snake case rather
            // than the Java parameter name. The extractor has already converted the value to the
            // binding type.
            PermissionTypes.CreateSpec createSpec = extr.valueForField("create_spec");
            // The provider call and the conversion of its result both run inside this try, so a
            // RuntimeException from either ends as an error result.
            try {
                // Example: if impl.create returns the string "p-1", convertToVapi turns it into a
                // vAPI value shaped by __createOutput, and MethodResult.newResult wraps that as
                // the successful reply. The ConversionContext is built fresh from this call's
                // execution context.
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.create(createSpec, invocationContext),
                            PermissionDefinitions.__createOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; the provider interface declares no checked
                // exceptions, and Error subclasses pass through. toErrorValue receives the same
                // execution context that the success path uses for conversion.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "get": reads the id field and returns the provider's Info converted with
     * __getOutput; declares notFound and unauthorized as its errors.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "get",
            PermissionDefinitions.__getInput,
            PermissionDefinitions.__getOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__getInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            // Read from the "id" wire field as a String and handed to impl.get without any check
            // in this handler.
            String id = extr.valueForField("id");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.get(id, invocationContext),
                            PermissionDefinitions.__getOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "update": the only one declaring three errors, notFound, invalidArgument and
     * unauthorized. It returns no value.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "update",
            PermissionDefinitions.__updateInput,
            PermissionDefinitions.__updateOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__updateInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            // Both fields are read before the provider is called, so a failing read means
            // impl.update is never reached.
            String id = extr.valueForField("id");
            PermissionTypes.UpdateSpec updateSpec = extr.valueForField("update_spec");
            try {
                impl.update(id, updateSpec, invocationContext);
                // The provider method returns void, so success is reported with
                // VoidValue.getInstance() instead of a converted result; no output conversion
                // happens on this path.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "delete": reads only the id field, declares notFound and unauthorized, and, like
     * update, replies with a void value.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "delete",
            PermissionDefinitions.__deleteInput,
            PermissionDefinitions.__deleteOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound;}},
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__deleteInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            String id = extr.valueForField("id");
            try {
                // Example: a request whose id field holds "p-1" calls impl.delete("p-1",
                // invocationContext); a normal return gives a void result, and a RuntimeException
                // gives an error result.
                impl.delete(id, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "list": the provider method takes only the context, so no extractor is built and
     * inStruct is not read. The List<String> result is converted with __listOutput, and
     * unauthorized is the only declared error.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "list",
            PermissionDefinitions.__listInput,
            PermissionDefinitions.__listOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // No field extraction precedes this try, so in this handler every RuntimeException
            // from the provider call or the conversion becomes an error result.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.list(invocationContext),
                            PermissionDefinitions.__listOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "query": reads a QuerySpec from the query_spec wire field and returns the
     * provider's List<String> converted with __queryOutput; declares only unauthorized.
     */
    private class QueryApiMethod extends ApiMethodSkeleton {
        public QueryApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "query",
            PermissionDefinitions.__queryInput,
            PermissionDefinitions.__queryOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__queryInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            // The same query_spec field name is used by query_detail, so both methods take the
            // same input shape while their outputs differ.
            PermissionTypes.QuerySpec querySpec = extr.valueForField("query_spec");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.query(querySpec, invocationContext),
                            PermissionDefinitions.__queryOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "list_detail", which maps to the provider's listDetail; it follows the same path
     * as list but converts a List of Info records with __listDetailOutput.
     */
    private class ListDetailApiMethod extends ApiMethodSkeleton {
        public ListDetailApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "list_detail",
            PermissionDefinitions.__listDetailInput,
            PermissionDefinitions.__listDetailOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // As in list, the input struct is ignored and only the context is passed to the
            // provider.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.listDetail(invocationContext),
                            PermissionDefinitions.__listDetailOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Handler for "query_detail": the QuerySpec counterpart of list_detail, returning Info records
     * converted with __queryDetailOutput instead of the strings query returns.
     */
    private class QueryDetailApiMethod extends ApiMethodSkeleton {
        public QueryDetailApiMethod() {
            super(PermissionSyncApiInterface.this.getIdentifier(),
            "query_detail",
            PermissionDefinitions.__queryDetailInput,
            PermissionDefinitions.__queryDetailOutput,
            PermissionSyncApiInterface.this.getTypeConverter(),
            Arrays.<Type>asList(
                new TypeReference<StructType>() {@Override public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;}})
            , MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(inStruct,
                                         PermissionDefinitions.__queryDetailInput,
                                         PermissionSyncApiInterface.this.getTypeConverter());
            // Must be read with __queryDetailInput, not __queryInput, since the extractor is bound
            // to this method's own input definition.
            PermissionTypes.QuerySpec querySpec = extr.valueForField("query_spec");
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        PermissionSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.queryDetail(querySpec, invocationContext),
                            PermissionDefinitions.__queryDetailOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * The cast selects the Class constructor; a bare null would match both single-argument
     * constructors and fail to compile.
     */
    public PermissionSyncApiInterface() {
        this((Class<? extends PermissionSyncProvider>) null);
    }

    /**
     * Delegates to createImplInstance with implClass, the fallback class name and the
     * PermissionSyncProvider type, and passes the resulting provider to the provider constructor.
     */
    public PermissionSyncApiInterface(Class<? extends PermissionSyncProvider> implClass) {
        // With a null implClass the instance comes from the fixed class name given here. Whatever
        // class is used must implement PermissionSyncProvider.
        this(createImplInstance(
                implClass,
                "com.vmware.cis.authz.impl.PermissionImpl",
                PermissionSyncProvider.class));
    }

    /**
     * Builds a new TypeConverterImpl for this instance; use the two-argument constructor to supply
     * a different converter.
     */
    public PermissionSyncApiInterface(PermissionSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public PermissionSyncApiInterface(PermissionSyncProvider impl,
                           TypeConverter typeConverter) {
        // Identifier under which all eight methods are registered; each handler constructor reads
        // it back through getIdentifier().
        super("com.vmware.cis.authz.permission",
              typeConverter);
        // Every doInvoke dereferences impl, so the check runs before the provider is stored and
        // before any handler exists.
        Validate.notNull(impl);
        this.impl = impl;
        // Handlers are inner classes whose constructors call getIdentifier() and
        // getTypeConverter() on this instance, so they are created only after super(...) has run.
        // Each registration pairs one wire name with its handler.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new QueryApiMethod());
        registerMethod(new ListDetailApiMethod());
        registerMethod(new QueryDetailApiMethod());
    }
}
