/*
 * Converts MAC addresses between a decimal number (as a String or a long) and colon-separated hex
 * text, and checks the colon form. The number-to-text methods format the value as zero-padded hex
 * and split it into two-digit groups. The text-to-number methods strip the colons and parse the
 * rest as base 16.
 */
package com.vmware.vshield.vsm.utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class MACAddressUtils {
    
    /**
     * Six two-digit hex groups separated by colons, in either letter case; dashes or other
     * separators do not match.
     */
    private final static Pattern pattern = Pattern.compile("^([0-9A-Fa-f]{2}:){5}([0-9A-Fa-f]{2})$");

    
    
    /**
     * The value is parsed as a decimal integer, so a non-numeric string throws
     * NumberFormatException; null yields an empty string.
     */
    public static String longToDottedMac(String value) {

        if (value == null)
            return "";

        // Pads to at least twelve hex digits, so "1" becomes 000000000001 and then
        // 00:00:00:00:00:01.
        String tFormat = "%012x";
        BigInteger biMac = new BigInteger(value);

        
        String hexString = String.format(tFormat, biMac);
        
        
        
        List<String> sMacs = new ArrayList<String>();
        int start = 0;
        for(int i=0; i< (hexString.length()/2); i++)
        {
            sMacs.add(hexString.substring(start, start+2));
            start+=2;
        }
        return StringUtils.join(sMacs, ":");
    }

    
    
    public static String longToDottedMac(long value) {
        
        String tFormat = "%012x";
        
        String hexString = String.format(tFormat, value);
        
        
        
        List<String> sMacs = new ArrayList<String>();
        
        int start = 0;
        for(int i=0; i< (hexString.length()/2); i++)
        {
            sMacs.add(hexString.substring(start, start+2));
            start+=2;
        }
       
        return StringUtils.join(sMacs, ":");

    }

    
    /**
     * Returns the decimal text of the hex digits, so "00:00:00:00:01:0a" gives "266"; null gives
     * "".
     */
    public static String dottedToLongMac(String value) {

        if (value == null) {
            return "";
        }
        return new BigInteger(value.replaceAll(":", ""), 16).toString();
    }

    
    public static long dottedTolongMac(String value) {
        long lMac = 0;

        // An empty string yields 0; otherwise longValue keeps the low 64 bits of the parsed hex,
        // so "00:00:00:00:01:0a" gives 266.
        if (!value.isEmpty())
        {
            BigInteger bigint = new BigInteger(value.replaceAll(":", ""), 16);
            return bigint.longValue();

        }

        return lMac;
    }
    
    /**
     * Returns true if the 'value' parameter is a valid mac address and false otherwise.
     * @param value - Mac address.
     * @return true if the 'value' parameter is a valid Mac address and false otherwise.
     */
    public static boolean isValidMac(final String value){
        if(value == null || value.isEmpty()){
            return false;
        }
        
        // Surrounding whitespace is ignored, and the pattern must match the whole remaining
        // string.
        String valueTrim = value.trim();
        Matcher m = pattern.matcher(valueTrim);
        return m.matches();
    }

}
