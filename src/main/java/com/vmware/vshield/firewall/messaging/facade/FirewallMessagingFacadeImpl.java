/*
 * Implements the firewall messaging facade by turning each query into a host message request and
 * sending it through HostMessageService to the peer named by FirewallMessagingManager, with a
 * timeout argument of 10000. The command is vsipioctl, except in runHostCommand, where the caller
 * supplies it. Every per-host method first resolves the host's firewall configuration through
 * MessagingHelper and throws FIREWALL_NOT_INSTALLED when none exists; the configuration's client
 * id addresses the request. Most getters go through executeVsipioctlRequest, which picks the
 * subcommand via toCommandString, while getAddrSets, getDiscoveredIPs and getDLBInfo build their
 * own argument lists. Responses come back as raw text, capped at the size in RESPONSE_SIZE.
 */
package com.vmware.vshield.firewall.messaging.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VsipioctlDto;
import com.vmware.vshield.firewall.exceptions.HostLogException;
import com.vmware.vshield.firewall.install.dto.HostInformationDto;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.HostMessageResponsePojo;
import com.vmware.vshield.vsm.hostservices.messaging.service.HostMessageService;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.ResourceAccessException;

@Service("FirewallMessagingFacade")
public class FirewallMessagingFacadeImpl implements FirewallMessagingFacade {

    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private MessagingHelper messagingHelper;
    
    @Autowired
    private HostMessageService hostMessageService;
    
    
    /**
     * vsipioctl subcommand names, always sent as the first argument, ahead of the agent name.
     */
    private static final String GET_FILTERS = "getfilters";
    private static final String GET_RULES = "getrules";
    private static final String GET_ADDRSETS = "getaddrsets";
    private static final String GET_FILTER_STATS = "getfilterstat";
    private static final String GET_FLOWS = "getflows";
    private static final String GET_SPOOFGUARD = "getspoofguard";
    private static final String START_FLOWS = "startflows";
    private static final String STOP_FLOWS = "stopflows";
    

    /**
     * Maximum response size asked of the host: 1024 * 1024 * 2 = 2,097,152 bytes, set on every
     * request built here.
     */
    private static final Integer RESPONSE_SIZE = 1024 * 1024 * 2;
    private static Logger logger = Logger.getLogger();


    /**
     * A null or whitespace-only context id uses the unscoped host lookup; otherwise hosts are
     * looked up for that context. Each HostConfiguration is copied into a DTO, so only the client
     * id, host id, datacenter id and id reach the caller.
     */
    @Override
    public List<HostInformationDto> getProtectedHosts(String contextId) {
        List<HostConfiguration> hostList = null;
        if (contextId == null || contextId.trim().isEmpty()) {
            hostList = installManager.getAllProtectedHosts();
        } else {
            hostList = installManager.getAllProtectedHosts(contextId);
        }
        List<HostInformationDto> dtoList = new ArrayList<HostInformationDto>();
        for (HostConfiguration host : hostList) {
            HostInformationDto dto = new HostInformationDto();
            dto.setClientId(host.getClientId());
            dto.setHostId(host.getHostId());
            dto.setDatacenterId(host.getDatacenterId());
            dto.setId(host.getId());
            dtoList.add(dto);
        }
        return dtoList;
    }
    
    @Override
    public String getFilterConfiguration(String hostId) {
		// With no filter id this sends "getfiltertables -a <agent>", because FILTER_CONFIG puts -a
		// before the agent name.
		String response = executeVsipioctlRequest(hostId, null, FirewallMessageRequestType.FILTER_CONFIG);
		return response;
    }




    @Override
    public String getAllFilters(String hostId) {

    	// Sends "getfilters <agent>" with no filter selector.
    	String response = executeVsipioctlRequest(hostId, null, FirewallMessageRequestType.FILTER);
		return response;
    }

    
    
    
    @Override
    public String getAllRules(String hostId, String filterId) {
    	String response = executeVsipioctlRequest(hostId, filterId, FirewallMessageRequestType.RULES);
		return response;
    }

    
    @Override
    public String getFlows(String hostId, String filterId) {
    	
		// Sends "getflows <agent>", plus "-f filterId" when a filter id is given.
		String response = executeVsipioctlRequest(hostId, filterId, FirewallMessageRequestType.FLOWS);
		return response;
    }

    @Override
    public String getSpoofGuardInfo(String hostId, String filterId) {
		String response = executeVsipioctlRequest(hostId, filterId, FirewallMessageRequestType.SPOOFGUARD);
		return response;
    }

