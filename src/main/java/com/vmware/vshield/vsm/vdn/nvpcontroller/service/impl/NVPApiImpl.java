package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ApiCertificate;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.IPsecConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeCdoTimeoutConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Resource;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.SecurityThumbprintCredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Tag;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportZone;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.UserProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.V2tEdgeVtepInfo;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

/**
 * This class does direct communication to NVP for Transport zone creation, cluster management
 * 
 */
@Service
public class NVPApiImpl {
	private static final Logger logger = Logger.getLogger();

	@Autowired
	private NvpRestClientManagerImpl restClient;

	public TransportZone getTransportZone(String uuid) {
		// The uuid is URL-encoded before it is appended to the path. removeHost and updateNode
		// encode theirs the same way.
		return restClient.sendRequest(HttpMethod.GET, new StringBuilder().append("transport-zone/").append(
				NvpRestClient.encodeURL(uuid)).toString(), null, TransportZone.class);
	}

	public String createTransportZone() {
		// A new, empty TransportZone is posted, and only the uuid of the response is kept.
		return restClient.sendRequest(HttpMethod.POST, "transport-zone", new TransportZone(), TransportZone.class)
				.getUuid();
	}

	public ControlClusterConfig getControlClusterConfig() {
		return restClient.sendRequest(HttpMethod.GET, "control-cluster", null, ControlClusterConfig.class);
	}

	public ControlClusterConfig setControlClusterConfig(ControlClusterConfig config) {
		return restClient.sendRequest(HttpMethod.PUT, "control-cluster", config, ControlClusterConfig.class);
	}

	/**
	 * This function is used to register a newly added host on the VDN NSX
	 * controllers. The thumbprint of the host that's being added is sent
	 * to the controller, and the host uuid is used as the display name
	 * of the transport-node that this host represents.
	 * 
	 *
	 */
	public String addHost(String hostUuid, String thumbprint) {
		TransportNodeConfig config = new TransportNodeConfig();
		SecurityThumbprintCredential credential = new SecurityThumbprintCredential();
		credential.setThumbprint(thumbprint);
		config.setDisplayName(hostUuid);
		config.setCredential(credential);
		
		// The VSM uuid tag is what NVPVxlanApiImpl.getAllTransportNodesFromController filters on.
		// A transport node created without it won't be listed there.
		Tag vsmIdTag = new Tag();
		vsmIdTag.setTag(VsmUuid.getVsmUuId());
		Tag tags[] = new Tag[]{vsmIdTag};
		config.setTags(tags);
		// Returns the uuid from the controller's response, not hostUuid, which is only the display
		// name.
		return restClient.sendRequest(HttpMethod.POST, "transport-node", config, TransportNodeConfig.class).getUuid();
	}

	/**
	 * This function is used to un-register hosts on any VDN NSX
	 * controllers. 
	 */
	public void removeHost(String uuid) {
		restClient.sendRequest(HttpMethod.DELETE, new StringBuilder().append("transport-node/").append(
				NvpRestClient.encodeURL(uuid)).toString(), null, null);
	}

	/**
	 * This function is used to delete a controller node reference from
	 * the controller cluster. The func expects the controller's uuid to delete.
	 * 
	 *
	 */
	public void deleteNode(String nodeUuid) {
		// nodeUuid is the value for the {uuid} placeholder here, not appended and encoded as in
		// removeHost.
		restClient.sendRequest(HttpMethod.DELETE, "control-cluster/node/{uuid}", null, null, nodeUuid);
	}

	/**
	 * This function is used to update host reference on  any VDN NSX
	 * controllers. 
	 */
	public void updateNode(String nodeUuid, String thumbprint) {
		// Unlike addHost, no display name is set. Only the new thumbprint and the VSM uuid tag are
		// sent.
		TransportNodeConfig config = new TransportNodeConfig();
		SecurityThumbprintCredential credential = new SecurityThumbprintCredential();
		credential.setThumbprint(thumbprint);
		config.setCredential(credential);
		
		Tag vsmIdTag = new Tag();
		vsmIdTag.setTag(VsmUuid.getVsmUuId());
		Tag tags[] = new Tag[]{vsmIdTag};
		config.setTags(tags);

		restClient.sendRequest(HttpMethod.PUT, new StringBuilder().append("transport-node/").append(
				NvpRestClient.encodeURL(nodeUuid)).toString(), config, TransportNodeConfig.class);
	}

