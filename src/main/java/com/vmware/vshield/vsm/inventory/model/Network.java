/*
 * Network entity whose only addition is a set of host ids.
 */
package com.vmware.vshield.vsm.inventory.model;

import java.util.Set;

/**
 * A network
 */
public interface Network extends ManagedEntity {
	Set<String> getHostIds();

}
