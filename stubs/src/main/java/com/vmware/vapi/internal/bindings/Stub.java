// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StringValue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * A client of one interface: it sends each call through the ApiProvider, converts the output by
 * the operation's output type, and raises an error result as the declared error's exception (an
 * undeclared one as a BindingsException).
 */
public abstract class Stub {

    protected final InterfaceIdentifier ifaceId;
    protected final TypeConverter converter;
    private final ApiProvider apiProvider;

    /**
     * The configuration is accepted and not used by this stand-in.
     */
    protected Stub(ApiProvider apiProvider, TypeConverter typeConverter, InterfaceIdentifier ifaceId,
            StubConfigurationBase unusedConfig) {
        this.apiProvider = apiProvider;
        this.converter = typeConverter != null ? typeConverter : new TypeConverterImpl();
        this.ifaceId = ifaceId;
    }

    protected Object invokeMethod(MethodIdentifier methodId, StructValueBuilder input, StructType unusedInputType,
            Type outputType, List<Type> errorTypes, InvocationConfig invocationConfig) {
        return outcome(send(methodId, input, invocationConfig).join(), outputType, errorTypes);
    }

    @SuppressWarnings("unchecked")
    protected <T> void invokeMethodAsync(MethodIdentifier methodId, StructValueBuilder input,
            StructType unusedInputType, Type outputType, List<Type> errorTypes, InvocationConfig invocationConfig,
            AsyncCallback<T> asyncCallback) {
        send(methodId, input, invocationConfig).thenAccept(result -> {
            T output;
            try {
                output = (T) outcome(result, outputType, errorTypes);
            } catch (RuntimeException ex) {
                asyncCallback.onError(ex);
                return;
            }
            asyncCallback.onResult(output);
        });
    }

    private CompletableFuture<MethodResult> send(MethodIdentifier methodId, StructValueBuilder input,
            InvocationConfig invocationConfig) {
        ExecutionContext executionContext = invocationConfig != null && invocationConfig.getExecutionContext() != null
                ? invocationConfig.getExecutionContext()
                : new ExecutionContext(Collections.<String, String>emptyMap());
        CompletableFuture<MethodResult> result = new CompletableFuture<MethodResult>();
        apiProvider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(), input.getStructValue(),
                executionContext, result::complete);
        return result;
    }

    private Object outcome(MethodResult result, Type outputType, List<Type> errorTypes) {
        ErrorValue error = result.getError();
        if (error == null) {
            return converter.convertToJava(result.getOutput(), outputType);
        }
        String message = ((StringValue) error.getField("message")).getValue();
        for (Type declared : errorTypes) {
            StructType errorType = (StructType) declared.resolved();
            if (errorType.getName().equals(error.getName())) {
                try {
                    throw (RuntimeException) errorType.getBindingClass().getConstructor(String.class).newInstance(message);
                } catch (ReflectiveOperationException ex) {
                    throw new BindingsException("Cannot raise " + error.getName() + ": " + ex);
                }
            }
        }
        throw new BindingsException("Undeclared error " + error.getName() + ": " + message);
    }
}
