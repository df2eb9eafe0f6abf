/*
 * Holds the same data as VmEventImpl and adds no fields, so both constructors only forward to the
 * superclass and the one method defined here is toString. That method reads each inherited
 * property through its getter in a fixed order. It lays the values out as an indented block in
 * braces, headed by the vim.event type name, and prints null for any absent value.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleDisconnectedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmRemoteConsoleDisconnectedEventImpl extends VmEventImpl implements VmRemoteConsoleDisconnectedEvent {

    /**
     * Fixed at 1 so the serialized form keeps one version number; changing it makes Java
     * serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /*
     * Constructor with no arguments.
     */
    public VmRemoteConsoleDisconnectedEventImpl() {
        // Leaves every inherited property as the superclass's no-argument constructor sets it.
        super();
    }

    /*
     * Constructor with all arguments.
     */
    public VmRemoteConsoleDisconnectedEventImpl(int key, int chainId, Calendar createdTime,
            String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host,
            VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs,
            String fullFormattedMessage, String changeTag, boolean template) {
        // Forwards all fourteen values to VmEventImpl in the order they arrive; this class stores
        // nothing and checks nothing itself.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);
    }

    /**
     * Generates toString result for VmRemoteConsoleDisconnectedEvent instances in a consistent way.
     *
     * @return
     *    A non-null string.
     */
    @Override
    public String toString() {
        // 640 is only a starting capacity: StringBuilder grows if the text runs longer, so a low
        // guess costs a copy, never truncation.
        StringBuilder objString = new StringBuilder(640);

        // The header is a fixed vim.event type name rather than the Java class name, so a subclass
        // that does not override toString prints this same header.
        objString.append("(vim.event.VmRemoteConsoleDisconnectedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the bare word null, while an empty array still prints the
        // bracketed header with nothing between the brackets.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets its own line, indented six spaces, and is made a String by
            // concatenation with an empty string before StringUtil.indent is applied with the flag
            // true.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                // With two elements, index 0 gets a trailing comma and index 1, the last, does
                // not.
                if ( i < this.getDynamicProperty().length-1 )
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(this.getChainId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        // append(Object) goes through String.valueOf, so a null time prints null and otherwise the
        // Calendar's own toString text appears.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // The seven event-argument fields from here to dvs share one pattern: null prints as null,
        // otherwise the argument's own text is passed through StringUtil.indent with the flag
        // false.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(this.getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(this.getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("template = ");
        objString.append(this.isTemplate());
        // template is the final field, so it ends with a bare newline; a field written after it
        // would need a comma here first.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
