// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts by the type: String, URI, Boolean, List, enum, null and binding structures to values
 * on the wire and back. A null for a type that is not optional is an error.
 */
public class TypeConverterImpl implements TypeConverter {

    @Override
    public DataValue convertToVapi(Object value, Type type, ConversionContext conversionContext) {
        return convertToVapi(value, type);
    }

    @Override
    public DataValue convertToVapi(Object value, Type type) {
        type = type.resolved();
        if (type instanceof OptionalType) {
            return new OptionalValue(value == null ? null : convertToVapi(value, ((OptionalType) type).getElementType()));
        }
        if (type instanceof VoidType) {
            return VoidValue.getInstance();
        }
        if (value == null) {
            throw new BindingsException("A value is required for a " + type.getClass().getSimpleName());
        }
        if (type instanceof BooleanType) {
            return new BooleanValue((Boolean) value);
        }
        if (type instanceof EnumType) {
            return new StringValue(((Enum<?>) value).name());
        }
        if (type instanceof ListType) {
            ListValue list = new ListValue();
            for (Object element : (List<?>) value) {
                list.add(convertToVapi(element, ((ListType) type).getElementType()));
            }
            return list;
        }
        if (type instanceof StructType) {
            return value instanceof StructValue ? (StructValue) value : ((Structure) value)._getDataValue();
        }
        // Any type not matched above goes on the wire as the text of value.toString() in this
        // stub, whereas the vAPI runtime converts integers, doubles, dates, maps, sets and binary
        // values to data values of their own kind.
        return new StringValue(value.toString());
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object convertToJava(DataValue value, Type type) {
        type = type.resolved();
        if (type instanceof OptionalType) {
            return value == null || !((OptionalValue) value).isSet()
                    ? null : convertToJava(((OptionalValue) value).getValue(), ((OptionalType) type).getElementType());
        }
        if (type instanceof VoidType) {
            return null;
        }
        if (value == null) {
            throw new BindingsException("A value is required for a " + type.getClass().getSimpleName());
        }
        if (type instanceof BooleanType) {
            return ((BooleanValue) value).getValue();
        }
        if (type instanceof ListType) {
            List<Object> list = new ArrayList<Object>();
            for (DataValue element : ((ListValue) value).getList()) {
                list.add(convertToJava(element, ((ListType) type).getElementType()));
            }
            return list;
        }
        if (type instanceof StructType) {
            return toStructure((StructValue) value, (StructType) type);
        }
        // Every remaining type must arrive as a StringValue here, so an integer or double on the
        // wire fails this cast in this stub, unlike the vAPI runtime, which reads them back as
        // numbers.
        String text = ((StringValue) value).getValue();
        if (type instanceof EnumType) {
            return Enum.valueOf((Class) ((EnumType) type).getEnumClass(), text);
        }
        return type instanceof UriType ? URI.create(text) : text;
    }

    /**
     * Builds the structure's class with its _newInstance, given the fields its type does not
     * declare, then sets each declared field through the setter its name details give.
     */
    private Object toStructure(StructValue value, StructType type) {
        Class<?> bindingClass = type.getBindingClass();
        if (bindingClass == StructValue.class) {
            return value;
        }
        StructValue dynamicFields = new StructValue(value.getName());
        for (String field : value.getFieldNames()) {
            if (!type.getFieldNames().contains(field)) {
                dynamicFields.setField(field, value.getField(field));
            }
        }
        try {
            Object structure = bindingClass.getMethod("_newInstance", StructValue.class).invoke(null, dynamicFields);
            for (String field : type.getFieldNames()) {
                Object fieldValue = convertToJava(value.getField(field), type.getField(field));
                String setter = type.getFieldNameDetails(field).getSetterName();
                for (Method method : bindingClass.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(structure, fieldValue);
                    }
                }
            }
            return structure;
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
            throw new BindingsException("Cannot build " + bindingClass.getName() + " from " + value + ": " + ex);
        }
    }
}
