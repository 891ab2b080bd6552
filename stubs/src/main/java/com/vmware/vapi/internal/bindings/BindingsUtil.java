// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * What the structure bindings share: conversion of their fields, and equality, hash code, text
 * and type checks on their values on the wire.
 */
public final class BindingsUtil {

    private static final TypeConverter CONVERTER = new TypeConverterImpl();

    private BindingsUtil() {
    }

    public static DataValue toDataValue(Object value, Type type) {
        return CONVERTER.convertToVapi(value, type);
    }

    public static boolean areEqual(Structure structure, Object other) {
        return other instanceof Structure && structure._getDataValue().equals(((Structure) other)._getDataValue());
    }

    public static int computeHashCode(Structure structure) {
        return structure._getDataValue().hashCode();
    }

    /**
     * The dynamic fields are part of the structure's value already.
     */
    public static String convertToString(Structure structure, StructValue unusedDynamicFields) {
        return structure._getDataValue().toString();
    }

    public static boolean hasTypeNameOf(StructValue value, Class<? extends Structure> clazz) {
        return value.getName().equals(classType(clazz).getName());
    }

    public static <T extends Structure> T convertTo(Structure structure, Class<T> clazz) {
        return clazz.cast(CONVERTER.convertToJava(structure._getDataValue(), classType(clazz)));
    }

    private static StructType classType(Class<? extends Structure> clazz) {
        try {
            return (StructType) clazz.getMethod("_getClassType").invoke(null);
        } catch (ReflectiveOperationException ex) {
            throw new BindingsException(clazz.getName() + " has no structure type: " + ex);
        }
    }
}
