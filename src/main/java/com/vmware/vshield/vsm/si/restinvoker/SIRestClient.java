/*
 * Pushes service-insertion changes out to a partner Service Manager over REST: service profiles,
 * service instances and their runtime info, container sets, agents, service status and deployment
 * notices. Each public method converts the model to a DTO where needed and resolves the owning
 * Service Manager through the service's object id. It calls out only when that manager has a REST
 * URL and is operational; otherwise it only logs. Every callout builds a fresh RestClient from the
 * manager's credentials and stored thumbprints, writes an audit entry, and goes through the
 * private post/put/delete/get/exchange wrappers, which turn any failure into an event plus a
 * ServiceInsertionException. Profile and container updates also record per-generation partner
 * realization status through the status service.
 */
package com.vmware.vshield.vsm.si.restinvoker;

import com.thoughtworks.xstream.XStream;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.AgentsUpdatedResponse;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceRuntimeInfoConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceProfileConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulPolicyConvertor;
import com.vmware.vshield.vsm.si.dto.ServiceInsertionBaseResponse;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceResponse;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeResponse;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileResponse;
import com.vmware.vshield.vsm.si.dto.ServiceStatusDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerSetDto;
import com.vmware.vshield.vsm.si.event.SIEventCodes;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.facade.ServiceManagerFacade;
import com.vmware.vshield.vsm.si.facade.ServiceProfileFacade;
import com.vmware.vshield.vsm.si.model.ResponseStatus;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.SIServiceUtils;
import com.vmware.vshield.vsm.si.service.impl.UsernamePasswordCredentials;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.RestClient;
import com.vmware.vshield.vsm.utils.Utils;

import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 * Spring bean whose fields hold only injected collaborators and constants, so no callout state is
 * kept between calls; each callout looks up its manager and builds its client afresh.
 */
@Component
public class SIRestClient {
    
	private static final Logger logger = Logger.getLogger();

	private static final int DEFAULT_SOCKET_TIME_OUT = 3;
	
	/**
	 * The REST suffixes are appended to the manager's REST URL. For a base R, a profile create
	 * posts to R/vmware/2.0/si/serviceprofile/ and an update of profile sp-1 goes to
	 * R/vmware/2.0/si/serviceprofile/sp-1. The trailing slash matters because object ids are
	 * appended directly after it.
	 */
	private static final String SERVICE_PROFILE_REST_SUFFIX = "/vmware/2.0/si/serviceprofile/";
	
	private static final String SERVICE_INSTANCE_REST_SUFFIX = "/vmware/2.0/si/serviceinstance/";
	
	/**
	 * Appended after the instance id. For example, instance si-1 with runtime id 42 gives
	 * R/vmware/2.0/si/serviceinstance/si-1/runtimeinfo/42 for update and delete, and the same path
	 * without the 42 for create.
	 */
	private static final String SERVICE_INSTANCE_RUNTIME_APPEND_SUFFIX = "/runtimeinfo/";
	
	private static final String SERVICE_MANAGER_REST_SUFFIX = "/vmware/2.0/si/servicemanager/";
	
	private static final String SERVICE_STATUS_REST_SUFFIX = "/vmware/2.0/si/service/";
    
    private static final String AGENTS_CALLBACK_REST_SUFFIX = "/vmware/2.0/agents/";
    
    private static final String DEPLOYMENT_NOTIFICATION_REST_SUFFIX = "/vmware/2.0/deploymentNotification";

    /**
     * These two texts become the third message parameter of the exception thrown by
     * handleRESTCallbackFailure. The "3 minutes" wording matches the 180000 ms default from
     * getSocketTimeout, so the two must change together.
     */
    private static final String SI_REST_SERVICE_MANAGER_REQUEST_TIME_OUT = "REST Request Failed. Service Manager did not respond in 3 minutes";

    private static final String SI_REST_SERVICE_MANAGER_CONNECTION_FAILED = "REST Request Failed. Unable to establish a connection to the Service Manager";
	
	@Autowired
	private RestTemplate restTemplate;
	
	@Autowired
	private ServiceInsertionFacade siFacade;
	
	@Autowired
	private ServiceManagerFacade smFacade;
	
	@Autowired
	private ServiceProfileConvertor spConvertor;
	
	@Autowired
	private ServiceInstanceConvertor sinstConvertor;
    
    @Autowired
    private VsmAgentFacade agentFacade;
    
    @Autowired
    private ServiceProfileFacade spFacade;
    
    @Autowired
    private ServiceProfileService spService;
    
    @Autowired
    private ServiceManagerService smService;
    
    @Autowired
    private SIServiceUtils siServiceUtils;
	
	@Autowired
	private ServiceInsertionStatusFacade siStatusFacade;
	
	@Autowired
	private ServiceInsertionStatusService siStatusService;

	@Autowired 
	private SIEventHelper eventHelper;
	
	/**
	 * Package-private no-argument constructor; the collaborators are filled in by field injection
	 * after construction.
	 */
	SIRestClient() {
	}

	/**
	 * Tests connectivity with serviceManager
	 * 
	 * @param sm
	 */
	public void testConnection(ServiceManagerDto sm) {
		try {
			// The timeout 0 goes straight to RestClient without passing through getSocketTimeout,
			// so this probe does not get the 180000 ms value that the other callouts use.
			RestClient restClient = getRestClient(sm, 0);
			String url = sm.getRestUrl();
			logger.info("get: {}", url);
			// The response body is read as a String and thrown away; only whether the GET throws
			// matters. Unlike the other callouts, this path skips isServiceManagerSetup and
			// handleRESTCallbackFailure, so no event is raised and the original RuntimeException
			// reaches the caller.
			restClient.get(url, String.class);
		} catch (RuntimeException e) {
			logger.error(e, "test connection failed: {}", e.getMessage());
			throw e;
		}

	}

