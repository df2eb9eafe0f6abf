package com.vmware.vshield.vsm.eventing.model;

import com.vmware.vshield.vsm.eventing.service.impl.SystemEventPublisher;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.snmp.utils.SnmpTrapPublisher;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OrderColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DiscriminatorOptions;

/**
 * All subclasses share the SYSTEM_EVENTS table; a forced discriminator makes queries always filter
 * on dtype.
 */
@Entity
@Table(name = "SYSTEM_EVENTS")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "dtype", length=255)
@DiscriminatorOptions(force = true)
@EntityListeners({ SnmpTrapPublisher.class, SystemEventPublisher.class })
@NamedQuery(name = "getLatestOccurenceByEventCode", query = "select e from SystemEvent e where e.eventCode in (:eventCodes) order by timeofoccurrence DESC")
public class SystemEvent {
	
	// allocationSize 1 means each insert draws its own value from SYSTEM_EVENTS_id_seq.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
	@SequenceGenerator(name = "id_gen", sequenceName = "SYSTEM_EVENTS_id_seq", allocationSize = 1)
	private long id;
	private String reporterName;
	private int reporterType;
	private String sourceName;
	private int sourceType;
	@Column(name = "TIMEOFOCCURRENCE")
	private Date timeOfOccurrence;
	// Stored as a string; the EventSeverity constructors convert it with toString.
	private String severity;
	private int eventCode;
	private String component;
	@Column(name="OBJECTID")
	private String objectId;
	@Column(name="DISPLAYNAME")
	private String displayName;
	// Loaded lazily, so reading it outside an open persistence session can fail.
	@ElementCollection(fetch = FetchType.LAZY)
	@CollectionTable(name="SYSTEM_EVENT_EVENT_SOURCE_INFO", joinColumns=@JoinColumn(name="system_event"))
	private List<EventSourceInfo> eventSourceInfo;
	// OrderColumn keeps the parameter order across save and load, because parameters are
	// positional.
	@ElementCollection(fetch=FetchType.EAGER)
	@CollectionTable(name="SYSTEM_EVENT_MESSAGE_PARAMS")
	@OrderColumn(name="param_sequence")
	private List<String> messageParams;
	// Stored as key/value rows, with the key in eventMetadataKey.
	@ElementCollection(fetch=FetchType.EAGER)
	@MapKeyColumn(name="eventMetadataKey")
	@CollectionTable(name="SYSTEM_EVENT_EVENT_METADATA")
	private Map<String, String> eventMetadata;
	// Defaults to false unless set explicitly; no constructor takes it.
	private boolean isResourceUniversal = false;

    public SystemEvent() {
    }

