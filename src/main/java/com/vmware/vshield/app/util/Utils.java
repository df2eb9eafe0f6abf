package com.vmware.vshield.app.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.gwem.dto.firewall.ListGwemDto;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

/**
 * Utility functions which otherwise don't fit into any specific class. This is a generic utility
 * class and almost all functions are public static in nature. DO NOT add any library specific
 * utility function in this class. For example, do not add any function for manipulating array list
 * etc. this class should only contain functions that apply to App domain.
 */
public class Utils {  
    
    /**
     * This API returns int value provided a long value
     * 
     * @param value
     * @return
     */
    public static Integer getIntValue(Long value) {
        // Returns null for null input and for values above Integer.MAX_VALUE. For example,
        // 2147483648L gives null while 2147483647L passes through.
        if(value == null || value > Integer.MAX_VALUE) { 
            return null;
        } else {
            return value.intValue();
        }
    }


    /**
     * Checks if a given string is a UUID
     * 
     * @param value
     * @return
     */
    public static boolean isUUID(String value) {
        boolean result = false;

        try {
            // Any string that UUID.fromString rejects with IllegalArgumentException yields false,
            // and the value is only logged at debug level.
            UUID.fromString(value);
            result = true;
        } catch (IllegalArgumentException iae) {
            log.debug("Invalid value for uuid", value);
        }

        return result;
    }


    /**
     * Converts string to number.
     * 
     * @param generationNumber
     * @return
     */
    public static Long parseGenerationNumber(String generationNumber) {
        if (generationNumber == null || generationNumber.isEmpty()) {
            return null;
        }

        // Null or empty input gives null, and any other non-numeric text makes Long.parseLong
        // throw NumberFormatException.
        return Long.parseLong(generationNumber);
    }


    /**
     * Conver number to string.
     * 
     * @param generationNumber
     * @return
     */
    public static String parseGenerationNumber(Long generationNumber) {
        if (generationNumber == null) {
            return null;
        }

        return Long.toString(generationNumber);
    }


    /**
     * Returns section name for a given namespace.
     * 
     * @param objectName
     * @param type
     * @param objectId
     * @return
     */
    public static String getSectionNameForNamespace(String objectName, Type type, String objectId) {
        // String.valueOf turns a null objectName into "null", while a null type throws. For
        // example, "web", a type printing as "ABC" and objectId "s1" give "web( s1 )-abc".
        StringBuilder sectionName =
                new StringBuilder(String.valueOf(objectName)).append("( ").append(objectId).append(" )").append(
                    "-").append(type.toString().toLowerCase());
        return sectionName.toString();
    }


    /**
     * Returns set of IP address corresponding to the given rule data.
     * 
     * @param value
     * @return
     * @throws Exception
     */
    public static Set<String> getIpList(String value) throws Exception {
        Set<String> ipList = new HashSet<String>();

        int index = 0;

        // A range is tried before a CIDR, and only a separator after the first character counts,
        // so "-x" or "/x" is added as one value. The Set drops duplicate addresses.
        if ((index = value.indexOf('-')) > 0) {
            ipList.addAll(getIpRangeforValue(value.substring(0, index), value.substring(index + 1)));
        } else if ((index = value.indexOf('/')) > 0) {
            String mask = getCidr2IpSubnetMapping(value.substring(index + 1));
            String ipAddress = value.substring(0, index);
            ipList.addAll(getIpAddressesforSubnet(ipAddress, mask));

        } else {
            ipList.add(value);
        }

        return ipList;
    }


