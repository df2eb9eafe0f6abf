/*
 * Holds a cluster host event that records one address string, isolationIp, on top of the fields
 * kept by HostDasEventImpl. The full constructor passes the thirteen shared values to the
 * superclass and then stores the address, while the no-argument constructor leaves the address
 * null so it can be set later. toString renders the inherited values and the address as an
 * indented, comma-separated text block, and reads each one through its getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIsolationIpPingFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostIsolationIpPingFailedEventImpl extends HostDasEventImpl implements HostIsolationIpPingFailedEvent {

    /**
     * Fixed serialization number; adding or removing isolationIp would not change it, so older
     * streams would still be accepted.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The only state this class adds; null until it is assigned, and printed as the word null in
     * that case.
     */
    private String isolationIp;

    /**
     * The superclass no-argument constructor runs first; isolationIp stays null afterwards.
     */
    public HostIsolationIpPingFailedEventImpl() {
        super();
    }
    
    public HostIsolationIpPingFailedEventImpl(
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
        String isolationIp 
    )
    {
        // Every argument except the last belongs to the superclass and is forwarded in the order
        // received; Java requires this call before isolationIp can be assigned.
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
        // The string reference is kept as passed, without checks on its content or on null.
        this.isolationIp = isolationIp;
    }

    @Override
    public String getIsolationIp() {
        return isolationIp;
    }

    @Override
    public void setIsolationIp(String isolationIp) {
        this.isolationIp = isolationIp;
    }

    @Override
    public String toString() {
        // A capacity of 640 falls between the 600 used by types without extra fields and 680 for
        // two extra fields; it is only an initial size hint.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.HostIsolationIpPingFailedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The loop reads the array through getDynamicProperty on each pass, and the comma test
            // on length minus one leaves no comma after the final entry: with three entries,
            // entries 0 and 1 get commas.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        // Each nested argument is checked for null before StringUtil.indent, so a missing argument
        // shows as null in its slot.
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
        // isolationIp is printed last and closes with a newline rather than a comma, which keeps
        // the block well formed before the closing brace.
        objString.append("   ").append("isolationIp = ").append(getIsolationIp()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
