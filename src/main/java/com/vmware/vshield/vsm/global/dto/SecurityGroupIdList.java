/*
 * Holds security group id strings for XML binding; getSecurityGroupId creates the list on its
 * first call, so it never returns null and ids are added through it.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("SecurityGroupIdList")
public class SecurityGroupIdList implements Serializable {
	
	private static final long serialVersionUID =  1L;
	
	@XmlElement(required = true)
	protected List<String> securityGroupId;

	public List<String> getSecurityGroupId() {
		if (securityGroupId == null) {
            securityGroupId = new ArrayList<String>();
		}
		return this.securityGroupId;
	}

}
