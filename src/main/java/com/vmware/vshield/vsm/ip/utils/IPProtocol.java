/*
 * Models IP protocol numbers 0 through 255, plus a catch-all entry numbered 256, as enum constants
 * that each carry a number, a lower-case short name, a description and a classification. A static
 * initializer runs once, after every constant has been built. It indexes the constants by number
 * into an array and by short name into a hash map, and collects into an enum set those whose
 * classification falls in the standard range. The lookup methods read only those three tables.
 * getEnumConstant layers a name lookup over a number lookup, so a caller can pass either form as
 * text.
 */
package com.vmware.vshield.vsm.ip.utils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * IANA defined IP protocols.
 *
 */
public enum IPProtocol {
    /**
     * Each constant passes its protocol number, the short name used for lookups and by toString, a
     * description, and optionally a classification. The static initializer uses the number as an
     * array index, so it must lie between 0 and 256. Constants are declared in ascending number
     * order, which is also the order EnumSet iteration follows.
     */
    hopopt(0, "hopopt", "IPv6 Hop-by-Hop Option",
            ProtocolClassification.DRAFT_STANDARD),
    icmp(1, "icmp", "Internet Control Message Protocol",
            ProtocolClassification.STANDARD),

    igmp(2, "igmp", "Internet Group Management Protocol",
            ProtocolClassification.STANDARD),

    ggp(3, "ggp", "Gateway-to-Gateway Protocol",
            ProtocolClassification.HISTORIC),

    ipencap(4, "ipencap", "IP encapsulated in IP (officially 'IP')",
            ProtocolClassification.PROPOSED_STANDARD),

    st(5, "st", "Internet Stream Protocol (ST datagram mode)",
            ProtocolClassification.EXPERIMENTAL),

    tcp(6, "tcp", "Transmission Control Protocol",
            ProtocolClassification.STANDARD),

    cbt(7, "cbt", "Core-based trees", ProtocolClassification.HISTORIC),

    egp(8, "egp", "Exterior Gateway Protocol",
            ProtocolClassification.HISTORIC),

    igp(9, "igp", "Interior Gateway Protocol (used by Cisco for IGRP)",
            ProtocolClassification.STANDARD),

    /**
     * With no classification argument, the three-argument constructor assigns NON_STANDARD, which
     * keeps this entry out of the standard set. The short name uses a hyphen where the identifier
     * uses an underscore, so toString gives bbn-rcc, name() gives bbn_rcc, and getProtocol(String)
     * finds only the hyphenated form.
     */
    bbn_rcc(10, "bbn-rcc", "BBN RCC Monitoring"),

    nvp(11, "nvp", "Network Voice Protocol",
            ProtocolClassification.HISTORIC),

    pup(12, "pup", "PARC universal packet protocol",
            ProtocolClassification.HISTORIC),

    argus(13, "argus", "ARGUS"),

    emcon(14, "emcon", "EMCON"),

    xnet(15, "xnet", "Cross Net Debugger"),

    chaos(16, "chaos", "Chaos"),

    udp(17, "udp", "User Datagram Protocol", ProtocolClassification.STANDARD),

    mux(18, "mux", "Multiplexing Protocol"),

    dcn(19, "dcn", "DCN Measurement Subsystems"),

    hmp(20, "hmp", "Host Monitoring Protocol",
            ProtocolClassification.HISTORIC),

    prm(21, "prm", "Packet Radio Measurement Protocol"),

    xns_idp(22, "xns-idp", "Xerox NS IDP"),

    trunk_1(23, "trunk-1", "Trunk-1"),

    trunk_2(24, "trunk-2", "Trunk-2"),

    leaf_1(25, "leaf-1", "Leaf-1"),

    leaf_2(26, "leaf-2", "Leaf-2"),

    rdp(27, "rdp", "Reliable Datagram Protocol",
            ProtocolClassification.EXPERIMENTAL),

    irtp(28, "irtp", "Internet Reliable Transaction Protocol",
            ProtocolClassification.EXPERIMENTAL),

    iso_tp4(29, "iso-tp4", "ISO Transport Protocol Class 4",
            ProtocolClassification.HISTORIC),

    netblt(30, "netblt", "Network Block Transfer"
                    + " - A Bulk Data Transfer Protocol",
                    ProtocolClassification.EXPERIMENTAL),

    mfe_nsp(31, "mfe-nsp", "MFE Network Services Protocol"),

    merit_inp(32, "merit-inp", "MERIT Internodal Protocol"),

