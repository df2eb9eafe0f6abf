/*
 * Keeps static lookup tables of network protocols by layer and answers queries against them:
 * names, protocol numbers, ICMP type/code pairs and ApplicationProtocol records. The nested enums
 * hold the fixed data. The static initializer copies that data into upper-case keyed HashMaps,
 * adds two ICMPv4 aliases, merges the layer 2, layer 3 and application name tables into one
 * combined map, and then fills the per-layer ApplicationProtocol EnumMaps. The methods that read
 * these maps therefore see them filled as soon as the class has been initialized. Layer 7 and app
 * GUID queries are forwarded unchanged to L7AppGuidRegistry.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.exceptions.InvalidApplicationProtocolException;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Apart from get(String), all state and methods are static, so the tables are shared by every
 * caller in the JVM and are filled once, during class initialization.
 */
public class ProtocolRegistry {

	/**
	 * Port given to every layer 2 and layer 3 ApplicationProtocol built in initApplications; only
	 * the layer 4 entries get a real port, such as 21 or 135.
	 */
	private static final int PORT_NOT_APPLICABLE = 0;

	/*
	 *  Valid layer2 protocol number range.
	 */
	public static final int LAYER2_PROTOCOL_START = 1535;
	
	/**
	 * Inclusive upper bound checked by getApplicationFromL2ProtocolNumber. Together with
	 * LAYER2_PROTOCOL_START it accepts 1535 through 65535, so LLC's 0x05FF, which equals 1535,
	 * sits exactly on the lower bound.
	 */
	public static final int LAYER2_PROTOCOL_END = 65535;
	
	/**
	 * 
	 * returns string names of supported layers.
	 * 
	 * @return list containing string names of supported layers
	 */
	public static List<String> getSupportedProtocolLayers() {
		// Builds a new list on each call, so callers may change it freely. Entries are lower-case
		// and follow ApplicationLayers declaration order: layer2, layer3, layer4, layer7.
		List<String> supportedAppLayers = new ArrayList<String>();
		for (ApplicationLayers appLayer : ApplicationLayers.values()) {
			supportedAppLayers.add(appLayer.layer().toLowerCase());
		}
		return supportedAppLayers;
	}

	/*
	 * Retrieves supported protocols for given layer.
	 * For application layer 7 returns supported application protocols.
	 */
	public static Collection<ApplicationProtocol> getProtocols(String layer) {
		// Matching trims and ignores case, so " Layer3 " selects l3Applications, and a null layer
		// throws NullPointerException at trim(). The map branches return values() views backed by
		// the shared EnumMaps, not copies.
		if (ApplicationLayers.Layer2.layer().equalsIgnoreCase(layer.trim())) {
			return l2Applications.values();
		} else if (ApplicationLayers.Layer3.layer().equalsIgnoreCase(layer.trim())) {
			return l3Applications.values();
		} else if (ApplicationLayers.Layer4.layer().equalsIgnoreCase(layer.trim())) {
			return l4Applications.values();
		} else if (ApplicationLayers.Layer7.layer().equalsIgnoreCase(layer.trim())) {
			return L7AppGuidRegistry.getL7ApplicationProtocols();
		}
		// Reached for any text that names no layer; the exception carries the supported names from
		// getSupportedProtocolLayers.
		throw new InvalidArgumentException(layer, "layer", getSupportedProtocolLayers());
	}

	/**
	 * Common view over IcmpType and Icmp6Type, so the name maps, the reverse lookup maps and
	 * getIcmpTypeByName can hold either family.
	 */
	public static interface BaseIcmpType {
		
		public static final String DELIMITER = "/";

		public String getName();

		public int getType();

		public Integer getCode();

		/**
		 * Returns the key used by the reverse lookup maps: the type alone, e.g. "8", or the type
		 * and code joined by DELIMITER, e.g. "3/1".
		 */
		public String getTypeCode();

	}

	/**
	 * The lookup maps key these constants by their constant name, not by getName. So IEEE_802_1Q
	 * is found as "IEEE_802_1Q" while its name reads "802_1Q", and IPV4 is keyed "IPV4" while its
	 * name reads "IPv4".
	 */
	public static enum Layer2Protocol {
		IPV4("IPv4", 0x0800), ARP("ARP", 0x0806), X25("X25", 0x0805), LLC("LLC",
				0x05FF), FR_ARP("FR_ARP", 0x0808), BPQ("BPQ", 0x08FF), DEC(
				"DEC", 0x6000), DNA_DL("DNA_DL", 0x6001), DNA_RC("DNA_RC",
				0x6002), DNA_RT("DNA_RT", 0x6003), LAT("LAT", 0x6004), DIAG(
				"DIAG", 0x6005), CUST("CUST", 0x6006), SCA("SCA", 0x6007), TEB(
				"TEB", 0x6558), RAW_FR("RAW_FR", 0x6559), RARP("RARP", 0x8035), AARP(
				"AARP", 0x80F3), ATALK("ATALK", 0x809B), IEEE_802_1Q("802_1Q",
				0x8100), IPX("IPX", 0x8137), NETBEUI("NetBEUI", 0x8191), IPV6(
				"IPv6", 0x86DD), PPP("PPP", 0x880B), ATMMPOA("ATMMPOA", 0x884c), PPP_DISC(
				"PPP_DISC", 0x8863), PPP_SES("PPP_SES", 0x8864), ATMFATE(
				"ATMFATE", 0x8884), LOOP("LOOP", 0x9000), L2_OTHERS;

		private final String name;

		/**
		 * Not final because the no-argument constructor leaves it unset, so L2_OTHERS reports 0.
		 */
		private int number;

		/**
		 * Used only by L2_OTHERS: the display name becomes the constant name, and the number keeps
		 * its default of 0.
		 */
		Layer2Protocol() {
			this.name = name();
		}

		Layer2Protocol(final String name, final int number) {
			this.name = name;
			this.number = number;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

	}

