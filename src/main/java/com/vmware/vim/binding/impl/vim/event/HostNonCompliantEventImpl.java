/*
 * Defines an event type built on HostEventImpl that holds no fields beyond its serialization
 * version, so all of its data lives in the superclass. The thirteen-argument constructor fills
 * that state in one call. toString then reads each value back through the inherited getters and
 * writes them one per line under the tag vim.event.HostNonCompliantEvent. StringUtil.indent
 * formats nested arguments and dynamic properties, while scalars and strings are appended
 * directly.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNonCompliantEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostNonCompliantEventImpl extends HostEventImpl
        implements HostNonCompliantEvent {
    /**
     * Serialization version fixed at 1; streams written with this value stop deserializing if it
     * is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public HostNonCompliantEventImpl() {
    }

    /**
     * Constructor.
     */
    public HostNonCompliantEventImpl(int key, int chainId,
                                    Calendar createdTime, String userName,
                                    DatacenterEventArgument datacenter,
                                    ComputeResourceEventArgument computeResource,
                                    HostEventArgument host,
                                    VmEventArgument vm,
                                    DatastoreEventArgument ds,
                                    NetworkEventArgument net,
                                    DvsEventArgument dvs,
                                    String fullFormattedMessage,
                                    String changeTag) {
        // Forwards every argument to HostEventImpl in the order received, with no checks, so
        // whatever the caller passes, including null, is what the getters later return.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // 600 is an initial capacity guess; longer output just makes the builder grow.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostNonCompliantEvent) {\n");
        objString.append("   "); objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null is printed as the word null, but an empty array still yields the bracketed header
        // and a closing bracket with nothing between.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            // Six spaces indent each entry one level deeper than the fields; "" + element gives
            // null for a null entry instead of a NullPointerException, and StringUtil.indent gets
            // true here.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Adds a comma only while more elements follow; for a single property, index 0
                // equals length minus 1, so no comma is written.
                if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
                objString.append(",\n");
        objString.append("   "); objString.append("key = ");
                objString.append(getKey());
                objString.append(",\n");
        objString.append("   "); objString.append("chainId = ");
                objString.append(getChainId());
                objString.append(",\n");
        objString.append("   "); objString.append("createdTime = ");
                // A Calendar is appended through String.valueOf, so null prints null and a set
                // value prints the Calendar's own toString.
                objString.append(getCreatedTime());
                objString.append(",\n");
        objString.append("   "); objString.append("userName = ");
                objString.append(getUserName());
                objString.append(",\n");
        objString.append("   "); objString.append("datacenter = ");
        // Event arguments are null-checked before formatting; a non-null one is indented with
        // StringUtil.indent using false, unlike the true used for dynamic property entries.
        if (getDatacenter() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDatacenter(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("computeResource = ");
        if (getComputeResource() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getComputeResource(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("host = ");
        if (getHost() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getHost(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("vm = ");
        if (getVm() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getVm(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("ds = ");
        if (getDs() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDs(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("net = ");
        if (getNet() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getNet(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("dvs = ");
        if (getDvs() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDvs(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("fullFormattedMessage = ");
                objString.append(getFullFormattedMessage());
                objString.append(",\n");
        objString.append("   "); objString.append("changeTag = ");
                objString.append(getChangeTag());
        // Ends the block without a comma after changeTag, matching the header brace opened at the
        // start.
        objString.append("\n}");
        return objString.toString();
    }
}
