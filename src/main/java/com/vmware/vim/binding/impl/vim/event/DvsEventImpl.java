/*
 * Serves as the shared parent for the switch events shown here: DvsDestroyedEventImpl and
 * DvsHostBackInSyncEventImpl extend it, while DvsHealthStatusChangeEventImpl extends HostEventImpl
 * instead. It declares no fields of its own; all thirteen values live in EventImpl and are reached
 * through getters. Its toString prints them under the label vim.event.DvsEvent. Subclasses repeat
 * this same entry order and then append any entries of their own, so changing the order here makes
 * the output differ between parent and subclass.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsEventImpl extends EventImpl implements DvsEvent {
    /**
     * The serialization stamp is fixed at 1L, and changing it makes instances written earlier
     * unreadable by this class.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Used when values are to be assigned afterwards through inherited setters.
     */
    public DvsEventImpl() {
    }

    /**
     * The constructor only relays its thirteen values to EventImpl, keeping the order key,
     * chainId, createdTime, userName, the seven argument objects, fullFormattedMessage, changeTag.
     */
    public DvsEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
         super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // Each call builds a fresh string and keeps no cached copy, so later setter calls show up
        // in the next call.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.DvsEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The dynamic data is printed before the event values, in the same position used by every
        // class in this package.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // getDynamicProperty is read again on each pass and for the comma test, so the loop
            // relies on it returning the same array throughout.
            for (int langArrayIdx = 0; langArrayIdx < this.getDynamicProperty().length; langArrayIdx++) {
                objString.append("      ");
                // The true flag marks array items. Single nested values below pass false.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[langArrayIdx], true));
                if (langArrayIdx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // key and chainId are ints, so they always print as numbers, 0 when never set.
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        // The seven argument slots follow the same pattern: the label, then null or the argument's
        // own text indented by StringUtil.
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
        // This slot takes a DvsEventArgument, whose own toString prints its name and switch
        // reference inside this block.
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        // No comma is placed after changeTag because nothing follows it in this type.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