    dccp(33, "dccp", "Datagram Congestion Control Protocol",
            ProtocolClassification.PROPOSED_STANDARD),
    /**
     * A Java identifier cannot begin with a digit, so the constant is spelled thirdpc while its
     * lookup name stays 3pc. getEnumConstant("3pc") finds it through the name map, and
     * Integer.parseInt would reject that text anyway.
     */
    thirdpc(34, "3pc", "Third Party Connect Protocol"),

    idpr(35, "idpr", "Inter-Domain Policy Routing Protocol",
            ProtocolClassification.HISTORIC),

    xtp(36, "xtp", "Xpress Tranfer Protocol"),

    ddp(37, "ddp", "Datagram Delivery Protocol"),

    idpr_cmtp(38, "idpr-cmtp", "IDPR Control Message Transport Proto",
            ProtocolClassification.HISTORIC),

    /**
     * The lookup name contains plus signs, which cannot appear in an identifier.
     * getProtocol("TP++") lower-cases its argument to tp++ and matches this entry.
     */
    tp_plus_plus(39, "tp++", "TP++ Transport Protocol"),

    il(40, "il", "IL Transport Protocol"),

    ipv6(41, "ipv6", "IPv6 encapsulation", ProtocolClassification.PROPOSED_STANDARD),

    sdrp(42, "sdrp", "Source Demand Routing Protocol",
            ProtocolClassification.INFORMATIONAL),

    ipv6_route(43, "ipv6-route", "Routing Header for IPv6",
            ProtocolClassification.DRAFT_STANDARD),

    ipv6_frag(44, "ipv6-frag", "Fragment Header for IPv6",
            ProtocolClassification.DRAFT_STANDARD),

    idrp(45, "idrp", "Inter-Domain Routing Protocol"),
    rsvp(46, "rsvp", "Resource Reservation Protocol",
            ProtocolClassification.PROPOSED_STANDARD),
    gre(47, "gre", "General Routing Encapsulation",
            ProtocolClassification.STANDARD),
    mhrp(48, "mhrp", "Mobile Host Routing Protocol"),
    bna(49, "bna", "BNA"),
    esp(50, "esp", "Encapsulating Security Payload",
            ProtocolClassification.STANDARD),
    ah(51, "ah", "Authentication Header", ProtocolClassification.STANDARD),
    i_nlsp(52, "i-nlsp", "Integrated Net Layer Security TUBA"),
    swipe(53, "swipe", "IP with Encryption"),
    narp(54, "narp", "NBMA Address Resolution Protocol",
            ProtocolClassification.EXPERIMENTAL),
    mobile(55, "mobile", "IP Mobility",
            ProtocolClassification.PROPOSED_STANDARD),
    tlsp(56, "tlsp", "Transport Layer Security Protocol"),
    skip(57, "skip", "Sun's SKIP Firewall Traversal for Mobile IP",
            ProtocolClassification.INFORMATIONAL),
    ipv6_icmp(58, "ipv6-icmp", "ICMP for IPv6",
            ProtocolClassification.PROPOSED_STANDARD),
    ipv6_nonxt(59, "ipv6-nonxt", "No Next Header for IPv6",
            ProtocolClassification.DRAFT_STANDARD),
    ipv6_opts(60, "ipv6-opts", "Destination Options for IPv6",
            ProtocolClassification.DRAFT_STANDARD),

    /**
     * Numbers given a NONSTANDARD_n constant use a lookup name like internal(61). Integer.parseInt
     * rejects such text, so from a string these entries are reachable only through the exact name
     * or the plain number, for example "61".
     */
    NONSTANDARD_61(61, "internal(61)", "Any host internal protocol"),

    cftp(62, "cftp", "CFTP"),

    NONSTANDARD_63(63, "internal(63)", "Any local network"),

    sat_expak(64, "sat-expak", "SATNET and Backroom EXPAK"),

    kryptolan(65, "kryptolan", "Kryptolan"),

    rvd(66, "rvd", "MIT Remote Virtual Disk Protocol"),

    ippc(67, "ippc", "Internet Pluribus Packet Core"),

    NONSTANDARD_68(68, "internal(68)", "Any distributed file system"),

    sat_mon(69, "sat-mon", "SATNET Monitoring"),

    visa(70, "visa", "VISA Protocol"),

    ipcv(71, "ipcv", "Internet Packet Core Utility"),

    cpnx(72, "cpnx", "Computer Protocol Network Executive"),

    cphb(73, "cphb", "Computer Protocol Heart Beat"),

    wsn(74, "wsn", "Wang Span Network"),

    pvp(75, "pvp", "Packet Video Protocol"),

    br_sat_mon(76, "br-sat-mon", "Backroom SATNET Monitoring"),

    sun_nd(77, "sun-nd", "SUN ND PROTOCOL_Temporary"),

    wb_mon(78, "wb-mon", "WIDEBAND Monitoring"),

