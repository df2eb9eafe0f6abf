/*
 * Represents a cluster event, labelled vim.event.DasHostIsolatedEvent in its text form, that adds
 * one HostEventArgument, isolatedHost, to the state kept by ClusterEventImpl. Construction either
 * forwards thirteen common values to the superclass and then stores isolatedHost, or leaves
 * isolatedHost null for a later setIsolatedHost call. toString lists the inherited fields in a
 * fixed order and appends isolatedHost at the end, formatted like the other nested event
 * arguments.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasHostIsolatedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DasHostIsolatedEventImpl extends ClusterEventImpl
                                        implements DasHostIsolatedEvent
{
    /**
     * Serialization id stays 1L; a different value would make earlier serialized objects fail to
     * load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as given, with no copy and no null check; getIsolatedHost hands back this same
     * reference.
     */
    private HostEventArgument isolatedHost;

    public DasHostIsolatedEventImpl() {
    }

    public DasHostIsolatedEventImpl(int key, int chainId, Calendar createdTime, String userName,
            DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, HostEventArgument isolatedHost)
    {
        // Common values must reach the superclass in its own parameter order; isolatedHost is the
        // only argument this class keeps for itself.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
        this.isolatedHost = isolatedHost;
    }

    @Override
    public HostEventArgument getIsolatedHost() {
        return isolatedHost;
    }

    /**
     * Setter for isolatedHost property.
     */
    @Override
    public void setIsolatedHost(HostEventArgument isolatedHost) {
        // Any value is accepted, including null, which toString then renders as "null".
        this.isolatedHost = isolatedHost;
    }

    @Override
    public String toString() {
        // Sized at 640 to fit the additional isolatedHost entry; the builder still grows beyond it
        // when needed.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.DasHostIsolatedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // "null" is printed for a missing array, while an empty one yields the header line and
        // then "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element is rendered with the true flag to StringUtil.indent, and
                // concatenation turns a null entry into the text "null".
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas fall between entries only: for four elements, indexes 0 to 2 get one and
                // index 3 does not.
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
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // The null branch writes the word directly, and every later nested argument follows the
        // same pattern.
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
        // The trailing ",\n" after changeTag is there only because isolatedHost follows; the two
        // must change together.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("isolatedHost = ");
        // isolatedHost is the final entry, so the closing brace follows it without a comma; a null
        // value prints "null".
        if (getIsolatedHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getIsolatedHost(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
