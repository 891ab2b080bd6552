package com.vmware.cis.authz;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Definitions for Privilege package
 * </p>
 */
public class PrivilegeDefinitions {

    /**
     * Static fields initialize top to bottom, so this struct is built before any field below it.
     * References to it from the operation inputs go through TypeReference, so they do not depend
     * on this order.
     */
    public static final StructType info = PrivilegeDefinitions.infoInit();

    /**
 * <p>
 * Privilege info.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     * <p>
     * <i>Source structure definition name</i>: {@code info}.
 * </p>
     * <p>
     * <i>Source structure full canonical name</i>:
     * {@code com.vmware.cis.authz.privilege.info}.
 * </p>
     * <p>
     * <i>Source Structure class name</i>:
     * {@code com.vmware.cis.authz.PrivilegeTypes.Info}.
 * </p>
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        // No constraint validators are attached, so vals stays null for every struct in this
        // class.
        List<ConstraintValidator> vals = null;
        // A LinkedHashMap keeps fields in the order they are put here. Moving a put call below
        // changes the struct's field order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // This maps each field's canonical name to its FieldNameDetails. For example, is_on_parent
        // pairs with isOnParent and getIsOnParent/setIsOnParent. A field added to fields needs a
        // matching entry here.
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The id uses resource type com.vmware.cis.authz.Privilege, the same type the list, query
        // and has_privileges signatures use for privilege ids.
        fields.put("id", new IdType("com.vmware.cis.authz.Privilege"));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        nameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        nameDetails.put(details.getCanonicalName(), details);

        // In info, is_on_parent is a plain BooleanType, so a value built from this type must
        // always carry it. The specs below wrap it in OptionalType.
        fields.put("is_on_parent", new BooleanType());
        details = new StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
        nameDetails.put(details.getCanonicalName(), details);

        // The struct is bound to PrivilegeTypes.Info.class, so the name
        // "com.vmware.cis.authz.privilege.info" and that class have to stay paired.
        return new StructType("com.vmware.cis.authz.privilege.info", fields,
                com.vmware.cis.authz.PrivilegeTypes.Info.class, vals, false, null, nameDetails);
    }

    public static final StructType createSpec = PrivilegeDefinitions.createSpecInit();

    /**
 * <p>
 * Spec used for creating a privilege.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     * <p>
     * <i>Source structure definition name</i>: {@code create_spec}.
 * </p>
     * <p>
     * <i>Source structure full canonical name</i>:
     * {@code com.vmware.cis.authz.privilege.create_spec}.
 * </p>
     * <p>
     * <i>Source Structure class name</i>:
     * {@code com.vmware.cis.authz.PrivilegeTypes.CreateSpec}.
 * </p>
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        nameDetails.put(details.getCanonicalName(), details);

        // Only description is required when creating. is_on_parent may be left unset here, unlike
        // in info.
        fields.put("is_on_parent", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
        nameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.privilege.create_spec", fields,
                com.vmware.cis.authz.PrivilegeTypes.CreateSpec.class, vals, false, null, nameDetails);
    }

    public static final StructType updateSpec = PrivilegeDefinitions.updateSpecInit();

    /**
 * <p>
 * Spec used for updating a privilege.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     * <p>
     * <i>Source structure definition name</i>: {@code update_spec}.
 * </p>
     * <p>
     * <i>Source structure full canonical name</i>:
     * {@code com.vmware.cis.authz.privilege.update_spec}.
 * </p>
     * <p>
     * <i>Source Structure class name</i>:
     * {@code com.vmware.cis.authz.PrivilegeTypes.UpdateSpec}.
 * </p>
     */
    private static StructType updateSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Both update fields are optional, so an update value may omit either one or both.
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        nameDetails.put(details.getCanonicalName(), details);

