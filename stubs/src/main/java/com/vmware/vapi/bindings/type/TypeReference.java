// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

/**
 * A type that is looked up only when it is used, so that definitions may refer to each other
 * whatever their order of initialization.
 */
public abstract class TypeReference<T extends Type> implements Type {

    public abstract T resolve();

    @Override
    public Type resolved() {
        return resolve().resolved();
    }
}
