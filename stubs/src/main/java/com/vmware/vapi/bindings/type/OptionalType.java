// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

public final class OptionalType implements Type {

    private final Type elementType;

    public OptionalType(Type elementType) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
