/*
 * Adds a single Exception, stored as reason, to the virtual-machine event fields inherited from
 * VmEventImpl. The long constructor forwards the first fourteen arguments to VmEventImpl and keeps
 * reason here; the no-argument constructor leaves reason null. toString repeats VmEventImpl's
 * layout under this type's header and appends reason as the final field.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedRelayoutEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedRelayoutEventImpl
        extends VmEventImpl implements VmFailedRelayoutEvent {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as plain data and returned as the same object; this class never throws it.
     */
    private Exception reason;

    public VmFailedRelayoutEventImpl() {
    }

    /**
     * reason is the only argument this class keeps; it is not checked, so a null reason is stored
     * and later printed as null.
     */
    public VmFailedRelayoutEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, Exception reason) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.reason = reason;
    }

    @Override
    public Exception getReason() {
        return this.reason;
    }

    /**
     * Replaces the stored exception; passing null clears it.
     */
    @Override
    public void setReason(Exception reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 680 is a starting capacity, 40 above VmEventImpl's 640; longer text just makes the
        // builder grow.
        final StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmFailedRelayoutEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; an empty one prints an opening bracket line and a closing
        // bracket with no entries between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                        true));
                // For a length of 3 the check is true at indexes 0 and 1, so the commas separate
                // entries without trailing the last.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
                .append(",\n");
        // Calendar.toString gives the calendar's full field dump rather than a formatted date.
        objString.append("   ").append("createdTime = ").append(getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
                .append(",\n");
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
        // dvs and the other nested arguments print null when absent and otherwise go through
        // StringUtil.indent with flag false.
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ")
                .append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag())
                .append(",\n");
        // template is no longer last here, so it ends with a comma before reason.
        objString.append("   ").append("template = ").append(isTemplate())
                .append(",\n");
        objString.append("   ").append("reason = ");
        if (getReason() == null) {
            objString.append("null");
        } else {
            // The exception's toString text, which for Throwable is its class name with any
            // message, passes through StringUtil.indent with flag false; no stack trace is
            // printed.
            objString.append(StringUtil.indent("" + getReason(), false));
        }
        // reason is the final field, so only a newline follows it before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
