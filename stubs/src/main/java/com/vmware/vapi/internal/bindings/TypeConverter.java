// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.DataValue;

/**
 * Converts Java values to values on the wire and back, by their type.
 */
public interface TypeConverter {

    DataValue convertToVapi(Object value, Type type);

    DataValue convertToVapi(Object value, Type type, ConversionContext conversionContext);

    Object convertToJava(DataValue value, Type type);

    /**
     * The call a conversion is made for; this stand-in converts the same way in every call.
     */
    final class ConversionContext {

        public ConversionContext(ExecutionContext unusedExecutionContext) {
        }
    }
}