	/**
	 * As with Layer2Protocol, each constant is keyed by its upper-cased constant name, so
	 * IPV6ROUTE is looked up as "IPV6ROUTE", not as its display name "IPv6-ROUTE".
	 */
	public static enum Layer3Protocol {
		TCP("TCP", 6), UDP("UDP", 17), ICMP("ICMP", 1), IGMP("IGMP", 2), IPCOMP(
				"IPCOMP", 108), IPV6ROUTE("IPv6-ROUTE", 43), IPV6FRAG(
				"IPv6-FRAG", 44), IPV6ICMP("IPv6-ICMP", 58), IPV6NONXT(
				"IPv6-NONXT", 59), IPV6OPTS("IPv6-OPTS", 60), RSVP("RSVP", 46), GRE(
				"GRE", 47), ESP("ESP", 50), AH("AH", 51), L2TP("L2TP", 115), SCTP("SCTP", 132), L3_OTHERS;

		private final String name;

		private int number;

		/**
		 * Used only by L3_OTHERS, which keeps number 0 and the name "L3_OTHERS".
		 */
		Layer3Protocol() {
			this.name = name();
		}

		Layer3Protocol(final String name, final int number) {
			this.name = name;
			this.number = number;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

	}

	/**
	 * Each constant carries the text that getProtocols compares case-insensitively and that
	 * getSupportedProtocolLayers lists in lower case.
	 */
	public static enum ApplicationLayers {
		Layer2("layer2"), Layer3("layer3"), Layer4("layer4"), Layer7("layer7");

		private ApplicationLayers(String layer) {
			this.layer = layer;
		}

		public String layer() {
			return layer;
		}

		private String layer;
	}

	/**
	 * Each constant's number equals a Layer3Protocol number: 6 (TCP) for the TCP-based entries and
	 * 17 (UDP) for the UDP-based ones. getProtocolNumber returns that number, so "FTP" yields 6,
	 * not a port.
	 */
	public static enum ApplicationLayerProtocol {
		ORACLE_TNS("ORACLE_TNS", 6), FTP("FTP", 6), SUN_RPC_TCP("SUN_RPC_TCP",
				6), SUN_RPC_UDP("SUN_RPC_UDP", 17), MS_RPC_TCP("MS_RPC_TCP", 6), MS_RPC_UDP(
				"MS_RPC_UDP", 17), NBNS_BROADCAST("NBNS_BROADCAST", 17), NBDG_BROADCAST(
				"NBDG_BROADCAST", 17);

		private final String name;

		private final int number;

		ApplicationLayerProtocol(final String name, final int number) {
			this.name = name;
			this.number = number;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}
	}

	/**
	 * ICMPv4 types, plus type/code pairs for subtypes, each with a lower-case name that is stored
	 * upper-cased for lookups. Plain types use the two-argument constructor and leave code null;
	 * subtypes pass a code.
	 */
	public static enum IcmpType implements BaseIcmpType {
		ECHO_REPLY("echo-reply", 0),
		ICMP_TYPE_ONE_RESERVED("icmp-type-one-reserved", 1),
		ICMP_TYPE_TWO_RESERVED("icmp-type-two-reserved", 2),
		DESTINATION_UNREACHABLE("destination-unreachable", 3),
		SOURCE_QUENCH("source-quench", 4),
		REDIRECT("redirect", 5),
		ECHO_REQUEST("echo-request", 8),
		ROUTER_ADVERTISEMENT("router-advertisement", 9),
		ROUTER_SOLICITATION("router-solicitation", 10),
		TIME_EXCEEDED("time-exceeded", 11),
		PARAMETER_PROBLEM("parameter-problem", 12),
		TIMESTAMP_REQUEST("timestamp-request", 13),
		TIMESTAMP_REPLY("timestamp-reply", 14),
		ADDRESS_MASK_REQUEST("address-mask-request", 17),
		ADDRESS_MASK_REPLY("address-mask-reply", 18),
		// ICMP_SUB_PROTOCOLS //3
		NETWORK_UNREACHABLE("network-unreachable", 3, 0),
		HOST_UNREACHABLE("host-unreachable", 3, 1),
		PROTOCOL_UNREACHABLE("protocol-unreachable", 3, 2),
		PORT_UNREACHABLE("port-unreachable", 3, 3),
		FRAGMENTATION_NEEDED("fragmentation-needed", 3, 4),
		SOURCE_ROUTING_FAILED("source-routing-failed", 3, 5),
		DESTINATION_NETWORK_UNKNOWN("destination-network-unknown", 3, 6),
		DESTINATION_HOST_UNKNOWN("destination-host-unknown", 3, 7),
		SOURCE_HOST_ISOLATED("source-host-isolated", 3, 8),
		DESTINATION_NETWORK_PROHIBITED("destination-network-prohibited", 3, 9),
		DESTINATION_HOST_PROHIBITED("destination-host-prohibited", 3, 10),
		NETWORK_UNREACHABLE_TOS("network-unreachable-tos", 3, 11),
		HOST_UNREACHABLE_TOS("host-unreachable-tos", 3, 12),
		COMMUNICATION_PROHIBITED("communication-prohibited", 3, 13),
		HOST_PRECENDENCE_VIOLATION("host-precedence-violation", 3, 14),
		PRECEDENCE_CUTOFF("precedence-cutoff", 3, 15),
		// REDIRECT //5
		REDIRECT_NETWORK("redirect-network", 5, 0),
		REDIRECT_HOST("redirect-host", 5, 1),
		REDIRECT_TOS_NETWORK("redirect-tos-network", 5, 2),
		REDIRECT_TOS_HOST("redirect-tos-host", 5, 3),
		// TIME_EXCEEDED //11
		TTL_ZERO_TRANSIT("ttl-zero-transit", 11, 0),
		TTL_ZERO_REASSEMBLY("ttl-zero-reassembly", 11, 1),
		// PARAMETER_PROBLEM //12
		POINTER_TO_ERROR("pointer-to-error", 12, 0),
		OPTIONS_MISSING("options-missing", 12, 1),
		BAD_LENGTH("bad-length", 12, 2),
		;

