// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;

import java.util.Set;

/**
 * A generated structure binding: it knows its type and keeps the fields its type does not
 * declare.
 */
public interface StaticStructure extends Structure {

    StructType _getType();

    void _validate();

    boolean _hasTypeNameOf(Class<? extends Structure> clazz);

    <T extends Structure> T _convertTo(Class<T> clazz);

    void _setDynamicField(String fieldName, DataValue fieldValue);

    DataValue _getDynamicField(String fieldName);

    Set<String> _getDynamicFieldNames();

    String _getCanonicalName();
}
