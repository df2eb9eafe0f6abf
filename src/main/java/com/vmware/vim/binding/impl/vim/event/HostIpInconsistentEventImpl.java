/*
 * Holds a host event that carries two IP address strings, ipAddress and ipAddress2, on top of the
 * common event fields handled by HostEventImpl. An instance is built either empty and then filled
 * through the setters, or in one call through the full constructor, which hands the thirteen
 * shared values to the superclass before storing the two addresses. The accessors read and write
 * the two fields directly, with no checks. toString reads every value back through getters and
 * renders a nested, indented text dump that ends with the two addresses.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpInconsistentEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostIpInconsistentEventImpl extends HostEventImpl implements HostIpInconsistentEvent {

    /**
     * Java serialization compares only this fixed number, not the field layout, so streams written
     * before a field change are still accepted after it.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null until the full constructor or setIpAddress assigns it; toString prints a null
     * value as the text null.
     */
    private String ipAddress;
    /**
     * Second address, with the same null handling as ipAddress; toString prints it as the last
     * field.
     */
    private String ipAddress2;

    /**
     * Leaves both address fields null, so a caller building the event this way fills it through
     * the setters afterwards.
     */
    public HostIpInconsistentEventImpl() {
        super();
    }
    
    public HostIpInconsistentEventImpl(
        int key, 
        int chainId, 
        Calendar createdTime, 
        String userName, 
        DatacenterEventArgument datacenter, 
        ComputeResourceEventArgument computeResource, 
        HostEventArgument host, 
        VmEventArgument vm, 
        DatastoreEventArgument ds, 
        NetworkEventArgument net, 
        DvsEventArgument dvs, 
        String fullFormattedMessage, 
        String changeTag, 
        String ipAddress, 
        String ipAddress2 
    )
    {
        // The thirteen shared arguments go to HostEventImpl in the order they arrive; Java
        // requires this call to come before the two address fields are assigned.
        super(
            key, 
            chainId, 
            createdTime, 
            userName, 
            datacenter, 
            computeResource, 
            host, 
            vm, 
            ds, 
            net, 
            dvs, 
            fullFormattedMessage, 
            changeTag 
        );
        this.ipAddress = ipAddress;
        this.ipAddress2 = ipAddress2;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getIpAddress2() {
        return ipAddress2;
    }

    @Override
    public void setIpAddress2(String ipAddress2) {
        this.ipAddress2 = ipAddress2;
    }

    @Override
    public String toString() {
        // 680 is only the starting capacity; the builder grows if the dump is longer, so a low
        // guess costs time, not correctness.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.HostIpInconsistentEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints the header line and then the
        // closing bracket with no entries between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element except the last: with two elements, element 0
                // gets a comma and element 1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // A null argument prints the literal null and is not passed to StringUtil.indent.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("ipAddress = ").append(getIpAddress()).append(",\n");
        // The last field ends with a bare newline instead of a comma, so a field added after it
        // needs this separator changed to keep the output consistent.
        objString.append("   ").append("ipAddress2 = ").append(getIpAddress2()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
