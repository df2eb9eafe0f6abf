/*
 * Serves logical-switch, logical-router and ToR CLI commands by dispatching on the input's
 * cliCommandKey. Each command becomes either a controller REST call or a shell command run on a
 * host. Controller requests build a /ws.v2/node/vnet/ URL carrying a debug=true query and go
 * through nvpClientManager to a controller named by id or IPv4 address. When no controller is
 * given, the master controller is found from the VNI or router id instead. Host requests resolve
 * the host id, VDS name and router name from inventory, build a net-vdl2 or net-vdr line with the
 * nested formatter classes, and run it with hostCommandTimeout once the host is known to have
 * agents. Log-level commands translate LoglevelEnum to and from each component's own numbers or
 * words, and listing methods return CompoundDataObject trees sorted by the comparators defined
 * here.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.IPAddress;
import com.vmware.vshield.vsm.utils.Restriction;
import com.vmware.vshield.vsm.vdn.cli.Constants;
import com.vmware.vshield.vsm.vdn.cli.Constants.LoglevelEnum;
import com.vmware.vshield.vsm.vdn.cli.Parser;
import com.vmware.vshield.vsm.vdn.cli.command.host.VdnHostCommandManager;
import com.vmware.vshield.vsm.vdn.cli.exception.CliExecutionException;
import com.vmware.vshield.vsm.vdn.cli.exception.HostNameInvalidIpException;
import com.vmware.vshield.vsm.vdn.cli.exception.HostNotAccessibleException;
import com.vmware.vshield.vsm.vdn.cli.exception.HostNotReadyException;
import com.vmware.vshield.vsm.vdn.cli.exception.InvalidCliCommandParameterException;
import com.vmware.vshield.vsm.vdn.cli.exception.LogicalSwitchNotFoundException;
import com.vmware.vshield.vsm.vdn.cli.exception.MissingRequiredCliCommandParameterException;
import com.vmware.vshield.vsm.vdn.cli.exception.UnsupportedCliCommandException;
import com.vmware.vshield.vsm.vdn.cli.exception.VdrInstanceNotFoundException;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;
import com.vmware.vshield.vsm.vdn.cli.service.TorControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.TorHostCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VdrControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VdrHostCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanHostCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanNsxMgrCommandService;
import com.vmware.vshield.vsm.vdn.cli.util.ControllerMessageParser;
import com.vmware.vshield.vsm.vdn.cli.util.TestUtils;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ClusterNodeQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VnetResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.VdrLifVerifier;
import com.vmware.vshield.vsm.vdn.service.TorService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class VdnCommandServiceImpl implements VxlanHostCommandService, VxlanControllerCommandService, VxlanNsxMgrCommandService, VdrHostCommandService, VdrControllerCommandService, TorControllerCommandService,TorHostCommandService {
	private static final Logger logger = Logger.getLogger();


	/**
	 * Timeout handed to every host command this class issues; the SpEL ?: operator supplies 5000
	 * when the vdn.cli.hostCommandTimeout property is absent.
	 */
	@Value("#{configProperties['vdn.cli.hostCommandTimeout'] ?: 5000L }")
	private long hostCommandTimeout;
	
	/**
	 * Page size for CLI listings, 10000 when vdn.cli.pageSize is unset; only createCliPagingInfo
	 * reads it.
	 */
	@Value("#{configProperties['vdn.cli.pageSize'] ?: 10000 }")
	private int pageSize;

	/**
	 * Paging request used by getAllLogicalSwitches: passes the configured pageSize, fixed zero
	 * values and the sort key segment to PagingInfo.
	 */
	public PagingInfo createCliPagingInfo() {
		PagingInfo p = new PagingInfo(pageSize, 0, 0L, true, "segment");
		return p;
	}

	/**
	 * File printed with cat by the getConfigFromHost command; the quoted default applies when
	 * vdn.cli.hostConfigFilePath is unset.
	 */
	@Value("#{configProperties['vdn.cli.hostConfigFilePath'] ?: \"/etc/vmware/netcpa/config-by-vsm.xml\"}")
	private String hostConfigFilePath;
	
	/**
	 * Carries every controller REST request: the node-specific send is used when a controller IP
	 * is known, the plain send when any controller may answer.
	 */
	@Autowired
	private NvpRestClientManagerImpl nvpClientManager;

	/**
	 * Runs shell commands on hosts; only doExecuteOnHost calls it.
	 */
	@Autowired
	VdnHostCommandManager hostCommandManager;

	@Autowired
	private ControllerDao controllerDao;

	@Autowired
	private InventoryService inventoryService;
	
	@Autowired
	private VirtualWireService virtualWireService;
	
	@Autowired
	private VirtualWireDao virtualWireDao;
	
	@Autowired 
	private VdnScopeService vdnScopeService;
	
	@Autowired
	private VdrManagerService vdrManagerService;

	@Autowired
	private VdrLifVerifier vdrLifVerifier;
	
	@Autowired
	private TorService torService;
	
	/**
	 * Queried before each host command, so a host without agents is rejected with
	 * HostNotReadyException before any command is sent.
	 */
	@Autowired
	private AgentService agentService;

	/**
	 * Dispatches ToR controller commands by string key; every branch requires target, and a null
	 * or unknown key ends in UnsupportedCliCommandException. targetId is only logged.
	 */
	@Override
	public String invokeTorControllerCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeTorControllerCommand targetId = {}, input = {}", targetId, input.toString());

		Object cliCommandKey = input.getAttributeValue("cliCommandKey");

		if ("getTorInstancesFromController".equals(cliCommandKey)) {
			String target = checkAndGetRequiredParameter(input, "target");
			// These calls leave relativePath null and pass the path in the params slot and the
			// query in the context slot; because all three are concatenated, the URL still comes
			// out as /ws.v2/node/vnet/hardware-gateway/instances?debug=true.
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway/instances", getParamsWithDebug(null));
		}

		else if ("getTorCertificateFromController".equals(cliCommandKey)) {
			// tor is turned into its uuid through torService, so an unknown ToR fails with
			// ObjectNotFoundException before the controller is contacted.
			String tor = checkAndGetRequiredParameter(input, "tor");
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway/certificate", getParamsWithDebug("p1=" + checkAndGetTorUuid(tor)));
		}

		else if ("getTorPortBindingsFromController".equals(cliCommandKey)) {
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway/port-bindings", getParamsWithDebug(null));
		}

		else if ("getTorControlNodesFromController".equals(cliCommandKey)) {
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway/control-nodes", getParamsWithDebug(null));
		}

		else if ("getTorInventoryFromController".equals(cliCommandKey)) {
			String tor = checkAndGetRequiredParameter(input, "tor");
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway/inventory", getParamsWithDebug("p1=" + checkAndGetTorUuid(tor)));
		}

		else if ("getTorAgentStatusFromController".equals(cliCommandKey)) {
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/status", getParamsWithDebug(null));
		}
		
		else if ("getTorAgentReplicationClusterFromController".equals(cliCommandKey)) {
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/replication-cluster", getParamsWithDebug(null));
		}

		else if ("getTorAgentDetailFromController".equals(cliCommandKey)) {
			// uuid is optional; when null or blank the request asks for p1=-all.
			String id = input.getAttributeValueAsString("uuid");
			if(id == null || id.trim().length() ==0) {
				id = "-all";
			}			
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/tor-details", getParamsWithDebug("p1="+id));
		}
		else if("getTorAgentTunnelsController".equals(cliCommandKey)){
			String target = checkAndGetRequiredParameter(input, "target");
			// Unlike the certificate and inventory commands, the agent commands send the tor
			// parameter as given, without resolving it to a uuid.
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/tunnels", getParamsWithDebug("p1="+checkAndGetRequiredParameter(input, "tor")));
		}
		else if("getTorAgentPhysicalInventoryController".equals(cliCommandKey)){
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/physical-inventory", getParamsWithDebug("p1="+checkAndGetRequiredParameter(input, "tor")));
		}
		else if("getTorAgentBindingsController".equals(cliCommandKey)){	
			String target = checkAndGetRequiredParameter(input, "target");
			String tor = checkAndGetRequiredParameter(input, "tor");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/bindings", getParamsWithDebug("p1="+tor));
		}
		else if("getTorAgentLocalMacsController".equals(cliCommandKey)){	
			String target = checkAndGetRequiredParameter(input, "target");
			// vni is optional: when non-blank it is sent as p2, e.g. p1=tor1&p2=5001; otherwise
			// only p1 is sent.
			String lsi = input.getAttributeValueAsString("vni");
			if(lsi != null && lsi.trim().length() != 0) {
				return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/local-macs", getParamsWithDebug("p1="+checkAndGetRequiredParameter(input, "tor")+"&p2="+lsi));
			} else {
				return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/local-macs", getParamsWithDebug("p1="+checkAndGetRequiredParameter(input, "tor")));
			}
		}
		else if("getTorAgentLogicalSwitchesFromController".equals(cliCommandKey)){
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/logical-switches", getParamsWithDebug(null));
		}
		else if("getTorAgentLogLevelFromController".equals(cliCommandKey)){
			String target = checkAndGetRequiredParameter(input, "target");
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/log-level", getParamsWithDebug(null));
		}
		else if("setTorAgentLogLevelFromController".equals(cliCommandKey)){
			// The level goes to the controller as typed, without LoglevelEnum parsing, in a POST
			// whose query has no debug flag.
			String loglevel = checkAndGetRequiredParameter(input, "logLevel");
			final String target = checkAndGetRequiredParameter(input, "target");

			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/log-level", 
							"?operation=set&p1=" + loglevel, HttpMethod.POST, null);			
		}
		else if("getTorAgentDumpFromController".equals(cliCommandKey)){
			String target = checkAndGetRequiredParameter(input, "target");			
			return checkAndGetVnetResultFromController(target, null, "hardware-gateway-agent/cache-dump", getParamsWithDebug(null));
		}
		
		else {
			throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
		}
	}

	/**
	 * Runs net-vdl2 on the host named by targetId; the -s value is the first VDS in inventory
	 * listing that host, e.g. a member of dvs1 gets net-vdl2 -M ptep -s dvs1.
	 */
	@Override
	public String invokeTorHostCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeTorHostCommand targetId = {}, input = {}", targetId, input.toString());

		Object cliCommandKey = input.getAttributeValue("cliCommandKey");	

		if ("getTorVnis".equals(cliCommandKey)) {
			return executeOnHost(checkAndGetHostId(targetId), MessageFormat.format("net-vdl2 -M ptep -s {0}", checkAndGetVdsNameByHost(targetId, null)), hostCommandTimeout);
		}
		else if ("getBfdTunnels".equals(cliCommandKey)) {
			return executeOnHost(checkAndGetHostId(targetId), MessageFormat.format("net-vdl2 -M bfd -s {0}", checkAndGetVdsNameByHost(targetId, null)), hostCommandTimeout);
		}
		else {
			logger.debug("UnsupportedCliCommandException");
			throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
		}
	}

	/**
	 * Dispatches logical-router controller commands. target is read before the key is tested, so
	 * every request, even an unknown one, first needs a target parameter; a null-like target makes
	 * getVdrVnetResultFromController use the router's master controller.
	 */
	@Override
	public String invokeVdrControllerCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeVdrControllerCommand targetId = {}, input = {}", targetId, input.toString());

		Object cliCommandKey = input.getAttributeValue("cliCommandKey");
		final String target = checkAndGetRequiredParameter(input, "target");

		if ("getAllLRStatsFromController".equals(cliCommandKey)) {
			return getVdrVnetResultFromController(target, null, "logical-routers/stats", getParamsWithDebug(null));
		}

		else if ("getHostConnectionFromController".equals(input.getAttributeValue("cliCommandKey"))) {
			// host may be an IP, host id or host name; checkAndGetHostIp turns it into the address
			// sent as p1.
			return getVdrVnetResultFromController(target, null, "logical-routers/connection", getParamsWithDebug("p1=" + checkAndGetHostIp(checkAndGetRequiredParameter(input, "host"))));
		}

		else if ("getLRInfoFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			// vdr is resolved to the router id for p1 and is also handed on so that, without a
			// target, that router's master controller is queried.
			return getVdrVnetResultFromController(target, vdr, "logical-routers/instance", getParamsWithDebug("p1=" + checkAndGetVdrId(vdr)));
		}

		else if ("getLRListInterfacesFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");	
			return getVdrVnetResultFromController(target, vdr, "logical-routers/interface-summary", getParamsWithDebug("p1=" + checkAndGetVdrId(vdr)));
		}

		else if ("getLRInterfaceInfoFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			return getVdrVnetResultFromController(target, vdr, "logical-routers/interface", getParamsWithDebug("p1=" + checkAndGetVdrId(vdr) + "&p2=" + checkAndGetRequiredParameter(input, "lif")));
		}

		else if ("getLRListRoutesFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			return getVdrVnetResultFromController(target, vdr, "logical-routers/routes", getParamsWithDebug("p1=" + checkAndGetVdrId(vdr)));
		}

		else if ("getLRRouteFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			// ip and prefixLength are sent unvalidated as p2 and p3, e.g. p1=<id>&p2=<ip>&p3=24.
			return getVdrVnetResultFromController(target, vdr, "logical-routers/route", getParamsWithDebug(
					"p1=" + checkAndGetVdrId(vdr) + "&p2=" + checkAndGetRequiredParameter(input, "ip") + "&p3=" + checkAndGetRequiredParameter(input, "prefixLength")));
		}

		else if ("getLRBridgeInfoFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			return getVdrVnetResultFromController(target, vdr, "logical-routers/bridges", getParamsWithDebug("p1=" + checkAndGetVdrId(vdr) + "&p2=" + checkAndGetRequiredParameter(input, "bridge")));
		}

		else if ("getLRBridgeMacFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			return getVdrVnetResultFromController(target, vdr, "logical-routers/bridge-mac", getParamsWithDebug(
					"p1=" + checkAndGetVdrId(vdr) + "&p2=" + checkAndGetRequiredParameter(input, "bridge")));
		}
		
		else if ("getLRStatsFromController".equals(cliCommandKey)) {
			final String vdr = checkAndGetRequiredParameter(input, "vdr");
			return getVdrVnetResultFromController(target, vdr, "logical-routers/vdr-stats", getParamsWithDebug(
					"p1=" + checkAndGetVdrId(vdr)));
		}
		else if ("getJavaDomainLogLevelFromController".equals(cliCommandKey)) {
			// all queries each deployed controller in turn and returns one id TAB level line per
			// controller, with the final newline trimmed.
			if("all".equalsIgnoreCase(target)) {
				StringBuilder text = new StringBuilder(64);				
				for(Controller controller : controllerDao.getAllDeployedControllers()) {
					String r = checkAndGetVnetResultFromController(controller.getIpAddress(), null, "core/log-level", getParamsWithDebug(null));
					// Strips a leading Log level: label, e.g. Log level: INFO becomes INFO; other
					// replies pass through unchanged.
					if(r.startsWith("Log level:")) {
						r = r.substring("Log level:".length()).trim();						
					}
					text.append(controller.getIdentifier().getId()).append("\t").append(r).append("\n");
				}				
				return text.toString().trim();
			} else {
				String r = checkAndGetVnetResultFromController(target, null, "core/log-level", getParamsWithDebug(null));
				if(r.startsWith("Log level:")) {
					r = r.substring("Log level:".length()).trim();						
				}
				return r;
			}
		}
		else if ("setJavaDomainLogLevelFromController".equals(cliCommandKey)) {
			// LoglevelEnum.parse validates the level before any controller is contacted; the
			// enum's string form is what is sent as p1.
			LoglevelEnum logLevel = LoglevelEnum.parse(checkAndGetRequiredParameter(input, "logLevel"));
			if("all".equalsIgnoreCase(target)) {
				for(Controller controller : controllerDao.getAllDeployedControllers()) {
					checkAndGetVnetResultFromController(controller.getIpAddress(), null, "core/log-level", 
								"?operation=set&p1=" + logLevel, HttpMethod.POST, null);
				}
			} else {
				checkAndGetVnetResultFromController(target, null, "core/log-level", 
						"?operation=set&p1=" + logLevel, HttpMethod.POST, null);			
			}				
			// Set commands report success as an empty string.
			return "";
		}
		else if ("getNativeDomainLogLevelFromController".equals(cliCommandKey)) {
			if("all".equalsIgnoreCase(target)) {
				StringBuilder text = new StringBuilder(64);				
				for(Controller controller : controllerDao.getAllDeployedControllers()) {
					// The native level is read from the node's control-cluster record rather than
					// the vnet API, and named by loglevelFromControllerNative.
					ControlNodeConfig nodeConfig = getNodeConfigFromControllerByIp(controller.getIpAddress());								
					int logLevel = nodeConfig.getLogLevel();
					text.append(controller.getIdentifier().getId()).append("\t").append(loglevelFromControllerNative(logLevel).toString()).append("\n");
				}				
				return text.toString().trim();
			} else {
				ControlNodeConfig nodeConfig = getNodeConfigFromControllerByIp(target);				
				int logLevel = nodeConfig.getLogLevel();
				return loglevelFromControllerNative(logLevel).toString();
			}
		}
		else if ("setNativeDomainLogLevelFromController".equals(cliCommandKey)) {
			LoglevelEnum logLevel = LoglevelEnum.parse(checkAndGetRequiredParameter(input, "logLevel"));
			if("all".equalsIgnoreCase(target)) {
				for(Controller controller : controllerDao.getAllDeployedControllers()) {
					// Read-modify-write: the node record is fetched, its level replaced by the
					// native number, and written back with PUT; e.g. DEBUG is stored as 3.
					ControlNodeConfig nodeConfig = getNodeConfigFromControllerByIp(controller.getIpAddress());
					nodeConfig.setLogLevel(loglevelToControllerNative(logLevel));					
					updateNodeConfigFromControllerByIp(controller.getIpAddress(), nodeConfig);										
				}
			} else {
				ControlNodeConfig nodeConfig = getNodeConfigFromControllerByIp(target);
				nodeConfig.setLogLevel(loglevelToControllerNative(logLevel));			
				updateNodeConfigFromControllerByIp(target, nodeConfig);
			}				
			return "";
		}
		else {
			throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
		}
	}

	
	/**
	 * Dispatches logical-router host commands: each builds a net-vdr line with NetVdrFormatter and
	 * runs it on the host resolved from targetId. vdr is resolved to the router's name, and an
	 * optional type of brief adds --brief.
	 */
	@Override
	@Transactional
	public String invokeVdrHostCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeVdrHostCommand targetId = {}, input = {}", targetId, input.toString());

		Object cliCommandKey = input.getAttributeValue("cliCommandKey");	
			
		if ("getListLRsFromHost".equals(cliCommandKey)) {	
			// type is optional; any value other than brief, including null, gives the full
			// listing.
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildListLRsCommand(NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRInfoFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRInfoCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRListInterfacesFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRListInterfacesCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRListIgmpGroupsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRListIgmpGroupsCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRInterfaceInfoFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRInterfaceInfoCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					checkAndGetRequiredParameter(input, "lif"), NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRIgmpGroupInfoFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRIgmpGroupInfoCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					checkAndGetRequiredParameter(input, "ip"), NetVdrFormatter.buildListTypeArgument(input.getAttributeValueAsString("type"))), hostCommandTimeout);
		}
		else if("getLRInterfaceStatsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRInterfaceStatsCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					checkAndGetRequiredParameter(input, "lif")), hostCommandTimeout);
		}
		else if("getLRListRoutesFromHost".equals(cliCommandKey)) { 
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRListRoutesCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}
		else if("getLRListArpsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRListArpsCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}
		else if("getListConnectionsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildListConnectionsCommand(), hostCommandTimeout);
		}
		else if("getLRListBridgesFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRListBridgesCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}
		else if("getLRBridgeInfoFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRBridgeInfoCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					checkAndGetRequiredParameter(input, "bridge")), hostCommandTimeout);
		}

		else if("getLRBridgeMacTableFromHost".equals(cliCommandKey)){
			// A bridge of all drops the -B option so the table covers every bridge.
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRBridgeMacTableCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					NetVdrFormatter.buildBridgeNameArgument(checkAndGetRequiredParameter(input, "bridge"))), hostCommandTimeout);
		}	
		else if("getLRBridgeStatsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRBridgeStatsCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					NetVdrFormatter.buildBridgeNameArgument(checkAndGetRequiredParameter(input, "bridge"))), hostCommandTimeout);
		}		
		else if("getLRCPlaneStatsFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRCPlaneStatsCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}	
		else if("getMRouteDomainCfgFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRMRouteDomainCfgCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}	
		else if("getLRTunablesFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildLRTunablesCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr"))), hostCommandTimeout);
		}	

		else if("resolveRouteFromHost".equals(cliCommandKey)){
			// destMask and srcIp must be present but may be empty; an empty one leaves its flag
			// out of the command.
			return executeOnHost(checkAndGetHostId(targetId), NetVdrFormatter.buildResolveRouteCommand(checkAndGetVdrName(checkAndGetRequiredParameter(input, "vdr")), 
					checkAndGetRequiredParameter(input, "destIp"),
					checkAndGetRequiredParameter(input, "destMask"),
					checkAndGetRequiredParameter(input, "srcIp")), hostCommandTimeout);
		}	

		else {
			logger.debug("UnsupportedCliCommandException");
			throw new UnsupportedCliCommandException(input.getAttributeValueAsString("cliCommandKey"));
		}
	}

	/**
	 * Only a null attribute counts as missing, and the exception names the parameter; an empty
	 * string is returned as is.
	 */
	public String checkAndGetRequiredParameter(CompoundDataObject input, String name) {
		String value = input.getAttributeValueAsString(name);
		if(value == null) {
			logger.debug("MissingRequiredCliCommandParameterException");
			throw new MissingRequiredCliCommandParameterException(name);
		}
		return value;
	}

	
	/**
	 * Dispatches logical-switch controller commands. Table commands need vni and take an optional
	 * target; host-record commands need both target and host. Unknown keys raise
	 * InvalidCliCommandParameterException naming cliCommandKey rather than the unsupported-command
	 * error used elsewhere.
	 */
	@Override
	public String invokeVxlanControllerCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeVxlanControllerCommand targetId = {}, input = {}", targetId, input.toString());


		if ("getLogicalSwitchFromController".equals(input.getAttributeValue("cliCommandKey"))) {
			return getL2TableFromController(input, "logical-switches/vni");
		}
		else if("getMacTableFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getL2TableFromController(input, "logical-switches/mac-table");
		}
		else if("getArpTableFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getL2TableFromController(input, "logical-switches/arp-table");
		}
		else if("getVtepTableFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getL2TableFromController(input, "logical-switches/vtep-table");
		}
		else if("getStatsFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getL2TableFromController(input, "logical-switches/vni-stats");
		}
		else if("getConnectionTableFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getL2TableFromController(input, "logical-switches/connection-table");
		}
		else if("getHostMacRecordsFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getHostL2RecordsFromController(checkAndGetRequiredParameter(input, "target"), checkAndGetRequiredParameter(input, "host"), "mac-records");
		}
		else if("getHostArpRecordsFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getHostL2RecordsFromController(checkAndGetRequiredParameter(input, "target"), checkAndGetRequiredParameter(input, "host"), "arp-records");
		}
		else if("getHostVtepRecordsFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getHostL2RecordsFromController(checkAndGetRequiredParameter(input, "target"), checkAndGetRequiredParameter(input, "host"), "vtep-records");
		}
		else if("getHostJoinedVnisFromController".equals(input.getAttributeValue("cliCommandKey"))){
			return getHostL2RecordsFromController(checkAndGetRequiredParameter(input, "target"), checkAndGetRequiredParameter(input, "host"), "joined-vnis");
		}
		else {
			throw new InvalidCliCommandParameterException("cliCommandKey",
					input.getAttributeValueAsString("cliCommandKey"));
		}
	}

	/**
	 * The VNI is sent as p1 and, when target is absent, also picks the master controller; e.g. vni
	 * 5001 sends ?debug=true&p1=5001.
	 */
	private String getL2TableFromController(CompoundDataObject input, String recordUri) {
		int vni = checkAndGetVNI(input);
		return getVxlanVnetResultFromController(input.getAttributeValueAsString("target"), vni, recordUri,
				getParamsWithDebug("p1=" + vni));
	}
	
	/**
	 * Passes -1 as the VNI, so a null-like controller argument ends in
	 * LogicalSwitchNotFoundException rather than a master-controller lookup; the host is sent as
	 * its management IP.
	 */
	private String getHostL2RecordsFromController(String controllerIdOrIp, String hostIdOrIp, String recordUri) {
		String hostManagementIp = checkAndGetHostIp(hostIdOrIp);
		return getVxlanVnetResultFromController(controllerIdOrIp, -1, "logical-switches/" + recordUri, getParamsWithDebug("p1=" + hostManagementIp));
	}
	
	/**
	 * Dispatches logical-switch host commands: builds net-vdl2, cat or netcpaCli lines, runs them
	 * on the host, and for log-level commands maps the host's output back to LoglevelEnum names.
	 */
	@Override
	@Transactional
	public String invokeVxlanHostCommand(String targetId, CompoundDataObject input) {
		logger.debug("invokeVxlanHostCommand targetId = {}, input = {}", targetId, input.toString());

		Object cliCommandKey = input.getAttributeValue("cliCommandKey");	
			
		if ("getMacTableFromHost".equals(cliCommandKey)) {	
			int vni = checkAndGetVNI(input);
			// The VDS name comes from the switches of the VNI's scope that list this host; a host
			// outside them fails in checkAndGetVdsName.
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildListCommand("mac", checkAndGetVdsName(targetId, vni), vni), hostCommandTimeout);
		}
		else if("getArpTableFromHost".equals(cliCommandKey)){
			int vni = checkAndGetVNI(input);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildListCommand("arp", checkAndGetVdsName(targetId, vni), vni), hostCommandTimeout);
		}
		else if("getVtepTableFromHost".equals(cliCommandKey)){
			int vni = checkAndGetVNI(input);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildListCommand("vtep", checkAndGetVdsName(targetId, vni), vni), hostCommandTimeout);
		}
		else if("getStatsFromHost".equals(cliCommandKey)){
			int vni = checkAndGetVNI(input);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildStatsCommand(checkAndGetVdsName(targetId, vni), vni), hostCommandTimeout);
		}
		else if("getLogicalSwitchFromHost".equals(cliCommandKey)){
			int vni = checkAndGetVNI(input);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildLogicalSwitchCommand(checkAndGetVdsName(targetId, vni), vni), hostCommandTimeout);
		}
		else if("getPortStatsFromHost".equals(cliCommandKey)){
			int vni = checkAndGetVNI(input);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildStatsCommand(checkAndGetVdsName(targetId, vni), vni, checkAndGetRequiredParameter(input, "port")), hostCommandTimeout);
		}
		else if("getVdsInfoFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildVxlanInfoCommand(), hostCommandTimeout);
		}
		else if("getVdsStatsFromHost".equals(cliCommandKey)){
			// Here the VDS is searched among all switches in inventory rather than those of a
			// VNI's scope.
			String vds = checkAndGetVdsNameByHost(targetId, null);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildVxlanStatsCommand(vds), hostCommandTimeout);
		}
		else if("getConfigFromHost".equals(cliCommandKey)){
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildGetConfigCommand(hostConfigFilePath), hostCommandTimeout);
		}
		else if("getNetcpaLoglevelFromHost".equals(cliCommandKey)){
			// The raw netcpaCli output is reduced to a level name by keyword search.
			String netcpaOutput = executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildGetNetcpaLoglevelCommand(), hostCommandTimeout);
			return hostNetcpaOutputToLoglevel(netcpaOutput);
		}
		else if("setNetcpaLoglevelFromHost".equals(cliCommandKey)){
			LoglevelEnum logLevel = LoglevelEnum.parse(checkAndGetRequiredParameter(input, "logLevel"));
			// TRACE and OFF have no netcpa word and throw before the host is contacted.
			String netcpaLogLevel = loglevelTohostNetcpa(logLevel);
			String netcpaOutput = executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildSetNetcpaLoglevelCommand(netcpaLogLevel), hostCommandTimeout);
			return hostNetcpaOutputToLoglevel(netcpaOutput);
		}
		else if("getVdl2LoglevelFromHost".equals(cliCommandKey)){
			String vdl2LoglevelOutput = executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildGetVdl2LoglevelCommand(), hostCommandTimeout);
			vdl2LoglevelOutput = loglevelFromHostVdl2(vdl2LoglevelOutput);
			return vdl2LoglevelOutput;
		}
		else if("setVdl2LoglevelFromHost".equals(cliCommandKey)){
			LoglevelEnum loglevel = LoglevelEnum.parse(checkAndGetRequiredParameter(input, "logLevel"));
			// Only ERROR, INFO and DEBUG have vdl2 numbers; any other level throws here before the
			// host is contacted.
			int vdl2Loglevel = loglevelToHostVdl2(loglevel);
			return executeOnHost(checkAndGetHostId(targetId), NetVdl2Formatter.buildSetVdl2LoglevelCommand(vdl2Loglevel), hostCommandTimeout);
		}
		else if("getVdrLoglevelFromHost".equals(cliCommandKey)){			

			return getVdrLoglevelFromHost(checkAndGetHostId(targetId));
		}
		else if("setVdrLoglevelFromHost".equals(cliCommandKey)){	
			return setVdrLoglevelOnHost(checkAndGetHostId(targetId), LoglevelEnum.parse(checkAndGetRequiredParameter(input, "logLevel")));
		}
		else if("getHostHealthStatus".equals(cliCommandKey)) {
			// Looked up by id, then by name; the checker receives this service and the loaded
			// host.
			HostSystem host = getHostSystem(targetId);
			if(host == null) {
				throw new ObjectNotFoundException("Host", targetId);
			}
			
			HostHealthChecker healthChecker = new HostHealthChecker();
			String action = input.getAttributeValueAsString("action");
			// Only an action of detail, in any letter case, turns on the detailed report.
			if(action != null && action.equalsIgnoreCase("detail")) {
				healthChecker.setDisplayDetailInfo(true);
			}
			return healthChecker.check(this, host);						
		}
		else if("getVnicVxlanInfoFromHost".equals(cliCommandKey)){
			String vnicId = checkAndGetRequiredParameter(input, "vnicId");			

			VdnCommandVnicInfo vnicInfo = new VdnCommandVnicInfo(this);
			return vnicInfo.getVxlanInfo(vnicId);
		}
		else {
			throw new InvalidCliCommandParameterException("cliCommandKey", cliCommandKey.toString());
		}
	}

	/**
	 * Parses the required vni as a decimal int; 5001 passes, while abc or 99999999999 throw
	 * InvalidCliCommandParameterException carrying the raw text. Negative numbers parse here and
	 * are rejected only where checkAndGetVNI(int) runs.
	 */
	private int checkAndGetVNI(CompoundDataObject input) {
		String vni = checkAndGetRequiredParameter(input, "vni");
		try {
			return Integer.parseInt(vni);
		}
		catch(Exception e) {
			throw new InvalidCliCommandParameterException("vni", vni);
		}

	}

	/**
	 * Lists every logical switch sorted by VNI ascending. A type of detail, in any case, adds
	 * masterControllerIp to each entry, costing one controller query per switch.
	 */
	@Override
	@Transactional
	public CompoundDataObject getAllLogicalSwitches(String type) {
		CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectList("vdnSegments");
		
		List<VirtualWire> virtualWireList = virtualWireService.getAll(createCliPagingInfo());

		Collections.sort(virtualWireList, new VirtualWireComparator());
		
		for (VirtualWire virtualWire : virtualWireList) {
			VdnScope vdnScope = virtualWire.getVdnScope();
			
			if("detail".equalsIgnoreCase(type)) {
				// A switch whose controller reply yields no address is shown as Not attached
				// instead of failing.
				String masterControllerIp = getMasterControllerIp(virtualWire.getSegment().getVdnId());
				masterControllerIp = masterControllerIp == null ? "Not attached" : masterControllerIp;
				ret.withElement(createVxlanWithCommonAttributes(vdnScope, virtualWire).withAttribute("masterControllerIp", masterControllerIp));
			} 
			else
			{
				ret.withElement(createVxlanWithCommonAttributes(vdnScope, virtualWire));
			}
		}
		return ret;
	}
	
	/**
	 * Builds one switch entry; the scope, the wire, its segment and its control-plane mode are all
	 * dereferenced, so none may be null.
	 */
	private CompoundDataObject createVxlanWithCommonAttributes(VdnScope vdnScope, VirtualWire virtualWire) {
		CompoundDataObject vxlan = CompoundDataObject.createCompoundDataObjectList("vdnSegments");
		VdnSegmentModel vdnSegmentModel = virtualWire.getSegment();
		vxlan.withAttribute("vni", vdnSegmentModel.getVdnId())
			.withAttribute("displayName", virtualWire.getName())
			.withAttribute("uuid", virtualWire.getLSwitchUuid())
			.withAttribute("vdnScopeName", vdnScope.getName())
			.withAttribute("vdnScopeId", vdnScope.getIdentifier().getId())
			.withAttribute("controlPlaneMode", virtualWire.getControlPlaneMode().toString());
		
		logger.debug("Create vxlan CompoundDataObject {}", vxlan.toString());
		return vxlan;
	}

	/**
	 * Finds the host's cluster and returns the switches of every scope that includes that cluster,
	 * each scope's switches sorted by VNI. The list is filled only when type is not detail; a
	 * detail request gets the empty list.
	 */
	@Override
	@Transactional
	public CompoundDataObject getAllLogicalSwitchesByHost(String hostIdOrIp,String type) {
		// An unknown host throws ObjectNotFoundException before anything else is read.
		String id = checkAndGetHostId(hostIdOrIp);
		
		CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectList("vdnSegments");
		logger.debug("host id={}", id);

		if(!"detail".equalsIgnoreCase(type)) {
			HostSystem loadedHost = loadHostSystem(id);
			String hostClusterId = loadedHost.getCluster().getId();
			logger.debug("hostClusterId id={}", hostClusterId);
	
			Collection<VdnScope> vdnScopes = vdnScopeService.getAll(); 
			for(VdnScope vdnScope : vdnScopes) {
				Collection<VdnCluster> vdnClusters = vdnScope.getVdnClusters();
				logger.debug("vdnScope id={}", vdnScope.getObjectId());
				for (VdnCluster vdnCluster : vdnClusters) {
					logger.debug("vdnCluster id={}", vdnCluster.getClusterId());
					if (vdnCluster.getClusterId().equals(hostClusterId)) {
						Set<VirtualWire> virtualWireSet = vdnScope.getVirtualWires();
						List<VirtualWire> virtualWires = new ArrayList<VirtualWire>(virtualWireSet);
						Collections.sort(virtualWires, new VirtualWireComparator());
						logger.debug("virtualWires size={}", virtualWires.size());
						for (VirtualWire virtualWire : virtualWires) {
							ret.withElement(createVxlanWithCommonAttributes(vdnScope, virtualWire));
						}
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Negative VNIs are rejected; a non-negative VNI with no wire returns null rather than
	 * throwing, unlike checkVirtualWireByVNI.
	 */
	@Transactional
	public VirtualWire getVirtualWireByVNI(int vni) {
		checkAndGetVNI(vni);
				
		return virtualWireDao.findVirtualWireBySegmentId(vni);
	}
	
	/**
	 * Same lookup as getVirtualWireByVNI but throws LogicalSwitchNotFoundException when no wire
	 * matches, and does not test the sign.
	 */
	public VirtualWire checkVirtualWireByVNI(int vni) {
		VirtualWire ret = null;
		if((ret = virtualWireDao.findVirtualWireBySegmentId(vni)) == null) {
			throw new LogicalSwitchNotFoundException(vni);
		}
		return ret;
	}
	
	/**
	 * Reloads the scope by its id through vdnScopeService instead of returning the wire's own
	 * scope object.
	 */
	public VdnScope loadVdnScope(VirtualWire virtualWire) {
		return vdnScopeService.get(virtualWire.getVdnScope().getIdentifier().getId());
	}
	
	public HostSystem loadHostSystem(String id) {
		return inventoryService.find(id, HostSystem.class);
	}
	
	/**
	 * Orders wires by VNI ascending; comparing rather than subtracting cannot overflow for ids far
	 * apart.
	 */
	public static class VirtualWireComparator implements Comparator<VirtualWire>, Serializable {

		private static final long serialVersionUID = 1L;

		@Override
		public int compare(VirtualWire o1, VirtualWire o2) {
			int id1 = o1.getSegment().getVdnId();
			int id2 = o2.getSegment().getVdnId();
			return id1 == id2 ? 0 : (id1 > id2 ? 1 : -1);
		}
		
	}

	/**
	 * Returns the number after the last hyphen, or 0 for a null id, no hyphen or a non-numeric
	 * tail; e.g. host-42 gives 42, host-a gives 0, host gives 0.
	 */
	public static int getResourceIdInteger(String id) {
		if (id != null && id.contains("-")) {
			int index = id.lastIndexOf('-');
			try {
				return Integer.parseInt(id.substring(index + 1, id.length()));
			}
			catch (Exception e) {
				/* ignored */}
		}
		return 0;
	}

	/**
	 * Orders hosts by that numeric suffix, so host-9 sorts before host-10, which plain string
	 * order would reverse; ids without a numeric suffix all compare equal as 0.
	 */
	public static class HostSystemComparator implements Comparator<HostSystem>, Serializable {

		private static final long serialVersionUID = 1L;

		@Override
		public int compare(HostSystem o1, HostSystem o2) {
			int id1 = getResourceIdInteger(o1.getId());
			int id2 = getResourceIdInteger(o2.getId());
			return id1 == id2 ? 0 : (id1 > id2 ? 1 : -1);
		}
		
	}
	
	/**
	 * Lists the hosts of every cluster in the VNI's scope with the scope switch each one belongs
	 * to; vdsName is null for a host in none. An unknown VNI throws
	 * LogicalSwitchNotFoundException.
	 */
	@Override
	public CompoundDataObject getAllHostsByVNI(int vni,String type) {
		CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectList("cliHosts");
		VirtualWire virtualWire = checkVirtualWireByVNI(vni);
		
		VdnScope vdnScope = loadVdnScope(virtualWire);
		
		Collection<String> dvsIds = vdnScopeService.getSwitchIds(vdnScope.getObjectId());
		Collection<DistributedVirtualSwitch> vdsList = loadDistributedVirtualSwitchesByIds(dvsIds);
		logger.debug("vdnScope objectId={}, id={}", vdnScope.getObjectId(), vdnScope.getIdentifier().getId());
		for (VdnCluster vdnCluster : vdnScope.getVdnClusters()) {
			Collection<? extends HostSystem> hosts = inventoryService.getContainedHosts(vdnCluster.getClusterId());
			for (HostSystem host : hosts) {
				// Each host is reloaded by id before its switch is looked up.
				HostSystem loadedHost = loadHostSystem(host.getId());
				DistributedVirtualSwitch dvs = getHostDVS(vdsList,loadedHost);
				addHostWithVxlanAttributes(ret, loadedHost, dvs);
			}
		}
			
		return ret;
	}

	public Collection<? extends DistributedVirtualSwitch> getAllVDSByDataCenterId(String dataCenterId) {
		return inventoryService.getVdsForDc(dataCenterId);
	}
	
	/**
	 * True when any switch lists the host's id among its members, false for an empty list.
	 */
	public boolean isHostDVSMember(Collection<DistributedVirtualSwitch> dvsList, HostSystem hostSystem) {			
		for(DistributedVirtualSwitch dvs : dvsList) {
			for(String hostId : dvs.getHostMemberIds()) {
				if(hostId.equals(hostSystem.getId())) {
					return true;
				}
			}			
		}

		return false;
	}
	
	/**
	 * Returns the first switch in collection order that lists the host's id, or null when none
	 * does.
	 */
	public DistributedVirtualSwitch getHostDVS(Collection<DistributedVirtualSwitch> dvsList, HostSystem hostSystem) {	
		logger.debug("Check host DVS dvs size={}", dvsList.size());
		for(DistributedVirtualSwitch dvs : dvsList) {
			logger.debug("Check host DVS dvs name={}", dvs.getName());
			if(dvs.getHostMemberIds().contains(hostSystem.getId())) {
				return dvs;
			}
		}
		return null;
	}
	
	/**
	 * Calls getHostMemberIds on each switch so the member lists are read inside this method; the
	 * returned values are discarded.
	 */
	@Transactional
	private Collection<DistributedVirtualSwitch> loadDistributedVirtualSwitchesByIds(Collection<String> dvsIds) {
		Collection<DistributedVirtualSwitch> vdsList = inventoryService.find(dvsIds, DistributedVirtualSwitch.class);
		for(DistributedVirtualSwitch dvs : vdsList) { dvs.getHostMemberIds(); }
		return vdsList;
	}
	
	/**
	 * Appends one cliHost element to hosts and returns the same object for chaining.
	 */
	private CompoundDataObject addHostWithVxlanAttributes(CompoundDataObject hosts,HostSystem hostSystem,DistributedVirtualSwitch dvs) {
		hosts.withElement(CompoundDataObject.createCompoundDataObjectList("cliHost")
				.withAttribute("hostId", hostSystem.getId())
				.withAttribute("hostName", hostSystem.getName())
				.withAttribute("vdsName", dvs == null ? null : dvs.getName()));
		return hosts;
	}
	
	/**
	 * Null, empty and any text starting with null in any case count as absent; NULL and null-ctrl
	 * are absent, while ctrl-null is not.
	 */
	public boolean isNullParam(String param) {
		return param == null || param.isEmpty() || param.toLowerCase().startsWith("null");
	}

	/**
	 * With no controller given, the VNI's master controller is used and the reply gets a trailing
	 * masterControllerIp=<ip> line naming it; with a controller given, the reply is returned
	 * unchanged.
	 */
	private String getVxlanVnetResultFromController(String controllerIdOrIp, int vni, String relativePath, String params) {
		final boolean isNull = isNullParam(controllerIdOrIp);
		if(isNull) {
			controllerIdOrIp = checkAndGetMasterControllerIpByVNI(vni);
		}
		String result = checkAndGetVnetResultFromController(controllerIdOrIp, relativePath, params, null);
		return isNull ? result + "\n" + formatContext(null, "masterControllerIp", controllerIdOrIp, true) : result;
	}

	/**
	 * Same pattern for routers: the name or id is resolved to the router id, that router's master
	 * controller is queried, and its address is appended.
	 */
	private String getVdrVnetResultFromController(String controllerIdOrIp, String vdrNameOrId, String relativePath, String params) {
		final boolean isNull = isNullParam(controllerIdOrIp);
		if(isNull) {
			String vdrId = checkAndGetVdrId(vdrNameOrId);
			controllerIdOrIp = checkAndGetMasterControllerIpByVdrId(vdrId);
		}
		String result = checkAndGetVnetResultFromController(controllerIdOrIp, relativePath, params, null);
		return isNull ? result + "\n" + formatContext(null, "masterControllerIp", controllerIdOrIp, true) : result;
	}

	private String checkAndGetVnetResultFromController(String controllerIdOrIp, String relativePath, String params, String context) {
		return checkAndGetVnetResultFromController(controllerIdOrIp, relativePath, params, context, HttpMethod.GET, null);
	}

	/**
	 * Resolves the controller to its stored IP, throwing if unknown, sends the request, and passes
	 * the reply text through ControllerMessageParser.trimNullString.
	 */
	private String checkAndGetVnetResultFromController(String controllerIdOrIp, String relativePath, String params, String context, HttpMethod httpMethod, Object request) {
		String controllerIp = checkAndGetControllerIp(controllerIdOrIp);
		return ControllerMessageParser.trimNullString(getVnetResultFromControllerByIp(controllerIp, relativePath, params, context, httpMethod, request));
	}

	private String getVnetResultFromControllerByIp(String controllerIp, String relativePath, String params, String context, HttpMethod httpMethod, Object request) {
		// The three pieces are joined as given, with null as empty; e.g. logical-switches/vni,
		// ?debug=true&p1=5001 and null give
		// /ws.v2/node/vnet/logical-switches/vni?debug=true&p1=5001.
		String url = "/ws.v2/node/vnet/" + (relativePath == null ? "" : relativePath) + (params == null ? "" : params) + (context == null ? "" : context);
		logger.debug("Sending request to controller {} url {}", controllerIp, url);
		VnetResult result = nvpClientManager.sendRequestExToNodeAdvanced(controllerIp, 
				null, httpMethod, url, request, VnetResult.class).getBody();
		logger.debug("Request sent to controller {} url {} result {}", controllerIp, url, result.getResult());
		return result.getResult();
	}

	/**
	 * Fetches all control-cluster nodes from this controller and returns the one whose cluster
	 * management listen address contains the controller IP as a substring; null when the list is
	 * empty or nothing matches.
	 */
	private ControlNodeConfig getNodeConfigFromControllerByIp(String controllerIdOrIp) {
		String controllerIp = checkAndGetControllerIp(controllerIdOrIp);
		String url = "/ws.v1/control-cluster/node?fields=*";
		logger.debug("Sending request to controller {} url {}", controllerIp, url);
		ClusterNodeQueryResult result = nvpClientManager.sendRequestExToNodeAdvanced(controllerIp, 
				null, HttpMethod.GET, url, null, ClusterNodeQueryResult.class).getBody();
		logger.debug("Request sent to controller {} url {} result {}", controllerIp, url, result);
		
		ControlNodeConfig[] nodeConfigs = result.getResults();
		if(nodeConfigs != null && nodeConfigs.length > 0) {
			for(ControlNodeConfig nodeConfig : nodeConfigs) {
				String clusterMgmtListenAddr = nodeConfig.getClusterMgmtListenAddr();
				if(clusterMgmtListenAddr != null && 
						clusterMgmtListenAddr.indexOf(controllerIp) >= 0) {
					return nodeConfig;
				}
			}
			return null;
		}
		else {
			return null;
		}
	}

	
	private ControlNodeConfig updateNodeConfigFromControllerByIp(String controllerIdOrIp, ControlNodeConfig nodeConfig) {
		String controllerIp = checkAndGetControllerIp(controllerIdOrIp);
		String url = "/ws.v1/control-cluster/node/" + nodeConfig.getUuid();
		logger.debug("Sending request to controller {} url {}", controllerIp, url);
		// Only the log level is sent, e.g. { "log_level":3 }, in a PUT to the node's uuid path;
		// the method returns the controller's response body.
		String updatRequest =  "{ \"log_level\":" + nodeConfig.getLogLevel() + " }";
		ControlNodeConfig result = nvpClientManager.sendRequestExToNodeAdvanced(controllerIp, 
				null, HttpMethod.PUT, url, updatRequest, ControlNodeConfig.class).getBody();
		return result;
	}

	/**
	 * Maps native 0 to 4 onto ERROR, WARN, INFO, DEBUG and TRACE; any other number is logged and
	 * returned as its decimal text, e.g. 7 gives 7.
	 */
	private String loglevelFromControllerNative(int loglevel) {
		switch(loglevel) {
		case 0: return Constants.LoglevelEnum.ERROR.name();
		case 1: return Constants.LoglevelEnum.WARN.name();
		case 2: return Constants.LoglevelEnum.INFO.name();
		case 3: return Constants.LoglevelEnum.DEBUG.name();
		case 4: return Constants.LoglevelEnum.TRACE.name();
		}
		logger.info("Unknown controller native log level: " + loglevel);
		return loglevel + "";
	}

	/**
	 * Inverse mapping; FATAL shares 0 with ERROR, so it reads back as ERROR. Levels with no case
	 * here, such as OFF, throw RuntimeException.
	 */
	private int loglevelToControllerNative(LoglevelEnum loglevel) {
		switch(loglevel) {
		case FATAL: 
		case ERROR: return 0;
		case WARN : return 1;
		case INFO : return 2;
		case DEBUG: return 3;
		case TRACE: return 4;
		}
		String msg = "Unsupported vdr controller level: " + loglevel;
		logger.warn(msg);
		throw new RuntimeException(msg);
	}


	/**
	 * FATAL, ERROR, WARN, INFO and DEBUG map to netcpa words; any other level throws
	 * RuntimeException.
	 */
	private String loglevelTohostNetcpa(LoglevelEnum loglevel) {
		switch(loglevel) {
		case FATAL: return "panic";
		case ERROR: return "error";
		case WARN: return "warning";
		case INFO: return "info";
		case DEBUG: return "verbose";
		}
		String msg = "Unsupported vdr netcpa level: " + loglevel;
		logger.warn(msg);
		throw new RuntimeException(msg);
	}

	/**
	 * Keywords are tested in the order panic, error, warning, info, verbose, and the first found
	 * wins; output containing both error and info yields ERROR. Output with none of them is
	 * returned unchanged.
	 */
	private String hostNetcpaOutputToLoglevel(String netcpaOutput) {
		if(netcpaOutput.indexOf("panic") >= 0) {
			return Constants.LoglevelEnum.FATAL.name();
		} else if(netcpaOutput.indexOf("error") >= 0) {
			return Constants.LoglevelEnum.ERROR.name();
		} else if(netcpaOutput.indexOf("warning") >= 0) {
			return Constants.LoglevelEnum.WARN.name();
		} else if(netcpaOutput.indexOf("info") >= 0) {
			return Constants.LoglevelEnum.INFO.name();
		} else if(netcpaOutput.indexOf("verbose") >= 0) {
			return Constants.LoglevelEnum.DEBUG.name();
		}
		return netcpaOutput;
	}

	/**
	 * ERROR is 0, INFO 3, DEBUG 5; any other level throws, though 10 is read back as TRACE by
	 * loglevelFromHostVdl2.
	 */
	public int loglevelToHostVdl2(LoglevelEnum loglevel) {
		switch(loglevel) {
		case ERROR: return 0;
		case INFO: return 3;
		case DEBUG: return 5;
		}
		String msg = "Unsupported vdl2 log level: " + loglevel;
		logger.warn(msg);
		throw new RuntimeException(msg);
	}

	/**
	 * Output without Log level: is returned as is. Otherwise the text after the first ten
	 * characters is parsed, so the label must lead the output; e.g. Log level: 5 gives DEBUG and
	 * Log level: 7 gives 7.
	 */
	public String loglevelFromHostVdl2(String vdl2LoglevelOutput) {
		if(vdl2LoglevelOutput.indexOf("Log level:") < 0) {
			return vdl2LoglevelOutput;
		}
		int vdl2Loglevel = Integer.parseInt(vdl2LoglevelOutput.substring("Log level:".length()).trim());
		switch(vdl2Loglevel) {
		case 0: return Constants.LoglevelEnum.ERROR.name();
		case 3: return Constants.LoglevelEnum.INFO.name();
		case 5: return Constants.LoglevelEnum.DEBUG.name();
		case 10: return Constants.LoglevelEnum.TRACE.name();
		}
		logger.info("Unknown vdl2 log level: " + vdl2Loglevel);
		return vdl2Loglevel + "";
	}

	/**
	 * OFF is 0, ERROR 1, INFO 3, DEBUG 5, TRACE 10; any other level throws RuntimeException.
	 */
	public int loglevelToHostVdr(LoglevelEnum loglevel) {
		switch(loglevel) {
		case OFF  : return 0;
		case ERROR: return 1;
		case INFO : return 3;
		case DEBUG: return 5;
		case TRACE: return 10;
		}
		String msg = "Unsupported vdr log level: " + loglevel;
		logger.warn(msg);
		throw new RuntimeException(msg);
	}

	/**
	 * Accepts either Log level: n or a bare number, e.g. 10 gives TRACE and 2 gives 2; non-numeric
	 * text throws NumberFormatException.
	 */
	public String loglevelFromHostVdr(String vdrLoglevelOutput) {
		int vdrLoglevel = 0;
		if(vdrLoglevelOutput.indexOf("Log level:") >= 0) {
			vdrLoglevel = Integer.parseInt(vdrLoglevelOutput.substring("Log level:".length()).trim());
		}
		else {
			vdrLoglevel = Integer.parseInt(vdrLoglevelOutput);
		}
		switch(vdrLoglevel) {
		case 0: return Constants.LoglevelEnum.OFF.name();
		case 1: return Constants.LoglevelEnum.ERROR.name();
		case 3: return Constants.LoglevelEnum.INFO.name();
		case 5: return Constants.LoglevelEnum.DEBUG.name();
		case 10: return Constants.LoglevelEnum.TRACE.name();
		}
		logger.info("Unsupported vdr log level: " + vdrLoglevel);
		return vdrLoglevel + "";
	}

	public String formatContext(String context, String name, String value) {
		return formatContext(context, name, value, false);
	}

	/**
	 * Adds name=value to a comma-separated context, at the front or the end; with context a=1,
	 * name hostId and value h1 this gives hostId=h1,a=1 when insertFirst and a=1,hostId=h1
	 * otherwise. Null context with null name returns null.
	 */
	public String formatContext(String context, String name, String value, boolean insertFirst) {
		if(context == null && name == null) {
			return null;
		}
		
		context = context == null ? "" : context;
		StringBuilder ret = new StringBuilder(context);
		String text = new StringBuilder(name).append("=").append(value).toString();
		if(insertFirst) {
			if(context.length() > 0) {
				// A comma is added only when there is existing context, so an empty context yields
				// just name=value.
				ret.insert(0, ",");
			}
			ret.insert(0, text);
		}
		else {
			if(context.length() > 0) {
				ret.append(",");
			}
			ret.append(text);
		}
		return ret.toString();		
	}
	
	/**
	 * Sends the GET through sendRequestEx without naming a controller IP, for lookups made before
	 * a master controller is known; the debug message is built only when DEBUG is enabled.
	 */
	private String getVnetResultFromAnyController(String relativePath, String params) {
		String url = "/ws.v2/node/vnet/" + relativePath + params;
		VnetResult result = nvpClientManager.sendRequestEx(HttpMethod.GET, url, null, VnetResult.class).getBody();
		if(logger.isEnabled(Level.DEBUG)) {
			logger.debug(MessageFormat.format("Sent request to controller url = {0}, result = {1}", url, result.getResult()));
		}
		return result.getResult(); 
	}	
	
	/**
	 * Every query starts with debug=true; null gives ?debug=true and p1=5001 gives
	 * ?debug=true&p1=5001.
	 */
	private String getParamsWithDebug(String params) {
		if(params == null) {
			return "?debug=true";
		}
		else {
			return "?debug=true&" + params;
		}
	}
	
	/**
	 * Runs the command through hostCommandManager and logs both ends. Unchecked exceptions,
	 * BaseException among them, are rethrown as they are; checked ones are wrapped in
	 * CliExecutionException.
	 */
	public CompoundDataObject doExecuteOnHost(String hostId, String command, final Parser parser, long timeout) {
		try {
			logger.debug("Execute command '{}' on host [{}] timeout = {}.", command, hostId, timeout);
			CompoundDataObject result = hostCommandManager.executeOnHost(hostId, command, timeout);
			logger.debug("Executed command '{}' on host [{}] timeout = {}, result = {}.", command, hostId, timeout, result.toString());
			return result;
		}
		catch(Exception e) {
			logger.warn("Exception thrown executing command '{}' on host [{}] timeout = {}, exception = {}.", command, hostId, timeout, e.toString());
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new CliExecutionException(e);
			}
		}
	}
	
	/**
	 * Returns the result attribute's text, falling back to error, so a failed command's error text
	 * comes back as an ordinary string; null when neither is set.
	 */
	public String executeOnHost(String hostId, String command, long timeout) {		
		CompoundDataObject resultObject = executeOnHost(hostId, command, null, timeout);
		String result = resultObject.getAttributeValueAsString("result");
		if(result == null) {
			result = resultObject.getAttributeValueAsString("error");
		}
		return result;
	}
	
	public CompoundDataObject executeOnHost(String hostId, String command, final Parser parser, long timeout) {
		return executeOnHost(hostId, command, parser, timeout, null);		
	}
	
	/**
	 * Rejects hosts with no agents, then runs the command and stores hostId=<id> at the front of
	 * the given context as the result's context attribute.
	 */
	public CompoundDataObject executeOnHost(String hostId, String command, final Parser parser, long timeout,String context) {
		Collection<?> agents = agentService.getVSMAgentsOnHost(hostId);
		if (agents == null || agents.size() == 0) {
			throw new HostNotReadyException(hostId);
		}
		try {
			CompoundDataObject ret = doExecuteOnHost(hostId, command, parser, timeout);
			ret.withAttribute("context", formatContext(context, "hostId", hostId, true));
			return ret;
		} catch (BaseException be) {
			// Only an RPC request timeout becomes HostNotAccessibleException; any other
			// BaseException is rethrown unchanged.
			if (be.getErrorCode() == ErrorCode.MESSAGING_RPC_REQUEST_TIMEOUT) {
				throw new HostNotAccessibleException(hostId);
			} else {
				throw be;
			}
		}
	}
	

	/**
	 * Object-returning forms for callers that need the whole result, including its context
	 * attribute.
	 */
	public CompoundDataObject getMacTableFromHost(String hostIdOrIp, int vni) {
		return executeOnHost(checkAndGetHostId(hostIdOrIp), NetVdl2Formatter.buildListCommand("mac", checkAndGetVdsName(hostIdOrIp, vni), vni), null, hostCommandTimeout);
	}

	public CompoundDataObject getArpTableFromHost(String hostIdOrIp, int vni) {
		return executeOnHost(checkAndGetHostId(hostIdOrIp), NetVdl2Formatter.buildListCommand("arp", checkAndGetVdsName(hostIdOrIp, vni), vni), null, hostCommandTimeout);
	}

	/**
	 * Like getVdsName but throws ObjectNotFoundException naming host and VNI when no switch
	 * matches.
	 */
	@Transactional
	public String checkAndGetVdsName(String hostIdOrIp, int vni) {
		String name = getVdsName(hostIdOrIp, vni);
		if (name == null) {
			final ObjectNotFoundException ex = new ObjectNotFoundException("Host = " + hostIdOrIp + ", VNI = " + vni);
			throw ex;
		}
		return name;
	}
	
	/**
	 * A vdsName that is not null-like is returned without checking inventory; otherwise the name
	 * comes from the host's switch membership.
	 */
	public String checkAndGetVdsNameByHost(String hostIdOrIp, String vdsName) {
		if(!isNullParam(vdsName)) {
			return vdsName;
		}
		
		String name = getVdsNameByHost(hostIdOrIp);
		if (name == null) {
			final ObjectNotFoundException ex = new ObjectNotFoundException("Host = " + hostIdOrIp + ", vdsName = " + vdsName);
			throw ex;
		}
		return name;
	}
	
	/**
	 * Searches every switch in inventory for the first that lists the host; null when none does.
	 * An unknown host throws in checkAndGetHostId.
	 */
	@Transactional
	public String getVdsNameByHost(String hostIdOrIp) {
		logger.debug("Get vds name for host {}", hostIdOrIp);
		HostSystem hostSystem = getHostSystem(checkAndGetHostId(hostIdOrIp));
		Collection<DistributedVirtualSwitch> vdsList = inventoryService.findAll(DistributedVirtualSwitch.class);
		logger.debug("hostIdOrIp id={}", hostSystem.getId());
		
		DistributedVirtualSwitch dvs = getHostDVS(vdsList,hostSystem);
		return dvs == null ? null : dvs.getName();
	}
	
	/**
	 * Test hook: when TestUtils recognises the host string, the VDS name comes from TestUtils
	 * instead of inventory. Otherwise the VNI must map to a wire, and only switches of that wire's
	 * scope are searched for the host.
	 */
	public String getVdsName(String hostIdOrIp, int vni) {
		if(TestUtils.isTest(hostIdOrIp)) {
			return TestUtils.getTestValue(hostIdOrIp, "vds");
		}
			
		VirtualWire virtualWire = checkVirtualWireByVNI(vni);
		
		VdnScope vdnScope = loadVdnScope(virtualWire);
		
		Collection<String> dvsIds = vdnScopeService.getSwitchIds(vdnScope.getObjectId());
		Collection<DistributedVirtualSwitch> vdsList = inventoryService.find(dvsIds, DistributedVirtualSwitch.class);
		logger.debug("vdnScope objectId={}, id={}", vdnScope.getObjectId(), vdnScope.getIdentifier().getId());
		DistributedVirtualSwitch dvs = getHostDVS(vdsList, getHostSystem(checkAndGetHostId(hostIdOrIp)));
		
		return dvs == null ? null : dvs.getName();
	}
	
	/**
	 * Tries the string as an id first, then scans all hosts for an exact name match and takes the
	 * first; null when neither matches. The name path loads every host.
	 */
	private HostSystem getHostSystem(String hostIdOrName) {
		HostSystem host = inventoryService.find(hostIdOrName, HostSystem.class);
		if(host == null) {
			Collection<HostSystem> allHosts = inventoryService.findAll(HostSystem.class);
			for(HostSystem h : allHosts) {
				if(hostIdOrName.equals(h.getName())) {
					host = h;
					break;
				}
			}
		}
		return host;
	}
	
	/**
	 * Resolves an id or host name to the host id; an unknown host throws ObjectNotFoundException.
	 */
	public String checkAndGetHostId(String hostIdOrName) {
		HostSystem host = getHostSystem(hostIdOrName); 
		if(host == null) {
			throw new ObjectNotFoundException("Host", hostIdOrName);
		}
		return host.getId();
	}
	
	/**
	 * A valid IP argument is returned without any inventory lookup. Otherwise the host's name is
	 * used, resolved through IPAddress.fromHostname when it is not itself an address; a failed
	 * resolution throws HostNameInvalidIpException.
	 */
	public String checkAndGetHostIp(String hostIdOrName) {
		if(IPAddress.isValid(hostIdOrName)) {
			return hostIdOrName;
		}
		
		HostSystem host = getHostSystem(hostIdOrName); 
		if(host == null) {
			throw new ObjectNotFoundException("Host", hostIdOrName);
		}

		String ip = host.getName();
		if(!IPAddress.isValid(ip)) {
			try {
				IPAddress ipAddress = IPAddress.fromHostname(host.getName());
				ip = ipAddress.getAddress();
			} catch (UnknownHostException e) {
				throw new HostNameInvalidIpException(host.getId(), ip);
			}
		}
		return ip;
	}

	/**
	 * The caller must pass a known host id or name, as getHostSystem returns null otherwise.
	 */
	public String getHostId(String hostIdOrIp) {
		return getHostSystem(hostIdOrIp).getId();
	}
	
	public String getHostIp(String hostIdOrIp) {
		return getHostSystem(hostIdOrIp).getName();
	}
	
	/**
	 * IPv4 text is looked up by address and anything else by controller id, so IPv6 text is
	 * treated as an id.
	 */
	private Controller getController(String controllerIdOrIp) {
		Controller controller = null;
		if (IPAddress.isIPv4(controllerIdOrIp)) {
			controller = controllerDao.getControllerByIp(controllerIdOrIp);
		} else {
			controller = controllerDao.getController(controllerIdOrIp);
		}
		return controller;
	}

	/**
	 * An unknown controller throws ObjectNotFoundException; a known one yields its stored IP even
	 * when the input was already an IP.
	 */
	public String checkAndGetControllerIp(String controllerIdOrIp) {
		Controller controller = getController(controllerIdOrIp);
		if (controller == null) {
			throw new ObjectNotFoundException("Controller", controllerIdOrIp);
		}
		return controller.getIpAddress();
	}

	/**
	 * Only the sign is checked: negative VNIs throw LogicalSwitchNotFoundException and any other
	 * value passes.
	 */
	public void checkAndGetVNI(int vni) {
		if (vni < 0) {
			throw new LogicalSwitchNotFoundException(vni);
		}
	}

	/**
	 * Asks any controller about the VNI and takes the master address from its reply; a reply with
	 * no address is also reported as an unknown switch.
	 */
	public String checkAndGetMasterControllerIpByVNI(int vni) {
		checkAndGetVNI(vni);
		final String masterControllerIp = getMasterControllerIp(vni);
		if (masterControllerIp == null) {
			throw new LogicalSwitchNotFoundException(vni);
		}
		return masterControllerIp;
	}

	
	/**
	 * Scans all routers from vdrManagerService and returns the first whose name ends with the
	 * argument or whose id matches it as a decimal or hex suffix; null for a null argument or no
	 * match. A short argument can match several routers, and list order decides.
	 */
	public VdrInstance getVdrInstance(String vdrNameOrId) {
		if(vdrNameOrId == null) {
			return null;
		}
		
		logger.debug("Try to find VDR instance {}", vdrNameOrId);
		List<VdrInstance> vdrs = vdrManagerService.getAllLogicalRouterInfos();
		
		for (VdrInstance vdr : vdrs) {
			logger.debug("VDR instance vdrName={}, vdrId={}, routerId={}", vdr.getVdrName(), vdr.getVdrId(), vdr.getLrouterId());
			if(vdr.getVdrName().endsWith(vdrNameOrId)) {
				return vdr;
			}
			if(isSuffixMatchedInteger(vdr.getVdrId(), vdrNameOrId)) {
				return vdr;
			}
		}
		
		return null;
	}

	/**
	 * Tries a suffix match on the decimal id, then on its lower-case 0x hex form; id 5000 matches
	 * 000 by decimal and 1388 or 0x1388 by hex. targetId must be a decimal long or parseLong
	 * throws NumberFormatException.
	 */
	public boolean isSuffixMatchedInteger(String targetId, String id) {
		if(targetId.endsWith(id)) {
			return true;
		}
		
		long num = Long.parseLong(targetId);
		String hexString = "0x" + Long.toHexString(num).toLowerCase();
		if(hexString.endsWith(id.toLowerCase())) {
			return true;
		}
		
		return false;
	}
	
	public String checkAndGetTorUuid(String torId) {
		return checkAndGetTor(torId).getUuid();
	}
	
	/**
	 * An unknown ToR id throws ObjectNotFoundException.
	 */
	public TorGateway checkAndGetTor(String torId) {
		TorGateway tor = torService.getTorGateway(torId);
		if(tor == null) {
			throw new ObjectNotFoundException("ToR", torId);
		}
		logger.debug("Found ToR tor={}", tor.getIdentifier().getId());
		return tor;
	}

	/**
	 * The test is "all".endsWith(argument), so all and its other suffixes pass through unchanged;
	 * any other value must match a router or VdrInstanceNotFoundException is thrown.
	 */
	public String checkAndGetVdrName(String vdrNameOrId) {
		if("all".endsWith(vdrNameOrId)) {
			return vdrNameOrId;
		}
		VdrInstance vdr = getVdrInstance(vdrNameOrId);
		if(vdr == null) {
			throw new VdrInstanceNotFoundException(vdrNameOrId);
		}
		logger.debug("Found VDR vdrName={}", vdr.getVdrName());
		return vdr.getVdrName();
	}
	
	/**
	 * Same rules as checkAndGetVdrName but returns the router id.
	 */
	public String checkAndGetVdrId(String vdrNameOrId) {
		if("all".endsWith(vdrNameOrId)) {
			return vdrNameOrId;
		}

		VdrInstance vdr = getVdrInstance(vdrNameOrId);
		if(vdr == null) {
			throw new VdrInstanceNotFoundException(vdrNameOrId);
		}
		logger.debug("Found VDR vdrId={}", vdr.getVdrId());
		return vdr.getVdrId();
	}

	/**
	 * A router with no master address in the controller reply throws VdrInstanceNotFoundException
	 * naming the id.
	 */
	public String checkAndGetMasterControllerIpByVdrId(String vdrId) {
		String masterControllerIp = getMasterControllerIpByByVdrId(vdrId);
		if(masterControllerIp == null) {
			throw new VdrInstanceNotFoundException(vdrId);
		}
		return masterControllerIp;
	}
	
	/**
	 * Same lookup as getController, but returns null rather than throwing when no controller
	 * matches.
	 */
	public String getControllerId(String controllerIdOrIp) {
		Controller controller = null;
		if (IPAddress.isIPv4(controllerIdOrIp)) {
			controller = controllerDao.getControllerByIp(controllerIdOrIp);
		} else {
			controller = controllerDao.getController(controllerIdOrIp);
		}
		return controller == null ? null : controller.getIdentifier().getId();
	}
	
	public  String getControllerIp(String controllerIdOrIp) {
		Controller controller = null;
		if (IPAddress.isIPv4(controllerIdOrIp)) {
			controller = controllerDao.getControllerByIp(controllerIdOrIp);
		} else {
			controller = controllerDao.getController(controllerIdOrIp);
		}
		return controller == null ? null : controller.getIpAddress();
	}

	/**
	 * Reads the address from column 2 of the logical-switch reply of any controller, via
	 * ControllerMessageParser.
	 */
	public String getMasterControllerIp(int vni) {
		return ControllerMessageParser.getIPAddressValueByColumnNumber(getLogicalSwitchFromController(null, vni),
				2);
	}
	
	/**
	 * Reads the address from column 5 of the router instance reply of any controller.
	 */
	public String getMasterControllerIpByByVdrId(String vdrId) {
		return ControllerMessageParser.getIPAddressValueByColumnNumber(getVdrInstanceFromController(null, vdrId),
				5);
	}

	/**
	 * Without a controller the query goes to any controller and the raw reply is returned; with
	 * one, the reply comes from that controller.
	 */
	public String getLogicalSwitchFromController(String controllerIdOrIp, int vni) {
		if(isNullParam(controllerIdOrIp)) {
			return getVnetResultFromAnyController("logical-switches/vni", getParamsWithDebug("p1=" + vni));
		}
		else {
			return getVxlanVnetResultFromController(controllerIdOrIp, vni, "logical-switches/vni", getParamsWithDebug("p1=" + vni));
		}
	}
	
	/**
	 * Router counterpart of getLogicalSwitchFromController, querying logical-routers/instance with
	 * the id as p1.
	 */
	public String getVdrInstanceFromController(String controllerIdOrIp, String vdrId) {
		if(isNullParam(controllerIdOrIp)) {
			return getVnetResultFromAnyController("logical-routers/instance", getParamsWithDebug("p1=" + vdrId));
		}
		else {
			return getVdrVnetResultFromController(controllerIdOrIp, vdrId, "logical-routers/instance", getParamsWithDebug("p1=" + vdrId));
		}
	}

	/**
	 * Lists the routers on the host as vdr maps with id, displayName and logicalRouterId; type is
	 * not read.
	 */
	@Transactional
	public CompoundDataObject getAllVdrInstancesByHost(String hostIdOrName, String type) {
		final String hostId = checkAndGetHostId(hostIdOrName);
		Set<VdrInstance> vdrs = vdrManagerService.getVdrInstancesByHostId(hostId);
		CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectList("vdrs");
		
		for(VdrInstance vdr : vdrs) {
			ret.withElement(CompoundDataObject.createCompoundDataObjectMap("vdr").withAttribute("id", vdr.getVdrId()).
							withAttribute("displayName", vdr.getVdrName()).withAttribute("logicalRouterId", vdr.getLrouterId()));
		}
		return ret;		
	}
	
	/**
	 * Host ids come from vdrLifVerifier.computeIntersection for the router id; ids without an
	 * inventory host are skipped.
	 */
	@Transactional
	public CompoundDataObject getAllHostsByVdrId(String vdrIdOrName, String type) {
		final String vdrId = checkAndGetVdrId(vdrIdOrName);
		
		Restriction<String> hostIds = vdrLifVerifier.computeIntersection(vdrId);

		CompoundDataObject ret = CompoundDataObject.createCompoundDataObjectList("hosts");
				
		for(String hostId : hostIds) {
			HostSystem hostSystem = getHostSystem(hostId);
			if(hostSystem != null) {
				ret.withElement(CompoundDataObject.createCompoundDataObjectMap("cliHost")
							.withAttribute("hostId", hostSystem.getId())
							.withAttribute("hostName", hostSystem.getName()));
			}
		}

		return ret;
	}

	/**
	 * Object-returning host queries matching the invokeVdrHostCommand branches; vdrName is
	 * resolved to a router name, while lif, ip and bridge are passed through unchecked.
	 */
	public CompoundDataObject getLRsFromHost(String hostIdOrName, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildListLRsCommand(NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRInfoFromHost(String hostIdOrName, String vdrName, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRInfoCommand(checkAndGetVdrName(vdrName), 
				NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRInterfacesFromHost(String hostIdOrName, String vdrName, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRListInterfacesCommand(checkAndGetVdrName(vdrName), 
				NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRListIgmpGroupsFromHost(String hostIdOrName, String vdrName, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRListIgmpGroupsCommand(checkAndGetVdrName(vdrName), 
				NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRInterfaceInfoFromHost(String hostIdOrName, String vdrName, String lifName, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRInterfaceInfoCommand(checkAndGetVdrName(vdrName), lifName, 
				NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRIgmpGroupInfoFromHost(String hostIdOrName, String vdrName, String ip, String type) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRIgmpGroupInfoCommand(checkAndGetVdrName(vdrName), ip, 
				NetVdrFormatter.buildListTypeArgument(type)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRInterfaceStatsFromHost(String hostIdOrName, String vdrName, String lifName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRInterfaceStatsCommand(checkAndGetVdrName(vdrName), lifName), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRRoutesFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRListRoutesCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRArpsFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRListArpsCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getConnectionsFromHost(String hostIdOrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildListConnectionsCommand(), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRListBridgesFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRListBridgesCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRBridgeInfoFromHost(String hostIdOrName, String vdrName, String bridgeName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRBridgeInfoCommand(checkAndGetVdrName(vdrName), bridgeName), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRBridgeMacTableFromHost(String hostIdOrName, String vdrName, String bridgeName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRBridgeMacTableCommand(checkAndGetVdrName(vdrName), 
				NetVdrFormatter.buildBridgeNameArgument(bridgeName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRBridgeStatsFromHost(String hostIdOrName, String vdrName, String bridgeName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRBridgeStatsCommand(checkAndGetVdrName(vdrName), 
				NetVdrFormatter.buildBridgeNameArgument(bridgeName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRCPlaneStatsFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRCPlaneStatsCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getMRouteDomainCfgFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRMRouteDomainCfgCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	public CompoundDataObject getLRTunablesFromHost(String hostIdOrName, String vdrName) {
		return executeOnHost(checkAndGetHostId(hostIdOrName), NetVdrFormatter.buildLRTunablesCommand(checkAndGetVdrName(vdrName)), null, hostCommandTimeout);
	}

	private String getVdrLoglevelFromHost(String hostIdOrName) {
		// The build info is read first; the result is one name: LEVEL line per router on release
		// builds, or a single level name otherwise. The argument is used as a host id by
		// executeOnHost.
		String buildInfo = executeOnHost(hostIdOrName, "cat /etc/vmware/.buildInfo", hostCommandTimeout);
		// release builds keep the log level per vdr instance in its tunables
		if(buildInfo.indexOf("VMBLD:release") >= 0) {
			String vdrInstanceList = executeOnHost(hostIdOrName, NetVdrFormatter.buildGetVdrInstanceListCommand(), hostCommandTimeout);
			StringBuilder result = new StringBuilder(64);
			// Only lines starting with Vdr Name: carry an instance; Vdr Name: vdr1 yields vdr1.
			for(String line : splitMultiLineText(vdrInstanceList)) {
				if(!line.trim().startsWith("Vdr Name:")) {
					continue;
				}
				String vdrInstance = line.trim().substring("Vdr Name:".length()).trim();
				logger.debug("Found vdr instance: \"" + vdrInstance + "\"");
				String tunables = executeOnHost(hostIdOrName, NetVdrFormatter.buildLRTunablesCommand(vdrInstance), hostCommandTimeout);
				for(String tline : splitMultiLineText(tunables)) {
					// A trimmed tunables line dpLogLevel: 5 for vdr1 adds the line vdr1: DEBUG.
					if(tline.indexOf("dpLogLevel:") >= 0) {
						result.append(vdrInstance).append(": ").append(loglevelFromHostVdr(tline.substring("dpLogLevel:".length()).trim())).append("\n");
					}
				}
			}
			return result.toString().trim();
		}
		// Non-release builds have one host-wide level read through net-vdr --level.
		String vdrLoglevelOutput = executeOnHost(hostIdOrName, NetVdrFormatter.buildGetVdrLoglevelCommandForBetaBuild(), hostCommandTimeout);
		return loglevelFromHostVdr(vdrLoglevelOutput);
	}

	/**
	 * The level is converted before any host call, so an unsupported level fails without touching
	 * the host. Release builds set dpLogLevel on each listed instance and return empty text; other
	 * builds return the set command's output.
	 */
	private String setVdrLoglevelOnHost(String hostIdOrName, LoglevelEnum loglevel) {
		int vdrLoglevel = loglevelToHostVdr(loglevel);
		String buildInfo = executeOnHost(hostIdOrName, "cat /etc/vmware/.buildInfo", hostCommandTimeout);
		if(buildInfo.indexOf("VMBLD:release") >= 0) {
			String vdrInstanceList = executeOnHost(hostIdOrName, NetVdrFormatter.buildGetVdrInstanceListCommand(), hostCommandTimeout);
			for(String line : splitMultiLineText(vdrInstanceList)) {
				if(!line.trim().startsWith("Vdr Name:")) {
					continue;
				}
				String vdrInstance = line.trim().substring("Vdr Name:".length()).trim();
				logger.debug("Found vdr instance: \"" + vdrInstance + "\"");
				executeOnHost(hostIdOrName, NetVdrFormatter.buildSetVdrTunablesCommand(vdrInstance, "dpLogLevel", vdrLoglevel + ""), hostCommandTimeout);
			}
			return "";
		}
		return executeOnHost(hostIdOrName, NetVdrFormatter.buildSetVdrLoglevelCommandForBetaBuild(vdrLoglevel), hostCommandTimeout);
	}

	/**
	 * Splits on line breaks, trims each line and drops blank ones; text with a blank middle line
	 * gives two entries.
	 */
	private List<String> splitMultiLineText(String text) {
		List<String> result = new ArrayList<String>();
		try {
			BufferedReader br = new BufferedReader(new StringReader(text));
			String line = null;
			while((line = br.readLine()) != null) {
				line = line.trim();
				if(line.length() > 0) {
					result.add(line);
				}
			}
			return result;
		}
		catch(IOException e) {
			/* a StringReader does not fail */
		}
		return result;
	}

	/**
	 * Formats esxcli list commands; mac, dvs1 and 5001 give esxcli network vswitch dvs vmware
	 * vxlan network mac list --vxlan-id=5001 --vds-name=dvs1.
	 */
	public static class EsxCliFormatter {
		public static final String COMMAND_PREFIX = "esxcli network vswitch dvs vmware vxlan network ";

		public static String buildListCommand(String listType, String vdsName, int vni) {
			return COMMAND_PREFIX + listType + " list" + " --vxlan-id=" + vni + " --vds-name=" + vdsName;
		}
	}

	/**
	 * Builds net-vdl2, cat and netcpaCli command lines by plain concatenation, inserting arguments
	 * exactly as given.
	 */
	public static class NetVdl2Formatter {
		/**
		 * arp, dvs1 and 5001 give net-vdl2 -M arp -s dvs1 -n 5001.
		 */
		public static String buildListCommand(String listType, String vdsName, int vni) {
			return "net-vdl2" + " -M " + listType + " -s " + vdsName + " -n " + vni;
		}

		public static String buildStatsCommand(String vdsName, int vni) {
			return "net-vdl2" + " -S" + " -s " + vdsName + " -n " + vni;
		}

		public static String buildLogicalSwitchCommand(String vdsName, int vni) {
			return "net-vdl2" + " -l" + " -s " + vdsName + " -n " + vni;
		}

		/**
		 * Same as the VNI stats command with -p port appended.
		 */
		public static String buildStatsCommand(String vdsName, int vni, String port) {
			return "net-vdl2" + " -S" + " -s " + vdsName + " -n " + vni + " -p " + port;
		}

		public static String buildGetConfigCommand(String filePath) {
			return "cat " + filePath;
		}

		public static String buildVxlanInfoCommand() {
			return "net-vdl2" + " -l";
		}

		public static String buildVxlanStatsCommand(String vdsName) {
			return "net-vdl2" + " -S" + " -s " + vdsName;
		}

		public static String buildGetNetcpaLoglevelCommand() {
			return "/usr/lib/vmware/netcpa-cli/netcpaCli" + " get" + " loglevel";
		}

		public static String buildSetNetcpaLoglevelCommand(String logLevel) {
			return "/usr/lib/vmware/netcpa-cli/netcpaCli" + " set" + " loglevel" + " " + logLevel;
		}

		public static String buildGetVdl2LoglevelCommand() {
			return "net-vdl2" + " -L" + " log";
		}

		public static String buildSetVdl2LoglevelCommand(int level) {
			return "net-vdl2" + " -L" + " log" + " " + level;
		}
	}

	/**
	 * Builds net-vdr command lines; the pieces from buildListTypeArgument and
	 * buildBridgeNameArgument are either empty or start with a space, so they append directly.
	 */
	public static class NetVdrFormatter {
		/**
		 * Exactly brief, case-sensitive, adds --brief; anything else, including null, adds
		 * nothing.
		 */
		public static String buildListTypeArgument(String type) {
			return "brief".equals(type) ? " --brief" : "";
		}

		public static String buildBridgeNameArgument(String bridgeName) {
			return "all".equals(bridgeName) ? "" : " -B " + bridgeName;
		}

		public static String buildListLRsCommand(String arguments) {
			return "net-vdr" + " -I -l" + arguments;
		}

		public static String buildLRInfoCommand(String vdrName, String arguments) {
			// vdr1 with --brief gives net-vdr -I -l --brief vdr1.
			return "net-vdr" + " -I -l" + arguments + " " + vdrName;
		}

		public static String buildLRListInterfacesCommand(String vdrName, String arguments) {
			return "net-vdr" + " -L -l" + arguments + " " + vdrName;
		}

		public static String buildLRListIgmpGroupsCommand(String vdrName, String arguments) {
			return "net-vdr" + " --mcastrouting" + " -o getAllMcastGroups " + arguments + " " + vdrName;
		}

		public static String buildLRInterfaceInfoCommand(String vdrName, String lifName, String arguments) {
			// vdr1, lif1 and no type give net-vdr -L -l -n lif1 vdr1.
			return "net-vdr" + " -L -l" + arguments + " -n " + lifName + " " + vdrName;
		}

		public static String buildLRIgmpGroupInfoCommand(String vdrName, String ip, String arguments) {
			return "net-vdr" + " --mcastrouting" + " -o getReceivers " + arguments + " -D " + ip + " " + vdrName;
		}

		public static String buildLRInterfaceStatsCommand(String vdrName, String lifName) {
			return "net-vdr" + " -L" + " -n " + lifName + " -S " + vdrName;
		}

		public static String buildLRListRoutesCommand(String vdrName) {
			return "net-vdr" + " -R" + " -l " + vdrName;
		}

		public static String buildLRListArpsCommand(String vdrName) {
			return "net-vdr" + " --nbr" + " -l " + vdrName;
		}

		public static String buildListConnectionsCommand() {
			return "net-vdr" + " -C" + " -l";
		}

		public static String buildLRListBridgesCommand(String vdrName) {
			return "net-vdr" + " --bridge" + " -l " + vdrName;
		}

		public static String buildLRBridgeInfoCommand(String vdrName, String bridgeName) {
			return "net-vdr" + " --bridge" + " -l" + " -B" + bridgeName + " " + vdrName;
		}

		public static String buildLRBridgeMacTableCommand(String vdrName, String arguments) {
			return "net-vdr" + " --mac-address-table" + " -b" + arguments + " " + vdrName;
		}

		public static String buildLRBridgeStatsCommand(String vdrName, String arguments) {
			return "net-vdr" + " -S" + " -b" + arguments + " " + vdrName;
		}

		public static String buildLRCPlaneStatsCommand(String vdrName) {
			return "net-vdr" + " --cplane" + " -S " + vdrName;
		}

		public static String buildLRMRouteDomainCfgCommand(String vdrName) {
			return "net-vdr" + " --mcastrouting" + " -o getMcastRoutingDomain " + vdrName;
		}

		public static String buildLRTunablesCommand(String vdrName) {
			return "net-vdr" + " -I" + " -o getTunables " + vdrName;
		}

		public static String buildGetVdrLoglevelCommandForBetaBuild() {
			return "net-vdr" + " --level" + " -n log";
		}

		public static String buildSetVdrLoglevelCommandForBetaBuild(int level) {
			return "net-vdr" + " --level" + " -n log " + level;
		}

		public static String buildGetVdrInstanceListCommand() {
			return "net-vdr" + " --instance" + " -l";
		}

		public static String buildSetVdrTunablesCommand(String vdrInstance, String tunableItem, String value) {
			// vdr1, dpLogLevel and 5 give net-vdr --instance -o setTunables -n dpLogLevel -v 5
			// vdr1.
			return "net-vdr" + " --instance" + " -o setTunables" + " -n " + tunableItem + " -v " + value + " " + vdrInstance;
		}

		/**
		 * Empty destMask or srcIp omits -M or -e; vdr1, destination d, mask m and an empty source
		 * give net-vdr -R -o resolve -i d -M m vdr1. Null values throw on isEmpty.
		 */
		public static String buildResolveRouteCommand(String vdrName, String destIp, String destMask, String srcIp) {
			return "net-vdr" + " -R -o resolve" + " -i " + destIp
					+ (destMask.isEmpty() ? "" : " -M " + destMask)
					+ (srcIp.isEmpty() ? "" : " -e " + srcIp) + " " + vdrName;
		}
	}

    // Bodies run by the around closures
    static final String invokeVdrHostCommand_aroundBody0(VdnCommandServiceImpl ajc$this, String targetId, CompoundDataObject input) {
        // Forwards to invokeVdrHostCommand on the instance passed as ajc$this and returns its
        // result unchanged.
        return ajc$this.invokeVdrHostCommand(targetId, input);
    }

    /**
     * Forwards to invokeVxlanHostCommand on ajc$this.
     */
    static final String invokeVxlanHostCommand_aroundBody2(VdnCommandServiceImpl ajc$this, String targetId, CompoundDataObject input) {
        return ajc$this.invokeVxlanHostCommand(targetId, input);
    }

    /**
     * Forwards to getAllLogicalSwitches on ajc$this.
     */
    static final CompoundDataObject getAllLogicalSwitches_aroundBody4(VdnCommandServiceImpl ajc$this, String type) {
        return ajc$this.getAllLogicalSwitches(type);
    }

    /**
     * Forwards to getAllLogicalSwitchesByHost on ajc$this.
     */
    static final CompoundDataObject getAllLogicalSwitchesByHost_aroundBody6(VdnCommandServiceImpl ajc$this, String hostIdOrIp, String type) {
        return ajc$this.getAllLogicalSwitchesByHost(hostIdOrIp, type);
    }

    /**
     * Forwards to getVirtualWireByVNI on ajc$this.
     */
    static final VirtualWire getVirtualWireByVNI_aroundBody8(VdnCommandServiceImpl ajc$this, int vni) {
        return ajc$this.getVirtualWireByVNI(vni);
    }

    /**
     * Forwards to loadDistributedVirtualSwitchesByIds on ajc$this; being nested code, it may call
     * the private method.
     */
    static final Collection<DistributedVirtualSwitch> loadDistributedVirtualSwitchesByIds_aroundBody10(VdnCommandServiceImpl ajc$this, Collection<String> dvsIds) {
        return ajc$this.loadDistributedVirtualSwitchesByIds(dvsIds);
    }

    /**
     * Forwards to checkAndGetVdsName on ajc$this.
     */
    static final String checkAndGetVdsName_aroundBody12(VdnCommandServiceImpl ajc$this, String hostIdOrIp, int vni) {
        return ajc$this.checkAndGetVdsName(hostIdOrIp, vni);
    }

    /**
     * Forwards to getVdsNameByHost on ajc$this.
     */
    static final String getVdsNameByHost_aroundBody14(VdnCommandServiceImpl ajc$this, String hostIdOrIp) {
        return ajc$this.getVdsNameByHost(hostIdOrIp);
    }

    /**
     * Forwards to getAllVdrInstancesByHost on ajc$this.
     */
    static final CompoundDataObject getAllVdrInstancesByHost_aroundBody16(VdnCommandServiceImpl ajc$this, String hostIdOrName, String type) {
        return ajc$this.getAllVdrInstancesByHost(hostIdOrName, type);
    }

    /**
     * Forwards to getAllHostsByVdrId on ajc$this.
     */
    static final CompoundDataObject getAllHostsByVdrId_aroundBody18(VdnCommandServiceImpl ajc$this, String vdrIdOrName, String type) {
        return ajc$this.getAllHostsByVdrId(vdrIdOrName, type);
    }
}
