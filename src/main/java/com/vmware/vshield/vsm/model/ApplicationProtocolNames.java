package com.vmware.vshield.vsm.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Constant names are the exact strings accepted by get(), so renaming a constant changes which
 * input strings resolve.
 */
public enum ApplicationProtocolNames {
    TCP, // Transmission Control Protocol. Multiple ports and port ranges allowed.
    UDP, // User Datagram Protocol. Multiple ports and port ranges allowed.
    ORACLE_TNS, // Oracle Transparent Net Substrate. Multiple ports allowed.
    FTP, // File Transfer Protocol. TCP traffic for the FTP command channel is
         // examined and the Edge dynamically creates a service for that traffic
         // if there is a firewall rule corresponding to the dynamically-learned
         // traffic.
    SUN_RPC_TCP, // Sun RPC TCP. Multiple ports allowed for TCP traffic. The
                 // Edge intercepts RPC port mapper responses to the client and
                 // dynamically creates (and deletes) a service for the ports
                 // that match a similar firewall rule.
    SUN_RPC_UDP, // Sun RPC UDP. Multiple ports allowed for UDP traffic. The Edge
                 // intercepts RPC port mapper responses to the client and dynamically
                 // creates (and deletes) a service for the ports that match a similar
                 // firewall rule.
    MS_RPC_TCP, // Microsoft RPC TCP. Multiple ports allowed for TCP traffic.
                // The Edge intercepts RPC port mapper responses to the client
                // and dynamically creates (and deletes) a service for the ports
                // that match a similar firewall rule.
    MS_RPC_UDP, // Microsoft RPC UDP. Multiple ports allowed for UDP traffic.
                // The Edge intercepts RPC port mapper responses to the client
                // and dynamically creates (and deletes) a service for the ports
                // that match a similar firewall rule.
    NBNS_BROADCAST, // NetBIOS Name Server Broadcast.
    NBDG_BROADCAST, // NetBIOS Datagram Broadcast.
    ICMP, // Specific ICMP protocols can be specified for ICMP traffic.
    IGMP, // Internet Group Management Protocol.
    IPCOMP, // Internet Protocol Payload compression Protocol.
    IPV6ROUTE, // Internet Protocol Version 6 Routing Header.
    IPV6FRAG, // Internet Protocol Version 6 Fragment Header.
    IPV6ICMP, // Internet Control Message Protocol for IPv6.
    IPV6NONXT, // Internet Protocol Version 6 No Next Header.
    IPV6OPTS, // Internet Protocol Version 6 Destination Options.
    RSVP, // Reservation Protocol.
    GRE, // Generic Routing Encapsulation.
    ESP, // Encapsulating Security Protocol.
    AH, // Authentication Header.
    L2TP, // Level 2 Tunneling Protocol. Specific L2TP protocols must be specified
          // for L2TP traffic.
    SCTP, // Stream Control Transmission Protocol.
    // L2 Protocols - Specific Layer 2 protocols must be specified for Layer 2
    // traffic and applied to interfaces.
    IPV4, // Traffic using IPv4 protocol.
    ARP, // Address Resolution Protocol.
    X25, // CCITT X.2yy.
    LLC, // Link Level Layer.
    FR_ARP, // Frame Relay Address Resolution Protocol.
    BPQ, // G8BPQ AX.25 ethernet.
    DEC, // DEC network experimental.
    DNA_DL, // DEC DNA Dump.
    DNA_RC, // DEC DNA Remote Console.
    DNA_RT, // DEC DNA Routing.
    LAT, // DEC LAT protocol: Local Area Transport.
    DIAG, // DEC diagnostic protocol.
    CUST, // DEC customer protocol.
    SCA, // DEC local protocol.
    TEB, // Trans ethernet bridging.
    RAW_FR, // Raw frame relay.
    RARP, // Reverse Address Resolution Protocol.
    AARP, // Appletalk AARP.
    ATALK, // Appletalk protocol.
    IEEE_802_1Q, // IEEE 802.1Q VLAN Tag.
    IPX, // Internet package exchange protocol.
    NETBEUI, // Network BEUI.
    IPV6, // Traffic using IPv6.
    PPP, // Point-to-PointProtocol.
    ATMMPOA, // MultiProto over ATM.
    PPP_DISC, // Point-to-Point over ATM discovery.
    PPP_SES, // Point-to-Point over ATM Session.
    ATMFATE, // Frame-based ATM Transport over Ethernet.
    LOOP, // Loopback protocol.
    L2_OTHERS, // Other Layer 2 protocols that are not handled by vShield.
    L3_OTHERS; // Other Layer 3 protocols that are not handled by vShield.

    /**
     * Keyed by toString(), which this enum does not override, so keys equal name(). Filled once in
     * the static block and never modified afterwards.
     */
    private static final Map<String, ApplicationProtocolNames> lookup = new HashMap<String, ApplicationProtocolNames>();
    static {
        for (ApplicationProtocolNames s : EnumSet.allOf(ApplicationProtocolNames.class))
            lookup.put(s.toString(), s);
    }

    /**
     * Unlike valueOf, returns null for an unknown name instead of throwing. Matching is
     * case-sensitive: "TCP" gives TCP, but "tcp" gives null.
     */
    public static ApplicationProtocolNames get(String name) {
        return lookup.get(name);
    }

}
