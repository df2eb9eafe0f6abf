package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LSwitchQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Tag;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportNodeQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportZoneBinding;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VxlanBindingConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VxlanTranslationConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

/**
 * This class does direct communication to NVP for checking the Logical switch
 * 
 */

@Service
public class NVPVxlanApiImpl {

	@Autowired
	private NvpRestClientManagerImpl restClient;
	
	/**
	 * Returns lswitch from controller given a VNI, which acts as filter
	 * parameter.
	 * 
	 */
	public LogicSwitchConfig getLSwitchByVNI(int vniId) {
		// The VNI is matched by tag. createVNI and updateVNI set that tag to the decimal VNI, so
		// VNI 5001 queries tag=5001.
		String urlFragment = new StringBuilder().append("lswitch?fields=*&tag=").append(NvpRestClient.encodeURL(Integer.toString(vniId)))
			.toString();
		LSwitchQueryResult lsQueryResult = restClient.sendRequest(HttpMethod.GET, urlFragment, 
				null, LSwitchQueryResult.class);
		
		if (lsQueryResult == null || lsQueryResult.getResultCount() == 0) {
			return null; //empty
		}
		LogicSwitchConfig[] results = lsQueryResult.getResults();
		// Only the first match is returned. Null comes back for no result, a zero count, or an
		// empty array.
		if (results.length != 0) {
			LogicSwitchConfig lsConfig = results[0];
			return lsConfig;
		} 
		return null;
	}
	
	/**
	 * Create a VxLAN logical switch (binding the VNI to a new virtualwire)
	 * 
	 */
	public String createVNI(String zoneUuid, int vniId, boolean mcast_proxy_enabled, boolean isGlobal) {
		// Defaults to a non-CDO switch without the multicast control tag.
		return createVNI(zoneUuid, vniId, mcast_proxy_enabled, isGlobal, false, false);		
	}
	
	/**
	 * Tag order for VNI 5001, global, multicast: ["5001", VSM uuid, "global",
	 * "MulticastControlVniTag"]. For a CDO switch it is ["5001", "VdnCdoVniTag"] plus the
	 * multicast tag if set.
	 */
	public String createVNI(String zoneUuid, int vniId, boolean mcast_proxy_enabled, boolean isGlobal, boolean isGlobalCdo, boolean isMulticasControlVni ) {
		
		LogicSwitchConfig config = new LogicSwitchConfig();
		config.setType("LogicalSwitchConfig");
		
		VxlanTranslationConfig trans = new VxlanTranslationConfig();
		trans.setTransport(vniId);
		trans.setMcastProxyEnabled(mcast_proxy_enabled);
		VxlanTranslationConfig[] transArray = new VxlanTranslationConfig[]{trans};
		
		VxlanBindingConfig vxlan = new VxlanBindingConfig();
		vxlan.setVxlanTranslation(transArray);
		
		TransportZoneBinding binding = new TransportZoneBinding();
		binding.setTransportType("vxlan");
		binding.setZoneUuid(zoneUuid);
		binding.setBindingConfig(vxlan);
		
		TransportZoneBinding[] bindingArray = new TransportZoneBinding[]{binding};
		
		config.setTransportZones(bindingArray);
		
		Tag vniTag = null; 
		Tag vsmIdTag = null; 
		Tag isGlobalTag = null;
		Tag globalCdoTag = null;
		Tag[] tags = null; 
		
		// The CDO branch replaces the VSM uuid tag with "VdnCdoVniTag" and never adds "global".
		// The global flag and VSM uuid are still set on the config.
		if (!isGlobalCdo) {
			vniTag = new Tag();
			vniTag.setTag(Integer.toString(vniId));

			vsmIdTag = new Tag();
			vsmIdTag.setTag(VsmUuid.getVsmUuId());
			
			isGlobalTag = new Tag();
			if (isGlobal) {
				isGlobalTag.setTag("global");
			}
			
			config.setGlobal(isGlobal);
			config.setVsmUuid(VsmUuid.getVsmUuId());
			
			tags = new Tag[]{vniTag, vsmIdTag};
			// The "global" tag is appended only when isGlobal. The Tag built for it otherwise
			// stays unused.
			if (isGlobal) {
				tags = Arrays.copyOf(tags, tags.length + 1);
				tags[tags.length-1] = isGlobalTag;
			}			
		} else {
			vniTag = new Tag();
			vniTag.setTag(Integer.toString(vniId));

			globalCdoTag = new Tag();
			globalCdoTag.setTag("VdnCdoVniTag");
			
			config.setGlobal(isGlobal);
			config.setVsmUuid(VsmUuid.getVsmUuId());
			
			tags = new Tag[]{vniTag, globalCdoTag};
		}
		
		// The multicast tag is always last. getAllLSwitchesFromController tells multicast control
		// segments apart by this exact string.
		if (isMulticasControlVni) {
			Tag multicasControlVniTag = new Tag();
			multicasControlVniTag.setTag("MulticastControlVniTag");
			tags = Arrays.copyOf(tags, tags.length + 1);
			tags[tags.length-1] = multicasControlVniTag;
		}
		
		config.setTags(tags);
		
		return restClient.sendRequest(HttpMethod.POST, "lswitch", config, LogicSwitchConfig.class).getUuid();
	}
	
