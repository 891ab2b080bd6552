// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the server skeleton that calls the annotated provider interface.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderFor {
    Class<?> value();
}
