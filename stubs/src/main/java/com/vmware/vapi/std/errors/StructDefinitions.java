// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The structure type of each standard error, bound to the error's exception class. An error
 * value carries one field, its message.
 */
public class StructDefinitions {
    public static final StructType alreadyExists = errorType("already_exists", AlreadyExists.class);
    public static final StructType invalidArgument = errorType("invalid_argument", InvalidArgument.class);
    public static final StructType notFound = errorType("not_found", NotFound.class);
    public static final StructType unauthorized = errorType("unauthorized", Unauthorized.class);
    public static final StructType unsupported = errorType("unsupported", Unsupported.class);

    private static StructType errorType(String name, Class<? extends RuntimeException> errorClass) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Each error type here has a single "message" string field, unlike the standard vAPI
        // errors, which carry a list of localizable messages and optional data.
        fields.put("message", new StringType());
        return new StructType("com.vmware.vapi.std.errors." + name, fields, errorClass, null, false, null, null);
    }
}
