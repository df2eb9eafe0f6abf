package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.vshield.vsm.common.IpNode.IntegerIpRange;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The addresses discovered on the hosts for a vnic, as the IP repository holds them.
 */
public final class IPDiscoveryUtils {

    private IPDiscoveryUtils() {
    }

    /**
     * @return the discovered addresses of the vnic; empty when none were discovered.
     */
    public static Set<String> getDiscoveredIPAddress(String vnicId) {
        Set<String> addresses = new LinkedHashSet<String>();
        for (DiscoveredIpAddressMeta meta : getDiscoveredIpAddressMeta(vnicId)) {
            addresses.add(meta.getIpAddress());
        }
        return addresses;
    }

    /**
     * @return the discovered addresses of the vnic with their numeric values.
     */
    public static Set<IntegerIpRange> getDiscoveredIPAddressInts(String vnicId) {
        Set<IntegerIpRange> addresses = new LinkedHashSet<IntegerIpRange>();
        for (DiscoveredIpAddressMeta meta : getDiscoveredIpAddressMeta(vnicId)) {
            addresses.add(new IntegerIpRange(meta.getIpAddressInt(), meta.getIpAddress()));
        }
        return addresses;
    }

    private static Set<DiscoveredIpAddressMeta> getDiscoveredIpAddressMeta(String vnicId) {
        if (vnicId == null) {
            return Collections.emptySet();
        }
        IPRepositoryService repository = ApplicationContextProvider.getApplicationContext()
                .getBean(IPRepositoryService.class);
        DiscoveredVnicIPInfo info = repository.getByVnicIdNoThrow(vnicId);
        if (info == null || info.getIpAddresses() == null) {
            return Collections.emptySet();
        }
        return info.getIpAddresses();
    }
}
