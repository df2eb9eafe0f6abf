package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

@XStreamAlias("VMInfoType")
public class VMInfoType implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * JAXB maps this field to a required element named VNICS. The XStream alias above does not
	 * read JAXB annotations.
	 */
	@XmlElement(name = "VNICS", required = true)
	protected VNICSType vnics;

	/**
	 * Gets the value of the vnics property.
	 * 
	 * @return possible object is {@link VNICSType }
	 * 
	 */
	public VNICSType getVNICS() {
		return vnics;
	}

	/**
	 * Sets the value of the vnics property.
	 * 
	 * @param value
	 *            allowed object is {@link VNICSType }
	 * 
	 */
	public void setVNICS(VNICSType value) {
		this.vnics = value;
	}

}
