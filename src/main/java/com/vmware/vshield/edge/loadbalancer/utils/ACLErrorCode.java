/*
 * Maps integer error codes from the load balancer's configuration checks to readable messages, and
 * defines those codes as hex constants grouped by their top bytes. Callers register a message with
 * putErrorMessage and later turn a code back into text with getErrorMessage. Both methods work on
 * one static map shared by every caller that loads this class. A code with no registered message
 * yields a fixed fallback text instead of a stored one. The fmtTime string is ready-made help text
 * for time values written with a unit suffix.
 */
package com.vmware.vshield.edge.loadbalancer.utils;

import java.util.HashMap;

/**
 * Package-private, so only classes in this package can register or read messages. Every member is
 * static, so an instance holds no state of its own.
 */
class ACLErrorCode {

	/**
	 * Holds the code-to-message pairs and starts empty, so getErrorMessage returns the fallback
	 * text for a code until putErrorMessage has stored a message for it. Keys are boxed Integers,
	 * so entries match by numeric value, not by the constant name a caller used.
	 */
	private static HashMap<Integer, String> HMErrMsg = new HashMap<>();
	
	/**
	 * Stores msg under errcode and returns errcode unchanged, so a caller can register a message
	 * and assign or return the code in one expression. For example, int c =
	 * putErrorMessage(ERR_ID_LOST_VALUE, text) leaves c at 0x02002001.
	 */
	public static int putErrorMessage(int errcode, String msg){
		// A second call with the same code replaces the earlier message, because HashMap.put
		// overwrites. A null msg is stored as well, and getErrorMessage then treats that code as
		// having no message.
		HMErrMsg.put(errcode, msg);
		return errcode;
	}

	/**
	 * Returns the message stored for errcode, or the fallback text when the map has no non-null
	 * entry for it. Callers that need to tell the two cases apart must compare the result with
	 * that fallback text.
	 */
	public static String getErrorMessage(int errcode) {
		// Starts as null, but both branches of the default case assign it before the return.
		String message = null;
		// The switch has only a default branch, so every code, ERR_NONE included, goes through the
		// same map lookup. A case label added above default would run for its code instead of the
		// lookup.
		switch (errcode) {
		default:
			// Testing for a non-null value covers both a key that is absent and a key stored with
			// a null message; both fall through to the fallback text.
			if (HMErrMsg.get(errcode) != null) {
				message = HMErrMsg.get(errcode);
			} else {
				// Fallback for a code with no stored message. For example, ERR_UNKNOWN (0x000001)
				// yields this text unless some caller has registered a message for it.
				message = "Unknown Error Occurred";
			}
		}
		return message;
	}

	/**
	 * User-facing help text for time parameters. Each line after the header gives one unit and its
	 * size in milliseconds, and ms is named as the default unit. By its own table, 2m is 2 × 60000
	 * = 120000 ms and 1d is 86400000 ms. putErrorMessage never reads this constant, so it reaches
	 * users only through code that uses it directly.
	 */
	public final static String fmtTime = "The time should be numeric value with unit suffix.\nSupported units are :\n- us : microseconds. 1 microsecond = 1/1000000 second\n- ms : milliseconds. 1 millisecond = 1/1000 second. This is the default.\n- s  : seconds. 1s = 1000ms\n- m  : minutes. 1m = 60s = 60000ms\n- h  : hours.   1h = 60m = 3600s = 3600000ms\n- d  : days.    1d = 24h = 1440m = 86400s = 86400000ms"; 
	
	/**
	 * Codes are ints whose top byte names a family and whose lower bytes name a group and an
	 * entry. ERR_NONE and ERR_UNKNOWN have top byte 0, so their values are below every family in
	 * the class.
	 */
	public final static int ERR_NONE=0x000000;
	public final static int ERR_UNKNOWN=0x000001;
	
	/**
	 * Top byte 0x01 holds codes about ACL names and criteria, and the third byte splits them into
	 * groups 00, 01 and 02. For example, ERR_ACL_CRITERION_NOT_INTEGER = 0x01000201 is group 02,
	 * entry 01.
	 */
	public final static int ERR_ACL_ACLNAME_WRONG_FORMAT=0x01000000;
	public final static int ERR_ACL_ACLNAME_LOST_ACLNAME=0x01000001;
	
	public final static int ERR_ACL_CRITERION_EXTRA_PARAM=0x01000100;
	public final static int ERR_ACL_CRITERION_UNKNOWN=0x01000101;
	
	public final static int ERR_ACL_CRITERION_REQUIRE_INTEGERS=0x01000200;
	public final static int ERR_ACL_CRITERION_NOT_INTEGER=0x01000201;
	
	
	/**
	 * More group-00 codes of the 0x01 family, numbered by the low byte from 01 up to 06.
	 */
	public final static int ERR_ACL_ACLNAME_FMT_ERR=0x01000001;
	public final static int ERR_ACL_CRITERION_SRV_IS_UP_EXTRA_PARAM=0x01000003;  
	public final static int ERR_ACL_CRITERION_HEADER_OCCURENCE=0x01000004;
	public final static int ERR_ACL_CRITERION_USR_LIST_PARAM=0x01000005;   
	public final static int ERR_ACL_CRITERION_URL_BEG=0x01000006;
	
