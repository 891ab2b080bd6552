/*
 * Exposes the same session manager service and operations as the asynchronous interface, but
 * through a synchronous provider whose methods return directly. Each registered method object
 * calls the provider with only the invocation context. It then converts the returned value to a
 * vAPI result and passes it to the output handler before doInvoke returns. A RuntimeException
 * thrown by the provider is turned into an error result and handed to the same output handler
 * instead of escaping doInvoke.
 */
package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

public class SessionManagerSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that every registered operation calls; it is set once by the last constructor
     * and checked against null there.
     */
    private SessionManagerSyncProvider impl;

    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "create",
                  SessionManagerDefinitions.__createInput,
                  SessionManagerDefinitions.__createOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            try {
                // create is the only operation with a return value, which is converted with the
                // type converter against __createOutput, the same output type the method was
                // registered with.
                Object outputJava = SessionManagerSyncApiInterface.this.impl.create(invocationContext);
                MethodResult outputVapi = MethodResult.newResult(
                        SessionManagerSyncApiInterface.this.getTypeConverter()
                        .convertToVapi(outputJava, SessionManagerDefinitions.__createOutput));
                outputHandler.setResult(outputVapi);
            } catch (final RuntimeException ex) {
                // The caught exception goes through toErrorValue into an error result, so the
                // failure reaches the caller through outputHandler rather than propagating out of
                // doInvoke.
                outputHandler.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "delete",
                  SessionManagerDefinitions.__deleteInput,
                  SessionManagerDefinitions.__deleteOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            try {
                SessionManagerSyncApiInterface.this.impl.delete(invocationContext);
                // delete has no output, so the result is the shared VoidValue instance once the
                // provider returns without throwing.
                MethodResult outputVapi = MethodResult.newResult(VoidValue.getInstance());
                outputHandler.setResult(outputVapi);
            } catch (final RuntimeException ex) {
                outputHandler.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    private class KeepAliveApiMethod extends ApiMethodSkeleton {

        public KeepAliveApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "keep_alive",
                  SessionManagerDefinitions.__keepAliveInput,
                  SessionManagerDefinitions.__keepAliveOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            try {
                SessionManagerSyncApiInterface.this.impl.keepAlive(invocationContext);
                // keep_alive works like delete: success yields a void result. Throwables that are
                // not a RuntimeException, such as Error, are not caught by the clause below and
                // propagate out of doInvoke.
                MethodResult outputVapi = MethodResult.newResult(VoidValue.getInstance());
                outputHandler.setResult(outputVapi);
            } catch (final RuntimeException ex) {
                outputHandler.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    public SessionManagerSyncApiInterface() {
        // Passes null as implClass, with a cast so that the Class overload is chosen rather than
        // the provider overload.
        this((Class<? extends SessionManagerSyncProvider>) null);
    }

    public SessionManagerSyncApiInterface(Class<? extends SessionManagerSyncProvider> implClass) {
        // Uses the same default implementation class name as the asynchronous interface, but here
        // the instance must satisfy SessionManagerSyncProvider.
        this(createImplInstance(
                implClass, "com.vmware.cis.authz.sessions.impl.SessionManagerImpl", SessionManagerSyncProvider.class));
    }

    public SessionManagerSyncApiInterface(SessionManagerSyncProvider impl) {
        super("com.vmware.cis.authz.sessions.session_manager");
        // A null provider fails here with IllegalArgumentException, before the three operations
        // are registered under the shared identifier.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
