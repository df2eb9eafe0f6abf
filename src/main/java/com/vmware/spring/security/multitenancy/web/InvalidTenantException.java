package com.vmware.spring.security.multitenancy.web;

/**
 * Thrown when a request names no tenant or a tenant that does not exist.
 */
public class InvalidTenantException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidTenantException(String message) {
		super(message);
	}
}
