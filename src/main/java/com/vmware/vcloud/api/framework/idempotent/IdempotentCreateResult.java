/*
 * Pairs a model with whether the call inserted it (true) or found one stored earlier under the
 * same idempotent key (false).
 */
package com.vmware.vcloud.api.framework.idempotent;

/**
 * Represents an idempotent create result.
 */
public class IdempotentCreateResult<Model> {
	
	private final Model model;
	private final boolean isCreated;
	
	public IdempotentCreateResult(Model model, boolean isCreated) {
		this.model = model;
		this.isCreated = isCreated;
	}
	
	public Model getModel() {
		return model;
	}
	
	public boolean isCreated() {
		return isCreated;
	}
}
