/*
 * Represents a host status change as an event that stores nothing itself: the thirteen common
 * event values plus the old and new status strings all go to ClusterStatusChangedEventImpl and are
 * read back through inherited getters. toString writes the type label and then every field as
 * "name = value" in a fixed order, closing with oldStatus and newStatus. Nested arguments and
 * dynamic property entries print through StringUtil.indent, while the two statuses are appended as
 * plain strings.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostStatusChangedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostStatusChangedEventImpl extends ClusterStatusChangedEventImpl implements HostStatusChangedEvent {
    /**
     * Fixed serialization version; Java compares it on deserialization, so changing it breaks
     * reading streams written before.
     */
    private static final long serialVersionUID = 1L;

    /** default constructor */
    public HostStatusChangedEventImpl() {
    }

    /** fully-initialized constructor */
    public HostStatusChangedEventImpl(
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
        String oldStatus, 
        String newStatus) {
        // Fifteen arguments, with oldStatus and newStatus last. Both are String, like
        // fullFormattedMessage and changeTag before them, so a misordered call compiles and
        // silently mixes these four values.
        super(key, chainId, createdTime, userName, datacenter, computeResource, 
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, oldStatus, newStatus);
    }

    /** {@inheritDoc} */
    public String toString() {
        // 680 is a starting size with room for the two status lines; the builder grows if the text
        // runs longer.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.HostStatusChangedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array and an empty array print differently: the first gives null, the second an
        // empty bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // With a single property, i = 0 is also the last index, so no comma is written and
                // the list holds one line.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        objString.append(getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Every event argument prints the same way: null when absent, or else its toString passed
        // through indent with flag false. The null check keeps indent from being called for a
        // missing argument.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("oldStatus = ");
        // Status values are plain strings: StringBuilder.append writes null for a missing one, and
        // no indent is applied.
        objString.append(getOldStatus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("newStatus = ");
        objString.append(getNewStatus());
        // newStatus is the final field, so it closes the block with "\n}" while every earlier
        // field ends with ",\n". Any new field placed after it means changing this line to ",\n".
        objString.append("\n}");

        return objString.toString();
    }

}
