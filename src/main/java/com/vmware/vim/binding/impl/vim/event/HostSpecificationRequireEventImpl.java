/*
 * Models a host event that keeps no data of its own: all thirteen values are held by
 * HostEventImpl, and the fully-initialized constructor forwards them unchanged to super. The one
 * behavior added here is toString. It writes a brace-delimited block that opens with the type
 * label, followed by one "name = value" line per field in a fixed order: dynamicType,
 * dynamicProperty, the scalar fields, the seven event arguments, then the message and change tag.
 * Nested objects and array entries print through StringUtil.indent, and absent values print as
 * null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSpecificationRequireEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostSpecificationRequireEventImpl extends HostEventImpl implements HostSpecificationRequireEvent {
    /**
     * Fixed serialization version; Java compares it when reading a stream, so changing it makes
     * instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** default constructor */
    public HostSpecificationRequireEventImpl() {
    }

    /** fully-initialized constructor */
    public HostSpecificationRequireEventImpl(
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
        String changeTag) {
        // Argument order must match the parent constructor exactly. key and chainId are both int,
        // and fullFormattedMessage and changeTag are both String, so swapping either pair still
        // compiles but stores each value in the other's field.
        super(key, chainId, createdTime, userName, datacenter, computeResource, 
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    /** {@inheritDoc} */
    public String toString() {
        // 600 is only the starting capacity; StringBuilder grows past it, so long content costs
        // extra copying, never truncation.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostSpecificationRequireEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty one prints an empty bracketed list, so
        // the two cases stay distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // With two properties, i = 0 gets "," and i = 1 does not, giving two lines and no
            // trailing comma before the closing bracket.
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        // Each of the seven event arguments follows this shape: the null check comes first, so a
        // missing argument prints null without calling indent; otherwise the argument's toString
        // goes through indent with flag false.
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
        // Only the last field ends with "\n}" instead of ",\n". A field appended after changeTag
        // needs this line switched to ",\n", so the block keeps one comma between entries and none
        // before the brace.
        objString.append("\n}");

        return objString.toString();
    }

}
