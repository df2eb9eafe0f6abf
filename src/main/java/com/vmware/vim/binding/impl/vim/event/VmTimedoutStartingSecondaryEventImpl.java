/*
 * Carries the event raised when starting a secondary virtual machine timed out: it inherits all
 * the common event properties from VmEventImpl and adds one nullable Long, timeout. The full
 * constructor passes the shared values to the superclass first and only then stores timeout, while
 * the no-argument constructor leaves timeout null for a later setTimeout call. toString prints the
 * inherited properties in the same fixed order as the sibling event types, then adds timeout as
 * the final entry of the block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The standard implementation for
 * {@link com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent
 * vim.event.VmTimedoutStartingSecondaryEvent}.
 *
 * @see com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent vim.event.VmTimedoutStartingSecondaryEvent
 */
public class VmTimedoutStartingSecondaryEventImpl extends VmEventImpl implements VmTimedoutStartingSecondaryEvent {
    /**
     * Java serialization matches streams by this number alone; a stream written without the
     * timeout field would load with timeout left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so that null can stand for a value never supplied; this class enforces no unit or
     * range, and setTimeout accepts any value including negatives.
     */
    private Long              timeout;

    /**
     * Constructs a {@link
     * com.vmware.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl
     * VmTimedoutStartingSecondaryEventImpl} with default values.
     */
    public VmTimedoutStartingSecondaryEventImpl() {
        // timeout starts out null here, since nothing in this class gives it a default.
        super();
    }

    /**
     * Constructs a {@link
     * com.vmware.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl
     * VmTimedoutStartingSecondaryEventImpl} with specified values.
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
     * @param timeout Timeout.
     */
    public VmTimedoutStartingSecondaryEventImpl(final int key, final int chainId,
                                                final Calendar createdTime, final String userName,
                                                final DatacenterEventArgument datacenter,
                                                final ComputeResourceEventArgument computeResource,
                                                final HostEventArgument host,
                                                final VmEventArgument vm,
                                                final DatastoreEventArgument ds,
                                                final NetworkEventArgument net,
                                                final DvsEventArgument dvs,
                                                final String fullFormattedMessage,
                                                final String changeTag, final boolean template,
                                                final Long timeout) {
        // The superclass gets the same fourteen shared values in its expected order; Java requires
        // this call to finish before timeout can be assigned.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
              dvs, fullFormattedMessage, changeTag, template);
        // Stored as given with no check, so passing null here is the same as never setting the
        // value.
        this.timeout = timeout;
    }

    /**
     * Gets the value of <code>timeout</code> property.
     *
     * @return <code>java.lang.Long</code> Timeout
     */
    @Override
    public Long getTimeout() {
        // Returns the stored reference directly; callers get null whenever nothing was set.
        return this.timeout;
    }

    /**
     * Sets the value of <code>timeout</code> property.
     *
     * @param timeout <code>java.lang.Long</code> Timeout
     */
    @Override
    public void setTimeout(Long timeout) {
        // Overwrites whatever the constructor or an earlier call stored, with no validation.
        this.timeout = timeout;
    }

    /**
     * Gets a string form of this {@link
     * com.vmware.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl
     * VmTimedoutStartingSecondaryEventImpl}.
     *
     * @return The string form of this {@link
     *         com.vmware.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl
     *         VmTimedoutStartingSecondaryEventImpl}.
     */
    @Override
    public String toString() {
        // 680 instead of the 640 used by the sibling event types leaves room for the extra timeout
        // line; it is only a growth hint and never limits the output.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmTimedoutStartingSecondaryEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty one prints the header and the closing bracket
        // with no entries between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with the empty string turns a null element into the text null
                // before StringUtil.indent is called, so a missing entry cannot abort the
                // rendering.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // With two entries only index 0 gets a comma, so the list never ends with a
                // trailing comma.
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
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        // The Calendar appears through its own toString, a raw field dump rather than a formatted
        // date; null prints as null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument is null-checked and otherwise rendered through its own toString,
        // passed to StringUtil.indent with false rather than the true used for list elements.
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
        objString.append(isTemplate());
        // Here template is not the last property, so it takes a comma; the timeout line after it
        // is what closes the block.
        objString.append(",\n");
        objString.append("   ");
        objString.append("timeout = ");
        // StringBuilder.append(Object) goes through String.valueOf, so an unset timeout prints
        // null and a set one prints as a decimal number such as 30000.
        objString.append(getTimeout());
        objString.append("\n}");
        return objString.toString();
    }

}
