// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named structure value: its fields in the order they were set.
 */
public class StructValue implements DataValue {

    private final String name;
    private final Map<String, DataValue> fields = new LinkedHashMap<String, DataValue>();

    public StructValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setField(String field, DataValue value) {
        fields.put(field, value);
    }

    /**
     * @return the field's value, or null when the structure has no such field
     */
    public DataValue getField(String field) {
        return fields.get(field);
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(fields.keySet());
    }

    public StructValue copy() {
        StructValue copy = new StructValue(name);
        copy.fields.putAll(fields);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StructValue
                && name.equals(((StructValue) obj).name)
                && fields.equals(((StructValue) obj).fields);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return name + fields;
    }
}
