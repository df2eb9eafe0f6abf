/*
 * Converts firewall protocol identifiers between numbers, display names and enum constant names
 * for the APPLICATION, LAYER3 and LAYER2 rule types, and builds the protocol lists offered for
 * each type. Each public method switches on the RuleType and hands the work to one of four nested
 * enums, whose static lookups scan values() in declaration order and return null when nothing
 * matches. Only layer-3 ICMP has sub-protocols, and getSubProtocolName, getSubProtocolNumber and
 * getProtocols all route that case to IcmpType. Any other RuleType gives null or an empty list,
 * and the service keeps no mutable state.
 */
package com.vmware.vshield.app.global;

import com.vmware.vshield.app.firewall.dto.ProtocolDto;
import com.vmware.vshield.firewall.model.RuleType;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Spring-managed bean whose only state is static constants and the nested enum tables.
 */
@Service
public class ProtocolService {

	/**
	 * The EtherType numbers below run from 1535 (LLC) to 36864 (LOOP), so they lie within these
	 * layer-2 bounds.
	 */
	public static final int LAYER2_PROTOCOL_START = 1535;
	public static final int LAYER2_PROTOCOL_END = 65535;

	/**
	 * The Ipv4Type numbers below run from 1 (ICMP) to 132 (SCTP), so they lie within these layer-3
	 * bounds.
	 */
	public static final int LAYER3_PROTOCOL_START = 0;
	public static final int LAYER3_PROTOCOL_END = 255;
	public static final int LAYER3_SUB_PROTOCOL_START = 0;
	public static final int LAYER3_SUB_PROTOCOL_END = 255;

	/**
	 * Returns the human-readable name of a protocol number within the given rule type, or null
	 * when the number is null, unknown for that type, or the type is not handled.
	 */
	public String getProtocolName(Integer number, RuleType ruleIdentifier) {
		String protocolName = null;
		if (number != null) {
			// Reached only for a non-null number, and switching on a null ruleIdentifier throws
			// NullPointerException, so callers must pass a type.
			switch (ruleIdentifier) {
			case APPLICATION:
				// For example, (17, APPLICATION) gives "UDP", while (2, APPLICATION) finds no
				// constant and leaves the result null.
				ApplicationProtocol applicationProtocol = ApplicationProtocol.getApplicationProtocol(number);
				if (applicationProtocol != null) {
					protocolName = applicationProtocol.getName();
				}
				break;
			case LAYER3:
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(number);
				if (ipv4Type != null) {
					protocolName = ipv4Type.getName();
				}
				break;
			case LAYER2:

				EtherType etherType = EtherType.getEthType(number);
				if (etherType != null) {
					protocolName = etherType.getName();
				}
				break;

			default:
				break;
			}
		}
		return protocolName;
	}

	/**
	 * Same lookups as getProtocolName, but returns the enum constant's name, which can differ from
	 * the display name. For example, (43, LAYER3) gives "IPV6ROUTE" instead of "IPv6-ROUTE", and
	 * (33024, LAYER2) gives "IEEE_802_1Q" instead of "802_1Q".
	 */
	public String getProtocolEnumName(Integer number, RuleType ruleIdentifier) {
		String protocolName = null;
		if (number != null) {
			switch (ruleIdentifier) {
			case APPLICATION:
				ApplicationProtocol applicationProtocol = ApplicationProtocol.getApplicationProtocol(number);
				if (applicationProtocol != null)
					protocolName = applicationProtocol.toString();
				break;
			case LAYER3:
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(number);
				if (ipv4Type != null)
					protocolName = ipv4Type.toString();
				break;
			case LAYER2:
				EtherType etherType = EtherType.getEthType(number);
				if (etherType != null)
					protocolName = etherType.toString();
				break;
			default:
				break;
			}
		}
		return protocolName;
	}

	/**
	 * Reverse of getProtocolName: it matches the display name without regard to case, so
	 * ("ipv6-frag", LAYER3) returns 44, and an unmatched name returns null.
	 */
	public Integer getProtocolNumber(String name, RuleType ruleIdentifier) {
		Integer number = null;
		if (name != null) {
			switch (ruleIdentifier) {
			case APPLICATION:
				ApplicationProtocol applicationProtocol = ApplicationProtocol.getApplicationProtocol(name);
				if (applicationProtocol != null) {
					number = applicationProtocol.getNumber();
				}
				break;
			case LAYER3:
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(name);
				if (ipv4Type != null) {
					number = ipv4Type.getNumber();
				}
				break;
			case LAYER2:
				EtherType etherType = EtherType.getEthType(name);
				if (etherType != null) {
					number = etherType.getNumber();
				}
				break;
			default:
				break;
			}
		}
		return number;
	}