	/**
	 * Top byte 0x02 holds codes about individual configuration directives. The middle two bytes
	 * pick the directive's group and the low byte the entry, so ERR_APPSESSION_WRONG_MODE =
	 * 0x0200010a is group 0x0001, entry 0x0a (10). In this group each WRONG code is even and the
	 * matching LOST code sits at the next odd value.
	 */
	public final static int ERR_APPSESSION_WRONG_COOKIE=0x02000100;
	public final static int ERR_APPSESSION_LOST_COOKIE=0x02000101;
	public final static int ERR_APPSESSION_WRONG_LEN=0x02000102;
	public final static int ERR_APPSESSION_LOST_LEN=0x02000103;
	public final static int ERR_APPSESSION_WRONG_LENGTH=0x02000104;
	public final static int ERR_APPSESSION_LOST_LENGTH=0x02000105;
	public final static int ERR_APPSESSION_WRONG_TIMEOUT=0x02000106;
	public final static int ERR_APPSESSION_LOST_TIMEOUT=0x02000107;
	public final static int ERR_APPSESSION_WRONG_HOLDTIME=0x02000108;
	public final static int ERR_APPSESSION_LOST_HOLDTIME=0x02000109;
	public final static int ERR_APPSESSION_WRONG_MODE=0x0200010a;
	public final static int ERR_APPSESSION_LOST_MODE=0x0200010b;
	public final static int ERR_APPSESSION_WRONG_PARAM=0x0200010c;
	
	/**
	 * Each directive gets its own group, and codes within a group count up from 00 in the low
	 * byte: BACKLOG uses group 0x0002, BALANCE 0x0003 and BIND 0x0004.
	 */
	public final static int ERR_BACKLOG_WRONG_CONNS=0x02000200;
	public final static int ERR_BACKLOG_LOST_CONNS=0x02000201;
	public final static int ERR_BACKLOG_EXTRA_PARAM=0x02000202;
	
	public final static int ERR_BALANCE_LOST_PARAM=0x02000300;
	public final static int ERR_BALANCE_WRONG_PARAM=0x02000301;
	public final static int ERR_BALANCE_CHECK_POST=0x02000302;
	public final static int ERR_BALANCE_MAX_WAIT=0x02000303;
	public final static int ERR_BALANCE_EXTRA_PARAM=0x02000304;
	
	public final static int ERR_BIND_LOST_PARAM=0x02000400;

	public final static int ERR_BIND_PROCESS_LOST_PARAM=0x02000500;
	public final static int ERR_BIND_PROCESS_WRONG_PARAM=0x02000501;

	public final static int ERR_BLOCK_CONDITION_LOST=0x02000600;
	public final static int ERR_BLOCK_CONDITION_NOT_IF_UNLESS=0x02000601;

	/**
	 * Capture codes fill 0x02000700 through 0x02000709, ten entries in a row, so a new capture
	 * code would take 0x0200070a to keep the run contiguous.
	 */
	public final static int ERR_CAPTURE_LOST_PARAM=0x02000700;
	public final static int ERR_CAPTURE_WRONG_PARAM2=0x02000701;
	public final static int ERR_CAPTURE_WRONG_PARAM3=0x02000702;
	public final static int ERR_CAPTURE_LOST_PARAM_HEADER=0x02000703;
	public final static int ERR_CAPTURE_LOST_PARAM_NAME=0x02000704;
	public final static int ERR_CAPTURE_LOST_PARAM_LEN=0x02000705;
	public final static int ERR_CAPTURE_WRONG_PARAM_LEN=0x02000706;
	public final static int ERR_CAPTURE_LOST_PARAM_LENGTH=0x02000707;
	public final static int ERR_CAPTURE_WRONG_PARAM_LENGTH=0x02000708;
	public final static int ERR_CAPTURE_EXTRA_PARAM=0x02000709;

	/**
	 * Group numbers are hex, so after capture at 0x07 the groups go on at 0x0a for CLITIMEOUT,
	 * 0x0b for COMPRESSION, 0x0c for CONTIMEOUT and 0x0d for COOKIE. Groups 0x08 and 0x09 are
	 * declared further down, starting with the OPTION codes.
	 */
	public final static int ERR_CLITIMEOUT_LOST_PARAM=0x02000a00;
	public final static int ERR_CLITIMEOUT_WRONG_PARAM=0x02000a01;
	public final static int ERR_CLITIMEOUT_EXTRA_PARAM=0x02000a02;

	public final static int ERR_COMPRESSION_LOST_PARAM=0x02000b00;
	public final static int ERR_COMPRESSION_LOST_PARAM_ALGORITHM=0x02000b01;
	public final static int ERR_COMPRESSION_WRONG_ALGORITHM=0x02000b02;
	public final static int ERR_COMPRESSION_EXTRA_PARAM=0x02000b03;
	public final static int ERR_COMPRESSION_WRONG_PARAM3=0x02000b04;

	public final static int ERR_CONTIMEOUT_WRONG_TIME=0x02000c00;
	public final static int ERR_CONTIMEOUT_LOST_PARAM=0x02000c01;
	public final static int ERR_CONTIMEOUT_EXTRA_PARAM=0x02000c02;

	public final static int ERR_COOKIE_LOST_PARAM_NAME=0x02000d00;
	public final static int ERR_COOKIE_LOST_PARAM_METHOD=0x02000d01;
	public final static int ERR_COOKIE_LOST_PARAM_DOMAIN=0x02000d02;
	public final static int ERR_COOKIE_LOST_PARAM_IDLE=0x02000d03;
	public final static int ERR_COOKIE_LOST_PARAM_LIFE=0x02000d04;
	public final static int ERR_COOKIE_WRONG_PARAM3=0x02000d05;

	public final static int ERR_DEFAULT_BACKEND_LOST_PARAM=0x12000F00;
	public final static int ERR_DEFAULT_BACKEND_EXTRA_PARAM=0x02000F01;

