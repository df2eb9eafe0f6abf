package com.vmware.vshield.vsm.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.ip.utils.IPv4Address;
import com.vmware.vshield.vsm.ip.utils.IPv4Range;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Stateless conversion helpers plus two bounded caches. The caches are per instance, so only the
 * instance methods use them.
 */
@Component("ipAddressUtil")
public class IpAddressUtil {

	/**
	 * The low 128 bits, the width of an IPv6 address.
	 */
	private static final BigInteger ALL_BITS_MASK = new BigInteger("ffffffffffffffffffffffffffffffff", 16);
    /**
     * Low-byte mask, used for IPv6 bytes as well as IPv4 octets.
     */
    private static final BigInteger IPV4_BYTE_MASK = new BigInteger("ff", 16);
    
    /**
     * The value 255 (0xff), used as a low-byte mask in bigDecimalToInetAddressNoCache.
     */
    private static final BigInteger D256= BigInteger.valueOf(255);
    /**
     * Upper limit on octets in a partial IPv4 string, so a four-octet string counts as a full
     * address, not a partial one.
     */
    private final static int NO_OF_DECIMALS_IN_IPV4_ADDRESS = 3;
    private static final int IPV4_SEGMENT_MIN_VALUE = 0;
    private static final int IPV4_SEGMENT_MAX_VALUE = 255;
    /**
     * One to eight colon-separated groups of one to four hex digits. The "::" shorthand and
     * embedded IPv4 do not match.
     */
    private static final String IPV6_HEXTET_REGEX =  "[0-9a-fA-F]{1,4}(:[0-9a-fA-F]{1,4}){0,7}";
    
    private static final int NO_OF_OCTETS_IN_IPV4 = 4;
    private final static int NO_OF_HEXTETS_IN_IPV6 = 8;
    
    /**
     * Cache for converting InetAddress to BigDecimal, holding at most 255 entries.
     */
    private final LoadingCache<InetAddress, BigDecimal> _cache1 = 
    	CacheBuilder.newBuilder().maximumSize(255).concurrencyLevel(4).build(
		    	new CacheLoader <InetAddress, BigDecimal>() {
					// Guava caches reject null keys and null loaded values, so the public wrappers
					// return null before ever calling the cache.
					@Override
					public BigDecimal load(InetAddress key) {
						return inetAddressToBigDecimalNoCache(key);
					}
		});

    /**
     * Cache for converting BigDecimal to InetAddress, holding at most 255 entries.
     */
    private final LoadingCache<BigDecimal, InetAddress> _cache2 = 
    	CacheBuilder.newBuilder().maximumSize(255).concurrencyLevel(4).build(
            new CacheLoader<BigDecimal, InetAddress>() {
                // BigDecimal keys compare with equals, so 1 and 1.0 (different scale) are cached
                // as separate entries.
                @Override
                public InetAddress load(BigDecimal key) throws UnknownHostException {
                    return bigDecimalToInetAddressNoCache(key);
                }
    });

    private static final Logger logger = Logger.getLogger();

    /**
     * Convert a BigDecimal containing the contents of an IP address to InetAddress.
     * Very little validation is done.  Return an IPv4 address if between 0 and
     * 255.255.255.255 and return an IPv6 address otherwise.
     *
     * @param value the BigDecimal containing values from 0 to 2^128 - 1
     * @return the InetAddress
     * @throws UnknownHostException if something unexpected happens when creating address
     */
    public static InetAddress bigDecimalToInetAddressNoCache(
    		final BigDecimal value) throws UnknownHostException {
    	// Null maps to null rather than to an exception.
    	if (value == null) {
    		return null;
    	}
        // Any fractional part is dropped.
        BigInteger data = value.toBigInteger();

        List<Byte> bytes = new ArrayList<>();
        // Bytes are taken from the low end. A value of zero or below produces no bytes and ends up
        // as 0.0.0.0.
        while (data.compareTo(BigInteger.ZERO) > 0) {
            BigInteger tmp = data.and(D256);
            data = data.shiftRight(8);
            byte b = tmp.byteValue();
            // Inserting at index 0 keeps the list most-significant byte first.
            bytes.add(0,b);
        }

        //longer than 4 bytes, we have an ipv6, otherwise 4
        int length = bytes.size() > 4 ? 16 : 4;
        // Values below 2^32 always come back as IPv4, so ::1 round-trips to 0.0.0.1. Example: 2^32
        // needs five bytes and becomes the 16-byte address ::1:0:0.
        final byte[] addr = new byte[length];
        //start with all zero padding
        Arrays.fill(addr, (byte) 0x00);
        // The list is reversed to least-significant first so the loop fills addr from its last
        // slot backwards, and leading slots keep the zero padding. Example: 3232235521 (c0 a8 00
        // 01) gives 192.168.0.1.
        Collections.reverse(bytes);
        for (Byte b : bytes) {
            addr[--length] = b;
        }

        final InetAddress ip = InetAddress.getByAddress(addr);
        
        return ip;
    }