	/**
	 * Yields a non-null result only for LAYER3 with protocol ICMP. For example, (1, 8, LAYER3)
	 * gives "echo-request", while (6, 8, LAYER3) resolves to TCP and gives null.
	 */
	public String getSubProtocolName(Integer number, Integer subNumber, RuleType ruleIdentifier) {
		if (number != null && subNumber != null) {
			switch (ruleIdentifier) {
			case LAYER3:
				// An unknown protocol number has no sub-protocols and returns null.
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(number);
				if (ipv4Type == null) {
					return null;
				}
				// Every branch other than ICMP returns null, and SCTP, which has no case here,
				// reaches the default.
				switch (ipv4Type) {
				case TCP:
					return null;
				case UDP:
					return null;
				case ICMP:
					// When the ICMP number is unknown, control falls through into the next case
					// group and returns null.
					IcmpType icmpType = IcmpType.getICMPType(subNumber);
					if (icmpType != null) {
						return icmpType.getName();
					}
				case IGMP:
				case GRE:
				case IPCOMP:
				case IPV6ROUTE:
				case IPV6FRAG:
				case IPV6ICMP:
				case IPV6NONXT:
				case IPV6OPTS:
				case RSVP:
				case ESP:
				case AH:
				case L2TP:
					return null;
				default:
					return null;
				}
			case LAYER2:
				return null;
			case APPLICATION:
				return null;
			}
		}
		return null;
	}

	/**
	 * Inverse of getSubProtocolName. For example, (1, "Echo-Request", LAYER3) matches echo-request
	 * without regard to case and returns 8.
	 */
	public Integer getSubProtocolNumber(Integer number, String name, RuleType ruleIdentifier) {
		if (number != null && name != null) {
			switch (ruleIdentifier) {
			case LAYER3:
				// As in getSubProtocolName, an unknown protocol number returns null.
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(number);
				if (ipv4Type == null) {
					return null;
				}
				switch (ipv4Type) {
				case TCP:
				case UDP:
					return null;
				case ICMP:
					// An unmatched ICMP name falls through to the following cases and returns
					// null.
					IcmpType icmpType = IcmpType.getICMPType(name);
					if (icmpType != null) {
						return icmpType.getNumber();
					}
				case IGMP:
				case GRE:
				case IPCOMP:
				case IPV6ROUTE:
				case IPV6FRAG:
				case IPV6ICMP:
				case IPV6NONXT:
				case IPV6OPTS:
				case RSVP:
				case ESP:
				case AH:
				case L2TP:
					return null;
				default:
					return null;
				}
			case LAYER2:
				return null;
			case APPLICATION:
				return null;
			}
		}
		return null;
	}

	/**
	 * Builds one ProtocolDto per enum constant of the chosen type, in declaration order. An
	 * unhandled type gives an empty list, and a null type throws NullPointerException at the
	 * switch.
	 */
	public List<ProtocolDto> getProtocols(RuleType ruleIdentifier) {
		List<ProtocolDto> protocolDtoList = new ArrayList<ProtocolDto>();
		ProtocolDto protocol;
		switch (ruleIdentifier) {
		case APPLICATION:
			ApplicationProtocol appProtocols[] = ApplicationProtocol.values();
			for (ApplicationProtocol appProtocol : appProtocols) {
				protocol = new ProtocolDto();
				protocol.setName(appProtocol.getName());
				protocol.setValue(appProtocol.getNumber());
				protocolDtoList.add(protocol);
			}
			break;
		case LAYER3:
			Ipv4Type ipv4Protocols[] = Ipv4Type.values();
			for (Ipv4Type ipv4Protocol : ipv4Protocols) {
				protocol = new ProtocolDto();
				// A fresh sub-protocol list is made for every protocol, but only ICMP attaches it.
				List<ProtocolDto> subProtocolDtoList = new ArrayList<ProtocolDto>();
				protocol.setName(ipv4Protocol.getName());
				protocol.setValue(ipv4Protocol.getNumber());
				// Every Ipv4Type number is distinct, so looking a constant up by its own number
				// returns that same constant, and the switch below can never receive null.
				Ipv4Type ipv4Type = Ipv4Type.getIPv4Type(ipv4Protocol.getNumber());
				switch (ipv4Type) {
				case TCP:
				case UDP:
					// Only TCP and UDP are marked as accepting source and destination ports; all
					// other protocols keep the DTO's defaults.
					protocol.setAllowDestinationPorts(true);
					protocol.setAllowSourcePorts(true);
					break;
				case ICMP:
					// ICMP gets every IcmpType as a sub-protocol, each carrying its name and
					// number, so callers can show the full ICMP list under it.
					IcmpType icmpSubProtocols[] = IcmpType.values();
					for (IcmpType icmpSubProtocol : icmpSubProtocols) {
						ProtocolDto subProtocol = new ProtocolDto();
						subProtocol.setName(icmpSubProtocol.getName());
						subProtocol.setValue(icmpSubProtocol.getNumber());
						subProtocolDtoList.add(subProtocol);
					}
					// With no break, ICMP falls through into the next group and reaches its break,
					// so it is added like the rest.
					protocol.setSubProtocols(subProtocolDtoList);
				case IGMP:
				case GRE:
				case IPCOMP:
				case IPV6ROUTE:
				case IPV6FRAG:
				case IPV6ICMP:
				case IPV6NONXT:
				case IPV6OPTS:
				case RSVP:
				case ESP:
				case AH:
				case L2TP:
					break;
				default:
				}
				// Every layer-3 protocol is added, including SCTP, which reached the empty default
				// branch.
				protocolDtoList.add(protocol);
			}
			break;
		case LAYER2:
			EtherType etherProtocols[] = EtherType.values();
			for (EtherType etherProtocol : etherProtocols) {
				protocol = new ProtocolDto();
				protocol.setName(etherProtocol.getName());
				protocol.setValue(etherProtocol.getNumber());
				protocolDtoList.add(protocol);
			}
			break;
		default:
			break;
		}

		return protocolDtoList;
	}

