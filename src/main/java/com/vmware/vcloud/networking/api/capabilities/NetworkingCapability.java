/*
 * Enumerates networking capabilities, each carrying a short name, a description message key, a
 * category (vApp network, org VDC network, edge gateway, security or VDC group) and a value type.
 * Most constants use the three-argument constructor, which defaults the type to BOOLEAN. Only
 * SECURITY_PROFILE, VDC_GROUP_TYPES and VDC_GROUP_NETWORK_PROVIDER_TYPES pass LIST explicitly.
 * These constants are the argument that NetworkCapabilityService takes when it checks or reads a
 * capability.
 */
package com.vmware.vcloud.networking.api.capabilities;

import com.vmware.vcloud.rest.openapi.model.CapabilityCategory;
import com.vmware.vcloud.rest.openapi.model.CapabilityValueType;

public enum NetworkingCapability {

    /**
     * The first argument is the short name returned by getName. It differs from the Java constant
     * name, for example vAppDirect versus CREATE_VAPP_DIRECT.
     */
    CREATE_VAPP_DIRECT                      ("vAppDirect",                              "network.vapp.direct.create",                      CapabilityCategory.VAPPNETWORK),
    CREATE_VAPP_ROUTED                      ("vAppRouted",                              "network.vapp.routed.create",                      CapabilityCategory.VAPPNETWORK),
    CREATE_VAPP_ISOLATED                    ("vAppIsolated",                            "network.vapp.isolated.create",                    CapabilityCategory.VAPPNETWORK),

    /**
     * These are the org VDC network types. ORG_VDC_IMPORTED and ORG_VDC_CROSS_VDC share the
     * ORGVDCNETWORK category with the create entries.
     */
    CREATE_ORG_VDC_DIRECT                   ("orgVdcDirect",                            "network.vdc.direct.create",                       CapabilityCategory.ORGVDCNETWORK),
    CREATE_ORG_VDC_DIRECT_UPLINK            ("orgVdcDirectUplink",                      "network.vdc.direct.uplink.create",                CapabilityCategory.ORGVDCNETWORK),
    CREATE_ORG_VDC_ROUTED                   ("orgVdcRouted",                            "network.vdc.routed.create",                       CapabilityCategory.ORGVDCNETWORK),
    CREATE_ORG_VDC_ISOLATED                 ("orgVdcIsolated",                          "network.vdc.isolated.create",                     CapabilityCategory.ORGVDCNETWORK),
    ORG_VDC_IMPORTED                        ("orgVdcImported",                          "network.vdc.network.import",                      CapabilityCategory.ORGVDCNETWORK),
    ORG_VDC_CROSS_VDC                       ("crossVdc",                                "network.vdc.crossVdc.create",                     CapabilityCategory.ORGVDCNETWORK),

    /**
     * The tier-1 and tier-0 imports fall under EDGEGATEWAY, while the sharing entries just below
     * fall under ORGVDCNETWORK. A filter by category therefore splits these adjacent constants.
     */
    IMPORT_TIER_1                           ("importedTier1",                           "network.vdc.tier1.import",                        CapabilityCategory.EDGEGATEWAY),
    IMPORT_TIER_0                           ("importedTier0",                           "network.vdc.tier0.import",                        CapabilityCategory.EDGEGATEWAY),
    SHARE_ORG_VDC_NETWORK                   ("shareOrgVdcNetwork",                      "network.vdc.share.org.vdc.network",               CapabilityCategory.ORGVDCNETWORK),
    SHARE_ISOLATED_ORG_VDC_NETWORK_ON_CREATE("shareIsolatedOrgVdcNetworkOnCreate",     "network.vdc.share.isolated.org.vdc.network.on.create", CapabilityCategory.ORGVDCNETWORK),

    EDGE_IPSEC_VPN                          ("edgeIpSecVpn",                            "network.vdc.edge.ipsec.vpn",                      CapabilityCategory.EDGEGATEWAY),
    EDGE_L2_VPN                             ("edgeL2Vpn",                               "network.vdc.edge.l2.vpn",                         CapabilityCategory.EDGEGATEWAY),
    UPDATE_ORG_VDC_NETWORK_CONNECTION       ("updateOrgVdcNetworkConnection",           "network.vdc.update.org.vdc.network.connection",   CapabilityCategory.ORGVDCNETWORK),

    NSXT_NON_DISTRIBUTED_ROUTING            ("nsxTNonDistributedRouting",               "network.vdc.nsxt.nondistributed.routing",         CapabilityCategory.EDGEGATEWAY),

    DEDICATED_EXTERNAL_NETWORK              ("dedicatedExternalNetwork",                "network.vdc.edge.dedicated.externalNetwork",      CapabilityCategory.EDGEGATEWAY),
    /**
     * This is one of the three LIST-typed entries. Its value type is a list rather than the
     * BOOLEAN flag used by its neighbours.
     */
    SECURITY_PROFILE                        ("securityProfile",                         "network.security.profile",                        CapabilityCategory.SECURITY, CapabilityValueType.LIST),

