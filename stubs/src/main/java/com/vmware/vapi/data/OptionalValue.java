// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

import java.util.Objects;

/**
 * An optional value: set when it holds a value, unset when it holds null.
 */
public final class OptionalValue implements DataValue {

    private final DataValue value;

    public OptionalValue(DataValue value) {
        this.value = value;
    }

    public boolean isSet() {
        return value != null;
    }

    public DataValue getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OptionalValue && Objects.equals(value, ((OptionalValue) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return isSet() ? value.toString() : "<unset>";
    }
}
