package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * XStream reads and writes this class under the element name "SecurityGroups". Renaming the class
 * leaves the XML name unchanged.
 */
@XStreamAlias("SecurityGroups")
public class SecurityGroups implements Serializable {

	private static final long serialVersionUID = 1L;
	protected List<SecurityGroup> securityGroup;
	/**
	 * Unlike the list above, this is never created on demand, so getSecurityGroupIdList returns
	 * null until it is set.
	 */
	protected SecurityGroupIdList securityGroupIdList;

	/**
	 * Gets the value of the securityGroup property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the securityGroup property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSecurityGroup().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SecurityGroup }
	 * 
	 * 
	 */
	public List<SecurityGroup> getSecurityGroup() {
		// The list is created on first access, so callers never get null and add groups to the
		// returned list in place.
		if (securityGroup == null) {
			securityGroup = new ArrayList<SecurityGroup>();
		}
		return this.securityGroup;
	}

	public SecurityGroupIdList getSecurityGroupIdList() {
		return securityGroupIdList;
	}

	public void setSecurityGroupIdList(SecurityGroupIdList value) {
		this.securityGroupIdList = value;
	}

}
