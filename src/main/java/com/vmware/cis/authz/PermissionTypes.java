package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Data structures exchanged by the permission operations. Info is the full permission record;
 * CreateSpec, UpdateSpec and QuerySpec carry the inputs for create, update and query.
 */
public interface PermissionTypes {

    /**
     * Definition of @com.vmware.cis.authz.permission resource.
     *
     * <p>This is a definition of complex types for representing permission
     * information.</p>
     */
    final class Info
            implements Serializable, StaticStructure {

        /**
         * Changing this value makes Info objects serialized with the old value fail to
         * deserialize, with InvalidClassException.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Unique identifier of the permission.
         *
         */
        private String id;

        /**
         * Identifier of the resource the permission is on.
         *
         */
        private DynamicID resourceId;

        /**
         * The user or group that holds the roles.
         *
         */
        private Principal principal;

        /**
         * Roles granted to the principal on the resource.
         *
         */
        private List<String> roleId;

        /**
         * Whether the permission also applies below the resource.
         *
         */
        private boolean propagate;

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
            // Each Info gets its own new bag, so unknown fields set on one Info never appear on
            // another. The typed fields start as null and false.
            this(createEmptyStructValue());
        }

        /**
         * Initialize Info.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Commons Lang throws IllegalArgumentException on null here, so every Info always has
            // a bag. _getDataValue, toString and the dynamic field methods use it without a null
            // check.
            Validate.notNull(__dynamicStructureFields);
            // The bag is kept by reference, not copied. Whoever passed it in and this Info share
            // it, and fields set on it through either are seen by both.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Unique identifier of the permission.
         *
         */
        public String getId() {
            return this.id;
        }

        /**
         * Sets the value in field {@code id}.
         *
         * Unique identifier of the permission.
         *
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Identifier of the resource the permission is on.
         *
         */
        public DynamicID getResourceId() {
            return this.resourceId;
        }

        /**
         * Sets the value in field {@code resourceId}.
         *
         * Identifier of the resource the permission is on.
         *
         */
        public void setResourceId(DynamicID resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * The user or group that holds the roles.
         *
         */
        public Principal getPrincipal() {
            return this.principal;
        }

        /**
         * Sets the value in field {@code principal}.
         *
         * The user or group that holds the roles.
         *
         */
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }

        /**
         * Roles granted to the principal on the resource.
         *
         */
        public List<String> getRoleId() {
            // This is the stored list itself, not a copy. Changes made to it by a caller show up
            // in later _getDataValue results.
            return this.roleId;
        }

        /**
         * Sets the value in field {@code roleId}.
         *
         * Roles granted to the principal on the resource.
         *
         */
        public void setRoleId(List<String> roleId) {
            // Only the reference is stored, and null is accepted. Nothing is checked until
            // _validate.
            this.roleId = roleId;
        }

        /**
         * Whether the permission also applies below the resource.
         *
         */
        public boolean getPropagate() {
            return this.propagate;
        }

        /**
         * Sets the value in field {@code propagate}.
         *
         * Whether the permission also applies below the resource.
         *
         */
        public void setPropagate(boolean propagate) {
            // The field is primitive, so an Info always serializes propagate as true or false and
            // cannot leave it unset. It starts as false.
            this.propagate = propagate;
        }

