/*
 * Wraps the local replicator's REST API: registering, updating, listing and removing NSX managers,
 * reading sync failures and replication or per-entity status, posting replication events and
 * starting or stopping the token job. Each request method builds a URL under REPLICATOR_BASE_URL,
 * creates a fresh RestClient over the injected RestTemplate, sends an XML entity from getHeaders
 * and returns the decoded DTO. Failures go to handleRestClientException, which logs them and turns
 * them into a ReplicatorException carrying a per-operation ErrorCode; only postReplicationEvent
 * asks it not to throw. getAllNsxManagerInfo builds on the verbose manager list and maps it to
 * NsxManagerInfo objects.
 */
package com.vmware.vshield.vsm.replicator.configuration.utils;

import com.thoughtworks.xstream.XStream;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.replicator.configuration.dto.EntitySyncStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfosDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationEventDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.exceptions.ReplicatorException;
import com.vmware.vshield.vsm.replicator.configuration.service.NsxManagerInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.spring.VsmMarshaller;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.RestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
public class ReplicatorRestClient {
    /**
     * Logger instance to log messages.
     */
    private static final Logger           logger                       = Logger.getLogger();

    /**
     * Auto injection of the instance.
     */
    @Autowired
    private RestTemplate                  restTemplate;


    /**
     * Auto injection of the instance.
     */
    @Autowired
    private VsmMarshaller                 vsmMarshaller;

    @Autowired
    private ReplicationConfigurationService replicationConfService;

    /**
     * Returns the marshaller's XStream for clz with annotation autodetection switched on, so
     * annotated mappings on classes such as Errors apply when an error body is parsed.
     */
    private XStream getXstream(Class clz) {
        XStream xStream = vsmMarshaller.getXStream(clz);
        xStream.autodetectAnnotations(true);
        return xStream;
    }
    
    /**
     * Builds a new RestClient on every call around the shared RestTemplate, so no client state
     * carries over between requests.
     */
    private RestClient getRestClient() {
        RestClient restClient =  new RestClient(restTemplate, null, false);
        return restClient;
    }

    /**
     * Every request sends and asks for XML and carries the X-NSX-Username header. body is null for
     * calls without a payload.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private HttpEntity<Object> getHeaders(Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_XML));
        headers.setContentType(MediaType.APPLICATION_XML);
        headers.set("X-NSX-Username", "admin");
        // The raw HttpEntity lets one helper carry any DTO or no body at all, which is why the
        // unchecked and rawtypes warnings are suppressed.
        return new HttpEntity(body, headers);
    }

    private static final String REPLICATOR_BASE_URL = "http://127.0.0.1:" + System.getProperty("vsm.replicator.port", "7442")
            + "/api/1.0/replicator";

    private static final String NSX_MANAGER_CONFIG_URL = REPLICATOR_BASE_URL + "/configuration/nsxmanagers"; 
    private static final String NSX_MANAGER_SYNC_FAILURE_URL = NSX_MANAGER_CONFIG_URL + "/syncfailures"; 

    private static final String REPLICATION_EVENTS_URL = REPLICATOR_BASE_URL + "/configuration/events";
    private static final String REPLICATION_STATUS_URL = REPLICATOR_BASE_URL + "/configuration/status";
    private static final String REPLICATOR_TOKEN_JOB_SCHEDULER = REPLICATOR_BASE_URL + "/configuration/token/job";

    /**
     * A null or empty uuid yields the collection URL used for add, list and remove-all; uuid "abc"
     * yields .../configuration/nsxmanagers/abc.
     */
    private String buildNsxManagerConfigUrl(String nsxManagerUuid) {
        return StringUtils.hasLength(nsxManagerUuid) ? new StringBuilder(NSX_MANAGER_CONFIG_URL)
                .append("/").append(nsxManagerUuid).toString() : NSX_MANAGER_CONFIG_URL;
    }

    /**
     * Always throws, because every branch of the three-argument form throws when throwException is
     * true. Callers that return a value therefore never return from their catch path.
     */
    private void handleRestClientException(RestClientException restClientException, ErrorCode errorCode) {
        handleRestClientException(restClientException, true, errorCode);
    }

