package com.vmware.vshield.vsm.inventory.util;

import com.vmware.vshield.vsm.common.Entity;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * RdshLookupService : Service which will determine RDSH VMs / IP addresses
 * using the RDSH_VM SG
 *
 */
@Service
public class RdshLookupService {

	private static final String RDSH_VM_SG = "RDSH_VM";

    @Autowired private LifecycleManager lifecycleManager;
    @Autowired private TranslationService translationService;
    @Autowired private InventoryCache.IpToVmSetCache ipToVmCache;

    /**
     * Return list of RDSH VMs
     */
	public Collection<String> getRdshVms() {
		DomainObjectFilter<SecurityGroup> filter = new DomainObjectFilter<SecurityGroup>(SecurityGroup.class);
		List<KeyValueFilter> propFilter = new ArrayList<>();
		propFilter.add(KeyValueFilter.equalsFilter("name", RDSH_VM_SG));
		filter.setPropertyFilter(propFilter);

		List<SecurityGroup> sgs = this.lifecycleManager.find(filter);
		// Zero groups and several groups named RDSH_VM are both treated as none, so every RDSH
		// check then returns empty or false.
		if(sgs.size() != 1) {
			/* No single RDSH SG found, return empty list */
			return Collections.emptyList();
		}
		// Group membership is translated into VM nodes, and only their VM ids are kept.
		List<VmNode> vmNodes = translationService.translate(sgs.get(0).getObjectId(), VmNode.class);

		List<String> vmIds = new ArrayList<String>();
		for(VmNode vm : vmNodes) {
			vmIds.add(vm.getVmId());
		}
		return vmIds;
	}

	/**
	 * Returns IP addresses of RDSH VMs from list of IP addresses passed
	 */
	public Collection<InetAddress> getRdshVmIpAddresses(Collection<InetAddress> ipAddresses) {
		// The group is looked up once per call, not once per address.
		Collection<String> rdshVmIds = getRdshVms();
		Collection<InetAddress> rdshVmIpAddresses = new ArrayList<InetAddress>();
		for(InetAddress ipAddress : ipAddresses) {
			// Unlike isRdshVmIpAddress, this call is not guarded, so an exception from the cache,
			// such as for an unknown vnic, reaches the caller.
			Collection<Entity> vms = ipToVmCache.get(ipAddress);
			Collection<String> vmIds = Entity.extractIds(vms);
			if(CollectionUtils.containsAny(rdshVmIds, vmIds)) {
				rdshVmIpAddresses.add(ipAddress);
			}
		}
		return rdshVmIpAddresses;
	}

	/**
	 * Returns true if vmId is part of RDSH VM group
	 */
	public boolean isRdshVm(String vmId) {
		// Each call queries the group again, because nothing is cached in this service.
		Collection<String> rdshVmIds = getRdshVms();
		return rdshVmIds.contains(vmId);
	}

	/**
	 * Returns true if ipAddress is part of IP addresses for VMs in RDSH security group
	 */
	public boolean isRdshVmIpAddress(InetAddress ipAddress) {
		try {
			/*
			 * Catch exception since cache will throw exception on invalid VNIC etc
			 */
			Collection<String> rdshVmIds = getRdshVms();
			Collection<Entity> vms = ipToVmCache.get(ipAddress);
			Collection<String> vmIds = Entity.extractIds(vms);
			return CollectionUtils.containsAny(rdshVmIds, vmIds);
		} catch(RuntimeException rte) {
			// Any RuntimeException, including one from the group lookup, is treated as not RDSH.
			return false;
		}
	}

	/**
	 * Same as isRdshVmIpAddress(InetAddress), for an IP address given as a string
	 */
	public boolean isRdshVmIpAddress(String ipAddress) {
		// The address is converted before the guarded overload runs, so an exception thrown during
		// conversion is not caught there.
		return isRdshVmIpAddress(IpAddressUtil.toInetAddress(ipAddress));
	}

}