		private final String name;

		private final int type;

		private Integer code; // null for types without any subprotocol
		
		private String icmpCommand = null; // type/subprotocol
		
		/**
		 * Shadows BaseIcmpType.DELIMITER with the same "/" text, so both enums build their keys in
		 * the same form.
		 */
		private static final String DELIMITER = "/";
		
		IcmpType(final String name, final int type, final Integer code) {
			this.name = name;
			this.type = type;
			this.code = code;
			// Worked example: HOST_UNREACHABLE passes 3 and 1, giving "3/1"; a null code falls
			// back to the type alone, e.g. "3".
			if (code != null) {
				this.icmpCommand = type + DELIMITER + code;
			} else {
				this.icmpCommand = String.valueOf(type);
			}
			
		}
		
		IcmpType(final String name, final int type) {
			this.name = name;
			this.type = type;
			// ECHO_REQUEST thus gets "8". The static initializer separately adds "8/0", so a
			// lookup that supplies code 0 also resolves.
			this.icmpCommand = String.valueOf(type);
			// code will be null
		}

		public String getName() {
			return name;
		}

		public int getType() {
			return type;
		}
		
		public Integer getCode() {
			return code;
		}
		
		public String getTypeCode() {
			return icmpCommand;
		}

		/**
		 * Enum constants are singletons, so a code set here is seen by every user of the constant
		 * in the JVM. icmpCommand is not recomputed, so getTypeCode keeps its constructor value.
		 */
		public void setCode(Integer code) {
			this.code = code;
		}
	}


	/**
	 * ICMPv6 type numbers differ from ICMPv4: TIME_EXCEEDED is 3 here but 11 in IcmpType. This is
	 * why the two families use separate name and reverse tables.
	 */
	public static enum Icmp6Type implements BaseIcmpType {
		DESTINATION_UNREACHABLE("destination-unreachable", 1),
		PACKET_TOO_BIG("packet-too-big", 2),
		TIME_EXCEEDED("time-exceeded", 3),
		PARAMETER_PROBLEM("parameter-problem", 4),
		ECHO_REQUEST("echo-request", 128),
		ECHO_REPLY("echo-reply", 129),
		MULTICAST_LISTENER_QUERY("multicast-listener-query", 130),
		MULTICAST_LISTENER_REPORT("multicast-listener-report", 131),
		MULTICAST_LISTENER_DONE("multicast-listener-done", 132),
		ROUTER_SOLICITATION("router-solicitation", 133),
		ROUTER_ADVERTISEMENT("router-advertisement", 134),
		NEIGHBOR_SOLICITATION("neighbor-solicitation", 135),
		NEIGHBOR_ADVERTISEMENT("neighbor-advertisement", 136),
		REDIRECT("redirect", 137),
		ROUTER_RENUMBERING("router-renumbering", 138),
		NODE_INFORMATION_QUERY("node-information-query", 139),
		NODE_INFORMATION_RESPONSE("node-information-response", 140),
		INVERSE_NEIGHBOR_DISCOVERY_SOLICITATION("inverse-neighbor-discovery-solicitation", 141),
		INVERSE_NEIGHBOR_DISCOVERY_ADVERTISEMENT("inverse-neighbor-discovery-advertisement", 142),
		VERSION_2_MULTICAST_LISTENER("version-2-multicast-listener", 143),
		HOME_AGENT_ADDRESS_DISCOVERY_REQUEST("home-agent-address-discovery-request", 144),
		HOME_AGENT_ADDRESS_DISCOVERY_REPLY("home-agent-address-discovery-reply", 145),
		MOBILE_PREFIX_SOLICITATION("mobile-prefix-solicitation", 146),
		MOBILE_PREFIX_ADVERTISEMENT("mobile-prefix-advertisement", 147),
		CERTIFICATION_PATH_SOLICITATION("certification-path-solicitation", 148),
		CERTIFICATION_PATH_ADVERTISEMENT("certification-path-advertisement", 149),
		UTILIZED_BY_EXPERIMENTAL_MOBILITY_PROTOCOLS("utilized-by-experimental-mobility-protocols", 150),
		MULTICAST_ROUTER_ADVERTISEMENT("multicast-router-advertisement", 151),
		MULTICAST_ROUTER_SOLICITATION("multicast-router-solicitation", 152),
		MULTICAST_ROUTER_TERMINATION("multicast-router-termination", 153),
		FMIPV6("fmipv6", 154),
		RPL_CONTROL("rpl-control", 155),
		ILNPV6_LOCATOR_UPDATE("ilnpv6-locator-update", 156),
		DUPLICATE_ADDRESS_REQUEST("duplicate-address-request", 157),
		DUPLICATE_ADDRESS_CONFIRMATION("duplicate-address-confirmation", 158),
		MPL_CONTROL("mpl-control", 159),
		// ICMP6_SUB_PROTOCOLS //1
		NO_ROUTE_TO_DESTINATION("no-route-to-destination", 1, 0),
		COMMUNICATION_ADMIN_PROHIBITED("communication-admin-prohibited", 1, 1),
		BEYOND_SCOPE_OF_SOURCE_ADDRESS("beyond-scope-of-source-address", 1, 2),
		ADDRESS_UNREACHABLE("address-unreachable", 1, 3),
		PORT_UNREACHABLE("port-unreachable", 1, 4),
		SOURCE_ADDRESS_FAILED_INGRESS_EGRESS_POLICY("source-address-failed-ingress-egress-policy", 1, 5),
		REJECT_ROUTE_TO_DESTINATION("reject-route-to-destination", 1, 6),
		ERROR_IN_SOURCE_ROUTING_HEADER("error-in-source-routing-header", 1, 7),
		// TIME_EXCEEDED //3
		HOP_LIMIT_EXCEEDED_IN_TRANSIT("hop-limit-exceeded-in-transit", 3, 0),
		FRAGMENT_REASSEMBLY_TIME_EXCEEDED("fragment-reassembly-time-exceeded", 3, 1),
		// PARAMETER_PROBLEM //4
		ERRONEOUS_HEADER_FIELD_ENCOUNTERED("erroneous-header-field-encountered", 4, 0),
		UNRECOGNIZED_NEXT_HEADER_TYPE_ENCOUNTERED("unrecognized-next-header-type-encountered", 4, 1),
		UNRECOGNIZED_IPV6_OPTION_ENCOUNTERED("unrecognized-ipv6-option-encountered", 4, 2),
		;

