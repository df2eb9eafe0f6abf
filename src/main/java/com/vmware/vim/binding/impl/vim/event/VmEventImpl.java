/*
 * Base virtual-machine event: it adds a single template flag to the fields EventImpl keeps, and
 * VmEndReplayingEventImpl, VmFailedMigrateEventImpl and VmFailedRelayoutEventImpl extend it. The
 * full constructor hands the thirteen shared values to EventImpl in the same order and keeps only
 * template here. toString prints every inherited field and then template, as a brace-delimited
 * block headed by the type name. The subclasses print their own headers and repeat this layout, so
 * a change to it must be made in each of them to keep the output alike.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmEventImpl extends EventImpl implements VmEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean template;

    public VmEventImpl() {
    }

    /**
     * Arguments are not checked here; toString later prints any null reference field as the word
     * null.
     */
    public VmEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.template = template;
    }

    @Override
    public boolean isTemplate() {
        return this.template;
    }

    @Override
    public void setTemplate(boolean template) {
        this.template = template;
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each entry is turned into text by concatenation, so a null entry shows as null.
                // StringUtil.indent is called with flag true here, but with false for the single
                // nested objects below.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                        true));
                // A comma follows every entry but the last: with three entries, indexes 0 and 1
                // get one and index 2 does not.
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
        // createdTime is appended through Calendar.toString, so the output shows the calendar's
        // full field dump rather than a formatted date.
        objString.append("   ").append("createdTime = ").append(getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
                .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each nested argument is checked for null first, so a missing one prints as null instead
        // of going through StringUtil.indent.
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
        objString.append("   ").append("fullFormattedMessage = ")
                .append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag())
                .append(",\n");
        // template is printed last with a bare newline; subclasses that print more fields end this
        // line with a comma instead.
        objString.append("   ").append("template = ").append(isTemplate())
                .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
