// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A named structure: its fields and their types, the Java class it binds to, and the validators
 * that relate its fields.
 */
public class StructType implements Type {

    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;
    private final List<ConstraintValidator> validators;
    private final Map<String, FieldNameDetails> fieldNameDetails;

    /**
     * The flag and the detail argument are accepted and not used by this stand-in.
     */
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean unusedFlag, Object unusedDetail,
            Map<String, FieldNameDetails> fieldNameDetails) {
        this.name = name;
        this.fields = fields;
        this.bindingClass = bindingClass;
        this.validators = validators;
        this.fieldNameDetails = fieldNameDetails;
    }

    /**
     * The two trailing arguments are accepted and not used by this stand-in.
     */
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean unusedFlag, Object unusedDetail,
            Map<String, FieldNameDetails> fieldNameDetails, Object unusedFirst, Object unusedSecond) {
        this(name, fields, bindingClass, validators, unusedFlag, unusedDetail, fieldNameDetails);
    }

    public String getName() {
        return name;
    }

    public Type getField(String field) {
        return fields.get(field);
    }

    public Set<String> getFieldNames() {
        return Collections.unmodifiableSet(fields.keySet());
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }

    public FieldNameDetails getFieldNameDetails(String field) {
        return fieldNameDetails.get(field);
    }

    /**
     * Checks that every required field is present and not null, that each value is of its type
     * (lists element by element, structures recursively), then applies the validators.
     *
     * @throws InvalidArgument naming the first field that fails
     */
    public void validate(StructValue value) {
        for (Map.Entry<String, Type> field : fields.entrySet()) {
            checkValue(name + "." + field.getKey(), value.getField(field.getKey()), field.getValue());
        }
        if (validators != null) {
            for (ConstraintValidator validator : validators) {
                validator.validate(value);
            }
        }
    }

    private static void checkValue(String path, DataValue value, Type type) {
        type = type.resolved();
        if (type instanceof OptionalType) {
            if (value == null || value instanceof OptionalValue && !((OptionalValue) value).isSet()) {
                return;
            }
            if (!(value instanceof OptionalValue)) {
                throw new InvalidArgument(path + " is not an optional value");
            }
            checkValue(path, ((OptionalValue) value).getValue(), ((OptionalType) type).getElementType());
            return;
        }
        if (value == null) {
            throw new InvalidArgument(path + " is required");
        }
        boolean matches;
        if (type instanceof BooleanType) {
            matches = value instanceof BooleanValue;
        } else if (type instanceof VoidType) {
            matches = value instanceof VoidValue;
        } else if (type instanceof ListType) {
            matches = value instanceof ListValue;
            for (int i = 0; matches && i < ((ListValue) value).getList().size(); i++) {
                checkValue(path + "[" + i + "]", ((ListValue) value).getList().get(i),
                        ((ListType) type).getElementType());
            }
        } else if (type instanceof StructType) {
            matches = value instanceof StructValue;
            if (matches) {
                ((StructType) type).validate((StructValue) value);
            }
        } else {
            matches = value instanceof StringValue
                    && (!(type instanceof EnumType) || isConstant((EnumType) type, ((StringValue) value).getValue()));
        }
        if (!matches) {
            throw new InvalidArgument(path + " is not a value of its type: " + value);
        }
    }

    private static boolean isConstant(EnumType type, String name) {
        for (Enum<?> constant : type.getEnumClass().getEnumConstants()) {
            if (constant.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Names of one field: its canonical (wire) name and the setter of its Java property.
     */
    public static final class FieldNameDetails {

        private final String canonicalName;
        private final String setterName;

        /**
         * The Java name and the getter name are accepted and not used by this stand-in.
         */
        public FieldNameDetails(String canonicalName, String unusedMappedName, String unusedGetterName,
                String setterName) {
            this.canonicalName = canonicalName;
            this.setterName = setterName;
        }

        public String getCanonicalName() {
            return canonicalName;
        }

        public String getSetterName() {
            return setterName;
        }
    }
}