    wb_expak(79, "wb-expak", "WIDEBAND EXPAK"),

    iso_ip(80, "iso-ip", "ISO Internet Protocol"),

    vmtp(81, "vmtp", "Versatile Message Transport",
            ProtocolClassification.EXPERIMENTAL),

    secure_vmtp(82, "secure-vmtp", "SECURE_VMTP",
            ProtocolClassification.EXPERIMENTAL),

    vines(83, "vines", "VINES"),

    ttp(84, "ttp", "TTP"),

    nsfnet_igp(85, "nfsnet-igp", "NSFNET_IGP"),

    dgp(86, "dgp", "Dissimilar Gateway Protocol"),

    tcf(87, "tcf", "TCF"),

    eigrp(88, "eigrp", "Enhanced Interior Routing Protocol (Cisco)",
            ProtocolClassification.STANDARD),

    ospf(89, "ospf", "Open Shortest Path First IGP",
            ProtocolClassification.DRAFT_STANDARD),

    sprite_rpc(90, "sprite-rpc", "Sprite RPC Protocol"),

    larp(91, "larp", "Locus Address Resolution Protocol"),

    mtp(92, "mtp", "Multicast Transport Protocol"),

    /**
     * The lookup name contains a dot, so getEnumConstant reaches this entry only through the text
     * ax.25 or the number text 93.
     */
    ax25(93, "ax.25", "AX.25 Link Access Protocol for Amateur Packet Radio",
            ProtocolClassification.STANDARD),

    ipip(94, "ipip", "IP_within_IP Encapsulation Protocol"),

    micp(95, "micp", "Mobile Internetworking Control Pro."),

    scc_sp(96, "scc-sp", "Semaphore Communications Sec. Pro."),

    etherip(97, "etherip", "Ethernet_within_IP Encapsulation",
            ProtocolClassification.INFORMATIONAL),

    encap(98, "encap", "Yet Another IP encapsulation",
            ProtocolClassification.EXPERIMENTAL),

    NONSTANDARD_99(99, "internal(99)", "Any private encryption scheme"),

    gmtp(100, "gmtp", "GMTP"),

    ifmp(101, "ifmp", "Ipsilon Flow Management Protocol"),

    pnni(102, "pnni", "PNNI over IP"),

    pim(103, "pim", "Protocol Independent Multicast",
            ProtocolClassification.PROPOSED_STANDARD),

    aris(104, "aris", "IBM's ARIS (Aggregate Route IP Switching) Protocol"),

    scps(105, "scps", "SCPS (Space Communications Protocol Standards)"),

    qnx(106, "qnx", "QNX"),

    active_networks(107, "a/n", "Active Networks"),

    ipcomp(108, "ipcomp", "IP Payload Compression Protocol",
            ProtocolClassification.PROPOSED_STANDARD),

    snp(109, "snp", "Sitara Networks Protocol"),

    compaq_peer(110, "compaq-peer", "Compaq Peer Protocol"),

    ipx_in_ip(111, "ipx-in-ip", "IPX in IP"),

    vrrp(112, "vrrp", "Virtual Router Redundancy Protocol,"
                    + " Common Address Redundancy Protocol",
                    ProtocolClassification.DRAFT_STANDARD),

    pgm(113, "pgm", "PGM Reliable Transport Protocol",
            ProtocolClassification.EXPERIMENTAL),

    NONSTANDARD_114(114, "internal(114)", "Any 0-hop protocol"),

    l2tp(115, "l2tp", "Layer Two Tunneling Protocol",
            ProtocolClassification.PROPOSED_STANDARD),

    ddx(116, "ddx", "D_II Data Exchange"),

    iatp(117, "iatp", "Interactive Agent Transfer Protocol"),

    stp(118, "stp", "Schedule Transfer Protocol"),

    srp(119, "srp", "SpectraLink Radio Protocol"),

    uti(120, "uti", "UTI"),

    smp(121, "smp", "Simple Message Protocol"),

    sm(122, "sm", "SM"),

    ptp(123, "ptp", "Performance Transparency Protocol"),

    isis(124, "isis", "ISIS over IPv4", ProtocolClassification.STANDARD),

    fire(125, "fire", "FIRE"),

    crtp(126, "crtp", "Combat Radio Transport Protocol"),

    crudp(127, "crudp", "Combat Radio User Datagram"),

    sscopmce(128, "sscopmce", "SSCOPMCE"),

    iplt(129, "iplt", "IPLT"),

    sps(130, "sps", "Secure Packet Shield"),

    pipe(131, "pipe", "Private IP Encapsulation within IP"),