		private final String name;

		private final int type;

		private Integer code;

		private String icmpCommand = null;
		
		Icmp6Type(final String name, final int type, final Integer code) {
			this.name = name;
			this.type = type;
			this.code = code;
			// Always joins type and code, e.g. PORT_UNREACHABLE gives "1/4"; every constant using
			// this constructor passes a code.
			this.icmpCommand = type + BaseIcmpType.DELIMITER + code;
		}

		Icmp6Type(final String name, final int type) {
			this.name = name;
			this.type = type;
			// Code stays null, so getTypeCode is the type alone, e.g. "128". Unlike ICMPv4, no
			// "128/0" alias is added, so a code of 0 for the echo types does not resolve in
			// icmp6SubprotocolReverseLookup.
			this.icmpCommand = String.valueOf(type);
		}

		public String getName() {
			return name;
		}

		public int getType() {
			return type;
		}

		public Integer getCode() {
			return code;
		}

		public String getTypeCode() {
			return icmpCommand;
		}

		/**
		 * As with IcmpType.setCode, the change is shared by all users of the constant and does not
		 * update getTypeCode.
		 */
		public void setCode(Integer code) {
			this.code = code;
		}
	}

	/**
	 * Instance method over the shared combined map. The key is matched exactly, so callers must
	 * pass the upper-case constant name, e.g. "TCP"; an unknown name yields null.
	 */
	public Enum<?> get(String name) {
		return lookup.get(name);
	}

	/*
	 * Returns all supported protocols.
	 */
	public static Set<String> getSupportedProtcols() {
		// Returns the live key set of the combined map, which holds the constant names of
		// Layer2Protocol, Layer3Protocol and ApplicationLayerProtocol.
		return lookup.keySet();
	}

	/*
	 * Returns supported layer2 protocols.
	 */
	public static Set<String> getL2Protocols() {
		// Live key set whose entries are constant names such as "IEEE_802_1Q", not display names.
		return l2Lookup.keySet();
	}

	/*
	 * Returns supported layer3 protocols.
	 */
	public static Set<String> getL3Protocols() {
		return l3Lookup.keySet();
	}

	/*
	 * Returns supported application layer protocols.
	 */
	public static Set<String> getApplicationLayerProtocols() {
		// Keys are ApplicationLayerProtocol constant names, e.g. "SUN_RPC_TCP".
		return applicationLookup.keySet();
	}

	/**
	 * Union of the three per-layer maps below, filled at the end of initApplications. Being
	 * EnumMaps, these maps iterate in ApplicationProtocolNames declaration order, and that order
	 * decides which entry the number searches return first.
	 */
	private static Map<ApplicationProtocolNames, ApplicationProtocol> applications = 
		new EnumMap<ApplicationProtocolNames, ApplicationProtocol>(ApplicationProtocolNames.class);
	private static Map<ApplicationProtocolNames, ApplicationProtocol> l2Applications = 
		new EnumMap<ApplicationProtocolNames, ApplicationProtocol>(ApplicationProtocolNames.class);
	private static Map<ApplicationProtocolNames, ApplicationProtocol> l3Applications = 
		new EnumMap<ApplicationProtocolNames, ApplicationProtocol>(ApplicationProtocolNames.class);
	private static Map<ApplicationProtocolNames, ApplicationProtocol> l4Applications = 
		new EnumMap<ApplicationProtocolNames, ApplicationProtocol>(ApplicationProtocolNames.class);

	/**
	 * Guard for initApplications. It is volatile, so a thread that reads true outside the lock
	 * also sees the filled maps.
	 */
	private static volatile boolean initialized = false;

	/**
	 * Monitor held by initApplications around its second check.
	 */
	private static Object lock = new Object();

	/**
	 * Combined name table, filled from l2Lookup, l3Lookup and applicationLookup in that order. A
	 * name present in more than one of them would map to the entry from the later table.
	 */
	private static final Map<String, Enum<?>> lookup = new HashMap<String, Enum<?>>();

	private static final Map<String, Enum<?>> l2Lookup = new HashMap<String, Enum<?>>();

	private static final Map<String, Enum<?>> l3Lookup = new HashMap<String, Enum<?>>();

	private static final Map<String, Enum<?>> applicationLookup = new HashMap<String, Enum<?>>();

	/**
	 * ICMPv4 name table keyed by the upper-cased getName, e.g. "ECHO-REPLY".
	 */
	private static final Map<String, BaseIcmpType> icmp4Subprotocol = new HashMap<String, BaseIcmpType>();
	
	/**
	 * ICMPv4 table keyed by getTypeCode, e.g. "3/1", plus the "0/0" and "8/0" aliases added in the
	 * static initializer.
	 */
	private static final Map<String, BaseIcmpType> icmp4SubprotocolReverseLookup = new HashMap<String, BaseIcmpType>();
	
	/**
	 * ICMPv6 name table with the same key form as the ICMPv4 one. It is kept separate because
	 * names such as "echo-reply" exist in both families with different types.
	 */
	private static final Map<String, BaseIcmpType> icmp6Subprotocol = new HashMap<String, BaseIcmpType>();
	
	/**
	 * ICMPv6 table keyed by getTypeCode only, with no aliases.
	 */
	private static final Map<String, BaseIcmpType> icmp6SubprotocolReverseLookup = new HashMap<String, BaseIcmpType>();
	