    /**
     * Constructor with required attributes
     */
    public SystemEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurrence, EventSeverity severity,
            String component, String objectId, String displayName) {
        // The id starts at 0 and is assigned from the sequence on persist. A null severity throws
        // NullPointerException here.
        this(0L, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence,
                severity.toString(), eventCode, component, objectId, displayName);
    }

    /**
     * Constructor with metadata and messageParams
     */
    public SystemEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurrence, EventSeverity severity,
            String component, String objectId, String displayName,
            List<String> messageParams, Map<String, String> eventMetadata) {
        // The id starts at 0 and is assigned on persist. messageParams and eventMetadata are
        // stored by reference and may be null.
        this(0L, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence,
                severity.toString(), eventCode, component, objectId, displayName,
                messageParams, eventMetadata);
    }

	/**
	 * @param id
	 * @param reporterName
	 * @param reporterType
	 * @param sourceName
	 * @param sourceType
	 * @param timeOfOccurrence
	 * @param severity
	 * @param eventCode
	 * @param component
	 * @param objectId
	 * @param displayName
	 */
	public SystemEvent(long id, String reporterName, int reporterType,
			String sourceName, int sourceType, Date timeOfOccurrence,
			String severity, int eventCode, String component, String objectId, String displayName) {
		super();
		this.id = id;
		this.reporterName = reporterName;
		this.reporterType = reporterType;
		this.sourceName = sourceName;
		this.sourceType = sourceType;
		this.timeOfOccurrence = timeOfOccurrence;
		this.severity = severity;
		this.eventCode = eventCode;
		this.component = component;
		this.objectId = objectId;
		this.displayName = displayName;
	}

	/**
	 * @param id
	 * @param reporterName
	 * @param reporterType
	 * @param sourceName
	 * @param sourceType
	 * @param timeOfOccurrence
	 * @param severity
	 * @param eventCode
	 * @param component
	 * @param objectId
	 * @param displayName
	 * @param messageParams
	 * @param eventMetadata
	 */
	public SystemEvent(long id, String reporterName, int reporterType,
			String sourceName, int sourceType, Date timeOfOccurrence,
			String severity, int eventCode, String component, String objectId, 
			String displayName, List<String> messageParams, Map<String, String> eventMetadata) {
		this(id, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence,
                severity.toString(), eventCode, component, objectId, displayName);
		this.messageParams = messageParams;
		this.eventMetadata = eventMetadata;
	}

	/**
        * @param id
        * @param reporterName
        * @param reporterType
        * @param sourceName
        * @param sourceType
        * @param timeOfOccurrence
        * @param severity
        * @param eventCode
        * @param component
        * @param objectId
        * @param displayName
        * @param messageParams
        * @param eventMetadata
        * @param eventSourceInfo
        */
      public SystemEvent(long id, String reporterName, int reporterType,
                        String sourceName, int sourceType, Date timeOfOccurrence,
                        String severity, int eventCode, String component, String objectId,
                        String displayName, List<String> messageParams, Map<String, String> eventMetadata,
                        List<EventSourceInfo> eventSourceInfo) {
              // Builds the base event first, then attaches the source info list by reference.
              this(id, reporterName, reporterType, sourceName, sourceType, timeOfOccurrence,
                      severity, eventCode, component, objectId, displayName, messageParams, eventMetadata);
              this.eventSourceInfo = eventSourceInfo;
      }

    /**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the reporterName
	 */
	public String getReporterName() {
		return reporterName;
	}

	/**
	 * @param reporterName
	 *            the reporterName to set
	 */
	public void setReporterName(String reporterName) {
		this.reporterName = reporterName;
	}

	/**
	 * @return the reporterType
	 */
	public int getReporterType() {
		return reporterType;
	}

	/**
	 * @param reporterType
	 *            the reporterType to set
	 */
	public void setReporterType(int reporterType) {
		this.reporterType = reporterType;
	}

	/**
	 * @return the sourceName
	 */
	public String getSourceName() {
		return sourceName;
	}

	/**
	 * @param sourceName
	 *            the sourceName to set
	 */
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	/**
	 * @return the sourceType
	 */
	public int getSourceType() {
		return sourceType;
	}

	/**
	 * @param sourceType
	 *            the sourceType to set
	 */
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the timeOfOccurrence
	 */
	public Date getTimeOfOccurrence() {
		return timeOfOccurrence;
	}

	/**
	 * @param timeOfOccurrence
	 *            the timeOfOccurrence to set
	 */
	public void setTimeOfOccurrence(Date timeOfOccurrence) {
		this.timeOfOccurrence = timeOfOccurrence;
	}

	/**
	 * @return the severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * @param severity
	 *            the severity to set
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}

	/**
	 * @return the eventCode
	 */
	public int getEventCode() {
		return eventCode;
	}

	/**
	 * @param eventCode
	 *            the eventCode to set
	 */
	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	/**
	 * @return the component
	 */
	public String getComponent() {
		return component;
	}

	/**
	 * @param component
	 *            the component to set
	 */
	public void setComponent(String component) {
		this.component = component;
	}

	/**
	 * @return the objectId
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the messageParams
	 */
	public List<String> getMessageParams() {
		return messageParams;
	}

	/**
	 * @param messageParams the messageParams to set
	 */
	public void setMessageParams(List<String> messageParams) {
		this.messageParams = messageParams;
	}

	/**
	 * @return the eventMetadata
	 */
	public Map<String, String> getEventMetadata() {
		return eventMetadata;
	}

	/**
	 * @param eventMetadata the eventMetadata to set
	 */
	public void setEventMetadata(Map<String, String> eventMetadata) {
		this.eventMetadata = eventMetadata;
	}

	/**
	 * @return the isResourceUniversal
	 */
	public boolean isResourceUniversal() {
		return isResourceUniversal;
	}

	/**
	 * @param isResourceUniversal the isResourceUniversal to set
	 */
	public void setResourceUniversal(boolean isResourceUniversal) {
		this.isResourceUniversal = isResourceUniversal;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		 StringBuffer sbBuff = new StringBuffer();
		 sbBuff.append("SystemEvent [");
	     // id, eventCode and time are always printed; the optional fields are printed only when
	     // non-null.
	     sbBuff.append("id=").append(getId());
	     sbBuff.append(", eventCode=").append(eventCode);
	     sbBuff.append(", timeOfOccurance=").append(getTimeOfOccurrence());
         if ( objectId != null ) {
              sbBuff.append(", ObjectId=").append(objectId);
         }
         if ( displayName != null ) {
         sbBuff.append(", ObjectDisplayName=").append(displayName);
         }
         if( eventMetadata != null ) {
         	sbBuff.append(", eventMetData=").append(eventMetadata);
         }
         if( messageParams != null ) {
         	sbBuff.append(", messageParams=").append(messageParams);
         }
         sbBuff.append("]");
      
         return sbBuff.toString();

	}

	/**
	 * @return the eventSourceInfo
	 */
	public List<EventSourceInfo> getEventSourceInfo() {
		return eventSourceInfo;
	}
	
	/**
	 * @param eventSourceInfo
	 */
	public void setEventSourceInfo(List<EventSourceInfo> eventSourceInfo) {
		this.eventSourceInfo = eventSourceInfo;
	}
}