    sctp(132, "sctp", "Stream Control Transmission Protocol",
            ProtocolClassification.PROPOSED_STANDARD),

    fc(133, "fc", "Fibre Channel", ProtocolClassification.STANDARD),

    rsvp_e2e_ignore(134, "rsvp-e2e-ignore",
            "Aggregation of RSVP for IPv4 and IPv6 Reservations",
            ProtocolClassification.PROPOSED_STANDARD),

    mobility_header(135, "mobility-header",
            "Mobility Header: Mobility Support in IPv6",
            ProtocolClassification.PROPOSED_STANDARD),

    udp_lite(136, "udp-lite", "The Lightweight User Datagram Protocol",
            ProtocolClassification.PROPOSED_STANDARD),

    mpls_in_ip(137, "mpls-in-ip", "Encapsulating MPLS in IP or GRE",
            ProtocolClassification.PROPOSED_STANDARD),

    manet(138, "manet", "Mobile Ad Hoc Network Protocols",
            ProtocolClassification.PROPOSED_STANDARD),

    hip(139, "hip", "Host Identity Protocol",
            ProtocolClassification.EXPERIMENTAL),

    shim6(140, "shim6", "Level 3 Multihoming Shim Protocol for IPv6",
            ProtocolClassification.PROPOSED_STANDARD),

    /**
     * Numbers 141 through 252 share one pattern: a name such as unassigned(141) and the UNASSIGNED
     * classification. Each still has an array slot and a name key but is not added to the standard
     * set.
     */
    reserved_141(141, "unassigned(141)", "unassigned(141)",
            ProtocolClassification.UNASSIGNED),

    reserved_142(142, "unassigned(142)", "unassigned(142)",
            ProtocolClassification.UNASSIGNED),

    reserved_143(143, "unassigned(143)", "unassigned(143)",
            ProtocolClassification.UNASSIGNED),

    reserved_144(144, "unassigned(144)", "unassigned(144)",
            ProtocolClassification.UNASSIGNED),

    reserved_145(145, "unassigned(145)", "unassigned(145)",
            ProtocolClassification.UNASSIGNED),

    reserved_146(146, "unassigned(146)", "unassigned(146)",
            ProtocolClassification.UNASSIGNED),

    reserved_147(147, "unassigned(147)", "unassigned(147)",
            ProtocolClassification.UNASSIGNED),

    reserved_148(148, "unassigned(148)", "unassigned(148)",
            ProtocolClassification.UNASSIGNED),

    reserved_149(149, "unassigned(149)", "unassigned(149)",
            ProtocolClassification.UNASSIGNED),

    reserved_150(150, "unassigned(150)", "unassigned(150)",
            ProtocolClassification.UNASSIGNED),

    reserved_151(151, "unassigned(151)", "unassigned(151)",
            ProtocolClassification.UNASSIGNED),

    reserved_152(152, "unassigned(152)", "unassigned(152)",
            ProtocolClassification.UNASSIGNED),

    reserved_153(153, "unassigned(153)", "unassigned(153)",
            ProtocolClassification.UNASSIGNED),

    reserved_154(154, "unassigned(154)", "unassigned(154)",
            ProtocolClassification.UNASSIGNED),

    reserved_155(155, "unassigned(155)", "unassigned(155)",
            ProtocolClassification.UNASSIGNED),

    reserved_156(156, "unassigned(156)", "unassigned(156)",
            ProtocolClassification.UNASSIGNED),

    reserved_157(157, "unassigned(157)", "unassigned(157)",
            ProtocolClassification.UNASSIGNED),

    reserved_158(158, "unassigned(158)", "unassigned(158)",
            ProtocolClassification.UNASSIGNED),

    reserved_159(159, "unassigned(159)", "unassigned(159)",
            ProtocolClassification.UNASSIGNED),

    reserved_160(160, "unassigned(160)", "unassigned(160)",
            ProtocolClassification.UNASSIGNED),

    reserved_161(161, "unassigned(161)", "unassigned(161)",
            ProtocolClassification.UNASSIGNED),

    reserved_162(162, "unassigned(162)", "unassigned(162)",
            ProtocolClassification.UNASSIGNED),

    reserved_163(163, "unassigned(163)", "unassigned(163)",
            ProtocolClassification.UNASSIGNED),

    reserved_164(164, "unassigned(164)", "unassigned(164)",
            ProtocolClassification.UNASSIGNED),

    reserved_165(165, "unassigned(165)", "unassigned(165)",
            ProtocolClassification.UNASSIGNED),

    reserved_166(166, "unassigned(166)", "unassigned(166)",
            ProtocolClassification.UNASSIGNED),

    reserved_167(167, "unassigned(167)", "unassigned(167)",
            ProtocolClassification.UNASSIGNED),

