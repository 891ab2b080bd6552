/*
 * Exposes the session manager service to the vAPI server runtime through an asynchronous provider,
 * under the identifier com.vmware.cis.authz.sessions.session_manager. The constructor stores the
 * provider and registers one method object for each operation: create, delete and keep_alive. When
 * a call arrives, the method object wraps the runtime's output handler and the matching output
 * type from SessionManagerDefinitions in an AsyncContextImpl. It then hands that context to the
 * provider, which reports the result or the error through the context rather than by returning a
 * value. None of the three operations passes the decoded input struct to the provider.
 */
package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

public class SessionManagerApiInterface extends ApiInterfaceSkeleton {

    /**
     * The provider that every registered operation delegates to; it is set once in the constructor
     * and is non-null after it.
     */
    private SessionManagerProvider impl;

    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // Binds this operation to the enclosing interface's identifier and type converter,
            // with create's input and output types and no task support.
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "create",
                  SessionManagerDefinitions.__createInput,
                  SessionManagerDefinitions.__createOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            // The context is given the type converter and create's output type so it can turn the
            // provider's result into the value sent to outputHandler; doInvoke itself returns
            // without producing a result.
            AsyncContext asyncContext =
                new AsyncContextImpl(
                        SessionManagerApiInterface.this.getTypeConverter(),
                        SessionManagerDefinitions.__createOutput,
                        invocationContext,
                        outputHandler, this);
            SessionManagerApiInterface.this.impl.create(asyncContext);
        }
    }

    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "delete",
                  SessionManagerDefinitions.__deleteInput,
                  SessionManagerDefinitions.__deleteOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            AsyncContext<Void> asyncContext =
                new AsyncContextImpl(
                        SessionManagerApiInterface.this.getTypeConverter(),
                        SessionManagerDefinitions.__deleteOutput,
                        invocationContext,
                        outputHandler, this);
            // delete and keep_alive follow the same pattern, with contexts typed to Void because
            // these operations have no output value.
            SessionManagerApiInterface.this.impl.delete(asyncContext);
        }
    }

    private class KeepAliveApiMethod extends ApiMethodSkeleton {

        public KeepAliveApiMethod() {
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "keep_alive",
                  SessionManagerDefinitions.__keepAliveInput,
                  SessionManagerDefinitions.__keepAliveOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue in,
                AsyncHandle<MethodResult> outputHandler) {
            AsyncContext<Void> asyncContext =
                new AsyncContextImpl(
                        SessionManagerApiInterface.this.getTypeConverter(),
                        SessionManagerDefinitions.__keepAliveOutput,
                        invocationContext,
                        outputHandler, this);
            SessionManagerApiInterface.this.impl.keepAlive(asyncContext);
        }
    }

    public SessionManagerApiInterface() {
        // Passes null as implClass, with a cast so that the Class overload is chosen rather than
        // the provider overload.
        this((Class<? extends SessionManagerProvider>) null);
    }

    public SessionManagerApiInterface(Class<? extends SessionManagerProvider> implClass) {
        // createImplInstance receives the requested class, the default implementation class name
        // and the provider interface the instance must satisfy.
        this(createImplInstance(
                implClass, "com.vmware.cis.authz.sessions.impl.SessionManagerImpl", SessionManagerProvider.class));
    }

    public SessionManagerApiInterface(SessionManagerProvider impl) {
        super("com.vmware.cis.authz.sessions.session_manager");
        // Validate.notNull throws IllegalArgumentException for a null provider, before any method
        // is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
