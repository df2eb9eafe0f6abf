/*
 * Extends DvsEventImpl with one more value, hostBackInSync, a HostEventArgument held apart from
 * the inherited host slot. Both slots have the same type and can point to different hosts or be
 * null separately. The full constructor relays thirteen values to DvsEventImpl and keeps the
 * fourteenth itself. toString overrides the parent output: it repeats the parent entries in the
 * same order, adds hostBackInSync last, and labels the block vim.event.DvsHostBackInSyncEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHostBackInSyncEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHostBackInSyncEventImpl extends DvsEventImpl implements DvsHostBackInSyncEvent {
    /**
     * Java serialization compares this fixed version when reading, so changing it rejects data
     * written with 1L.
     */
    private final static long serialVersionUID = 1L;

    /**
     * hostBackInSync stays null until setHostBackInSync is called.
     */
    public DvsHostBackInSyncEventImpl() {
    }

    /**
     * Only the last argument belongs to this class. The preceding thirteen go to DvsEventImpl
     * unchanged.
     */
    public DvsHostBackInSyncEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, HostEventArgument hostBackInSync) {
         super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // The argument object is stored as passed, without copying.
        this.hostBackInSync = hostBackInSync;
    }

    /**
     * Separate from the inherited host value: setting one does not change the other.
     */
    private HostEventArgument hostBackInSync;

    @Override
    public HostEventArgument getHostBackInSync() {
        return this.hostBackInSync;
    }

    @Override
    public void setHostBackInSync(HostEventArgument hostBackInSync) {
        this.hostBackInSync = hostBackInSync;
    }

    @Override
    public String toString() {
        // The 640 capacity is a sizing hint between the parent's 600 and the larger sibling's 680,
        // covering one extra nested entry.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.DvsHostBackInSyncEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array is printed as null, so callers never see an empty bracket pair for it.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each item is rendered through its toString, indented with the array-item flag, and
            // separated by commas except after the last.
            for (int langArrayIdx = 0; langArrayIdx < this.getDynamicProperty().length; langArrayIdx++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[langArrayIdx], true));
                if (langArrayIdx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        // userName may be null and then prints as null, since StringBuilder accepts null Strings.
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        // This is the inherited host, printed before dvs. The added host value is printed
        // separately at the end.
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        // A comma follows changeTag here because the hostBackInSync entry comes after it.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("hostBackInSync = ");
        // A missing value prints null. Otherwise the argument's own text is indented the same way
        // as the inherited host above.
        if (this.getHostBackInSync() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHostBackInSync(), false));
        }
        // As the last entry, hostBackInSync is followed only by a newline and the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
