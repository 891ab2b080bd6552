// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

public final class BooleanValue implements DataValue {

    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BooleanValue && value == ((BooleanValue) obj).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
