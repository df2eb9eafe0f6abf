package com.vmware.vshield.firewall.model;

/**
 * Rule Status enum definition
 */
public enum Status {

    /**
     * Rule status "unpublished"
     */
	UNPUBLISHED("unpublished"),
	/**
     * Rule status "inprogress"
     */
	INPROGRESS("inprogress"),
	/**
     * Rule status "published"
     */
	PUBLISHED("published"),
	/**
     * Rule status "publish failed"
     */
	PUBLISH_FAILED("publish_failed"),
	/**
     * Rule status "deleted"
     */
    DELETED("deleted"),
    /**
     * Rule status "yes"
     */    
	REALIZED("yes"),
	/**
     * Rule status "no"
     */    
	NOT_REALIZED("no"),
	/**
     * Rule status "not found"
     */    
	NOT_FOUND("Not Found"),
	/**
     * Rule status "unknown"
     */    
	UNKNOWN("unknown");

	/**
	 * toString returns this text, not the constant name, so "yes", "no" and "Not Found" do not
	 * parse back with Status.valueOf.
	 */
	String value;
	
	Status(String value) {
		this.value = value;
	}
	
    @Override
	public String toString() {
		return this.value;
	}
}
