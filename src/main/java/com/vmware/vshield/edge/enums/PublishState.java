package com.vmware.vshield.edge.enums;

/**
 * Represents the state of publishing the Edge configuration to the Edge VM, indicating the level of progress.
 * The startup operation starts with a configuration having state PERSISTED. 
 * Once the configuration is propagated to the Edge VM, the configuration is marked as APPLIED. 
 * In case of errors during communication with Edge VM, the configuration can be marked as FAILED.
 */
public enum PublishState
{
	/**
	 * compareTo() follows declaration order, so it ranks FAILED after APPLIED. This order does not
	 * reflect progress.
	 */
	PERSISTED,//indicates that the configuration has been persisted to DB, but sending to Edge VM is pending. 
	          //Also used when a configuration update API resets a FAILED state to PERSISTED.
	APPLIED,  //indicates that the configuration has been successfully applied on the Edge VM.
	FAILED,   //indicates that the configuration update has failed. This state is related not only to operations
			  //involving Edge VM, but also to other internal operations like persistence, etc.
}
