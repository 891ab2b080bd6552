/*
 * Exposes a RoleSyncProvider as the vAPI interface "com.vmware.cis.authz.role" by registering five
 * method skeletons: create, get, update, delete and list. Each skeleton's doInvoke unpacks the
 * incoming StructValue against its input definition from RoleDefinitions. It then calls the
 * matching method on the shared impl field and writes either the converted result or an error
 * value into the AsyncHandle. Every constructor chains down to the two-argument one, which hands
 * the identifier and TypeConverter to the superclass before the skeletons are built, because their
 * constructors read both back from this outer instance.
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
 * The interface provides abstraction to the services around Role interface.
 */
public class RoleSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Binds "create" to its input and output definitions and declares alreadyExists,
     * invalidArgument and unauthorized as the error struct types this operation may report.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(
                    RoleSyncApiInterface.this.getIdentifier(),
                    "create",
                    RoleDefinitions.__createInput,
                    RoleDefinitions.__createOutput,
                    RoleSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            // Each anonymous TypeReference defers reading its std error definition
                            // until resolve is called, rather than capturing it as the skeleton is
                            // constructed.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // Fields are read with the same TypeConverter that later encodes the result.
            // Extraction sits outside the try, so an exception raised while reading create_spec
            // leaves doInvoke directly and is not turned into an error result by the catch below.
            final StructValueExtractor extr = new StructValueExtractor(inStruct, RoleDefinitions.__createInput, RoleSyncApiInterface.this.getTypeConverter());
            final RoleTypes.CreateSpec createSpec = extr.<RoleTypes.CreateSpec>valueForField("create_spec");
            try {
                // The identifier string returned by the provider is encoded against __createOutput
                // in a ConversionContext built from the caller's execution context, and the
                // encoded value becomes the successful result.
                asyncHandle.setResult(MethodResult.newResult(
                        RoleSyncApiInterface.this.getTypeConverter().convertToVapi(
                            RoleSyncApiInterface.this.impl.create(createSpec, invocationContext),
                            RoleDefinitions.__createOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider or from the output conversion is mapped by
                // toErrorValue with the execution context and delivered through the handle instead
                // of propagating to the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Serves "get"; only notFound and unauthorized are declared as error types.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                    RoleSyncApiInterface.this.getIdentifier(),
                    "get",
                    RoleDefinitions.__getInput,
                    RoleDefinitions.__getOutput,
                    RoleSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            final StructValueExtractor extr = new StructValueExtractor(inStruct, RoleDefinitions.__getInput, RoleSyncApiInterface.this.getTypeConverter());
            final String id = extr.<String>valueForField("id");
            try {
                // The id is passed to the provider as extracted, and the returned Info is encoded
                // against __getOutput before being wrapped as the result.
                asyncHandle.setResult(MethodResult.newResult(
                        RoleSyncApiInterface.this.getTypeConverter().convertToVapi(
                            RoleSyncApiInterface.this.impl.get(id, invocationContext),
                            RoleDefinitions.__getOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Serves "update", which declares the longest error list of the five operations: notFound,
     * invalidArgument, unsupported, alreadyExists and unauthorized.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(
                    RoleSyncApiInterface.this.getIdentifier(),
                    "update",
                    RoleDefinitions.__updateInput,
                    RoleDefinitions.__updateOutput,
                    RoleSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            final StructValueExtractor extr = new StructValueExtractor(inStruct, RoleDefinitions.__updateInput, RoleSyncApiInterface.this.getTypeConverter());
            final String id = extr.<String>valueForField("id");
            // Both id and update_spec are extracted before the provider is called, so a failure in
            // either happens outside the try.
            final RoleTypes.UpdateSpec updateSpec = extr.<RoleTypes.UpdateSpec>valueForField("update_spec");
            try {
                // The provider's update returns nothing, so once it completes without throwing,
                // the handle receives the shared VoidValue instead of a converted output.
                RoleSyncApiInterface.this.impl.update(id, updateSpec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Serves "delete" with notFound, unsupported and unauthorized as its declared error types.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(
                    RoleSyncApiInterface.this.getIdentifier(),
                    "delete",
                    RoleDefinitions.__deleteInput,
                    RoleDefinitions.__deleteOutput,
                    RoleSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            final StructValueExtractor extr = new StructValueExtractor(inStruct, RoleDefinitions.__deleteInput, RoleSyncApiInterface.this.getTypeConverter());
            final String id = extr.<String>valueForField("id");
            try {
                // As with update, success is signalled by the VoidValue result alone; any
                // RuntimeException becomes an error result.
                RoleSyncApiInterface.this.impl.delete(id, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Serves "list", whose only declared error type is unauthorized.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(
                    RoleSyncApiInterface.this.getIdentifier(),
                    "list",
                    RoleDefinitions.__listInput,
                    RoleDefinitions.__listOutput,
                    RoleSyncApiInterface.this.getTypeConverter(),
                    Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle) {
            // No StructValueExtractor is built because list passes no arguments to the provider,
            // so inStruct is never read here.
            try {
                // The provider's list of strings is encoded against __listOutput using a
                // conversion context drawn from the same execution context.
                asyncHandle.setResult(MethodResult.newResult(
                        RoleSyncApiInterface.this.getTypeConverter().convertToVapi(
                            RoleSyncApiInterface.this.impl.list(invocationContext),
                            RoleDefinitions.__listOutput,
                            new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Provider that every registered skeleton calls into at invocation time; the shown code
     * assigns it only in the two-argument constructor, after the null check.
     */
    private RoleSyncProvider impl;

    public RoleSyncApiInterface() {
        // The cast to Class<RoleSyncProvider> picks the Class overload below, so a null class goes
        // to createImplInstance together with the default class name.
        this((Class<RoleSyncProvider>)null);
    }

    public RoleSyncApiInterface(Class<? extends RoleSyncProvider> implClass) {
        // "com.vmware.cis.authz.impl.RoleImpl" is given to createImplInstance as the default
        // implementation class name, and the result is a RoleSyncProvider.
        this(createImplInstance(implClass, "com.vmware.cis.authz.impl.RoleImpl", RoleSyncProvider.class));
    }

    public RoleSyncApiInterface(RoleSyncProvider impl) {
        // A new TypeConverterImpl is created per interface instance and is shared by all five
        // skeletons through getTypeConverter.
        this(impl, new TypeConverterImpl());
    }

    public RoleSyncApiInterface(RoleSyncProvider impl, TypeConverter converter) {
        // This identifier is what each skeleton reads through getIdentifier to attach its
        // operation name to this interface.
        super("com.vmware.cis.authz.role",
                converter);
        // A null provider is rejected before any skeleton is registered.
        Validate.notNull(impl);
        // impl is assigned before registration, although the skeletons read it only when doInvoke
        // runs, not in their constructors.
        this.impl = impl;

        // Register the methods
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
    }
}