        /**
         * Returns the VAPI {@link StructType} representing the Info
         * class.
         *
         * @return {@link StructType} representing the Info class
         */
        @Override
        public StructType _getType() {
            // This is the same StructType as _getClassType. The keys written in _updateDataValue
            // are looked up in it.
            return PermissionDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // Serialization starts from a copy of the bag, so the bag itself never receives the
            // typed fields. Each call returns a new StructValue that the caller may change without
            // affecting this Info.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Typed fields are written after the copy, so they win. If the bag holds a key with a
            // static field's name, which can happen when it came in through _newInstance, the
            // typed value replaces it in the result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} representation of this object.
         *
         * @param struct {@link StructValue} representing this object.
         */
        protected void _updateDataValue(StructValue struct) {
            // Each key must match a field name declared in PermissionDefinitions.info, because the
            // same string is both the StructValue key and the type lookup. Renaming one side
            // without the other breaks the pairing. Null fields are handed to
            // BindingsUtil.toDataValue unchanged.
            struct.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            struct.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            struct.setField("principal", BindingsUtil.toDataValue(this.principal, _getType().getField("principal")));
            struct.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            struct.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // Setters and builders do no checking, so an Info with null fields can exist until
            // this runs. This is the only check against the declared type, and it builds a fresh
            // data value on every call.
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
            // Equality and hashCode both go through BindingsUtil, which keeps them consistent with
            // each other. Override both or neither.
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
            // The check uses the bag's name, not _getType(), so it follows the struct given to
            // _newInstance.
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
            // Static names are refused because _getDataValue overwrites them with the typed values
            // after copying the bag, so such an entry would never reach the result.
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
            // Only the bag is searched. A static name such as "id" throws unless the bag itself
            // holds that key.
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
            // These are the bag's own names. _getDataValue never adds to the bag, so the names
            // come only from _setDynamicField or from the struct given to _newInstance.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the VAPI {@link StructType} representing this class.
         *
         * @return {@link StructType} representing this class
         */
        public static StructType _getClassType() {
            return PermissionDefinitions.info;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // This reads the bag's name rather than the type's. It equals _getCanonicalTypeName
            // for an Info made by the public constructor, but for one made by _newInstance it is
            // whatever name the given struct carries.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical type name of the structure.
         *
         * @return canonical type name of the structure
         */
        public static String _getCanonicalTypeName() {
            // This is the static counterpart of _getCanonicalName and is always the name of
            // PermissionDefinitions.info.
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
            // The struct becomes the bag as it is; none of its values are read into the typed
            // fields. The id, resourceId, principal and roleId fields stay null and propagate
            // stays false until a setter runs. Later _setDynamicField calls change the passed
            // struct itself.
            return new Info(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            // The bag is named after the type so that _getCanonicalName and _hasTypeNameOf agree
            // with _getCanonicalTypeName for a default-built Info.
            return new StructValue(PermissionDefinitions.info.getName());
        }

        /**
         * Builder class for {@link Info}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            private String id;
            private DynamicID resourceId;
            private Principal principal;
            private List<String> roleId;
            private boolean propagate;

            /**
             * Constructs the Builder Instance with the required fields passed
             * in this constructor.
             *
             */
            public Builder(String id, DynamicID resourceId, Principal principal, List<String> roleId, boolean propagate) {
                // All five fields are constructor arguments and there are no fluent setters, so
                // every field is fixed when the Builder is made. None is checked for null.
                this.id = id;
                this.resourceId = resourceId;
                this.principal = principal;
                this.roleId = roleId;
                this.propagate = propagate;
            }

            /**
             * Build the {@link Info} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built Info object
             */
            public Info build() {
                // Each call makes a new Info with its own empty bag, so the Builder can be reused.
                // Every Info built from it shares the same roleId list reference.
                Info out = new Info();
                out.setId(this.id);
                out.setResourceId(this.resourceId);
                out.setPrincipal(this.principal);
                out.setRoleId(this.roleId);
                out.setPropagate(this.propagate);
                return out;
            }
        }
    }

    /**
     * Definition of @com.vmware.cis.authz.permission resource.
     *
     * <p>Details required to create a permission.</p>
     */
    final class CreateSpec
            implements Serializable, StaticStructure {

        /**
         * CreateSpec carries the Info fields except id. Changing this value breaks deserialization
         * of CreateSpec objects serialized with the old value.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Identifier of the resource the permission is on.
         *
         */
        private DynamicID resourceId;

        /**
         * The user or group that holds the roles.
         *
         */
        private Principal principal;

        /**
         * Roles granted to the principal on the resource.
         *
         */
        private List<String> roleId;

        /**
         * Whether the permission also applies below the resource.
         *
         */
        private boolean propagate;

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
            // Each CreateSpec gets its own bag, named after PermissionDefinitions.createSpec.
            this(createEmptyStructValue());
        }

        /**
         * Initialize CreateSpec.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // A null bag is rejected with IllegalArgumentException, and the other members rely on
            // this.
            Validate.notNull(__dynamicStructureFields);
            // The struct is shared, not copied, exactly as in Info.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Identifier of the resource the permission is on.
         *
         */
        public DynamicID getResourceId() {
            return this.resourceId;
        }

        /**
         * Sets the value in field {@code resourceId}.
         *
         * Identifier of the resource the permission is on.
         *
         */
        public void setResourceId(DynamicID resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * The user or group that holds the roles.
         *
         */
        public Principal getPrincipal() {
            return this.principal;
        }

        /**
         * Sets the value in field {@code principal}.
         *
         * The user or group that holds the roles.
         *
         */
        public void setPrincipal(Principal principal) {
            this.principal = principal;
        }

        /**
         * Roles granted to the principal on the resource.
         *
         */
        public List<String> getRoleId() {
            // This returns the stored list, so later changes by a caller reach the serialized
            // form.
            return this.roleId;
        }

        /**
         * Sets the value in field {@code roleId}.
         *
         * Roles granted to the principal on the resource.
         *
         */
        public void setRoleId(List<String> roleId) {
            // Only the reference is stored, and null is accepted until _validate.
            this.roleId = roleId;
        }

        /**
         * Whether the permission also applies below the resource.
         *
         */
        public boolean getPropagate() {
            return this.propagate;
        }

        /**
         * Sets the value in field {@code propagate}.
         *
         * Whether the permission also applies below the resource.
         *
         */
        public void setPropagate(boolean propagate) {
            // The field is primitive and starts as false, so a CreateSpec whose propagate was
            // never set serializes false.
            this.propagate = propagate;
        }

        /**
         * Returns the VAPI {@link StructType} representing the CreateSpec
         * class.
         *
         * @return {@link StructType} representing the CreateSpec class
         */
        @Override
        public StructType _getType() {
            return PermissionDefinitions.createSpec;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // The bag is copied first so it stays free of typed fields, and each call yields an
            // independent StructValue.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Typed values are written after the copy, so they overwrite any same-named key in the
            // bag.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update a given {@link StructValue} representation of this object.
         *
         * @param struct {@link StructValue} representing this object.
         */
        protected void _updateDataValue(StructValue struct) {
            // Unlike Info, no "id" key is written here. The keys must match the fields of
            // PermissionDefinitions.createSpec.
            struct.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            struct.setField("principal", BindingsUtil.toDataValue(this.principal, _getType().getField("principal")));
            struct.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            struct.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // This is the only type check, run on a freshly built data value.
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
            // Static names are refused because _getDataValue would overwrite them.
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
            // Only the bag is searched, so static field names throw unless the bag holds them.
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
            return PermissionDefinitions.createSpec;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // This is the bag's name, which may differ from _getCanonicalTypeName for a spec made
            // by _newInstance.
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
            // The struct becomes the bag; the typed fields stay null and false until set.
            return new CreateSpec(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(PermissionDefinitions.createSpec.getName());
        }

        /**
         * Builder class for {@link CreateSpec}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            private DynamicID resourceId;
            private Principal principal;
            private List<String> roleId;
            private boolean propagate;

            /**
             * Constructs the Builder Instance with the required fields passed
             * in this constructor.
             *
             */
            public Builder(DynamicID resourceId, Principal principal, List<String> roleId, boolean propagate) {
                // All four fields are required by the constructor and none is checked for null.
                this.resourceId = resourceId;
                this.principal = principal;
                this.roleId = roleId;
                this.propagate = propagate;
            }

            /**
             * Build the {@link CreateSpec} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built CreateSpec object
             */
            public CreateSpec build() {
                // Each call makes a new CreateSpec with a fresh bag, and the roleId list is shared
                // between the results.
                CreateSpec out = new CreateSpec();
                out.setResourceId(this.resourceId);
                out.setPrincipal(this.principal);
                out.setRoleId(this.roleId);
                out.setPropagate(this.propagate);
                return out;
            }
        }
    }

    /**
     * Definition of @com.vmware.cis.authz.permission resource.
     *
     * <p>Details required to update an existing permission.</p>
     */
    final class UpdateSpec
            implements Serializable, StaticStructure {

        /**
         * UpdateSpec holds only roleId and propagate. Changing this value breaks deserialization
         * of UpdateSpec objects serialized with the old value.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Roles granted to the principal on the resource.
         *
         */
        private List<String> roleId;

        /**
         * Whether the permission also applies below the resource.
         *
         */
        private Boolean propagate;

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
            // Each UpdateSpec gets its own bag, named after PermissionDefinitions.updateSpec.
            this(createEmptyStructValue());
        }

        /**
         * Initialize UpdateSpec.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected UpdateSpec(StructValue __dynamicStructureFields) {
            // A null bag is rejected with IllegalArgumentException.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Roles granted to the principal on the resource.
         *
         */
        public List<String> getRoleId() {
            return this.roleId;
        }

        /**
         * Sets the value in field {@code roleId}.
         *
         * Roles granted to the principal on the resource.
         *
         */
        public void setRoleId(List<String> roleId) {
            // Only the reference is stored, so null and later changes to the caller's list both
            // carry through to the data value.
            this.roleId = roleId;
        }

        /**
         * Whether the permission also applies below the resource.
         *
         */
        public Boolean getPropagate() {
            // This is a Boolean object, so null can be returned, unlike the primitive propagate of
            // Info and CreateSpec.
            return this.propagate;
        }

        /**
         * Sets the value in field {@code propagate}.
         *
         * Whether the permission also applies below the resource.
         *
         */
        public void setPropagate(Boolean propagate) {
            // Null is accepted and is passed as null to BindingsUtil.toDataValue when serializing.
            this.propagate = propagate;
        }

        /**
         * Returns the VAPI {@link StructType} representing the UpdateSpec
         * class.
         *
         * @return {@link StructType} representing the UpdateSpec class
         */
        @Override
        public StructType _getType() {
            return PermissionDefinitions.updateSpec;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // The copy keeps the bag unchanged and gives each caller an independent StructValue.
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
            // Both keys are written on every call, including when the field is null. The keys must
            // match PermissionDefinitions.updateSpec.
            struct.setField("role_id", BindingsUtil.toDataValue(this.roleId, _getType().getField("role_id")));
            struct.setField("propagate", BindingsUtil.toDataValue(this.propagate, _getType().getField("propagate")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // This is the only check, against the updateSpec type, on a freshly built data value.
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
            // Static names are refused because _updateDataValue overwrites them after the bag is
            // copied.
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
            // Only the bag is searched.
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
            return PermissionDefinitions.updateSpec;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // This is the bag's name, which follows the struct given to _newInstance.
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
            // The struct becomes the bag; roleId and propagate stay null until set.
            return new UpdateSpec(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(PermissionDefinitions.updateSpec.getName());
        }

        /**
         * Builder class for {@link UpdateSpec}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            private List<String> roleId;
            private Boolean propagate;

            /**
             * Sets the value in field roleId.
             *
             */
            public Builder setRoleId(List<String> roleId) {
                // This Builder has no required fields, and this setter returns the Builder for
                // chaining. A field never set stays null in the built UpdateSpec.
                this.roleId = roleId;
                return this;
            }

            /**
             * Sets the value in field propagate.
             *
             */
            public Builder setPropagate(Boolean propagate) {
                // Null is allowed here and is copied as is into the built UpdateSpec.
                this.propagate = propagate;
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
                // Each call makes a new UpdateSpec with a fresh bag, and the roleId list is shared
                // between the results.
                UpdateSpec out = new UpdateSpec();
                out.setRoleId(this.roleId);
                out.setPropagate(this.propagate);
                return out;
            }
        }
    }

    /**
     * Definition of @com.vmware.cis.authz.permission resource.
     *
     * <p>Details required to query the permissions on a resource.</p>
     */
    final class QuerySpec
            implements Serializable, StaticStructure {

        /**
         * QuerySpec holds a resource and the inheritance flag. Changing this value breaks
         * deserialization of QuerySpec objects serialized with the old value.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Identifier of the resource the permission is on.
         *
         */
        private DynamicID resourceId;

        /**
         * Whether inherited permissions are asked for too.
         *
         */
        private boolean inheritance;

        /**
         * Storage bag for unknown fields.
         *
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize QuerySpec.
         *
         */
        public QuerySpec() {
            // Each QuerySpec gets its own bag, named after PermissionDefinitions.querySpec.
            this(createEmptyStructValue());
        }

        /**
         * Initialize QuerySpec.
         *
         * @param __dynamicStructureFields Storage bag for unknown fields
         *
         */
        protected QuerySpec(StructValue __dynamicStructureFields) {
            // A null bag is rejected with IllegalArgumentException.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Identifier of the resource the permission is on.
         *
         */
        public DynamicID getResourceId() {
            return this.resourceId;
        }

        /**
         * Sets the value in field {@code resourceId}.
         *
         * Identifier of the resource the permission is on.
         *
         */
        public void setResourceId(DynamicID resourceId) {
            // Null is accepted and is checked only by _validate.
            this.resourceId = resourceId;
        }

        /**
         * Whether inherited permissions are asked for too.
         *
         */
        public boolean getInheritance() {
            return this.inheritance;
        }

        /**
         * Sets the value in field {@code inheritance}.
         *
         * Whether inherited permissions are asked for too.
         *
         */
        public void setInheritance(boolean inheritance) {
            // The field is primitive and starts as false, so a QuerySpec that never sets it
            // serializes false.
            this.inheritance = inheritance;
        }

        /**
         * Returns the VAPI {@link StructType} representing the QuerySpec
         * class.
         *
         * @return {@link StructType} representing the QuerySpec class
         */
        @Override
        public StructType _getType() {
            return PermissionDefinitions.querySpec;
        }

        /**
         * Returns the {@link StructValue} representation of this object.
         *
         * @return {@link StructValue} representing this object.
         */
        @Override
        public StructValue _getDataValue() {
            // The copy keeps the bag unchanged, and typed values then overwrite any same-named
            // keys.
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
            // The keys must match the fields declared in PermissionDefinitions.querySpec.
            struct.setField("resource_id", BindingsUtil.toDataValue(this.resourceId, _getType().getField("resource_id")));
            struct.setField("inheritance", BindingsUtil.toDataValue(this.inheritance, _getType().getField("inheritance")));
        }

        /**
         * Validates this structure against its type.
         */
        @Override
        public void _validate() {
            // This is the only check, on a freshly built data value.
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
            // Static names are refused because _updateDataValue would overwrite them.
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
            // Only the bag is searched.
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
            return PermissionDefinitions.querySpec;
        }

        /**
         * Returns the canonical name of the structure.
         *
         * @return canonical name of the structure
         */
        @Override
        public String _getCanonicalName() {
            // This is the bag's name, which may differ from _getCanonicalTypeName after
            // _newInstance.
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
         * Creates a new instance of QuerySpec from a {@link
         * StructValue}
         *
         * @param struct StructValue
         * @return New instance of QuerySpec.
         */
        public static QuerySpec _newInstance(StructValue struct) {
            // The struct becomes the bag; resourceId stays null and inheritance stays false until
            // set.
            return new QuerySpec(struct);
        }

        /**
         * Creates a new empty {@link StructValue} representing this class.
         *
         * @return {@link StructValue} representing this class
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(PermissionDefinitions.querySpec.getName());
        }

        /**
         * Builder class for {@link QuerySpec}
         *
         * This class provides setter method in a fluent fashion for fields
         * that need to be set.
         */
        public final static class Builder {

            private DynamicID resourceId;
            private boolean inheritance;

            /**
             * Constructs the Builder Instance with the required fields passed
             * in this constructor.
             *
             */
            public Builder(DynamicID resourceId, boolean inheritance) {
                // Both fields are required by the constructor, and resourceId is not checked for
                // null.
                this.resourceId = resourceId;
                this.inheritance = inheritance;
            }

            /**
             * Build the {@link QuerySpec} from the
             * values added to the Builder instance, before calling this
             * method.
             *
             * @return the built QuerySpec object
             */
            public QuerySpec build() {
                // Each call makes a new QuerySpec with its own empty bag, so the Builder can be
                // reused.
                QuerySpec out = new QuerySpec();
                out.setResourceId(this.resourceId);
                out.setInheritance(this.inheritance);
                return out;
            }
        }
    }
}
