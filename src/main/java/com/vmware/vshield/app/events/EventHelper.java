/*
 * Turns firewall occurrences into SystemEvent records and hands them to the event service,
 * filtered by two settings held in the database key-value store under the "Firewall.Events" group.
 * init loads the on/off switch and the severity threshold once after injection, falling back to
 * enabled and MEDIUM. The setters write through to the store and update volatile fields, so other
 * threads see the change. Every public generateEvent path funnels into the ten-argument overload.
 * That overload checks the switch, the event code and its severity against the threshold, builds
 * the event in populateEvent and submits it, reporting success as a boolean.
 */
package com.vmware.vshield.app.events;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class generates firewall system events through the event service
 * 
 */
@Service
public class EventHelper {

	@Autowired EventService systemEventService;
	
	/**
	 * Minimum severity an event needs to be published; volatile because setEventServerity may run
	 * on a different thread than the event producers.
	 */
	private volatile EventSeverity eventSeverity;
	
	/**
	 * Master switch for publishing; when false every generateEvent overload returns false without
	 * touching the event service.
	 */
	private volatile Boolean logEvents;
	
	
	private static Logger logger = Logger.getLogger();

	@PostConstruct
	public void init() {
		// Only fields still null are filled, so a value set before init runs is kept.
		if (logEvents == null) {
			String logEvent = DatabaseKeyValueStore.getProperty("Firewall.Events", 
					"LogEvents");
			// Boolean.valueOf reads any stored text other than "true" (case-insensitive) as false;
			// a missing key means enabled.
			if (logEvent != null)
				logEvents = Boolean.valueOf(logEvent);
			else
				logEvents = Boolean.TRUE;
		}
		if (eventSeverity == null) {
			String severity = DatabaseKeyValueStore.getProperty(
					"Firewall.Events", "Severity");
			// A missing key falls back to MEDIUM, so by default INFORMATIONAL and LOW events are
			// dropped.
			if (severity != null)
				eventSeverity = EventSeverity.getEnum(severity);
			else
				eventSeverity = EventSeverity.MEDIUM;
		}
	}

	public EventSeverity getEventServerity() {
		return eventSeverity;
	}

	public Boolean isLogEventEnabled() {
		return logEvents;
	}

	@Transactional(propagation=Propagation.NOT_SUPPORTED)
	public boolean generateEvent(String sourceId, String morefIdOfObjectOnVc, 
			Long timeStamp, String moduleName, AppEventCode eventCode, 
			String detailedMessage, List<String> messageParams, 
			Map<String, String> eventMetaData){
		// Defaults the event source to this manager's node id with type NSX_MANAGER.
		return generateEvent(sourceId, morefIdOfObjectOnVc, timeStamp, 
				moduleName, eventCode, detailedMessage, 
				messageParams, eventMetaData, VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER);

	}

	@Transactional(propagation=Propagation.NOT_SUPPORTED)
	public boolean generateEvent(String sourceId,String morefIdOfObjectOnVc, 
			Long timeStamp, String moduleName, AppEventCode eventCode, 
			String detailedMessage, List<String> messageParams, 
			Map<String, String> eventMetaData, String eventSourceId,
			EventSourceType eventSourceType) {
		// Checks run cheapest first; the severity check comes last because it queries the event
		// service for the code's stored definition.
		if (!isLogEventEnabled()) return false;

		if (eventCode == null) return false;
		
		if(!validateEventSeverity(eventCode)) {
			return false;
		}

		SystemEvent systemEvent = populateEvent(sourceId, morefIdOfObjectOnVc, 
				timeStamp, moduleName, eventCode, detailedMessage, 
				messageParams, eventMetaData, eventSourceId, eventSourceType);
		// Returns false both when the event is filtered out and when the service throws, so
		// callers cannot tell the two cases apart.
		return generateSystemEvent(systemEvent);
	}