    @Override
    public String getStats(String hostId, String filterId) {
    	
		// STATS reuses the getrules subcommand and differs from getAllRules only by the -s added
		// after the agent name. For example, filter f1 gives "getrules <agent> -s -f f1".
		String response = executeVsipioctlRequest(hostId, filterId, FirewallMessageRequestType.STATS);
		return response;
		
    }

    @Override
    public String getFilterStats(String hostId, String filterId) {
		// Sends "getfilterstat <agent>", plus "-f filterId" when a filter id is given.
		String response = executeVsipioctlRequest(hostId, filterId, FirewallMessageRequestType.FILTERSTATS);
		return response;
		
    	
	}

    /**
     * Built by hand instead of through executeVsipioctlRequest because it needs an -a address-set
     * pair after the agent name. A null filterId or addrSet drops its flag pair, so (h, f1, null)
     * sends "getaddrsets <agent> -f f1".
     */
    @Override
    public String getAddrSets(String hostId, String filterId, String addrSet) {
    	

		HostConfiguration host = messagingHelper.getAppForHost(hostId);
		if (host == null) {
			throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED);
		}
		HostMessageRequestPojo request = new HostMessageRequestPojo();
		request.setApplication(FirewallMessagingManager.getApplicationName());
		request.setApplicationId(hostId);
		request.setClientId(host.getClientId());
		request.setCommand("vsipioctl");
		List<String> arguments = new ArrayList<String>();
		arguments.add(GET_ADDRSETS);
		arguments.add(FirewallMessagingManager.getAgentName());
		if (filterId != null) {
			arguments.add("-f");
			arguments.add(filterId);
		}
		if (addrSet != null) {
			arguments.add("-a");
			arguments.add(addrSet);
		}
		request.setArgument(arguments);
		request.setMaxResponseBytes(RESPONSE_SIZE);
		// Replies are routed to "vsm_response_queue", the same queue used by every request built
		// in this class.
		request.setResponseQueue("vsm_response_queue");
		logger.debug("Application -> {} | AppID -> {} | ClientID-> {}|Commad -> {}|RequestID -> {}|Responsequeue -> {}|MaxResposnebytes -> {}",
				new Object[] {request.getApplication(), request.getApplicationId(), request.getClientId(),
				request.getCommand(), request.getRequestId(), request.getResponseQueue(),
				request.getMaxResponseBytes()});
		logger.debug("arguments\n");
		for(String arg : arguments) {
			logger.debug(arg);
		}

