/*
 * Holds what an error message is built from: an ErrorId, positional message parameters and an
 * optional map of extra values. It carries no message text itself. The params array is stored as
 * given, so changes made through getParams or through the caller's array show up here.
 */
package com.vmware.vshield.vsm.common;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances of this class provides the ability to inline custom data elements in the response.
 */
public class ErrorData implements Serializable {

    private static final long serialVersionUID = 1L;
    private ErrorId errorCode;
    private Object[] params;
    private HashMap<String, Object> errorData;
    
    public ErrorData() {
        
    }
    
    /**
     * A varargs call with no values stores an empty array, while an explicit null stores null; the
     * getters below treat both as having no parameters.
     */
    public ErrorData(ErrorId errorId, Object... value) {
	this.errorCode = errorId;
        this.params = value;
    }

    public ErrorId getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorId errorCode) {
        this.errorCode = errorCode;
    }
    
    public HashMap<String, Object> getErrorData() {
    	return this.errorData;
    }
    
    /**
     * The map is created on first use, and a repeated key overwrites its earlier value.
     */
    public void addData(String key, Object value) {
        if (this.errorData == null) {
            this.errorData = new HashMap<String, Object>();
        }
        
        this.errorData.put(key, value);
    }
    
    public int getNumParams() {
    	if (this.params == null) {
            return 0;
        }

    	return this.params.length;
    }
    
   
    public boolean hasParams() {
    	return this.params == null ? false : this.params.length > 0;
    }

    /**
     * Method to get Nth parameter
     */
    public Object getParam(int index) {
        // This check runs only with assertions enabled; otherwise a negative index reaches the
        // array access and throws.
        assert index >= 0;
        if (this.params == null) {
            return null;
        }
        // An index at or past the end gives null instead of an exception; for example, index 2
        // with two params returns null.
        if (getNumParams() <= index) {
            return null;
        }
        return this.params[index];
    }
    

    public void setParams(Object[] params) {
        // Stores the given array itself, not a copy.
        this.params = params;
    }
    

    public Object[] getParams() {
        return params;
    }
}
