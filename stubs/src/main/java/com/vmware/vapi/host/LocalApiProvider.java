// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.host;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.std.errors.NotFound;

import java.util.HashMap;
import java.util.Map;

/**
 * The host stand-in: it keeps the registered skeletons by interface identifier and hands each
 * invocation to the named operation, in this process. A server host would do the same behind
 * its network endpoint.
 */
public class LocalApiProvider implements ApiProvider {

    private final Map<String, ApiInterfaceSkeleton> interfaces = new HashMap<String, ApiInterfaceSkeleton>();

    public void register(ApiInterfaceSkeleton skeleton) {
        interfaces.put(skeleton.getIdentifier().getName(), skeleton);
    }

    @Override
    public void invoke(String serviceId, String operationId, StructValue input,
            ExecutionContext executionContext, AsyncHandle<MethodResult> asyncHandle) {
        ApiInterfaceSkeleton skeleton = interfaces.get(serviceId);
        ApiMethodSkeleton method = skeleton == null ? null : skeleton.getMethod(operationId);
        if (method == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiInterfaceSkeleton.toErrorValue(
                    new NotFound("No operation " + operationId + " in " + serviceId))));
            return;
        }
        method.invoke(new InvocationContext(executionContext), input, asyncHandle);
    }
}