		HostMessageResponsePojo response = null;
		response = hostMessageService.executeRequest(request, FirewallMessagingManager.getPeerName(), 10 * 1 * 1000L);
		// A missing response yields null here, whereas getDiscoveredIPs and getDLBInfo return an
		// empty string.
		if (response == null) {
			return null;
		} else {
			return response.getResponse();
		}
    }
    
    
    // Centralized CLI
	public String runHostCommand(HostCmdDto hostCmdDto) { 
		// The DTO's command string is sent as the command itself rather than as a vsipioctl
		// argument, and only its logging arguments travel as arguments.
		HostMessageRequestPojo request = null;
		HostMessageResponsePojo response = null;
		String hostId = hostCmdDto.getHostId();
		String commandString = hostCmdDto.getCommandString();
		List<String> loggingArgus = hostCmdDto.getLoggingArgus();
		
		HostConfiguration host = messagingHelper.getAppForHost(hostId);
		if (host == null) {
			throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED);
		}
		request = new HostMessageRequestPojo();
		request.setApplication(FirewallMessagingManager.getApplicationName());
		request.setApplicationId(hostId);
		request.setClientId(host.getClientId());
		request.setCommand(commandString);
		// An empty argument list is sent as null, so the info log below runs only when real
		// arguments exist.
		request.setArgument(null);
		// arguments are only sent when the command supplies them
		if ((loggingArgus != null) && !loggingArgus.isEmpty()){
			request.setArgument(loggingArgus);
		}
		
		request.setMaxResponseBytes(RESPONSE_SIZE);
		request.setResponseQueue("vsm_response_queue");
		
		List<String> argumentsInRequest = request.getArgument();
		if (argumentsInRequest != null) {
			// Arguments are joined only for the log line, each followed by a space, so [a, b]
			// becomes "a b ".
			String currentArgus = "";
			for (String s : argumentsInRequest) {
				currentArgus = currentArgus + s + " ";  
			}
			
			logger.info("FirewallMessagingFacadeImpl: Application -> '{}' | AppID -> '{}' | ClientID -> '{}' | Command -> '{}' | RequestID -> '{}' |Arguments -> '{}' | Responsequeue -> '{}' | MaxResponesebytes -> '{}'", new Object[] {request.getApplication(), request.getApplicationId(), request.getClientId(), request.getCommand(),request.getRequestId(), currentArgus, request.getResponseQueue(), request.getMaxResponseBytes()});
			
		}
		
		// A null response raises a messaging exception inside the try, which the generic catch
		// below rewraps as a HostLogException carrying that exception's message. The host lookup
		// sits outside the try, so FIREWALL_NOT_INSTALLED propagates unwrapped.
		try {		
			response = hostMessageService.executeRequest(request, FirewallMessagingManager.getPeerName(), 10 * 1 * 1000L);
			if (response == null) {
				throw new VshieldMessagingException(com.vmware.vshield.vsm.common.ErrorCode.NULL_PARAMETER,
						new Object[] {"Invalid response received from host {}", hostId});
			} else {
				return response.getResponse();
			}
		} catch (ResourceAccessException accessException) {
			logger.warn("Exception thrown while retrieving support bundle for host", new Object[] {accessException.getMessage()});
		    throw new HostLogException(ErrorCode.HOST_SUPPORT_BUNDLE_RETRIEVAL_FAILURE, "Host is not available, please make sure it is powered on.");
		} catch (Exception exception) {
			logger.warn("Exception thrown while retrieving support bundle for host.", new Object[] {exception.getMessage()});
		    throw new HostLogException(ErrorCode.HOST_SUPPORT_BUNDLE_RETRIEVAL_FAILURE, exception.getMessage());
		}
		
	}
	
	
	/**
	 * Arguments go in this order: the caller's command, the agent name, an optional "-f filterId",
	 * then "-s" only when stats equals "true" exactly (case-sensitive). For example, command c,
	 * filter f1 and stats "true" give "c <agent> -f f1 -s".
	 */
	public String getDiscoveredIPs(VsipioctlDto vsipioctlDto) {  
		String hostId = vsipioctlDto.getHostId();
		String filterId = vsipioctlDto.getFilterId();
		String command = vsipioctlDto.getCommand();
		String stats = vsipioctlDto.getStats();
		
		HostConfiguration host = messagingHelper.getAppForHost(hostId);
		if (host == null) {
			throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED);
		}
		HostMessageRequestPojo request = new HostMessageRequestPojo();
		request.setApplication(FirewallMessagingManager.getApplicationName());
		request.setApplicationId(hostId);
		request.setClientId(host.getClientId());
		request.setCommand("vsipioctl");
		List<String> arguments = new ArrayList<String>();
		arguments.add(command);   
		arguments.add(FirewallMessagingManager.getAgentName());
		if (filterId != null) {
			arguments.add("-f");
			arguments.add(filterId);
		}
		if (stats.equals(Boolean.TRUE.toString())) {
			arguments.add("-s");
		}
		request.setArgument(arguments);
		request.setMaxResponseBytes(RESPONSE_SIZE);
		request.setResponseQueue("vsm_response_queue");

		HostMessageResponsePojo response = null;
		response = hostMessageService.executeRequest(request, FirewallMessagingManager.getPeerName(), 10 * 1 * 1000L);
		// No response yields an empty string rather than null.
		if (response == null) {
			return "";  
		} else {
			return response.getResponse();  
		}
    }
	

	/**
	 * Arguments follow a fixed order: command, agent name, then optional "-f filter", "-a
	 * addrsets", "-i ipaddr", and the sub-command last. For example, command getaddrsets with
	 * addrsets a1 and sub-command s1 gives "getaddrsets <agent> -a a1 -s s1". With any other
	 * command the sub-command is appended without -s.
	 */
	public String getDLBInfo(VsipioctlDto vsipioctlDto) {
		String hostId = vsipioctlDto.getHostId();
		String filterId = vsipioctlDto.getFilterId();
		String command = vsipioctlDto.getCommand();
		String subCommand = vsipioctlDto.getSubCommand();
		String addrsets = vsipioctlDto.getAddrsets(); 
		String ipaddr = vsipioctlDto.getIpaddr();
		
		HostConfiguration host = messagingHelper.getAppForHost(hostId);
		if (host == null) {
			throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED);
		}
		HostMessageRequestPojo request = new HostMessageRequestPojo();
		request.setApplication(FirewallMessagingManager.getApplicationName());
		request.setApplicationId(hostId);
		request.setClientId(host.getClientId());
		request.setCommand("vsipioctl");
		List<String> arguments = new ArrayList<String>();
		arguments.add(command);   
		
		arguments.add(FirewallMessagingManager.getAgentName());
		
		if (filterId != null) {
			arguments.add("-f");
			arguments.add(filterId);
		}
		
		if (addrsets != null) {
			arguments.add("-a");
			arguments.add(addrsets);
		}
		
		if (ipaddr != null) {
			arguments.add("-i");
			arguments.add(ipaddr);
		}
		
		if (subCommand != null) {
			// getaddrsets takes its sub-command after '-s'
			if (command.equals(GET_ADDRSETS)) {
				arguments.add("-s");
			}
			arguments.add(subCommand);
		}
		
		request.setArgument(arguments);
		
		logger.debug("Application -> {} | AppID -> {} | ClientID-> {}|Commad -> {}|RequestID -> {}|Responsequeue -> {}|MaxResposnebytes -> {}",
				new Object[] {request.getApplication(), request.getApplicationId(), request.getClientId(),
				request.getCommand(), request.getRequestId(), request.getResponseQueue(),
				request.getMaxResponseBytes()});
				logger.debug("arguments\n");
				for(String arg : arguments) {
					logger.debug(arg);
				}
				
		request.setMaxResponseBytes(RESPONSE_SIZE);
		request.setResponseQueue("vsm_response_queue");

		HostMessageResponsePojo response = null;
		response = hostMessageService.executeRequest(request, FirewallMessagingManager.getPeerName(), 10 * 1 * 1000L);
		if (response == null) {
			return "";  
		} else {
			return response.getResponse();  
		}
	}
    
	/**
	 * Maps each request type to its vsipioctl subcommand. RULES and STATS share getrules, and
	 * CONTAINERS has no case, so it reaches default and the method returns null.
	 */
	private String toCommandString(FirewallMessageRequestType type) {
		switch (type) {
		case FILTER:
			return GET_FILTERS;
		case FILTER_CONFIG:
			return "getfiltertables";
        case RULES:
		case STATS:
			return GET_RULES;
		case SPOOFGUARD:
			return GET_SPOOFGUARD;
		case FLOWS:
			return GET_FLOWS;
        case FILTERSTATS:
        	return GET_FILTER_STATS;
        case ADDRSETS:
        	return GET_ADDRSETS;	
		default:
			break;
		}
		return null;
	}
    
	/**
	 * Shared builder for the single-filter queries. The argument order is subcommand, "-a" for
	 * FILTER_CONFIG, agent name, "-s" for STATS, then an optional "-f filterId". For example,
	 * RULES with filter f1 gives "getrules <agent> -f f1".
	 */
	private String executeVsipioctlRequest(String hostId, String filterId, FirewallMessageRequestType type) {
		HostMessageRequestPojo request = null;
		HostMessageResponsePojo response = null;
		
		HostConfiguration host = messagingHelper.getAppForHost(hostId);
		if (host == null) {
			throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED);
		}
		request = new HostMessageRequestPojo();
		request.setApplication(FirewallMessagingManager.getApplicationName());
		request.setApplicationId(hostId);
		request.setClientId(host.getClientId());
		request.setCommand("vsipioctl");
		
		List<String> arguments = new ArrayList<String>();
		arguments.add(toCommandString(type));
		// -a is placed before the agent name and -s after it; moving either changes the command
		// line the host receives.
		if ((type != null) && (type.equals(FirewallMessageRequestType.FILTER_CONFIG))) {
			arguments.add("-a");
		}
		arguments.add(FirewallMessagingManager.getAgentName());
		if ((type != null) && (type.equals(FirewallMessageRequestType.STATS))) {
			arguments.add("-s");
		}
		if (filterId != null) {
			arguments.add("-f");
			arguments.add(filterId);
		}
		request.setArgument(arguments);
		
		request.setMaxResponseBytes(RESPONSE_SIZE);
		request.setResponseQueue("vsm_response_queue");
		
		logger.debug("Application -> {} | AppID -> {} | ClientID-> {}|Commad -> {}|RequestID -> {}|Responsequeue -> {}|MaxResposnebytes -> {}",
				new Object[] {request.getApplication(), request.getApplicationId(), request.getClientId(),
				request.getCommand(), request.getRequestId(), request.getResponseQueue(),
				request.getMaxResponseBytes()});
		logger.debug("arguments\n");
		for(String arg : arguments) {
			logger.debug(arg);
		}
		
		response = hostMessageService.executeRequest(request, FirewallMessagingManager.getPeerName(), 10 * 1 * 1000L);
		// A missing response returns null, and every getter that delegates here passes that
		// through to its caller unchanged.
		if (response == null) {
			return null;
		} else {
			return response.getResponse();
		}
	}
}
