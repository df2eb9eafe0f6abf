package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An object a spoofguard policy can be enforced on (a portgroup, network or logical switch): its
 * id, name and type.
 */
@XStreamAlias("enforcementPoint")
public class ObjectInfoDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
