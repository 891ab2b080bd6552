// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

/**
 * The result of an operation that returns nothing.
 */
public final class VoidValue implements DataValue {

    private static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    public static VoidValue getInstance() {
        return INSTANCE;
    }
}
