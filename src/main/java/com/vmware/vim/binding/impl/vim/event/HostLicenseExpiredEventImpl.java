/*
 * Represents a license event tied to a host, adding no fields to LicenseEventImpl; the class
 * supplies only its own type label in the text dump. Both constructors hand everything to the
 * superclass, so the event's state lives entirely in the inherited fields. toString walks those
 * inherited values through their getters and prints them one per line, each indented by three
 * spaces, inside a brace block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostLicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostLicenseExpiredEventImpl extends LicenseEventImpl implements HostLicenseExpiredEvent {

    /**
     * Fixed serialization number; no fields are declared here, so the serialized layout comes
     * entirely from the superclass.
     */
    private static final long serialVersionUID = 1L;
    

    /**
     * Relies on the superclass to set its own defaults; callers fill values through the inherited
     * setters afterwards.
     */
    public HostLicenseExpiredEventImpl() {
        super();
    }
    
    public HostLicenseExpiredEventImpl(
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
        String changeTag 
    )
    {
        // Forwards all thirteen values unchanged to LicenseEventImpl, in the order received,
        // because this class keeps no fields of its own.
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
    }

    @Override
    public String toString() {
        // 600 characters is the starting buffer size; longer nested arguments make the builder
        // grow rather than fail.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostLicenseExpiredEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null; an array, even an empty one, prints a typed header
        // and a closing bracket on its own line.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before the last get a trailing comma: for a single element, none
                // is added.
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
        // Null nested arguments are printed as the word null and never reach StringUtil.indent.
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
        // The message is appended as is, so any line breaks it contains appear unindented in the
        // dump.
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        // As the final field, changeTag ends with a plain newline, so a field appended later needs
        // this separator changed to a comma.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