	/**
	 * Update VxLAN logical switch in controller
	 * 
	 */
	public void updateVNI(String lswitchId, String zoneUuid, int vniId, boolean mcast_proxy_enabled, boolean isGlobal) {
		LogicSwitchConfig config = new LogicSwitchConfig();
		config.setType("LogicalSwitchConfig");
		
		VxlanTranslationConfig trans = new VxlanTranslationConfig();
		trans.setTransport(vniId);
		trans.setMcastProxyEnabled(mcast_proxy_enabled);
		VxlanTranslationConfig[] transArray = new VxlanTranslationConfig[]{trans};
		
		VxlanBindingConfig vxlan = new VxlanBindingConfig();
		vxlan.setVxlanTranslation(transArray);
		
		TransportZoneBinding binding = new TransportZoneBinding();
		binding.setTransportType("vxlan");
		binding.setZoneUuid(zoneUuid);
		binding.setBindingConfig(vxlan);
		
		TransportZoneBinding[] bindingArray = new TransportZoneBinding[]{binding};
		
		config.setTransportZones(bindingArray);
		
		Tag vniTag = new Tag();
		vniTag.setTag(Integer.toString(vniId));

		Tag vsmIdTag = new Tag();
		vsmIdTag.setTag(VsmUuid.getVsmUuId());
		
		Tag isGlobalTag = new Tag();
		if (isGlobal) {
			isGlobalTag.setTag("global");
		}
		
		config.setGlobal(isGlobal);
		config.setVsmUuid(VsmUuid.getVsmUuId());
		
		Tag[] tags = new Tag[]{vniTag, vsmIdTag};
		// Same tag layout as the non-CDO createVNI, so the update keeps the tags the VNI and
		// listing queries depend on.
		if (isGlobal) {
			tags = Arrays.copyOf(tags, tags.length + 1);
			tags[tags.length-1] = isGlobalTag;
		}
		
		config.setTags(tags);
		
		restClient.sendRequest(HttpMethod.PUT, new StringBuilder().append("lswitch/").append(NvpRestClient.encodeURL(lswitchId)).toString(), 
				config, LogicSwitchConfig.class);
	}
	
	/**
	 * Delete a particular logical virtualwire. It takes the virtualwire
	 * UUID to perform the delete operation
	 * 
	 */
	public void deleteVNI(String uuid) {
		restClient.sendRequest(HttpMethod.DELETE, new StringBuilder().append("lswitch/").append(NvpRestClient.encodeURL(uuid)).toString(), 
				null, null);
	}
	
	
	/* this function returns a map containing all multicast control segments that are
	 * currently on the NSX controller. The param is a bool that tells us if this
	 * operation would be executed by the master VSM.
	 * 
	 */
	public Map<String, LogicSwitchConfig> getAllMulticastSegmentsFromController(boolean isMaster) {
		return getAllLSwitchesFromController(isMaster, true, true);
	}
	
	/* this function returns a map containing all non-multicast vxlan segments that are
	 * currently on the NSX controller. isMaster tells us if this operation
	 * would be executed by the master VSM; filter tells us whether to filter by tag.
	 * 
	 */
	public Map<String, LogicSwitchConfig> getAllLSwitchesFromController(boolean isMaster, boolean filter) {
		return getAllLSwitchesFromController(isMaster, filter, false);
	}

