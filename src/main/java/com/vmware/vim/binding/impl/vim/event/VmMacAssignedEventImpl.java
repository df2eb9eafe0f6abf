/*
 * Models a virtual machine event that adds two strings, adapter and mac, to the fields held by
 * VmEventImpl, and renders the event as text. The full constructor passes the fourteen shared
 * values to the superclass in order and then stores the two strings. The no-argument constructor
 * leaves them null for the setters to fill. toString lists the inherited fields first and the two
 * new ones last, always reading them through the getters.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacAssignedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmMacAssignedEventImpl extends VmEventImpl implements VmMacAssignedEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Free-form text with no validation; printed as null when unset.
     */
    private String adapter ;
    /**
     * Stored exactly as given; neither the constructor nor setMac checks the value's format.
     */
    private String mac ;
    public VmMacAssignedEventImpl() { }

    /**
     * The first fourteen arguments go to VmEventImpl in this exact order. The last two are the
     * only values this class stores itself.
     */
    public VmMacAssignedEventImpl(int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template,String adapter,String mac) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.adapter = adapter;
        this.mac = mac;
    }

    public String getAdapter() {
        return this.adapter;
    }

    /**
     * Direct assignment with no check; null is accepted and later printed as null.
     */
    public void setAdapter(String val) {
        this.adapter = val;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String val) {
        this.mac = val;
    }

    public String toString() {
        // The capacity of 720 is an initial size hint; the builder expands past it when the event
        // text is longer.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.VmMacAssignedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array is written as null. A zero-length array still writes the DynamicProperty
        // header followed directly by the closing bracket.
        if (this.getDynamicProperty()==null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0;i<this.getDynamicProperty().length;i++) {
                // The element's text is indented with the flag true, which differs from the false
                // used for the single nested arguments below.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Separators go between elements only: for two elements, index 0 gets a comma and
                // index 1 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        // createdTime is appended through Calendar's own toString, not as a formatted date; null
        // prints null.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        if (this.getDatacenter()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        // The null check keeps an unset vm printed as plain null; otherwise its text passes
        // through StringUtil.indent.
        if (this.getVm()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
        objString.append("   ").append("adapter = ").append(this.getAdapter()).append(",\n");
        // The last entry ends without a comma so that the closing brace follows a clean line.
        objString.append("   ").append("mac = ").append(this.getMac()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
