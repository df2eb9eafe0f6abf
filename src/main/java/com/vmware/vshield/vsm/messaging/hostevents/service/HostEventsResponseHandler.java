package com.vmware.vshield.vsm.messaging.hostevents.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.hostevents.dto.HostEventsDto;
import com.vmware.vshield.vsm.messaging.hostevents.model.HostEvent;
import com.vmware.vshield.vsm.messaging.service.SubscriptionService;
import com.vmware.vshield.vsm.vdn.alarms.VdnAlarmCodes;
import com.vmware.vshield.vsm.vdn.alarms.VdnAlarmUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.annotation.Headers;
import org.springframework.integration.handler.ServiceActivatingHandler;
import org.springframework.stereotype.Component;

/**
 * Consumes host event messages and tracks each event per host and event name. An alarm is raised
 * on the first occurrence and again only after the notification interval has passed.
 */
@Component
public class HostEventsResponseHandler {
	@Autowired
	private SubscriptionService subscriptionService;
	@Autowired
	private AlarmService alarmService;
	@Autowired
	private VdnAlarmUtils vdnAlarmUtils;
	@Autowired
	private InventoryService inventoryService;
	/**
	 * Hostname shown in alarm parameters when the inventory has no host or no name for the id. The
	 * alarm is still raised.
	 */
	private static final String UNKNOWN_HOST = "Unknown";

	/** Queue time to live period in milliseconds */
	@Value("#{configProperties['vxlan.messaging.host.event.queue.ttl'] ?: 60*1000}")
	private Integer QUEUE_TTL;
	/**
	 * Time Period Validity of hostEvents in seconds.
	 * Host events are notified repeatedly only if the time elapsed between the subsequent 
	 * events is greater than the time period defined here.
	 */

	@Value("#{configProperties['vxlan.messaging.host.event.notify.interval'] ?: 300}")
	private Integer EVENT_NOTIFICATION_INTERVAL;

	/**
	 * Bounds are only stored and returned here. setFeatureProperties accepts its interval without
	 * checking it against them.
	 */
	@Value("#{configProperties['vxlan.messaging.host.event.notify.interval.min'] ?: 300}")
	private Integer MIN_NOTIFICATION_INTERVAL;

	@Value("#{configProperties['vxlan.messaging.host.event.notify.interval.max'] ?: 3600}")
	private Integer MAX_NOTIFICATION_INTERVAL;

	@Value("#{configProperties['vxlan.messaging.host.peer.queue.name'] ?: 'com.vmware.vshield.userworld.event'}")
	/** Name of the queue from the host */
	private String queueName;
	/**
	 * Local Map used for book-keeping purpose to store time stamp of each
	 * occurred event and the event occurrences. 
	 */
	private static ConcurrentMap<String, ConcurrentMap<String, EventData>> 
	hostEventsDataMap = new ConcurrentHashMap<String, ConcurrentMap<String, EventData>>();

	private static final Logger logger = Logger
			.getLogger();
	// By default all the host events feature enable for all the host systems.
	private static boolean hostEventsFeatureEnable = true;

	/**
	 * The notification interval is in seconds.
	 */
	public HostEventsDto getFeatureProperties() {
		HostEventsDto hostEventsDto = new HostEventsDto();
		hostEventsDto.setEnabled(hostEventsFeatureEnable);
		hostEventsDto.setNotificationInterval(EVENT_NOTIFICATION_INTERVAL);
		return hostEventsDto;
	}

