// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Reads the fields of an operation's input structure as Java values.
 */
public class StructValueExtractor {

    private final StructValue value;
    private final StructType type;
    private final TypeConverter converter;

    public StructValueExtractor(StructValue value, StructType type, TypeConverter converter) {
        this.value = value;
        this.type = type;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public <T> T valueForField(String field) {
        return (T) converter.convertToJava(value.getField(field), type.getField(field));
    }
}
