// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.core;

public final class MethodDefinition {

    private MethodDefinition() {
    }

    /**
     * Whether an operation is also offered as a task; this stand-in knows only NONE.
     */
    public enum TaskSupport {
        NONE
    }
}
