/*
 * One error entry for a response: numeric code, message text, module name, optional root-cause
 * text and an optional map of extra values. XStream writes it as an error element, and the map is
 * written by VsmMapConverter. The map starts null and is created on the first addData, so
 * getErrorData returns null until then. toString joins the parts with colons.
 */
package com.vmware.vshield.vsm.common;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.vmware.vshield.vsm.restcontroller.VsmMapConverter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances of this class provides the ability to inline custom data elements in the response.
 */
@XStreamAlias(value = "error")
public class ErrorClass implements Serializable {

    private static final long serialVersionUID = 1L;
    private int errorCode;
    private String details;
    private String rootCauseString;
    private String moduleName;
    private static final String FIELD_SEPARATOR = ":";
    @XStreamConverter(VsmMapConverter.class)
    private HashMap<String, Object> errorData;
    
    /**
     * Leaves every field at its default, so errorCode is 0 and the strings are null.
     */
    public ErrorClass() {      
    }
    
    public ErrorClass(String details, int errorCode, String moduleName, String rootCauseString) {
	this.errorCode = errorCode;
	this.details = details;
	this.rootCauseString = rootCauseString;
	this.moduleName =  moduleName;
    }
    
    /**
     * Module name and root cause stay null.
     */
    public ErrorClass(String details, int errorCode) {
        this(details, errorCode, null, null);
    }
    
    public ErrorClass(String details, int errorCode, String moduleName) {
        this(details, errorCode, moduleName, null);
    }
    
    public String getDetails() {
        return details;
    }
    
    public void setDetails(String details) {
        this.details = details;
    }

    public int getErrorCode() {
        return errorCode;
    }
   
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    public String getRootCauseString() {
        return rootCauseString;
    }
   
    public void setRootCauseString(String rootCauseString) {
        this.rootCauseString = rootCauseString;
    }
    
    public void setModuleName(String moduleName) {
	this.moduleName = moduleName;
    }
    
    public String getModuleName() {
	return moduleName;
    }
    
    public HashMap<String, Object> getErrorData() {
    	return this.errorData;
    }

    /**
     * A repeated key replaces the earlier value, because HashMap.put overwrites.
     */
    public void addData(String key, Object value) {
	if (this.errorData == null) {
		this.errorData = new HashMap<String, Object>();
	}

	this.errorData.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Module name and details are always written, as the text null when unset; for example,
        // module core, code 201 and details bad input give core:201:bad input.
        builder.append(moduleName).append(FIELD_SEPARATOR)
		.append(errorCode).append(FIELD_SEPARATOR).append(details);
        // Root cause and data map are appended only when set, so an unset one leaves no empty
        // field between separators.
        if (rootCauseString != null) {
            builder.append(FIELD_SEPARATOR).append(rootCauseString);
        }
	if (errorData != null) {
		// The map is rendered by HashMap's own toString, as {key=value, ...}.
		builder.append(FIELD_SEPARATOR).append(errorData);
	}
        return builder.toString();
    }
}
