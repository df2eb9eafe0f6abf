package com.vmware.vshield.vsm.nwfabric.model;

/**
 * {@link Operation} enum defines different preparation operations can be done on resource.
 *         
 */
public enum Operation {

		/**
		 * Has no sync constant, unlike NetworkFabricOperations.
		 */
		ADD, REMOVE, MODIFY;
	}