	/**
	 * Alarms are resolved and tracking cleared only on an enabled to disabled change. After
	 * re-enabling, the next event of each kind counts as a first occurrence and raises a fresh
	 * alarm. The interval is replaced on every call.
	 */
	public void setFeatureProperties(Boolean isFeatureEnable,
			Integer interval) {
		// If user has disabled Host Eventing Feature , 
		// clear the data structures and resolve existing alarms(if any).

		if(hostEventsFeatureEnable == true && isFeatureEnable == false){
			logger.info("Disabling the features on all hosts {}",hostEventsDataMap.keySet());
			// Both alarm codes are resolved for every tracked host, whether or not that alarm was
			// raised.
			for (String hostId : hostEventsDataMap.keySet()) {
				vdnAlarmUtils.resolveAlarm(hostId,
						VdnAlarmCodes.VDN_HOST_SYSTEM_EVENT_ALERT.getAlarmId());
				vdnAlarmUtils.resolveAlarm(
						hostId,
						VdnAlarmCodes.VDN_HOST_MULTICAST_GROUP_THRESHOLD_EXCEED
						.getAlarmId());
			}
			hostEventsDataMap.clear(); 
		}

		hostEventsFeatureEnable = isFeatureEnable;
		EVENT_NOTIFICATION_INTERVAL = interval;
	}

	public Integer getMinNotificationInterval() {
		return MIN_NOTIFICATION_INTERVAL;
	}

	public void setMinNotificationInterval(Integer minNotificationInterval) {
		this.MIN_NOTIFICATION_INTERVAL = minNotificationInterval;
	}

	public Integer getMaxNotificationInterval() {
		return MAX_NOTIFICATION_INTERVAL;
	}

	public void setMaxNotificationInterval(Integer maxNotificationInterval) {
		this.MAX_NOTIFICATION_INTERVAL = maxNotificationInterval;
	}

	/**
	 * Registers the special queue for handling host events message.
	 */
	@SetSecurityContext(role = "system_write")
	public void registerHostEventsQueue   (){
		// With the default TTL of 60*1000, QUEUE_TTL is 60000 ms.
		subscriptionService.declareQueue(queueName,true,false,false,QUEUE_TTL);
		// register the local message handling class for processing received
		// messages
		ServiceActivatingHandler rpcResposneHandler = new ServiceActivatingHandler(
				this, "handleMessage");
		// The handler calls this bean's "handleMessage" by name. Renaming or overloading that
		// method breaks delivery.
		subscriptionService.subscribeToQueue(queueName, rpcResposneHandler);
	}