    reserved_168(168, "unassigned(168)", "unassigned(168)",
            ProtocolClassification.UNASSIGNED),

    reserved_169(169, "unassigned(169)", "unassigned(169)",
            ProtocolClassification.UNASSIGNED),

    reserved_170(170, "unassigned(170)", "unassigned(170)",
            ProtocolClassification.UNASSIGNED),

    reserved_171(171, "unassigned(171)", "unassigned(171)",
            ProtocolClassification.UNASSIGNED),

    reserved_172(172, "unassigned(172)", "unassigned(172)",
            ProtocolClassification.UNASSIGNED),

    reserved_173(173, "unassigned(173)", "unassigned(173)",
            ProtocolClassification.UNASSIGNED),

    reserved_174(174, "unassigned(174)", "unassigned(174)",
            ProtocolClassification.UNASSIGNED),

    reserved_175(175, "unassigned(175)", "unassigned(175)",
            ProtocolClassification.UNASSIGNED),

    reserved_176(176, "unassigned(176)", "unassigned(176)",
            ProtocolClassification.UNASSIGNED),

    reserved_177(177, "unassigned(177)", "unassigned(177)",
            ProtocolClassification.UNASSIGNED),

    reserved_178(178, "unassigned(178)", "unassigned(178)",
            ProtocolClassification.UNASSIGNED),

    reserved_179(179, "unassigned(179)", "unassigned(179)",
            ProtocolClassification.UNASSIGNED),

    reserved_180(180, "unassigned(180)", "unassigned(180)",
            ProtocolClassification.UNASSIGNED),

    reserved_181(181, "unassigned(181)", "unassigned(181)",
            ProtocolClassification.UNASSIGNED),

    reserved_182(182, "unassigned(182)", "unassigned(182)",
            ProtocolClassification.UNASSIGNED),

    reserved_183(183, "unassigned(183)", "unassigned(183)",
            ProtocolClassification.UNASSIGNED),

    reserved_184(184, "unassigned(184)", "unassigned(184)",
            ProtocolClassification.UNASSIGNED),

    reserved_185(185, "unassigned(185)", "unassigned(185)",
            ProtocolClassification.UNASSIGNED),

    reserved_186(186, "unassigned(186)", "unassigned(186)",
            ProtocolClassification.UNASSIGNED),

    reserved_187(187, "unassigned(187)", "unassigned(187)",
            ProtocolClassification.UNASSIGNED),

    reserved_188(188, "unassigned(188)", "unassigned(188)",
            ProtocolClassification.UNASSIGNED),

    reserved_189(189, "unassigned(189)", "unassigned(189)",
            ProtocolClassification.UNASSIGNED),

    reserved_190(190, "unassigned(190)", "unassigned(190)",
            ProtocolClassification.UNASSIGNED),

    reserved_191(191, "unassigned(191)", "unassigned(191)",
            ProtocolClassification.UNASSIGNED),

    reserved_192(192, "unassigned(192)", "unassigned(192)",
            ProtocolClassification.UNASSIGNED),

    reserved_193(193, "unassigned(193)", "unassigned(193)",
            ProtocolClassification.UNASSIGNED),

    reserved_194(194, "unassigned(194)", "unassigned(194)",
            ProtocolClassification.UNASSIGNED),

    reserved_195(195, "unassigned(195)", "unassigned(195)",
            ProtocolClassification.UNASSIGNED),

    reserved_196(196, "unassigned(196)", "unassigned(196)",
            ProtocolClassification.UNASSIGNED),

    reserved_197(197, "unassigned(197)", "unassigned(197)",
            ProtocolClassification.UNASSIGNED),

    reserved_198(198, "unassigned(198)", "unassigned(198)",
            ProtocolClassification.UNASSIGNED),

    reserved_199(199, "unassigned(199)", "unassigned(199)",
            ProtocolClassification.UNASSIGNED),

    reserved_200(200, "unassigned(200)", "unassigned(200)",
            ProtocolClassification.UNASSIGNED),

    reserved_201(201, "unassigned(201)", "unassigned(201)",
            ProtocolClassification.UNASSIGNED),

    reserved_202(202, "unassigned(202)", "unassigned(202)",
            ProtocolClassification.UNASSIGNED),

    reserved_203(203, "unassigned(203)", "unassigned(203)",
            ProtocolClassification.UNASSIGNED),

    reserved_204(204, "unassigned(204)", "unassigned(204)",
            ProtocolClassification.UNASSIGNED),

    reserved_205(205, "unassigned(205)", "unassigned(205)",
            ProtocolClassification.UNASSIGNED),

