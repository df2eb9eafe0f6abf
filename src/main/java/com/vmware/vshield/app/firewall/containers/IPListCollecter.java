package com.vmware.vshield.app.firewall.containers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.http.conn.util.InetAddressUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IPListCollecter {

    @Autowired
    private TranslationService translationService;

    @Autowired
    private LifecycleManager lifecycleManager;

    private static final Logger log = Logger.getLogger();

    @Autowired
    private EventHelper eventHelper;

    /**
     * Set once at startup; true only if the system property equals "true", ignoring case.
     */
    private boolean collectIpv4Only;

    /**
     * The all-zero IPv4 address.
     */
    public static final String QUAD_ZERO = "0.0.0.0";

    /**
     * The all-zero IPv4 address with a 32 bit prefix.
     */
    public static final String QUAD_ZERO_SUBNET = QUAD_ZERO+"/32";

    /**
     * Reads the IPv4-only setting from the system properties.
     */
    @PostConstruct
    private void init() {
        collectIpv4Only = Boolean.getBoolean("firewall.collectipv4only");
    }

    /**
     * IP nodes without a vNIC contribute all their addresses with no portgroup check, and IPv6 is
     * kept even when not requested. A null list or null nodes adds nothing.
     */
    private void populateIpListFromIpNodes(List<String> ipList,
            List<IpNode> ipNodes, Set<String> portGroupIdListForNamespace, boolean collectIpV6Address) {
        if (ipList != null && ipNodes != null) {
            for (IpNode ipNode : ipNodes) {
                if (ipNode.getVnicNode() == null) {
                    ipList.addAll(ipNode.getIpAddresses());
                } else {
                    populateIpListFromVnicNode(ipList, ipNode.getVnicNode(),
                            portGroupIdListForNamespace, collectIpV6Address);
                }
            }
        }
    }

    private void populateIpListFromVnicNode(List<String> ipList,
            VnicNode vnicNode, Set<String> portGroupIdListForNamespace, boolean collectIpV6Address) {
        if (ipList != null && vnicNode != null) {
            String portGroupId = vnicNode.getPortgroup();
            // A vNIC without a portgroup cannot be matched to a namespace, so all its addresses
            // are skipped.
            if (portGroupId == null) {
                log.error(ErrorCode.NULL_OBJECT.getId(),
                        "Null portGroupId for vnicnode '{}'",
                        vnicNode.getUuid());
                return;
            }
            if (portGroupIdListForNamespace == null
                    || portGroupIdListForNamespace.contains(portGroupId)) {
                List<String> ips = vnicNode.getIpNode().getIpAddresses();
                for (String ip : ips) {
                    if (collectIpV6Address) {
                        ipList.add(ip);
                    } else if (InetAddressUtils.isIPv4Address(ip)) {
                        ipList.add(ip);
                    }
                }
            }
        }
    }

    /**
     * Get the list of IPAddresses corresponding to an
     * {@link com.vmware.vshield.vsm.container.Container}.
     *
     * @param contextId The context / identifier for the container
     * @param portGroupIdListForNamespace The list of portgroup IDs associated
     * with this namespace. If null, no portgroup filtering is applied.
     * @return A list of IP addresses as String objects. The method never
     * returns null.
     */
    public List<String> getIpList(String contextId,
                                  Set<String> portGroupIdListForNamespace) {
        // IPv6 collection is on unless the IPv4-only property was set.
        return getIpList(contextId, portGroupIdListForNamespace, collectIpv4Only == false);
    }

    /**
     * Get the list of IPAddresses corresponding to an
     * {@link com.vmware.vshield.vsm.container.Container}.
     *
     * @param contextId The context / identifier for the container
     * @param portGroupIdListForNamespace The list of portgroup IDs associated
     * with this namespace. If null, no portgroup filtering is applied.
     * @param collectIpv6 if true IPv6 addresses will be added to the list
     * @return A list of IP addresses as String objects. The method never
     * returns null.
     */
    public List<String> getIpList(String contextId,
            Set<String> portGroupIdListForNamespace, boolean collectIpv6) {
        List<String> ipList = new ArrayList<String>();
        // An unknown context gives an empty, modifiable list rather than null.
        if (lifecycleManager.findByIdentifier(contextId) == null) {
            log.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "IP node {} not found, returning empty list", contextId);
            return ipList;
        }

        List<IpNode> ipNodes = translationService.translate(contextId,
                IpNode.class);
        populateIpListFromIpNodes(ipList, ipNodes,
                portGroupIdListForNamespace, collectIpv6);
        log.debug("IP list for node '{}' is '{}' ", new Object[] { contextId,
                ipList });
        for (String ipAddress : ipList) {
            if (ipAddress.equals(QUAD_ZERO) || ipAddress.equals(QUAD_ZERO_SUBNET)) {
                eventHelper.generateEvent("vShield Firewall", null,
                        System.currentTimeMillis(),
                        "vShield Firewall",
                        AppEventCode.UNSUPPORTED_IPSET_CONFIGURED, null, null,null);
            }
        }

        return ipList;
    }

}
