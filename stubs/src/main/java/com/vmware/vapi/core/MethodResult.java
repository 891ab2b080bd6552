// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;

/**
 * The outcome of an invocation: an output value, or an error value.
 */
public final class MethodResult {

    private final DataValue output;
    private final ErrorValue error;

    private MethodResult(DataValue output, ErrorValue error) {
        this.output = output;
        this.error = error;
    }

    public static MethodResult newResult(DataValue output) {
        return new MethodResult(output, null);
    }

    public static MethodResult newErrorResult(ErrorValue error) {
        return new MethodResult(null, error);
    }

    public DataValue getOutput() {
        return output;
    }

    /**
     * @return the error value, or null when the invocation succeeded
     */
    public ErrorValue getError() {
        return error;
    }
}
