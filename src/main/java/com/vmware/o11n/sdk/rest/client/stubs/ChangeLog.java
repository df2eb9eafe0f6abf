package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for changeLog complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeLog", propOrder = {
	"event"
})
@XmlRootElement(name = "change-log")
public class ChangeLog {

	// With no @XmlElement name, each entry is an element named event. The field stays null until
	// getEvent creates the list.
	protected List<Event> event;
	// Boxed so that a missing latest-change attribute stays null rather than reading as 0.
	@XmlAttribute(name = "latest-change")
	protected Long latestChange;
	// This is a primitive, so a missing attribute leaves 0 on unmarshal even though required is
	// set.
	@XmlAttribute(name = "total-count", required = true)
	protected int totalCount;

	/**
	 * Gets the value of the event property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the event property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getEvent().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Event }
	 *
	 *
	 */
	public List<Event> getEvent() {
		// The list is created lazily so callers never see null. The returned list is live, so
		// edits to it are what gets marshalled.
		if (event == null) {
			event = new ArrayList<Event>();
		}
		return this.event;
	}

	/**
	 * Gets the value of the latestChange property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *
	 */
	public Long getLatestChange() {
		return latestChange;
	}

	/**
	 * Sets the value of the latestChange property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *
	 */
	public void setLatestChange(Long value) {
		this.latestChange = value;
	}

	/**
	 * Gets the value of the totalCount property.
	 *
	 */
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Sets the value of the totalCount property.
	 *
	 */
	public void setTotalCount(int value) {
		this.totalCount = value;
	}

}
