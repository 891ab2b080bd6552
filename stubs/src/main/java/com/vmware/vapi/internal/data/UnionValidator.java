// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.data;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A tagged union: for each value of the discriminator field, the fields that go with it. A field
 * listed for that value and not optional must be set; a field listed only for other values must
 * be unset.
 */
public class UnionValidator implements ConstraintValidator {

    private final String discriminator;
    private final Map<String, List<FieldData>> caseFields;

    public UnionValidator(String discriminator, Map<String, List<FieldData>> caseFields) {
        this.discriminator = discriminator;
        this.caseFields = caseFields;
    }

    @Override
    public void validate(StructValue value) {
        String tag = ((StringValue) value.getField(discriminator)).getValue();
        Set<String> allowed = new HashSet<String>();
        for (FieldData field : caseFields.getOrDefault(tag, Collections.<FieldData>emptyList())) {
            allowed.add(field.name);
            if (!field.optional && !isSet(value.getField(field.name))) {
                throw new InvalidArgument(field.name + " is required when " + discriminator + " is " + tag);
            }
        }
        for (List<FieldData> fields : caseFields.values()) {
            for (FieldData field : fields) {
                if (!allowed.contains(field.name) && isSet(value.getField(field.name))) {
                    throw new InvalidArgument(field.name + " is not allowed when " + discriminator + " is " + tag);
                }
            }
        }
    }

    private static boolean isSet(DataValue value) {
        return value != null && (!(value instanceof OptionalValue) || ((OptionalValue) value).isSet());
    }

    /**
     * One field of a case, and whether it may be left unset.
     */
    public static final class FieldData {

        private final String name;
        private final boolean optional;

        public FieldData(String name, boolean optional) {
            this.name = name;
            this.optional = optional;
        }
    }
}