    reserved_206(206, "unassigned(206)", "unassigned(206)",
            ProtocolClassification.UNASSIGNED),

    reserved_207(207, "unassigned(207)", "unassigned(207)",
            ProtocolClassification.UNASSIGNED),

    reserved_208(208, "unassigned(208)", "unassigned(208)",
            ProtocolClassification.UNASSIGNED),

    reserved_209(209, "unassigned(209)", "unassigned(209)",
            ProtocolClassification.UNASSIGNED),

    reserved_210(210, "unassigned(210)", "unassigned(210)",
            ProtocolClassification.UNASSIGNED),

    reserved_211(211, "unassigned(211)", "unassigned(211)",
            ProtocolClassification.UNASSIGNED),

    reserved_212(212, "unassigned(212)", "unassigned(212)",
            ProtocolClassification.UNASSIGNED),

    reserved_213(213, "unassigned(213)", "unassigned(213)",
            ProtocolClassification.UNASSIGNED),

    reserved_214(214, "unassigned(214)", "unassigned(214)",
            ProtocolClassification.UNASSIGNED),

    reserved_215(215, "unassigned(215)", "unassigned(215)",
            ProtocolClassification.UNASSIGNED),

    reserved_216(216, "unassigned(216)", "unassigned(216)",
            ProtocolClassification.UNASSIGNED),

    reserved_217(217, "unassigned(217)", "unassigned(217)",
            ProtocolClassification.UNASSIGNED),

    reserved_218(218, "unassigned(218)", "unassigned(218)",
            ProtocolClassification.UNASSIGNED),

    reserved_219(219, "unassigned(219)", "unassigned(219)",
            ProtocolClassification.UNASSIGNED),

    reserved_220(220, "unassigned(220)", "unassigned(220)",
            ProtocolClassification.UNASSIGNED),

    reserved_221(221, "unassigned(221)", "unassigned(221)",
            ProtocolClassification.UNASSIGNED),

    reserved_222(222, "unassigned(222)", "unassigned(222)",
            ProtocolClassification.UNASSIGNED),

    reserved_223(223, "unassigned(223)", "unassigned(223)",
            ProtocolClassification.UNASSIGNED),

    reserved_224(224, "unassigned(224)", "unassigned(224)",
            ProtocolClassification.UNASSIGNED),

    reserved_225(225, "unassigned(225)", "unassigned(225)",
            ProtocolClassification.UNASSIGNED),

    reserved_226(226, "unassigned(226)", "unassigned(226)",
            ProtocolClassification.UNASSIGNED),

    reserved_227(227, "unassigned(227)", "unassigned(227)",
            ProtocolClassification.UNASSIGNED),

    reserved_228(228, "unassigned(228)", "unassigned(228)",
            ProtocolClassification.UNASSIGNED),

    reserved_229(229, "unassigned(229)", "unassigned(229)",
            ProtocolClassification.UNASSIGNED),

    reserved_230(230, "unassigned(230)", "unassigned(230)",
            ProtocolClassification.UNASSIGNED),

    reserved_231(231, "unassigned(231)", "unassigned(231)",
            ProtocolClassification.UNASSIGNED),

    reserved_232(232, "unassigned(232)", "unassigned(232)",
            ProtocolClassification.UNASSIGNED),

    reserved_233(233, "unassigned(233)", "unassigned(233)",
            ProtocolClassification.UNASSIGNED),

    reserved_234(234, "unassigned(234)", "unassigned(234)",
            ProtocolClassification.UNASSIGNED),

    reserved_235(235, "unassigned(235)", "unassigned(235)",
            ProtocolClassification.UNASSIGNED),

    reserved_236(236, "unassigned(236)", "unassigned(236)",
            ProtocolClassification.UNASSIGNED),

    reserved_237(237, "unassigned(237)", "unassigned(237)",
            ProtocolClassification.UNASSIGNED),

    reserved_238(238, "unassigned(238)", "unassigned(238)",
            ProtocolClassification.UNASSIGNED),

    reserved_239(239, "unassigned(239)", "unassigned(239)",
            ProtocolClassification.UNASSIGNED),

    reserved_240(240, "unassigned(240)", "unassigned(240)",
            ProtocolClassification.UNASSIGNED),

    reserved_241(241, "unassigned(241)", "unassigned(241)",
            ProtocolClassification.UNASSIGNED),

    reserved_242(242, "unassigned(242)", "unassigned(242)",
            ProtocolClassification.UNASSIGNED),

    reserved_243(243, "unassigned(243)", "unassigned(243)",
            ProtocolClassification.UNASSIGNED),

    reserved_244(244, "unassigned(244)", "unassigned(244)",
            ProtocolClassification.UNASSIGNED),

