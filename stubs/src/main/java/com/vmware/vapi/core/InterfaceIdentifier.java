// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

public final class InterfaceIdentifier {

    private final String name;

    public InterfaceIdentifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
