/*
 * Filter match kinds; toString returns the stored text, which equals each constant's name.
 */
package com.vmware.vshield.vsm.common;

public enum FilterOperators {
    
    EQUALS("EQUALS"),
    CONTAINS("CONTAINS");
    
    private String operator;
    
    FilterOperators(String operator) {
	this.operator = operator;
    }
    
    @Override
    public String toString() {
	return operator;
    }
    
}
