/*
 * Holds an event record that adds no state of its own: both constructors defer to VmEventImpl, and
 * every value is read back through inherited getters. Its only behaviour is toString, which writes
 * the inherited values one per line inside a block labelled vim.event.VmResettingEvent, nesting
 * argument objects and dynamic properties through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResettingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmResettingEventImpl extends VmEventImpl implements VmResettingEvent {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
     * adding members alone does not make older serialized streams incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Calls the superclass's no-argument constructor implicitly and sets nothing else.
     */
    public VmResettingEventImpl() {
    }

    public VmResettingEventImpl(int key,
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
                                boolean template) {
        // Forwards all fourteen values in the order VmEventImpl declares them; key and chainId are
        // both int and three parameters are String, so a swapped pair would still compile but
        // store the wrong value.
        super(key,
              chainId,
              createdTime,
              userName,
              datacenter,
              computeResource,
              host,
              vm,
              ds,
              net,
              dvs,
              fullFormattedMessage,
              changeTag,
              template);
    }

    @Override
    public String toString() {
        // 640 is only the starting capacity; longer output makes the builder grow, so the figure
        // affects allocation, not the text.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmResettingEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty one prints the header line and a bare
        // closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Elements go one per line, six spaces in, each passed through StringUtil.indent with
            // true; every element but the last gets a comma, so for two elements only index 0 is
            // followed by one.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                if (i < this.getDynamicProperty().length-1) {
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
        objString.append(this.getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(this.getChainId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        // append(Object) goes through String.valueOf, so a null Calendar prints null and otherwise
        // Calendar's own toString appears, not a formatted date.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Nested arguments are null-checked so the word null is written directly; otherwise the
        // object's text, produced by the + "" concatenation, is passed to StringUtil.indent with
        // false, where array elements used true.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getDatacenter() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getComputeResource() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getHost() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getVm() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getDs() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getNet() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getDvs() + ""), false));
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
        // template is the final field, so it ends the block with a newline and brace instead of a
        // comma; any field added after it must take over that terminator.
        objString.append(this.isTemplate());
        objString.append("\n}");

        return objString.toString();
    }

}
