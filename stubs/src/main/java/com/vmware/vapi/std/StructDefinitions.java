// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The structure type of {@link DynamicID}.
 */
public class StructDefinitions {
    public static final StructType dynamicID = dynamicIDInit();

    private static StructType dynamicIDInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new StringType());
        fieldNameDetails.put("type", new StructType.FieldNameDetails("type", "type", "getType", "setType"));
        fields.put("id", new StringType());
        fieldNameDetails.put("id", new StructType.FieldNameDetails("id", "id", "getId", "setId"));
        return new StructType("com.vmware.vapi.std.dynamic_ID", fields, DynamicID.class, null, false, null, fieldNameDetails);
    }
}
