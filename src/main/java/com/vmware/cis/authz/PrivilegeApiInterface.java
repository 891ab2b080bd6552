/*
 * Exposes a privilege service under the identifier "com.vmware.cis.authz.privilege" by registering
 * nine operation handlers, one per nested class, each bound to a PrivilegeProvider. Each handler
 * declares its wire name, its input and output definitions and the error structs it may report.
 * When invoked, a handler reads named fields out of the incoming StructValue and passes them as
 * typed Java values to the matching provider method. Along with them it passes an AsyncContextImpl
 * that is tied to the output definition, through which the result or an error goes back to the
 * caller. All handlers share the enclosing instance's impl field and type converter, and they are
 * created only after both have been set up.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;
import java.util.List;

public class PrivilegeApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that every handler forwards to; handlers read it when invoked, not when built.
     * Only the four-argument constructor assigns it, before any handler is registered.
     */
    private PrivilegeProvider impl;

    /**
     * API method for create
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Runs inside the enclosing constructor, so getIdentifier() and getTypeConverter() read
         * the enclosing instance, which super(...) has already initialised. Besides invalid input
         * and unauthorized callers, create declares alreadyExists, the only handler that does.
         */
        public CreateApiMethod() {
            super(getIdentifier(),
                    "create",
                    PrivilegeDefinitions.__createInput,
                    PrivilegeDefinitions.__createOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                // Each error type is wrapped in a TypeReference, so its
                                // StructDefinitions field is read only when resolve() is called,
                                // not when this handler is constructed.
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                                }
                            }
                            ,
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                            ,
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor is built against the create input definition, so the names below must
            // be the wire names from that definition ("create_spec", not createSpec).
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__createInput, getTypeConverter());
            String id = extr.valueForField("id");
            PrivilegeTypes.CreateSpec createSpec = extr.valueForField("create_spec");
            // doInvoke is void; the provider reports its outcome through the context, whose Void
            // type matches an operation with no result value, and that context converts it with
            // __createOutput.
            impl.create(
                    id,
                    createSpec,
                    new AsyncContextImpl<Void>(getTypeConverter(), PrivilegeDefinitions.__createOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for get
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            // Unlike create, get declares notFound rather than alreadyExists or invalidArgument,
            // because it looks up an existing id.
            super(getIdentifier(),
                    "get",
                    PrivilegeDefinitions.__getInput,
                    PrivilegeDefinitions.__getOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                            ,
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__getInput, getTypeConverter());
            String id = extr.valueForField("id");
            // The context is typed PrivilegeTypes.Info, so the value the provider completes it
            // with is converted to the wire form described by __getOutput.
            impl.get(
                    id,
                    new AsyncContextImpl<PrivilegeTypes.Info>(getTypeConverter(), PrivilegeDefinitions.__getOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for update
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        public UpdateApiMethod() {
            // Same error set as get and delete: notFound and unauthorized.
            super(getIdentifier(),
                    "update",
                    PrivilegeDefinitions.__updateInput,
                    PrivilegeDefinitions.__updateOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                            ,
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__updateInput, getTypeConverter());
            String id = extr.valueForField("id");
            // Reads "update_spec" from the same struct as "id"; both must be present under these
            // exact names in __updateInput.
            PrivilegeTypes.UpdateSpec updateSpec = extr.valueForField("update_spec");
            impl.update(
                    id,
                    updateSpec,
                    new AsyncContextImpl<Void>(getTypeConverter(), PrivilegeDefinitions.__updateOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for delete
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            // Like update, delete names an existing privilege, so it declares notFound as well as
            // unauthorized.
            super(getIdentifier(),
                    "delete",
                    PrivilegeDefinitions.__deleteInput,
                    PrivilegeDefinitions.__deleteOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                            ,
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__deleteInput, getTypeConverter());
            String id = extr.valueForField("id");
            // Only the id is extracted; the provider completes a Void context just as create and
            // update do.
            impl.delete(
                    id,
                    new AsyncContextImpl<Void>(getTypeConverter(), PrivilegeDefinitions.__deleteOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for list
     */
    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            // Only unauthorized is declared, since list takes no id that could be missing or
            // already used.
            super(getIdentifier(),
                    "list",
                    PrivilegeDefinitions.__listInput,
                    PrivilegeDefinitions.__listOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // No extractor is built: list takes no parameters, so inStruct is not read at all and
            // the provider is called with only the context.
            impl.list(
                    new AsyncContextImpl<List<String>>(getTypeConverter(), PrivilegeDefinitions.__listOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for query
     */
    private class QueryApiMethod extends ApiMethodSkeleton {

        public QueryApiMethod() {
            // query, batch_query, has_privileges and batch_has_privileges each declare only the
            // unauthorized error.
            super(getIdentifier(),
                    "query",
                    PrivilegeDefinitions.__queryInput,
                    PrivilegeDefinitions.__queryOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__queryInput, getTypeConverter());
            // The single QuerySpec is the only input; the provider answers with a list of
            // privilege ids, matching the List<String> context type.
            PrivilegeTypes.QuerySpec querySpec = extr.valueForField("query_spec");
            impl.query(
                    querySpec,
                    new AsyncContextImpl<List<String>>(getTypeConverter(), PrivilegeDefinitions.__queryOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for batch_query
     */
    private class BatchQueryApiMethod extends ApiMethodSkeleton {

        public BatchQueryApiMethod() {
            super(getIdentifier(),
                    "batch_query",
                    PrivilegeDefinitions.__batchQueryInput,
                    PrivilegeDefinitions.__batchQueryOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__batchQueryInput, getTypeConverter());
            // The wire field here is the plural "query_specs", while batch_has_privileges reads
            // the same BatchQuerySpec type from "query_spec"; each name must match its own input
            // definition.
            PrivilegeTypes.BatchQuerySpec querySpecs = extr.valueForField("query_specs");
            // The result is one list of ids per query item, so the context is typed
            // List<List<String>> to match __batchQueryOutput.
            impl.batchQuery(
                    querySpecs,
                    new AsyncContextImpl<List<List<String>>>(getTypeConverter(), PrivilegeDefinitions.__batchQueryOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for has_privileges
     */
    private class HasPrivilegesApiMethod extends ApiMethodSkeleton {

        public HasPrivilegesApiMethod() {
            // has_privileges returns a single Boolean for one query spec and a list of privilege
            // ids.
            super(getIdentifier(),
                    "has_privileges",
                    PrivilegeDefinitions.__hasPrivilegesInput,
                    PrivilegeDefinitions.__hasPrivilegesOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The element type of privilegeIds is unchecked and relies on the input definition
            // declaring privilege_ids as a list of strings.
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__hasPrivilegesInput, getTypeConverter());
            PrivilegeTypes.QuerySpec querySpec = extr.valueForField("query_spec");
            List<String> privilegeIds = extr.valueForField("privilege_ids");
            // Both extracted values go to the provider in the order the provider signature
            // declares, query spec first, then privilege ids.
            impl.hasPrivileges(
                    querySpec,
                    privilegeIds,
                    new AsyncContextImpl<Boolean>(getTypeConverter(), PrivilegeDefinitions.__hasPrivilegesOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    /**
     * API method for batch_has_privileges
     */
    private class BatchHasPrivilegesApiMethod extends ApiMethodSkeleton {

        public BatchHasPrivilegesApiMethod() {
            // The batched form of has_privileges: one BatchQuerySpec, one shared list of privilege
            // ids, and one Boolean per query item in the result.
            super(getIdentifier(),
                    "batch_has_privileges",
                    PrivilegeDefinitions.__batchHasPrivilegesInput,
                    PrivilegeDefinitions.__batchHasPrivilegesOutput,
                    getTypeConverter(),
                    Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                @Override
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, PrivilegeDefinitions.__batchHasPrivilegesInput, getTypeConverter());
            // Despite the singular wire name "query_spec", the value is a BatchQuerySpec, as the
            // provider's batchHasPrivileges signature requires.
            PrivilegeTypes.BatchQuerySpec querySpec = extr.valueForField("query_spec");
            List<String> privilegeIds = extr.valueForField("privilege_ids");
            // The List<Boolean> context type matches __batchHasPrivilegesOutput; privilegeIds is
            // passed through as extracted, unchanged.
            impl.batchHasPrivileges(
                    querySpec,
                    privilegeIds,
                    new AsyncContextImpl<List<Boolean>>(getTypeConverter(), PrivilegeDefinitions.__batchHasPrivilegesOutput, invocationContext, asyncHandle, this)
            );
        }
    }

    public PrivilegeApiInterface() {
        // The (Class) cast picks the Class overload; a bare null would be ambiguous between the
        // Class and PrivilegeProvider constructors.
        this((Class)null);
    }

    public PrivilegeApiInterface(Class<? extends PrivilegeProvider> implClass) {
        // createImplInstance receives the given class, the name
        // "com.vmware.cis.authz.impl.PrivilegeImpl" and PrivilegeProvider.class as the required
        // type, and its result becomes the provider.
        this(createImplInstance(implClass, "com.vmware.cis.authz.impl.PrivilegeImpl", PrivilegeProvider.class));
    }

    public PrivilegeApiInterface(PrivilegeProvider impl) {
        // Supplies a new TypeConverterImpl, so callers that pass only a provider get the default
        // conversion between struct values and Java types.
        this(impl, new TypeConverterImpl());
    }

    public PrivilegeApiInterface(PrivilegeProvider impl, TypeConverter typeConverter) {
        // This identifier is what getIdentifier() returns to each handler constructor below, so
        // every operation is registered under the privilege service.
        super("com.vmware.cis.authz.privilege", typeConverter);
        // The provider is validated and stored before any handler is created or registered, so no
        // registered handler can run with impl unset.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registerMethod call builds a handler, which captures the identifier and type
        // converter from this instance; nine operations are registered in all.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new QueryApiMethod());
        registerMethod(new BatchQueryApiMethod());
        registerMethod(new HasPrivilegesApiMethod());
        registerMethod(new BatchHasPrivilegesApiMethod());
    }
}
