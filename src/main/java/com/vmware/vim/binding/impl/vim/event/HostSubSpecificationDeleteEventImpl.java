/*
 * Describes a host event that carries one extra string, subSpecName, on top of the thirteen values
 * held by HostEventImpl. The full constructor hands the inherited values to super and then stores
 * the name; the getter and setter expose that field afterwards. toString lists the type label and
 * then every field as "name = value" in a fixed order, finishing with subSpecName. Nested
 * arguments and array entries print through StringUtil.indent, and null values print as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSubSpecificationDeleteEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostSubSpecificationDeleteEventImpl extends HostEventImpl implements HostSubSpecificationDeleteEvent {
    /**
     * Fixed serialization version; Java checks it when reading a stream, so changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** default constructor */
    public HostSubSpecificationDeleteEventImpl() {
    }

    /** fully-initialized constructor */
    public HostSubSpecificationDeleteEventImpl(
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
        String changeTag, 
        String subSpecName) {
        // The thirteen inherited values must be passed in the parent's order before subSpecName is
        // set. fullFormattedMessage, changeTag and subSpecName are all String, so a swap among
        // them compiles unnoticed.
        super(key, chainId, createdTime, userName, datacenter, computeResource, 
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.subSpecName = subSpecName;
    }

    /**
     * Stays null after the no-argument constructor until a name is set; toString then prints
     * subSpecName = null.
     */
    private String subSpecName;

    public String getSubSpecName() {
        return this.subSpecName;
    }

    /**
     * Replaces the name with no checks: null or an empty string is stored as given.
     */
    public void setSubSpecName(String subSpecName) {
        this.subSpecName = subSpecName;
    }

    /** {@inheritDoc} */
    public String toString() {
        // The 640 initial capacity is a sizing hint only; the builder expands for longer content.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.HostSubSpecificationDeleteEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Worked case: length 3 yields three indented lines, with commas after the first two
            // only, then the closing bracket on its own line.
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Concatenating with "" makes a null array entry print as null instead of raising
                // an exception.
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
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            // A present argument prints through indent with flag false; the surrounding null check
            // means indent only receives a real object's text.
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
        objString.append("subSpecName = ");
        // subSpecName is a plain string and goes in unindented; append writes null when it is
        // unset.
        objString.append(getSubSpecName());
        // As the last field, subSpecName closes the block with "\n}". Moving it, or adding a field
        // after it, means swapping this for ",\n" so that only the true last field closes the
        // brace.
        objString.append("\n}");

        return objString.toString();
    }

}
