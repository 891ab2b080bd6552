// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

/**
 * A Java enum; on the wire, the name of its constant. The type name is accepted and not used by
 * this stand-in.
 */
public final class EnumType implements Type {

    private final Class<? extends Enum<?>> enumClass;

    public EnumType(String unusedName, Class<? extends Enum<?>> enumClass) {
        this.enumClass = enumClass;
    }

    public Class<? extends Enum<?>> getEnumClass() {
        return enumClass;
    }
}
