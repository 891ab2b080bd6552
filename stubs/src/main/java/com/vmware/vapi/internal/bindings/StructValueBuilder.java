// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Builds the input structure of an operation from Java values, field by field.
 */
public class StructValueBuilder {

    private final StructType type;
    private final TypeConverter converter;
    private final StructValue value;

    public StructValueBuilder(StructType type, TypeConverter converter) {
        this.type = type;
        this.converter = converter;
        this.value = new StructValue(type.getName());
    }

    public void addStructField(String field, Object fieldValue) {
        value.setField(field, converter.convertToVapi(fieldValue, type.getField(field)));
    }

    public StructValue getStructValue() {
        return value;
    }
}
