// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings;

/**
 * Marks the interfaces of a service, on the client and on the provider side.
 */
public interface Service {
}
