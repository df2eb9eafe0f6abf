/*
 * Pairs a reference to one domain object with a flag marking it as a system resource. The flag
 * defaults to false and is read through getSystemResource rather than an is-prefixed getter.
 */
package com.vmware.vshield.app.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("excludeMember")
public class ExcludeMemberDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private BasicDomainObjectInfo member;

	private boolean systemResource;

	public BasicDomainObjectInfo getMember() {
		return member;
	}

	public void setMember(BasicDomainObjectInfo member) {
		this.member = member;
	}

	public boolean getSystemResource() {
		return systemResource;
	}

	public void setSystemResource(boolean systemResource) {
		this.systemResource = systemResource;
	}
}
