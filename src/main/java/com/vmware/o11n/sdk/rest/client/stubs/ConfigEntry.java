package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for config-entry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-entry", propOrder = {
	"title",
	"name",
	"displayName",
	"description",
	"data",
	"tooltip",
	"dependencies"
})
@XmlRootElement(name = "configEntry")
public class ConfigEntry {

	// The XML type is config-entry, but the root element is configEntry. Inside ConfigEntryList,
	// the entries are config-entry elements. All string fields are optional elements in propOrder
	// sequence, and data and dependencies are kept as unparsed strings.
	protected String title;
	protected String name;
	protected String displayName;
	protected String description;
	protected String data;
	protected String tooltip;
	protected String dependencies;
	// The three flags are primitive attributes. A missing attribute reads as false, and required
	// does not change that on unmarshal. Because they are primitives, marshalling always writes
	// all three.
	@XmlAttribute(name = "enabled", required = true)
	protected boolean enabled;
	@XmlAttribute(name = "plugin", required = true)
	protected boolean plugin;
	@XmlAttribute(name = "remote", required = true)
	protected boolean remote;

	/**
	 * Gets the value of the title property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * Gets the value of the name property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the displayName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the data property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getData() {
		return data;
	}

	/**
	 * Sets the value of the data property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setData(String value) {
		this.data = value;
	}

	/**
	 * Gets the value of the tooltip property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * Sets the value of the tooltip property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTooltip(String value) {
		this.tooltip = value;
	}

	/**
	 * Gets the value of the dependencies property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDependencies() {
		return dependencies;
	}

	/**
	 * Sets the value of the dependencies property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDependencies(String value) {
		this.dependencies = value;
	}

	/**
	 * Gets the value of the enabled property.
	 *
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 *
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the plugin property.
	 *
	 */
	public boolean isPlugin() {
		return plugin;
	}

	/**
	 * Sets the value of the plugin property.
	 *
	 */
	public void setPlugin(boolean value) {
		this.plugin = value;
	}

	/**
	 * Gets the value of the remote property.
	 *
	 */
	public boolean isRemote() {
		return remote;
	}

	/**
	 * Sets the value of the remote property.
	 *
	 */
	public void setRemote(boolean value) {
		this.remote = value;
	}

}
