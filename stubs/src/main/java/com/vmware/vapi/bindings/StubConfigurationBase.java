// Stand-in for the outside vAPI runtime, written for this project.
package com.vmware.vapi.bindings;

/**
 * The configuration of a client stub; this stand-in has nothing to configure.
 */
public class StubConfigurationBase {
}