	private boolean generateSystemEvent (SystemEvent systemEvent){
		if (systemEvent == null)
			return false;
		try {
			// The exception is logged and swallowed, so a failure to record an event never
			// propagates to the operation that raised it.
			systemEventService.addEvent(systemEvent);
		} catch (Exception e) {
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
					"Failed to generate system event");
			return false;
		}
		return true;
	}

	private SystemEvent populateEvent(String sourceId, 
			String morefIdOfObjectOnVc, Long timeStamp, String moduleName, 
			AppEventCode eventCode, String detailedMessage, 
			List<String> messageParams, Map<String, String> eventMetaData, 
			String eventSourceId, EventSourceType eventSourceType) {
		SystemEvent systemEvent = new SystemEvent();
		systemEvent.setObjectId(morefIdOfObjectOnVc);
		systemEvent.setReporterName("vShield Manager");
		systemEvent.setReporterType(2);
		systemEvent.setSourceName(sourceId);
		systemEvent.setSourceType(2);
		// timeStamp is unboxed into a Date, so it must be non-null; the shown callers pass the
		// current time.
		systemEvent.setTimeOfOccurrence(new Date(timeStamp));
		systemEvent.setComponent(moduleName);
		systemEvent.setEventCode(eventCode.getEventId());
		systemEvent.setMessageParams(messageParams);
		List<EventSourceInfo> sourceInfoList = 
				new ArrayList<EventSourceInfo>();

		// The primary source is always the first entry in the list; a monitor entry may follow it.
		EventSourceInfo eventSourceIdInfo = 
				new EventSourceInfo(eventSourceId, eventSourceType, null);
		sourceInfoList.add(eventSourceIdInfo);

		// Threshold events carry the monitor name in their metadata
		int eventId = eventCode.getEventId();
		// The range test relies on the threshold codes having contiguous ids from
		// CPU_THRESHOLD_CROSSED to PROCMEM_THRESHOLD_CROSS_CLEARED inclusive. An event with a
		// "name" key but an id outside that range gets no monitor source.
		if (eventMetaData != null
				&& !eventMetaData.isEmpty()
				&& (eventMetaData.get("name")!= null) 
				&& ((eventId >= AppEventCode.FIREWALL_CPU_THRESHOLD_CROSSED
						.getEventId()) && (eventId <= 
								AppEventCode.FIREWALL_PROCMEM_THRESHOLD_CROSS_CLEARED
								.getEventId()))) {
			EventSourceInfo sourceInfo = new EventSourceInfo(eventMetaData
					.get("name"),
					EventSourceType.MONITOR, null);
			sourceInfoList.add(sourceInfo);
		}
		systemEvent.setEventSourceInfo(sourceInfoList);
		systemEvent.setEventMetadata(eventMetaData);
		// The detailed message is only logged, never stored on the event.
		if (detailedMessage != null) {
			logger.info("SysEvent-Detailed-Message :(Kept only in logs) :: {}",
					detailedMessage);
		}
		return systemEvent;
	}

	public List<String> prepareEventMessageParams(String... args) {
		// A null varargs array yields null rather than an empty list, while a call with no
		// arguments yields an empty list.
		if (args == null) return null;

		List<String> messageArgs = new ArrayList<String>();
		for (String s : args) {
			messageArgs.add(s);
		}
		return messageArgs;
	}

	@Transactional(propagation=Propagation.NOT_SUPPORTED)
	public boolean generateRuleAffectedEvent(Collection<Long> ruleIds, String containerId) {
		// Rule ids are joined with commas, so rules 5, 7 and 9 in container c1 give message params
		// ["5,7,9", "c1"].
		return generateEvent("globalroot-0", null,
				System.currentTimeMillis(),	"vShield Firewall",
				AppEventCode.FIREWALL_RULE_AFFECTED, null,
				prepareEventMessageParams(CollectionUtils.join(ruleIds, ","), containerId), null);
	}
	
	@Transactional(propagation=Propagation.NOT_SUPPORTED)
	public boolean generateEvent(NetxMessage.vsfwEvent vsfwEvent) {
		if (!isLogEventEnabled()) return false;
		
		// The host-reported numeric id is mapped to a known AppEventCode; unknown ids are logged
		// at debug level and dropped.
		AppEventCode eventCode = AppEventCode.getEventCode(vsfwEvent.getEventId());
		if(eventCode == null || vsfwEvent.getSourceId() == null) {
			logger.debug("Received unkown event id {} from host {}", vsfwEvent.getEventId(), vsfwEvent.getSourceId());
			return false;
		}
		Map<String, String> metadata = null;
		// Entries with a null key are skipped, and a later duplicate key overwrites an earlier one
		// in the map.
		if(vsfwEvent.getMetadataList() != null && 
				!vsfwEvent.getMetadataList().isEmpty()) {
			metadata = new HashMap<String, String>();
			for(NetxMessage.keyValue attribute : vsfwEvent.getMetadataList()) {
				if(attribute.getKey() != null) {
					metadata.put(attribute.getKey(), attribute.getValue());
				}
			}
		}
		// The host's source id serves as the source name, the object id and the event source id.
		return generateEvent(vsfwEvent.getSourceId(), vsfwEvent.getSourceId(), 
				System.currentTimeMillis(), "vShield Firewall",
				eventCode, null, null, metadata, vsfwEvent.getSourceId(), EventSourceType.HOST);
	}
	
	public void setEventServerity(EventSeverity eventSeverity) {
		// The value is persisted before the field changes, so if the store write throws, the
		// in-memory threshold stays as it was.
		DatabaseKeyValueStore.putProperty("Firewall.Events",
				"Severity", eventSeverity.toString());
		this.eventSeverity = eventSeverity;
	}
	
	public void setLogEventEnabled(Boolean logEvents) {
		DatabaseKeyValueStore.putProperty("Firewall.Events",
				"LogEvents", logEvents.toString());
		this.logEvents = logEvents;
	}

	private boolean validateEventSeverity(AppEventCode eventCode) {
		
		EventSeverity existingSeverity=null;
		// A definition stored in the event service overrides the code's built-in default severity.
		EventCode eventCodeDefinition=systemEventService.getEventCode(eventCode.getEventId());
		if(eventCodeDefinition!=null){
			existingSeverity=eventCodeDefinition.getSeverity();
		}else{
			existingSeverity=eventCode.getEventCodeInformation().getDefaultSeverity();
		}
		EventSeverity firewallEventThreshold=getEventServerity();
		
		// Each threshold case returns whether the event's severity passes. For example, threshold
		// MAJOR with event severity MEDIUM returns false, while threshold LOW passes everything
		// but INFORMATIONAL.
		switch (firewallEventThreshold) {
		case INFORMATIONAL:
			return true;
		case LOW:
			switch(existingSeverity){
			case INFORMATIONAL:
				return false;
			default:
					return true;
			}
		case MEDIUM:
			switch(existingSeverity){
			case INFORMATIONAL:
			case LOW:
				return false;
			default:
				return true;
			}
		case MAJOR:
			switch(existingSeverity){
			case INFORMATIONAL:
			case LOW:
			case MEDIUM:
				return false;
			default:
				return true;
			}
		// Under CRITICAL only CRITICAL and HIGH events pass, and under HIGH only HIGH events pass.
		case CRITICAL:
			switch(existingSeverity){
			case CRITICAL:
			case HIGH:
				return true;
			default:
				return false;
			}
		case HIGH:
			switch(existingSeverity){
			case HIGH:
				return true;
			default:
				return false;
			}
			
		}
		// Reached only for a threshold value not matched by any case above, which rejects the
		// event.
		return false;
	}


}