	/**
	 * This function is used to delete controller from the cluster
	 * by sending requests directly to a controller node.
	 * This function here expects the controller's ip address along with
	 * the uuid of the node to delete as the second parameter.
	 *
	 */
	public void deleteNodeViaNode(String nodeIp, String nodeUuid, boolean ignoreClusterMajority) {
		// nodeUuid and ignoreClusterMajority fill {uuid} and {ignore} in that order. The request
		// goes to nodeIp instead of through sendRequest.
		restClient.sendRequestExToNode(nodeIp, null, HttpMethod.DELETE,
				"control-cluster/node/{uuid}?_ignore_cluster_majority={ignore}", null, null, nodeUuid, ignoreClusterMajority);
	}

	public void updateControllerVersion(String nodeIp) {
		restClient.sendRequestExToNode(nodeIp, null, HttpMethod.PUT, "/ws.v2/node/version",
				null, null);
	}

	/**
	 * The response is read with no type and nothing is returned.
	 */
	public void getControllerOS() {
		restClient.sendRequest(HttpMethod.GET, "/ws.v2/node/os",
				null, null);
	}

	/**
	 * The node setting calls below all take the controller IP and credential explicitly. The
	 * getters return only the response body.
	 */
	public void setControllerHostname(String controllerIp, NvpAPICredential nvpCredential, NodeProperties hostname) {
		restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.PUT, "node",
				hostname, NodeProperties.class);
	}

	public NtpServers getControllerNtpServers(String controllerIp, NvpAPICredential nvpCredential) {
		return restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.GET,
				"node/network/ntp", null, NtpServers.class).getBody();
	}

	public void setControllerNtpServers(String controllerIp, NvpAPICredential nvpCredential, NtpServers ntpServers) {
		restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.PUT,
				"node/network/ntp", ntpServers, NtpServers.class);
	}

	public DnsResolverProperties getControllerDns(String controllerIp, NvpAPICredential nvpCredential) {
		return restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.GET,
				"node/network/dns", null, DnsResolverProperties.class).getBody();
	}

	public void setControllerDns(String controllerIp, NvpAPICredential nvpCredential, DnsResolverProperties dns) {
		restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.PUT,
				"node/network/dns", dns, DnsResolverProperties.class);
	}

	public NodeSyslogPropertiesList getControllerSyslog(String controllerIp, NvpAPICredential nvpCredential) {
		return restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.GET,
				"node/syslogs", null, NodeSyslogPropertiesList.class).getBody();
	}

	public void setControllerSyslog(String controllerIp, NvpAPICredential nvpCredential, NodeSyslogPropertiesList syslogList) {
		restClient.sendV2RequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.PUT,
				"node/syslogs", syslogList, NodeSyslogPropertiesList.class);
	}

	/**
	 * Get API Certificate
	 *
	 */
	public ApiCertificate getApiCertificate(String nodeIp) {
		ApiCertificate res = restClient.sendRequestExToNode(nodeIp, null,
				HttpMethod.GET, "control-cluster/api-certificate", null, ApiCertificate.class)
				.getBody();
		return res;
	}

	/**
	 * This helper function is used to get the controller cluster node's uuid, using
	 * it's ip address. The function also takes a set of string as 2nd parameter
	 * which contains uuid's to skip over.
	 * 
	 *
	 */
	public String getNodeUuid(String ipAddress, HashSet<String> exemptNodeUuid) {
		// Costs one GET for the listing, then one GET per non-exempt node until a match is found.
		QueryResult res = restClient.sendRequest(HttpMethod.GET, "control-cluster/node", null, QueryResult.class);
		if (res == null || res.getResults() == null) {
			// Null is returned both for an empty listing and when no node matches, so callers
			// can't tell the two apart.
			return null;
		}

		// now we have a list of controllers
		for (Resource href : res.getResults()) {
			// The uuid is the text after the last '/'. For example, "/ws.v2/control-cluster/abc"
			// gives "abc", and an href with no '/' is taken whole.
			ControlNodeConfig config;
			String uuid;

			// href is of type /ws.v2/control-cluster/uuIdHere.
			// we remove the front part which contains the URL path.
			uuid = href.getHref().substring(href.getHref().lastIndexOf('/') + 1);

			// if exempt uuid's was supplied, is this one exempt?
			if (exemptNodeUuid != null && exemptNodeUuid.contains(uuid)) {
				// A null exempt set skips nothing. Exempt uuids are passed over without fetching
				// their config.
				continue;
			}
			// get the config for this node
			config = getControllerClusterNode(uuid);

			// check if we have a match
			if (config.getClusterMgmtListenAddr() != null) {
				if (config.getClusterMgmtListenAddr().indexOf(new StringBuilder().append(":").append(ipAddress).append(":").toString()) >= 0) {
					return uuid;
				}
			}
		}

		return null;
	}

	/**
	 * This function is similar to getNodeUuid defined above. In this one,  
	 * however, we force the operation to perform through a particular
	 * node.
	 * 
	 * This function will contact the node at ipAddressMajorityNode and get
	 * the uuid of the node that needs to be deleted. ipAddressMajorityNode
	 * should be one of the controllers that still is part of the cluster.
	 * 
	 *
	 */
	public String getNodeUuidFromMajorityNode(String ipAddressMajorityNode, String ipAddressNodeToDelete, HashSet<String> exemptNodeUuid) {
		logger.info("About to call {} for {} uuid", ipAddressMajorityNode, ipAddressNodeToDelete);
		// Unlike getNodeUuid, the listing and every per-node lookup are sent to
		// ipAddressMajorityNode, so the node being deleted is never queried here.
		QueryResult res = restClient.sendRequestExToNode(ipAddressMajorityNode, null,
				HttpMethod.GET, "control-cluster/node", null, QueryResult.class).getBody();
		if (res == null || res.getResults() == null) {
			logger.info("no results returned.");
			return null;
		}

		// now we have a list of controllers
		for (Resource href : res.getResults()) {
			ControlNodeConfig config;
			String uuid;

			logger.info("control-cluster/node result: {}", href.getHref());

			// href is of type /ws.v2/control-cluster/uuIdHere.
			// we remove the front part which contains the URL path.
			uuid = href.getHref().substring(href.getHref().lastIndexOf('/') + 1);

			// if exempt uuid's was supplied, is this one exempt?
			if (exemptNodeUuid != null && exemptNodeUuid.contains(uuid)) {
				// Exempt uuids are logged by href but skipped before the per-node request.
				continue;
			}

			logger.info("checking controller with uuid {}", uuid);

			// get the config for this node
			config = getControllerClusterNodeFromMajorityNode(ipAddressMajorityNode, uuid);

			// check if we have a match
			if (config.getClusterMgmtListenAddr() != null) {
				// This uses the same colon-wrapped match as getNodeUuid, checked against the
				// address of the node to delete.
				if (config.getClusterMgmtListenAddr().indexOf(new StringBuilder().append(":").append(ipAddressNodeToDelete).append(":").toString()) >= 0) {
					return uuid;
				}
			}
		}

		return null;
	}

	/**
	 * This function is used to overwrite the configuration of a particular
	 * node in the controller cluster, identified by its uuid.
	 * 
	 *
	 */
	public ControlNodeConfig setControllerClusterNode(String nodeUuid, ControlNodeConfig node) {
		return restClient.sendRequest(HttpMethod.PUT, "control-cluster/node/{nodeUuid}", node, ControlNodeConfig.class, nodeUuid);
	}

	/**
	 * Obtains information about a particular node's cluster membership. The func
	 * expects a uuid (nodeUuid) of the node from which the information is being
	 * queried.
	 *
	 */
	public ControlNodeConfig getControllerClusterNode(String nodeUuid) {
		return restClient.sendRequest(HttpMethod.GET, "control-cluster/node/{nodeUuid}", null, ControlNodeConfig.class, nodeUuid);
	}

	/**
	 * Obtains information about a particular node's cluster membership. The func
	 * expects a uuid (nodeUuid) of the node from which the information is being
	 * queried.
	 *
	 */
	public ControlNodeConfig getControllerClusterNodeFromMajorityNode(String ipAddress, String nodeUuid) {
		return restClient.sendRequestExToNode(ipAddress, null,
				HttpMethod.GET, "control-cluster/node/{nodeUuid}", null, ControlNodeConfig.class, nodeUuid).getBody();
	}

	/**
	 * Obtains list of Controller node data back from NSX Controller. 
	 * 
	 * Return list is of type ArrayList<ControlNodeConfig>.
	 *
	 */
	public List<ControlNodeConfig> getControlClusterNodes() {
		ArrayList<ControlNodeConfig> controllerList = new ArrayList<ControlNodeConfig>();
		QueryResult res = restClient.sendRequest(HttpMethod.GET, "control-cluster/node", null, QueryResult.class);
		
		// An empty listing gives an empty list, not null. Otherwise one GET per node follows, and
		// configs keep the listing order.
		if (res.getResults() == null) {
			return controllerList; //empty
		}
		
		// now we have a list of controllers
		for (Resource href : res.getResults()) {
			// href is of type /ws.v2/control-cluster/uuIdHere.
			// we remove the front part which contains the URL path.
			String uuid = href.getHref().substring(href.getHref().lastIndexOf('/') + 1);

			// get the config for this node
			ControlNodeConfig config = getControllerClusterNode(uuid);
			controllerList.add(config);
		}
		
		return controllerList;
	}
	
	/**
	 * Get Techsupport logs from NSX Controller for a particular NSX
	 * controller. 
	 *
	 */
	public String getControllerTechSupportLogs(String nodeIp, OutputStream outputStream) {
		return restClient.sendLogRequestToNode(nodeIp, outputStream);
	}

	public String getControllerSnapshot(String nodeIp, OutputStream outputStream) {
		return restClient.sendSnapshotRequestToNode(nodeIp, outputStream);
	}



	/**
	 * Update user properties in NSX Controller for a particular NSX
	 * controller. 
	 *
	 */
	public void updateUserProperties(String nodeIp, String apiUser, UserProperties userProperties) {
		restClient.sendRequestExToNode(nodeIp, null, HttpMethod.PUT,
				new StringBuilder().append("/ws.v2/node/aaa/local/users/").append(apiUser).toString(), userProperties, UserProperties.class);
	}

	/**
	 * Updates an IPsec key on a controller node. The key is sent as given;
	 * this method doesn't check whether it is encrypted, so the key must
	 * be in clear text.
	 * 
	 *
	 */
	public void setIPsecKey(String nodeIp, String key) {
		IPsecConfig config = new IPsecConfig();

		config.setPreSharedKey(key);

		restClient.sendRequestExToNode(nodeIp, null, HttpMethod.PUT, "/ws.v2/node/network/ipsec",
				config, IPsecConfig.class);

	}

	public void sendEdgeVtepInfo(V2tEdgeVtepInfo edgeVtepInfo, String vni) {
		// The VNI string is URL-encoded into the path and the edge VTEP info is sent as the body.
		restClient.sendRequest(HttpMethod.PUT, new StringBuilder().append("v2t/").append(NvpRestClient.encodeURL(vni)).toString(), edgeVtepInfo,
				V2tEdgeVtepInfo.class);
	}

	/**
	 * Update CDO timeout
	 *
	 */
	public void updateControllerNodeCdoTimeout(String controllerIp, NvpAPICredential nvpCredential,
			NodeCdoTimeoutConfig cdoTimeoutDto) {
		restClient.sendRequestExToNodeAdvanced(controllerIp, nvpCredential, HttpMethod.POST, "cdo", cdoTimeoutDto, NodeCdoTimeoutConfig.class);
	}
}