	static {

		// The static maps above are declared before this block, and Java runs field initializers
		// and static blocks in text order, so the maps exist here; moving this block above them
		// would hit null maps. Keys use toString(), which for these enums is the constant name,
		// upper-cased.
		for (Layer2Protocol protocol : EnumSet.allOf(Layer2Protocol.class)) {
			l2Lookup.put(protocol.toString().toUpperCase(), protocol);
		}

		for (Layer3Protocol protocol : EnumSet.allOf(Layer3Protocol.class)) {
			l3Lookup.put(protocol.toString().toUpperCase(), protocol);
		}

		for (ApplicationLayerProtocol protocol : EnumSet
				.allOf(ApplicationLayerProtocol.class)) {
			applicationLookup.put(protocol.toString().toUpperCase(), protocol);
		}

		// Each ICMPv4 constant goes into both tables. Names and type codes are distinct across
		// constants, so no entry overwrites another.
		for (BaseIcmpType icmpType : EnumSet
				.allOf(IcmpType.class)) {
			icmp4Subprotocol.put(icmpType.getName().toUpperCase(), icmpType);
			icmp4SubprotocolReverseLookup.put(icmpType.getTypeCode(), icmpType);
		}
		
		// Echo reply and request are plain types keyed "0" and "8". These aliases let a lookup
		// that supplies code 0, giving "0/0" or "8/0", still resolve to them.
		icmp4SubprotocolReverseLookup.put("0" + "/" + 0, IcmpType.ECHO_REPLY);
		
		icmp4SubprotocolReverseLookup.put("8" + "/" + 0, IcmpType.ECHO_REQUEST);
		
		// Unlike the ICMPv4 loop, no aliases follow, so only the exact getTypeCode strings
		// resolve.
		for (BaseIcmpType icmpType : EnumSet
				.allOf(Icmp6Type.class)) {
			icmp6Subprotocol.put(icmpType.getName().toUpperCase(), icmpType);
			icmp6SubprotocolReverseLookup.put(icmpType.getTypeCode(), icmpType);
		}

		// Runs after the per-layer loops because putAll copies only the entries present at the
		// time of the call; moving it earlier would leave lookup missing entries.
		lookup.putAll(l2Lookup);
		lookup.putAll(l3Lookup);
		lookup.putAll(applicationLookup);

		// Fills the ApplicationProtocol maps during class initialization, so every static method
		// finds them filled.
		initApplications();
	}

