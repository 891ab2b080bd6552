// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

import com.vmware.vapi.data.StructValue;

/**
 * Takes an invocation of an operation of an interface and answers its result through the handle.
 */
public interface ApiProvider {

    void invoke(String serviceId, String operationId, StructValue input,
            ExecutionContext executionContext, AsyncHandle<MethodResult> asyncHandle);
}
