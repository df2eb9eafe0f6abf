package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.si.dto.RuntimeNicSecondaryAddressDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;
import com.vmware.vshield.vsm.si.model.ConnectivityToType;
import com.vmware.vshield.vsm.si.model.NicConnectivityType;
import com.vmware.vshield.vsm.si.model.NicIpAllocationType;
import com.vmware.vshield.vsm.si.model.RuntimeNicSecondaryAddress;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ServiceInstanceRuntimeNicInfoConvertor {

	@Autowired	private IPAMService ipamService;
	@Autowired	private DomainObjectConverter converter;
	@Autowired	private InventoryService inventoryService;
	@Autowired	private VirtualWireService vwireService;
	@Autowired	private RuntimeNicSecondaryAddressConvertor runtimeNicSecAddressConvertor;
	
	/**
	 * Runs in a Spring transaction when called through the bean proxy, so the IPAM, inventory and
	 * virtual wire reads share it.
	 */
	@Transactional
	public ServiceInstanceRuntimeNicInfoDto toDto(ServiceInstanceRuntimeNicInfo info) {
		ServiceInstanceRuntimeNicInfoDto dto = new ServiceInstanceRuntimeNicInfoDto();
		dto.setId(info.getId());
		dto.setRevision(info.getRevision());
		dto.setIndex(info.getIndex());
		dto.setLabel(info.getLabel());
		dto.setDescription(info.getDescription());
		dto.setMacAddress(info.getMacAddress());
		
		if(info.getConnectivityType() != null) {
			dto.setConnectivityType(info.getConnectivityType().name());
		}
		
		if(info.getIpAllocationType() != null) {
			dto.setIpAllocationType(info.getIpAllocationType().name());
		}
		
		// The model holds only the pool id while the DTO gets the full pool; an id the IPAM
		// service does not resolve leaves the DTO's pool unset.
		if(info.getIpPoolId() != null) {
			IpAddressPool ipPool = ipamService.getIpPool(info.getIpPoolId());
			if(ipPool != null) {
				dto.setIpPool(converter.toDto(ipPool));
			}
		}
		
		dto.setAllocatedIpAddressId(info.getAllocatedIpAddressId());
		dto.setIpAddress(info.getIpAddress());
		dto.setSubnetMask(info.getSubnetMask());
		dto.setGatewayAddress(info.getGatewayAddress());
		
		if(info.getNetworkId() != null) {
			// The network id is tried first as an inventory object and, if not found there, as a
			// virtual wire; when both give null the network, VLAN and VXLAN fields stay unset.
			DomainObject dobj = (DomainObject) inventoryService.find(info.getNetworkId());
			if(dobj == null) {
				dobj = vwireService.getNoThrow(info.getNetworkId());
			}

			if(dobj!=null) {
				dto.setNetwork(converter.toDto(dobj));
				// A distributed portgroup contributes its VLAN id, and a virtual wire contributes
				// the VDN id of its segment as the VXLAN id; any other object type gives only the
				// network DTO.
				if(dobj instanceof DistributedVirtualPortgroup) {
					dto.setVlanId(((DistributedVirtualPortgroup) dobj).getVlanId());
				} else if(dobj instanceof VirtualWire) {
					dto.setVxlanId(((VirtualWire) dobj).getSegment().getVdnId());
				}
			}
		}
		
		dto.setConfiguredBridgeVlanId(info.getBridgedVlanId());
		dto.setDefaultRoute(info.getDefaultRoute());
		dto.setConnected(info.getConnected());
		
		// An empty secondary-address set is left unset on the DTO, just like null.
		if(info.getSecondaryAddresses() != null && !info.getSecondaryAddresses().isEmpty()) {
			dto.setSecondaryAddresses(new ArrayList<RuntimeNicSecondaryAddressDto>());
			for(RuntimeNicSecondaryAddress secondaryAddress : info.getSecondaryAddresses()) {
				dto.getSecondaryAddresses().add(runtimeNicSecAddressConvertor.toDto(secondaryAddress));
			}
		}
		
		dto.setConnectivityToType(info.getConnectivityToType().name());
		
		return dto;
	}

	/*
	 * Convert dto to Do
	 * 
	 */
	@Transactional
	public ServiceInstanceRuntimeNicInfo toDo(ServiceInstanceRuntimeNicInfoDto dto) {
		ServiceInstanceRuntimeNicInfo info = new ServiceInstanceRuntimeNicInfo();
		info.setId(dto.getId());
		info.setRevision(dto.getRevision());
		info.setIndex(dto.getIndex());
		info.setLabel(dto.getLabel());
		info.setDescription(dto.getDescription());
		info.setMacAddress(dto.getMacAddress());
		
		if(dto.getConnectivityType() != null) {
			info.setConnectivityType(NicConnectivityType.valueOf(dto.getConnectivityType()));
		}
		
		if(dto.getIpAllocationType() != null) {
			info.setIpAllocationType(NicIpAllocationType.valueOf(dto.getIpAllocationType()));
		}
		
		// For IP_POOL allocation the pool object id must be non-blank; an id of "  " trims to
		// length 0 and is rejected with InvalidFormatException.
		if(NicIpAllocationType.IP_POOL.name().equals(dto.getIpAllocationType())) {
			if (dto.getIpPool().getObjectId() == null
					|| dto.getIpPool().getObjectId().trim().length() == 0) {
				throw new InvalidFormatException(dto.getIpPool().getObjectId(), "IP_POOL");
			}
		}
		
		if(dto.getIpPool() != null) {
			info.setIpPoolId(dto.getIpPool().getObjectId());
		}
		
		info.setAllocatedIpAddressId(dto.getAllocatedIpAddressId());
		info.setIpAddress(dto.getIpAddress());
		info.setSubnetMask(dto.getSubnetMask());
		info.setGatewayAddress(dto.getGatewayAddress());
		
		if(dto.getNetwork()!= null) {
			// The network must resolve through inventory or else the virtual wire service,
			// otherwise ObjectNotFoundException is thrown; only its object id is kept on the
			// model.
			Object dobj = inventoryService.find(dto.getNetwork().getObjectId());
			if(dobj == null) {
				dobj = vwireService.getNoThrow(dto.getNetwork().getObjectId());
			}
			
			if(dobj == null) {
				throw new ObjectNotFoundException(dto.getNetwork().getObjectId());
			} else {
				info.setNetworkId(dto.getNetwork().getObjectId());
			}
		}
		
		// A missing configured bridge VLAN id is stored as 0.
		info.setBridgedVlanId(dto.getConfiguredBridgeVlanId()==null?0:dto.getConfiguredBridgeVlanId());
		
		// Default route and connected are set only when present, so a null in the DTO keeps
		// whatever the new model object starts with.
		if(dto.getDefaultRoute() != null) {
			info.setDefaultRoute(dto.getDefaultRoute());
		}
		
		if(dto.getConnected() != null) {
			info.setConnected(dto.getConnected());
		}
		
		if(dto.getSecondaryAddresses() != null) {
			info.setSecondaryAddresses(new HashSet<RuntimeNicSecondaryAddress>());
			for(RuntimeNicSecondaryAddressDto secAddDto : dto.getSecondaryAddresses()) {
				RuntimeNicSecondaryAddress secAddDo = runtimeNicSecAddressConvertor.toDo(secAddDto);
				// Each secondary address is linked back to this NIC before it is added to the new
				// set.
				secAddDo.setRuntimeNicInfo(info);
				info.getSecondaryAddresses().add(secAddDo);
			}
		}
		info.setConnectivityToType(ConnectivityToType.fromString(dto.getConnectivityToType()));
		return info;
	}

}
