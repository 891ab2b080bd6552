// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;

import java.util.List;

/**
 * One operation of a server skeleton. It checks the input against the operation's input type;
 * an invalid input is answered with an invalid_argument error, and doInvoke is not called.
 * Output type, error types and task support are accepted and not used by this class.
 */
public abstract class ApiMethodSkeleton {

    final String name;
    private final StructType inputType;

    public ApiMethodSkeleton(InterfaceIdentifier unusedInterface, String name, StructType inputType,
            Type unusedOutputType, TypeConverter unusedConverter, List<Type> unusedErrorTypes,
            MethodDefinition.TaskSupport unusedTaskSupport) {
        this.name = name;
        this.inputType = inputType;
    }

    public void invoke(InvocationContext invocationContext, StructValue input, AsyncHandle<MethodResult> asyncHandle) {
        try {
            inputType.validate(input);
        } catch (RuntimeException ex) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiInterfaceSkeleton.toErrorValue(ex)));
            return;
        }
        doInvoke(invocationContext, input, asyncHandle);
    }

    public abstract void doInvoke(InvocationContext invocationContext, StructValue input,
            AsyncHandle<MethodResult> asyncHandle);
}
