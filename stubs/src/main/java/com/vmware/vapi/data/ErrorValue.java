// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

/**
 * A structure value that names a standard error; it carries the error's message.
 */
public class ErrorValue extends StructValue {

    public ErrorValue(String name) {
        super(name);
    }
}
