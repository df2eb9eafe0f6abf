package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines the complex type for SysLogs stripping context
 * older-than - stripping logs older than this time
 * severity - stripping logs with this severity
 * local-only 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sysLogsContext")
@XmlRootElement(name = "sys-logs-context")
public class SysLogsContext {

    /**
     * All three fields are attributes, so the type declares no propOrder. Wrapper types are used
     * so that each criterion can be left unset. A null value omits the attribute entirely.
     * Unboxing these getters without a null check throws NullPointerException.
     */
    @XmlAttribute(name = "local-only")
    protected Boolean localOnly;
    /**
     * A null olderThan, not 0, is what leaves this attribute out; 0 is written as a real value.
     */
    @XmlAttribute(name = "older-than")
    protected Long olderThan;
    @XmlAttribute(name = "severity")
    protected LogSeverity severity;

    /**
     * Gets the value of the localOnly property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLocalOnly() {
        return localOnly;
    }

    /**
     * Sets the value of the localOnly property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setLocalOnly(Boolean value) {
        this.localOnly = value;
    }

    /**
     * Gets the value of the olderThan property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getOlderThan() {
        return olderThan;
    }

    /**
     * Sets the value of the olderThan property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setOlderThan(Long value) {
        this.olderThan = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return possible object is {@link LogSeverity }
     * 
     */
    public LogSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *            allowed object is {@link LogSeverity }
     * 
     */
    public void setSeverity(LogSeverity value) {
        this.severity = value;
    }

}
