/*
 * Pairs a list of host boot devices with the key of the one currently in use, as a value object
 * that the constructor or setters fill. toString prints each device by calling its own toString
 * through StringUtil.indent, so a device's nested form sits inside this one. Nothing here checks
 * that the current key matches any device's key.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BootDeviceInfo;
import com.vmware.vim.binding.vim.host.BootDeviceSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about the host boot device management
 */
public class BootDeviceInfoImpl extends DynamicDataImpl implements BootDeviceInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the caller's array as given; null and empty are both allowed and print differently.
     */
    private BootDeviceSystem.BootDevice[] bootDevices;

    /**
     * Kept as a plain string; a key with no matching device is stored and printed like any other.
     */
    private String currentBootDeviceKey;

    public BootDeviceInfoImpl() {
        super();
    }

    public BootDeviceInfoImpl(BootDeviceSystem.BootDevice[] bootDevices, String currentBootDeviceKey) {
        super();
        this.bootDevices = bootDevices;
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    public BootDeviceSystem.BootDevice[] getBootDevices() {
        return this.bootDevices;
    }

    public void setBootDevices(BootDeviceSystem.BootDevice[] bootDevices) {
        this.bootDevices = bootDevices;
    }

    public String getCurrentBootDeviceKey() {
        return this.currentBootDeviceKey;
    }

    public void setCurrentBootDeviceKey(String currentBootDeviceKey) {
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.BootDeviceInfo) {\n");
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
        objString.append("   ").append("bootDevices = ");
        if (getBootDevices() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.BootDevice) [\n");
            for (int i = 0; i < getBootDevices().length; i++) {
                // Concatenating with an empty string first makes a null device print as null
                // instead of failing; every device but the last is followed by a comma.
                objString.append("      ").append(StringUtil.indent("" + getBootDevices()[i], true));
                if (i < (getBootDevices().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Last field, so it ends with a newline and no comma before the closing brace.
        objString.append("   ").append("currentBootDeviceKey = ").append(getCurrentBootDeviceKey()).append(
            "\n");
        objString.append("}");
        return objString.toString();
    }

}
