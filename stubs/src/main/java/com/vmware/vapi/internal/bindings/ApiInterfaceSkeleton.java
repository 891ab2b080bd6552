// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.HashMap;
import java.util.Map;

/**
 * A server skeleton of one interface: its identifier, its converter and its operations by name.
 */
public abstract class ApiInterfaceSkeleton {

    private final InterfaceIdentifier identifier;
    private final TypeConverter typeConverter;
    private final Map<String, ApiMethodSkeleton> methods = new HashMap<String, ApiMethodSkeleton>();

    protected ApiInterfaceSkeleton(String identifier) {
        this(identifier, new TypeConverterImpl());
    }

    protected ApiInterfaceSkeleton(String identifier, TypeConverter typeConverter) {
        this.identifier = new InterfaceIdentifier(identifier);
        this.typeConverter = typeConverter;
    }

    public InterfaceIdentifier getIdentifier() {
        return identifier;
    }

    public TypeConverter getTypeConverter() {
        return typeConverter;
    }

    protected void registerMethod(ApiMethodSkeleton method) {
        methods.put(method.name, method);
    }

    /**
     * @return the operation of that name, or null when this interface has none
     */
    public ApiMethodSkeleton getMethod(String name) {
        return methods.get(name);
    }

    /**
     * Creates the provider: an instance of implClass or, when it is null, of the class named by
     * defaultClassName, which must implement iface.
     */
    protected static <T> T createImplInstance(Class<? extends T> implClass, String defaultClassName, Class<T> iface) {
        try {
            Class<?> providerClass = implClass != null ? implClass : Class.forName(defaultClassName);
            if (!iface.isAssignableFrom(providerClass)) {
                throw new IllegalArgumentException(providerClass.getName() + " does not implement " + iface.getName());
            }
            return iface.cast(providerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot create the provider " + defaultClassName + ": " + ex, ex);
        }
    }

    /**
     * A standard error becomes its error value; any other exception an internal_server_error.
     */
    public static ErrorValue toErrorValue(RuntimeException error) {
        String name = "com.vmware.vapi.std.errors.internal_server_error";
        for (StructType type : new StructType[] { StructDefinitions.alreadyExists, StructDefinitions.invalidArgument,
                StructDefinitions.notFound, StructDefinitions.unauthorized, StructDefinitions.unsupported }) {
            if (type.getBindingClass() == error.getClass()) {
                name = type.getName();
            }
        }
        ErrorValue value = new ErrorValue(name);
        value.setField("message", new StringValue(String.valueOf(error.getMessage())));
        return value;
    }

    public static ErrorValue toErrorValue(RuntimeException error, ExecutionContext unusedExecutionContext) {
        return toErrorValue(error);
    }
}