	/**
	 * Handles any asynchronous message received by host messaging services (RMQ
	 * producers on host).
	 * 
	 * @param payload
	 *            message received from host
	 * @param messageHeaders
	 *            headers of the received message
	 */
	public void handleMessage(Object payload,
			@Headers Map<String, Object> messageHeaders) {
		// While disabled, messages are dropped and not counted. Occurrences during that time never
		// add to totals.
		if(!hostEventsFeatureEnable) {
			logger.info("Host eventing feature is not enable.");
			return;
		}
		String applicationId = messageHeaders
				.get("application-id") == null ? null
						: (String) messageHeaders.get("application-id");
				if (applicationId == null || payload==null) {
					logger.warn("Invalid response from host, ignoring it.");
					return;
				}
				logger.debug("Received a host events message from host {}",
						applicationId);
				if (payload instanceof HostEvent) {
					HostEvent hostEventMsg = (HostEvent) payload;
					HostEvent.HostEventInternal msgobj = hostEventMsg.getHostEvent();
					if(msgobj==null){
						logger.warn("Invalid payload values received from the host {},"
								+ "Ignoring it.",applicationId);
						return;
					}

					String hostId = msgobj.getHostId();
					String eventType = msgobj.getEventType();
					String eventName = msgobj.getEventName();
					// A negative counter counts as 1, and zero stays 0. For example, a counter of
					// -5 becomes 1.
					int occurrences = msgobj.getCounter()<0 ? 1 : msgobj.getCounter();

					if(hostId==null||eventType==null||eventName==null){
						logger.warn("Received invalid host events message payload from host {}",applicationId);
						return;
					}
					logger.debug("Host event occurred {}",msgobj.toString());
					HostSystem host = inventoryService.find(hostId,HostSystem.class);
					String hostname;
					if (host != null && host.getName() != null) {
						hostname = host.getName();
					} else {
						logger.error("Unable to find host for hostId {}", hostId);
						hostname = UNKNOWN_HOST;
					}
					Date eventTimestamp = null;
					// Priority given to the timestamp as captured at host.
					// If not able to parse the time-stamp, use the time-stamp as set by MP node.
					try{
						String eventOccuredAtHost = msgobj.getEventTimestamp();
						// A new formatter is built per message because SimpleDateFormat is not
						// thread-safe.
						DateFormat period = new SimpleDateFormat(
								"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
						// get the time at which the event occurred on the Host.
						Date eventOccuredTime = period.parse(eventOccuredAtHost);
						eventTimestamp = eventOccuredTime;
					}
					catch(Exception e){
						logger.warn("Could not understand event timestamp as reported by host, using MP timestamp.");
						// Any failure, including a missing timestamp, falls back to the time of
						// receipt.
						eventTimestamp=new Date();
					}

					/*
					 * Set the event occurrences and the eventExpiration
					 * values for each hosts. Checks the notification as per
					 * the event timestamp specified. if the event is new raise
					 * alarm, if an old event is received update the times and ocuurences 
					 * and raise alarm if the time elapsed is greater than the time period 
					 */

					EventData prevEventData = setEventsDataForHost(hostId,eventName,
							eventTimestamp,occurrences);
					// A first occurrence raises an alarm without resolving an earlier one.
					if (prevEventData==null) {
						// first occurrence of this event on the host
						logger.info("Host event occurred {}",msgobj.toString());
						populateHostAlarms(hostId,eventName,occurrences,hostname,false);

					} else {
						// check if the host has repeatedly experienced the same event 
						int prevOccurrences = prevEventData.getEventOccurrences();
						// For example, 3 stored plus 2 reported gives 5.
						int newTotalOccurrences = prevOccurrences + occurrences;
						logger.debug("Event {} repeated on the host {} Previous occurences is {} now total occurrences are {}",
								eventName,
								hostId,
								prevOccurrences,
								newTotalOccurrences);
						// The total is stored on every repeat, even when no alarm follows, so the
						// next alarm reports the cumulative count.
						updateEventForHost(hostId,eventName, newTotalOccurrences);
						// Check the time elapsed since it was first experienced
						// last time with that of this new events 
						Date previousTimestamp = prevEventData.getEventTimestamp();
						// This is measured from the timestamp of the last notification, not the
						// previous event, because the stored timestamp moves only at line 410. A
						// host timestamp older than the stored one gives a negative value and no
						// alarm.
						long elapsed = eventTimestamp.getTime()
								- previousTimestamp.getTime();
						logger.debug("Event {} on host {} previously occurred at {} and again occurred at {}",
								eventName,
								hostId,
								previousTimestamp,
								eventTimestamp);

						// The comparison is strict and in milliseconds. With interval 300, the
						// limit is 300000 ms. Events at 0 s, 200 s and 400 s notify once, at 400
						// s, and the next window then starts at 400 s.
						if (elapsed >  EVENT_NOTIFICATION_INTERVAL*1000) {
							updateEventForHost(hostId,eventName, eventTimestamp);
							logger.info("Host event occurred {}",msgobj.toString());
							populateHostAlarms(hostId,eventName,newTotalOccurrences,hostname,true);
						}
					}
				} else {
					logger.warn("Received a message from host {} and it is not an instanceof HostEvent. Ignoring it.",applicationId);
				}
	}
	/*
	 * Check the Event type and generate required alarm
	 */
	private void populateHostAlarms(String hostId, String eventName, int occurrences, 
			String hostname, boolean isUpdate){
		List<String> paramList = new ArrayList<String>();
		paramList.add(eventName);
		paramList.add(Integer.toString(occurrences));
		paramList.add(hostname);
		// Explicitly check the event type and raise alert accordingly. This helps to map the corrective action
		// for each event type.
		if(eventName.equals("DHCP_STARV")){
			raiseOrUpdatehostAlarmsIfRequired(hostId,paramList,
					VdnAlarmCodes.VDN_HOST_SYSTEM_EVENT_ALERT.getAlarmId(), isUpdate,"VSM",
					8,"VDN", 8,"hostEvents");
		}
		if(eventName.equals("MCAST_GROUP_THRESHOLD_EXCEED")){
			raiseOrUpdatehostAlarmsIfRequired(hostId,paramList,
					VdnAlarmCodes.VDN_HOST_MULTICAST_GROUP_THRESHOLD_EXCEED.getAlarmId(), isUpdate,"VSM",
					8,hostId,8,"hostEvents");
		}
	}
	/*
	 * Since we do not have a notification from MP/Host to indicate the host event is recovered, 
	 * we can not clear this raised alarms at all. So raising alarm in once case will re-occur everytime if the user
	 * does not ack the alarm. hence handle that by resolving that alarm before raising it again, update the parameters like event occurrences etc.
	 * 
	 */
	private void raiseOrUpdatehostAlarmsIfRequired(String hostId, List<String> paramList, int alarmCode, boolean isUpdate, 
			String reporterName,int reporterType, String sourceName, int sourceType,
			String componentName){
		// The earlier alarm is resolved first so the refreshed count and hostname replace it
		// instead of adding a second one.
		if(isUpdate){
			vdnAlarmUtils.resolveAlarm(hostId,alarmCode);
		}
		EventSourceInfo eventSource = new EventSourceInfo(hostId,EventSourceType.HOST,null);
		alarmService.raiseAlarm(alarmCode, 
				reporterName,
				reporterType,
				sourceName, 
				sourceType,
				new Date(),
				componentName,
				hostId, 
				hostId,
				hostId, 
				paramList,
				null,
				Arrays.asList(eventSource));
	}

	/*
	 * Populates the event Data of corresponding
	 * host to the local store during every event received during
	 * the notification period.
	 */
	private EventData setEventsDataForHost(final String hostId,
			final String eventName, final Date eventTimestamp,final int eventOccurrences) {
		// Returns null when the event is new for the host and stores the given timestamp and
		// count. Otherwise it returns the stored EventData unchanged, and the caller applies
		// updates.
		ConcurrentMap<String, EventData> eventNameToEventDataMap = hostEventsDataMap.get(hostId);
		// if this is a new list, let us initialize the event list
		if(eventNameToEventDataMap == null){
			eventNameToEventDataMap = new ConcurrentHashMap<String, EventData>();
			eventNameToEventDataMap.put(eventName,new EventData(eventTimestamp,eventOccurrences));
			hostEventsDataMap.put(hostId, eventNameToEventDataMap);
			// return null if this is a first time occurrence of that event.
			return null;
		}
		else {
			if(eventNameToEventDataMap.get(eventName)==null){
				eventNameToEventDataMap.put(eventName,new EventData(eventTimestamp,eventOccurrences));
				return null;
			}
		}
		// This is the live stored object, so the caller must read the previous count and timestamp
		// before calling updateEventForHost.
		return eventNameToEventDataMap.get(eventName);
	}

	/*
	 * Updates the event Occurrence Count during each event received
	 */
	private void updateEventForHost(final String hostId, final String eventName, final int eventOccurrences){
		ConcurrentMap<String, EventData> eventNameToEventDataMap = hostEventsDataMap.get(hostId);
		// Reached only after setEventsDataForHost found an existing entry, so both lookups return
		// non-null on that path.
		EventData eventData = eventNameToEventDataMap.get(eventName);
		eventData.setEventOccurrences(eventOccurrences);
	}
	/*
	 * Updates the event Timestamp set during each event received except first
	 */
	private void updateEventForHost(final String hostId, final String eventName, final Date eventTimeStamp){
		ConcurrentMap<String, EventData> eventNameToEventDataMap  = hostEventsDataMap.get(hostId);
		EventData eventData = eventNameToEventDataMap.get(eventName);
		eventData.setEventTimestamp(eventTimeStamp);
	}
}