	/**
	 * DISABLED takes group 0x11, DISPATCH 0x12 and ENABLED 0x13, each numbered from entry 00.
	 */
	public final static int ERR_DISABLED_EXTRA_PARAM=0x02001100;

	public final static int ERR_DISPATCH_LOST_PARAM=0x02001200;
	public final static int ERR_DISPATCH_WRONG_PARAM=0x02001201;
	public final static int ERR_DISPATCH_EXTRA_PARAM=0x02001202;

	public final static int ERR_ENABLED_EXTRA_PARAM=0x02001300;

	/**
	 * The four error-page directives share one layout in groups 0x14 through 0x17. Entry 00 is a
	 * wrong code, 01 a missing code, 02 a missing file or URL, and 03 an extra parameter.
	 */
	public final static int ERR_ERRORFILE_WRONG_CODE=0x02001400;
	public final static int ERR_ERRORFILE_LOST_CODE=0x02001401;
	public final static int ERR_ERRORFILE_LOST_FILE=0x02001402;
	public final static int ERR_ERRORFILE_EXTRA_PARAM=0x02001403;

	public final static int ERR_ERRORLOC_WRONG_CODE=0x02001500;
	public final static int ERR_ERRORLOC_LOST_CODE=0x02001501;
	public final static int ERR_ERRORLOC_LOST_URL=0x02001502;
	public final static int ERR_ERRORLOC_EXTRA_PARAM=0x02001503;

	public final static int ERR_ERRORLOC302_WRONG_CODE=0x02001600;
	public final static int ERR_ERRORLOC302_LOST_CODE=0x02001601;
	public final static int ERR_ERRORLOC302_LOST_URL=0x02001602;
	public final static int ERR_ERRORLOC302_EXTRA_PARAM=0x02001603;
	
	public final static int ERR_ERRORLOC303_WRONG_CODE=0x02001700;
	public final static int ERR_ERRORLOC303_LOST_CODE=0x02001701;
	public final static int ERR_ERRORLOC303_LOST_URL=0x02001702;
	public final static int ERR_ERRORLOC303_EXTRA_PARAM=0x02001703;

	/**
	 * FORCE_PERSIST (group 0x18) and FULLCONN (group 0x19) keep the pattern of a wrong value at
	 * entry 00 followed by the lost value at 01.
	 */
	public final static int ERR_FORCE_PERSIST_WRONG_IF_UNLESS=0x02001800;
	public final static int ERR_FORCE_PERSIST_LOST_IF_UNLESS=0x02001801;

	public final static int ERR_FULLCONN_WRONG_CONNS=0x02001900;
	public final static int ERR_FULLCONN_LOST_CONNS=0x02001901;
	public final static int ERR_FULLCONN_EXTRA_PARAM=0x02001902;

	/**
	 * HTTP_REQUEST codes sit in group 0x1f and start at entry 01 rather than 00, running to 07.
	 */
	public final static int ERR_HTTP_REQUEST_TYPE_UNKNOWN=0x02001f01;
	public final static int ERR_HTTP_REQUEST_BODY_LOST=0x02001f02;
	public final static int ERR_HTTP_REQUEST_CONDITION_LOST=0x02001f03;
	public final static int ERR_HTTP_REQUEST_AUTH_LOST=0x02001f04;
	public final static int ERR_HTTP_REQUEST_AUTH_REALM_LOST=0x02001f05;
	public final static int ERR_HTTP_REQUEST_SET_ADD_HEADER_FMT=0x02001f06;
	public final static int ERR_HTTP_REQUEST_CONDITION_NOT_IF_UNLESS=0x02001f07;
	
	public final static int ERR_USE_BACKEND_BODY_LOST=0x12000401;
	public final static int ERR_USE_BACKEND_CONDITION_LOST=0x02000402;
	public final static int ERR_USE_BACKEND_CONDITION_NOT_IF_UNLESS=0x02000403;
	
	public final static int ERR_DEFAULT_BACKEND=0x02000F00;
	
	/**
	 * OPTION codes take group 0x08. Entries count 01 to 09 and then go on at 0x10, 0x20, 0x30,
	 * 0x40 and 0x50 after each run, so the hex digits read like decimal numbers. For example,
	 * ERR_OPTION_TCPLOG_EXTRA_PARAM = 0x02000851 is entry 0x51, which is 81.
	 */
	public final static int ERR_OPTION_CONTENT_LOST=0x02000801;
	public final static int ERR_OPTION_NOT_SUPPORT=0x02000802;
	public final static int ERR_OPTION_ABORTONCLOSE_EXTRA_PARAM=0x02000803;
	public final static int ERR_OPTION_ACCEPT_INVALID_HTTP_REQUEST_EXTRA_PARAM=0x02000804;
	public final static int ERR_OPTION_ACCEPT_INVALID_HTTP_RESPONSE_EXTRA_PARAM=0x02000805;
	public final static int ERR_OPTION_ALLBACKUPS_EXTRA_PARAM=0x02000806;
	public final static int ERR_OPTION_CHECKCACHE_EXTRA_PARAM=0x02000807;
	public final static int ERR_OPTION_CLITCPKA_EXTRA_PARAM=0x02000808;
	public final static int ERR_OPTION_CONTSTATS_EXTRA_PARAM=0x02000809;
	                              
