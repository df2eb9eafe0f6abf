/*
 * Models a virtual machine event that adds a second VM argument, conflictedVm, and an instanceUuid
 * string to the fields kept by VmEventImpl. It also renders the whole event as multi-line text.
 * The full constructor hands the fourteen shared values to the superclass unchanged and then
 * stores the two extra ones. The no-argument constructor leaves both extra fields null until the
 * setters fill them. toString reads every value back through the getters, so a subclass that
 * overrides a getter changes the printed text too.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidConflictEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmInstanceUuidConflictEventImpl extends VmEventImpl implements VmInstanceUuidConflictEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Second VM argument reported next to the event's own vm; it starts null under the no-argument
     * constructor and toString prints null for it.
     */
    private VmEventArgument conflictedVm ;
    /**
     * Kept as a plain string with no format check; a null value prints as null.
     */
    private String instanceUuid ;
    public VmInstanceUuidConflictEventImpl() { }

    /**
     * Order matters here: the first fourteen parameters reach VmEventImpl in exactly this
     * sequence. Swapping two of the same type, such as userName and fullFormattedMessage, still
     * compiles but puts each value in the wrong field.
     */
    public VmInstanceUuidConflictEventImpl(int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template,VmEventArgument conflictedVm,String instanceUuid) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.conflictedVm = conflictedVm;
        this.instanceUuid = instanceUuid;
    }

    public VmEventArgument getConflictedVm() {
        return this.conflictedVm;
    }

    /**
     * Assigns the given reference directly with no validation; passing null clears the field.
     */
    public void setConflictedVm(VmEventArgument val) {
        this.conflictedVm = val;
    }

    public String getInstanceUuid() {
        return this.instanceUuid;
    }

    public void setInstanceUuid(String val) {
        this.instanceUuid = val;
    }

    public String toString() {
        // 720 is only the starting capacity; StringBuilder grows as needed, so a long
        // dynamicProperty list is still printed in full.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.VmInstanceUuidConflictEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null. An empty array prints the header and the closing bracket with
        // nothing between them, because the loop body never runs.
        if (this.getDynamicProperty()==null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0;i<this.getDynamicProperty().length;i++) {
                // Each element becomes text through string concatenation and goes to
                // StringUtil.indent with true. The single nested arguments further down pass false
                // instead.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Only the last element gets no comma: with three elements, indices 0 and 1 get
                // one and index 2 does not.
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
        // The Calendar is appended through its own toString rather than a date format; null prints
        // null.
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
        objString.append("   ").append("conflictedVm = ");
        // The explicit null branch means StringUtil.indent is only called with the text of a real
        // object, matching the inherited argument fields above.
        if (this.getConflictedVm()==null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConflictedVm(), false));
        }
        objString.append(",\n");
        // The final field ends with a bare newline instead of a comma, so the closing brace comes
        // straight after it.
        objString.append("   ").append("instanceUuid = ").append(this.getInstanceUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