    reserved_245(245, "unassigned(245)", "unassigned(245)",
            ProtocolClassification.UNASSIGNED),

    reserved_246(246, "unassigned(246)", "unassigned(246)",
            ProtocolClassification.UNASSIGNED),

    reserved_247(247, "unassigned(247)", "unassigned(247)",
            ProtocolClassification.UNASSIGNED),

    reserved_248(248, "unassigned(248)", "unassigned(248)",
            ProtocolClassification.UNASSIGNED),

    reserved_249(249, "unassigned(249)", "unassigned(249)",
            ProtocolClassification.UNASSIGNED),

    reserved_250(250, "unassigned(250)", "unassigned(250)",
            ProtocolClassification.UNASSIGNED),

    reserved_251(251, "unassigned(251)", "unassigned(251)",
            ProtocolClassification.UNASSIGNED),

    reserved_252(252, "unassigned(252)", "unassigned(252)",
            ProtocolClassification.UNASSIGNED),

    /**
     * Numbers 253 and 254 carry experimental(...) names but the UNASSIGNED classification, not
     * EXPERIMENTAL. Code filtering by classification sees them together with the unassigned block.
     */
    reserved_253(253, "experimental(253)", "experimental(253)",
            ProtocolClassification.UNASSIGNED),

    reserved_254(254, "experimental(254)", "experimental(254)",
            ProtocolClassification.UNASSIGNED),

    /**
     * Number 255 is the only entry given the RESERVED classification, the last value of
     * ProtocolClassification.
     */
    reserved_255(255, "reserved(255)", "reserved(255)",
            ProtocolClassification.RESERVED),

    /**
     * Number 256 lies outside the 0 to 255 range of the one-byte IP protocol field. It still gets
     * its own slot because the number array is sized 257. The trailing comma before the semicolon
     * is legal Java and ends the constant list.
     */
    any(256, "any", "any", ProtocolClassification.UNASSIGNED),;

    /**
     * Declaration order here matters, because STANDARD_TYPES is built as a contiguous range by
     * ordinal.
     */
    public enum ProtocolClassification {

        /**
         * Default that the three-argument constructor assigns to every constant declared without a
         * classification.
         */
        NON_STANDARD,
        STANDARD,
        DRAFT_STANDARD,
        PROPOSED_STANDARD,
        INFORMATIONAL,
        EXPERIMENTAL,
        HISTORIC,
        UNASSIGNED,
        RESERVED;

        /**
         * EnumSet.range includes both ends and follows declaration order, so this set holds
         * STANDARD, DRAFT_STANDARD, PROPOSED_STANDARD and INFORMATIONAL. Inserting a new value
         * between STANDARD and INFORMATIONAL would add it to the standard set, and moving
         * INFORMATIONAL before STANDARD would make range throw IllegalArgumentException.
         */
        public static final EnumSet<ProtocolClassification> STANDARD_TYPES =
                EnumSet.range(STANDARD, INFORMATIONAL);
    }

    /**
     * Used as the index into PROTOCOL_NUM_MAP. It and the fields below are written only by the
     * constructors and have no setters.
     */
    private int                    protocolNumber;

    /**
     * Key in PROTOCOL_NAME_MAP and the value returned by toString. getProtocol(String) lower-cases
     * its argument, so a name stored here is found only if it is all lower case.
     */
    private String                 protocolName;

    private String                 description;

    /**
     * Decides membership in STANDARD_PROTOCOLS through STANDARD_TYPES.
     */
    private ProtocolClassification classification;

    /**
     * Enum constructors run while the constants are being created, before the static initializer
     * below. They therefore only store fields; the lookup tables are still null at that point and
     * cannot be filled from here.
     */
    private IPProtocol(int protocol, String name, String description,
                       ProtocolClassification pc) {
        protocolNumber   = protocol;
        protocolName     = name;
        this.description = description;
        classification   = pc;
    }

    /**
     * Assigns the same fields as the four-argument form, with NON_STANDARD as the classification.
     */
    private IPProtocol(int protocol, String name, String description) {
        protocolNumber   = protocol;
        protocolName     = name;
        this.description = description;
        classification   = ProtocolClassification.NON_STANDARD;
    }

