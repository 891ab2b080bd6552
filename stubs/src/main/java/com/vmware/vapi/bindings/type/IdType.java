// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

/**
 * The identifier of a resource; a string on the wire. The resource type is accepted and not used
 * by this stand-in.
 */
public final class IdType implements Type {

    public IdType(String unusedResourceType) {
    }
}