        fields.put("is_on_parent", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
        nameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.privilege.update_spec", fields,
                com.vmware.cis.authz.PrivilegeTypes.UpdateSpec.class, vals, false, null, nameDetails);
    }

    public static final StructType querySpec = PrivilegeDefinitions.querySpecInit();

    /**
 * <p>
 * Spec used for querying for privileges.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     * <p>
     * <i>Source structure definition name</i>: {@code query_spec}.
 * </p>
     * <p>
     * <i>Source structure full canonical name</i>:
     * {@code com.vmware.cis.authz.privilege.query_spec}.
 * </p>
     * <p>
     * <i>Source Structure class name</i>:
     * {@code com.vmware.cis.authz.PrivilegeTypes.QuerySpec}.
 * </p>
     */
    private static StructType querySpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The anonymous TypeReference delays reading StructDefinitions.dynamicID, and so loading
        // that class, until resolve() is called. That field only needs to be set by then, not
        // while this struct is being built.
        fields.put("resource_id", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        });
        details = new StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
        nameDetails.put(details.getCanonicalName(), details);

        // user_name is a single required string, while group_name below is a list of strings.
        fields.put("user_name", new StringType());
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        nameDetails.put(details.getCanonicalName(), details);

        fields.put("group_name", new ListType(new StringType()));
        details = new StructType.FieldNameDetails("group_name", "groupName", "getGroupName", "setGroupName");
        nameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.privilege.query_spec", fields,
                com.vmware.cis.authz.PrivilegeTypes.QuerySpec.class, vals, false, null, nameDetails);
    }

    public static final StructType batchQuerySpec = PrivilegeDefinitions.batchQuerySpecInit();

    /**
 * <p>
 * Spec used for batch querying for privileges.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     * <p>
     * <i>Source structure definition name</i>: {@code batch_query_spec}.
 * </p>
     * <p>
     * <i>Source structure full canonical name</i>:
     * {@code com.vmware.cis.authz.privilege.batch_query_spec}.
 * </p>
     * <p>
     * <i>Source Structure class name</i>:
     * {@code com.vmware.cis.authz.PrivilegeTypes.BatchQuerySpec}.
 * </p>
     */
    private static StructType batchQuerySpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> nameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // This is the same deferred dynamicID reference as in query_spec, wrapped in a ListType. A
        // batch spec therefore carries a list of resource ids where query_spec carries one.
        fields.put("resource_id", new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        }));
        details = new StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
        nameDetails.put(details.getCanonicalName(), details);

        fields.put("user_name", new StringType());
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        nameDetails.put(details.getCanonicalName(), details);

        fields.put("group_name", new ListType(new StringType()));
        details = new StructType.FieldNameDetails("group_name", "groupName", "getGroupName", "setGroupName");
        nameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.cis.authz.privilege.batch_query_spec", fields,
                com.vmware.cis.authz.PrivilegeTypes.BatchQuerySpec.class, vals, false, null, nameDetails);
    }

    public static final StructType __createInput = PrivilegeDefinitions.__createInputInit();

    /**
 * <p>
 * Required input parameter for create method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __createInputInit() {
        // Operation inputs use a plain HashMap, so their fields have no fixed order, and no name
        // details are passed (the last argument is null).
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Privilege"));
        // The reference is resolved lazily, so createSpec only has to be initialized by the first
        // resolve() call. This holds no matter where its static field sits in the class.
        fields.put("create_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.createSpec;
            }
        });
        // Every operation input shares the struct name "operation-input" and binds to the generic
        // StructValue.class instead of a generated class.
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link VoidType}</li>
     * </ul>
     */
    public static final Type __createOutput = new VoidType();

    public static final StructType __getInput = PrivilegeDefinitions.__getInputInit();

    /**
 * <p>
 * Required input parameter for get method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Privilege"));
        // get takes the privilege id as its only parameter.
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link TypeReference}</li>
     * </ul>
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        // The output is resolved to info only when resolve() is called, so get returns values
        // shaped like PrivilegeDefinitions.info.
        @Override
        public StructType resolve() {
            return PrivilegeDefinitions.info;
        };

    };

    public static final StructType __updateInput = PrivilegeDefinitions.__updateInputInit();

    /**
 * <p>
 * Required input parameter for update method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Privilege"));
        fields.put("update_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.updateSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link VoidType}</li>
     * </ul>
     */
    public static final Type __updateOutput = new VoidType();

    public static final StructType __deleteInput = PrivilegeDefinitions.__deleteInputInit();

    /**
 * <p>
 * Required input parameter for delete method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.cis.authz.Privilege"));
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link VoidType}</li>
     * </ul>
     */
    public static final Type __deleteOutput = new VoidType();

    public static final StructType __listInput = PrivilegeDefinitions.__listInputInit();

    /**
 * <p>
 * Required input parameter for list method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // list takes no parameters. Its input is still built as an empty "operation-input" struct
        // rather than left null.
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link ListType}</li>
     * <li>{@link IdType}</li>
     * </ul>
     */
    public static final Type __listOutput = new ListType(new IdType("com.vmware.cis.authz.Privilege"));

    public static final StructType __queryInput = PrivilegeDefinitions.__queryInputInit();

    /**
 * <p>
 * Required input parameter for query method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __queryInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("query_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.querySpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link ListType}</li>
     * <li>{@link IdType}</li>
     * </ul>
     */
    public static final Type __queryOutput = new ListType(new IdType("com.vmware.cis.authz.Privilege"));

    /**
     * The matching __batchQueryOutput is a list of lists of privilege ids. It nests one level
     * deeper than __queryOutput because the input carries batchQuerySpec, whose resource_id is a
     * list.
     */
    public static final StructType __batchQueryInput = PrivilegeDefinitions.__batchQueryInputInit();

    /**
 * <p>
 * Required input parameter for batch_query method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __batchQueryInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // This key is plural, unlike the "query_spec" key used by batch_has_privileges, even
        // though both resolve to batchQuerySpec.
        fields.put("query_specs", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.batchQuerySpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link ListType}</li>
     * <li>{@link ListType}</li>
     * <li>{@link IdType}</li>
     * </ul>
     */
    public static final Type __batchQueryOutput = new ListType(new ListType(new IdType("com.vmware.cis.authz.Privilege")));

    public static final StructType __hasPrivilegesInput = PrivilegeDefinitions.__hasPrivilegesInputInit();

    /**
 * <p>
 * Required input parameter for has_privileges method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __hasPrivilegesInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // has_privileges reuses querySpec, the single-resource spec, and returns one BooleanType.
        fields.put("query_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.querySpec;
            }
        });
        fields.put("privilege_ids", new ListType(new IdType("com.vmware.cis.authz.Privilege")));
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link BooleanType}</li>
     * </ul>
     */
    public static final Type __hasPrivilegesOutput = new BooleanType();

    public static final StructType __batchHasPrivilegesInput = PrivilegeDefinitions.__batchHasPrivilegesInputInit();

    /**
 * <p>
 * Required input parameter for batch_has_privileges method.
 * </p>
     * 
     * <ul>
     * <li>{@link StructType}</li>
     * </ul>
     */
    private static StructType __batchHasPrivilegesInputInit() {
        List<ConstraintValidator> vals = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The parameter key is "query_spec" even though its type is batchQuerySpec, while
        // batch_query names its parameter "query_specs". The key has to match the name the values
        // are sent under.
        fields.put("query_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return PrivilegeDefinitions.batchQuerySpec;
            }
        });
        // privilege_ids uses the same Privilege id type as the other signatures here. The batch
        // form returns a ListType of BooleanType rather than one boolean.
        fields.put("privilege_ids", new ListType(new IdType("com.vmware.cis.authz.Privilege")));
        return new StructType("operation-input", fields, StructValue.class, vals, false, null, null);
    }

    /**
 * <p>
 * Defines a type representing the function output.
 * </p>
     * 
     * <ul>
     * <li>{@link ListType}</li>
     * <li>{@link BooleanType}</li>
     * </ul>
     */
    public static final Type __batchHasPrivilegesOutput = new ListType(new BooleanType());

}