    /**
     * Returns complete range of IP address given the start and end.
     * 
     * @param start
     * @param end
     * @return
     * @throws InvalidValueException
     */
    public static List<String> getIpRangeforValue(String start, String end)
            throws InvalidValueException {
        List<String> ipList = new ArrayList<String>();
        long startValueInlong = IPv4AddressUtil.ConvertToLong(start);
        long endValueInLong = IPv4AddressUtil.ConvertToLong(end);

        if ((endValueInLong - startValueInlong > MaxSubnetSize)) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_IP_RANGE_FOR_CUSTOM_DYNAMIC_SERVICE);
        }

        while (startValueInlong <= endValueInLong) {
            String value = IPv4AddressUtil.ConvertToString(startValueInlong);
            startValueInlong++;
            ipList.add(value);
        }

        return ipList;
    }


    /**
     * Returns complete set of IP address for a given CIDR and subnet mask.
     * 
     * @param ipaddress
     * @param ipmask
     * @return
     * @throws Exception
     */
    public static List<String> getIpAddressesforSubnet(String ipaddress, String ipmask)
            throws Exception {
        List<String> retlist = new Vector<String>();

        byte maskint[] = new byte[4];
        maskint = IPAddressUtils.getIpAddressBytes(ipmask);

        // Masks whose one bits are not contiguous are rejected before any size is computed.
        if (!(isMaskInBlock(maskint))) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_IP_SUBNET_FOR_CUSTOM_DYNAMIC_SERVICE);
        }

        int hosts = IPAddressUtils.getSubnetSize(ipmask);

        // hosts == 0 then subnet mask is invalid
        if (hosts == 0) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_IPADDRESS, ipaddress);
        }

        if (hosts > MaxSubnetSize) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_IP_SUBNET_FOR_CUSTOM_DYNAMIC_SERVICE);
        }

        // hosts == 1 then subent mask is 255.255.255.255 Only one ip
        if (hosts == 1) {
            // A single host is returned exactly as given, without masking.
            retlist.add(ipaddress);
            return retlist;
        }

        /* add[3] will contain the last byte of the address */
        byte add[] = IPAddressUtils.getIpAddressBytes(ipaddress);
        byte mask[] = IPAddressUtils.getIpAddressBytes(ipmask);
        /* Get the network address */
        byte lastByte = (byte) (add[3] & mask[3]);
        add[3] = lastByte;

        String newadd = IPAddressUtils.getIpAddress(add);
        retlist.add(newadd);
        /* Get rest 'hosts-1' addresses */
        for (int i = 1; i < hosts; i++) {
            newadd = IPAddressUtils.getNextIpAddress(newadd);
            retlist.add(newadd);
        }

        return retlist;
    }


    /**
     * Returns true is subnet mask is valid.
     * 
     * @param mask
     * @return
     */
    public static boolean isMaskInBlock(byte[] mask) {
        boolean oneIsFound = false;
        long holder = 0;
        long oneBitInt = 0x1;

        for (int i = 0; i < 4; i++) {
            // The & 0xFF undoes sign extension of Java bytes, so 255 packs as 0xFF instead of -1.
            // The first byte lands highest.
            long maski = mask[i] & 0xFF;
            holder |= (maski << (3 - i) * 8);
        }

        for (int i = 31; i > 0; i--) {
            long tempInt = holder & oneBitInt;

            if (tempInt == 0) {
                if (oneIsFound) {
                    return false;
                }
            } else {
                oneIsFound = true;
            }

            holder >>= 1;
        }

        return true;
    }


    /**
     * Returns IP subnet mapping for a given CIDR.
     * 
     * @param cidr
     * @return
     */
    public static String getCidr2IpSubnetMapping(String cidr) {
        int cidrInt = Integer.parseInt(cidr);
        // Round-tripping through int normalises the key, so "024" finds "24". Values outside 1 to
        // 32 give null, and non-numeric text throws NumberFormatException.
        cidr = Integer.toString(cidrInt);
        return Cidr2IpSubnetMapping.get(cidr);
    }


    /**
     * Returns full Java class name
     * 
     * @return <class>
     */
    public static String getFullClassName() {
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();

        if (elems == null || elems.length < 3) {
            return "unknown";
        }

        // Frame 0 is Thread.getStackTrace, frame 1 this method and frame 2 its caller, as in the
        // sibling methods, so call them directly, not through a helper.
        return elems[2].getClassName();
    }


    /**
     * Returns package name
     * 
     * @return <class>
     */
    public static String getPackageName() {
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();

        if (elems == null || elems.length < 3) {
            return "unknown";
        }

        String fullClassName = elems[2].getClassName();
        int lastPartOfPath = fullClassName.lastIndexOf('.');

        return fullClassName.substring(0, lastPartOfPath);
    }


    /**
     * Returns Java simple class name
     * 
     * @return <class>
     */
    public static String getSimpleClassName() {
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();

        if (elems == null || elems.length < 3) {
            return "unknown";
        }

        String fullClassName = elems[2].getClassName();
        int lastPartOfPath = fullClassName.lastIndexOf('.');

        // With no dot, lastIndexOf gives -1 and the whole name is returned, and nested classes
        // keep their "$" part.
        return fullClassName.substring(lastPartOfPath + 1);
    }


    /**
     * Returns Java function name
     * 
     * @return <function>
     */
    public static String getMethodName() {
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();

        if (elems == null || elems.length < 3) {
            return "unknown";
        }

        return elems[2].getMethodName();
    }

    
    /**
     * Creates a clone of the input list to use as a separate instance
     * @param list
     * @return
     */
    public static ListGwemDto cloneList(ListGwemDto list) {
        ListGwemDto clonedList = new ListGwemDto();
        clonedList.setName(list.getName());
        // The name and entries go into a new instance, but the entry objects are shared, not
        // copied. A null argument throws.
        clonedList.getValue().addAll(list.getValue());
        return clonedList;
    }
    
    
    /**
     * Returns an empty set or a set containing an element
     * @param element
     * @return
     */
    public static <T> Set<T> getSetWithElement(T element) {
        Set<T> set = new HashSet<T>();
        // A null element gives an empty mutable set, never a set holding null.
        if (element != null) {
            set.add(element);
        }
        return set;
    }


    /**
     * Key value is CIDR and value is subnet mask. Each CIDR corresponds to
     * a unique subnet mask.
     */
    private static final HashMap<String, String> Cidr2IpSubnetMapping = new HashMap<String, String>();

    private static final Logger log = Logger.getLogger();

    /**
     * Caps how many addresses a range or subnet may expand to.
     */
    public static final int MaxSubnetSize = 256;
    
    static {
        // The map is declared above this block, and static initialisers run in text order, so it
        // exists when filled. Keys carry no leading zeros.
        Cidr2IpSubnetMapping.put("32", "255.255.255.255");
        Cidr2IpSubnetMapping.put("31", "255.255.255.254");
        Cidr2IpSubnetMapping.put("30", "255.255.255.252");
        Cidr2IpSubnetMapping.put("29", "255.255.255.248");
        Cidr2IpSubnetMapping.put("28", "255.255.255.240");
        Cidr2IpSubnetMapping.put("27", "255.255.255.224");
        Cidr2IpSubnetMapping.put("26", "255.255.255.192");
        Cidr2IpSubnetMapping.put("25", "255.255.255.128");
        Cidr2IpSubnetMapping.put("24", "255.255.255.0");
        Cidr2IpSubnetMapping.put("23", "255.255.254.0");
        Cidr2IpSubnetMapping.put("22", "255.255.252.0");
        Cidr2IpSubnetMapping.put("21", "255.255.248.0");
        Cidr2IpSubnetMapping.put("20", "255.255.240.0");
        Cidr2IpSubnetMapping.put("19", "255.255.224.0");
        Cidr2IpSubnetMapping.put("18", "255.255.192.0");
        Cidr2IpSubnetMapping.put("17", "255.255.128.0");
        Cidr2IpSubnetMapping.put("16", "255.255.0.0");
        Cidr2IpSubnetMapping.put("15", "255.254.0.0");
        Cidr2IpSubnetMapping.put("14", "255.252.0.0");
        Cidr2IpSubnetMapping.put("13", "255.248.0.0");
        Cidr2IpSubnetMapping.put("12", "255.240.0.0");
        Cidr2IpSubnetMapping.put("11", "255.224.0.0");
        Cidr2IpSubnetMapping.put("10", "255.192.0.0");
        Cidr2IpSubnetMapping.put("9", "255.128.0.0");
        Cidr2IpSubnetMapping.put("8", "255.0.0.0");
        Cidr2IpSubnetMapping.put("7", "254.0.0.0");
        Cidr2IpSubnetMapping.put("6", "252.0.0.0");
        Cidr2IpSubnetMapping.put("5", "248.0.0.0");
        Cidr2IpSubnetMapping.put("4", "240.0.0.0");
        Cidr2IpSubnetMapping.put("3", "224.0.0.0");
        Cidr2IpSubnetMapping.put("2", "192.0.0.0");
        Cidr2IpSubnetMapping.put("1", "128.0.0.0");
    }
    
    /**
     * Runs during static initialisation with the class initialiser as caller, so this holds
     * "Utils".
     */
    private static final String fileName = Utils.getSimpleClassName();
    
}
