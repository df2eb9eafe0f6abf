/*
 * Supplies firewall timeout settings as long values. Each getter looks up one JVM system property
 * by its dotted key and falls back to a compiled-in constant when that property is absent or
 * cannot be parsed. Key constants, fallback constants and getters pair up one to one. The
 * per-protocol settings come in default, min and max triples; the configuration limits and the
 * other-protocol, adaptive and miscellaneous settings have a single value each. The class keeps no
 * state, so every call reads the current system properties afresh and the getters may be called in
 * any order.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.util;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so it can be injected. Apart from static constants it has no fields,
 * so one shared instance serves every caller.
 */
@Component
public class FirewallTimeoutConfigurationProperties {
	/**
	 * These keys are looked up through Long.getLong, which reads JVM system properties only, not
	 * Spring's Environment. To override a value, pass it as a -D option or set it with
	 * System.setProperty.
	 */
	private final static String PROPERTY_MAX_SUPPORTED_CONFIGS = "firewall.timeoutconfiguration.maxSupportedConfigs";
	private final static String PROPERTY_MAX_SUPPORTED_APPLIEDTOS = "firewall.timeoutconfiguration.maxSupportedAppliedTos";

	/**
	 * Each protocol state below has three keys, for its default and its min and max bounds. Every
	 * getter reads its own key independently, and nothing in this class compares a default with
	 * its bounds.
	 */
	private final static String PROPERTY_TCP_FIRSTPACKET_DEFAULT = "firewall.timeoutconfiguration.tcp.firstPacket.default";
	private final static String PROPERTY_TCP_FIRSTPACKET_MIN = "firewall.timeoutconfiguration.tcp.firstPacket.min";
	private final static String PROPERTY_TCP_FIRSTPACKET_MAX = "firewall.timeoutconfiguration.tcp.firstPacket.max";

	private final static String PROPERTY_TCP_OPEN_DEFAULT = "firewall.timeoutconfiguration.tcp.open.default";
	private final static String PROPERTY_TCP_OPEN_MIN = "firewall.timeoutconfiguration.tcp.open.min";
	private final static String PROPERTY_TCP_OPEN_MAX = "firewall.timeoutconfiguration.tcp.open.max";

	private final static String PROPERTY_TCP_ESTABLISHED_DEFAULT = "firewall.timeoutconfiguration.tcp.established.default";
	private final static String PROPERTY_TCP_ESTABLISHED_MIN = "firewall.timeoutconfiguration.tcp.established.min";
	private final static String PROPERTY_TCP_ESTABLISHED_MAX = "firewall.timeoutconfiguration.tcp.established.max";

	private final static String PROPERTY_TCP_CLOSING_DEFAULT = "firewall.timeoutconfiguration.tcp.closing.default";
	private final static String PROPERTY_TCP_CLOSING_MIN = "firewall.timeoutconfiguration.tcp.closing.min";
	private final static String PROPERTY_TCP_CLOSING_MAX = "firewall.timeoutconfiguration.tcp.closing.max";

	private final static String PROPERTY_TCP_FINWAIT_DEFAULT = "firewall.timeoutconfiguration.tcp.finWait.default";
	private final static String PROPERTY_TCP_FINWAIT_MIN = "firewall.timeoutconfiguration.tcp.finWait.min";
	private final static String PROPERTY_TCP_FINWAIT_MAX = "firewall.timeoutconfiguration.tcp.finWait.max";

	private final static String PROPERTY_TCP_CLOSED_DEFAULT = "firewall.timeoutconfiguration.tcp.closed.default";
	private final static String PROPERTY_TCP_CLOSED_MIN = "firewall.timeoutconfiguration.tcp.closed.min";
	private final static String PROPERTY_TCP_CLOSED_MAX = "firewall.timeoutconfiguration.tcp.closed.max";

	/**
	 * UDP uses the same default, min and max layout as TCP, with first-packet, single and multiple
	 * states.
	 */
	private final static String PROPERTY_UDP_FIRSTPACKET_DEFAULT = "firewall.timeoutconfiguration.udp.firstPacket.default";
	private final static String PROPERTY_UDP_FIRSTPACKET_MIN = "firewall.timeoutconfiguration.udp.firstPacket.min";
	private final static String PROPERTY_UDP_FIRSTPACKET_MAX = "firewall.timeoutconfiguration.udp.firstPacket.max";