	public final static int ERR_OPTION_DONTLOG_NORMAL_EXTRA_PARAM=0x02000810;
	public final static int ERR_OPTION_DONTLOGNULL_EXTRA_PARAM=0x02000811;
	public final static int ERR_OPTION_FORCECLOSE_EXTRA_PARAM=0x02000812;
	public final static int ERR_OPTION_HTTP_NO_DELAY_EXTRA_PARAM=0x02000813;
	public final static int ERR_OPTION_HTTP_PRETEND_KEEPALIVE_EXTRA_PARAM=0x02000814;
	public final static int ERR_OPTION_HTTP_SERVER_CLOSE_EXTRA_PARAM=0x02000815;
	public final static int ERR_OPTION_HTTP_USE_PROXY_HEADER_EXTRA_PARAM=0x02000816;
	public final static int ERR_OPTION_HTTPCLOSE_EXTRA_PARAM=0x02000817;
	public final static int ERR_OPTION_HTTP_PROXY_EXTRA_PARAM=0x02000818;
	public final static int ERR_OPTION_INDEPENDENT_STREAMS_EXTRA_PARAM=0x02000819;
	                              
	public final static int ERR_OPTION_LOG_HEALTH_CHECKS_EXTRA_PARAM=0x02000820;
	public final static int ERR_OPTION_LOG_SEPARATE_ERRORS_EXTRA_PARAM=0x02000821;
	public final static int ERR_OPTION_LOGASAP_EXTRA_PARAM=0x02000822;
	public final static int ERR_OPTION_NOLINGER_EXTRA_PARAM=0x02000823;
	public final static int ERR_OPTION_PERSIST_EXTRA_PARAM=0x02000824;
	public final static int ERR_OPTION_REDISPATCH_EXTRA_PARAM=0x02000825;
	public final static int ERR_OPTION_SOCKET_STATS_EXTRA_PARAM=0x02000826;
	public final static int ERR_OPTION_SPLICE_AUTO_EXTRA_PARAM=0x02000827;
	public final static int ERR_OPTION_SPLICE_REQUEST_EXTRA_PARAM=0x02000828;
	public final static int ERR_OPTION_SPLICE_RESPONSE_EXTRA_PARAM=0x02000829;
	                              
	public final static int ERR_OPTION_SRVTCPKA_EXTRA_PARAM=0x02000830;        
	public final static int ERR_OPTION_TCP_SMART_ACCEPT_EXTRA_PARAM=0x02000831;
	public final static int ERR_OPTION_TCP_SMART_CONNECT_EXTRA_PARAM=0x02000832;
	public final static int ERR_OPTION_TRANSPARENT_EXTRA_PARAM=0x02000833;
	/**
	 * Options that take arguments use codes for a missing value or an unsupported parameter
	 * instead of EXTRA_PARAM. The forwardfor codes at 0x34 to 0x36 and the originalto codes at
	 * 0x44 to 0x46 mirror each other entry for entry.
	 */
	public final static int ERR_OPTION_FORWARDFOR_EXCEPT_NETWORK_LOST=0x02000834;
	public final static int ERR_OPTION_FORWARDFOR_HEADER_NAME_LOST=0x02000835;
	public final static int ERR_OPTION_FORWARDFOR_PARAM_NOT_SUPPORT=0x02000836;
	public final static int ERR_OPTION_HTTPCHK_PARAM_TOOMANY=0x02000837;
	public final static int ERR_OPTION_HTTPLOG_PARAM_TOOMANY=0x02000838;
	public final static int ERR_OPTION_LDAP_CHECK_EXTRA_PARAM=0x02000839;
	/**
	 * MYSQL and PGSQL each have a PARAM_USER code followed by an EXTRA_PARAM code, at 0x40 to 0x41
	 * and 0x42 to 0x43.
	 */
	public final static int ERR_OPTION_MYSQL_CHECK_PARAM_USER=0x02000840;
	public final static int ERR_OPTION_MYSQL_EXTRA_PARAM=0x02000841;
	public final static int ERR_OPTION_PGSQL_CHECK_PARAM_USER=0x02000842;
	public final static int ERR_OPTION_PGSQL_EXTRA_PARAM=0x02000843;
	public final static int ERR_OPTION_ORIGINALTO_EXCEPT_NETWORK_LOST=0x02000844;
	public final static int ERR_OPTION_ORIGINALTO_HEADER_NAME_LOST=0x02000845;
	public final static int ERR_OPTION_ORIGINALTO_PARAM_NOT_SUPPORT=0x02000846;
	public final static int ERR_OPTION_REDIS_CHECK_EXTRA_PARAM=0x02000847;
	public final static int ERR_OPTION_SMTPCHK_PARAM_WRONG=0x02000848;
	public final static int ERR_OPTION_SSL_HELLO_CHECK_EXTRA_PARAM=0x02000849;

	                             
	public final static int ERR_OPTION_TCPKA_EXTRA_PARAM=0x02000850;       
	public final static int ERR_OPTION_TCPLOG_EXTRA_PARAM=0x02000851;
	

	public final static int ERR_ACL_CRITERION_BALANCE_LOST_PARAM=0x02000901;

	public final static int ERR_ACL_COMMON=0x02000902;
	
	/**
	 * GRACE (0x1a), HASH_TYPE (0x1b) and many later groups use a wrong, lost and extra layout at
	 * entries 00, 01 and 02, though the order of the wrong and lost entries varies between groups.
	 */
	public final static int ERR_GRACE_WRONG_TIME=0x02001a00;
	public final static int ERR_GRACE_LOST_TIME=0x02001a01;
	public final static int ERR_GRACE_EXTRA_PARAM=0x02001a02;

	public final static int ERR_HASH_TYPE_WRONG_METHOD=0x02001b00;
	public final static int ERR_HASH_TYPE_LOST_METHOD=0x02001b01;
	public final static int ERR_HASH_TYPE_EXTRA_PARAM=0x02001b02;

