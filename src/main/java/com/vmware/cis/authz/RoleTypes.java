package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Data structures exchanged by the role operations. Info is the full role record; CreateSpec and
 * UpdateSpec carry the inputs for create and update. Classes nested in an interface are implicitly
 * public and static.
 */
public interface RoleTypes {

    /**
     * Definition of @com.vmware.cis.authz.role resource.
     *
     * <p>This is a definition of complex types for representing role
     * information.</p>
     */
    final class Info
            implements Serializable, StaticStructure {

        /**
         * Fixed at 1. Changing it makes Info instances serialized under the current value fail to
         * deserialize.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Unique identifier of the role.
         *
         */
        private String id;

        /**
         * Display name of the role
         *
         */
        private String name;

        /**
         * A short description of what roles is.
         *
         */
        private String description;

        /**
         * List of Privileges supported
         *
         */
        private List<String> privilegeId;

        /**
         * Tenant information.
         *
         */
        private URI tenant;

        /**
         * Whether the system has defined the roles.
         *
         */
        private boolean system;

        /**
         * Storage bag for unknown fields.
         *
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize Info.
         *
         */
        public Info() {
            // Starts with an empty bag named after RoleDefinitions.info. A freshly constructed
            // Info therefore has no dynamic fields, and its canonical name equals
            // _getCanonicalTypeName(). Object fields start as null and system as false.
            this(createEmptyStructValue());
        }

        /**
         * Initialize Info.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Every other method dereferences the bag, so null is rejected up front with
            // IllegalArgumentException.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Unique identifier of the role.
         *
         */
        public String getId() {
            return this.id;
        }

        /**
         * Sets the value in field {@code id}.
         *
         * Unique identifier of the role.
         *
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Display name of the role
         *
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets the value in field {@code name}.
         *
         * Display name of the role
         *
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * A short description of what roles is.
         *
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets the value in field {@code description}.
         *
         * A short description of what roles is.
         *
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * List of Privileges supported
         *
         */
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }

