// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings.server.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Completes a call to an asynchronous provider: the result is converted by the operation's output
 * type, an error becomes its error value.
 */
public class AsyncContextImpl<T> implements AsyncContext<T> {

    private final TypeConverter converter;
    private final Type outputType;
    private final InvocationContext invocationContext;
    private final AsyncHandle<MethodResult> asyncHandle;

    public AsyncContextImpl(TypeConverter converter, Type outputType, InvocationContext invocationContext,
            AsyncHandle<MethodResult> asyncHandle, ApiMethodSkeleton unusedMethod) {
        this.converter = converter;
        this.outputType = outputType;
        this.invocationContext = invocationContext;
        this.asyncHandle = asyncHandle;
    }

    @Override
    public void setResult(T result) {
        DataValue output;
        try {
            output = converter.convertToVapi(result, outputType);
        } catch (RuntimeException ex) {
            setError(ex);
            return;
        }
        asyncHandle.setResult(MethodResult.newResult(output));
    }

    @Override
    public void setError(RuntimeException error) {
        asyncHandle.setResult(MethodResult.newErrorResult(
                ApiInterfaceSkeleton.toErrorValue(error, invocationContext.getExecutionContext())));
    }

    @Override
    public InvocationContext getInvocationContext() {
        return invocationContext;
    }
}
