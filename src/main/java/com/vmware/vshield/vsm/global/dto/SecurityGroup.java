/*
 * Describes one security group by its base node, its name and an optional id, plus an optional
 * NodeList of members and an optional IpList of addresses. Unlike the list wrappers, these two
 * nested objects are not created on first use, so their getters return null until they are set.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.global.config.dto.IpList;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("SecurityGroup")
public class SecurityGroup implements Serializable {
	
	private static final long serialVersionUID =  1L;
	
	@XmlElement(required = true)
	protected String securityGroupBaseNode;
	
	@XmlElement(required = true)
	protected String securityGroupName;
	
	protected String securityGroupId;
	
	protected NodeList securityGroupNodeList;
	
	/**
	 * Uses the IpList from the config dto package, whose entries bind under the default element
	 * name ip, not the IPList type in this package.
	 */
	protected IpList securityGroupIpList;


	public String getSecurityGroupBaseNode() {
		return securityGroupBaseNode;
	}

	public void setSecurityGroupBaseNode(String securityGroupBaseNode) {
		this.securityGroupBaseNode = securityGroupBaseNode;
	}

	public String getSecurityGroupName() {
		return securityGroupName;
	}

	public void setSecurityGroupName(String securityGroupName) {
		this.securityGroupName = securityGroupName;
	}
	
	public String getSecurityGroupId() {
		return securityGroupId;
	}

	public void setSecurityGroupId(String securityGroupId) {
		this.securityGroupId = securityGroupId;
	}

	/**
	 * Callers must check the result for null before calling getNode on it.
	 */
	public NodeList getSecurityGroupNodeList() {
		return securityGroupNodeList;
	}

	public void setSecurityGroupNodeList(NodeList securityGroupNodeList) {
		this.securityGroupNodeList = securityGroupNodeList;
	}

	public IpList getSecurityGroupIpList() {
		return securityGroupIpList;
	}

	public void setSecurityGroupIpList(IpList securityGroupIpList) {
		this.securityGroupIpList = securityGroupIpList;
	}

}
