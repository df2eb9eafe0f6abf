/*
 * Describes a VM start event that also carries a guest identifier string, building on
 * VmStartingEventImpl rather than VmEventImpl directly. Construction sends the fourteen common
 * event values up that inheritance chain and then stores guestId, which the default constructor
 * leaves null. guestId is read and written only through a plain accessor pair with no checks.
 * toString renders every inherited property in the shared fixed order and ends the block with
 * guestId.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUnsupportedStartingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The standard implementation for
 * {@link com.vmware.vim.binding.vim.event.VmUnsupportedStartingEvent
 * vim.event.VmUnsupportedStartingEvent}.
 *
 * @see com.vmware.vim.binding.vim.event.VmUnsupportedStartingEvent vim.event.VmUnsupportedStartingEvent
 */
public class VmUnsupportedStartingEventImpl extends VmStartingEventImpl implements VmUnsupportedStartingEvent {
    /**
     * Java serialization compares this number when reading a stream; a stream that lacks guestId
     * would load with that field null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only state this class adds; it stays null until a constructor argument or setGuestId
     * supplies it, and no format or length is enforced on it.
     */
    private String            guestId;

    /**
     * Constructs a {@link
     * com.vmware.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl
     * VmUnsupportedStartingEventImpl} with default values.
     */
    public VmUnsupportedStartingEventImpl() {
        // Leaves guestId null and every inherited property at the defaults of the superclass
        // chain.
        super();
    }

    /**
     * Constructs a {@link
     * com.vmware.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl
     * VmUnsupportedStartingEventImpl} with specified values.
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
     * @param guestId GuestId.
     */
    public VmUnsupportedStartingEventImpl(final int key, final int chainId,
                                          final Calendar createdTime, final String userName,
                                          final DatacenterEventArgument datacenter,
                                          final ComputeResourceEventArgument computeResource,
                                          final HostEventArgument host, final VmEventArgument vm,
                                          final DatastoreEventArgument ds,
                                          final NetworkEventArgument net, final DvsEventArgument dvs,
                                          final String fullFormattedMessage,
                                          final String changeTag, final boolean template,
                                          final String guestId) {
        // The direct parent is VmStartingEventImpl, so these values go through its constructor,
        // which must accept the same fourteen-parameter order used by the other event types.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
              dvs, fullFormattedMessage, changeTag, template);
        // Assigned only after the superclass constructor returns, as Java requires; the value is
        // stored as passed, null and empty strings included.
        this.guestId = guestId;
    }

    /**
     * Gets the value of <code>guestId</code> property.
     *
     * @return <code>java.lang.String</code> GuestId
     */
    @Override
    public String getGuestId() {
        // Returns the stored reference itself, or null if it was never set.
        return this.guestId;
    }

    /**
     * Sets the value of <code>guestId</code> property.
     *
     * @param guestId <code>java.lang.String</code> GuestId
     */
    @Override
    public void setGuestId(String guestId) {
        // Replaces any earlier value without validation, so the last call wins.
        this.guestId = guestId;
    }

    /**
     * Gets a string form of this {@link
     * com.vmware.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl
     * VmUnsupportedStartingEventImpl}.
     *
     * @return The string form of this {@link
     *         com.vmware.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl
     *         VmUnsupportedStartingEventImpl}.
     */
    @Override
    public String toString() {
        // The 680 initial capacity makes room for the extra guestId line compared with the plain
        // event types; output longer than that simply grows the builder.
        StringBuilder objString = new StringBuilder(680);
        // The header names vim.event.VmUnsupportedStartingEvent, not the parent starting event, so
        // logs show the concrete type.
        objString.append("(vim.event.VmUnsupportedStartingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null prints as the word null, while an empty array prints an opened and closed bracket
        // with no entries, keeping the two cases apart.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // The concatenation with the empty string turns a null element into the text null
                // before indent runs, and the six-space prefix aligns entries under the bracket.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // For an array of three entries, indices 0 and 1 are followed by commas and index
                // 2 is not.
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
        // Calendar's own toString is appended, which lists its internal fields instead of a
        // readable date; a null value prints null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument gets an explicit null check, then its toString is passed to
        // StringUtil.indent with false.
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
        // Strings are appended unchanged, so newlines inside the message are not escaped; null
        // prints as null.
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("template = ");
        objString.append(isTemplate());
        // template takes a trailing comma here because guestId follows it as the last property.
        objString.append(",\n");
        objString.append("   ");
        objString.append("guestId = ");
        // A null guestId prints the text null, because StringBuilder.append turns a null String
        // into that word.
        objString.append(getGuestId());
        objString.append("\n}");
        return objString.toString();
    }

}
