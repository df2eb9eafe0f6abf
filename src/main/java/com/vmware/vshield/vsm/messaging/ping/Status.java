/*
 * The outcome of a ping: SUCCESS when the client replied, FAILURE otherwise.
 */
package com.vmware.vshield.vsm.messaging.ping;

public enum Status {
	
	SUCCESS,
	FAILURE

}
