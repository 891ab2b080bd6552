/*
 * Builds the vAPI binding type descriptions for a permission service: four structures (info,
 * create, update and query specs) plus the input and output types of eight operations. Each public
 * static final field is assigned once, during class initialization, by its private init method in
 * declaration order, and every user of the class then shares it. Structure types keep their fields
 * in a LinkedHashMap so the declared order holds, and pair each wire name with a Java property
 * name and accessors through a FieldNameDetails map. Operation inputs are generic structures named
 * "operation-input" bound to StructValue, whose fields are the operation's parameters. References
 * to other structures go through TypeReference, so they are looked up only when resolved, not
 * while these maps are built.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static; callers read the type fields directly.
 */
public class PermissionDefinitions {

//StructType fields
    public static final StructType info = infoInit();
    /**
     * Describes a full permission record: id plus the four fields that createSpecInit also lists.
     * Each field is registered in the same two steps, a type in fields and its names in
     * fieldNameDetails.
     */
    private static StructType infoInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        // Left null, so no constraint validators are attached; the same holds for every type built
        // in this class.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in the order they are put: id, resource_id, principal,
        // role_id, propagate.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by getCanonicalName, each entry links a wire name to its Java property name,
        // getter and setter, e.g. role_id to roleId, getRoleId and setRoleId.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        
        fields.put("id", new IdType("com.vmware.cis.authz.Permission"));
        // fieldDetails is reused for every field; each instance is stored before the next is
        // created, so overwriting the variable loses nothing.
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // The dynamic ID type is a static field of another class; the TypeReference reads it only
        // when resolve is called, so it need not be set yet while this map is built.
        fields.put("resource_id", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        });
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "resource_id", "resourceId", "getResourceId", "setResourceId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("principal", new TypeReference<StructType>() {
            public StructType resolve() {
                // The unqualified StructDefinitions is not imported, so it is the class in this
                // package, not the std one used for resource_id.
                return StructDefinitions.principal;
            }
        });
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "principal", "principal", "getPrincipal", "setPrincipal");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // A list of role ids, so one permission can carry several roles.
        fields.put("role_id", new ListType(new IdType("com.vmware.cis.authz.Role")));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "role_id", "roleId", "getRoleId", "setRoleId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("propagate", new BooleanType());
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "propagate", "propagate", "getPropagate", "setPropagate");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        // Binds the structure, named com.vmware.cis.authz.permission.info, to PermissionTypes.Info
        // with the field and name maps built above.
        return new StructType("com.vmware.cis.authz.permission.info", fields, PermissionTypes.Info.class, validators, false, null, fieldNameDetails);
    }

    public static final StructType createSpec = createSpecInit();
    /**
     * info lists these same four fields with identical types and names, so the two stay in step
     * only if edited together.
     */
    private static StructType createSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        
        fields.put("resource_id", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        });
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "resource_id", "resourceId", "getResourceId", "setResourceId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("principal", new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.principal;
            }
        });
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "principal", "principal", "getPrincipal", "setPrincipal");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("role_id", new ListType(new IdType("com.vmware.cis.authz.Role")));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "role_id", "roleId", "getRoleId", "setRoleId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("propagate", new BooleanType());
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "propagate", "propagate", "getPropagate", "setPropagate");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        return new StructType("com.vmware.cis.authz.permission.create_spec", fields, PermissionTypes.CreateSpec.class, validators, false, null, fieldNameDetails);
    }

    public static final StructType updateSpec = updateSpecInit();
    /**
     * Both fields are wrapped in OptionalType, so an update may carry either, both or neither;
     * resource_id and principal are not fields here, so an update cannot send them.
     */
    private static StructType updateSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        
        fields.put("role_id", new OptionalType(new ListType(new IdType("com.vmware.cis.authz.Role"))));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "role_id", "roleId", "getRoleId", "setRoleId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("propagate", new OptionalType(new BooleanType()));
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "propagate", "propagate", "getPropagate", "setPropagate");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        return new StructType("com.vmware.cis.authz.permission.update_spec", fields, PermissionTypes.UpdateSpec.class, validators, false, null, fieldNameDetails);
    }

    public static final StructType querySpec = querySpecInit();
    /**
     * Neither field is optional, so every query spec carries a resource id and the inheritance
     * flag.
     */
    private static StructType querySpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails
                = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        
        fields.put("resource_id", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        });
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "resource_id", "resourceId", "getResourceId", "setResourceId");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        fields.put("inheritance", new BooleanType());
        fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "inheritance", "inheritance", "getInheritance", "setInheritance");
        fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);

        return new StructType("com.vmware.cis.authz.permission.query_spec", fields, PermissionTypes.QuerySpec.class, validators, false, null, fieldNameDetails);
    }

//methods input
    public static final StructType __createInput = __createInputInit();
    /**
     * Operation inputs use a plain HashMap, so parameter order is not kept, and pass null for
     * field name details; the structure is bound to the generic StructValue rather than a
     * generated class.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        // Wraps createSpec in a TypeReference instead of using the field directly; resolve returns
        // whatever createSpec holds at call time.
        fields.put("create_spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return createSpec;
            }
        });

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * create answers with a single Permission id.
     */
    public static final Type __createOutput =  new IdType("com.vmware.cis.authz.Permission");

    /**
     * get takes one parameter, the Permission id.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("id", new IdType("com.vmware.cis.authz.Permission"));

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * get returns an info structure; resolve reads info when called, not when this field is
     * assigned.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    };

    /**
     * update takes the permission id and an update_spec, whose optional fields say what to change.
     */
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("id", new IdType("com.vmware.cis.authz.Permission"));
        fields.put("update_spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return updateSpec;
            }
        });

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * update returns nothing.
     */
    public static final Type __updateOutput =  new VoidType();

    /**
     * delete takes only the permission id; its output below is void.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("id", new IdType("com.vmware.cis.authz.Permission"));

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    public static final Type __deleteOutput =  new VoidType();

    /**
     * list takes no parameters, so its field map stays empty.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * list and query return only ids; listDetail and queryDetail return the same kinds of result
     * as full info structures.
     */
    public static final Type __listOutput =  new ListType(new IdType("com.vmware.cis.authz.Permission"));

    /**
     * query takes one parameter, query_spec, resolved lazily to querySpec.
     */
    public static final StructType __queryInput = __queryInputInit();
    private static StructType __queryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("query_spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return querySpec;
            }
        });

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * A list of Permission ids, which may be empty.
     */
    public static final Type __queryOutput =  new ListType(new IdType("com.vmware.cis.authz.Permission"));

    /**
     * Like list, listDetail takes no parameters.
     */
    public static final StructType __listDetailInput = __listDetailInputInit();
    private static StructType __listDetailInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * A list whose element type is info, reached through a TypeReference so info is read only on
     * resolve.
     */
    public static final Type __listDetailOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    });

    /**
     * Same single query_spec parameter as query; only the output type differs.
     */
    public static final StructType __queryDetailInput = __queryDetailInputInit();
    private static StructType __queryDetailInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        
        fields.put("query_spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return querySpec;
            }
        });

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);
    }

    /**
     * Same element type as listDetail's output, a list of info structures.
     */
    public static final Type __queryDetailOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    });

}