    /**
     * Logs the failure and, if throwException is set, throws a ReplicatorException chosen by
     * exception kind. HTTP status errors keep the caller's errorCode, connection failures use
     * FAILED_TO_CONNECT_TO_REPLICATOR whatever errorCode is, and any other RestClientException
     * keeps errorCode with the exception text as detail.
     */
    private void handleRestClientException(RestClientException restClientException, boolean throwException,
            ErrorCode errorCode) {
        logger.error(restClientException, "Exception occurred while invoking REST API call on Replicator");
        if (restClientException instanceof HttpStatusCodeException) {
            String responseString = ((HttpStatusCodeException) restClientException).getResponseBodyAsString();
            logger.debug("Response : {}", responseString);
            String errorMessage = restClientException.toString();
            // Tries to read the replicator's response body as XML Errors. If the body is empty, is
            // not XML or has another shape, the Throwable is swallowed and errorMessage stays the
            // exception's toString.
            try {
                Errors errors = (Errors) getXstream(Errors.class).fromXML(responseString);
                errorMessage = errors.toString();
            } catch (Throwable th) {
            }
            if (throwException) {   
                throw new ReplicatorException(errorCode, errorMessage, restClientException, errorMessage, errorMessage);
            }
        } else if (restClientException instanceof ResourceAccessException) {
            logger.error(restClientException, "Exception in connection to replicator");
            if (throwException) {
                throw new ReplicatorException(ErrorCode.FAILED_TO_CONNECT_TO_REPLICATOR,
                        "Failed to connect to replicator");
            }
        } else if (throwException) {
            throw new ReplicatorException(errorCode, "Exception occurred while invoking REST API call on Replicator",
                    restClientException, restClientException.toString(), null);
        }
    }