	/**
	 * HTTP_CHECK puts its disable-on-404 code at entry 0x10, away from entries 00 and 01, so the
	 * upper hex digit of the low byte sets it apart from the group's own entries. STATS_ADMIN
	 * (0x02007210), STICK_MATCH (0x02007e10) and TIMEOUT_CHECK (0x02008810) use the same offset.
	 */
	public final static int ERR_HTTP_CHECK_LOST_PARAM=0x02001c00;
	public final static int ERR_HTTP_CHECK_WRONG_PARAM=0x02001c01;
	public final static int ERR_HTTP_CHECK_DISABLE_ON_404_EXTRA_PARAM=0x02001c10;

	public final static int ERR_HTTP_CHECK_EXPECT_LOST_PARAM=0x02001d00;
	public final static int ERR_HTTP_CHECK_EXPECT_LOST_MATCH=0x02001d01;
	public final static int ERR_HTTP_CHECK_EXPECT_WRONG_MATCH=0x02001d02;
	public final static int ERR_HTTP_CHECK_EXPECT_LOST_PATTERN=0x02001d03;

	public final static int ERR_HTTP_CHECK_SEND_STATE_EXTRA_PARAM=0x02001e00;

	public final static int ERR_ID_WRONG_VALUE=0x02002000;
	public final static int ERR_ID_LOST_VALUE=0x02002001;
	public final static int ERR_ID_EXTRA_PARAM=0x02002002;

	public final static int ERR_IGNORE_PERSIST_WRONG_IF_UNLESS=0x02002100;
	public final static int ERR_IGNORE_PERSIST_LOST_IF_UNLESS=0x02002101;

	/**
	 * LOG codes run from 0x02002200 to 0x02002207 with no gaps, covering the global form, the
	 * facility and level checks, and both the extra-parameter and no-extra-parameter cases.
	 */
	public final static int ERR_LOG_GLOBAL_EXTRA_PARAM=0x02002200;
	public final static int ERR_LOG_LOST_GLOBAL_ADDRESS=0x02002201;
	public final static int ERR_LOG_WRONG_FACILITY=0x02002202;
	public final static int ERR_LOG_LOST_FACILITY=0x02002203;
	public final static int ERR_LOG_WRONG_LEVEL=0x02002204;
	public final static int ERR_LOG_WRONG_MINLEVEL=0x02002205;
	public final static int ERR_LOG_EXTRA_PARAM=0x02002206;
	public final static int ERR_LOG_NO_EXTRA_PARAM=0x02002207;

	public final static int ERR_MAXCONN_WRONG_CONNS=0x02002300;
	public final static int ERR_MAXCONN_LOST_CONNS=0x02002301;
	public final static int ERR_MAXCONN_EXTRA_PARAM=0x02002302;

	public final static int ERR_MODE_WRONG_MODE=0x02002400;
	public final static int ERR_MODE_LOST_MODE=0x02002401;
	public final static int ERR_MODE_EXTRA_PARAM=0x02002402;

	/**
	 * MONITOR's if/unless pair follows its fail pair in the same group, at entries 02 and 03.
	 * MONITOR_NET and MONITOR_URI each have a group of their own, 0x26 and 0x27.
	 */
	public final static int ERR_MONITOR_WRONG_FAIL=0x02002500;
	public final static int ERR_MONITOR_LOST_FAIL=0x02002501;
	public final static int ERR_MONITOR_WRONG_IF_UNLESS=0x02002502;
	public final static int ERR_MONITOR_LOST_IF_UNLESS=0x02002503;

	public final static int ERR_MONITOR_NET_LOST_SOURCE=0x02002600;
	public final static int ERR_MONITOR_NET_EXTRA_PARAM=0x02002601;

	public final static int ERR_MONITOR_URI_LOST_URI=0x02002700;
	public final static int ERR_MONITOR_URI_EXTRA_PARAM=0x02002701;

	/**
	 * Group numbers jump from 0x27 to 0x53 at PERSIST, and no 0x02 code in this class uses a group
	 * between them, so new directives given a group in that range will not take a value already
	 * used here.
	 */
	public final static int ERR_PERSIST_WRONG_RDP_COOKIE=0x02005300;
	public final static int ERR_PERSIST_LOST_RDP_COOKIE=0x02005301;
	public final static int ERR_PERSIST_EXTRA_PARAM=0x02005302;

	public final static int ERR_RATE_LIMIT_WRONG_SESSIONS=0x02005400;
	public final static int ERR_RATE_LIMIT_LOST_SESSIONS=0x02005401;
	public final static int ERR_RATE_LIMIT_WRONG_RATE=0x02005402;
	public final static int ERR_RATE_LIMIT_LOST_RATE=0x02005403;
	public final static int ERR_RATE_LIMIT_EXTRA_PARAM=0x02005404;

	/**
	 * REDIRECT codes start at entry 01 in group 0x55 and count up to 0x0a.
	 */
	public final static int ERR_REDIRECT_TYPE_UNKNOWN=0x02005501;	
	public final static int ERR_REDIRECT_BODY_LOST=0x02005502;
	public final static int ERR_REDIRECT_THIRD_FIELD=0x02005503;
	public final static int ERR_REDIRECT_LOCATION_BODY=0x02005503;
	public final static int ERR_REDIRECT_CODE_LOST=0x02005504;
	public final static int ERR_REDIRECT_CODE_NOT_SUPPORT=0x02005505;
	public final static int ERR_REDIRECT_SET_COOKIE_ERR=0x02005506;
	public final static int ERR_REDIRECT_SET_COOKIE_LOST_ARGUMENT=0x02005507;
	public final static int ERR_REDIRECT_CLEAR_COOKIE_ERR=0x02005508;
	public final static int ERR_REDIRECT_CLEAR_COOKIE_LOST_ARGUMENT=0x02005509;
	public final static int ERR_REDIRECT_IF_UNLESS=0x0200550a;

