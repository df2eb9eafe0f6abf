/*
 * Holds exactly the data of VmEventImpl with no extra state, so its constructors only delegate and
 * its single method, toString, renders that inherited state. The rendering walks the properties in
 * declaration order of the superclass arguments, nesting array elements and event arguments
 * through StringUtil.indent, and closes with a brace.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemovedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmRemovedEventImpl extends VmEventImpl implements VmRemovedEvent {

    /**
     * Kept at 1 so objects serialized by one build still deserialize in another; a different value
     * makes reading older streams fail.
     */
    private static final long serialVersionUID = 1L;

    /*
     * Constructor with no arguments.
     */
    public VmRemovedEventImpl() {
        // Nothing is set here; every property keeps the value the superclass constructor gives it.
        super();
    }

    /*
     * Constructor with all arguments.
     */
    public VmRemovedEventImpl(int key, int chainId, Calendar createdTime,
            String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host,
            VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs,
            String fullFormattedMessage, String changeTag, boolean template) {
        // All values go straight to VmEventImpl unchanged; argument order must match the
        // superclass constructor exactly, since several neighbouring parameters share a type and a
        // swap would still compile.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);
    }

    /**
     * Generates toString result for VmRemovedEvent instances in a consistent way.
     *
     * @return
     *    A non-null string.
     */
    @Override
    public String toString() {
        // The capacity is a sizing hint only; longer output simply makes the builder grow.
        StringBuilder objString = new StringBuilder(640);

        objString.append("(vim.event.VmRemovedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty arrays print differently: null gives the word null, an empty array gives
        // the header and a closing bracket with no elements.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The loop rereads the array through the getter each time and writes one element per
            // line.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                // Since length-1 is the last index, every element but the final one is followed by
                // a comma; a single-element array gets none.
                if ( i < this.getDynamicProperty().length-1 )
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Every field line but the last ends with a comma and newline.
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
        // A null Calendar prints as null because append(Object) uses String.valueOf.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // The null test writes the literal null; otherwise the argument's text is passed to
        // StringUtil.indent with the flag false.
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
        // Plain strings are appended as they are, so a null message prints as null.
        objString.append(this.getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(this.getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("template = ");
        objString.append(this.isTemplate());
        // Last field, so no comma: the block ends with a newline before the closing brace.
        objString.append("\n");

        objString.append("}");

        // Always a fresh String, never null, as the builder is always filled.
        return objString.toString();
    }
}