    EDGE_BGP_ROUTING                        ("edgeBgpRouting",                          "network.vdc.edge.bgpRouting",                     CapabilityCategory.EDGEGATEWAY),
    DUAL_STACK_NETWORKING                   ("dualStackNetworking",                     "network.vdc.dualStack.create",                    CapabilityCategory.ORGVDCNETWORK),
    SLAAC                                   ("slaac",                                   "network.vdc.edge.slaac",                          CapabilityCategory.EDGEGATEWAY),
    DHCP_LEASE_TIME                         ("dhcpLeaseTime",                           "network.vdc.dhcp.leaseTime",                      CapabilityCategory.ORGVDCNETWORK),
    /**
     * Both VDC-group entries pass LIST explicitly and form the whole VDCGROUP category.
     */
    VDC_GROUP_TYPES                         ("vdcGroupTypes",                           "network.vdcgroup.types",                          CapabilityCategory.VDCGROUP, CapabilityValueType.LIST),
    VDC_GROUP_NETWORK_PROVIDER_TYPES        ("vdcGroupNetworkProviderTypes",            "network.vdcgroup.network.provider.types",         CapabilityCategory.VDCGROUP, CapabilityValueType.LIST),
    EDGE_UPDATE_DEFAULT_RULE                ("edgeUpdateDefaultRule",                   "network.vdc.edge.update.default.rule",            CapabilityCategory.EDGEGATEWAY),
    NETWORK_MODE_DHCP                       ("networkModeDhcp",                         "network.vdc.network.dhcp",                        CapabilityCategory.ORGVDCNETWORK),
    VAPP_NETWORK_MODE_DHCP                  ("vAppNetworkModeDhcp",                     "network.vapp.network.dhcp",                       CapabilityCategory.VAPPNETWORK),
    EDGE_LOAD_BALANCER                      ("edgeLoadBalancer",                        "network.vdc.edge.loadBalancer",                   CapabilityCategory.EDGEGATEWAY),
    GUEST_VLAN_TAGGING                      ("guestVlanTagging",                        "network.vdc.guest.vlan.tagging",                  CapabilityCategory.ORGVDCNETWORK),
    EDGE_IPSEC_VPN_CERT_AUTH                ("edgeIpSecVpnCertAuth",                    "network.vdc.edge.ipsec.vpn.cert.auth",            CapabilityCategory.EDGEGATEWAY),
    EDGE_L2_VPN_CLIENT_TUNNEL               ("edgeL2VpnClientTunnel",                   "network.vdc.edge.l2.vpn.client.tunnel",           CapabilityCategory.EDGEGATEWAY),
    EDGE_QOS                                ("edgeQos",                                 "network.vdc.edge.qos",                            CapabilityCategory.EDGEGATEWAY),
    NETWORK_SEGMENT_PROFILE_TEMPLATES       ("networkSegmentProfileTemplates",          "network.vdc.network.segmentprofiletemplates",     CapabilityCategory.ORGVDCNETWORK);

    /**
     * Name, key, category and type are set once by a constructor and are only read through the
     * getters below.
     */
    private String name;
    private String descriptionMessageKey;
    private CapabilityCategory category;
    private CapabilityValueType capabilityValueType;

    /**
     * This is the full constructor. It appends ".description" to the given key, so EDGE_QOS stores
     * network.vdc.edge.qos.description.
     */
    NetworkingCapability(String name, String descriptionMessageKey, CapabilityCategory category, CapabilityValueType capabilityValueType) {
        this.name = name;
        this.descriptionMessageKey = descriptionMessageKey + ".description";
        this.category = category;
        this.capabilityValueType = capabilityValueType;
    }

    /**
     * Delegates with BOOLEAN as the type. Every constant given only three arguments comes through
     * here.
     */
    NetworkingCapability(String name, String descriptionMessageKey, CapabilityCategory category) {
        this(name, descriptionMessageKey, category, CapabilityValueType.BOOLEAN);
    }

    /**
     * Returns the short name, such as vAppDirect, not Enum.name(), which would give
     * CREATE_VAPP_DIRECT.
     */
    public String getName() {
        return name;
    }

    /**
     * The key is already suffixed with ".description", so callers must not append it again.
     */
    public String getDescriptionMessageKey() {
        return descriptionMessageKey;
    }

    public CapabilityCategory getCategory() {
        return category;
    }

    /**
     * Returns BOOLEAN unless the constant passed LIST. It is never null for the constants declared
     * here.
     */
    public CapabilityValueType getType() {
        return capabilityValueType;
    }
}
