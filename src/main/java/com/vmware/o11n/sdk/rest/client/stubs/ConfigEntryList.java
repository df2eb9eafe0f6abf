package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configEntryList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configEntryList", propOrder = {
	"configEntry"
})
@XmlRootElement(name = "config-entries")
public class ConfigEntryList {

	// The root element is config-entries, and each child is a config-entry element.
	@XmlElement(name = "config-entry")
	protected List<ConfigEntry> configEntry;

	/**
	 * Gets the value of the configEntry property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the configEntry property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getConfigEntry().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ConfigEntry }
	 *
	 *
	 */
	public List<ConfigEntry> getConfigEntry() {
		// The list is created lazily so this never returns null. A document with no entries yields
		// an empty list.
		if (configEntry == null) {
			configEntry = new ArrayList<ConfigEntry>();
		}
		return this.configEntry;
	}

}
