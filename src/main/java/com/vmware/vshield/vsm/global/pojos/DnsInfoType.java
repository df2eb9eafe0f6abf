package com.vmware.vshield.vsm.global.pojos;

/**
 * Each of the three servers is an unvalidated string that may be null. Nothing requires primary to
 * be set before secondary or tertiary.
 */
public class DnsInfoType {
	protected String primaryDNS;
	protected String secondaryDNS;
	protected String tertiaryDNS;

	/**
	 * Gets the value of the primaryDNS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrimaryDNS() {
		return primaryDNS;
	}

	/**
	 * Sets the value of the primaryDNS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrimaryDNS(String value) {
		this.primaryDNS = value;
	}

	/**
	 * Gets the value of the secondaryDNS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecondaryDNS() {
		return secondaryDNS;
	}

	/**
	 * Sets the value of the secondaryDNS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSecondaryDNS(String value) {
		this.secondaryDNS = value;
	}

	/**
	 * Gets the value of the tertiaryDNS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTertiaryDNS() {
		return tertiaryDNS;
	}

	/**
	 * Sets the value of the tertiaryDNS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTertiaryDNS(String value) {
		this.tertiaryDNS = value;
	}

}
