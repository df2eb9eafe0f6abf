/*
 * Tracks, for each host, which firewall rule, container and SpoofGuard update generations were
 * sent and which were acknowledged, and raises timeout events when acknowledgements lag.
 * addRequest records a requested generation on a HostStatus created on first use. processResponse
 * and processVSFWEvent record success generations or errors on that same HostStatus, and for rule
 * sets they also report status to ConfigurationPublisher. A daemon thread started by init wakes
 * every monitor interval and, if setLastRequestTimestamp reported a recent send, scans every host
 * for requests left unanswered past the update timeout. Responses, events and heartbeats for hosts
 * that addRequest never saw are dropped, so addRequest must run first.
 */
package com.vmware.vshield.firewall.messaging.response.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.firewall.messaging.response.model.HostStatus;
import com.vmware.vshield.firewall.messaging.response.model.MessageStatus;
import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ResponseHandler implements Runnable {

    private static final Logger log = Logger.getLogger();
    /**
     * Written by callers of the public methods and iterated by the monitoring thread, so a
     * concurrent map lets the scan run while entries are added.
     */
    private final Map<String, HostStatus> hostStatusMap = new ConcurrentHashMap<>();
    /**
     * Cache filled lazily by processHeartbeatAlert; the shown code never removes entries.
     */
    private final Map<String, String> clientToHostIdMap = new HashMap<>();
    /**
     * Metadata keys looked up in the key/value list carried by a vsfwEvent.
     */
    private final String VSFWD_EVENT_META_KEY_GENERATION_NUMBER = "genNumber";
    private final String VSFWD_EVENT_META_KEY_ERR_MSG = "errorMsg";
    private final String VSFWD_EVENT_META_KEY_VERSION = "version";

    @Autowired
    private MessagingHelper messaginghelper;

    @Autowired
    private ConfigurationPublisher publisher;

    @Autowired
    private EventHelper eventHelper;

    Thread responseMonitorinThread;

    /**
     * Last send time reported through setLastRequestTimestamp; run compares it with its own
     * sliding mark to decide whether a scan is worthwhile.
     */
    private long lastRequestSent;

    /**
     * Defaults to 300000 ms (five minutes) when the property is absent; it is both the per-request
     * timeout and the width of run's scan window.
     */
    @Value("#{configProperties['firewallConfigUpdateTimeoutInMs']?: 300000 }")
    private long updateTimeoutTimeInMs;

    /**
     * Pause between monitoring passes, 120000 ms (two minutes) by default.
     */
    @Value("#{configProperties['configUpdateMonitorIntervalInMs']?: 120000 }")
    private long configUpdateMonitorIntervalInMs;

    /**
     * Runs once after injection; the daemon flag keeps this endless loop from holding the JVM open
     * at shutdown.
     */
    @PostConstruct
    public void init() {
        // Starts the Response Monitoring Thread.
        responseMonitorinThread = new Thread(this, "firewallRespMonitoringThread");
        responseMonitorinThread.setDaemon(true);
        responseMonitorinThread.start();
    }

    /**
     * Returns the acknowledged generation of the container update, or null when the host or its
     * container status is unknown, with a warning logged in both cases.
     */
    public Long getGenerationNumberContainer(String hostId) {

        Long containerGenNumber = null;
        HostStatus status = hostStatusMap.get(hostId);
        if (status != null) {

            MessageStatus msgStatus = status.getListUpdateStatus();
            if (msgStatus != null) {

                containerGenNumber = msgStatus.getResponseGenNo();

            } else {
                log.warn("List Status for host {} not found .", hostId);
            }

        } else {
            log.warn("Host Status for host {} not found.", hostId);
        }

        return containerGenNumber;
    }

    /**
     * False is returned both when no error is stored and when the host or its container status is
     * unknown, so callers cannot tell these apart.
     */
    public boolean hasErrorsContainerUpdate(String hostId) {

        boolean hasErrors = false;

        HostStatus status = hostStatusMap.get(hostId);
        if (status != null) {

            MessageStatus msgStatus = status.getListUpdateStatus();
            if (msgStatus != null) {

                hasErrors = !msgStatus.getLastErrorList().isEmpty();

            } else {
                log.warn("List Status for host {} not found .", hostId);
            }

        } else {
            log.warn("Host Status for host {} not found.", hostId);
        }

        return hasErrors;
    }

    public HostStatus getHostStatus(String hostId) {
        return hostStatusMap.get(hostId);
    }

    /**
     * Null, empty and unparsable text all give 0, for example "12a" logs the NumberFormatException
     * and returns 0; processVSFWEvent treats 0 as invalid, so all three reject the event.
     */
    private Long safeStringToLong(String number) {

        try {

            if (number != null && !number.isEmpty()) {
                Long no = Long.parseLong(number);
                return no;
            }

        } catch (Exception ex) {

            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while parsing number: {}",
                    number);

        }

        return 0L;

    }

    public void addRequest(FirewallMessageType messageType, String hostId,
            Long generationNumber) {

        addRequest(messageType, hostId, generationNumber, null);
    }

    public void addRequest(FirewallMessageType messageType, String hostId, Long generationNumber,
            Long generationNumnberObects) {

        // Comparing the Long with 0 unboxes it, so a null generation number throws
        // NullPointerException instead of reaching this log.
        if (hostId == null || generationNumber == 0) {

            log.error(ErrorCode.INVALID_REQUEST.getId(),
                    "Invalid request received for host: {}, gen: {}, type: {}", hostId,
                    generationNumber, messageType);

            return;

        }

        HostStatus hostStatus = hostStatusMap.get(hostId);

        if (hostStatus == null) {

            hostStatus = new HostStatus(hostId);
            hostStatusMap.put(hostId, hostStatus);
        }

        // The optional object generation is passed on as given and is null when the three-argument
        // overload is used.
        hostStatus.setRequestGenerationNumbers(messageType, generationNumber, generationNumnberObects);
        log.debug("Host Status Map {}.", hostStatusMap);
    }

    public void processResponse(NetxMessage.Response response) {

        log.debug("Got response: {}", response.toString());

        String hostId = response.getHostId();
        Long generationNumber = response.getGenerationNumber();

        if (hostId == null || generationNumber == 0) {

            log.error(ErrorCode.INTERNAL_ERROR.getId(),
                    "Invalid response received for host: {}, gen: {}, type: {}", hostId,
                    response.getGenerationNumber(), response.getCommandType());

            return;

        }

        HostStatus hostStatus = hostStatusMap.get(hostId);

        // Only hosts already registered by addRequest are tracked; responses for any other host
        // are ignored.
        if (hostStatus == null) {

            log.info("Recevied response for invalid host: {}", hostId);

            return;

        }

        FirewallMessageType messageType = FirewallMessageType.getByClassName(response.getCommandType());

        if (FirewallMessageType.RULESET.equals(messageType)) {
            log.debug("Host Status Map {}.", hostStatusMap);
            // The generation handed to the publisher is capped at the newest requested rule
            // generation: with request 7, response 9 publishes 7 while response 5 publishes 5.
            publisher.updateFirewallStatusHostOnResponse(hostId,
                    response.getStatusMessage(),
                    generationNumber > hostStatus.getRuleStatus().getRequestGenNo() ? hostStatus
                            .getRuleStatus().getRequestGenNo() : generationNumber, response
                            .getStatus());
        }

        // Status 0 advances the acknowledged generation; any other value stores an error under
        // this generation, such as "Response Status Code:3:text", which also keeps
        // isRequestTimedout from firing for that generation.
        if (response.getStatus() == 0) {

            hostStatus.setResponseGenNo(messageType, generationNumber);

        } else {

            hostStatus.setError(messageType, generationNumber,
                    new StringBuilder().append("Response Status Code:").append(response.getStatus()).append(":")
                    .append(response.getStatusMessage()).toString());

            log.error(ErrorCode.INTERNAL_ERROR.getId(),
                    "Received error for {} message generation Number {}: {}", messageType, generationNumber,
                    response.getStatusMessage());

        }
    }

    /**
     * Resolves the host through the cache first and then through MessagingHelper; failed lookups
     * are not cached, so they are retried on the next heartbeat.
     */
    public void processHeartbeatAlert(String clientId, long heartbeatId) {

        String hostId = clientToHostIdMap.get(clientId);

        if (hostId == null) {

            hostId = messaginghelper.getHostIdForClient(clientId);

            if (hostId == null) {

                log.error(ErrorCode.HOST_NOT_FOUND.getId(), "Unable to find host for client id: {}",
                        clientId);

                return;

            }

            clientToHostIdMap.put(clientId, hostId);
        }

        HostStatus hostStatus = hostStatusMap.get(hostId);

        if (hostStatus == null) {

            log.debug("Recevied hearbeat for invalid host: {}", hostId);

            return;

        }

        // Records the wall-clock receipt time and id; nothing in this class reads them back.
        Date now = new Date();
        hostStatus.setLastHeartBeatTime(now.getTime());
        hostStatus.setLastHeartBeatId(heartbeatId);
    }

    @Override
    public void run() {

        // Starting at 0 makes the first pass scan if any send time has been reported.
        long lastVerifiedTime = 0;

        while (true) {

            try {

                long now = System.currentTimeMillis();

                // A pass scans only while the previous pass ran less than the timeout after the
                // last send: with a send at 1,000,000 and timeout 300,000, a pass whose
                // predecessor ran at 1,250,000 scans, one whose predecessor ran at 1,310,000 does
                // not, so at least one scan follows every deadline.
                if (lastRequestSent > lastVerifiedTime) {

                    monitorHostStatus(now);

                }

                lastVerifiedTime = now - updateTimeoutTimeInMs;

                Thread.sleep(configUpdateMonitorIntervalInMs);

            } catch (InterruptedException e) {
            } catch (Exception ex) {

                log.warn(ex, "Uncaugth exception while monitoring host status");
                try {
                    Thread.sleep(configUpdateMonitorIntervalInMs);
                } catch (InterruptedException ie) {
                }
            }

        }

    }

    /**
     * Each host gets three independent checks; rule timeouts raise an event and report to the
     * publisher, container timeouts only store an error, and SpoofGuard timeouts only raise an
     * event.
     */
    private void monitorHostStatus(long currentTime) {

        for (HostStatus status : hostStatusMap.values()) {

            log.debug("Monitoring Host Status for {}", status.getHostId());
            MessageStatus respStatus = status.getRuleStatus();

            if (isRequestTimedout(currentTime, respStatus)) {

                log.info("Rule update has timed out for host {} for generation {}", status.getHostId(),
                        respStatus.getRequestGenNo());
                generateTimeOutEvent(AppEventCode.FIREWALL_CONFIG_UPDATE_TIMEOUT, "vShield Firewall",
                        currentTime, status, respStatus);
                String errorMsg = eventHelper.prepareEventMessageParams(String.valueOf(respStatus.getRequestGenNo()),
                        status.getHostId(), String.valueOf(respStatus.getResponseGenNo())).toString();
                // Generation -1 and the timeout event id as status tell the publisher this entry
                // comes from a timeout, not from a host response.
                publisher.updateFirewallStatusHostOnResponse(status.getHostId(), errorMsg,
                        -1L, AppEventCode.FIREWALL_CONFIG_UPDATE_TIMEOUT.getEventId());

            }

            respStatus = status.getListUpdateStatus();

            if (isRequestTimedout(currentTime, respStatus)) {

                log.info("Container update has timed out for host {} for generation {}", status.getHostId(),
                        respStatus.getRequestGenNo());
                // Marking the generation stops isRequestTimedout from firing again for it, since
                // no event is raised on this path.
                respStatus.setEventGenerateForGenNo(respStatus.getRequestGenNo());
                status.setError(FirewallMessageType.CONTAINERSET , -1L, "Response TimedOut");

            }

            respStatus = status.getSpoofguardStatus();

            if (isRequestTimedout(currentTime, respStatus)) {

                generateTimeOutEvent(AppEventCode.SPOOFGUARD_CONFIG_UPDATE_TIMEOUT, "SpoofGuard",
                        currentTime, status, respStatus);

            }
        }
    }

    private void generateTimeOutEvent(AppEventCode eventCode, String module, long currentTime,
            HostStatus status, MessageStatus respStatus) {

        eventHelper.generateEvent(status.getHostId(), status.getHostId(), currentTime,
                module, eventCode, null, eventHelper.prepareEventMessageParams(
                                String.valueOf(respStatus.getRequestGenNo()),
                                status.getHostId(),
                                String.valueOf(respStatus.getResponseGenNo())
                                ), null, status.getHostId(), EventSourceType.HOST);
        // Records the generation just reported so the same unanswered request raises one event,
        // not one per pass.
        respStatus.setEventGenerateForGenNo(respStatus.getRequestGenNo());
    }

    private boolean isRequestTimedout(long currentTime, MessageStatus msgStatus) {
        log.debug("currentTime {} , msgStatus {}", currentTime, msgStatus);
        // With request 5, response 4, last event generation 4, no error stored for 5, last request
        // at 1,000,000 and timeout 300,000, this becomes true once the time passes 1,300,000, and
        // stays false after the event until generation 6 is requested.
        return (msgStatus.getRequestGenNo() > msgStatus.getResponseGenNo()
                && msgStatus.getRequestGenNo() > msgStatus
                .getEventGenerateForGenNo()
                && !msgStatus.getLastErrorList()
                .containsKey(msgStatus.getRequestGenNo()) && currentTime > msgStatus
                .getLastRequestTimestamp() + updateTimeoutTimeInMs);
    }

    /**
     * Only the global send time used by run is updated; per-request timestamps come from each
     * MessageStatus.
     */
    public void setLastRequestTimestamp(long currentTimeMillis) {

        lastRequestSent = currentTimeMillis;

    }

    /**
     * Handles status events from hosts the same way as processResponse, but takes the generation
     * and error text from event metadata and the outcome from the event code.
     */
    public void processVSFWEvent(NetxMessage.vsfwEvent event) {
        log.debug("vsfwEvent {}.", event);
        AppEventCode eventCode = AppEventCode.getEventCode(event.getEventId());
        String hostId=event.getSourceId();

        if (eventCode == null || hostId==null) {
            log.warn("Received unknown event id {} from host {}", eventCode, hostId);
            return;
        }
        log.debug("Processing VSFWEvent {} regarding source {}", event.getEventId(), event.getSourceId());
        Map<String, String> metadata = convertToMap(event.getMetadataList());

        // A missing or unparsable generation becomes 0 through safeStringToLong and is rejected
        // below.
        Long generationNumber = safeStringToLong(metadata.get(VSFWD_EVENT_META_KEY_GENERATION_NUMBER));

        if (generationNumber == 0) {

            log.error(ErrorCode.INTERNAL_ERROR.getId(),
                    "Invalid response received for host: {}, gen: {}, eventCode {}", hostId,
                            generationNumber, eventCode );

            return;
        }

        String version = metadata.get(VSFWD_EVENT_META_KEY_VERSION);
        // Events without version metadata are dropped without logging; the value itself is not
        // used after this check.
        if (version == null) {
            return;
        }

        HostStatus hostStatus = hostStatusMap.get(hostId);

        if (hostStatus == null) {

            log.info("Recevied response for invalid host: {}", hostId);

            return;
        }

        log.debug("Host Status Map {}.", hostStatusMap);
        FirewallMessageType messageType=null;
        String message="";
        int status=0;
        // Failure and not-applied-all codes take the error text and use the event id as a nonzero
        // status; applied-all codes leave status 0 so they count as success; every other code is
        // ignored.
        switch (eventCode) {
        case FIREWALL_CONFIG_UPDATE_FAILED:
        case FIREWALL_CONFIG_NOT_APPLIED_ALL:
            message=metadata.get(VSFWD_EVENT_META_KEY_ERR_MSG);
            status=eventCode.getEventId();
            messageType=FirewallMessageType.RULESET;
            break;
        case FIREWALL_CONFIG_APPLIED_ALL:
            messageType=FirewallMessageType.RULESET;
            break;
        case CONTAINER_CONFIG_UPDATE_FAILED:
        case CONTAINER_CONFIG_UPDATE_NOT_APPLIED_ALL:
            message=metadata.get(VSFWD_EVENT_META_KEY_ERR_MSG);
            status=eventCode.getEventId();
            messageType=FirewallMessageType.CONTAINERSET;
            break;
        case CONTAINER_CONFIG_UPDATE_APPLIED_ALL:
            messageType=FirewallMessageType.CONTAINERSET;
            break;
        case SPOOFGUARD_CONFIG_UPDATE_FAILED:
        case SPOOFGUARD_CONFIG_NOT_APPLIED_ALL:
            message=metadata.get(VSFWD_EVENT_META_KEY_ERR_MSG);
            status=eventCode.getEventId();
            messageType=FirewallMessageType.SPOOFGUARDSET;
            break;
        case SPOOFGUARD_CONFIG_APPLIED_ALL:
            messageType=FirewallMessageType.SPOOFGUARDSET;
            break;
        default:
            return;
        }
        if (FirewallMessageType.RULESET == messageType) {
            // Same capping as in processResponse: the published generation never exceeds the
            // newest requested rule generation.
            publisher.updateFirewallStatusHostOnResponse(hostId,
                    message,
                    generationNumber > hostStatus.getRuleStatus().getRequestGenNo() ? hostStatus
                            .getRuleStatus().getRequestGenNo() : generationNumber, status);
        }

        if (status == 0) {

            hostStatus.setResponseGenNo(messageType, generationNumber);

        } else {

            hostStatus.setError(messageType, generationNumber,
                    new StringBuilder().append("Response Status Code:").append(status).append(":")
                    .append(message).toString());

        }

    }
    /**
     * When a key appears more than once, the last value in the list wins.
     */
    private Map<String, String> convertToMap(List<NetxMessage.keyValue> keyValues) {

        HashMap<String, String> map = new HashMap<>();

        for (NetxMessage.keyValue keyValue : keyValues) {

            map.put(keyValue.getKey(), keyValue.getValue());
        }

        return map;
    }

}