	/* this function returns a map containing vxlan segments that are currently on
	 * NSX controllers. isMaster tells us if this operation would be executed by
	 * the master VSM; filter tells us whether to filter by tag; isMulticastSegment
	 * selects multicast control segments instead of the other segments.
	 * 
	 */
	public Map<String, LogicSwitchConfig> getAllLSwitchesFromController(boolean isMaster, boolean filter, boolean isMulticastSegment) {
		String query = null;
		String queryTag = null;
		
		// determine what tag we're using to filter the result when we perform
		// the GET operation of logical switches. The vsm uuid is used
		// if this is not the master VSM; otherwise the global tag is used
		// to get the global logical switches.
		if (filter) {
			// The master filters by "global", and other VSMs by their own uuid. With filter false,
			// every switch is fetched.
			if (isMaster) {
				queryTag = "global";
			} else {
				queryTag = VsmUuid.getVsmUuId();
			}
		}

		Map<String, LogicSwitchConfig> lsConfigMap = new HashMap<String, LogicSwitchConfig>();
		String nextPage = null;
		// Pages are read until the response has no next page. Each cursor is appended to a freshly
		// built query, so it never accumulates.
		do {
			if (!filter) {
				query = "/ws.v1/lswitch?fields=*";
			} else {
				query = new StringBuilder().append("/ws.v1/lswitch?fields=*&tag=").append(queryTag).toString();
			}
			if (nextPage != null) {
				query = new StringBuilder().append(query).append("&_page_cursor=").append(nextPage).toString();
			}
			LSwitchQueryResult lsQueryResult = restClient.sendRequest(HttpMethod.GET, query, null, 
					LSwitchQueryResult.class);
			
			for (LogicSwitchConfig lsConfig : lsQueryResult.getResults()) {
				if (filter) {
					// A filtered non-master listing drops switches marked global even if they
					// carry this VSM's tag.
					if (!isMaster && lsConfig.isGlobal() && !queryTag.equals("global")) {
						continue;
					}	
				}
				
				boolean foundMulticastTag = false;
				for (Tag tag : lsConfig.getTags()) {
					if (tag.getTag().equals("MulticastControlVniTag")) {
						foundMulticastTag = true;
						break;
					}
				}
				
				// These two checks split switches into exclusive sets. Multicast control segments
				// come back only when isMulticastSegment is true, and all others only when it is
				// false.
				if (!isMulticastSegment && foundMulticastTag) {
					continue;
				}
				
				if (isMulticastSegment && !foundMulticastTag) {
					continue;
				}
				
				// The map is keyed by switch uuid, so a switch seen on two pages is kept once, as
				// the later copy.
				lsConfigMap.put(lsConfig.getUuid(), lsConfig);
			}
			nextPage = lsQueryResult.getNextPage();
		} while(nextPage != null);
		return lsConfigMap;
	}	
	
	/** this function returns a map containing of all hosts that are currently on
	 * the NSX controllers. 
	 * 
	 */
	public Map<String, TransportNodeConfig> getAllTransportNodesFromController() {
		String query = null;
		String queryTag = null;
		
		// Get hosts registered with VSM from controller
		queryTag = VsmUuid.getVsmUuId();

		// Only hosts tagged with this VSM's uuid, as addHost and updateNode set, are collected
		// across all pages, keyed by uuid.
		Map<String, TransportNodeConfig> transportNodeMap = new HashMap<String, TransportNodeConfig>();
		String nextPage = null;
		do {
			query = new StringBuilder().append("/ws.v1/transport-node?fields=*&tag=").append(queryTag).toString();
			if (nextPage != null) {
				query = new StringBuilder().append(query).append("&_page_cursor=").append(nextPage).toString();
			}
			TransportNodeQueryResult transportNodeQueryResult = restClient.sendRequest(HttpMethod.GET, query, null, 
					TransportNodeQueryResult.class);
			
			for (TransportNodeConfig transportNodeConfig : transportNodeQueryResult.getResults()) {
				transportNodeMap.put(transportNodeConfig.getUuid(), transportNodeConfig);
			}
			nextPage = transportNodeQueryResult.getNextPage();
		} while(nextPage != null);
		return transportNodeMap;
	}
	

}