	public final static int ERR_REDISP_EXTRA_PARAM=0x02005600;

	public final static int ERR_REDISPATCH_EXTRA_PARAM=0x02005700;

	/**
	 * Each REQ and RSP header-rule directive below has only a WRONG_IF_UNLESS code, at entry 00 of
	 * its own group, from 0x58 through 0x6e. RETRIES, at 0x67, sits between the request and
	 * response groups.
	 */
	public final static int ERR_REQADD_WRONG_IF_UNLESS=0x02005800;

	public final static int ERR_REQALLOW_WRONG_IF_UNLESS=0x02005900;

	public final static int ERR_REQDEL_WRONG_IF_UNLESS=0x02005a00;

	public final static int ERR_REQDENY_WRONG_IF_UNLESS=0x02005b00;

	public final static int ERR_REQIALLOW_WRONG_IF_UNLESS=0x02005c00;

	public final static int ERR_REQIDEL_WRONG_IF_UNLESS=0x02005d00;

	public final static int ERR_REQIDENY_WRONG_IF_UNLESS=0x02005e00;

	public final static int ERR_REQIPASS_WRONG_IF_UNLESS=0x02005f00;

	public final static int ERR_REQIREP_WRONG_IF_UNLESS=0x02006000;

	public final static int ERR_REQITARPIT_WRONG_IF_UNLESS=0x02006200;

	public final static int ERR_REQPASS_WRONG_IF_UNLESS=0x02006300;

	public final static int ERR_REQREP_WRONG_IF_UNLESS=0x02006400;

	public final static int ERR_REQTARPIT_WRONG_IF_UNLESS=0x02006600;

	public final static int ERR_RETRIES_WRONG_VALUE=0x02006700;
	public final static int ERR_RETRIES_LOST_VALUE=0x02006701;
	public final static int ERR_RETRIES_EXTRA_PARAM=0x02006702;

	public final static int ERR_RSPADD_WRONG_IF_UNLESS=0x02006800;

	public final static int ERR_RSPDEL_WRONG_IF_UNLESS=0x02006900;

	public final static int ERR_RSPDENY_WRONG_IF_UNLESS=0x02006a00;

	public final static int ERR_RSPIDEL_WRONG_IF_UNLESS=0x02006b00;

	public final static int ERR_RSPIDENY_WRONG_IF_UNLESS=0x02006c00;

	public final static int ERR_RSPIREP_WRONG_IF_UNLESS=0x02006d00;

	public final static int ERR_RSPREP_WRONG_IF_UNLESS=0x02006e00;

	/**
	 * SERVER takes group 0x6f and SRVTIMEOUT group 0x71, each numbered from entry 00.
	 */
	public final static int ERR_SERVER_LOST_SERVER_NAME=0x02006f00;
	public final static int ERR_SERVER_LOST_ADDRESS=0x02006f01;

	public final static int ERR_SRVTIMEOUT_WRONG_TIMEOUT=0x02007100;
	public final static int ERR_SRVTIMEOUT_LOST_TIMEOUT=0x02007101;
	public final static int ERR_SRVTIMEOUT_EXTRA_PARAM=0x02007102;

	/**
	 * STATS directives span groups 0x72 through 0x7d. STATS_ADMIN shares group 0x72 with STATS at
	 * entries 0x10 and 0x11.
	 */
	public final static int ERR_STATS_LOST_PARAM=0x02007200;
	public final static int ERR_STATS_WRONG_PARAM=0x02007201;

	public final static int ERR_STATS_ADMIN_LOST_PARAM=0x02007210;
	public final static int ERR_STATS_ADMIN_IF_UNLESS=0x02007211;

	public final static int ERR_STATS_AUTH_LOST_PARAM=0x02007300;
	public final static int ERR_STATS_AUTH_WRONG_PARAM=0x02007301;
	public final static int ERR_STATS_AUTH_EXTRA_PARAM=0x02007302;

	public final static int ERR_STATS_ENABLE_EXTRA_PARAM=0x02007400;

	public final static int ERR_STATS_HIDE_VERSION_EXTRA_PARAM=0x02007500;

	public final static int ERR_STATS_HTTP_REQUEST_LOST_PARAM=0x02007600;
	public final static int ERR_STATS_HTTP_REQUEST_LOST_REALM_VALUE=0x02007601;
	public final static int ERR_STATS_HTTP_REQUEST_WRONG_PARAM3=0x02007602;
	public final static int ERR_STATS_HTTP_REQUEST_IF_UNLESS=0x02007603;

	public final static int ERR_STATS_REALM_LOST_REALM_VALUE=0x02007700;
	public final static int ERR_STATS_REALM_EXTRA_PARAM=0x02007701;

	public final static int ERR_STATS_REFRESH_LOST_DELAY_VALUE=0x02007800;
	public final static int ERR_STATS_REFRESH_EXTRA_PARAM=0x02007801;

	public final static int ERR_STATS_SCOPE_LOST_NAME=0x02007900;
	public final static int ERR_STATS_SCOPE_EXTRA_PARAM=0x02007901;

	public final static int ERR_STATS_SHOW_LEGENDS_EXTRA_PARAM=0x02007b00;

	public final static int ERR_STATS_SHOW_NODE_EXTRA_PARAM=0x02007c00;

	public final static int ERR_STATS_URI_LOST_PARAM=0x02007d00;
	public final static int ERR_STATS_URI_EXTRA_PARAM=0x02007d01;