	private RestClient getRestClient(ServiceManagerDto sm) {
		// Always passes 0 into getSocketTimeout, so every callout client built here gets the
		// 180000 ms default.
		return getRestClient(sm, getSocketTimeout(0));
	}
	
	/**
	 * Creates a Rest Client
	 * 
	 * @return
	 */
	private RestClient getRestClient(ServiceManagerDto sm, int timeout) {
		// Credentials are fetched by manager id and thumbprints are reloaded on every call.
		// Because a new RestClient is built per callout, changed credentials or thumbprints apply
		// from the next callout on.
		UsernamePasswordCredentials creds = smFacade.getUsernamePasswordCredentials(sm.getObjectId());
		// The raw Set is cast to Set<String> below, so a non-String element would fail with
		// ClassCastException while the thumbprints are being logged.
		Set thumbPrints = smService.getAllThumbprints();
		org.apache.http.auth.UsernamePasswordCredentials httpCreds = new org.apache.http.auth.UsernamePasswordCredentials(
				creds.getUsername(), creds.getPassword());
		for(String thumbPrint : (Set<String>)thumbPrints) {
			logger.info("Service Manager ThumbPrint: {}", thumbPrint);
		}
		RestClient restClient = new RestClient(restTemplate, httpCreds, thumbPrints, timeout);
		return restClient;
	}

	/**
	 * Takes a request timeout in seconds and returns milliseconds, adding a 10 second margin. For
	 * example, 20 gives (20 + 10) * 1000 = 30000, while 0 or any negative value gives 180000.
	 * Values above 2147473 overflow the int multiplication.
	 */
	private int getSocketTimeout(int requestTimeout) {
		if(requestTimeout <= 0) {
			// No request timeout given: use the default of 3 minutes
			return 180000;
		}
		int socketTimeoutInSeconds = requestTimeout + 10;
		int socketTimeoutInMilliSeconds = socketTimeoutInSeconds * 1000;
		return socketTimeoutInMilliSeconds;

	}

	/**
	 * Get the Service Manager from the Service Profile object
	 * 
	 * @param sp
	 */
	private ServiceManagerDto getServiceManager(ServiceProfileDto sp) {
		// Each overload resolves the manager through the owning service's object id, so the DTO or
		// model must already carry its service reference.
		return siFacade.getServiceManager(sp.getService().getObjectId());
	}

	/**
	 * Get the Service Manager from the Service Instance object
	 * 
	 * @param si
	 */
	private ServiceManagerDto getServiceManager(ServiceInstanceDto si) {
		return siFacade.getServiceManager(si.getService().getObjectId());
	}

	/**
	 * Get the Service Manager from the Service Instance Model object
	 * 
	 * @param si
	 */
	private ServiceManagerDto getServiceManager(ServiceInstance si) {
		return siFacade.getServiceManager(si.getService().getObjectId());
	}


	/**
	 * Create ServiceProfileDto
	 * 
	 * @param sp
	 */
	private void createServiceProfileDto(ServiceProfileDto sp, long genNum) {

		ServiceManagerDto sm = getServiceManager(sp);
		// The flag is read from the key-value store on every create. Boolean.parseBoolean is true
		// only for "true", ignoring case, so a missing key or any other text lets the callout
		// proceed. Only this create-profile path consults the flag.
		String isCallBacksDisabled = DatabaseKeyValueStore.getProperty("ServiceInsertionMigration", "SIDisableCallbacks");
		if(isCallBacksDisabled != null && (Boolean.parseBoolean(isCallBacksDisabled))) {
			logger.info("Callbacks are disabled");
		} else if (isServiceManagerSetup(sm)) {
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_PROFILE_REST_SUFFIX).toString();
			RestClient rc = getRestClient(sm);
// When the profile has no name, the audit target is "ServiceProfile:<id>"; otherwise it is
// "ServiceProfile:<id>:<name>". The same pattern repeats for the other object types below.
if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("Partner REST POST Callout", new StringBuilder("ServiceProfile:")
					.append(sp.getObjectId()).toString(), "", url);
			} else {
siServiceUtils.recordAuditLog("Partner REST POST Callout", new StringBuilder("ServiceProfile:")
					.append(sp.getObjectId()).append(":").append(sp.getName()).toString(), "", url);
			}