        /**
         * Sets the value in field {@code privilegeId}.
         *
         * List of Privileges supported
         *
         */
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }

        /**
         * Tenant information.
         *
         */
        public URI getTenant() {
            return this.tenant;
        }

        /**
         * Sets the value in field {@code tenant}.
         *
         * Tenant information.
         *
         */
        public void setTenant(URI tenant) {
            this.tenant = tenant;
        }

        /**
         * Whether the system has defined the roles.
         *
         */
        public boolean getSystem() {
            return this.system;
        }

        /**
         * Sets the value in field {@code system}.
         *
         * Whether the system has defined the roles.
         *
         */
        public void setSystem(boolean system) {
            this.system = system;
        }

        /**
         * Returns the VAPI {@link StructType} representing the Info
         * class.
         *
         * @return {@link StructType} representing the Info class
         */
        @Override
        public StructType _getType() {
            return RoleDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // The bag's entries come first and the static fields are written over them, so a
            // static value always wins over a bag entry of the same name. _setDynamicField keeps
            // such clashes out, but a struct passed to _newInstance may still carry static names.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} representation of this object.
         *
         * @param struct {@link StructValue} representing this object.
         */
        protected void _updateDataValue(StructValue struct) {
            // The keys are the wire names from RoleDefinitions.info, which can differ from the
            // Java names ("privilege_id" for privilegeId). Each key must match a field of that
            // type, since getField looks it up by name.
            struct.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            struct.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            struct.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            struct.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
            struct.setField("tenant", BindingsUtil.toDataValue(this.tenant, _getType().getField("tenant")));
            // system is a primitive, so it is always written, as false when never set. It can
            // never be left absent.
            struct.setField("system", BindingsUtil.toDataValue(this.system, _getType().getField("system")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // Validates a freshly built data value, so the check covers the current setter values
            // together with any dynamic fields.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares this object with the specified one.
         *
         * @param obj Object to compare
         * @return true if the specified objects are equal, otherwise false
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil on the same object. Replacing one
            // without the other breaks the rule that equal objects have equal hashes, which
            // hash-based collections rely on.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Creates and returns a hash code value for this object. The returned
         * hash code is based on field values. Two objects with equal fields
         * will have the same hash code.
         *
         * @return hash code value for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return string representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Tests if this structure has the name of the structure same as the
         * name of the passed parameter.
         *
         * @param clazz Class of structure
         * @return if the structure has the same type name.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Compares using the bag's name, not the static type. An instance made by _newInstance
            // therefore answers by the name of the struct it was given.
            return BindingsUtil.hasTypeNameOf(
                    this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts this structure to a structure of the requested type.
         *
         * @param clazz Class of the target structure
         * @return result of the conversion
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of a field that is unrecognized by this language
         * binding. If a static field with the same name as the specified
         * field name exists on the structure, then an exception is thrown.
         *
         * @param fieldName name of the field. This must not match the name of
         * any static field of the structure.
         * @param fieldValue value to be assigned to the field
         * @throws BindingsException if a field with the given name already
         * exists on the structure
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The check uses the wire names of the type, for example "privilege_id", not
            // "privilegeId". Without it, a dynamic entry under a static name would be overwritten
            // by _updateDataValue whenever the data value is built.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                        + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of a field that is unrecognized by this language
         * binding. If no dynamic field with the specified name exists on the
         * structure, then an exception is thrown.
         *
         * @param fieldName name of the field
         * @return value of the unknown field
         * @throws BindingsException if a field with the given name does not
         * exist on the structure
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Absence is reported by an exception, not by null. Check _getDynamicFieldNames()
            // first when a field may be missing.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of fields that are unrecognized by this language
         * binding library.
         *
         * @return names of dynamic fields of the structure
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Lists every name held in the bag without filtering. It holds only dynamic names as
            // long as entries came from the empty default bag and _setDynamicField.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI {@link StructType} representing this class.
         *
         * @return {@link StructType} representing this class
         */
        public static StructType _getClassType() {
            return RoleDefinitions.info;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // Reads the name stored in the bag. For an instance made by _newInstance this comes
            // from the given struct and need not equal _getCanonicalTypeName().
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the structure.
         *
         * @return canonical type name of the structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new instance of Info from a {@link
         * StructValue}
         *
         * @param struct StructValue
         * @return New instance of Info.
         */
        public static Info _newInstance(StructValue struct) {
            // Keeps the given struct itself as the bag, without copying it or checking its name.
            // Later changes to that struct show up in this instance's dynamic fields and canonical
            // name. Only null is rejected, by the constructor.
            return new Info(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(RoleDefinitions.info.getName());
        }

        /**
         * Builder class for {@link Info}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            /**
             * Holds the same fields as Info, without the bag. id, name, description, privilegeId
             * and system are required through the constructor, and tenant is the only optional
             * field.
             */
            private String id;
            private String name;
            private String description;
            private List<String> privilegeId;

            private URI tenant;
            private boolean system;

            /**
             * Constructs the Builder Instance with the required fields passed
             * in this constructor.
             *
             */
            public Builder(String id, String name, String description, List<String> privilegeId, boolean system) {
                // Arguments are stored as given, with no null checks. The list reference is kept,
                // not copied.
                this.id = id;
                this.name = name;
                this.description = description;
                this.privilegeId = privilegeId;
                this.system = system;
            }

            /**
             * Sets the value in field tenant.
             *
             */
            public Builder setTenant(URI tenant) {
                this.tenant = tenant;
                return this;
            }

            /**
             * Build the {@link Info} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built Info object
             */
            public Info build() {
                // Each call builds a new Info with a fresh empty bag, so one builder can produce
                // several instances. They all share the same privilegeId list object, so changing
                // that list changes every one of them.
                Info out = new Info();
                out.setId(this.id);
                out.setName(this.name);
                out.setDescription(this.description);
                out.setPrivilegeId(this.privilegeId);

                // tenant stays null unless setTenant was called.
                out.setTenant(this.tenant);
                out.setSystem(this.system);
                return out;
            }
        }
    }

    /**
     * Definition of @com.vmware.cis.authz.role resource.
     *
     * <p>Details required to create a role.</p>
     */
    final class CreateSpec
            implements Serializable, StaticStructure {

        /**
         * Fixed at 1, like Info's. Changing it makes previously serialized CreateSpec instances
         * unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Display name of the role
         *
         */
        private String name;

        /**
         * A short description of what roles is.
         *
         */
        private String description;

        /**
         * Privileges supported with this role.
         *
         */
        private List<String> privilegeId;

        /**
         * Tenant information.
         *
         */
        private URI tenant;

        /**
         * Storage bag for unknown fields.
         *
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize CreateSpec.
         *
         */
        public CreateSpec() {
            // Unlike Info, CreateSpec has no id and no system flag. It starts with an empty bag
            // named after RoleDefinitions.createSpec.
            this(createEmptyStructValue());
        }

        /**
         * Initialize CreateSpec.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // Null is rejected here because every bag access assumes a value.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Display name of the role
         *
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets the value in field {@code name}.
         *
         * Display name of the role
         *
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * A short description of what roles is.
         *
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets the value in field {@code description}.
         *
         * A short description of what roles is.
         *
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Privileges supported with this role.
         *
         */
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }

        /**
         * Sets the value in field {@code privilegeId}.
         *
         * Privileges supported with this role.
         *
         */
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }

        /**
         * Tenant information.
         *
         */
        public URI getTenant() {
            return this.tenant;
        }

        /**
         * Sets the value in field {@code tenant}.
         *
         * Tenant information.
         *
         */
        public void setTenant(URI tenant) {
            this.tenant = tenant;
        }

        /**
         * Returns the VAPI {@link StructType} representing the CreateSpec
         * class.
         *
         * @return {@link StructType} representing the CreateSpec class
         */
        @Override
        public StructType _getType() {
            return RoleDefinitions.createSpec;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // As in Info, static fields are written over the bag entries and take precedence on a
            // name clash.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} representation of this object.
         *
         * @param struct {@link StructValue} representing this object.
         */
        protected void _updateDataValue(StructValue struct) {
            // Only four keys are written. They must match the field names of
            // RoleDefinitions.createSpec, with "privilege_id" as the wire name of privilegeId.
            struct.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            struct.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            struct.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
            struct.setField("tenant", BindingsUtil.toDataValue(this.tenant, _getType().getField("tenant")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares this object with the specified one.
         *
         * @param obj Object to compare
         * @return true if the specified objects are equal, otherwise false
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Creates and returns a hash code value for this object. The returned
         * hash code is based on field values. Two objects with equal fields
         * will have the same hash code.
         *
         * @return hash code value for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return string representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Tests if this structure has the name of the structure same as the
         * name of the passed parameter.
         *
         * @param clazz Class of structure
         * @return if the structure has the same type name.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(
                    this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts this structure to a structure of the requested type.
         *
         * @param clazz Class of the target structure
         * @return result of the conversion
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of a field that is unrecognized by this language
         * binding. If a static field with the same name as the specified
         * field name exists on the structure, then an exception is thrown.
         *
         * @param fieldName name of the field. This must not match the name of
         * any static field of the structure.
         * @param fieldValue value to be assigned to the field
         * @throws BindingsException if a field with the given name already
         * exists on the structure
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Keeps dynamic names apart from the four static wire names, which _updateDataValue
            // would otherwise overwrite.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                        + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of a field that is unrecognized by this language
         * binding. If no dynamic field with the specified name exists on the
         * structure, then an exception is thrown.
         *
         * @param fieldName name of the field
         * @return value of the unknown field
         * @throws BindingsException if a field with the given name does not
         * exist on the structure
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of fields that are unrecognized by this language
         * binding library.
         *
         * @return names of dynamic fields of the structure
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI {@link StructType} representing this class.
         *
         * @return {@link StructType} representing this class
         */
        public static StructType _getClassType() {
            return RoleDefinitions.createSpec;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the structure.
         *
         * @return canonical type name of the structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new instance of CreateSpec from a {@link
         * StructValue}
         *
         * @param struct StructValue
         * @return New instance of CreateSpec.
         */
        public static CreateSpec _newInstance(StructValue struct) {
            // Stores the given struct as the bag without copying or renaming it, so its name
            // becomes this instance's canonical name.
            return new CreateSpec(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(RoleDefinitions.createSpec.getName());
        }

        /**
         * Builder class for {@link CreateSpec}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            private String name;
            private String description;
            private List<String> privilegeId;

            private URI tenant;

            /**
             * Constructs the Builder Instance with the required fields passed
             * in this constructor.
             *
             */
            public Builder(String name, String description, List<String> privilegeId) {
                // The three required fields are stored as given. The list reference is shared with
                // every CreateSpec built from this builder.
                this.name = name;
                this.description = description;
                this.privilegeId = privilegeId;
            }

            /**
             * Sets the value in field tenant.
             *
             */
            public Builder setTenant(URI tenant) {
                this.tenant = tenant;
                return this;
            }

            /**
             * Build the {@link CreateSpec} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built CreateSpec object
             */
            public CreateSpec build() {
                // A new CreateSpec with an empty bag is created per call. tenant remains null when
                // setTenant was never called.
                CreateSpec out = new CreateSpec();
                out.setName(this.name);
                out.setDescription(this.description);
                out.setPrivilegeId(this.privilegeId);

                out.setTenant(this.tenant);
                return out;
            }
        }
    }

    /**
     * Definition of @com.vmware.cis.authz.role resource.
     *
     * <p>Details required to update an existing role.</p>
     */
    final class UpdateSpec
            implements Serializable, StaticStructure {

        /**
         * Fixed at 1. Changing it makes previously serialized UpdateSpec instances unreadable.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Display name of the role
         *
         */
        private String name;

        /**
         * A short description of what roles is.
         *
         */
        private String description;

        /**
         * Privileges supported with this role.
         *
         */
        private List<String> privilegeId;

        /**
         * Storage bag for unknown fields.
         *
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize UpdateSpec.
         *
         */
        public UpdateSpec() {
            // UpdateSpec carries only name, description and privilegeId. There is no id, tenant or
            // system field, and the builder requires none of its fields.
            this(createEmptyStructValue());
        }

        /**
         * Initialize UpdateSpec.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // Rejected with IllegalArgumentException when null, since every accessor uses the bag.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Display name of the role
         *
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets the value in field {@code name}.
         *
         * Display name of the role
         *
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * A short description of what roles is.
         *
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets the value in field {@code description}.
         *
         * A short description of what roles is.
         *
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Privileges supported with this role.
         *
         */
        public List<String> getPrivilegeId() {
            return this.privilegeId;
        }

        /**
         * Sets the value in field {@code privilegeId}.
         *
         * Privileges supported with this role.
         *
         */
        public void setPrivilegeId(List<String> privilegeId) {
            this.privilegeId = privilegeId;
        }

        /**
         * Returns the VAPI {@link StructType} representing the UpdateSpec
         * class.
         *
         * @return {@link StructType} representing the UpdateSpec class
         */
        @Override
        public StructType _getType() {
            return RoleDefinitions.updateSpec;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // Same precedence as the other structures: static fields overwrite same-named bag
            // entries.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} representation of this object.
         *
         * @param struct {@link StructValue} representing this object.
         */
        protected void _updateDataValue(StructValue struct) {
            // Only these three keys are written, and each must exist in
            // RoleDefinitions.updateSpec. A null Java value is handed to toDataValue as it is.
            struct.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            struct.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            struct.setField("privilege_id", BindingsUtil.toDataValue(this.privilegeId, _getType().getField("privilege_id")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // Validation runs against the current field values. Whether an unset field is accepted
            // is decided by RoleDefinitions.updateSpec, not by this class.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares this object with the specified one.
         *
         * @param obj Object to compare
         * @return true if the specified objects are equal, otherwise false
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Creates and returns a hash code value for this object. The returned
         * hash code is based on field values. Two objects with equal fields
         * will have the same hash code.
         *
         * @return hash code value for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object.
         *
         * @return string representation of this object
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Tests if this structure has the name of the structure same as the
         * name of the passed parameter.
         *
         * @param clazz Class of structure
         * @return if the structure has the same type name.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(
                    this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts this structure to a structure of the requested type.
         *
         * @param clazz Class of the target structure
         * @return result of the conversion
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the value of a field that is unrecognized by this language
         * binding. If a static field with the same name as the specified
         * field name exists on the structure, then an exception is thrown.
         *
         * @param fieldName name of the field. This must not match the name of
         * any static field of the structure.
         * @param fieldValue value to be assigned to the field
         * @throws BindingsException if a field with the given name already
         * exists on the structure
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same guard as in Info: a dynamic entry under a static name would be replaced by the
            // static value when the data value is built.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name "
                        + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Gets the value of a field that is unrecognized by this language
         * binding. If no dynamic field with the specified name exists on the
         * structure, then an exception is thrown.
         *
         * @param fieldName name of the field
         * @return value of the unknown field
         * @throws BindingsException if a field with the given name does not
         * exist on the structure
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                        + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the names of fields that are unrecognized by this language
         * binding library.
         *
         * @return names of dynamic fields of the structure
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI {@link StructType} representing this class.
         *
         * @return {@link StructType} representing this class
         */
        public static StructType _getClassType() {
            return RoleDefinitions.updateSpec;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the structure.
         *
         * @return canonical type name of the structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new instance of UpdateSpec from a {@link
         * StructValue}
         *
         * @param struct StructValue
         * @return New instance of UpdateSpec.
         */
        public static UpdateSpec _newInstance(StructValue struct) {
            // No copy is made; the given struct becomes the bag, and its name becomes the
            // canonical name.
            return new UpdateSpec(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(RoleDefinitions.updateSpec.getName());
        }

        /**
         * Builder class for {@link UpdateSpec}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            /**
             * The builder has no constructor arguments. Every field starts null and is set through
             * a fluent setter that returns this builder for chaining.
             */
            private String name;
            private String description;
            private List<String> privilegeId;

            /**
             * Sets the value in field name.
             *
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * Sets the value in field description.
             *
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Sets the value in field privilegeId.
             *
             */
            public Builder setPrivilegeId(List<String> privilegeId) {
                // Keeps the list reference, so the built UpdateSpec shares the same list.
                this.privilegeId = privilegeId;
                return this;
            }

            /**
             * Build the {@link UpdateSpec} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built UpdateSpec object
             */
            public UpdateSpec build() {
                // Copies whatever was set, including nulls, into a new UpdateSpec with an empty
                // bag. Fields never set stay null in the result.
                UpdateSpec out = new UpdateSpec();
                out.setName(this.name);
                out.setDescription(this.description);
                out.setPrivilegeId(this.privilegeId);

                return out;
            }
        }
    }
}