	/**
	 * The STICK blocks for MATCH, ON, STORE_REQUEST and STORE_RESPONSE share one layout: lost
	 * pattern, wrong pattern, lost table and wrong if/unless, at offsets 0, 1, 2 and 3 of each
	 * block.
	 */
	public final static int ERR_STICK_LOST_PARAM=0x02007e00;

	public final static int ERR_STICK_MATCH_LOST_PATTERN=0x02007e10;
	public final static int ERR_STICK_MATCH_WRONG_PATTERN=0x02007e11;
	public final static int ERR_STICK_MATCH_LOST_TABLE=0x02007e12;
	public final static int ERR_STICK_MATCH_WRONG_IF_UNLESS=0x02007e13;

	public final static int ERR_STICK_ON_LOST_PATTERN=0x02007f00;
	public final static int ERR_STICK_ON_WRONG_PATTERN=0x02007f01;
	public final static int ERR_STICK_ON_LOST_TABLE=0x02007f02;
	public final static int ERR_STICK_ON_WRONG_IF_UNLESS=0x02007f03;

	public final static int ERR_STICK_STORE_REQUEST_LOST_PATTERN=0x02008000;
	public final static int ERR_STICK_STORE_REQUEST_WRONG_PATTERN=0x02008001;
	public final static int ERR_STICK_STORE_REQUEST_LOST_TABLE=0x02008002;
	public final static int ERR_STICK_STORE_REQUEST_WRONG_IF_UNLESS=0x02008003;

	public final static int ERR_STICK_STORE_RESPONSE_LOST_PATTERN=0x02008100;
	public final static int ERR_STICK_STORE_RESPONSE_WRONG_PATTERN=0x02008101;
	public final static int ERR_STICK_STORE_RESPONSE_LOST_TABLE=0x02008102;
	public final static int ERR_STICK_STORE_RESPONSE_WRONG_IF_UNLESS=0x02008103 ;

	/**
	 * STICK_TABLE has fifteen entries, 0x00 through 0x0e, with no gaps.
	 */
	public final static int ERR_STICK_TABLE_LOST_TYPE=0x02008200;
	public final static int ERR_STICK_TABLE_WRONG_TYPE=0x02008201;
	public final static int ERR_STICK_TABLE_LOST_PARAM3=0x02008202;
	public final static int ERR_STICK_TABLE_LOST_STRING_LEN=0x02008203;
	public final static int ERR_STICK_TABLE_LOST_STRING_LENGTH=0x02008204;
	public final static int ERR_STICK_TABLE_LOST_BINARY_LEN=0x02008205;
	public final static int ERR_STICK_TABLE_LOST_BINARY_LENGTH=0x02008206;
	public final static int ERR_STICK_TABLE_WRONG_PARAM3=0x02008207;
	public final static int ERR_STICK_TABLE_LOST_SIZE=0x02008208;
	public final static int ERR_STICK_TABLE_LOST_SIZEVALUE=0x02008209;
	public final static int ERR_STICK_TABLE_WRONG_SIZE=0x0200820a;
	public final static int ERR_STICK_TABLE_LOST_EXPIREVALUE=0x0200820b;
	public final static int ERR_STICK_TABLE_LOST_PEERSECT=0x0200820c;
	public final static int ERR_STICK_TABLE_LOST_DATA_TYPE=0x0200820d;
	public final static int ERR_STICK_TABLE_WRONG_PARAM5=0x0200820e;
    
	/**
	 * TCP_REQUEST uses group 0x83, its inspect-delay form 0x85, TCP_RESPONSE 0x86 and its
	 * inspect-delay form 0x87.
	 */
	public final static int ERR_TCP_REQUEST_LOST_PATTERN=0x02008300;
	public final static int ERR_TCP_REQUEST_WRONG_PATTERN=0x02008301;

	public final static int ERR_TCP_REQUEST_INSPECT_DELAY_LOST_TIMEOUT=0x02008500;
	public final static int ERR_TCP_REQUEST_INSPECT_DELAY_EXTRA_PARAM=0x02008501;

	public final static int ERR_TCP_RESPONSE_LOST_TIMEOUT=0x02008600;
	public final static int ERR_TCP_RESPONSE_WRONG_TIMEOUT=0x02008601;

	public final static int ERR_TCP_RESPONSE_INSPECT_DELAY_LOST_TIMEOUT=0x02008700;
	public final static int ERR_TCP_RESPONSE_INSPECT_DELAY_EXTRA_PARAM=0x02008701;

	/**
	 * TIMEOUT has its own group for each timeout kind, from 0x88 (with CHECK at entry 0x10)
	 * through 0x93. Each of these kind groups uses lost param, wrong time and extra param at
	 * entries 00, 01 and 02, so for example ERR_TIMEOUT_TUNNEL_WRONG_TIME is 0x02009301.
	 */
	public final static int ERR_TIMEOUT_LOST_PARAM=0x02008800;
	public final static int ERR_TIMEOUT_WRONG_PARAM=0x02008801;

	public final static int ERR_TIMEOUT_CHECK_LOST_PARAM=0x02008810;
	public final static int ERR_TIMEOUT_CHECK_WRONG_TIME=0x02008811;
	public final static int ERR_TIMEOUT_CHECK_EXTRA_PARAM=0x02008812;

	public final static int ERR_TIMEOUT_CLIENT_LOST_PARAM=0x02008900;    
	public final static int ERR_TIMEOUT_CLIENT_WRONG_TIME=0x02008901;
	public final static int ERR_TIMEOUT_CLIENT_EXTRA_PARAM=0x02008902;

