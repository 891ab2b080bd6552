// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

/**
 * The type of a value on the wire.
 */
public interface Type {

    /**
     * @return the type itself; a {@link TypeReference} answers the type it resolves to
     */
    default Type resolved() {
        return this;
    }
}
