package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"updateType",
	"oldPath",
	"newPath"
})
@XmlRootElement(name = "diff-entry", namespace = "")
public class DiffEntry {

	// This uses the same element name, diff-entry, as the children of Commit.DiffEntries, and is
	// also a root element in its own right. All three elements are marked required, yet a document
	// missing one still unmarshals, with that field left null.
	@XmlElement(namespace = "", required = true)
	protected String updateType;
	@XmlElement(namespace = "", required = true)
	protected String oldPath;
	@XmlElement(namespace = "", required = true)
	protected String newPath;

	/**
	 * Gets the value of the updateType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUpdateType() {
		return updateType;
	}

	/**
	 * Sets the value of the updateType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUpdateType(String value) {
		this.updateType = value;
	}

	/**
	 * Gets the value of the oldPath property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getOldPath() {
		return oldPath;
	}

	/**
	 * Sets the value of the oldPath property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setOldPath(String value) {
		this.oldPath = value;
	}

	/**
	 * Gets the value of the newPath property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNewPath() {
		return newPath;
	}

	/**
	 * Sets the value of the newPath property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNewPath(String value) {
		this.newPath = value;
	}

}
