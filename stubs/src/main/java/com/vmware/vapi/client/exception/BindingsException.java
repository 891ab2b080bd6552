// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.client.exception;

/**
 * A value that the bindings cannot convert, or an error result that the operation does not
 * declare.
 */
public class BindingsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BindingsException(String message) {
        super(message);
    }
}