	private final static String PROPERTY_UDP_SINGLE_DEFAULT = "firewall.timeoutconfiguration.udp.single.default";
	private final static String PROPERTY_UDP_SINGLE_MIN = "firewall.timeoutconfiguration.udp.single.min";
	private final static String PROPERTY_UDP_SINGLE_MAX = "firewall.timeoutconfiguration.udp.single.max";

	private final static String PROPERTY_UDP_MULTIPLE_DEFAULT = "firewall.timeoutconfiguration.udp.multiple.default";
	private final static String PROPERTY_UDP_MULTIPLE_MIN = "firewall.timeoutconfiguration.udp.multiple.min";
	private final static String PROPERTY_UDP_MULTIPLE_MAX = "firewall.timeoutconfiguration.udp.multiple.max";

	/**
	 * ICMP has only two states, first packet and error reply, each with the full default, min and
	 * max triple.
	 */
	private final static String PROPERTY_ICMP_FIRSTPACKET_DEFAULT = "firewall.timeoutconfiguration.icmp.firstPacket.default";
	private final static String PROPERTY_ICMP_FIRSTPACKET_MIN = "firewall.timeoutconfiguration.icmp.firstPacket.min";
	private final static String PROPERTY_ICMP_FIRSTPACKET_MAX = "firewall.timeoutconfiguration.icmp.firstPacket.max";

	private final static String PROPERTY_ICMP_ERRORREPLY_DEFAULT = "firewall.timeoutconfiguration.icmp.errorReply.default";
	private final static String PROPERTY_ICMP_ERRORREPLY_MIN = "firewall.timeoutconfiguration.icmp.errorReply.min";
	private final static String PROPERTY_ICMP_ERRORREPLY_MAX = "firewall.timeoutconfiguration.icmp.errorReply.max";

	/**
	 * The other-protocol keys carry only a default. This class defines no min or max key for them,
	 * and none for the adaptive, fragment, interval, source-node and timestamp-difference keys
	 * that follow.
	 */
	private final static String PROPERTY_OTHER_FIRSTPACKET_DEFAULT = "firewall.timeoutconfiguration.other.firstPacket.default";

	private final static String PROPERTY_OTHER_SINGLE_DEFAULT = "firewall.timeoutconfiguration.other.single.default";
	private final static String PROPERTY_OTHER_MULTIPLE_DEFAULT = "firewall.timeoutconfiguration.other.multiple.default";

	private final static String PROPERTY_ADAPTIVE_START_DEFAULT = "firewall.timeoutconfiguration.adaptive.start.default";
	private final static String PROPERTY_ADAPTIVE_END_DEFAULT = "firewall.timeoutconfiguration.adaptive.end.default";

	private final static String PROPERTY_IP_FRAG_DEFAULT = "firewall.timeoutconfiguration.ip.frag.default";
	private final static String PROPERTY_INTERVAL_DEFAULT = "firewall.timeoutconfiguration.interval.default";
	private final static String PROPERTY_SRCNODE_DEFAULT = "firewall.timeoutconfiguration.srcNode.default";
	private final static String PROPERTY_TSDIFF_DEFAULT = "firewall.timeoutconfiguration.tsDiff.default";

	/**
	 * These int fallbacks widen to long when passed to Long.getLong, so getMaxSupportedConfigs
	 * returns 100L when no property is set.
	 */
	private final static int MAX_SUPPORTED_CONFIGS_DEFAULT_VALUE = 100;
	private final static int MAX_SUPPORTED_APPLIEDTOS_DEFAULT_VALUE = 100;

	/**
	 * Fallback values are used whenever the matching property is missing or not a valid long. For
	 * example, TCP first packet falls back to default 120 within the range 10 to 4320000.
	 */
	private final static long TCP_FIRSTPACKET_DEFAULT_VALUE = 120;
	private final static long TCP_FIRSTPACKET_MIN_VALUE = 10;
	private final static long TCP_FIRSTPACKET_MAX_VALUE = 4320000;

	private final static long TCP_OPEN_DEFAULT_VALUE = 30;
	private final static long TCP_OPEN_MIN_VALUE = 10;
	private final static long TCP_OPEN_MAX_VALUE = 4320000;

	/**
	 * Established is the only TCP state whose fallback min is above 10 (120). Its fallback
	 * default, 43200, is also the largest TCP default.
	 */
	private final static long TCP_ESTABLISHED_DEFAULT_VALUE = 43200;
	private final static long TCP_ESTABLISHED_MIN_VALUE = 120;
	private final static long TCP_ESTABLISHED_MAX_VALUE = 4320000;

