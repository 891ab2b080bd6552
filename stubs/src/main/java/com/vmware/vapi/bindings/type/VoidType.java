// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.type;

public final class VoidType implements Type {
}
