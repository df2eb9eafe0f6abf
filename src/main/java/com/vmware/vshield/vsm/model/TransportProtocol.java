/*
 * Enumerates transport protocols, each pairing a display name with a number: IP protocol numbers
 * first, then 16-bit EtherType values written in hex. Display names often differ from the constant
 * names, so code that matches text must use getName, not name().
 */
package com.vmware.vshield.vsm.model;

public enum TransportProtocol {

    /*
     * IP protocol numbers
     */
    TCP("TCP", 6),
    UDP("UDP", 17),
    ICMP("ICMP", 1),

    IGMP ("IGMP", 2),
    
    IPCOMP("IPCOMP", 108),
    IPV6ROUTE("IPv6-ROUTE", 43),
    IPV6FRAG("IPv6-FRAG", 44),
    IPV6ICMP("IPv6-ICMP", 58),
    IPV6NONXT("IPv6-NONXT", 59),
    IPV6OPTS("IPv6-OPTS", 60),

    RSVP("RSVP", 46),
    GRE("GRE", 47),
    ESP("ESP", 50),
    AH("AH", 51),
    L2TP("L2TP", 115),
    SCTP("SCTP", 132),
    
    /*
     * EtherType values
     */
    IPV4("IPv4", 0x0800),
    /**
     * EtherType values occupy a separate number space from the IP protocol numbers above, so
     * getProto alone does not identify a constant across the two groups.
     */
    ARP("ARP", 0x0806),

    X25("X25", 0x0805),
    LLC("LLC", 0x05FF),
    FR_ARP("FR_ARP", 0x0808),
    BPQ("BPQ", 0x08FF),
    DEC("DEC", 0x6000),
    DNA_DL("DNA_DL", 0x6001),
    DNA_RC("DNA_RC", 0x6002),
    DNA_RT("DNA_RT", 0x6003),
    LAT("LAT", 0x6004),
    DIAG("DIAG", 0x6005),
    CUST("CUST", 0x6006),
    SCA("SCA", 0x6007),
    
    TEB("TEB", 0x6558),
    RAW_FR("RAW_FR", 0x6559), 

    RARP("RARP", 0x8035),
    AARP("AARP", 0x80F3),
    ATALK("ATALK", 0x809B),
    IEEE_802_1Q("802_1Q", 0x8100),


    IPX("IPX", 0x8137),
    NETBEUI("NetBEUI", 0x8191),
    IPV6("IPv6", 0x86DD),
    PPP("PPP", 0x880B),
    ATMMPOA("ATMMPOA", 0x884c),
    PPP_DISC("PPP_DISC", 0x8863),
    PPP_SES("PPP_SES", 0x8864),
    ATMFATE("ATMFATE", 0x8884),
    
    LOOP("LOOP", 0x9000);

    private final int proto;
    private final String name;

    /**
     * Leaves the display name null; every declared constant uses the two-argument form.
     */
    private TransportProtocol(int proto) {
        this.proto = proto;
        this.name = null;
    }

    private TransportProtocol(String name, int proto) {
        this.proto = proto;
        this.name = name;
    }

    public int getProto() {
        return proto;
    }
    /**
     * Returns the display form, such as "IPv6-ROUTE" for IPV6ROUTE or "802_1Q" for IEEE_802_1Q.
     */
    public String getName() {
        return name;
    }

}