	private final static long TCP_CLOSING_DEFAULT_VALUE = 120;
	private final static long TCP_CLOSING_MIN_VALUE = 10;
	private final static long TCP_CLOSING_MAX_VALUE = 4320000;

	private final static long TCP_FINWAIT_DEFAULT_VALUE = 45;
	private final static long TCP_FINWAIT_MIN_VALUE = 10;
	private final static long TCP_FINWAIT_MAX_VALUE = 4320000;

	private final static long TCP_CLOSED_DEFAULT_VALUE = 20;
	private final static long TCP_CLOSED_MIN_VALUE = 10;
	private final static long TCP_CLOSED_MAX_VALUE = 4320000;

	private final static long UDP_FIRSTPACKET_DEFAULT_VALUE = 60;
	private final static long UDP_FIRSTPACKET_MIN_VALUE = 10;
	private final static long UDP_FIRSTPACKET_MAX_VALUE = 4320000;

	private final static long UDP_SINGLE_DEFAULT_VALUE = 30;
	private final static long UDP_SINGLE_MIN_VALUE = 10;
	private final static long UDP_SINGLE_MAX_VALUE = 4320000;

	private final static long UDP_MULTIPLE_DEFAULT_VALUE = 60;
	private final static long UDP_MULTIPLE_MIN_VALUE = 10;
	private final static long UDP_MULTIPLE_MAX_VALUE = 4320000;

	private final static long ICMP_FIRSTPACKET_DEFAULT_VALUE = 20;
	private final static long ICMP_FIRSTPACKET_MIN_VALUE = 10;
	private final static long ICMP_FIRSTPACKET_MAX_VALUE = 4320000;

	/**
	 * The fallback default equals the fallback min, 10, so without overrides the error-reply
	 * default sits exactly on its lower bound.
	 */
	private final static long ICMP_ERRORREPLY_DEFAULT_VALUE = 10;
	private final static long ICMP_ERRORREPLY_MIN_VALUE = 10;
	private final static long ICMP_ERRORREPLY_MAX_VALUE = 4320000;

	private final static long OTHER_FIRSTPACKET_DEFAULT_VALUE = 60;

	private final static long OTHER_SINGLE_DEFAULT_VALUE = 30;
	private final static long OTHER_MULTIPLE_DEFAULT_VALUE = 60;

	/**
	 * The adaptive start fallback, 200000, is below the end fallback, 270000. The two are read
	 * separately, so overriding one property leaves the other at its own value.
	 */
	private final static long ADAPTIVE_START_DEFAULT_VALUE = 200000;
	private final static long ADAPTIVE_END_DEFAULT_VALUE = 270000;

	private final static long IP_FRAG_DEFAULT_VALUE = 30;
	private final static long INTERVAL_DEFAULT_VALUE = 10;
	/**
	 * With a fallback of 0, getSrcNodeDefaultValue returns 0 unless the property holds a valid
	 * long.
	 */
	private final static long SRCNODE_DEFAULT_VALUE = 0;
	private final static long TSDIFF_DEFAULT_VALUE = 30;

	/**
	 * Long.getLong decodes the property with Long.decode. "0x64" or "#64" therefore yield 100, and
	 * a leading zero means octal, so "010" yields 8. Text that does not parse, such as "abc" or an
	 * empty value, returns the fallback instead of throwing.
	 */
	public long getMaxSupportedConfigs() {
		return Long.getLong(PROPERTY_MAX_SUPPORTED_CONFIGS, MAX_SUPPORTED_CONFIGS_DEFAULT_VALUE);
	}

	public long getMaxSupportedAppliedTos() {
		return Long.getLong(PROPERTY_MAX_SUPPORTED_APPLIEDTOS, MAX_SUPPORTED_APPLIEDTOS_DEFAULT_VALUE);
	}

	/**
	 * The property is read on every call with no caching, so a System.setProperty made at runtime
	 * changes the next result.
	 */
	public long getTCPFirstPacketDefaultValue() {
		return Long.getLong(PROPERTY_TCP_FIRSTPACKET_DEFAULT, TCP_FIRSTPACKET_DEFAULT_VALUE);
	}

	public long getTCPFirstPacketMinValue() {
		return Long.getLong(PROPERTY_TCP_FIRSTPACKET_MIN, TCP_FIRSTPACKET_MIN_VALUE);
	}

	/**
	 * Returns the configured upper bound. A property value below the matching min is returned as
	 * is, because no cross-check happens here.
	 */
	public long getTCPFirstPacketMaxValue() {
		return Long.getLong(PROPERTY_TCP_FIRSTPACKET_MAX, TCP_FIRSTPACKET_MAX_VALUE);
	}

