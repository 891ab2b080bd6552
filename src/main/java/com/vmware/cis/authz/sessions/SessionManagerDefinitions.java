/*
 * Builds the static input and output type descriptors for the three session_manager operations:
 * create, delete and keep_alive. Each input is a struct named operation-input with no fields,
 * built by its own private initializer. The output is a string for create and void for the other
 * two.
 */
package com.vmware.cis.authz.sessions;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static type descriptors of the session_manager operations. None takes a parameter: the session
 * they act on travels in the caller's execution context.
 */
public class SessionManagerDefinitions {

    /**
     * Static fields are set in textual order, but each initializer uses only its own local values,
     * so that order does not matter here.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create answers with the identifier of the new session.
     */
    public static final Type __createOutput = new StringType();

    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * delete and keep_alive answer with nothing.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final StructType __keepAliveInput = __keepAliveInputInit();
    public static final Type __keepAliveOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // The empty map gives the struct no fields, so the operation takes no arguments.
        Map<String, Type> fields = new HashMap<String,Type>();
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    /**
     * Built the same way as the create input, but as a separate instance, so the three descriptors
     * share no objects.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }

    private static StructType __keepAliveInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String,Type>();
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null);
    }
}
