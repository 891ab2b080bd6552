/*
 * Serves the five role operations (create, get, update, delete and list) by adapting generic vAPI
 * calls to a RoleProvider. Each nested method class takes its operation's input and output types
 * from RoleDefinitions and declares the standard errors that operation may report. On invocation
 * it pulls named fields out of the incoming StructValue and passes them to the provider. It also
 * passes an AsyncContextImpl that carries the output type and the AsyncHandle, so the provider
 * delivers its result or error through that context instead of returning it. All five method
 * objects share the one provider held by the enclosing instance.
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
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Registers one method skeleton per operation under the interface identifier given to the
 * superclass, and routes every call to the single provider field.
 */
public class RoleApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once in the constructor, after a non-null check, and read by every nested doInvoke
     * through the outer instance.
     */
    private RoleProvider impl;

    /**
     * Binds the "create" operation to its input struct and id output, and declares the
     * alreadyExists, invalidArgument and unauthorized errors it may report, without task support.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // Each error type is wrapped in a TypeReference, so the standard error struct is only
            // read when resolve() is called, not while this constructor runs.
            super(RoleApiInterface.this.getIdentifier(),
                  "create",
                  RoleDefinitions.__createInput,
                  RoleDefinitions.__createOutput,
                  RoleApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The "create_spec" key must match the one put into RoleDefinitions.__createInput. The
         * value is a RoleTypes.CreateSpec because createSpec is bound to RoleTypes.CreateSpec.class.
         */
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields from the raw input struct by the names defined in
            // __createInput, converting each one with the interface's shared type converter.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 RoleDefinitions.__createInput,
                                                                 RoleApiInterface.this.getTypeConverter());
            RoleTypes.CreateSpec createSpec = extr.valueForField("create_spec");

            // The String result type matches __createOutput, which is an IdType; the context
            // converts whatever the provider reports using that type and hands it to asyncHandle,
            // so doInvoke returns without waiting for the result.
            impl.create(createSpec, new AsyncContextImpl<String>(RoleApiInterface.this.getTypeConverter(),
                                                                        RoleDefinitions.__createOutput,
                                                                        invocationContext,
                                                                        asyncHandle,
                                                                        this));
        }
    }

    /**
     * Binds "get" to an input holding one role id and an output of the info struct, and declares
     * notFound and unauthorized.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(RoleApiInterface.this.getIdentifier(),
                  "get",
                  RoleDefinitions.__getInput,
                  RoleDefinitions.__getOutput,
                  RoleApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 RoleDefinitions.__getInput,
                                                                 RoleApiInterface.this.getTypeConverter());
            // "id" must match the key put into __getInput, and it arrives as a String because that
            // field is an IdType.
            String id = extr.valueForField("id");

            // RoleTypes.Info pairs with __getOutput, which resolves to the info struct bound to
            // RoleTypes.Info.class, so the provider's value can be converted back to a struct.
            impl.get(id, new AsyncContextImpl<RoleTypes.Info>(RoleApiInterface.this.getTypeConverter(),
                                                                        RoleDefinitions.__getOutput,
                                                                        invocationContext,
                                                                        asyncHandle,
                                                                        this));
        }
    }

    /**
     * Binds "update" and declares five possible errors: notFound, invalidArgument, unsupported,
     * alreadyExists and unauthorized.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(RoleApiInterface.this.getIdentifier(),
                  "update",
                  RoleDefinitions.__updateInput,
                  RoleDefinitions.__updateOutput,
                  RoleApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 RoleDefinitions.__updateInput,
                                                                 RoleApiInterface.this.getTypeConverter());
            // Both keys must match the ones put into __updateInput; update_spec converts to
            // RoleTypes.UpdateSpec because that struct is bound to that class.
            String id = extr.valueForField("id");
            RoleTypes.UpdateSpec updateSpec = extr.valueForField("update_spec");

            // Void pairs with the VoidType in __updateOutput, so the provider signals only
            // completion or an error.
            impl.update(id, updateSpec, new AsyncContextImpl<Void>(RoleApiInterface.this.getTypeConverter(),
                                                                        RoleDefinitions.__updateOutput,
                                                                        invocationContext,
                                                                        asyncHandle,
                                                                        this));
        }
    }

    /**
     * Binds "delete" to an input holding one role id and a void output, and declares notFound,
     * unsupported and unauthorized.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(RoleApiInterface.this.getIdentifier(),
                  "delete",
                  RoleDefinitions.__deleteInput,
                  RoleDefinitions.__deleteOutput,
                  RoleApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unsupported; } },
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 RoleDefinitions.__deleteInput,
                                                                 RoleApiInterface.this.getTypeConverter());
            String id = extr.valueForField("id");

            // As with update, the Void context only carries completion or an error back through
            // asyncHandle.
            impl.delete(id, new AsyncContextImpl<Void>(RoleApiInterface.this.getTypeConverter(),
                                                                        RoleDefinitions.__deleteOutput,
                                                                        invocationContext,
                                                                        asyncHandle,
                                                                        this));
        }
    }

    /**
     * Binds "list", whose only declared error is unauthorized.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(RoleApiInterface.this.getIdentifier(),
                  "list",
                  RoleDefinitions.__listInput,
                  RoleDefinitions.__listOutput,
                  RoleApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                      new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; } }
                  }),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {
            // No extractor is built because __listInput has no fields; List<String> pairs with
            // __listOutput, a list of role ids.
            impl.list(new AsyncContextImpl<List<String>>(RoleApiInterface.this.getTypeConverter(),
                                                                        RoleDefinitions.__listOutput,
                                                                        invocationContext,
                                                                        asyncHandle,
                                                                        this));
        }
    }


    /**
     * The cast is needed because a bare null would fit both one-argument constructors and the call
     * would be ambiguous.
     */
    public RoleApiInterface() {
        this((Class<? extends RoleProvider>)null);
    }

    public RoleApiInterface(Class<? extends RoleProvider> implClass) {
        // The inherited createImplInstance helper receives the requested class, a fallback class
        // name and the interface the result must implement, and its result becomes the provider.
        this(createImplInstance(implClass,
                                "com.vmware.cis.authz.impl.RoleImpl",
                                RoleProvider.class));
    }

    public RoleApiInterface(RoleProvider impl) {
        // The superclass must be constructed first because each nested method constructor calls
        // getIdentifier() and getTypeConverter() on this instance.
        super("com.vmware.cis.authz.role");

        // A null provider makes commons-lang Validate throw IllegalArgumentException, so no
        // methods get registered around a missing implementation.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration builds each method skeleton now, so any later call is dispatched to the
        // provider already stored in impl.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
    }
}