	public final static int ERR_TIMEOUT_CLITIMEOUT_LOST_PARAM=0x02008a00;
	public final static int ERR_TIMEOUT_CLITIMEOUT_WRONG_TIME=0x02008a01;
	public final static int ERR_TIMEOUT_CLITIMEOUT_EXTRA_PARAM=0x02008a02;

	public final static int ERR_TIMEOUT_CONNECT_LOST_PARAM=0x02008b00;
	public final static int ERR_TIMEOUT_CONNECT_WRONG_TIME=0x02008b01;
	public final static int ERR_TIMEOUT_CONNECT_EXTRA_PARAM=0x02008b02;

	public final static int ERR_TIMEOUT_CONTIMEOUT_LOST_PARAM=0x02008c00;
	public final static int ERR_TIMEOUT_CONTIMEOUT_WRONG_TIME=0x02008c01;
	public final static int ERR_TIMEOUT_CONTIMEOUT_EXTRA_PARAM=0x02008c02;

	public final static int ERR_TIMEOUT_HTTP_KEEP_ALIVE_LOST_PARAM=0x02008d00;
	public final static int ERR_TIMEOUT_HTTP_KEEP_ALIVE_WRONG_TIME=0x02008d01;
	public final static int ERR_TIMEOUT_HTTP_KEEP_ALIVE_EXTRA_PARAM=0x02008d02;
	                                                 
                                                        
	public final static int ERR_TIMEOUT_HTTP_REQUEST_LOST_PARAM=0x02008e00;
	public final static int ERR_TIMEOUT_HTTP_REQUEST_WRONG_TIME=0x02008e01;
	public final static int ERR_TIMEOUT_HTTP_REQUEST_EXTRA_PARAM=0x02008e02;

	public final static int ERR_TIMEOUT_QUEUE_LOST_PARAM=0x02008f00;
	public final static int ERR_TIMEOUT_QUEUE_WRONG_TIME=0x02008f01;
	public final static int ERR_TIMEOUT_QUEUE_EXTRA_PARAM=0x02008f02;

	public final static int ERR_TIMEOUT_SERVER_LOST_PARAM=0x02009000;
	public final static int ERR_TIMEOUT_SERVER_WRONG_TIME=0x02009001;
	public final static int ERR_TIMEOUT_SERVER_EXTRA_PARAM=0x02009002;

	public final static int ERR_TIMEOUT_SRVTIMEOUT_LOST_PARAM=0x02009100;
	public final static int ERR_TIMEOUT_SRVTIMEOUT_WRONG_TIME=0x02009101;
	public final static int ERR_TIMEOUT_SRVTIMEOUT_EXTRA_PARAM=0x02009102;

	public final static int ERR_TIMEOUT_TARPIT_LOST_PARAM=0x02009200;
	public final static int ERR_TIMEOUT_TARPIT_WRONG_TIME=0x02009201;
	public final static int ERR_TIMEOUT_TARPIT_EXTRA_PARAM=0x02009202;

	public final static int ERR_TIMEOUT_TUNNEL_LOST_PARAM=0x02009300;
	public final static int ERR_TIMEOUT_TUNNEL_WRONG_TIME=0x02009301;
	public final static int ERR_TIMEOUT_TUNNEL_EXTRA_PARAM=0x02009302;

	/**
	 * TRANSPARENT takes group 0x94 and USE_SERVER group 0x98, the highest group number in the 0x02
	 * family.
	 */
	public final static int ERR_TRANSPARENT_EXTRA_PARAM=0x02009400;

	public final static int ERR_USE_SERVER_LOST_SERVER=0x02009800;
	public final static int ERR_USE_SERVER_LOST_IF_UNLESS=0x02009801;
	public final static int ERR_USE_SERVER_WRONG_IF_UNLESS=0x02009802;
	

	public final static int ERR_NO_CONTENT=0x02000901;
	public final static int ERR_NO_ACTION_NOT_SUPPORT=0x02000902;
	
	/**
	 * Top byte 0x05 holds the numeric checks. They are numbered 01 to 04 in the low byte across
	 * the integer and decimal names together, so each code in this family differs from the others
	 * by its low byte alone.
	 */
	public final static int ERR_INT_REQUIRE_INTEGERS=0x05000001;
	public final static int ERR_INT_NOT_INTEGER=0x05000002;
	
	public final static int ERR_DEC_REQUIRE_DECIMAL=0x05000003;
	public final static int ERR_DEC_NOT_DECIMAL=0x05000004;

	/**
	 * Top byte 0x06 is for IP addresses: a missing address, a bad format, and a prefix length out
	 * of range, at entries 01, 02 and 03.
	 */
	public final static int ERR_IP_ADDRESS_REQUIRE=0x06000001;
	public final static int ERR_IP_ADDRESS_FMT=0x06000002;	
	public final static int ERR_IP_ADDRESS_PREFIX_RANGE_WRONG=0x06000003;
	
	/**
	 * Top byte 0x07 covers the offset and length arguments of ACL criteria, separate from the 0x01
	 * criterion family above.
	 */
	public final static int ERR_ACL_CRITERION_OFFSET_LENGTH_FMT_WRONG=0x07000001;
	public final static int ERR_ACL_CRITERION_OFFSET_LENGTH_NOT_INTEGER=0x07000002;
	
	/**
	 * Top byte 0x08 covers conditions: a missing body, no body, a condition naming an ACL that is
	 * not defined, and a general syntax error, at entries 01 through 04.
	 */
	public final static int ERR_CONDITION_BODY_LOST=0x08000001;
	public final static int ERR_CONDITION_NO_BODY=0x08000002;
	public final static int ERR_CONDITION_ACL_NOT_DEF=0x08000003;
	public final static int ERR_CONDITION_SYNTAX_ERR=0x08000004;

	
}
