/*
 * Defines the data structures for a privilege service. Info describes a stored privilege,
 * CreateSpec and UpdateSpec carry the inputs for creating or changing one, and QuerySpec and
 * BatchQuerySpec ask for a user's effective privileges on one or many resources. Each structure
 * keeps its known fields as plain Java fields and keeps any extra fields in a separate
 * StructValue. _getDataValue merges the two into one StructValue and writes the static fields
 * last. Each class's __initStructType assembles a StructType schema that maps wire names to Java
 * fields, getters and setters. Equality, hashing, printing and type conversion are handed to
 * BindingsUtil, which works from that schema.
 */
package com.vmware.cis.authz;

import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>PrivilegeTypes</code> interface contains the structures used with
 * the <code>com.vmware.cis.authz.privilege</code> service.
 */
public interface PrivilegeTypes {
    /**
     * Service identifier string for the nested structures; the same text prefixes each struct name
     * registered below, for example com.vmware.cis.authz.privilege.info.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.authz.privilege";

    /**
     * The <code>Privilege.Info</code> class describes a privilege.
     */
    public static final class Info
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Kept constant so that Java serialization accepts a serialized Info only while this value
         * matches on both sides.
         */
        private static final long serialVersionUID = 1L;

        /**
         * URL-safe revocable primary unique identifier of the privilege.
         */
        private String id;

        /**
         * description
         */
        private String description;

        /**
         * If true, means the privilege can only be granted on a parent
         * (ancestor). If false, means the privilege can only be granted on
         * itself.
         */
        private boolean isOnParent;

        /**
         * Holds fields that arrived with a wrapped struct or were added through _setDynamicField,
         * and stays null until one of those happens. When it is present, every _getDataValue call
         * starts from it and _getCanonicalName takes its struct name.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor of {@link com.vmware.cis.authz.PrivilegeTypes.Info}.
         */
        public Info() {
        }