	public long getTCPOpenDefaultValue() {
		return Long.getLong(PROPERTY_TCP_OPEN_DEFAULT, TCP_OPEN_DEFAULT_VALUE);
	}

	public long getTCPOpenMinValue() {
		return Long.getLong(PROPERTY_TCP_OPEN_MIN, TCP_OPEN_MIN_VALUE);
	}

	public long getTCPOpenMaxValue() {
		return Long.getLong(PROPERTY_TCP_OPEN_MAX, TCP_OPEN_MAX_VALUE);
	}

	/**
	 * Returns 43200 unless overridden. Callers that need the value within bounds must compare it
	 * with getTCPEstablishedMinValue and getTCPEstablishedMaxValue themselves.
	 */
	public long getTCPEstablishedDefaultValue() {
		return Long.getLong(PROPERTY_TCP_ESTABLISHED_DEFAULT, TCP_ESTABLISHED_DEFAULT_VALUE);
	}

	public long getTCPEstablishedMinValue() {
		return Long.getLong(PROPERTY_TCP_ESTABLISHED_MIN, TCP_ESTABLISHED_MIN_VALUE);
	}

	public long getTCPEstablishedMaxValue() {
		return Long.getLong(PROPERTY_TCP_ESTABLISHED_MAX, TCP_ESTABLISHED_MAX_VALUE);
	}

	public long getTCPClosingDefaultValue() {
		return Long.getLong(PROPERTY_TCP_CLOSING_DEFAULT, TCP_CLOSING_DEFAULT_VALUE);
	}

	public long getTCPClosingMinValue() {
		return Long.getLong(PROPERTY_TCP_CLOSING_MIN, TCP_CLOSING_MIN_VALUE);
	}

	public long getTCPClosingMaxValue() {
		return Long.getLong(PROPERTY_TCP_CLOSING_MAX, TCP_CLOSING_MAX_VALUE);
	}

	public long getTCPFinWaitDefaultValue() {
		return Long.getLong(PROPERTY_TCP_FINWAIT_DEFAULT, TCP_FINWAIT_DEFAULT_VALUE);
	}

	public long getTCPFinWaitMinValue() {
		return Long.getLong(PROPERTY_TCP_FINWAIT_MIN, TCP_FINWAIT_MIN_VALUE);
	}

	public long getTCPFinWaitMaxValue() {
		return Long.getLong(PROPERTY_TCP_FINWAIT_MAX, TCP_FINWAIT_MAX_VALUE);
	}

	public long getTCPClosedDefaultValue() {
		return Long.getLong(PROPERTY_TCP_CLOSED_DEFAULT, TCP_CLOSED_DEFAULT_VALUE);
	}

	public long getTCPClosedMinValue() {
		return Long.getLong(PROPERTY_TCP_CLOSED_MIN, TCP_CLOSED_MIN_VALUE);
	}

	public long getTCPClosedMaxValue() {
		return Long.getLong(PROPERTY_TCP_CLOSED_MAX, TCP_CLOSED_MAX_VALUE);
	}

	/**
	 * The UDP getters follow the same pattern as TCP: one key, one fallback, and a fresh lookup on
	 * each call.
	 */
	public long getUDPFirstPacketDefaultValue() {
		return Long.getLong(PROPERTY_UDP_FIRSTPACKET_DEFAULT, UDP_FIRSTPACKET_DEFAULT_VALUE);
	}

	public long getUDPFirstPacketMinValue() {
		return Long.getLong(PROPERTY_UDP_FIRSTPACKET_MIN, UDP_FIRSTPACKET_MIN_VALUE);
	}

	public long getUDPFirstPacketMaxValue() {
		return Long.getLong(PROPERTY_UDP_FIRSTPACKET_MAX, UDP_FIRSTPACKET_MAX_VALUE);
	}

	public long getUDPSingleDefaultValue() {
		return Long.getLong(PROPERTY_UDP_SINGLE_DEFAULT, UDP_SINGLE_DEFAULT_VALUE);
	}

	public long getUDPSingleMinValue() {
		return Long.getLong(PROPERTY_UDP_SINGLE_MIN, UDP_SINGLE_MIN_VALUE);
	}

	public long getUDPSingleMaxValue() {
		return Long.getLong(PROPERTY_UDP_SINGLE_MAX, UDP_SINGLE_MAX_VALUE);
	}

