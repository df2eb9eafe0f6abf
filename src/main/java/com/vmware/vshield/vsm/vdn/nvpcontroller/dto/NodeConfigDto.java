/*
 * Wraps one IPSec-enabled setting that XStream maps to a controllerNodeConfig element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerNodeConfig")
public class NodeConfigDto implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * This field is a boxed Boolean, so isIPSecEnabled returns null until a value is set.
	 */
	private Boolean ipSecEnabled;
	
    public Boolean isIPSecEnabled() {
    	return ipSecEnabled;
    }
	
    public void setIPSecEnabled(Boolean ipSecEnabled) {
    	this.ipSecEnabled = ipSecEnabled;
    }
    
}
