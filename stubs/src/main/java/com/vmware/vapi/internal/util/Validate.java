// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.internal.util;

/**
 * Argument checks; hands on to commons-lang.
 */
public final class Validate {

    private Validate() {
    }

    /**
     * @throws IllegalArgumentException when the object is null
     */
    public static void notNull(Object object) {
        org.apache.commons.lang.Validate.notNull(object);
    }
}
