package com.vmware.cis.authz;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Definition of principal structure.
 *
 * <p>A user or a group to which roles are granted: type says which, and
 * user_name or group_name names it.</p>
 */
public final class Principal
        implements Serializable, StaticStructure {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Kind of a principal: a user or a group.
     */
    public enum Type {
        USER,
        GROUP
    }

    /**
     * Whether the principal is a user or a group.
     *
     */
    private Type type;

    /**
     * Name of the user; set only when type is USER.
     *
     */
    private String userName;

    /**
     * Name of the group; set only when type is GROUP.
     *
     */
    private String groupName;

    /**
     * Storage bag for unknown fields.
     *
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Initialize Principal.
     *
     */
    public Principal() {
        this(createEmptyStructValue());
    }

    /**
     * Initialize Principal.
     *
     * @param __dynamicStructureFields Storage bag for unknown fields
     *
     */
    protected Principal(StructValue __dynamicStructureFields) {
        // Every other method dereferences the bag, so a null is rejected here with
        // IllegalArgumentException instead of failing later.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Whether the principal is a user or a group.
     *
     */
    public Type getType() {
        return this.type;
    }

    /**
     * Sets the value in field {@code type}.
     *
     * Whether the principal is a user or a group.
     *
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Name of the user; set only when type is USER.
     *
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * Sets the value in field {@code userName}.
     *
     * Name of the user; set only when type is USER.
     *
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Name of the group; set only when type is GROUP.
     *
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Sets the value in field {@code groupName}.
     *
     * Name of the group; set only when type is GROUP.
     *
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the VAPI {@link StructType} representing the Principal
     * class.
     *
     * @return {@link StructType} representing the Principal class
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.principal;
    }

    /**
     * Returns the {@link StructValue} representation of this object.
     *
     * @return {@link StructValue} representing this object.
     */
    @Override
    public StructValue _getDataValue() {
        // The bag is copied before the static fields are written, so type, user_name and
        // group_name never land in the bag, where _getDynamicFieldNames would then report them.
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
        // These names must match the fields of StructDefinitions.principal, because getField looks
        // them up by name. Null Java fields are passed to the conversion as they are.
        struct.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        struct.setField("user_name", BindingsUtil.toDataValue(this.userName, _getType().getField("user_name")));
        struct.setField("group_name", BindingsUtil.toDataValue(this.groupName, _getType().getField("group_name")));
    }

    /**
     * Validates this structure against its type.
     */
    @Override
    public void _validate() {
        // This checks the current setter values together with any dynamic fields. The setters and
        // the Builder accept any combination of type and names, so only this call checks the
        // result against the struct type.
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
        // Equality and hashCode both come from BindingsUtil. Change them together, or hash-based
        // collections will break.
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
        // Like _getCanonicalName, this compares against the bag's name rather than the class.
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
        // Static field names are refused because _updateDataValue writes those names over the
        // copied bag, so a dynamic value stored under such a name would be lost in _getDataValue.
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
        return StructDefinitions.principal;
    }

    /**
     * Returns the canonical name of the structure.
     *
     * @return canonical name of the structure
     */
    @Override
    public String _getCanonicalName() {
        // This is read from the bag, not the class, so an instance made by _newInstance reports
        // its struct's name, which can differ from _getCanonicalTypeName.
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
     * Creates a new instance of Principal from a {@link
     * StructValue}
     *
     * @param struct StructValue
     * @return New instance of Principal.
     */
    public static Principal _newInstance(StructValue struct) {
        // The given struct itself becomes the bag of unknown fields and is not copied, so later
        // dynamic-field changes are written into it. type, userName and groupName are not read
        // from it and start out null.
        return new Principal(struct);
    }

    /**
     * Creates a new empty {@link StructValue} representing this class.
     *
     * @return {@link StructValue} representing this class
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.principal.getName());
    }

    /**
     * Builder class for {@link Principal}
     *
     * This class provides setter method in a fluent fashion for fields
     * that need to be set.
     */
    public final static class Builder {

        private Type type;

        private String userName;
        private String groupName;

        /**
         * Constructs the Builder Instance with the required fields passed
         * in this constructor.
         *
         */
        public Builder(Type type) {
            // Type is the only value the Builder requires, but a null is stored here without a
            // check.
            this.type = type;
        }

        /**
         * Sets the value in field userName.
         *
         */
        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Sets the value in field groupName.
         *
         */
        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        /**
         * Build the {@link Principal} from the
         * values added to the Builder instance, before calling this
         * method.
         *
         * @return the built Principal object
         */
        public Principal build() {
            // Each call makes a new Principal with its own empty bag, so one Builder can produce
            // several independent instances.
            Principal out = new Principal();
            out.setType(this.type);

            out.setUserName(this.userName);
            out.setGroupName(this.groupName);
            return out;
        }
    }
}
