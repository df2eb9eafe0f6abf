/*
 * Carries baseboard management controller connection details as a mutable value object: one
 * constructor fills all nine fields at once, the other leaves them at Java defaults, and setters
 * change them one by one. Nothing is validated or copied, so callers share the strings and the
 * IPv6 array with this object. toString reads every value back through its getter and prints them
 * in declaration order after the two inherited dynamic entries.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BmcInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The baseboard management controller (<code>BMC</code>) connection
 * information.
 */
public class BmcInfoImpl extends DynamicDataImpl implements BmcInfo {

    private static final long serialVersionUID = 1L;

    private String bmcVersion;

    private String ipmiVersion;

    private String manufacturer;

    /**
     * Left false by the no-arg constructor; as a primitive it cannot tell unset apart from false.
     */
    private boolean lanEnabled;

    private String macAddress;

    private String ipv4Address;

    private String ipv4Subnet;

    private String ipv4Gateway;

    /**
     * May be null or empty; toString treats the two differently, printing null for one and an
     * empty bracket pair for the other.
     */
    private String[] ipv6Addresses;

    public BmcInfoImpl() {
        super();
    }

    /**
     * Stores each argument as given, with no null checks, so a null address or version stays null
     * until set.
     */
    public BmcInfoImpl(
        String bmcVersion,
        String ipmiVersion,
        String manufacturer,
        boolean lanEnabled,
        String macAddress,
        String ipv4Address,
        String ipv4Subnet,
        String ipv4Gateway,
        String[] ipv6Addresses) {
        super();
        this.bmcVersion = bmcVersion;
        this.ipmiVersion = ipmiVersion;
        this.manufacturer = manufacturer;
        this.lanEnabled = lanEnabled;
        this.macAddress = macAddress;
        this.ipv4Address = ipv4Address;
        this.ipv4Subnet = ipv4Subnet;
        this.ipv4Gateway = ipv4Gateway;
        this.ipv6Addresses = ipv6Addresses;
    }

    public String getBmcVersion() {
        return this.bmcVersion;
    }

    public void setBmcVersion(String bmcVersion) {
        this.bmcVersion = bmcVersion;
    }

    public String getIpmiVersion() {
        return this.ipmiVersion;
    }

    public void setIpmiVersion(String ipmiVersion) {
        this.ipmiVersion = ipmiVersion;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public boolean isLanEnabled() {
        return this.lanEnabled;
    }

    public void setLanEnabled(boolean lanEnabled) {
        this.lanEnabled = lanEnabled;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpv4Address() {
        return this.ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv4Subnet() {
        return this.ipv4Subnet;
    }

    public void setIpv4Subnet(String ipv4Subnet) {
        this.ipv4Subnet = ipv4Subnet;
    }

    public String getIpv4Gateway() {
        return this.ipv4Gateway;
    }

    public void setIpv4Gateway(String ipv4Gateway) {
        this.ipv4Gateway = ipv4Gateway;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's state.
     */
    public String[] getIpv6Addresses() {
        return this.ipv6Addresses;
    }

    /**
     * Keeps the caller's array reference; later changes the caller makes to it show up here.
     */
    public void setIpv6Addresses(String[] ipv6Addresses) {
        this.ipv6Addresses = ipv6Addresses;
    }

    public String toString() {
        // Only a starting size; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.host.BmcInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("bmcVersion = ").append(getBmcVersion()).append(",\n");
        objString.append("   ").append("ipmiVersion = ").append(getIpmiVersion()).append(",\n");
        objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
        // A boolean prints as true or false, never null.
        objString.append("   ").append("lanEnabled = ").append(isLanEnabled()).append(",\n");
        objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
        objString.append("   ").append("ipv4Address = ").append(getIpv4Address()).append(",\n");
        objString.append("   ").append("ipv4Subnet = ").append(getIpv4Subnet()).append(",\n");
        objString.append("   ").append("ipv4Gateway = ").append(getIpv4Gateway()).append(",\n");
        objString.append("   ").append("ipv6Addresses = ");
        // IPv6 entries are appended raw rather than indented like the dynamic properties;
        // StringBuilder prints a null entry as null, and the last entry gets no comma, e.g. two
        // addresses a and b give the lines a, then b.
        if (getIpv6Addresses() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIpv6Addresses().length; i++) {
                objString.append("      ").append(getIpv6Addresses()[i]);
                if (i < (getIpv6Addresses().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the last field with a newline but no comma, since ipv6Addresses is the final
        // entry.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
