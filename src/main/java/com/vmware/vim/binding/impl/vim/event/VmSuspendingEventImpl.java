/*
 * Models the event for a virtual machine that is in the middle of suspending, and holds no state
 * beyond what VmEventImpl already keeps. The value constructor relays all fourteen common event
 * properties to the superclass, and the default constructor leaves them for the inherited setters.
 * toString reads those properties back through the inherited getters and lays them out one per
 * line in a fixed order, under a header naming vim.event.VmSuspendingEvent. Missing references
 * print as null, and nested objects are passed through StringUtil.indent before being appended.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSuspendingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The standard implementation for
 * {@link com.vmware.vim.binding.vim.event.VmSuspendingEvent
 * vim.event.VmSuspendingEvent}.
 *
 * @see com.vmware.vim.binding.vim.event.VmSuspendingEvent vim.event.VmSuspendingEvent
 */
public class VmSuspendingEventImpl extends VmEventImpl implements VmSuspendingEvent {
    /**
     * Java serialization uses this number to accept or reject a stored stream; the class adds no
     * fields, so what gets serialized is entirely the superclass state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs a {@link com.vmware.vim.binding.impl.vim.event.VmSuspendingEventImpl
     * VmSuspendingEventImpl} with default values.
     */
    public VmSuspendingEventImpl() {
        // Creates an empty event whose properties hold the superclass defaults until setters are
        // called.
        super();
    }

    /**
     * Constructs a {@link com.vmware.vim.binding.impl.vim.event.VmSuspendingEventImpl
     * VmSuspendingEventImpl} with specified values.
     *
     * @param key Key.
     * @param chainId ChainId.
     * @param createdTime CreatedTime.
     * @param userName UserName.
     * @param datacenter Datacenter.
     * @param computeResource ComputeResource.
     * @param host Host.
     * @param vm Vm.
     * @param ds Ds.
     * @param net Net.
     * @param dvs Dvs.
     * @param fullFormattedMessage FullFormattedMessage.
     * @param changeTag ChangeTag.
     * @param template Template.
     */
    public VmSuspendingEventImpl(final int key, final int chainId, final Calendar createdTime,
                                 final String userName, final DatacenterEventArgument datacenter,
                                 final ComputeResourceEventArgument computeResource,
                                 final HostEventArgument host, final VmEventArgument vm,
                                 final DatastoreEventArgument ds, final NetworkEventArgument net,
                                 final DvsEventArgument dvs, final String fullFormattedMessage,
                                 final String changeTag, final boolean template) {
        // Passes every argument through in the superclass's parameter order without checking
        // anything; nulls and any int values are stored however the superclass stores them.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
              dvs, fullFormattedMessage, changeTag, template);
    }

    /**
     * Gets a string form of this {@link
     * com.vmware.vim.binding.impl.vim.event.VmSuspendingEventImpl
     * VmSuspendingEventImpl}.
     *
     * @return The string form of this {@link
     *         com.vmware.vim.binding.impl.vim.event.VmSuspendingEventImpl
     *         VmSuspendingEventImpl}.
     */
    @Override
    public String toString() {
        // The starting capacity of 640 only sizes the first buffer; longer output grows the
        // builder and is never cut off.
        StringBuilder objString = new StringBuilder(640);
        // The header and the brace closed by the final append frame every property line that
        // follows, each indented by three spaces.
        objString.append("(vim.event.VmSuspendingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // The null case prints the literal null, and an empty array prints an opened and closed
        // bracket with no entries, which keeps "absent" distinct from "none".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // The empty-string concatenation turns a null element into the text null before
                // indent sees it; the six spaces before it line the entries up under the bracket.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only non-final elements get a comma: for a two-element array, index 0 is
                // followed by a comma and index 1 ends the list cleanly.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // key and chainId are primitive ints, so they always print as decimal numbers and can
        // never print null.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        // Calendar's own toString is used, which dumps its internal fields instead of a readable
        // date; null prints as null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Every event argument follows the same pattern: an explicit null check, then its own
        // toString wrapped by StringUtil.indent with false.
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
        objString.append("template = ");
        // As the final property, template is followed by a newline and the closing brace instead
        // of a comma; a new trailing property would need the comma moved here.
        objString.append(isTemplate());
        objString.append("\n}");
        return objString.toString();
    }

}