    /**
     * The error code depends on the DTO's primary flag: a failed add of a primary manager reports
     * REPLICATOR_ERROR_CONFIGURE_PRIMARY_NSX_MANAGER, and any other add reports
     * REPLICATOR_ERROR_ADD_SECONDARY_NSX_MANAGER. The DTO must not be null, because isPrimary is
     * read on failure.
     */
    public NsxManagerInfoDto addNsxManager(NsxManagerInfoDto nsxManagerInfoDto) {
        RestClient rc = getRestClient();
        NsxManagerInfoDto nsxManagerInfoDtoRetVal = null;
        try {
            nsxManagerInfoDtoRetVal = rc.exchange(buildNsxManagerConfigUrl(null), HttpMethod.POST,
                    getHeaders(nsxManagerInfoDto),
                    NsxManagerInfoDto.class);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, nsxManagerInfoDto.isPrimary() ?
                    ErrorCode.REPLICATOR_ERROR_CONFIGURE_PRIMARY_NSX_MANAGER: 
                    ErrorCode.REPLICATOR_ERROR_ADD_SECONDARY_NSX_MANAGER);
        }
        return (nsxManagerInfoDtoRetVal);
    }



    /**
     * Targets the manager's own URL, taken from its uuid. A null or empty uuid sends the PUT to
     * the collection URL instead.
     */
    public void updateNsxManager(NsxManagerInfoDto nsxManagerInfoDto) {
        RestClient rc = getRestClient();
        try {
            rc.exchange(buildNsxManagerConfigUrl(nsxManagerInfoDto.getUuid()), HttpMethod.PUT,
                    getHeaders(nsxManagerInfoDto), null);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_UPDATE_NSX_MANAGER);
        }
    }

    /**
     * Both flags always go into the query: uuid "abc", forceDelete true and deleteUniversalObjects
     * false give .../nsxmanagers/abc?force=true&deleteUniversalObjects=false.
     */
    public void removeNsxManager(String nsxManagerUuid, boolean forceDelete, boolean deleteUniversalObjects) {
        RestClient rc = getRestClient();
        String url = buildNsxManagerConfigUrl(nsxManagerUuid);
        url = new StringBuilder(url).append("?force=").append(forceDelete)
                .append("&deleteUniversalObjects=").append(deleteUniversalObjects).toString();
        try {
            rc.exchange(url, HttpMethod.DELETE, getHeaders(null), null);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_REMOVE_NSX_MANAGER);
        }
    }

    public void removeAllNsxManagers() {
        RestClient rc = getRestClient();
        try {
            rc.exchange(buildNsxManagerConfigUrl(null), HttpMethod.DELETE, getHeaders(null), null);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_REMOVE_ALL_NSX_MANAGERS);
        }
    }

    /**
     * A null or empty uuid requests the collection URL, but the reply is still decoded as a single
     * NsxManagerInfoDto.
     */
    public NsxManagerInfoDto getNsxManagerInfo(String nsxManagerUuid) {
        RestClient rc = getRestClient();
        NsxManagerInfoDto nsxManagerInfoDtoRetVal = null;
        try {
            nsxManagerInfoDtoRetVal = rc.exchange(buildNsxManagerConfigUrl(nsxManagerUuid), HttpMethod.GET,
                    getHeaders(null), NsxManagerInfoDto.class);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_GET_NSX_MANAGER_INFO);
        }
        return (nsxManagerInfoDtoRetVal);
    }

    public NsxManagerInfosDto getAllNsxManagers() {
        return getAllNsxManagers(false);
    }

    /**
     * The flag is sent as a query parameter; for example, true gives
     * .../configuration/nsxmanagers?verbose=true. Failures reuse the GET_NSX_MANAGER_INFO error
     * code, as getAllSyncFailures does.
     */
    public NsxManagerInfosDto getAllNsxManagers(boolean verbose) {
        RestClient rc = getRestClient();
        NsxManagerInfosDto nsxManagerInfosDtoRetVal = null;
        String url = buildNsxManagerConfigUrl(null);
        url = new StringBuilder(url).append("?verbose=").append(verbose).toString();
        try {
            nsxManagerInfosDtoRetVal = rc.exchange(url, HttpMethod.GET, getHeaders(null),
                    NsxManagerInfosDto.class);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_GET_NSX_MANAGER_INFO);
        }
        return (nsxManagerInfosDtoRetVal);
    }
    
    public NsxManagersReplicationErrorDto getAllSyncFailures() {
        RestClient rc = getRestClient();
        NsxManagersReplicationErrorDto nsxManagersReplicationErrorDto = null;
        try {
            nsxManagersReplicationErrorDto = rc.exchange(NSX_MANAGER_SYNC_FAILURE_URL, HttpMethod.GET,
                    getHeaders(null), NsxManagersReplicationErrorDto.class);
        } catch (RestClientException restClientException) {
            handleRestClientException(restClientException, ErrorCode.REPLICATOR_ERROR_GET_NSX_MANAGER_INFO);
        }
        return (nsxManagersReplicationErrorDto);
    }

    /**
     * Never surfaces a failure to the caller. The handler is called with throwException false, so
     * it only logs, and any other Throwable is logged and dropped.
     */
    public void postReplicationEvent(ReplicationEventDto eventDto) {
        // ignore any exceptions happening from this call. Log Errors instead
        RestClient rc = getRestClient();

        try {
            rc.exchange(REPLICATION_EVENTS_URL, HttpMethod.PUT,
                    getHeaders(eventDto), null);
        } catch (RestClientException restClientException) {
            logger.error(restClientException, "Exception in posting event to replicator {}", eventDto);
            // The handler logs the failure again and, for HTTP status errors, writes the response
            // body at debug level.
            handleRestClientException(restClientException, false, ErrorCode.REPLICATOR_ERROR_POST_REPLICATION_EVENT);
        } catch (Throwable th) {
            logger.error(th, "Exception in posting event to replicator {}", eventDto);
        }
    }

    /**
     * A ReplicatorException thrown from the RestClientException clause is not caught by the
     * Throwable clause after it, because sibling catch clauses do not cover each other. That
     * clause only handles other failures from the exchange, and in that case the method returns
     * null.
     */
    public ReplicationStatusDto getReplicationStatus() {
        RestClient rc = getRestClient();
        ReplicationStatusDto replicationStatusDtoRetVal = null;
        try {
            replicationStatusDtoRetVal = rc.exchange(REPLICATION_STATUS_URL, HttpMethod.GET, getHeaders(null),
                    ReplicationStatusDto.class);
        } catch (RestClientException restClientException){
            logger.error(restClientException, "Exception in fetching replicaton status");
            handleRestClientException(restClientException, true, ErrorCode.REPLICATOR_ERROR_GET_REPLICATION_STATUS);
        } catch (Throwable th) {
            logger.error(th, "in fetching replicaton status");
        }
        return (replicationStatusDtoRetVal);
    }

    /**
     * Builds .../configuration/status/{entityType}/{entityId} by plain concatenation, so a null
     * argument appears as the text "null" in the path. Errors are handled as in
     * getReplicationStatus.
     */
    public EntitySyncStatusDto getEntitySyncStatus(String entityType, String entityId) {
        RestClient rc = getRestClient();
        EntitySyncStatusDto response = null;
        StringBuffer url = new StringBuffer(REPLICATION_STATUS_URL).append("/").append(entityType).append("/").append(entityId);
        try {
            response = rc.exchange(url.toString(), HttpMethod.GET, getHeaders(null),
                    EntitySyncStatusDto.class);
        } catch (RestClientException restClientException){
            logger.error(restClientException, "Exception in fetching sync status");
            handleRestClientException(restClientException, true, ErrorCode.REPLICATOR_ERROR_GET_REPLICATED_ENTITY_STATUS);
        } catch (Throwable th) {
            logger.error(th, "in fetching sync status");
        }
        return (response);
    }

    public Collection<NsxManagerInfo> getAllNsxManagerInfo() {
        NsxManagerInfosDto infosDto = getAllNsxManagers(true);
        return convertFromDto(infosDto);
    }

    /**
     * Returns Collections.emptyList, which is immutable, for a null DTO or a list that
     * CollectionUtils.isNullOrEmpty flags. Otherwise it returns a new ArrayList in list order,
     * with one NsxManagerInfo per DTO holding only its uuid, manager IP and version.
     */
    private Collection<NsxManagerInfo> convertFromDto(NsxManagerInfosDto nsxManagerInfosDtoRetVal) {
        if ((nsxManagerInfosDtoRetVal == null) || 
        CollectionUtils.isNullOrEmpty(nsxManagerInfosDtoRetVal.getNsxManagerInfos())) {
            return Collections.emptyList();
    }

        List<NsxManagerInfo> nsxManagers = new ArrayList<NsxManagerInfo>();
        for(NsxManagerInfoDto dto : nsxManagerInfosDtoRetVal.getNsxManagerInfos()) {
            nsxManagers.add(new NsxManagerInfo(dto.getUuid(), dto.getNsxManagerIp(), dto.getVersion()));
        }
        return nsxManagers;
    }

    /**
     * Sends action as a query parameter; for example, "true" gives
     * .../configuration/token/job?action=true. Only the exact string "false" is logged as
     * Stopping, and any other value, including null, is logged as Scheduling but is still sent
     * unchanged. The reply is decoded as EntitySyncStatusDto and discarded.
     */
    public void startStopTokenScheduler(String action) {
        RestClient rc = getRestClient();

        StringBuilder url = new StringBuilder(REPLICATOR_TOKEN_JOB_SCHEDULER)
                .append("?action").append("=").append(action);

        String logAction = "false".equals(action) ? 
            "Stopping" : "Scheduling";
        logger.info(logAction+" Job on replicator to fetch JWT token as basic authentication is disabled {}", url);

        try {
            logger.debug("Executing REST on replicator to schedule/stop JWT token job");
            rc.exchange(url.toString(), HttpMethod.PUT, getHeaders(null), EntitySyncStatusDto.class);
        } catch (RestClientException restClientException) {
            logger.error(restClientException, "Exception while scheduling token generation job");
            // The ReplicatorException thrown here propagates past the catch below, which only
            // swallows failures other than RestClientException, after logging them.
            handleRestClientException(restClientException, true, ErrorCode.REPLICATOR_ERROR_SCHEDULE_JOB_JWTTOKEN);
        } catch (Exception e) {
            logger.error(e, "Exception while scheduling/stopping token generation job");
        }
    }
}
