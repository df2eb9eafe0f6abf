/*
 * Models a virtual machine event that records three strings, adapter, oldMac and newMac, on top of
 * the fields kept by VmEventImpl, and renders the event as text. The full constructor forwards the
 * fourteen shared values to the superclass and then assigns the three strings in order. The
 * no-argument constructor leaves them null until the setters are called. toString prints the
 * inherited fields first, then the three strings in declaration order, with newMac last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMacChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmMacChangedEventImpl extends VmEventImpl implements VmMacChangedEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Plain string with no format check; null until set and printed as null.
     */
    private String adapter ;
    /**
     * Holds whatever the caller passed; nothing here compares it with newMac, so the two can be
     * equal.
     */
    private String oldMac ;
    /**
     * Set independently of oldMac; changing one setter's value does not touch the other.
     */
    private String newMac ;
    public VmMacChangedEventImpl() { }

    /**
     * The first fourteen parameters reach VmEventImpl in this order. The last three must be given
     * as adapter, oldMac, newMac, and swapping the two MAC strings compiles without error.
     */
    public VmMacChangedEventImpl(int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template,String adapter,String oldMac,String newMac) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.adapter = adapter;
        this.oldMac = oldMac;
        this.newMac = newMac;
    }

    public String getAdapter() {
        return this.adapter;
    }

    /**
     * Like the other two setters, this stores the reference as is and accepts null.
     */
    public void setAdapter(String val) {
        this.adapter = val;
    }

    public String getOldMac() {
        return this.oldMac;
    }

    public void setOldMac(String val) {
        this.oldMac = val;
    }

    public String getNewMac() {
        return this.newMac;
    }

    public void setNewMac(String val) {
        this.newMac = val;
    }

    public String toString() {
        // The capacity is 760 here rather than the 720 used by the two-field events, because one
        // more line is printed. The builder still grows beyond it when needed.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.VmMacChangedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null. An empty array prints the header and closing bracket with no
        // elements, since the loop never runs.
        if (this.getDynamicProperty()==null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0;i<this.getDynamicProperty().length;i++) {
                // Each element's text goes through StringUtil.indent with true, while the nested
                // arguments further down use false.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Only the last element gets no comma: with four elements, indices 0 to 2 are
                // followed by one and index 3 is not.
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
        // The Calendar prints through its own toString, not as a formatted date; a null value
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
        if (this.getVm()==null) {
            objString.append("null");
        } else {
            // Only a non-null vm reaches StringUtil.indent; null is written directly as null.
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
        objString.append("   ").append("oldMac = ").append(this.getOldMac()).append(",\n");
        // The closing field ends with a newline only, so no trailing comma comes before the brace.
        objString.append("   ").append("newMac = ").append(this.getNewMac()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
