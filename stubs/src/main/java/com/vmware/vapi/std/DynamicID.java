// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Objects;

/**
 * The identifier of a resource of any type: the resource type and the resource's id.
 */
public final class DynamicID implements Structure {

    private String type;
    private String id;

    public DynamicID() {
    }

    public DynamicID(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue value = new StructValue(StructDefinitions.dynamicID.getName());
        value.setField("type", BindingsUtil.toDataValue(type, StructDefinitions.dynamicID.getField("type")));
        value.setField("id", BindingsUtil.toDataValue(id, StructDefinitions.dynamicID.getField("id")));
        return value;
    }

    /**
     * Fields that this structure does not declare are not kept.
     */
    public static DynamicID _newInstance(StructValue unusedDynamicFields) {
        return new DynamicID();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DynamicID
                && Objects.equals(type, ((DynamicID) obj).type)
                && Objects.equals(id, ((DynamicID) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id);
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }
}
