/*
 * Builds the vAPI type descriptions that the role service's dispatch code uses to convert between
 * wire data and Java objects. Three data structs (role info, create spec and update spec) map wire
 * field names to bean accessors on RoleTypes classes. Per-operation input structs name each
 * parameter, and output types describe each result. Static fields initialize in textual order, and
 * every reference from an input or output to a data struct goes through a TypeReference, so the
 * struct field is only read when resolve() is called after class initialization.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoleDefinitions {
    /**
     * Full description of a role as returned by get; the two spec structs below hold the writable
     * subsets of these fields.
     */
    public static final StructType info = infoInit();
    public static final StructType createSpec = createSpecInit();
    public static final StructType updateSpec = updateSpecInit();

    public static final StructType __createInput = __createInputInit();
    /**
     * Create returns the new role's identifier, typed with the resource type
     * "com.vmware.cis.authz.Role".
     */
    public static final Type __createOutput = new IdType("com.vmware.cis.authz.Role");

    public static final StructType __getInput = __getInputInit();
    /**
     * Deferring to info through a TypeReference means this field does not depend on info having
     * been assigned when it is built.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return info; } };

    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update and delete return nothing, so the matching dispatch contexts use Void.
     */
    public static final Type __updateOutput = new VoidType();

    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();

    public static final StructType __listInput = __listInputInit();
    /**
     * List returns only identifiers of the same resource type as create's output, not full info
     * structs.
     */
    public static final Type __listOutput = new ListType(new IdType("com.vmware.cis.authz.Role"));

    /**
     * Fields go into a LinkedHashMap so the struct keeps this declaration order, and each
     * FieldNameDetails links a wire name to its Java property and its getter and setter names,
     * keyed by its canonical name.
     */
    private static StructType infoInit() {
        // One details variable is reused for every field; each instance is stored in the map
        // before it is replaced.
        StructType.FieldNameDetails details = null;
        // Null means the struct is built with no constraint validators.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

        fields.put("id", new IdType("com.vmware.cis.authz.Role"));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // privilege_id is a list of Privilege identifiers, exposed in Java as privilegeId through
        // getPrivilegeId and setPrivilegeId.
        fields.put("privilege_id", new ListType(new IdType("com.vmware.cis.authz.Privilege")));
        details = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // tenant is the only optional field in info; the other five are always present in a valid
        // value.
        fields.put("tenant", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails("tenant", "tenant", "getTenant", "setTenant");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("system", new BooleanType());
        details = new StructType.FieldNameDetails("system", "system", "getSystem", "setSystem");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The struct is bound to RoleTypes.Info.class, which is what lets get's context turn a
        // RoleTypes.Info into a StructValue and back.
        return new StructType("com.vmware.cis.authz.role.info",
                              fields,
                              RoleTypes.Info.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }

    /**
     * Holds the info fields without id and system; name, description and privilege_id are required
     * and tenant stays optional.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("privilege_id", new ListType(new IdType("com.vmware.cis.authz.Privilege")));
        details = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("tenant", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails("tenant", "tenant", "getTenant", "setTenant");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.role.create_spec",
                              fields,
                              RoleTypes.CreateSpec.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }

    /**
     * Every field is wrapped in OptionalType, so an update may carry any subset of name,
     * description and privilege_id; tenant cannot be changed through this struct.
     */
    private static StructType updateSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("privilege_id", new OptionalType(new ListType(new IdType("com.vmware.cis.authz.Privilege"))));
        details = new StructType.FieldNameDetails("privilege_id", "privilegeId", "getPrivilegeId", "setPrivilegeId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.role.update_spec",
                              fields,
                              RoleTypes.UpdateSpec.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }

    /**
     * Operation inputs are bound to StructValue rather than a generated class, so the dispatch
     * code reads them with StructValueExtractor; they use a plain HashMap and no field-name
     * details.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        // The "create_spec" key must match the name RoleApiInterface extracts, and the
        // TypeReference defers reading createSpec until resolve().
        fields.put("create_spec", new TypeReference<StructType>() { public StructType resolve() { return createSpec; } });
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        // Get and delete each take the single parameter "id", typed as a role identifier.
        fields.put("id", new IdType("com.vmware.cis.authz.Role"));
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Role"));
        // update_spec refers to the updateSpec struct through a TypeReference, like create_spec
        // above.
        fields.put("update_spec", new TypeReference<StructType>() { public StructType resolve() { return updateSpec; } });
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Role"));
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        // An empty field map means list takes no parameters, which is why its dispatch code never
        // builds an extractor.
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

}
