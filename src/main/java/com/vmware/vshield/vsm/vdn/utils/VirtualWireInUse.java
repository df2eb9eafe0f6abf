/*
 * Reports what still references a virtual wire: VMs on its backing port groups (except Edge-type
 * VMs), its hardware gateway bindings and its VDR edges. isInUse returns these as
 * VIRTUAL_WIRE_IN_USE error entries for one wire, while getUsageDetails returns them as typed
 * usage details for many wires. Both methods share the getAttachedVMs and getEdgeIds helpers.
 * After injection, the component registers itself with the domain object registry as the in-use
 * provider for VirtualWire.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VirtualWireInUse implements InUseProvider {
	private static final Logger logger = Logger.getLogger();
	@Autowired
	private VirtualWireService virtualWireService;
	@Autowired
	InventoryFacade inventoryFacade;
	@Autowired
	private ReplicationConfigurationService replicatorService;
	@Autowired
	private EdgeVdrQueryService edgeVdrQueryService;
	@Autowired
	private DomainObjectRegistry domainObjectRegistry;
	@Autowired
	InventoryService inventoryService;

	/**
	 * This method returns all the VM for which moid is backed by virtual wire
	 * provided.
	 * 
	 * @param vwId
	 * 
	 * @return list of BasicDomainObjectInfo.
	 **/
	private List<BasicDomainObjectInfo> getAttachedVMs(String vwId) {
		VirtualWire vw = virtualWireService.get(vwId);
		// List containing VMs
		List<BasicDomainObjectInfo> vmList = new ArrayList<BasicDomainObjectInfo>();
		// nullSafe makes a wire with no backings give an empty list. VMs from every backing port
		// group are appended in order with no de-duplication, so a VM on two backings appears
		// twice.
		for (VirtualWireBacking vwBacking : CollectionUtils.nullSafe(vw.getBackings())) {
			Collection<BasicDomainObjectInfo> vmsForPortgroup = inventoryFacade
					.getVirtualMachinesForPortgroup(vwBacking.getMoid());
			if (vmsForPortgroup != null && vmsForPortgroup.size() > 0) {
				vmList.addAll(vmsForPortgroup);
			}
		}
		return vmList;
	}

	private Set<String> getEdgeIds(VirtualWire vw) {
		Set<String> edgeIds = null;
		// For a universal wire on a secondary manager the VDR edge lookup is skipped and an empty
		// set is returned, so no edge references are reported there.
		if (vw.isUniversal() && replicatorService.isSecondary()) {
			logger.debug("Skip checking the VDR edge usage of the {} on the secondary NSX manager.",
					vw.getObjectId());
			edgeIds = Collections.emptySet();
		} else {
			edgeIds = edgeVdrQueryService.getVdrEdgesByNetwork(vw.getObjectId());
		}
		return edgeIds;
	}

	@Override
	@Transactional
	public <E extends DomainObject> List<ErrorData> isInUse(E object) {

		List<ErrorData> errorData = new ArrayList<ErrorData>();
		String vwId = object.getObjectId();
		
		logger.debug("isInUse called for VW {}", vwId);
		VirtualWire vw = virtualWireService.get(vwId);

		List<BasicDomainObjectInfo> vmList = getAttachedVMs(vwId);

		// Each attached VM is looked up again in inventory to read its type. VMs not found, or
		// whose type string is exactly "Edge", are not reported.
		for (BasicDomainObjectInfo vm : vmList) {
			VirtualMachine virtualMachine = (VirtualMachine) inventoryService.find(vm.getObjectId());
			// StringUtils.equals is null-safe, so a VM with a null type string counts as not Edge
			// and is reported.
			if (virtualMachine != null && !StringUtils.equals(virtualMachine.getVmTypeString(), "Edge")) {
				errorData.add(new ErrorData(ErrorCode.VIRTUAL_WIRE_IN_USE, vwId, virtualMachine.getDomainObject()
						.getObjectId()));
			}
		}
		// TODO: hosted L2 edges
		List<TorBinding> bindings = vw.getTorBindings();
		// Null elements in the binding list are skipped. Each remaining binding yields one entry
		// identified as "HardwareGateway-" plus its tor id.
		for (TorBinding tor : CollectionUtils.nullSafe(bindings)) {
			if(tor != null)
				errorData.add(new ErrorData(ErrorCode.VIRTUAL_WIRE_IN_USE, vwId, "HardwareGateway-" + tor.getTorId()));
		}
		Set<String> edgeIds = getEdgeIds(vw);
		// nullSafe also covers a null set from the edge query service.
		for (String edgeId : CollectionUtils.nullSafe(edgeIds)) {
			errorData.add(new ErrorData(ErrorCode.VIRTUAL_WIRE_IN_USE, vwId,
                    "Edge-" + edgeId));
		}
		// The VM count is taken before filtering, so with 3 attached VMs of which 1 is Edge-type
		// it logs 3 while only 2 entries were added.
		logger.debug("isInUse {} details: vmList = {}, bindings = {}, edgeIds = {}", vwId,
				vmList != null ? vmList.size() : 0, bindings != null ? bindings.size() : 0,
				edgeIds != null ? edgeIds.size() : 0);

		// An empty list means no VM, binding or edge references the wire.
		return errorData;
	}
	
	@Override
	@Transactional
	public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(Collection<E> objects) {
		// A HashSet merges entries that are equal under ObjectUsageDetails.equals, including ones
		// found for different wires in the same call.
		Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
		
		for(DomainObject object: objects) {
			String vwId = object.getObjectId();
			logger.debug("getUsageDetails called for VW {}", vwId);
			VirtualWire vw = virtualWireService.get(vwId);

			List<BasicDomainObjectInfo> vmList = getAttachedVMs(vwId);

			for (BasicDomainObjectInfo vm : vmList) {
				VirtualMachine virtualMachine = (VirtualMachine) inventoryService.find(vm.getObjectId());
				if (virtualMachine != null && !StringUtils.equals(virtualMachine.getVmTypeString(), "Edge")) {
					logger.debug("Inuse vm details: [{}]", virtualMachine);
					usageDetails.add(new ObjectUsageDetails("VIRTUAL_MACHINE", virtualMachine.getDomainObject()
							.getObjectId(), virtualMachine.getName()));
				}
			}
			// TODO: hosted L2 edges
			List<TorBinding> bindings = vw.getTorBindings();
			for (TorBinding tor : CollectionUtils.nullSafe(bindings)) {
				if(tor != null) {
					logger.debug("Inuse Tor details: [{}]", tor);
					// Passes the binding's tor id, then the binding's own id.
					usageDetails.add(new ObjectUsageDetails("HARDWARE_GATEWAY", tor.getTorId(), tor.getId()));
				}
			}

			Set<String> edgeIds = getEdgeIds(vw);
			for (String edgeId : CollectionUtils.nullSafe(edgeIds)) {
				
				// Unlike isInUse, which reports every edge id, this resolves each edge through
				// inventory and drops any id that does not resolve.
				BasicDomainObjectInfo edge = inventoryFacade.getAsBDOI(edgeId);
				if(edge != null){
					logger.debug("Inuse edge details: [{}]", edge);
					usageDetails.add(new ObjectUsageDetails("EDGE", edgeId, edge.getName()));
				}
			}
			logger.debug("isInUse {} details: vmList = {}, bindings = {}, edgeIds = {}", vwId,
					vmList != null ? vmList.size() : 0, bindings != null ? bindings.size() : 0,
					edgeIds != null ? edgeIds.size() : 0);
		}
		
		// Callers receive a read-only view and cannot add to the result.
		return Collections.unmodifiableSet(usageDetails);
	}
	
	@PostConstruct
	protected void register() {
		logger.info("Register [{}] InUseProvider for VirtualWire", "VDN Module");
		// Runs once after injection, so VirtualWire in-use checks through the registry reach this
		// provider under the "VDN Module" label.
		domainObjectRegistry.registerInUseProvider(VirtualWire.class, this, "VDN Module");
	}

}