        /**
         * Constructor of {@link com.vmware.cis.authz.PrivilegeTypes.Info} used
         * in the {@link #_newInstance(com.vmware.vapi.data.StructValue)} method.
         */
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Stores the given struct reference as the dynamic part only, so id, description and
            // isOnParent remain null, null and false. _getDataValue then writes those Java values
            // over any entries with the same names in the wrapped struct.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns value of property {@link #id}.
         *
         * @return Value of property {@link #id}.
         */
        public String getId() {
            return id;
        }


        /**
         * Sets the value of property {@link #id}.
         * 
         * @param id
         *     Value of property {@link #id}.
         */
        public void setId(String id) {
            // Any string is accepted here; the IdType declared for this field is only consulted
            // when _updateDataValue converts it or _validate checks the result.
            this.id = id;
        }
    

        /**
         * Returns value of property {@link #description}.
         *
         * @return Value of property {@link #description}.
         */
        public String getDescription() {
            return description;
        }


        /**
         * Sets the value of property {@link #description}.
         * 
         * @param description
         *     Value of property {@link #description}.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    

        /**
         * Returns value of property {@link #isOnParent}.
         *
         * @return Value of property {@link #isOnParent}.
         */
        public boolean getIsOnParent() {
            // Primitive boolean, so an Info never given a value reports false rather than null;
            // CreateSpec and UpdateSpec hold the same flag as a nullable Boolean instead.
            return isOnParent;
        }


        /**
         * Sets the value of property {@link #isOnParent}.
         * 
         * @param isOnParent
         *     Value of property {@link #isOnParent}.
         */
        public void setIsOnParent(boolean isOnParent) {
            this.isOnParent = isOnParent;
        }
    

        /**
         * Instance view of the shared schema, the same object _getClassType returns;
         * _updateDataValue looks up each field's Type from it when converting.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrivilegeDefinitions.info;
        }

        /**
         * Builds a new StructValue on every call instead of caching one, so setter calls made in
         * between always show up in the next result.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;

            if (__dynamicStructureFields != null) {
                // Starting from the dynamic fields keeps extra entries in the output; the static
                // fields are written into the result of copy(), not into the held struct.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result starts as an empty struct named after the
                // static type, com.vmware.cis.authz.privilege.info.
                dataValue = Info.createEmptyStructValue();
            }

            // Static fields are written after the dynamic ones are in place, so for a name present
            // in both, the Java field's current value is what ends up in the result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Mutates the struct it is given by writing each static field under its wire name,
         * converted through that field's declared Type. For example, isOnParent=true is written
         * under is_on_parent using the schema's BooleanType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            // The wire name is_on_parent differs from the Java name isOnParent; the
            // FieldNameDetails registered in __initStructType record how the two correspond.
            structValue.setField("is_on_parent", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(isOnParent, _getType().getField("is_on_parent")));
        }
        
        /**
         * Nothing is checked at set time. Each call builds a fresh merged value, so the current
         * Java fields and any dynamic entries are passed to the schema's validate together.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both delegate to BindingsUtil; if one is changed without the
            // other, the Java rule that equal objects share a hash code can break.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Passes the dynamic fields alongside this object so that the printed form can include
            // entries that have no Java field.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Tests a freshly built data value, so the answer reflects any dynamic fields as well
            // as the current Java field values.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            // Delegates conversion into another structure class; the generic bound limits clazz to
            // Structure types.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Rejects any name the schema declares as a static field, such as id or is_on_parent,
            // with BindingsException, so entries added here cannot share a name with a static
            // field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily on the first dynamic field and named after the static type, so an
                // Info without extras keeps this field null.
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Mutates the held struct directly; when that struct came through _newInstance, the
            // caller's struct changes too, because the constructor stored that reference.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Returns a value only when a dynamic struct exists and contains the name. An absent
            // name or no dynamic struct at all raises BindingsException rather than returning
            // null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Collections.emptySet is immutable, so callers cannot add names through the
                // result when no dynamic struct exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Gives static access to the same schema as _getType, usable before any instance exists;
         * createEmptyStructValue reaches it through _getCanonicalTypeName.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrivilegeDefinitions.info;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For a wrapped struct this is the name that struct carries, which need not equal
                // the static type name.
                return __dynamicStructureFields.getName();
            }
            return PrivilegeDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Every struct created here carries the static type name, so an instance whose dynamic
            // fields began here reports the static name from _getCanonicalName.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the incoming data without reading it into the Java fields; the protected
            // constructor describes what the getters then report.
            return new Info(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            // Same behaviour as _newInstance: both return a new Info holding the given struct as
            // its dynamic fields.
            return new Info(structValue);
        }

        /**
         * Takes all three values up front, because none of the Info fields is optional in the
         * schema. Each build call returns a new Info.
         */
        public static final class Builder {
            private String id;
            private String description;
            private boolean isOnParent;
            public Builder(String id, String description, boolean isOnParent) {
                this.id = id;
                this.description = description;
                this.isOnParent = isOnParent;
            }

            public Info build() {
                // Uses the public constructor, so a built Info starts with no dynamic fields.
                Info result = new Info();
                result.setId(id);
                result.setDescription(description);
                result.setIsOnParent(isOnParent);
                return result;
            }
        }

        /**
         * Assembles the Info schema from field types keyed by wire name plus FieldNameDetails that
         * link each wire name to its Java field, getter and setter. validators is left null, so no
         * constraint validators are registered.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps insertion order, so the schema lists its fields as id,
            // description, is_on_parent.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // The id is an IdType tagged with the resource type com.vmware.cis.authz.Privilege
            // rather than a plain StringType.
            fields.put("id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.authz.Privilege"));
            // Arguments are the wire name, Java field name, getter name and setter name; they must
            // match the methods above, because only their names are recorded here.
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("description", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A plain, non-optional BooleanType, unlike CreateSpec and UpdateSpec, where
            // is_on_parent is wrapped in OptionalType.
            fields.put("is_on_parent", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Binds the name com.vmware.cis.authz.privilege.info, the ordered fields and the
            // accessor details to Info.class; the remaining arguments are passed as false and
            // null.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.authz.privilege.info", fields, 
                Info.class, validators, 
                false, null, fieldNameDetails, null, null);
        }
    };


    /**
     * The <code>Privilege.CreateSpec</code> class contains
     * attributes to create a privilege. see {@link
     * Privilege.Info}.
     */
    public static final class CreateSpec
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Serialization identity for CreateSpec, separate from Info even though the value is the
         * same.
         */
        private static final long serialVersionUID = 1L;

        /**
         * description
         */
        private String description;

        /**
         * OPTIONAL If specified, a value specifying whether the privilege can 
         * only be granted on a parent. 
         * If false, the privilege can be granted on itself 
         */
        private Boolean isOnParent;

        /**
         * Extra fields beyond description and is_on_parent, handled as in Info: seeded by
         * _newInstance or _setDynamicField and merged into every _getDataValue result.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor of {@link com.vmware.cis.authz.PrivilegeTypes.CreateSpec}.
         */
        public CreateSpec() {
        }

        /**
         * Constructor of {@link com.vmware.cis.authz.PrivilegeTypes.CreateSpec} used
         * in the {@link #_newInstance(com.vmware.vapi.data.StructValue)} method.
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // After wrapping, both description and isOnParent are null, and _getDataValue writes
            // those nulls over any entries with the same names in the wrapped struct.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns value of property {@link #description}.
         *
         * @return Value of property {@link #description}.
         */
        public String getDescription() {
            return description;
        }


        /**
         * Sets the value of property {@link #description}.
         * 
         * @param description
         *     Value of property {@link #description}.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    

        /**
         * Returns value of property {@link #isOnParent} if present; 
         *     otherwise <code>null</code>.
         *
         * @return Value of property {@link #isOnParent} if present; 
         *     otherwise <code>null</code>.
         */
        public Boolean getIsOnParent() {
            // Null means the flag was left unset, which the schema permits because is_on_parent is
            // declared optional in CreateSpec.
            return isOnParent;
        }


        /**
         * Sets the value of property {@link #isOnParent}.
         * 
         * @param isOnParent
         *     Value of property {@link #isOnParent}.
         */
        public void setIsOnParent(Boolean isOnParent) {
            // Accepts null, which sets the flag back to unset.
            this.isOnParent = isOnParent;
        }
    

        /**
         * Shared CreateSpec schema; _updateDataValue takes each field's conversion Type from it.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrivilegeDefinitions.createSpec;
        }

        /**
         * Same merge order as Info: the dynamic fields come first and the static fields are
         * written over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no extras, the result starts as an empty struct named
                // com.vmware.cis.authz.privilege.create_spec.
                dataValue = CreateSpec.createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes two static fields. A null isOnParent is converted through the OptionalType
         * declared for is_on_parent, which allows the value to be absent.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField("is_on_parent", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(isOnParent, _getType().getField("is_on_parent")));
        }
        
        public void _validate() {
            // Checks a freshly merged value, in which description is a required StringType and
            // is_on_parent is optional.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode; both must keep delegating to BindingsUtil for the equals and
            // hashCode contract to hold.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The extra argument lets the printed form include dynamic entries.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Result depends on a freshly built value that includes any dynamic fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Throws BindingsException for description or is_on_parent; any other name is stored
            // in the lazily created dynamic struct.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Writes into the held struct, which may be the very struct a caller passed to
            // _newInstance.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name was never added or wrapped.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty immutable set until a dynamic struct exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrivilegeDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For a wrapped struct, reports the name that struct carries rather than the
                // static create_spec name.
                return __dynamicStructureFields.getName();
            }
            return PrivilegeDefinitions.createSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories are identical and store only the wrapped struct.
            return new CreateSpec(structValue);
        }

        public static CreateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new CreateSpec(structValue);
        }

        /**
         * description is required, so it goes in the constructor. isOnParent is optional and stays
         * null unless setIsOnParent is chained, as in new
         * Builder("d").setIsOnParent(true).build().
         */
        public static final class Builder {
            private String description;
            private Boolean isOnParent;
            public Builder(String description) {
                this.description = description;
            }
            public Builder setIsOnParent(Boolean isOnParent) {
                // Returns this so the call can be chained before build.
                this.isOnParent = isOnParent;
                return this;
            }

            public CreateSpec build() {
                // Each call yields a new CreateSpec without dynamic fields; an isOnParent that was
                // never set stays null.
                CreateSpec result = new CreateSpec();
                result.setDescription(description);
                result.setIsOnParent(isOnParent);
                return result;
            }
        }

        /**
         * Schema for CreateSpec, registered in the order description (required), then is_on_parent
         * (optional).
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("description", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // OptionalType lets is_on_parent be null here, matching the nullable Boolean field.
            fields.put("is_on_parent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registered as com.vmware.cis.authz.privilege.create_spec with no constraint
            // validators.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.authz.privilege.create_spec", fields, 
                CreateSpec.class, validators, 
                false, null, fieldNameDetails, null, null);
        }
    };


    /**
     * The <code>Privilege.UpdateSpec</code> class contains attributes
     * used to update a privilege see {@link Privilege.Info}.
     */
    public static final class UpdateSpec
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Serialization identity for UpdateSpec, separate from the other nested classes.
         */
        private static final long serialVersionUID = 1L;

        /**
         * OPTIONAL new description
         */
        private String description;

        /**
         * OPTIONAL New isOnParent value
         */
        private Boolean isOnParent;

        /**
         * Extra fields beyond the two static ones, kept and merged exactly as in the other
         * structures.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor of {@link com.vmware.cis.authz.PrivilegeTypes.UpdateSpec}.
         */
        public UpdateSpec() {
        }

        /**
         * Constructor of {@link com.vmware.cis.authz.PrivilegeTypes.UpdateSpec} used
         * in the {@link #_newInstance(com.vmware.vapi.data.StructValue)} method.
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Both static fields stay null after wrapping until their setters are called.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns value of property {@link #description}.
         *
         * @return Value of property {@link #description}.
         */
        public String getDescription() {
            // Null leaves description unset in the outgoing struct; both UpdateSpec fields are
            // optional in the schema.
            return description;
        }


        /**
         * Sets the value of property {@link #description}.
         * 
         * @param description
         *     Value of property {@link #description}.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    

        /**
         * Returns value of property {@link #isOnParent} if present; 
         *     otherwise <code>null</code>.
         *
         * @return Value of property {@link #isOnParent} if present; 
         *     otherwise <code>null</code>.
         */
        public Boolean getIsOnParent() {
            // Null when the flag was not set.
            return isOnParent;
        }


        /**
         * Sets the value of property {@link #isOnParent}.
         * 
         * @param isOnParent
         *     Value of property {@link #isOnParent}.
         */
        public void setIsOnParent(Boolean isOnParent) {
            this.isOnParent = isOnParent;
        }
    

        /**
         * Shared UpdateSpec schema, used both by _updateDataValue for conversion and by _validate.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrivilegeDefinitions.updateSpec;
        }

        /**
         * Dynamic fields first, then the static fields written over them, as in the other classes.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no extras, the result starts as an empty struct named
                // com.vmware.cis.authz.privilege.update_spec.
                dataValue = UpdateSpec.createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Either field may be null; each passes through its OptionalType, which is declared to
         * accept an absent value. An UpdateSpec with nothing set therefore still converts.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField("is_on_parent", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(isOnParent, _getType().getField("is_on_parent")));
        }
        
        public void _validate() {
            // Because both fields are optional, an UpdateSpec with nothing set still passes the
            // type checks on its static fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing both come from BindingsUtil and should stay paired.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed so that they can appear in the text.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // description and is_on_parent are reserved for the static fields; any other name is
            // accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Mutates the held struct, which may be shared with a caller of _newInstance.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the name is absent or no dynamic struct exists.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty immutable set when there are no dynamic fields.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrivilegeDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For a wrapped struct, reports that struct's own name.
                return __dynamicStructureFields.getName();
            }
            return PrivilegeDefinitions.updateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories are identical; neither reads the wrapped struct into the Java fields.
            return new UpdateSpec(structValue);
        }

        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        /**
         * Needs no required values, so the constructor takes none. With nothing chained, build
         * returns an UpdateSpec whose two fields are null.
         */
        public static final class Builder {
            private String description;
            private Boolean isOnParent;

            public Builder() {
            }
            public Builder setDescription(String description) {
                // Returns this so the setters can be chained in any order.
                this.description = description;
                return this;
            }
            public Builder setIsOnParent(Boolean isOnParent) {
                // Accepts null to leave the flag unset.
                this.isOnParent = isOnParent;
                return this;
            }

            public UpdateSpec build() {
                // Each call yields a new UpdateSpec without dynamic fields.
                UpdateSpec result = new UpdateSpec();
                result.setDescription(description);
                result.setIsOnParent(isOnParent);
                return result;
            }
        }

        /**
         * Schema for UpdateSpec; unlike CreateSpec, both fields are wrapped in OptionalType.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // description is optional here but required in CreateSpec.
            fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("is_on_parent", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("is_on_parent", "isOnParent", "getIsOnParent", "setIsOnParent");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registered as com.vmware.cis.authz.privilege.update_spec with no constraint
            // validators.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.authz.privilege.update_spec", fields, 
                UpdateSpec.class, validators, 
                false, null, fieldNameDetails, null, null);
        }
    };


    /**
     * The <code>Privilege.QuerySpec</code> class contains the
     * attributes of a query for the effective privileges of a user on an
     * object identified by a resource ID.
     */
    public static final class QuerySpec
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Serialization identity for QuerySpec.
         */
        private static final long serialVersionUID = 1L;

        /**
         * URL-safe revocable primary unique id
         */
        private DynamicID resourceId;

        /**
         * user name to query
         */
        private String userName;

        /**
         * user's group level. 
         *
         * <p>If <code>groupName</code> is specified, only privileges
         * assigned to user at the group level are queried.
         */
        private List<String> groupName;

        /**
         * Extra fields beyond resource_id, user_name and group_name, merged into every
         * _getDataValue result.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor of {@link com.vmware.cis.authz.PrivilegeTypes.QuerySpec}.
         */
        public QuerySpec() {
        }

        /**
         * Constructor of {@link com.vmware.cis.authz.PrivilegeTypes.QuerySpec} used
         * in the {@link #_newInstance(com.vmware.vapi.data.StructValue)} method.
         */
        protected QuerySpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // All three static fields remain null after wrapping until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns value of property {@link #resourceId}.
         *
         * @return Value of property {@link #resourceId}.
         */
        public DynamicID getResourceId() {
            // Returns the held DynamicID itself, so changes made to the returned object show up in
            // later _getDataValue results.
            return resourceId;
        }


        /**
         * Sets the value of property {@link #resourceId}.
         * 
         * @param resourceId
         *     Value of property {@link #resourceId}.
         */
        public void setResourceId(DynamicID resourceId) {
            // Stores the reference given; no copy is made.
            this.resourceId = resourceId;
        }
    

        /**
         * Returns value of property {@link #userName}.
         *
         * @return Value of property {@link #userName}.
         */
        public String getUserName() {
            return userName;
        }


        /**
         * Sets the value of property {@link #userName}.
         * 
         * @param userName
         *     Value of property {@link #userName}.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    

        /**
         * Returns value of property {@link #groupName}.
         *
         * @return Value of property {@link #groupName}.
         */
        public List<String> getGroupName() {
            // Returns the held list itself, so changes made through it show up in later
            // _getDataValue calls.
            return groupName;
        }


        /**
         * Sets the value of property {@link #groupName}.
         * 
         * @param groupName
         *     Value of property {@link #groupName}.
         */
        public void setGroupName(List<String> groupName) {
            // Stores the caller's list reference, so the caller and this spec share it from then
            // on.
            this.groupName = groupName;
        }
    

        /**
         * Shared QuerySpec schema, whose resource_id field refers to the standard DynamicID
         * structure.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrivilegeDefinitions.querySpec;
        }

        /**
         * Same merge order as the other classes: dynamic fields first, then static fields written
         * over them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no extras, the result starts as an empty struct named
                // com.vmware.cis.authz.privilege.query_spec.
                dataValue = QuerySpec.createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes three fields. resource_id is converted through the DynamicID reference and
         * group_name through a list of strings; none of them is wrapped in OptionalType.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("resource_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceId, _getType().getField("resource_id")));
            structValue.setField("user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
            structValue.setField("group_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(groupName, _getType().getField("group_name")));
        }
        
        public void _validate() {
            // None of the three fields is optional in the schema; each call checks a freshly
            // merged value.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode; keep both delegating to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed so that extras can be printed.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Result reflects a freshly merged value, dynamic fields included.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Reserved names are resource_id, user_name and group_name; others go into the dynamic
            // struct.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // Created lazily and named after the static query_spec type.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException for a name that was never added or wrapped.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty immutable set until a dynamic field exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrivilegeDefinitions.querySpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For a wrapped struct, reports the name that struct carries.
                return __dynamicStructureFields.getName();
            }
            return PrivilegeDefinitions.querySpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static QuerySpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories are identical and keep only the wrapped struct.
            return new QuerySpec(structValue);
        }

        public static QuerySpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new QuerySpec(structValue);
        }

        /**
         * All three values go to the constructor because no QuerySpec field is optional in the
         * schema; the DynamicID and the list are stored by reference.
         */
        public static final class Builder {
            private DynamicID resourceId;
            private String userName;
            private List<String> groupName;
            public Builder(DynamicID resourceId, String userName, List<String> groupName) {
                this.resourceId = resourceId;
                this.userName = userName;
                this.groupName = groupName;
            }

            public QuerySpec build() {
                // Each call returns a new QuerySpec that shares the Builder's DynamicID and list
                // references.
                QuerySpec result = new QuerySpec();
                result.setResourceId(resourceId);
                result.setUserName(userName);
                result.setGroupName(groupName);
                return result;
            }
        }

        /**
         * Schema for QuerySpec: a DynamicID struct, a string and a list of strings, in that order.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // The DynamicID schema is supplied through a TypeReference whose resolve() returns
            // StructDefinitions.dynamicID when it is called, instead of reading that field while
            // this map is being built.
            fields.put("resource_id", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("user_name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A plain ListType of strings without OptionalType wrapping.
            fields.put("group_name", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("group_name", "groupName", "getGroupName", "setGroupName");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registered as com.vmware.cis.authz.privilege.query_spec with no constraint
            // validators.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.authz.privilege.query_spec", fields, 
                QuerySpec.class, validators, 
                false, null, fieldNameDetails, null, null);
        }
    };


    /**
     * Batch query to retrieve the effective privileges of a user on objects
     * identified by resourceIds.
     */
    public static final class BatchQuerySpec
            implements Serializable, com.vmware.vapi.bindings.StaticStructure {
        /**
         * Serialization identity for BatchQuerySpec.
         */
        private static final long serialVersionUID = 1L;

        /**
         * URL-safe revocable primary unique ids
         */
        private List<DynamicID> resourceId;

        /**
         * user name to query
         */
        private String userName;

        /**
         * user's group level. 
         *
         * <p>If <code>groupName</code> is specified, only privileges
         * assigned to user at the group level are queried.
         */
        private List<String> groupName;

        /**
         * Extra fields beyond the three static ones, kept and merged as in QuerySpec.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor of {@link com.vmware.cis.authz.PrivilegeTypes.BatchQuerySpec}.
         */
        public BatchQuerySpec() {
        }

        /**
         * Constructor of {@link com.vmware.cis.authz.PrivilegeTypes.BatchQuerySpec} used
         * in the {@link #_newInstance(com.vmware.vapi.data.StructValue)} method.
         */
        protected BatchQuerySpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // All three static fields remain null after wrapping until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns value of property {@link #resourceId}.
         *
         * @return Value of property {@link #resourceId}.
         */
        public List<DynamicID> getResourceId() {
            // Returns the held list itself; adding or removing DynamicID entries through it
            // changes later _getDataValue results.
            return resourceId;
        }


        /**
         * Sets the value of property {@link #resourceId}.
         * 
         * @param resourceId
         *     Value of property {@link #resourceId}.
         */
        public void setResourceId(List<DynamicID> resourceId) {
            // Stores the caller's list reference without copying it.
            this.resourceId = resourceId;
        }
    

        /**
         * Returns value of property {@link #userName}.
         *
         * @return Value of property {@link #userName}.
         */
        public String getUserName() {
            return userName;
        }


        /**
         * Sets the value of property {@link #userName}.
         * 
         * @param userName
         *     Value of property {@link #userName}.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    

        /**
         * Returns value of property {@link #groupName}.
         *
         * @return Value of property {@link #groupName}.
         */
        public List<String> getGroupName() {
            // Returns the held list itself, as in QuerySpec.
            return groupName;
        }


        /**
         * Sets the value of property {@link #groupName}.
         * 
         * @param groupName
         *     Value of property {@link #groupName}.
         */
        public void setGroupName(List<String> groupName) {
            // Stores the caller's list reference.
            this.groupName = groupName;
        }
    

        /**
         * Shared BatchQuerySpec schema; it differs from QuerySpec only in declaring resource_id as
         * a list.
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return PrivilegeDefinitions.batchQuerySpec;
        }

        /**
         * Same merge order as QuerySpec: dynamic fields first, then static fields written over
         * them.
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;

            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no extras, the result starts as an empty struct named
                // com.vmware.cis.authz.privilege.batch_query_spec.
                dataValue = BatchQuerySpec.createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // resource_id holds a list of DynamicID values and is converted through the ListType
            // of DynamicID references declared in the schema.
            structValue.setField("resource_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(resourceId, _getType().getField("resource_id")));
            structValue.setField("user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
            structValue.setField("group_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(groupName, _getType().getField("group_name")));
        }
        
        public void _validate() {
            // Each call checks a freshly merged value; none of the three fields is optional.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode; keep both delegating to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed so that extras can be printed.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Result reflects a freshly merged value, dynamic fields included.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Reserved names are resource_id, user_name and group_name; others go into the dynamic
            // struct.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            // Mutates the held struct, which may be the one a caller passed to _newInstance.
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the name is absent or no dynamic struct exists.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty immutable set until a dynamic field exists.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return PrivilegeDefinitions.batchQuerySpec;
        }

        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // For a wrapped struct, reports that struct's own name rather than
                // batch_query_spec.
                return __dynamicStructureFields.getName();
            }
            return PrivilegeDefinitions.batchQuerySpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static BatchQuerySpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Both factories are identical and keep only the wrapped struct.
            return new BatchQuerySpec(structValue);
        }

        public static BatchQuerySpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return new BatchQuerySpec(structValue);
        }

        /**
         * Takes all three values up front and stores both lists by reference, so the Builder, the
         * caller and each built spec share them.
         */
        public static final class Builder {
            private List<DynamicID> resourceId;
            private String userName;
            private List<String> groupName;
            public Builder(List<DynamicID> resourceId, String userName, List<String> groupName) {
                this.resourceId = resourceId;
                this.userName = userName;
                this.groupName = groupName;
            }

            public BatchQuerySpec build() {
                // Each call returns a new BatchQuerySpec without dynamic fields.
                BatchQuerySpec result = new BatchQuerySpec();
                result.setResourceId(resourceId);
                result.setUserName(userName);
                result.setGroupName(groupName);
                return result;
            }
        }

        /**
         * Schema for BatchQuerySpec: a list of DynamicID structs, a string and a list of strings,
         * none of them optional.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            // Wraps the same lazily resolved DynamicID reference used by QuerySpec in a ListType,
            // so each element is typed as a DynamicID struct.
            fields.put("resource_id", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            }));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_id", "resourceId", "getResourceId", "setResourceId");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("user_name", new com.vmware.vapi.bindings.type.StringType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Plain ListType of strings, as in QuerySpec.
            fields.put("group_name", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("group_name", "groupName", "getGroupName", "setGroupName");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Registered as com.vmware.cis.authz.privilege.batch_query_spec with no constraint
            // validators.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.authz.privilege.batch_query_spec", fields, 
                BatchQuerySpec.class, validators, 
                false, null, fieldNameDetails, null, null);
        }
    };


}