    /**
     * Returns the enum property by value.
     *
     * @param value
     *
     * @return
     */
    public static IPProtocol getEnumConstant(String value) {
        // The name is tried first, so text that is both a valid name and a number resolves by
        // name. For example, "TCP" lower-cases to tcp and is found here, while "6" misses the name
        // map and falls through to parsing. A null value throws NullPointerException inside
        // getProtocol(String) before the number path is reached.
        IPProtocol proto = getProtocol(value);

        if (proto == null) {
            try {
                // parseInt accepts only an optional sign and decimal digits. " 6" with a space or
                // "6.0" throws and yields null, while "-1" parses and is then rejected by the
                // range check.
                int num = Integer.parseInt(value);

                // A parsed value outside 0 to 256, such as 300, gets null from the range check
                // rather than an exception, and "256" returns the any entry.
                proto = getProtocol(num);
            } catch (NumberFormatException nfe) {

                // Ignore.
            }
        }

        // Null means the text was neither a known name nor an in-range number. Unparsable text
        // produces null, not an exception, so callers must check for it.
        return proto;
    }

    /**
     * Plain accessors; the values are fixed when each constant is constructed.
     */
    public int getProtocolNumber() {
        return protocolNumber;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getDescription() {
        return description;
    }

    public ProtocolClassification getClassification() {
        return classification;
    }

    /**
     * Indexed directly by protocol number, so a lookup by number is one array read with no search.
     */
    private static final IPProtocol[] PROTOCOL_NUM_MAP;

    /**
     * Keyed by protocolName as declared. If two constants shared a name, the later one in
     * declaration order would replace the earlier.
     */
    private static final HashMap<String, IPProtocol> PROTOCOL_NAME_MAP;

    private static final EnumSet<IPProtocol> STANDARD_PROTOCOLS;

    static {
        // Size 257 covers indexes 0 through 256, the highest number, held by the any entry. A
        // constant numbered above 256 would throw ArrayIndexOutOfBoundsException here during class
        // initialization, leaving the whole enum unusable.
        IPProtocol[] protocolNumMap  = new IPProtocol[257];
        // The tables are built in locals and copied into the final fields only after the loop, so
        // each final field is written once, fully populated.
        HashMap<String, IPProtocol> protocolNameMap = new HashMap<String, IPProtocol>();
        EnumSet<IPProtocol> set = EnumSet.noneOf(IPProtocol.class);

        // getEnumConstants returns the constants in declaration order, the same as values().
        for (IPProtocol p : IPProtocol.class.getEnumConstants()) {
            // A later constant with the same number would overwrite this slot. A number with no
            // constant would stay null, and getProtocol(int) would return null for it.
            protocolNumMap[p.protocolNumber] = p;
            protocolNameMap.put(p.protocolName, p);

            // For example, tcp is STANDARD and ospf is DRAFT_STANDARD, so both are added, while
            // rdp is EXPERIMENTAL and cbt is HISTORIC, so both are left out.
            if (ProtocolClassification.STANDARD_TYPES.contains(
                    p.classification)) {
                set.add(p);
            }
        }

        PROTOCOL_NUM_MAP  = protocolNumMap;
        PROTOCOL_NAME_MAP = protocolNameMap;
        STANDARD_PROTOCOLS = set;
    }

    /**
     * Returns the standard protocols as an EnumSet.
     *
     *
     * @return
     */
    public static Set<IPProtocol> getStandardProtocols() {
        // Returns the same EnumSet instance on every call, not a copy, iterated in ascending
        // protocol number. A change made through the returned set would be seen by every later
        // caller and by getStandardProtocolNames.
        return STANDARD_PROTOCOLS;
    }

    /**
     * Returns the names of the standard protocols as a List<String>.
     *
     *
     * @return
     */
    public static List<String> getStandardProtocolNames() {
        // A new list is built on every call, so a caller may modify the result without affecting
        // the shared set.
        ArrayList<String> stdNames = new ArrayList<String>();

        // Iteration follows declaration order, so the list begins hopopt, icmp, igmp, ipencap,
        // tcp, igp and then udp.
        for (IPProtocol p : STANDARD_PROTOCOLS) {
            stdNames.add(p.protocolName);
        }

        return stdNames;
    }

    public static IPProtocol getProtocol(int protocolNum) {
        // The bounds check guards the array read. Values 0 to 256 index the table, and anything
        // else, such as -1 or 300, returns null instead of throwing.
        if ((protocolNum >= 0) && (protocolNum <= 256)) {
            return IPProtocol.PROTOCOL_NUM_MAP[protocolNum];
        }

        return null;
    }

    public static IPProtocol getProtocol(String protocolName) {
        // Lower-cases the argument before the lookup, so "UDP" and "udp" both find udp. A null
        // argument throws NullPointerException, and an unknown name returns null.
        return PROTOCOL_NAME_MAP.get(protocolName.toLowerCase());
    }

    @Override
    public String toString() {
        // Returns the lookup name rather than the constant identifier. A printed value such as
        // ipv6-icmp feeds straight back into getProtocol(String), whereas Enum.valueOf needs the
        // identifier ipv6_icmp.
        return getProtocolName();
    }
}
