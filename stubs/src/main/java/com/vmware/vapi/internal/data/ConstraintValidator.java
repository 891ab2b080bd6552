// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.data;

import com.vmware.vapi.data.StructValue;

/**
 * A rule between the fields of one structure.
 */
public interface ConstraintValidator {

    /**
     * @throws com.vmware.vapi.std.errors.InvalidArgument when the structure breaks the rule
     */
    void validate(StructValue value);
}