    /**
     * Converts the IP address represented by the 4-byte or 16-byte address ({@link
     * InetAddress#getAddress()}) into a BigDecimal.  An IPv4 InetAddress
     * will be converted into a BigDecimal between 0 and 2^32 - 1 while an IPv6
     * InetAddress will be converted into a BigDecimal between 0 and 2^128 - 1.
     *
     * @param ip the InternetAddress to convert
     * @return the BigDecimal representing the IP in decimal form
     */
    public static BigDecimal inetAddressToBigDecimalNoCache(final InetAddress ip) {
    	if (ip == null) {
    		return null;
    	}
        // 4 bytes for IPv4 or 16 for IPv6, in network (big-endian) order.
        final byte[] addr = ip.getAddress();

        BigInteger data = BigInteger.ZERO;

        for (byte b : addr) {
        	//shift by a byte and append the unsigned byte value
            data = data.shiftLeft(8);
            data = data.or(BigInteger.valueOf(0xFF & (int) b));
        }
        return new BigDecimal(data);
    }

    /**
     * Convert a BigDecimal containing the contents of an IP address to InetAddress.
     * Very little validation is done.  Return an IPv4 address if between 0 and
     * 255.255.255.255 and return an IPv6 address otherwise.
     * <p>
     * NOTE: returned value can be null if given BigDecimal is null.
     * </p>
     * 
     * @param value the BigDecimal containing values from 0 to 2^128 - 1
     * @return the InetAddress
     * @throws UnknownHostException if something unexpected happens when creating address
     */
    public InetAddress bigDecimalToInetAddress(final BigDecimal value) throws UnknownHostException {
    	// Checked here because the cache can neither hold nor load a null key.
    	if (value == null) {
    		return null;
    	}
    	
    	try {
			return _cache2.get(value);
		} catch (ExecutionException e) {
			// Checked failures from the loader arrive wrapped in ExecutionException.
			// UnknownHostException is rethrown as itself to keep this method's declared contract.
			if (e.getCause() instanceof UnknownHostException) {
				throw (UnknownHostException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		}
    }
    
    /**
     * Converts the IP address represented by the 4-byte or 16-byte address ({@link
     * InetAddress#getAddress()}) into a BigDecimal.  An IPv4 InetAddress
     * will be converted into a BigDecimal between 0 and 2^32 - 1 while an IPv6
     * InetAddress will be converted into a BigDecimal between 0 and 2^128 - 1.
     *
     * @param ip the InternetAddress to convert
     * @return the BigDecimal representing the IP in decimal form
     */
    public BigDecimal inetAddressToBigDecimal(final InetAddress ip) {
    	// Same null guard as above. getUnchecked is enough because the loader throws no checked
    	// exception.
    	if (ip == null) {
    		return null;
    	}    	
    	return _cache1.getUnchecked(ip);    	        
    }
    
    
    /**
     * Converts the string representation of an IP address to a BigDecimal.
     *
     * If address is:
     *
     * <ul>
     *   <li>the wildcard address - null is returned</li>
     *   <li>IP address - bigDecimal equivalent is returned</li>
     * </ul>
     *
     * @param ipStr the String representation of an IP address
     * @return the BigDecimal representing the IP in decimal form
     * @throws UnknownHostException if the string cannot be converted to an IP
     */
    public BigDecimal stringIpToBigDecimal(String ipStr)
    		throws UnknownHostException {
    	InetAddress ipInet = null;
    	BigDecimal ipBigDecimal = null;

        // getByName also accepts host names and resolves them by lookup. A null or empty string
        // yields the loopback address rather than an error.
        ipInet = InetAddress.getByName(ipStr);
        
        // The wildcard address maps to null.
        if (ipInet.isAnyLocalAddress()) {
        	ipInet = null;
        }
        
        ipBigDecimal = (ipInet == null) ? null : inetAddressToBigDecimal(ipInet);
    	return ipBigDecimal;
    }

    /**
     * Convert a IP number to IPv4 string.
     *
     * @param address
     *            Value that represents an IPv4 number
     * @return IPv4 String e.g. "192.168.0.1"
     */
    public static String convertToIPv4String(BigInteger address) {
       // Only the low 32 bits of address are used; see convertToIPv4Address.
       InetAddress ipv4Address = convertToIPv4Address(address);
       return ipv4Address.getHostAddress();
    }


    /**
     * Convert a IP number to IPv6 string.
     * 
     * @param address Value that represents an IP number.
     * 
     * @return IPv6 String e.g. "2008:abcd::1234"
     * */
    public static String convertToIPv6String(BigInteger address) {
        // Only the low 128 bits of address are used.
        InetAddress addr = convertToIPv6Address(address);
        return addr.getHostAddress();
    }
    
    /**
     * Convert a IP number to InetAddress. It can be IPv6 address or IPv4
     * address based on {@link IpStackMode}.
     * 
     * @param address
     *            Value that represents an IP number
     * @param ipStackMode
     *            used to determine the type of InetAddress to create
     * @return InetAddress represent the given IP number
     */
    public static InetAddress convertToInetAddress(BigInteger address, IpStackMode ipStackMode) {
        // DUAL_STACK or null has no single address family and raises InvalidArgumentException.
        if (ipStackMode == IpStackMode.IPV4) {
            return convertToIPv4Address(address);
        } else if (ipStackMode == IpStackMode.IPV6) {
            return convertToIPv6Address(address);
        } else {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_STACK_MODE, ipStackMode);
        }
    }

    /**
     * Convert a IP number to String. It can be IPv6 string or IPv4
     * string based on {@link IpStackMode}.
     * 
     * @param address
     *            Value that represents an IP number
     * @param ipStackMode
     *            decide the type of string
     * @return String represent the given IP number
     */
    public static String convertToString(BigInteger address, IpStackMode ipStackMode) {
        // Unlike convertToInetAddress, DUAL_STACK or null yields null here instead of an
        // exception.
        if (ipStackMode == IpStackMode.IPV4) {
            return convertToIPv4String(address);
        } else if (ipStackMode == IpStackMode.IPV6) {
            return convertToIPv6String(address);
        } else {
            return null;
        }        
    }

    
    /**
     * Convert a IP number to IPv6 address.
     *
     * @param address Value that represents an IP number.
     *
     * @return InetAddress
     * */
    public static InetAddress convertToIPv6Address(BigInteger address) {
    	// Fills from the last byte backwards, one low byte per pass. Bits beyond 128 are dropped
    	// and shorter values get leading zeros.
    	byte[] bytes = new byte[16];
    	int j = 15;
    	for (int i=0; i < 16; i++) {
    		bytes[j] = address.and(IPV4_BYTE_MASK).byteValue();
    		j--;
    		address = address.shiftRight(8);
    	}
        InetAddress addr = null;
        try {
        	// A 16-byte array is always a legal length here. Addresses in ::ffff:0:0/96 come back
        	// as Inet4Address, since getByAddress turns IPv4-mapped bytes into IPv4.
        	addr = InetAddress.getByAddress(bytes);
        } catch (UnknownHostException uhe) {
        	throw new InternalServerException(ErrorCode.FAILED_TO_CONVERT_TO_INET_ADDRESS,
                    "Failed to convert to IP address number to InetAddress", 
                    uhe, null, address);
        }
        return addr;
    }
    
    /**
     * Convert a IP number to IPv4 address.
     *
     * @param address
     *            Value that represents an IPv4 number
     * @return InetAddress
     */
    public static InetAddress convertToIPv4Address(BigInteger address) {
        String ipv4String = String.format("%1$s.%2$s.%3$s.%4$s",
                address.shiftRight(24).and(IPV4_BYTE_MASK),
                address.shiftRight(16).and(IPV4_BYTE_MASK),
                address.shiftRight(8).and(IPV4_BYTE_MASK),
                address.and(IPV4_BYTE_MASK));

        InetAddress ipv4Address = null;
        try {
            // A dotted numeric literal is parsed directly, with no name lookup.
            ipv4Address = InetAddress.getByName(ipv4String);
        } catch (UnknownHostException uhe) {
            throw new InternalServerException(ErrorCode.FAILED_TO_CONVERT_TO_INET_ADDRESS,
                    "Failed to convert number to address", uhe, null, 
                    address);
        }

        return ipv4Address;
    }

    /**
     * Convert a IP address to a IP number.
     *
     * @param address
     *            An IP address, e.g. "192.168.0.1" and "2008:abcd::1234"
     *
     * @return IP number e.g. 3232235521 and 42545562091082530274214937478267248180
     */
    public static BigInteger convertToNumber(String address) {
    	byte[] bytes = null;
    	// Null is rejected explicitly because getByName(null) would return the loopback address
    	// instead of failing.
    	if (address == null) {
    		throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, address);
    	}
        try {
        	bytes = InetAddress.getByName(address.trim()).getAddress();
        } catch (UnknownHostException e) {
        	throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, address);
        }        
        BigInteger addrInt = BigInteger.ZERO;
        for (byte b : bytes) {
        	// The one-byte BigInteger is signed, so it is masked back to 0..255 before being
        	// appended.
        	BigInteger addrByte = new BigInteger(new byte[]{b});
        	addrInt = addrInt.shiftLeft(8)
        			.or(addrByte.and(IPV4_BYTE_MASK));
        }
        // For 4- or 16-byte input the result already fits in 128 bits; the mask bounds it to that
        // width.
        return addrInt.and(ALL_BITS_MASK);        
    }
    
    /**
     * Convert a IP address to a IP number.
     *
     * @param address
     *            IP address
     *
     * @return IP number e.g. 3232235521 and 42545562091082530274214937478267248180  
     */
    public static BigInteger convertToBigInteger(InetAddress address) {
        BigInteger addrInt = BigInteger.ZERO;
        for (byte b : address.getAddress()) {
        	// A signed single byte, masked to 0..255, in the same layout as convertToNumber.
        	BigInteger addrByte = new BigInteger(new byte[]{b});
        	addrInt = addrInt.shiftLeft(8)
        			.or(addrByte.and(IPV4_BYTE_MASK));
        }
        return addrInt.and(ALL_BITS_MASK);
    }

    /**
     * Check whether the input ipv6HostPort string is in "[ipv6host]:port" format or not.
     * 
     * <ul>
     * <li>If input is "[ipv6host]:port", then it will return true.</li>
     * <li>If input is "[ipv6host]", then it will return true.</li>
     * <li>If input is "ipv6host:port", then it will return false.</li>
     * <li>If input is "ipv6host", then it will return false.</li>
     * <li>If input is null or empty, then it will return false.</li>
     * </ul>
     * 
     * @param ipv6HostPort a ipv6 host string with port info
     * @return true if the input is in "[ipv6host]:port" format, otherwise return false
     */
    public static boolean isIPv6HostPortString(String ipv6HostPort) {
    	// Null and empty input fall through to false.
    	if (StringUtils.hasLength(ipv6HostPort)) {
    		ipv6HostPort = ipv6HostPort.trim();
    		// Surrounding whitespace is ignored, and the "]:" must come after the opening bracket.
    		if (ipv6HostPort.startsWith("[") &&
    			(ipv6HostPort.endsWith("]") || ipv6HostPort.indexOf("]:") > 0)) {
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /**
     * Extract ipv6host and port from input string by the format of "[ipv6host]:port".
     * <p>
     * It will extract all content inside the [] as the host string.
     * </p>
     * <p>
     * @param ipv6HostPort the format of ipv6HostPort string is "[ipv6host]:port". e.g. [ffff::123:456]:8443.
     * </p>
     * @return array first element is the ipv6 host string. second element is the port string
     */
    public static String[] extractIpv6HostPort(String ipv6HostPort) {
        // Trimmed here as well so that the endsWith and split below see the same string that
        // isIPv6HostPortString accepted.
        if (StringUtils.hasLength(ipv6HostPort)) {
        	ipv6HostPort = ipv6HostPort.trim();
        }
        
        // Null or empty input also fails here and raises IllegalArgumentException.
        if (!isIPv6HostPortString(ipv6HostPort)) {
            throw new IllegalArgumentException("input is not a ipv6 host port string");
        }

        String host = ipv6HostPort;
        String port = null;
        int n = -1;

        // In the "[host]" form there is no port, so the second element stays null.
        if (ipv6HostPort.endsWith("]")) {
            // "[ipv6host]"
            n = ipv6HostPort.length();
            /* extract host string within [] */
            host = ipv6HostPort.substring(1, n - 1);
        } else if (ipv6HostPort.indexOf("]:") > 0) {
            // As a regex, "]:" matches literally. Example: "[ffff::123:456]:8443" splits into
            // "[ffff::123:456" and "8443".
            String[] hostPort = host.split("]:");

            /* extract host string within [] */
            host = hostPort[0].substring(1);
            /* extract port */
            port = hostPort[1];
        }

        return new String[]{host, port};
    }
    
    /**
     * Return whether given string is IPv6 address or not.
     * 
     * @param ipAddress input string
     * @return true if given string is IPv6 address, otherwise false
     */
    public static boolean isIPv6Address(final String ipAddress) {
    	if (ipAddress == null || ipAddress.trim().isEmpty()) {
    		return false;
    	} else {
    		InetAddress inet = null;
    		try {
				// forString parses literals only, with no name lookup, so host names fail here and
				// return false.
				inet = InetAddresses.forString(ipAddress.trim());
			} catch (IllegalArgumentException e) {
				return false;
			}
			
			if (inet instanceof Inet6Address || InetAddresses.isMappedIPv4Address(ipAddress)) {
				return true;
			} else {
				return false;
			}
    	}
    }

    /**
     * Checks whether a string is a valid Link local address.
     * <p>
     * Returns false if the input string is null or not a valid IP address string.
     * </p>
     * 
     * @param ipAddress string of IPv4 or IPv6 address
     * @return true if the ipAddress is a link local address
     */
    public static boolean isLinkLocalAddress(String ipAddress) {
    	if (ipAddress == null) {
    		return false;
    	} else {
    		InetAddress inet = null;
    		try {
				// The input is not trimmed here, so surrounding whitespace makes the literal
				// invalid and yields false.
				inet = InetAddresses.forString(ipAddress);
			} catch (IllegalArgumentException e) {
				return false;
			}
    		return inet.isLinkLocalAddress();
    	}
    }

    /**
     * Checks whether a string contains a Loopback address or not. The string may hold
     * several addresses separated by "," or "-", optionally with a "/" prefix length.
     * <p>
     * Returns false if the input string is null or contains an invalid IP address string.
     * </p>
     * 
     * @param ipAddress string of IPv4 or IPv6 address
     * @return true if the ipAddress contains a loopback address
     */
    public static boolean isLoopbackAddress(String ipAddress) {
    	if (ipAddress == null) {
    		return false;
    	} else {
    		String[] addresses = ipAddress.split(",|-");
    		try {
    			for (String address : addresses) {
    				if (address.contains("/")) {
    					// Only the address before the prefix length is checked.
    					address = address.split("/")[0];
    				}
    				InetAddress inet = null;
    				// Parts are checked in order. A loopback before an invalid part returns true,
    				// while an invalid part before any loopback returns false.
    				inet = InetAddresses.forString(address.trim());
					if (inet.isLoopbackAddress()) {
						return true;
					}
				}
			} catch (IllegalArgumentException e) {
				return false;
			}
    		return false;
    	}
    }

	/**
	 * Check whether given input string is multicast address or not.
	 * <p>
	 * If {@link InetAddress#getByName(String)} failed to do related DNS lookup to get IP address, 
	 * a {@link UnknownHostException} will be thrown. This method is to catch exception and log
	 * just an error message, then return false.
	 * </p>
	 * 
	 * @param address
	 * @return true if the input address is Multicast address, otherwise false
	 */
	public static boolean isMulticastAddress(String address) {
		if (StringUtils.hasLength(address)) {
			try {
				// Unlike the literal-only checks, getByName also resolves host names, which can
				// wait on a lookup.
				InetAddress inetAddress = InetAddress.getByName(address.trim());
				return inetAddress.isMulticastAddress();
			} catch (UnknownHostException e) {
				logger.error(e,
						"Failed to check given input: {} is multicast address "
								+ "or not.", address);
				return false;
			}
		} else {
			return false;
		}
	}

    /**
     * This method is to add "[" and "]" before and after IPv6 address in given ipAddress. 
     * This method will do nothing if it is not an IPv6 address.
     * <p>
     * e.g.
     * <ol>
     * <li>Input "1234::5678", output: "[1234::5678]"</li>
     * <li>Input "1234::5678/128", output will be same as input: "1234::5678/128"</li>
     * <li>Input "www.google.com", output will be same as input: "www.google.com"</li>
     * </ol>
     * </p>
     * 
     * @param ipAddress IP address string
     * @return new string has "[" and "]" in front and back of given string
     */
    public static String addIPv6Delimiters(String ipAddress) {
    	if (StringUtils.hasLength(ipAddress)) {
    		ipAddress = ipAddress.trim();
    	}
    	// Only bare literals qualify. Values with a prefix length and host names are returned
    	// trimmed but otherwise unchanged.
    	if (isIPv6Address(ipAddress)) {
    		StringBuffer buf = new StringBuffer("[");
    		buf.append(ipAddress);
    		buf.append("]");
    		ipAddress = buf.toString();
    	}
    	return ipAddress;
    }
    
    /**
     * Extract host and port from given input string. As given input string could be IPv6 host port 
     * string as well, we need to do another check before call {@link #extractIpv6HostPort(String)}.
     * 
     * @param hostPort
     * @return
     */
    public static String[] extractHostPort(String hostPort) {
    	String[] values = null;
    	// hostPort must not be null. A non-bracketed string is split on every ":", so "host:8443"
    	// gives {"host", "8443"} and a bare host gives a one-element array.
    	if (isIPv6HostPortString(hostPort)) {
    		values = extractIpv6HostPort(hostPort);
    	} else {
    		values = hostPort.split(":");
    	}
    	return values;
    }
    
    /**
     * Return whether given string is IPv4 address or not.
     * 
     * @param ipAddress input string
     * @return true if given string is IPv4 address, otherwise false
     */
    public static boolean isIPv4Address(final String ipAddress) {
    	if (ipAddress == null || ipAddress.trim().isEmpty()) {
    		return false;
    	} else {
    		InetAddress inet = null;
    		try {
				inet = InetAddresses.forString(ipAddress.trim());
			} catch (IllegalArgumentException e) {
				return false;
			}
			
			// Mapped IPv6 literals also parse to Inet4Address. Excluding them here keeps
			// isIPv4Address and isIPv6Address from both accepting the same string.
			if (inet instanceof Inet4Address && !InetAddresses.isMappedIPv4Address(ipAddress)) {
				return true;
			} 
			return false;
    	}
    }
    
    /** 
     * Method to validate if a partial ip address is a valid IPV4 address.
     * 
     * @param ipAddress
     * @return
     */
    public static boolean isValidPartialIPV4Address(final String ipAddress) {
        if (ipAddress == null || ipAddress.trim().isEmpty()) {
            return false;
        } else {
            String[] ipOctets = ipAddress.trim().split("\\.");
            if ((ipOctets.length > NO_OF_DECIMALS_IN_IPV4_ADDRESS) 
                    || (!ipSegmentsSatisfyIPV4Format(ipOctets))) {
                return false;
            }
        }
        return true;
    }
    
    /** 
     * Method to validate whether all ip octets against ip v4 standard.
     * 
     * @param ipOctets
     * @return
     */
    public static boolean ipSegmentsSatisfyIPV4Format(final String[] ipOctets) {
        // An empty array counts as invalid.
        if (ipOctets == null ||  ipOctets.length == 0) {
            return false;
        } else {
            for (String octet : ipOctets) {
                if (!validateIPOctetRange(octet)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Method to validate a partial IP octet. 
     * 
     * @param octet
     * @return
     */
    public static boolean validateIPOctetRange(final String octet) {
        if (octet == null ||  octet.trim().isEmpty()) {
            return false;
        }
        
        int value = 0;
        
        try {
            value = Integer.parseInt(octet);
        } catch (NumberFormatException nfe) {
            //not a valid number. Return false.
            return false;
        }
        
        // Valid octets run from 0 to 255 inclusive.
        if (value < IPV4_SEGMENT_MIN_VALUE || value > IPV4_SEGMENT_MAX_VALUE) {
            return false;
        }
        
        return true;
    }
    
    /** 
     * Method to validate if a partial ip address is a valid IPV6 address.
     * 
     * @param ipAddress
     * @return
     */
    public static boolean isValidPartialIPV6Address(final String ipAddress) {
        if (ipAddress == null || ipAddress.trim().isEmpty()) {
            return false;
        } else {
            // Plain decimal groups such as "10" also match, since decimal digits are hex digits.
            Pattern p = Pattern.compile(IPV6_HEXTET_REGEX);
            return p.matcher(ipAddress.trim()).matches();
        }
    }
    
    /**
     * Get whether the string is partial ip address - could be either ipv4 or ipv6
     * @param ipAddress string to be validated as partial ip address
     * @return boolean if the string is partial valid ip address or not
     */
    public static boolean isValidPartialIPAddress(final String ipAddress) {
    	// True if the partial form of either family matches.
    	if (!isValidPartialIPV4Address(ipAddress) && !isValidPartialIPV6Address(ipAddress)) {
    		return false;
    	}
    	return true;
    }

    /**
     * A full literal of either family is required; host names never pass.
     */
    public static boolean isValidIPAddress(final String ipAddress) {
    	if (!isIPv4Address(ipAddress) && !isIPv6Address(ipAddress)) {
    		return false;
    	}
    	return true;
    }

    /**
     * Accepts full addresses as well as partial ones.
     */
    public static boolean isValidIPString(final String ipAddress) {
    	if (!isValidIPAddress(ipAddress) && !isValidPartialIPAddress(ipAddress)) {
    		return false;
    	}
    	return true;
    }

    /**
     * Get IpAddressType of given ip address.
     *
     * @param ipAddress String specifying the ip address
     * @return IpAddressType of given ip address
     */
    public static IpAddressType getIpAddressType(String ipAddress) {
        // Mapped IPv4 literals report IPv6 because isIPv4Address excludes them.
        IpAddressType type = IpAddressType.UNKNOWN;
        if (IpAddressUtil.isIPv4Address(ipAddress)) {
            type = IpAddressType.IPv4;
        } else if (IpAddressUtil.isIPv6Address(ipAddress)) {
            type = IpAddressType.IPv6;
        }
        return type;
    }

    /**
     * Checks whether a string is a valid host name.
     *
     * Host names are similar to an IP address in that
     * they must meet certain rules, but can also be
     * other host names that resolve to an IP address.
     *
     * @param hostName string to check
     * @return true or false if the host name is valid
     */
    public static boolean isValidHostName(String hostName) {
    	// Checks domain-name syntax only; no lookup is made.
    	return (hostName == null) ? false : InternetDomainName.isValid(hostName);
	}

    /**
     * Checks whether a string is a valid host name
     * or a valid IP address.
     *
     * @param hostAddress string to check
     * @return true or false if the host name or IP is valid
     */
    public static boolean isValidHostNameOrIpAddress(String hostAddress) {
    	return (hostAddress == null) ? false :
    		isValidHostName(hostAddress) || isValidIPAddress(hostAddress);
	}

    /**
     * Returns {first, last} for a single address, an "a-b" range or an "address/prefix" subnet,
     * and raises InvalidFormatException for anything else. A single address is tested first and
     * gives {value, value}.
     */
    public static String[] getIPAsRange(String value) {
        String[] range = new String[2];
        if (isValidIPAddress(value)) {
            //Host Address
            range[0] = value;
            range[1] = value;
        } else if (isValidIPRange(value)) {
            // Both ends have already passed isValidIPRange, so this is a two-element array.
            range = splitIPRangeString(value);
        } else if (isValidSubnet(value)) {
        	// The subnet bounds come from VsmSubnetUtils, given the address part and the prefix.
        	String gatewayAddress = getSubnetGatewayAddress(value);
        	int prefixLength = getPrefixLength(value);
            //Network Address
            range[0] = VsmSubnetUtils.getNetworkAddress(gatewayAddress, prefixLength);
            //Broadcast Address
            range[1] = VsmSubnetUtils.getBaseBroadcastAddress(gatewayAddress, prefixLength);
        } else {
            throw new InvalidFormatException(value, "192.168.1.1 or 192.168.1.1-192.168.1.3 or 192.168.1.1/32");
        }
        return range;
    }

    public static int getPrefixLength(String value) {
    	String[] parts = splitSubnetString(value);
    	int mask = 0;
        try {
            mask = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            throw new InvalidFormatException(value, "192.168.1.1/32");
        }
        return mask;
    }

    public static String getSubnetGatewayAddress(String value) {
    	String[] parts = splitSubnetString(value);
        return parts[0];
    }

    private static String[] splitIPRangeString(String value) {
    	return value.split("-");
    }

    private static String[] splitSubnetString(String value) {
    	return value.split("/");
    }

    /**
     * Whether given string is a valid IP range or not. Please note that both of them should be same IP type, which means
     * either both of them are IPv4 or IPv6
     *
     * @param value
     * @return
     */
    public static boolean isValidIPRange(final String value) {
        String[] ipStrings = splitIPRangeString(value);
        if (ipStrings != null && ipStrings.length == 2) {
            if (isValidIPAddress(ipStrings[0]) && isValidIPAddress(ipStrings[1])) {
                if (!checkIPType(ipStrings[0], ipStrings[1])) {
                    return false;
                }
                BigInteger startInt = convertToNumber(ipStrings[0]);
                BigInteger endInt = convertToNumber(ipStrings[1]);
                // Equal ends form a valid single-address range.
                if (startInt.compareTo(endInt) > 0) {
                    //start > end
                    return false;
                } else {
                    //start <= end
                    return true;
                }
            } else {
                return false;
            }
        } else{
            return false;
        }
    }
    
    /**
     * The family is judged by isIPv4Address alone, so a mapped IPv6 literal counts as IPv6.
     */
    private static boolean checkIPType(String start, String end) {
        if (start == null || start.isEmpty() ||
                end == null || end.isEmpty()) {
            // isValidIPRange validates both ends first, so it never reaches this branch.
            return true;
        }
        boolean isStartIPv4 = isIPv4Address(start);
        boolean isEndIPv4 = isIPv4Address(end);
        return isStartIPv4 == isEndIPv4;
    }

    /**
     * Whether given string is a valid subnet or not.
     * @param value
     * @return
     */
    public static boolean isValidSubnet(final String value) {
        String[] parts = value.split("/");
        if (parts != null && parts.length == 2) {
            try {
                int mask = Integer.parseInt(parts[1]);
                return isValidSubnet(parts[0], mask);
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }
    
    public static boolean isValidSubnet(String ipAddress, int mask) {
        // A null address skips the address check, and only the mask is validated.
        if (ipAddress != null && !isValidIPAddress(ipAddress)) {
            return false;
        }
        if (ipAddress == null) {
            // UNKNOWN imposes only the lower bound of zero.
            return validateNetmask(mask, IpAddressType.UNKNOWN);
        }
        return validateNetmask(mask, getIpAddressType(ipAddress));
    }
    
    private static boolean validateNetmask(int mask, IpAddressType ipType) {
        if (mask < 0) {
            return false;
        }
        switch (ipType) {
            case IPv4:
                // At most 32 prefix bits for IPv4.
                if (mask > 32) {
                    return false;
                }
                break;
            case IPv6:
                // At most 128 prefix bits for IPv6.
                if (mask > 128) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Returns the netmask used for the IP range. This
     * is calculated by comparing the bits of the start
     * and end IP to determine which bits are used for
     * the network and which bits are used for the host.
     *
     * @param range Object containing start and end IP
     * @return Netmask of the IP range
     */
    public static IPv4Address getIpRangeNetmask(IPv4Range range) {
        long start = range.getStartIp();
        long end = range.getEndIp();

        // Starting with a mask containing all 1 bits
        long mask = 0xFFFFFFFFL;

        // Compare the start and end bits, shifting 1 bit at a time
        // Any differing bits will indicate the CIDR network range
        for (int i = 0; i < 32; i++) {
            long X = mask & start;
            long Y = mask & end;
            
            // Equal masked values mean every differing bit already lies outside the mask.
            if(X == Y) {
                break;
            }
            
            /*
             * Shift the mask one to the left to remove the current bit.
             */
            mask = (mask << 1) & 0xffffffffL;
        }

        // Masking with 0xffffffff after each shift keeps the mask within the low 32 bits of the
        // long.
        return new IPv4Address(mask);
    }
    
    /**
     * Convert input {@link String} represents IP address string. We do expect it follows pattern of
     * either IPv4 address string or IPv6 address string.
     *
     * @param ipAddress IPv4 or IPv6 address string
     * @return {@link InetAddress}
     * @throws RuntimeException if given input is an invalid IP address
     */
    public static InetAddress toInetAddress(String ipAddress) {
        try {
            // Host names are resolved by lookup, and null yields the loopback address rather than
            // an exception.
            return InetAddress.getByName(ipAddress);
        } catch (UnknownHostException e) {
            throw new RuntimeException(
                    String.format("Invalid IP address: %s", ipAddress));
        }
    }
    
    /**
     * Returns the total number of IPV4 address octets not provided in the ip address string.
     * 
     * @param ipAddress
     * @return
     */
    public static int getIPV4OctetMissingCount(final String ipAddress) {
        if (ipAddress != null && !ipAddress.isEmpty()) {
            if (isValidIPString(ipAddress)) {
                // Example: "10.20" gives 2, and a full IPv4 address gives 0.
                String[] ipAddrOctets = ipAddress.split("\\.");
                if (ipAddrOctets  == null) {
                    return NO_OF_OCTETS_IN_IPV4;
                } else {
                    return (NO_OF_OCTETS_IN_IPV4 - ipAddrOctets.length);
                }
            } else {
                throw new InvalidArgumentException("IP address string is not a valid IP address format.");
            }
        } else {
            throw new InvalidArgumentException("IP address cannot be null or empty.");
        }
    }
    
   /**
    * Returns the total number of IPV6 address hextets not provided in the ip address string.
    * 
    * @param ipAddress
    * @return
    */
    public static int getIPV6HextetMissingCount(final String ipAddress) {
        if (ipAddress != null && !ipAddress.isEmpty()) {
            if (isValidIPString(ipAddress)) {
                // Example: "fe80:1" gives 6.
                String[] ipAddrHextets = ipAddress.split(":");
                if (ipAddrHextets  == null) {
                    return NO_OF_HEXTETS_IN_IPV6;
                } else {
                    return (NO_OF_HEXTETS_IN_IPV6 - ipAddrHextets.length);
                }
            } else {
                throw new InvalidArgumentException("IP address string is not a valid IP address format.");
            }
        } else {
            throw new InvalidArgumentException("IP address cannot be null or empty.");
        }
    }
}
