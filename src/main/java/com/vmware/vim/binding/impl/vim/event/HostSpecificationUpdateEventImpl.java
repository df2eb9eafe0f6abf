/*
 * Carries a host event that adds one value, a HostSpecification, to the thirteen fields kept by
 * HostEventImpl. The fully-initialized constructor forwards the inherited values to super before
 * storing hostSpec, and the getter and setter read and replace that single field afterwards.
 * toString prints the type label and then every field as "name = value" in a fixed order, ending
 * with hostSpec. Nested objects and array elements print through StringUtil.indent, and any null
 * prints as the word null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSpecificationUpdateEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.profile.host.HostSpecification;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostSpecificationUpdateEventImpl extends HostEventImpl implements HostSpecificationUpdateEvent {
    /**
     * Fixed serialization version; Java checks it on deserialization, so altering it stops older
     * serialized streams of this class from loading.
     */
    private static final long serialVersionUID = 1L;

    /** default constructor */
    public HostSpecificationUpdateEventImpl() {
    }

    /** fully-initialized constructor */
    public HostSpecificationUpdateEventImpl(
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
        HostSpecification hostSpec) {
        // Thirteen inherited values go to HostEventImpl in declaration order. Only hostSpec is
        // kept in this class, and it is assigned after super returns because a constructor must
        // call super first.
        super(key, chainId, createdTime, userName, datacenter, computeResource, 
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.hostSpec = hostSpec;
    }

    /**
     * Null after the no-argument constructor until setHostSpec or the full constructor supplies a
     * value; toString checks for that case.
     */
    private HostSpecification hostSpec;

    public HostSpecification getHostSpec() {
        return this.hostSpec;
    }

    /**
     * Stores the reference as given, without a copy, so later changes the caller makes to that
     * HostSpecification also appear through getHostSpec and toString.
     */
    public void setHostSpec(HostSpecification hostSpec) {
        this.hostSpec = hostSpec;
    }

    /** {@inheritDoc} */
    public String toString() {
        // 640 only sizes the builder's first buffer; a larger hostSpec makes it grow rather than
        // cut the text off.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.HostSpecificationUpdateEvent) {\n");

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
            // With three properties, i = 0 and i = 1 end in "," and i = 2 does not, since only i <
            // length - 1 adds the comma.
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // A zero-length array skips the loop and prints only the opening label and an indented
            // "]", unlike a null array, which prints null.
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
        // changeTag is not last in this class, so it ends with ",\n"; hostSpec carries the closing
        // brace instead.
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostSpec = ");
        // The null test runs before indent, so a missing specification prints null. A present one
        // prints its own toString through indent with flag false, the same treatment the seven
        // event arguments get.
        if (getHostSpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHostSpec(), false));
        }
        // Adding a field after hostSpec means changing this "\n}" to ",\n" and closing the block
        // on the new last field.
        objString.append("\n}");

        return objString.toString();
    }

}
