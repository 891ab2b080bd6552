/*
 * Exposes a privilege provider's nine operations as server-side vAPI methods of the interface
 * "com.vmware.cis.authz.privilege". Each nested method class passes its wire name, its input and
 * output types from PrivilegeDefinitions, the shared converter and its declared error types to
 * ApiMethodSkeleton. On a call, doInvoke reads typed arguments from the incoming StructValue,
 * calls the matching provider method and hands a converted result or VoidValue to the AsyncHandle.
 * A RuntimeException raised inside the try becomes an error result instead of propagating. Every
 * constructor chains into the two-argument one, which stores the provider and then registers the
 * method objects that share it.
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
import java.util.List;

/**
 * Binds one PrivilegeSyncProvider to the privilege interface identifier; the method objects are
 * inner classes, so each reaches the provider and converter through this outer instance.
 */
public class PrivilegeSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Assigned once in the two-argument constructor, before any method is registered; every
     * doInvoke reads it through PrivilegeSyncApiInterface.this.
     */
    private PrivilegeSyncProvider impl;

    /**
     * Skeleton for "create"; it declares three error types (alreadyExists, invalidArgument,
     * unauthorized) and TaskSupport.NONE.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // getIdentifier and getTypeConverter already hold the values given to the outer super
            // call, because the outer constructor builds this object only after that call returns.
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "create", PrivilegeDefinitions.__createInput,
                  PrivilegeDefinitions.__createOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      // Each TypeReference returns its error struct definition only when resolve()
                      // is called, so the constructor never reads
                      // com.vmware.vapi.std.errors.StructDefinitions itself.
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.alreadyExists;
                      }
                  }, new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.invalidArgument;
                      }
                  }, new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Every path through the try ends in exactly one asyncHandle.setResult call, success or
         * error, and that call happens before doInvoke returns.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads fields by the names defined in __createInput and converts them with the same
            // converter the method was registered with.
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__createInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            // The field names "id" and "create_spec" must match the names in __createInput. The
            // converter must produce these Java types.
            String id =
                extr.valueForField("id");
            PrivilegeTypes.CreateSpec createSpec =
                    extr.valueForField("create_spec");

            // Argument extraction happens above this try, so an exception thrown while reading
            // "id" or "create_spec" is not turned into an error result here.
            try {
                PrivilegeSyncApiInterface.this.impl.create(id, createSpec,
                   invocationContext);
                // create returns nothing, so a successful call answers with the VoidValue
                // singleton instead of a converted value.
                asyncHandle.setResult(MethodResult.newResult(
                   VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // toErrorValue converts the provider's RuntimeException into an error value using
                // the caller's execution context; checked exceptions are not caught, and none of
                // the provider methods declare one.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "get"; its declared errors are notFound and unauthorized.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "get", PrivilegeDefinitions.__getInput,
                  PrivilegeDefinitions.__getOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.notFound;
                      }
                  }, new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Only the single "id" field is read, against the __getInput definition.
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__getInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            String id =
                extr.valueForField("id");

            try {
                // The Info returned by impl.get is converted against __getOutput inside the try,
                // so a RuntimeException from that conversion also becomes an error result.
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.this.impl.get(id, invocationContext),
                   PrivilegeDefinitions.__getOutput, new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "update"; its declared errors are notFound and unauthorized, the same pair as
     * get and delete.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "update", PrivilegeDefinitions.__updateInput,
                  PrivilegeDefinitions.__updateOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.notFound;
                      }
                  }, new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Both "id" and "update_spec" must exist in __updateInput under these names for the
            // extractor to find them.
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__updateInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            String id =
                extr.valueForField("id");
            PrivilegeTypes.UpdateSpec updateSpec =
                    extr.valueForField("update_spec");

            try {
                // The provider's update result is void, so success is reported with VoidValue, as
                // in create.
                PrivilegeSyncApiInterface.this.impl.update(id, updateSpec,
                   invocationContext);
                asyncHandle.setResult(MethodResult.newResult(
                   VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "delete"; its declared errors are notFound and unauthorized.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "delete", PrivilegeDefinitions.__deleteInput,
                  PrivilegeDefinitions.__deleteOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.notFound;
                      }
                  }, new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__deleteInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            // The id is the only argument, and the provider receives it unchanged.
            String id =
                extr.valueForField("id");

            try {
                // The call is made only after the id has been extracted; with no return value, a
                // success answer means the provider returned without throwing.
                PrivilegeSyncApiInterface.this.impl.delete(id,
                   invocationContext);
                asyncHandle.setResult(MethodResult.newResult(
                   VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "list"; unauthorized is its only declared error.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "list", PrivilegeDefinitions.__listInput,
                  PrivilegeDefinitions.__listOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * list takes no arguments, so no extractor is built and inStruct is never read.
         */
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {

            try {
                // The List<String> from the provider is converted against __listOutput; an empty
                // list converts like any other list and is not an error.
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.this.impl.list(invocationContext),
                   PrivilegeDefinitions.__listOutput, new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "query"; unauthorized is its only declared error.
     */
    private class QueryApiMethod extends ApiMethodSkeleton {
        public QueryApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "query", PrivilegeDefinitions.__queryInput,
                  PrivilegeDefinitions.__queryOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__queryInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            // The spec is read from the field "query_spec" of __queryInput; the provider returns
            // the matching ids as a List<String>.
            PrivilegeTypes.QuerySpec querySpec =
                    extr.valueForField("query_spec");

            try {
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.this.impl.query(querySpec,
                    invocationContext), PrivilegeDefinitions.__queryOutput, new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "batch_query"; unauthorized is its only declared error.
     */
    private class BatchQueryApiMethod extends ApiMethodSkeleton {
        public BatchQueryApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "batch_query", PrivilegeDefinitions.__batchQueryInput,
                  PrivilegeDefinitions.__batchQueryOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__batchQueryInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            // The input field here is named "query_specs" (plural), unlike "query_spec" in
            // has_privileges and batch_has_privileges; each name must match its own input
            // definition.
            PrivilegeTypes.BatchQuerySpec querySpecs =
                    extr.valueForField("query_specs");

            try {
                // The provider returns List<List<String>>, which is converted as a nested list
                // against __batchQueryOutput. Two specs where only the first matches "a" would
                // give [["a"], []], and that empty inner list keeps its position.
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.
                   this.impl.batchQuery(querySpecs, invocationContext),
                   PrivilegeDefinitions.__batchQueryOutput, new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "has_privileges"; unauthorized is its only declared error.
     */
    private class HasPrivilegesApiMethod extends ApiMethodSkeleton {
        public HasPrivilegesApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "has_privileges", PrivilegeDefinitions.__hasPrivilegesInput,
                  PrivilegeDefinitions.__hasPrivilegesOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Two fields, "query_spec" and "privilege_ids", are read from __hasPrivilegesInput
            // before the provider is called.
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__hasPrivilegesInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            PrivilegeTypes.QuerySpec querySpec =
                    extr.valueForField("query_spec");
            // The String element type is unchecked here. A non-String element would fail only
            // where impl reads it.
            List<String> privilegeIds =
                extr.valueForField("privilege_ids");

            try {
                // The boolean from the provider is boxed and converted against
                // __hasPrivilegesOutput.
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.this.impl.hasPrivileges(querySpec,
                   privilegeIds, invocationContext), PrivilegeDefinitions.__hasPrivilegesOutput,
                   new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Skeleton for "batch_has_privileges"; unauthorized is its only declared error.
     */
    private class BatchHasPrivilegesApiMethod extends ApiMethodSkeleton {
        public BatchHasPrivilegesApiMethod() {
            super(PrivilegeSyncApiInterface.this.getIdentifier(), "batch_has_privileges", PrivilegeDefinitions.__batchHasPrivilegesInput,
                  PrivilegeDefinitions.__batchHasPrivilegesOutput, PrivilegeSyncApiInterface.this
                  .getTypeConverter(),
                  Arrays.asList(new Type[]{new TypeReference<StructType>() {
                      @Override
                      public StructType resolve() {
                          return com.vmware.vapi.std.errors
                                  .StructDefinitions.unauthorized;
                      }
                  }}),
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr =
                new StructValueExtractor(
                inStruct, PrivilegeDefinitions.__batchHasPrivilegesInput,
                PrivilegeSyncApiInterface.this.getTypeConverter());

            // The field is named "query_spec" even though its value is a BatchQuerySpec; the name
            // must match __batchHasPrivilegesInput, not the plural used by batch_query.
            PrivilegeTypes.BatchQuerySpec querySpec =
                    extr.valueForField("query_spec");
            // One privilege id list is shared by every item of the batch spec and is passed to the
            // provider once.
            List<String> privilegeIds =
                extr.valueForField("privilege_ids");

            try {
                // The provider returns List<Boolean>, one entry per item in the batch spec. Two
                // items checked against ["p1"] might give [true, false], which is converted
                // against __batchHasPrivilegesOutput.
                asyncHandle.setResult(MethodResult.newResult(
                   PrivilegeSyncApiInterface.this.getTypeConverter()
                   .convertToVapi(
                   PrivilegeSyncApiInterface.this.impl.batchHasPrivileges(querySpec,
                   privilegeIds, invocationContext), PrivilegeDefinitions.__batchHasPrivilegesOutput,
                   new TypeConverter.ConversionContext(
                   invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * The cast picks the Class overload, because a bare null would also fit the
     * PrivilegeSyncProvider constructor and the call would be ambiguous.
     */
    public PrivilegeSyncApiInterface() {
        this((Class<? extends PrivilegeSyncProvider>) null);
    }

    public PrivilegeSyncApiInterface(
            Class<? extends PrivilegeSyncProvider> implClass) {
        // implClass may be null. createImplInstance also receives the fallback class name and the
        // interface the instance must implement, and its result has the provider type.
        this(createImplInstance(
                implClass,
                "com.vmware.cis.authz.impl.PrivilegeImpl",
                PrivilegeSyncProvider.class));
    }

    /**
     * Uses a new TypeConverterImpl, so every method object of this instance converts with that one
     * converter.
     */
    public PrivilegeSyncApiInterface(PrivilegeSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * All other constructors end here. The identifier and converter go to the superclass first,
     * and the method objects are built afterwards, so they can read both.
     */
    public PrivilegeSyncApiInterface(PrivilegeSyncProvider impl,
            TypeConverter converter) {
        // Every method object takes this identifier through getIdentifier() as the interface it
        // belongs to.
        super("com.vmware.cis.authz.privilege", converter);
        // impl is checked with Validate.notNull before it is stored or any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Each registerMethod call builds a new inner method object. They can only be created
        // here, after impl is assigned and super has stored the converter.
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