	/**
	 * Double-checked fill: the outer check skips the lock once initialized is true, and the inner
	 * check stops a second thread that waited on the lock from filling again. initialized is set
	 * only after all three per-layer maps and their union are complete.
	 */
	private static void initApplications() {
		if (!initialized) {
			synchronized (lock) {
				if (!initialized) {
					// Layer 4 entries carry a port and the transport they run over. The TCP-based
					// and UDP-based entries use the same TransportProtocol.TCP or UDP as the layer
					// 3 TCP and UDP entries.
					l4Applications.put(
							ApplicationProtocolNames.MS_RPC_TCP,
							new ApplicationProtocol(
									ApplicationProtocolNames.MS_RPC_TCP, 135,
									TransportProtocol.TCP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.MS_RPC_UDP,
							new ApplicationProtocol(
									ApplicationProtocolNames.MS_RPC_UDP, 135,
									TransportProtocol.UDP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.SUN_RPC_TCP,
							new ApplicationProtocol(
									ApplicationProtocolNames.SUN_RPC_TCP, 111,
									TransportProtocol.TCP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.SUN_RPC_UDP,
							new ApplicationProtocol(
									ApplicationProtocolNames.SUN_RPC_UDP, 111,
									TransportProtocol.UDP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.FTP,
							new ApplicationProtocol(
									ApplicationProtocolNames.FTP, 21,
									TransportProtocol.TCP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.ORACLE_TNS,
							new ApplicationProtocol(
									ApplicationProtocolNames.ORACLE_TNS, 1521,
									TransportProtocol.TCP, false, false, true, false));
					l4Applications.put(
							ApplicationProtocolNames.NBNS_BROADCAST,
							new ApplicationProtocol(
									ApplicationProtocolNames.NBNS_BROADCAST,
									137, TransportProtocol.UDP, false, true, false, false));
					l4Applications.put(
							ApplicationProtocolNames.NBDG_BROADCAST,
							new ApplicationProtocol(
									ApplicationProtocolNames.NBDG_BROADCAST,
									138, TransportProtocol.UDP, false, true, false, false));
					// Every layer 2 entry uses PORT_NOT_APPLICABLE and a TransportProtocol of the
					// same name, except L2_OTHERS, which has none.
					l2Applications.put(
							ApplicationProtocolNames.AARP,
							new ApplicationProtocol(
									ApplicationProtocolNames.AARP,
									PORT_NOT_APPLICABLE, TransportProtocol.AARP, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.IPV4,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV4,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV4, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.ARP,
							new ApplicationProtocol(
									ApplicationProtocolNames.ARP,
									PORT_NOT_APPLICABLE, TransportProtocol.ARP, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.X25,
							new ApplicationProtocol(
									ApplicationProtocolNames.X25,
									PORT_NOT_APPLICABLE, TransportProtocol.X25, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.LLC,
							new ApplicationProtocol(
									ApplicationProtocolNames.LLC,
									PORT_NOT_APPLICABLE, TransportProtocol.LLC, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.FR_ARP,
							new ApplicationProtocol(
									ApplicationProtocolNames.FR_ARP,
									PORT_NOT_APPLICABLE,
									TransportProtocol.FR_ARP, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.BPQ,
							new ApplicationProtocol(
									ApplicationProtocolNames.BPQ,
									PORT_NOT_APPLICABLE, TransportProtocol.BPQ, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.DEC,
							new ApplicationProtocol(
									ApplicationProtocolNames.DEC,
									PORT_NOT_APPLICABLE, TransportProtocol.DEC, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.DNA_DL,
									new ApplicationProtocol(
											ApplicationProtocolNames.DNA_DL,
											PORT_NOT_APPLICABLE,
											TransportProtocol.DNA_DL, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.DNA_RC,
									new ApplicationProtocol(
											ApplicationProtocolNames.DNA_RC,
											PORT_NOT_APPLICABLE,
											TransportProtocol.DNA_RC, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.DNA_RT,
									new ApplicationProtocol(
											ApplicationProtocolNames.DNA_RT,
											PORT_NOT_APPLICABLE,
											TransportProtocol.DNA_RT, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.LAT,
							new ApplicationProtocol(
									ApplicationProtocolNames.LAT,
									PORT_NOT_APPLICABLE, TransportProtocol.LAT, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.DIAG,
									new ApplicationProtocol(
											ApplicationProtocolNames.DIAG,
											PORT_NOT_APPLICABLE,
											TransportProtocol.DIAG, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.CUST,
									new ApplicationProtocol(
											ApplicationProtocolNames.CUST,
											PORT_NOT_APPLICABLE,
											TransportProtocol.CUST, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.SCA,
									new ApplicationProtocol(
											ApplicationProtocolNames.SCA,
											PORT_NOT_APPLICABLE,
											TransportProtocol.SCA, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.TEB,
									new ApplicationProtocol(
											ApplicationProtocolNames.TEB,
											PORT_NOT_APPLICABLE,
											TransportProtocol.TEB, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.RAW_FR,
									new ApplicationProtocol(
											ApplicationProtocolNames.RAW_FR,
											PORT_NOT_APPLICABLE,
											TransportProtocol.RAW_FR, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.RARP,
							new ApplicationProtocol(
									ApplicationProtocolNames.RARP,
									PORT_NOT_APPLICABLE, TransportProtocol.RARP, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.ATALK,
									new ApplicationProtocol(
											ApplicationProtocolNames.ATALK,
											PORT_NOT_APPLICABLE,
											TransportProtocol.ATALK, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.IEEE_802_1Q,
									new ApplicationProtocol(
											ApplicationProtocolNames.IEEE_802_1Q,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IEEE_802_1Q, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.IPX,
							new ApplicationProtocol(
									ApplicationProtocolNames.IPX,
									PORT_NOT_APPLICABLE, TransportProtocol.IPX, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.NETBEUI,
									new ApplicationProtocol(
											ApplicationProtocolNames.NETBEUI,
											PORT_NOT_APPLICABLE,
											TransportProtocol.NETBEUI, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.IPV6,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6, false, false, false, true));
					l2Applications.put(
							ApplicationProtocolNames.PPP,
							new ApplicationProtocol(
									ApplicationProtocolNames.PPP,
									PORT_NOT_APPLICABLE, TransportProtocol.PPP, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.ATMMPOA,
									new ApplicationProtocol(
											ApplicationProtocolNames.ATMMPOA,
											PORT_NOT_APPLICABLE,
											TransportProtocol.ATMMPOA, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.PPP_DISC,
									new ApplicationProtocol(
											ApplicationProtocolNames.PPP_DISC,
											PORT_NOT_APPLICABLE,
											TransportProtocol.PPP_DISC, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.PPP_SES,
									new ApplicationProtocol(
											ApplicationProtocolNames.PPP_SES,
											PORT_NOT_APPLICABLE,
											TransportProtocol.PPP_SES, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.ATMFATE,
									new ApplicationProtocol(
											ApplicationProtocolNames.ATMFATE,
											PORT_NOT_APPLICABLE,
											TransportProtocol.ATMFATE, false, false, false, true));
					l2Applications
							.put(
									ApplicationProtocolNames.LOOP,
									new ApplicationProtocol(
											ApplicationProtocolNames.LOOP,
											PORT_NOT_APPLICABLE,
											TransportProtocol.LOOP, false, false, false, true));
					// L2_OTHERS has a null transport, so the getApplicationFromL2ProtocolNumber
					// loop never matches it; that method returns it only as the fallback.
					l2Applications
							.put(
									ApplicationProtocolNames.L2_OTHERS,
									new ApplicationProtocol(
											ApplicationProtocolNames.L2_OTHERS,
											PORT_NOT_APPLICABLE, null, false,
											false, false, true));
					l3Applications.put(
							ApplicationProtocolNames.TCP,
							new ApplicationProtocol(
									ApplicationProtocolNames.TCP,
									PORT_NOT_APPLICABLE, TransportProtocol.TCP, true, false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.UDP,
							new ApplicationProtocol(
									ApplicationProtocolNames.UDP,
									PORT_NOT_APPLICABLE, TransportProtocol.UDP, true, false, false, false));
					// L3_OTHERS likewise has a null transport; the number search skips it and
					// returns it only as its fallback.
					l3Applications
							.put(
									ApplicationProtocolNames.L3_OTHERS,
									new ApplicationProtocol(
											ApplicationProtocolNames.L3_OTHERS,
											PORT_NOT_APPLICABLE, null, true,
											false, false, false));
					// ICMP differs from the other layer 3 entries in its fourth argument: false,
					// where they pass true.
					l3Applications.put(
							ApplicationProtocolNames.ICMP,
							new ApplicationProtocol(
									ApplicationProtocolNames.ICMP,
									PORT_NOT_APPLICABLE, TransportProtocol.ICMP, false,
									false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.IGMP,
							new ApplicationProtocol(
									ApplicationProtocolNames.IGMP,
									PORT_NOT_APPLICABLE, TransportProtocol.IGMP, true, false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPCOMP,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPCOMP,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPCOMP, true, false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPV6ROUTE,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6ROUTE,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6ROUTE, true, false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPV6FRAG,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6FRAG,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6FRAG, true, false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPV6ICMP,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6ICMP,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6ICMP, true,
											false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPV6NONXT,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6NONXT,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6NONXT, true,
											false, false, false));
					l3Applications
							.put(
									ApplicationProtocolNames.IPV6OPTS,
									new ApplicationProtocol(
											ApplicationProtocolNames.IPV6OPTS,
											PORT_NOT_APPLICABLE,
											TransportProtocol.IPV6OPTS, true,
											false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.RSVP,
							new ApplicationProtocol(
									ApplicationProtocolNames.RSVP,
									PORT_NOT_APPLICABLE, TransportProtocol.RSVP, true, false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.GRE,
							new ApplicationProtocol(
									ApplicationProtocolNames.GRE,
									PORT_NOT_APPLICABLE, TransportProtocol.GRE, true, false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.ESP,
							new ApplicationProtocol(
									ApplicationProtocolNames.ESP,
									PORT_NOT_APPLICABLE, TransportProtocol.ESP, true, false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.AH,
							new ApplicationProtocol(
									ApplicationProtocolNames.AH,
									PORT_NOT_APPLICABLE, TransportProtocol.AH, true, false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.SCTP,
							new ApplicationProtocol(
									ApplicationProtocolNames.SCTP,
									PORT_NOT_APPLICABLE, TransportProtocol.SCTP, true,
									false, false, false));
					l3Applications.put(
							ApplicationProtocolNames.L2TP,
							new ApplicationProtocol(
									ApplicationProtocolNames.L2TP,
									PORT_NOT_APPLICABLE, TransportProtocol.L2TP, true, false, false, false));
					// Union built after all per-layer puts. Keys are enum constants, so an entry
					// present in two layer maps would keep the value from the later putAll.
					applications.putAll(l2Applications);
					applications.putAll(l3Applications);
					applications.putAll(l4Applications);
					initialized = true;

				}
			}
		}

	}

	public static ApplicationProtocol getApplicationByName(String name) {
		// Upper-cases before resolving through ApplicationProtocolNames.get, so "ftp" finds FTP,
		// and a null name throws NullPointerException. Unlike the per-layer getters below, an
		// unknown name throws, with the bracketed list of known names as the message argument.
		name = name.toUpperCase(); 
		if (!applications.containsKey(ApplicationProtocolNames.get(name))) {
			throw new InvalidApplicationProtocolException(
					new Object[] { applications.keySet().toString() });
		}
		return applications.get(ApplicationProtocolNames.get(name));
	}

	/*
	 * Returns layer2 application protocol. Returns null if unable to find the
	 * protocol name.
	 */
	public static ApplicationProtocol getL2ApplicationByName(String name) {
		// Returns null rather than throwing for unknown names, and finds only layer 2 entries, so
		// "TCP" gives null here.
		name = name.toUpperCase();
		if (!l2Applications.containsKey(ApplicationProtocolNames.get(name))) {
			return null;
		}
		return l2Applications.get(ApplicationProtocolNames.get(name));
	}

	/*
	 * Returns layer3 application protocol. Returns null if unable to find the
	 * protocol name.
	 */
	public static ApplicationProtocol getL3ApplicationByName(String name) {
		name = name.toUpperCase();
		// Layer 3 is tried first, then layer 4, so "FTP" resolves through the second branch. No
		// name is in both maps in the current data.
		if (l3Applications.containsKey(ApplicationProtocolNames.get(name))) {
			return l3Applications.get(ApplicationProtocolNames.get(name));
		} else {
			// check if protocol is of layer4.
			if (l4Applications.containsKey(ApplicationProtocolNames.get(name))) {
				return l4Applications.get(ApplicationProtocolNames.get(name));
			}
		}
		return null;
	}

	public static ApplicationProtocol getApplicationByAppGuid(String appGuid) {
		// Pure forwarding: the layer 7 data lives in L7AppGuidRegistry, not in this class's maps.
		return L7AppGuidRegistry.getApplicationByAppGuid(appGuid);
	}

	/*
	 * Returns list of application protocols for supported APPIDs.
	 */
	public static List<ApplicationProtocol> getApplicationProtocolsForAppGuids() {
		return L7AppGuidRegistry.getApplicationProtocolsForAppGuids();
	}

	/*
	 * Verifies if a given APPID name is supported.
	 */
	public static boolean isValidAppGuidName(String appGuidName) {
		return L7AppGuidRegistry.isValidAppGuidName(appGuidName);
	}

	/*
	 * Verifies if a given APPID is supported.
	 */
	public static boolean isValidAppGuid(int appGuid) {
		return L7AppGuidRegistry.isValidAppGuid(appGuid);
	}

	/*
	 * Retrieves respective layer3 application with given protocol number by
	 * iterating through application protocol Map.
	 */
	public static ApplicationProtocol getApplicationFromL3ProtocolNumber(
			int l3ProtocolNumber) {
		// Accepts 0 through 255 inclusive; e.g. 256 or -1 throws InvalidParameterException before
		// any search.
		if (l3ProtocolNumber < 0x0 || l3ProtocolNumber > 0xFF) {
			throw new InvalidParameterException();
		}
		// search in layer3 applications.
		for (ApplicationProtocol l3App : l3Applications.values()) {
			// Returns the first layer 3 match in ApplicationProtocolNames order. The TCP and UDP
			// entries here use the same transports as the TCP-based and UDP-based layer 4 entries,
			// so those numbers are answered here. The layer 4 loop below can therefore match only
			// transports that no layer 3 entry uses.
			TransportProtocol l3Transport = l3App.getTransportProtocol();
			if (l3Transport != null
					&& l3Transport.getProto() == l3ProtocolNumber) {
				return l3App;
			}
		}
		// search in layer4 applications.
		for (ApplicationProtocol l4App : l4Applications.values()) {
			TransportProtocol l4Transport = l4App.getTransportProtocol();
			if (l4Transport != null
					&& l4Transport.getProto() == l3ProtocolNumber) {
				return l4App;
			}
		}
		// Reached when no transport has a getProto equal to the number. The L3_OTHERS entry is the
		// answer, so the result is not null once initApplications has run.
		return l3Applications.get(ApplicationProtocolNames.L3_OTHERS);
	}

	/*
	 * Retrieves respective layer2 application with given protocol number by
	 * iterating through application protocol Map.
	 */
	public static ApplicationProtocol getApplicationFromL2ProtocolNumber(
			int l2ProtocolNumber) {
		// The range is inclusive, so 1535 passes and 1534 throws. The comparison is against
		// TransportProtocol.getProto, not Layer2Protocol.getNumber.
		if (l2ProtocolNumber < LAYER2_PROTOCOL_START || l2ProtocolNumber > LAYER2_PROTOCOL_END) {
			throw new InvalidParameterException();
		}
		// search in layer2 applications.
		for (ApplicationProtocol l2App : l2Applications.values()) {
			TransportProtocol l2Transport = l2App.getTransportProtocol();
			if (l2Transport != null
					&& l2Transport.getProto() == l2ProtocolNumber) {
				return l2App;
			}
		}
		// Fallback for any in-range number that no layer 2 transport carries.
		return l2Applications.get(ApplicationProtocolNames.L2_OTHERS);
	}

	public static Collection<ApplicationProtocol> getL2ApplicationProtocols() {
		// Returns the live values view, not a copy, so later changes to l2Applications show
		// through it.
		Collection<ApplicationProtocol> result = l2Applications.values();
		return result;
	}

	public static Collection<ApplicationProtocol> getL3ApplicationProtocols() {
		Collection<ApplicationProtocol> result = l3Applications.values();
		return result;
	}

	/*
	 * Retrieves all application protocols.
	 */
	public static Collection<ApplicationProtocol> getApplicationProtocols() {
		// Live view of the union map, ordered by ApplicationProtocolNames declaration order.
		Collection<ApplicationProtocol> result = applications.values();
		return result;
	}

	/*
	 * Retrieves ICMP name type objects.
	 */
	public static BaseIcmpType getIcmpTypeByName(ApplicationProtocol protocol, String subprotocolName) {
		// A null protocol or null name yields null, as does any protocol other than ICMP or IPv6
		// ICMP.
		if (protocol != null && subprotocolName != null) {
			BaseIcmpType result = null;
			// Names are stored upper-cased, so "echo-reply" becomes "ECHO-REPLY" and matches. The
			// same name can give different constants, since ICMP and IPv6 ICMP use separate
			// tables.
			subprotocolName = subprotocolName.toUpperCase();
			// Compares with == because the names are ApplicationProtocolNames enum constants, for
			// which identity equals equality.
			if (protocol.getName() == ApplicationProtocolNames.ICMP) {
				result = icmp4Subprotocol.get(subprotocolName);
			} else if(protocol.getName() == ApplicationProtocolNames.IPV6ICMP) {
				result = icmp6Subprotocol.get(subprotocolName);
			}
			return result;
		}
		return null;
	}
	
	/*
	 * Retrieves ICMP subprotocol name for given type-subtype.
	 */
	public static String getIcmpSubprotocolName(ApplicationProtocol protocol, Integer type, Integer code) {
		BaseIcmpType icmp = null;
		String key = null;
		// The key is built to match getTypeCode: type 3 with code 1 gives "3/1", which maps to
		// "host-unreachable", while a null code gives "3", which maps to
		// "destination-unreachable". A null type with a null code throws NullPointerException
		// here.
		if (code == null) {
			key = type.toString();
		} else {
			key = type + "/" + code;
		}
		if (protocol != null) {
			if (protocol.getName() == ApplicationProtocolNames.ICMP) {
				// Type 0 with code 0 hits the "0/0" alias and returns "echo-reply". A key not in
				// the table, or a protocol that is neither ICMP form, leaves icmp null, and the
				// method returns null.
				icmp = icmp4SubprotocolReverseLookup.get(key);
			} else if(protocol.getName() == ApplicationProtocolNames.IPV6ICMP) {
				icmp = icmp6SubprotocolReverseLookup.get(key);
			}
		}
		if (icmp != null) {
			return icmp.getName();
		}
		return null;
	}

	/*
	 * Retrieves protocol number from lookup table.
	 */
	public static Integer getProtocolNumber(String protocolName) {
		
		// Upper-casing makes the lookup case-insensitive on constant names, and a null name throws
		// NullPointerException. An unknown name leaves protocolEnum null, so every instanceof test
		// fails and null is returned.
		Enum<?> protocolEnum = lookup.get(protocolName.toUpperCase());
		if (protocolEnum instanceof Layer2Protocol) {
			// Example: "ipv4" finds Layer2Protocol.IPV4 and returns 0x0800, i.e. 2048; "L2_OTHERS"
			// returns 0.
			return Layer2Protocol.class.cast(protocolEnum).getNumber();
		} else if (protocolEnum instanceof Layer3Protocol) {
			return Layer3Protocol.class.cast(protocolEnum).getNumber();
		} else if (protocolEnum instanceof ApplicationLayerProtocol) {
			// For application protocols this is their layer 3 number, e.g. "ms_rpc_udp" returns
			// 17.
			return ApplicationLayerProtocol.class.cast(protocolEnum).getNumber();
		}
		return null;
	}

	/*
	 * Retrieves ICMP subprotocol names.
	 */
	public static Collection<String> getIcmpSubprotocols() {
		// Live key set of upper-cased ICMPv4 names, e.g. "ECHO-REPLY"; it lists plain types and
		// subtypes together.
		return icmp4Subprotocol.keySet();
	}

	public static ApplicationProtocol getSupportedProtocolsForAppID(String appGuid) {
		return L7AppGuidRegistry.getSupportedProtocolsForAppID(appGuid);
	}
	
	/*
	 * Retrieves ICMPv6 subprotocol names.
	 */
	public static Collection<String> getIcmpV6Subprotocols() {
		// Live key set of upper-cased ICMPv6 names. It is separate from the ICMPv4 set even where
		// names repeat; "ECHO-REPLY" is in both.
		return icmp6Subprotocol.keySet();
	}	

	/*
	 * Returns supported layer7 APPIDs.
	 */
	public static Set<String> getSupportedAppGuids() {
		return L7AppGuidRegistry.getSupportedAppGuids();
	}

	public static void updateMap(final Integer appGuidKey,
			final String appGuidName) {
		// Forwards to L7AppGuidRegistry; none of this class's own maps change.
		L7AppGuidRegistry.updateMap(appGuidKey, appGuidName);
	}

};
