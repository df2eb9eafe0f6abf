package com.vmware.vcloud.api.framework.idempotent;

/**
 * Thrown to indicate that an unique constraint has been violated 
 * but the idempotent entity record has not been found. 
 */
public class IdempotentInsertException extends RuntimeException {

	/**
	 * Raised when an idempotent key collides but no store record matches it.
	 */
	private static final long serialVersionUID = 1L;

}