	public long getUDPMultipleDefaultValue() {
		return Long.getLong(PROPERTY_UDP_MULTIPLE_DEFAULT, UDP_MULTIPLE_DEFAULT_VALUE);
	}

	public long getUDPMultipleMinValue() {
		return Long.getLong(PROPERTY_UDP_MULTIPLE_MIN, UDP_MULTIPLE_MIN_VALUE);
	}

	public long getUDPMultipleMaxValue() {
		return Long.getLong(PROPERTY_UDP_MULTIPLE_MAX, UDP_MULTIPLE_MAX_VALUE);
	}

	/**
	 * For ICMP first packet, the fallback default of 20 lies between the fallback bounds of 10 and
	 * 4320000.
	 */
	public long getICMPFirstPacketDefaultValue() {
		return Long.getLong(PROPERTY_ICMP_FIRSTPACKET_DEFAULT, ICMP_FIRSTPACKET_DEFAULT_VALUE);
	}

	public long getICMPFirstPacketMinValue() {
		return Long.getLong(PROPERTY_ICMP_FIRSTPACKET_MIN, ICMP_FIRSTPACKET_MIN_VALUE);
	}

	public long getICMPFirstPacketMaxValue() {
		return Long.getLong(PROPERTY_ICMP_FIRSTPACKET_MAX, ICMP_FIRSTPACKET_MAX_VALUE);
	}

	/**
	 * Without overrides this returns 10, the same number getICMPErrorReplyMinValue returns.
	 */
	public long getICMPErrorReplyDefaultValue() {
		return Long.getLong(PROPERTY_ICMP_ERRORREPLY_DEFAULT, ICMP_ERRORREPLY_DEFAULT_VALUE);
	}

	public long getICMPErrorReplyMinValue() {
		return Long.getLong(PROPERTY_ICMP_ERRORREPLY_MIN, ICMP_ERRORREPLY_MIN_VALUE);
	}

	public long getICMPErrorReplyMaxValue() {
		return Long.getLong(PROPERTY_ICMP_ERRORREPLY_MAX, ICMP_ERRORREPLY_MAX_VALUE);
	}

	/**
	 * The other-protocol getters expose only defaults. Any range for these settings would have to
	 * come from outside this class.
	 */
	public long getOtherFirstPacketDefaultValue() {
		return Long.getLong(PROPERTY_OTHER_FIRSTPACKET_DEFAULT, OTHER_FIRSTPACKET_DEFAULT_VALUE);
	}

	public long getOtherSingleDefaultValue() {
		return Long.getLong(PROPERTY_OTHER_SINGLE_DEFAULT, OTHER_SINGLE_DEFAULT_VALUE);
	}

	public long getOtherMultipleDefaultValue() {
		return Long.getLong(PROPERTY_OTHER_MULTIPLE_DEFAULT, OTHER_MULTIPLE_DEFAULT_VALUE);
	}

	/**
	 * Returns 200000 without an override. A property such as "-5" decodes to a negative long and
	 * is returned unchanged.
	 */
	public long getAdaptiveStartDefaultValue() {
		return Long.getLong(PROPERTY_ADAPTIVE_START_DEFAULT, ADAPTIVE_START_DEFAULT_VALUE);
	}

	public long getAdaptiveEndDefaultValue() {
		return Long.getLong(PROPERTY_ADAPTIVE_END_DEFAULT, ADAPTIVE_END_DEFAULT_VALUE);
	}

	/**
	 * Fallback 30, returned when the IP fragment property is unset or unparseable.
	 */
	public long getIPFragDefaultValue() {
		return Long.getLong(PROPERTY_IP_FRAG_DEFAULT, IP_FRAG_DEFAULT_VALUE);
	}

	public long getIntervalDefaultValue() {
		return Long.getLong(PROPERTY_INTERVAL_DEFAULT, INTERVAL_DEFAULT_VALUE);
	}

	/**
	 * Returns 0 by fallback. A non-numeric property value also leads back to 0, because
	 * Long.getLong swallows the parse failure.
	 */
	public long getSrcNodeDefaultValue() {
		return Long.getLong(PROPERTY_SRCNODE_DEFAULT, SRCNODE_DEFAULT_VALUE);
	}

	/**
	 * Like every getter here, returns the decoded property if it is present and valid, and
	 * otherwise the fallback, which is 30 here.
	 */
	public long getTSDiffDefaultValue() {
		return Long.getLong(PROPERTY_TSDIFF_DEFAULT, TSDIFF_DEFAULT_VALUE);
	}
}
