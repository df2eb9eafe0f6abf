/*
 * Represents a cluster event that its text form labels vim.event.DasEnabledEvent, and it adds no
 * state beyond what ClusterEventImpl holds. Values enter either through the inherited setters
 * after the empty constructor or all at once through the full constructor, which hands them
 * straight to the superclass. toString is the only logic here: it reads each inherited field
 * through its getter and lays them out as one indented, comma-separated block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasEnabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DasEnabledEventImpl extends ClusterEventImpl
                                        implements DasEnabledEvent
{
    /**
     * Fixed serialization id; altering it breaks reading back objects that were written with 1L.
     */
    private static final long serialVersionUID = 1L;

    public DasEnabledEventImpl() {
    }

    public DasEnabledEventImpl(int key, int chainId, Calendar createdTime, String userName,
            DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag)
    {
        // The order must match the superclass constructor; several neighbours share a type (two
        // ints, three Strings), so a misordering is silent.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // Initial capacity only; longer output just causes the builder to grow.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.DasEnabledEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints "null", while a zero-length array prints the bracketed header with nothing
        // between the brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // "" + element yields "null" for a null entry, so the loop never throws on holes
                // in the array.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma separates entries: for two elements only index 0 is followed by one.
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
        // Calendar and String values go through StringBuilder.append, which writes "null" for a
        // null reference.
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // The guard skips StringUtil.indent for absent arguments and prints "null" directly, the
        // same for every nested argument that follows.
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
        // As the final field, changeTag carries no trailing comma before the closing brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }
}
