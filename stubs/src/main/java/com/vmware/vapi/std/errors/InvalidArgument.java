// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.std.errors;

/**
 * A standard error; its structure type is {@link StructDefinitions}.
 */
public class InvalidArgument extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidArgument(String message) {
        super(message);
    }
}
