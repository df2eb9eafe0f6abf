package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * This class represents the list of Audit Log entries
 * 
 */


@XStreamAlias("AuditLogsType")
public class AuditLogsType implements Serializable {


	@XmlElement(required = true)
	protected List<AuditLogType> auditLog;

	/**
	 * Gets the value of the auditLog property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the auditLog property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAuditLog().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AuditLogType }
	 * 
	 * 
	 */
	public List<AuditLogType> getAuditLog() {
		if (auditLog == null) {
			auditLog = new ArrayList<AuditLogType>();
		}
		return this.auditLog;
	}

}
