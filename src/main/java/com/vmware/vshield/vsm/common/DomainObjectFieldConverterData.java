/*
 * Holds three values that are set once in the constructor and only read afterwards: a DTO field
 * name, the matching domain-object field name, and the field's Java type.
 */
package com.vmware.vshield.vsm.common;

public class DomainObjectFieldConverterData {
  
    private String dtoField;
    private String doField;
    private Class<?> datatype;
    

    public DomainObjectFieldConverterData(String dtoField, String doField, Class<?> datatype) {
	this.dtoField = dtoField;
	this.doField = doField;
	this.datatype = datatype;
    }
    public String getDtoField() {
	return dtoField;
    }
    public String getDoField() {
	return doField;
    }
    public Class<?> getDatatype() {
	return datatype;
    }
    
    
}