	/**
	 * Protocols available to APPLICATION rules; their numbers match the TCP and UDP entries of
	 * Ipv4Type.
	 */
	public enum ApplicationProtocol {
		TCP("TCP", 6), UDP("UDP", 17);

		private final String name;
		private final int number;

		private ApplicationProtocol(String name, int number) {
			this.name = name;
			this.number = number;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

		public static ApplicationProtocol getApplicationProtocol(String name) {
			ApplicationProtocol values[] = ApplicationProtocol.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getName().equalsIgnoreCase(name)) {
					return values[i];
				}
			}
			return null;
		}

		public static ApplicationProtocol getApplicationProtocol(Integer number) {
			ApplicationProtocol values[] = ApplicationProtocol.values();
			for (int i = 0; i < values.length; i++) {
				// The Integer argument is unboxed for the comparison, so passing null throws
				// NullPointerException instead of returning null.
				if (values[i].getNumber() == number) {
					return values[i];
				}
			}
			return null;
		}
	}

	public enum Ipv4Type {
		/**
		 * Display names such as "IPv6-ROUTE" differ from the constant names, which matters for the
		 * lookup by name and for getProtocolEnumName.
		 */
		TCP("TCP", 6), UDP("UDP", 17), ICMP("ICMP", 1), IGMP("IGMP", 2), IPCOMP("IPCOMP", 108), IPV6ROUTE("IPv6-ROUTE", 43), IPV6FRAG(
				"IPv6-FRAG", 44), IPV6ICMP("IPv6-ICMP", 58), IPV6NONXT("IPv6-NONXT", 59), IPV6OPTS("IPv6-OPTS", 60), RSVP("RSVP", 46), GRE(
				"GRE", 47), ESP("ESP", 50), AH("AH", 51), L2TP("L2TP", 115), SCTP("SCTP", 132);

		private final String name;
		private final int number;

		private Ipv4Type(String name, int hexValue) {
			this.name = name;
			this.number = hexValue;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

		public static Ipv4Type getIPv4Type(String name) {
			Ipv4Type values[] = Ipv4Type.values();
			for (int i = 0; i < values.length; i++) {
				// equalsIgnoreCase returns false for a null name, so a null name ends the loop
				// with null.
				if (values[i].getName().equalsIgnoreCase(name)) {
					return values[i];
				}
			}
			return null;
		}

		public static Ipv4Type getIPv4Type(Integer number) {
			Ipv4Type values[] = Ipv4Type.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getNumber() == number) {
					return values[i];
				}
			}
			return null;
		}
	}

	public enum IcmpType {
		/**
		 * Numbers 0–18 and 1000–1024 are used, and lookups compare the whole number, so 1003
		 * resolves to port-unreachable, not to type 3 (destination-unreachable).
		 */
		ECHO_REPLY("echo-reply", 0), DESTINATION_UNREACHABLE("destination-unreachable", 3), SOURCE_QUENCH("source-quench", 4), REDIRECT(
				"redirect", 5), ECHO_REQUEST("echo-request", 8), ROUTER_ADVERTISEMENT("router-advertisement", 9), ROUTER_SOLICITATION(
				"router-solicitation", 10), TIME_EXCEEDED("time-exceeded", 11), PARAMETER_PROBLEM("parameter-problem", 12), TIMESTAMP_REQUEST(
				"timestamp-request", 13), TIMESTAMP_REPLY("timestamp-reply", 14), ADDRESS_MASK_REQUEST("address-mask-request", 17), ADDRESS_MASK_REPLY(
				"address-mask-reply", 18), NETWORK_UNREACHABLE("network-unreachable", 1000), HOST_UNREACHABLE("host-unreachable", 1001), PROTOCOL_UNREACHABLE(
				"protocol-unreachable", 1002), PORT_UNREACHABLE("port-unreachable", 1003), FRAGMENTATION_NEEDED(
				"fragmentation-needed", 1004), SOURCE_ROUTING_FAILED("source-routing-failed", 1005), DESTINATION_NETWORK_UNKNOWN(
				"destination-network-unknown", 1006), DESTINATION_HOST_UNKNOWN("destination-host-unknown", 1007), SOURCE_HOST_ISOLATED(
				"source-host-isolated", 1008), DESTINATION_NETWORK_PROHIBITED("destination-network-prohibited", 1009), DESTINATION_HOST_PROHIBITED(
				"destination-host-prohibited", 1010), NETWORK_UNREACHABLE_TOS("network-unreachable-tos", 1011), HOST_UNREACHABLE_TOS(
				"host-unreachable-tos", 1012), COMMUNICATION_PROHIBITED("communication-prohibited", 1013), HOST_PRECENDENCE_VIOLATION(
				"host-precedence-violation", 1014), PRECEDENCE_CUTOFF("precedence-cutoff", 1015), REDIRECT_NETWORK("redirect-network",
				1016), REDIRECT_HOST("redirect-host", 1017), REDIRECT_TOS_NETWORK("redirect-tos-network", 1018), REDIRECT_TOS_HOST(
				"redirect-tos-host", 1019), TTL_ZERO_TRANSIT("ttl-zero-transit", 1020), TTL_ZERO_REASSEMBLY("ttl-zero-reassembly", 1021), POINTER_TO_ERROR(
				"pointer-to-error", 1022), OPTIONS_MISSING("options-missing", 1023), BAD_LENGTH("bad-length", 1024);

		private final String name;
		private final int number;

		private IcmpType(String name, int hexValue) {
			this.name = name;
			this.number = hexValue;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

		public static IcmpType getICMPType(String name) {
			IcmpType values[] = IcmpType.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getName().equalsIgnoreCase(name)) {
					return values[i];
				}
			}
			return null;
		}

		public static IcmpType getICMPType(Integer number) {
			IcmpType values[] = IcmpType.values();
			for (int i = 0; i < values.length; i++) {
				// As in the other enums, a null number is unboxed here and throws
				// NullPointerException.
				if (values[i].getNumber() == number) {
					return values[i];
				}
			}
			return null;
		}

	}

	public enum EtherType {
		/**
		 * Constants are not in numeric order; lookups scan them all, so order affects only the
		 * order of the list getProtocols returns.
		 */
		IPV4("IPv4", 2048), ARP("ARP", 2054), X25("X25", 2053), LLC("LLC", 1535), FR_ARP("FR_ARP", 2056), BPQ("BPQ", 2303), DEC(
				"DEC", 24576), DNA_DL("DNA_DL", 24577), DNA_RC("DNA_RC", 24578), DNA_RT("DNA_RT", 24579), LAT("LAT", 24580), DIAG(
				"DIAG", 24581), CUST("CUST", 24582), SCA("SCA", 24583), TEB("TEB", 25944), RAW_FR("RAW_FR", 25945), RARP("RARP", 32821), AARP(
				"AARP", 33011), ATALK("ATALK", 32923), IEEE_802_1Q("802_1Q", 33024), IPX("IPX", 33079), NETBEUI("NetBEUI", 33169), IPV6(
				"IPv6", 34525), PPP("PPP", 34827), ATMMPOA("ATMMPOA", 34892), PPP_DISC("PPP_DISC", 34915), PPP_SES("PPP_SES", 34916), ATMFATE(
				"ATMFATE", 34948), LOOP("LOOP", 36864);

		private final String name;
		private final int number;

		/**
		 * The Integer argument is unboxed into the int field, so constructing with null would
		 * throw, though every constant here passes a literal.
		 */
		private EtherType(String name, Integer hexValue) {
			this.name = name;
			this.number = hexValue;
		}

		public String getName() {
			return name;
		}

		public int getNumber() {
			return number;
		}

		public static EtherType getEthType(String name) {
			EtherType values[] = EtherType.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getName().equalsIgnoreCase(name)) {
					return values[i];
				}
			}
			return null;
		}

		/**
		 * Linear scan by exact number. For example, 34525 returns IPV6, and any number not listed,
		 * such as 2049, returns null.
		 */
		public static EtherType getEthType(Integer number) {
			EtherType values[] = EtherType.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getNumber() == number) {
					return values[i];
				}
			}
			return null;
		}
	}
}
