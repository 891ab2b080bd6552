/*
 * Builds, once at class load, the vAPI binding type for the principal structure. The structure has
 * an enum field naming the kind of principal and two optional string fields, one for a user name
 * and one for a group name. Each field's wire name is mapped to its Java property and accessor
 * names. A union validator ties each enum case to the field that goes with it, so the resulting
 * StructType can check and convert principal values.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {
    /**
     * Assigned only in the static block below, so it is built before any code can read it.
     */
    public static final StructType principal;
    static {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;
        Map<String, Type> fields = null;
        Map<String, StructType.FieldNameDetails> fieldNameDetails;
        // The insertion order of this LinkedHashMap fixes the struct's field order: type,
        // user_name, group_name.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new EnumType("com.vmware.cis.authz.principal.type", Principal.Type.class));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        // Name details are keyed by the canonical wire name, the first constructor argument.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("user_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("group_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("group_name", "groupName", "getGroupName", "setGroupName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // Case USER of the type field is linked to user_name and case GROUP to group_name; the
        // validator created next names type as the field whose value selects the case.
        caseFields.put("USER", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("user_name", false) }));
        caseFields.put("GROUP", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("group_name", false) }));
        validators.add(new UnionValidator("type", caseFields));
        principal = new StructType("com.vmware.cis.authz.principal", fields, com.vmware.cis.authz.Principal.class, validators, false, null, fieldNameDetails);
     }
}
