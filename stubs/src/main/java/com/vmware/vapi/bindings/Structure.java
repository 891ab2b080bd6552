// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings;

import com.vmware.vapi.data.StructValue;

/**
 * A Java binding of a structure.
 */
public interface Structure {

    /**
     * @return the structure as a value on the wire
     */
    StructValue _getDataValue();
}
