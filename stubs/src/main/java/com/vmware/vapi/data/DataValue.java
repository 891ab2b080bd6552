// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.data;

/**
 * A value on the wire: a structure, string, boolean, list, optional or void value.
 */
public interface DataValue {
}