			// Transport failures make post throw, so processResponse only runs when the partner
			// actually answered.
			ServiceProfileResponse spRes = post(rc, url, sp, ServiceProfileResponse.class);
			// The status reported in the partner's body decides the result. An ERROR status marks
			// the profile's generation as failed and throws even though the HTTP call itself
			// succeeded.
			processResponse(HttpMethod.POST, sm, spRes, sp.getObjectId(), genNum);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}

	/**
	 * This function processes the response sent by SM from different invocated
	 * URLs and update DB with realization status
	 * 
	 * @param httpMethod
	 * @param sm
	 * @param response
	 * @param spId 
	 */
	private void processResponse(HttpMethod httpMethod, ServiceManagerDto sm, ServiceInsertionBaseResponse response, String spId, long genNum) {
		// The status text must match a ResponseStatus constant name exactly; otherwise valueOf
		// throws IllegalArgumentException. A null or empty status only logs the message and
		// records no realization status.
		String message = response.getMessage();
		String responseType = response.getClass().getSimpleName();
		if(!Utils.isNullOrEmpty(response.getStatus())) {
			ResponseStatus status = ResponseStatus.valueOf(response.getStatus());
			switch (status) {
			case OK:
				logger.info("{} callback message :{} ResponseType : {}, RESTurl : {}, URL : {} ", responseType, message,
					responseType, sm.getRestUrl(), sm.getUrl());
				// Realization status is written only when the state-realization feature is on. A
				// WARN status never writes any.
				if (siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
				siStatusService.updatePartnerServiceProfileStatus(spId, true, genNum);	
}
				break;
			case WARN:
				logger.warn("{} callback warning :{}", responseType, message);
				break;
			case ERROR:
				logger.error("{} callback error :{}", responseType, message);
				if (siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
					siStatusService.updatePartnerServiceProfileStatus(spId, false, genNum);
				}
				// The exception parameters are, in order, the HTTP method name, the manager's REST
				// URL and the partner's message.
				throw new ServiceInsertionException(ErrorCode.SI_REST_CALLOUT_ERROR, response.getMessage(),
						new String[] { httpMethod.name(), sm.getRestUrl(), response.getMessage() });
			}
		} else {
			logger.info("{} callback message :{}", responseType, message);
		}
	}
	
	/**
	 * This function processes the response sent by SM from different invocated
	 * URLs
	 * 
	 * @param httpMethod
	 * @param sm
	 * @param response
	 */
	private void processResponse(HttpMethod httpMethod, ServiceManagerDto sm,
			ServiceInsertionBaseResponse response) {
		// Same status handling as the profile overload, but nothing is written to realization
		// status. On ERROR this overload also raises a REST failure event before throwing.
		String message = response.getMessage();
		String responseType = response.getClass().getSimpleName();
		if(!Utils.isNullOrEmpty(response.getStatus())) {
			ResponseStatus status = ResponseStatus.valueOf(response.getStatus());
			switch (status) {
			case OK:
				logger.info("{} callback message :{} ResponseType : {}, RESTurl : {}, URL : {} ", responseType, message,
					responseType, sm.getRestUrl(), sm.getUrl());
				break;
			case WARN:
				logger.warn("{} callback warning :{}", responseType, message);
				break;
			case ERROR:
				logger.error("{} callback error :{}", responseType, message);
				eventHelper.generateEvent("Service Insertion Rest Client",
						"Service Insertion Rest Client",
						new Date(), "Service Insertion",
						SIEventCodes.SI_REST_CALLOUT_ERROR, "REST Request Failure",
						eventHelper.prepareEventMessageParams(httpMethod.name(), sm.getRestUrl()),
						null);
				throw new ServiceInsertionException(ErrorCode.SI_REST_CALLOUT_ERROR, response.getMessage(),
						new String[] { httpMethod.name(), sm.getRestUrl(), response.getMessage() });
			}
		} else {
			logger.info("{} callback message :{}", responseType, message);
		}
	}

	/**
	 * Creates Service Profile
	 * 
	 * @param sp
	 */
	public void createServiceProfile(ServiceProfile sp) {
		// Uses the profile's desired generation number as it stands; unlike updateServiceProfile,
		// creation does not bump it first.
		ServiceProfileDto spDto = spConvertor.toDto(sp);
		createServiceProfileDto(spDto, sp.getDesiredGenerationNumber());
	}

	/**
	 * Update Service Profile
	 * 
	 * @param sp
	 */
	private void updateServiceProfileDto(ServiceProfileDto sp, long genNum) {
		ServiceManagerDto sm = getServiceManager(sp);
		if (isServiceManagerSetup(sm)) {
			
			// The stateful policy is loaded even when rules will not be sent. It is attached to
			// the payload only if the manager wants rules with profile callbacks and the policy
			// has at least one rule set.
			StatefulPolicy policy = spService.getStatefulPolicy(sp.getObjectId());
			if(sm.getIncludeRuleWithProfileCallback()) {
				if (policy.getRuleSets() != null && !policy.getRuleSets().isEmpty()) {
					sp.setServicePolicy(StatefulPolicyConvertor.toDto(policy));
				}
				logger.debug("includeRuleWithProfileCallback is set to true, sending stateful rules with callout");
			} else {
				logger.debug("IncludeRuleWithProfileCallback is set to false, not sending stateful rules with callout");
			}
			
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_PROFILE_REST_SUFFIX)
					.append(sp.getObjectId()).toString();
			if (sp.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("ServiceProfile:")
						.append(sp.getObjectId()).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog(
						"Partner REST PUT Callout",
						new StringBuilder("ServiceProfile:").append(sp.getObjectId()).append(":").append(sp.getName())
								.toString(), "", url);
			}
			// The PUT failure is caught here. handleRESTCallbackFailure has already raised the
			// event and thrown, and this catch turns that into a false status so the caller never
			// sees the exception.
			boolean isSuccess = true;
			try {
				put(rc, url, sp);
			} catch (Exception e) {
				logger.error(e,
						new StringBuilder("Error during rest callback. Gobbling up exception:").append(e.getMessage())
								.toString());
				isSuccess = false;
			}
			// Records the outcome against the same generation number that updateServiceProfile
			// just added. This call is not gated by the feature flag, unlike the writes in
			// processResponse.
			siStatusService.updatePartnerServiceProfileStatus(sp.getObjectId(), isSuccess, genNum);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}

	/**
	 * Update Service Profile
	 * 
	 * @param sp
	 */
	public void updateServiceProfile(ServiceProfile sp) {
		// The order matters: bump the generation first, then add the pending partner status row
		// for that number, then send. updateServiceProfileDto later marks that same generation as
		// succeeded or failed.
		long genNum = siStatusService.updateServiceProfileGenerationNumber(sp);
		if(siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
			siStatusService.addPartnerServiceProfileStatus(sp.getObjectId(), genNum);	
		}
		ServiceProfileDto spDto = spConvertor.toDto(sp);
		updateServiceProfileDto(spDto, genNum);
	}

	/**
	 * A manager counts as set up only when it has a non-empty REST URL and is flagged operational.
	 * Every callout except testConnection checks this first.
	 */
	private boolean isServiceManagerSetup(ServiceManagerDto sm) {
		if (!Utils.isNullOrEmpty(sm.getRestUrl()) && sm.getOperational()) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * For partner callouts. Retrieve the service profile dto objects
	 * corresponding to the profiles and update them with a containerset
	 * corresponding to the updated containerId and send to partner
	 * @param containerId
	 * @param profileIds
	 */
	@Transactional
	public void updateContainerForProfiles(RuleLayer ruleLayer, String containerId, Set<String> profileIds) {
		// Profiles are processed one by one, each against its own service's manager. Only the PUT
		// sits inside the try, so an unreachable partner only fails that profile's status while
		// the loop continues; an exception raised before the PUT stops the loop.
		for (String spId : profileIds) {
			ServiceProfileDto spDto = spFacade.get(spId);
			ServiceManagerDto sm = getServiceManager(spDto);

			if (isServiceManagerSetup(sm)) {
				RestClient rc = getRestClient(sm);
				// REST Call
				String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_PROFILE_REST_SUFFIX)
						.append(spDto.getObjectId()).append("/containerset").toString();

				// The container set is fetched again inside the loop, so each profile sends its
				// own object whose generation number is stamped at the step below.
				StatefulContainerSetDto contSet = spFacade.getContainerSetForContainer(ruleLayer, containerId);
				// Only the first container of the set is counted and stamped. An empty set makes
				// iterator().next() throw NoSuchElementException.
				StatefulContainerDto containerDto = contSet.getContainer().iterator().next();
				int ipAddressesSize = (containerDto.getAddress() != null) ? containerDto.getAddress().size() : 0;
				int nicNodesSize = (containerDto.getNicNodes() != null) ? containerDto.getNicNodes().size() : 0;
				logger.info("Sending container updates for {}, consisting of {} IP Addresses and {} Nic Nodes",
						containerId, ipAddressesSize, nicNodesSize);
				siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("Container: ")
						.append(containerId).append(" <").append(ipAddressesSize).append(" IPs, ").append(nicNodesSize)
						.append(" Nic Nodes>").toString(), "", url);
				
				// The generation number is keyed by container id, so every profile in this call
				// records status under the same number.
				Long genNum = siStatusService.getGenerationNumber(containerId);
				if(siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
					siStatusService.addPartnerContainerStatusForServiceProfile(containerId, spId, spDto.getService().getObjectId(), genNum);	
				}
				// The payload carries the same generation number that the pending and final status
				// rows use, so the partner receives the version being realized.
				contSet.getContainer().iterator().next().setGenerationNumber(genNum);
				boolean isSuccess = true;
				try {
					put(rc, url, contSet);
				} catch (Exception e) {
					logger.error(e,
							new StringBuilder("Error during rest callback. Gobbling up exception:").append(e.getMessage())
									.toString());
					isSuccess = false;
				}
				if(siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
					siStatusService.updatePartnerContainerStatusForServiceProfile(containerId, spId, isSuccess, genNum);
				}

			} else {
				logger.debug("No rest callout. RestUrl not specified.");
			}
		}
	}


	/**
	 * Delete Service Profile
	 * 
	 * @param sp
	 */
	private void deleteServiceProfileDto(ServiceProfileDto sp) {
		ServiceManagerDto sm = getServiceManager(sp);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_PROFILE_REST_SUFFIX)
					.append(sp.getObjectId()).toString();
			if (sp.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST DELETE Callout", new StringBuilder("ServiceProfile:")
						.append(sp.getObjectId()).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog("Partner REST DELETE Callout",
						new StringBuilder("ServiceProfile:").append(sp.getObjectId()).append(":").append(sp.getName())
								.toString(), "", url);
			}
			// No catch here: the delete wrapper's ServiceInsertionException propagates to the
			// caller, unlike in the profile update path.
			delete(rc, url);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}

	/**
	 * Delete Service Profile
	 * 
	 * @param sp
	 */
	public void deleteServiceProfile(ServiceProfile sp) {
		ServiceProfileDto spDto = spConvertor.toDto(sp);
		deleteServiceProfileDto(spDto);
	}
	
	/**
	 * Creates Service Instance
	 * 
	 * @param si
	 */
	public void createServiceInstance(ServiceInstance si) {
		ServiceInstanceDto siDto = sinstConvertor.toDto(si);
		createServiceInstanceDto(siDto);
	}
	
	/**
	 * Creates Service Instance
	 * 
	 * @param siDto
	 */
	private void createServiceInstanceDto(ServiceInstanceDto siDto) {
		ServiceManagerDto sm = getServiceManager(siDto);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl())
				.append(SERVICE_INSTANCE_REST_SUFFIX).toString();
			if (siDto.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST POST Callout", new StringBuilder("ServiceInstance:")
						.append(siDto.getObjectId()).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog("Partner REST POST Callout",
						new StringBuilder("ServiceInstance:").append(siDto.getObjectId()).append(":")
								.append(siDto.getName()).toString(), "", url);
			}
			
			// Instance creation checks the partner's reported status through the overload that
			// raises an event on ERROR and records no realization status.
			ServiceInstanceResponse sinstRes = post(rc, url, siDto, ServiceInstanceResponse.class);
			processResponse(HttpMethod.POST, sm, sinstRes);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}
	
	/**
	 * Update Service Instance
	 * 
	 * @param si
	 */
	public void updateServiceInstance(ServiceInstance si) {
		ServiceInstanceDto siDto = sinstConvertor.toDto(si);
		updateServiceInstanceDto(siDto);
	}
	
	/**
	 * Update Service Instance

	 * @param siDto
	 */
	private void updateServiceInstanceDto(ServiceInstanceDto siDto) {
		ServiceManagerDto sm = getServiceManager(siDto);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl())
					.append(SERVICE_INSTANCE_REST_SUFFIX).append(siDto.getObjectId()).toString();
			if (siDto.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("ServiceInstance:")
						.append(siDto.getObjectId()).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog("Partner REST PUT Callout",
						new StringBuilder("ServiceInstance:").append(siDto.getObjectId()).append(":")
								.append(siDto.getName()).toString(), "", url);
			}
			// Instance updates do not inspect any response body; only transport failures surface,
			// as ServiceInsertionException.
			put(rc, url, siDto);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}

	/**
	 * Delete Service Instance
	 * 
	 * @param si
	 */
	public void deleteServiceInstance(ServiceInstance si) {
		ServiceInstanceDto siDto = sinstConvertor.toDto(si);
		deleteServiceInstanceDto(siDto);
	}	
	
	/**
	 * Delete Service Instance
	 * 
	 * @param siDto
	 */
	private void deleteServiceInstanceDto(ServiceInstanceDto siDto) {
		ServiceManagerDto sm = getServiceManager(siDto);
		if (isServiceManagerSetup(sm)) {	
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl())
					.append(SERVICE_INSTANCE_REST_SUFFIX).append(siDto.getObjectId()).toString();
			if (siDto.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST DELETE Callout", new StringBuilder("ServiceInstance:")
						.append(siDto.getObjectId()).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog("Partner REST DELETE Callout",
						new StringBuilder("ServiceInstance:").append(siDto.getObjectId()).append(":")
								.append(siDto.getName()).toString(), "", url);
			}
			delete(rc, url);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}	
	
	
	/**
	 * Create Service Instance Runtime

	 * @param si
	 * @param sir
	 */
	public void createServiceInstanceRuntime(ServiceInstance si, ServiceInstanceRuntimeInfo sir) {
		// A null instance or runtime info makes this a silent no-op. The update and delete
		// variants below have no such guard.
		if (sir != null && si != null) {
			ServiceInstanceRuntimeInfoDto sirDto = ServiceInstanceRuntimeInfoConvertor.toDto(sir);
			createServiceInstanceRuntimeInfoDto(si, sirDto);
		}
	}	
	
	/**
	 * Create Service Instance Runtime

	 * @param si
	 * @param sirDto
	 */
	private void createServiceInstanceRuntimeInfoDto(ServiceInstance si, ServiceInstanceRuntimeInfoDto sirDto) {
		ServiceManagerDto sm = getServiceManager(si);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_INSTANCE_REST_SUFFIX)
				.append(si.getObjectId()).append(SERVICE_INSTANCE_RUNTIME_APPEND_SUFFIX).toString();
			// Runtime info has no name, so the audit target is built from its numeric id only.
			siServiceUtils.recordAuditLog("Partner REST POST Callout", new StringBuilder("ServiceInstanceRuntimeInfo:")
					.append(Long.toString(sirDto.getId())).toString(), "", url);
			
			ServiceInstanceRuntimeResponse sinstRes = post(rc, url, sirDto, ServiceInstanceRuntimeResponse.class);
			processResponse(HttpMethod.POST, sm, sinstRes);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}
	
	/**
	 * Update Service Instance Runtime

	 * @param si
	 * @param sir
	 */
	public void updateServiceInstanceRuntime(ServiceInstance si, ServiceInstanceRuntimeInfo sir) {
		ServiceInstanceRuntimeInfoDto sirDto = ServiceInstanceRuntimeInfoConvertor.toDto(sir);
		updateServiceInstanceRuntimeInfoDto(si, sirDto);
	}
	
	
	/**
	 * Update Service Instance Runtime

	 * @param si
	 * @param sirDto
	 */
	private void updateServiceInstanceRuntimeInfoDto(ServiceInstance si, ServiceInstanceRuntimeInfoDto sirDto) {
		ServiceManagerDto sm = getServiceManager(si);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);

			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_INSTANCE_REST_SUFFIX)
				.append(si.getObjectId()).append(SERVICE_INSTANCE_RUNTIME_APPEND_SUFFIX)
				.append(sirDto.getId()).toString();
			siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("ServiceInstanceRuntimeInfo:")
					.append(Long.toString(sirDto.getId())).toString(), "", url);
			
			put(rc, url, sirDto);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}
	
	/**
	 * Delete Service Instance Runtime
	 * 
	 * @param si
	 * @param sir
	 */
	public void deleteServiceInstanceRuntime(ServiceInstance si, ServiceInstanceRuntimeInfo sir) {
		ServiceInstanceRuntimeInfoDto sirDto = ServiceInstanceRuntimeInfoConvertor.toDto(sir);
		deleteServiceInstanceRuntimeInfoDto(si, sirDto);
	}

	/**
	 * Delete Service Instance Runtime

	 * @param si
	 * @param sirDto
	 */
	private void deleteServiceInstanceRuntimeInfoDto(ServiceInstance si, ServiceInstanceRuntimeInfoDto sirDto) {
		ServiceManagerDto sm = getServiceManager(si);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_INSTANCE_REST_SUFFIX)
				.append(si.getObjectId()).append(SERVICE_INSTANCE_RUNTIME_APPEND_SUFFIX)
				.append(sirDto.getId()).toString();
			siServiceUtils.recordAuditLog("Partner REST DELETE Callout", new StringBuilder("ServiceInstanceRuntimeInfo:")
					.append(Long.toString(sirDto.getId())).toString(), "", url);
			
			delete(rc, url);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}

	/**
	 * Gets the Service Manager status
	 * 
	 * @param serviceManagerId
	 * @return ServiceManagerStatusDto
	 */
	public ServiceManagerStatusDto getServiceManagerStatus(String serviceManagerId) {
		// Returns null when the manager is not set up. Otherwise it returns whatever the GET
		// produced, and a failed GET throws instead of returning.
		ServiceManagerStatusDto smStatus = null;
		ServiceManagerDto sm = smFacade.get(serviceManagerId);
		if (isServiceManagerSetup(sm)) {
			RestClient rc = getRestClient(sm);
			// REST Call
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_MANAGER_REST_SUFFIX)
					.append(sm.getObjectId()).toString();
			if (sm.getName() == null) {
				siServiceUtils.recordAuditLog("Partner REST GET Callout", new StringBuilder("ServiceManager:")
						.append(serviceManagerId).toString(), "", url);
			} else {
				siServiceUtils.recordAuditLog("Partner REST GET Callout",
						new StringBuilder("ServiceManager:").append(serviceManagerId).append(":").append(sm.getName())
								.toString(), "", url);
			}
			smStatus = get(rc, url, ServiceManagerStatusDto.class);
			return smStatus;
		}else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
		return smStatus;
	}
	
	/**
	 * Update the Service Status on the Service Manager
	 * @param serviceId
	 * @param status
	 */

	public void updateServiceStatus(String serviceId, ServiceStatusDto status) {
		
		// The manager is looked up directly from the given service id rather than through a DTO's
		// service reference.
		ServiceManagerDto sm = siFacade.getServiceManager(serviceId);
		if (isServiceManagerSetup(sm)) {
			String url = new StringBuilder(sm.getRestUrl()).append(SERVICE_STATUS_REST_SUFFIX)
					.append(serviceId).append("/status").toString();
			logger.info("Invoking URL: {} with Status: {}", url, status);
			RestClient rc = getRestClient(sm);
			siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("Service:")
					.append(serviceId).toString(), "", url);
			
			put(rc, url, status);
		} else {
			logger.debug("No rest callout. RestUrl not specified.");
		}
	}	
	
	/**
	 * Invokes {@link SIRestClient#sendUpdatedAgentsInfo(Collection)} for single
	 * agent
	 * 
	 * @param agentId
	 * @return {@link AgentsUpdatedResponse}
	 */
	public AgentsUpdatedResponse createAgent(String agentId) {
		// Wraps the single id in a one-element list; sendUpdatedAgentInfo below does exactly the
		// same thing.
		return sendUpdatedAgentsInfo(Arrays.asList(new String[] {agentId}));
	}
	
	/**
	 * Invokes {@link SIRestClient#sendUpdatedAgentsInfo(Collection)} for single
	 * agent
	 * 
	 * @param agentId
	 * @return {@link AgentsUpdatedResponse}
	 */
	public AgentsUpdatedResponse sendUpdatedAgentInfo(String agentId) {
		return sendUpdatedAgentsInfo(Arrays.asList(new String[] {agentId}));
	}
	
	/**
	 * Sends agent(s) information to the partner.
	 * 
	 * @param agentIds
	 * @return {@link AgentsUpdatedResponse}
	 */
    public AgentsUpdatedResponse sendUpdatedAgentsInfo(Collection<String> agentIds) {
		List<AgentDto> agentDtos = new ArrayList<AgentDto>();

    	// An agent deleted between the trigger and this lookup is skipped with a warning, so the
    	// remaining agents are still sent.
    	for(String agentId : agentIds ) {
    	   try {
    		   AgentDto agent = agentFacade.getAgent(agentId);
    		   agentDtos.add(agent);
    	   } catch (ObjectNotFoundException ex) {
    		   logger.warn(ex, "agent {} was deleted before we could send its info to partner", agentId);
			}
		}
    	
		// Returns null without any callout when no agent could be loaded, including when agentIds
		// is empty.
		if(agentDtos.isEmpty()) {
			logger.debug("no agent is updated, ignoring the call");
			return null;
		}
		
		AgentsDto agentsDto = new AgentsDto();
		agentsDto.setAgents(agentDtos);
		
		// The target manager is taken from the first agent's service only. All agents in the batch
		// are sent to that manager in a single PUT.
		String serviceId = agentDtos.get(0).getServiceId();
		
		ServiceManagerDto sm = siFacade.getServiceManager(serviceId);
		if (isServiceManagerSetup(sm)) {
			String url = new StringBuilder(sm.getRestUrl()).append(AGENTS_CALLBACK_REST_SUFFIX).toString();
			logger.info("Invoking URL: {} with Agents: {}", url, agentsDto);
			RestClient rc = getRestClient(sm);
			HttpEntity<AgentsDto> requestEntity = new HttpEntity<AgentsDto>(agentsDto);
			
			siServiceUtils.recordAuditLog("Partner REST EXCHANGE Callout",
					new StringBuilder("ServiceAgent:").append(agentIds.toString()).toString(), "", url);
			
			// Uses exchange so the PUT can return an AgentsUpdatedResponse body. A failure throws
			// through handleRESTCallbackFailure, and null is returned only when the manager is not
			// set up.
			return exchange(rc, url, HttpMethod.PUT, requestEntity, AgentsUpdatedResponse.class);
		} else {
			logger.warn("No rest callout. RestUrl not specified for service {}.", serviceId);
			return null;
		}
	}

	/**
	 * Deletes / deregisters an agent.
	 * @param agentsDto
	 */
    public void deleteAgent(AgentsDto agentsDto) {
		List<AgentDto> agentDtos = agentsDto.getAgents();
		if (agentDtos != null && !agentDtos.isEmpty()) {
			// As in sendUpdatedAgentsInfo, the first agent's service picks the manager for the
			// whole batch.
			String serviceId = agentDtos.get(0).getServiceId();
			ServiceManagerDto sm = siFacade.getServiceManager(serviceId);
			if (isServiceManagerSetup(sm)) {

				String[] agentIds = new String[agentDtos.size()];
				int count = 0;

				for (AgentDto agent : agentDtos) {
					agentIds[count++] = agent.getAgentId();
				}
				// NO response required from agent
				String url = new StringBuilder(sm.getRestUrl()).append(AGENTS_CALLBACK_REST_SUFFIX).append("{agentIds}")
						.toString();

				String agentIdAsString = StringUtils.join(agentIds, ",");
				logger.info("Invoking URL: {} for agents :{} with DELETE method", url, agentIdAsString);
				RestClient rc = getRestClient(sm);

				siServiceUtils.recordAuditLog("Partner REST DELETE Callout",
						new StringBuilder("ServiceAgent:").append(agentIdAsString).toString(), "", url);

				delete(rc, url, agentIdAsString);
			} else {
				logger.warn("No rest callout. RestUrl not specified for service {}.", serviceId);
			}
		} else {
			logger.debug("no agent provided, ignoring the delete call");
		}
    }
    
    /**
	 * Notifies the partner of a deployment upgrade.
	 * 
	 * @param notifications
	 *            {@link DeploymentNotificationsDto}
	 */
    public void notifyDeploymentUpgrade(DeploymentNotificationsDto notifications){
    	ServiceManagerDto sm = siFacade.getServiceManager(notifications.getServiceId());
		if (isServiceManagerSetup(sm)) {
			// Upgrade and uninstall send the same notifications body with a PUT to the same path;
			// only the action query value differs.
			String url = new StringBuilder(sm.getRestUrl())
					.append(DEPLOYMENT_NOTIFICATION_REST_SUFFIX).append("?action=upgrade").toString();
			logger.info("Invoking URL: {} PUT method", url);
			RestClient rc = getRestClient(sm);
if (sm.getName() == null) {
			siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("ServiceManager:")
					.append(sm.getObjectId()).toString(), "", url);
			} else {
			siServiceUtils.recordAuditLog("Partner REST PUT Callout",
					new StringBuilder("ServiceManager:").append(sm.getObjectId()).append(":").append(sm.getName()).toString(), "", url);
			}
			put(rc, url, notifications);
		} else {
			logger.warn("No rest callout for upgrade notification. RestUrl not specified for service {}.",
					notifications.getServiceId());
		}
    }
    
    
    /**
	 * Notifies the partner of a deployment uninstall.
	 * 
	 * @param notifications
	 *            {@link DeploymentNotificationsDto}
	 */
    public void notifyDeploymentUninstall(DeploymentNotificationsDto notifications){
    	ServiceManagerDto sm = siFacade.getServiceManager(notifications.getServiceId());
		if (isServiceManagerSetup(sm)) {
			String url = new StringBuilder(sm.getRestUrl())
					.append(DEPLOYMENT_NOTIFICATION_REST_SUFFIX).append("?action=uninstall").toString();
			logger.info("Invoking URL: {} PUT method", url);
			RestClient rc = getRestClient(sm);
			if (sm.getName() == null) {
			siServiceUtils.recordAuditLog("Partner REST PUT Callout", new StringBuilder("ServiceManager:")
					.append(sm.getObjectId()).toString(), "", url);
			} else {
			siServiceUtils.recordAuditLog("Partner REST PUT Callout",
					new StringBuilder("ServiceManager:").append(sm.getObjectId()).append(":").append(sm.getName()).toString(), "", url);
			}
			put(rc, url, notifications);
		} else {
			logger.warn("No rest callout for uninstall notification. RestUrl not specified for service {}.",
					notifications.getServiceId());
		}
    }

	/**
	 * Does nothing unless DEBUG logging is on. When it is on, the body is serialized to XML with
	 * XStream, honoring annotations, and an extra audit entry with that XML is written for POST
	 * and PUT only.
	 */
	private void logRequestBody(Object obj, String requestType) {
		if (logger.isEnabled(Level.DEBUG)) {
			XStream xstream = new XStream();
			xstream.autodetectAnnotations(true);
			String objXml = xstream.toXML(obj);

			if (requestType.equalsIgnoreCase(HttpMethod.POST.name())) {
				siServiceUtils.recordAuditLog("Partner REST POST Callout", "", "", objXml);
			} else if (requestType.equalsIgnoreCase(HttpMethod.PUT.name())) {
				siServiceUtils.recordAuditLog("Partner REST PUT Callout", "", "", objXml);
			}

			logger.debug("Rest Invocation Request Body :\n{}", objXml);
		}
	}

	/**
	 * The body is logged inside the try, so a serialization failure during logging is also
	 * reported as a failed POST. handleRESTCallbackFailure always throws, so callers never receive
	 * the null that follows it.
	 */
	private <T> T post(RestClient rc, String url, Object request, Class<T> responseType, Object... urlVariables) {
		try {
			logger.info("Sending Service Insertion POST Callout for URL : {}", url);
			logRequestBody(request, HttpMethod.POST.name());
			return rc.post(url, request, responseType, urlVariables);
		} catch (Exception e) {
			logger.error(e, e.getMessage());
			handleRESTCallbackFailure(HttpMethod.POST.name(), url, e);
			// This code can never be reached
			return null;
		}

	}
	
	/**
	 * DELETE carries no body, so nothing is passed to logRequestBody; any failure is rethrown as
	 * ServiceInsertionException.
	 */
	private <T> void delete(RestClient rc, String url, Object... urlVariables) {
		try {
			logger.info("Sending Service Insertion DELETE Callout for URL : {}", url);
			rc.delete(url, urlVariables);
		} catch (Exception e) {
			logger.error(e, e.getMessage());
			handleRESTCallbackFailure(HttpMethod.DELETE.name(), url, e);
		}
	}	
	
	/**
	 * Returns nothing. Failures, including those raised while logging the body, are converted and
	 * rethrown by handleRESTCallbackFailure.
	 */
	private void put(RestClient rc, String url, Object request, Object... urlVariables) {
		try {
			logger.info("Sending Service Insertion PUT Callout for URL : {}", url);
			logRequestBody(request, HttpMethod.PUT.name());
			rc.put(url, request, urlVariables);
		} catch (Exception e) {
			logger.error(e, e.getMessage());
			handleRESTCallbackFailure(HttpMethod.PUT.name(), url, e);
		}
	}
	
	/**
	 * The request body is not sent through logRequestBody, so exchange callouts never get the
	 * DEBUG body audit entry.
	 */
	private <T> T exchange(RestClient rc, String url, HttpMethod method,
			HttpEntity<?> requestEntity, Class<T> responseType, Object... uriVariables) {
		try {
			logger.info("Sending Service Insertion EXCHANGE Callout for URL : {}", url);
			return rc.exchange(url, method, requestEntity, responseType, uriVariables);
		} catch (Exception e) {
			logger.error(e, e.getMessage());
			handleRESTCallbackFailure(method.name(), url, e);
			// This code can never be reached
			return null;
		}
	}
	
	private <T> T get(RestClient rc, String url, Class<T> responseType, Object... urlVariables) {
		try {
			logger.info("Sending Service Insertion GET Callout for URL : {}", url);
			return rc.get(url, responseType, urlVariables);
		} catch (Exception e) {
			logger.error(e, e.getMessage());
			handleRESTCallbackFailure(HttpMethod.GET.name(), url, e);
			//This code can never be reached
			return null;
		}
	}
	
	/**
	 * Sorts a failure into timeout, connection failure or generic error by checking the exception
	 * and its immediate cause only; a deeper nesting falls into the generic branch. Every branch
	 * raises an event and then throws, so this method never returns normally.
	 */
	private void handleRESTCallbackFailure(String requestType, String requestUrl, Exception e) throws ServiceInsertionException {
		// For example, an exception whose cause is a SocketTimeoutException lands here and carries
		// the 3-minute message as its third parameter.
		if ((e instanceof SocketTimeoutException) || (e.getCause() instanceof SocketTimeoutException)) {
			eventHelper
					.generateEvent(
							"Service Insertion Rest Client",
							"Service Insertion Rest Client",
							new Date(),
							"Service Insertion",
							SIEventCodes.SI_REST_SERVICE_MANAGER_REQUEST_TIME_OUT,
							"Service Manager Request Time out",
							eventHelper.prepareEventMessageParams(requestType, requestUrl),
							null);
			throw new ServiceInsertionException(ErrorCode.SI_REST_CALLOUT_ERROR, e.getMessage(), new String[] {
					requestType, requestUrl, SI_REST_SERVICE_MANAGER_REQUEST_TIME_OUT });
		} else if(((e instanceof HttpHostConnectException) || (e.getCause() instanceof HttpHostConnectException)) ||
				((e instanceof NoRouteToHostException) || (e.getCause() instanceof NoRouteToHostException))){
			eventHelper
			.generateEvent(
					"Service Insertion Rest Client",
					"Service Insertion Rest Client",
					new Date(),
					"Service Insertion",
					SIEventCodes.SI_REST_SERVICE_MANAGER_CONNECTION_FAILED,
					"Unable to establish a connection to the Service Manager",
					eventHelper.prepareEventMessageParams(requestType, requestUrl),
					null);
			throw new ServiceInsertionException(ErrorCode.SI_REST_CALLOUT_ERROR, e.getMessage(), new String[] {
					requestType, requestUrl, SI_REST_SERVICE_MANAGER_CONNECTION_FAILED });
		} else{
			// For any other failure, the exception's own message becomes the third parameter, and
			// that message may be null.
			eventHelper.generateEvent("Service Insertion Rest Client",
					"Service Insertion Rest Client",
					new Date(), "Service Insertion",
					SIEventCodes.SI_REST_CALLOUT_ERROR, "REST Request Failure",
					eventHelper.prepareEventMessageParams(requestType, requestUrl),
					null);
			throw new ServiceInsertionException(ErrorCode.SI_REST_CALLOUT_ERROR, e.getMessage(), new String[] {
					requestType, requestUrl, e.getMessage() });
		}
	}

}
