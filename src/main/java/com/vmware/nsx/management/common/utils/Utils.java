package com.vmware.nsx.management.common.utils;

import com.vmware.nsx.logging.Logger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Helpers of the manager's own services, on top of the common ones (log patterns, system
 * address).
 */
public class Utils extends com.vmware.vshield.commons.utils.Utils {

    private static final Logger logger = Logger.getLogger(Utils.class);

    /**
     * @return the first IPv4 address of the named interface; the first IPv4 address of any
     *         interface other than loopback when this machine has no interface of that name
     */
    public static String getSystemIpAddress(String interfaceName) {
        try {
            NetworkInterface nic = NetworkInterface.getByName(interfaceName);
            if (nic == null) {
                return getSystemIpAddress();
            }
            Enumeration<InetAddress> addresses = nic.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            logger.error(e, "Unable to read the address of interface {}", interfaceName);
        }
        return "";
    }

    /**
     * @return the addresses a host name or address resolves to, empty when it does not resolve
     */
    public static List<String> getIpAddresses(String host) {
        List<String> result = new ArrayList<String>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                result.add(address.getHostAddress());
            }
        } catch (UnknownHostException e) {
            logger.warn("Unable to resolve {}", host);
        }
        return result;
    }
}
