/*
 * Holds an event record that adds one argument, configChanges, to the values kept by VmEventImpl.
 * The full constructor passes the fourteen shared values to the superclass before storing
 * configChanges, and the no-argument constructor leaves it null for the setter to fill. toString
 * writes every inherited value and then configChanges as a single indented block labelled
 * vim.event.VmResourceReallocatedEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourceReallocatedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmResourceReallocatedEventImpl extends VmEventImpl implements VmResourceReallocatedEvent {

    /**
     * Fixed version number for Java serialization, so the stream identity does not change when
     * members are added.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only event-specific state in this class; it may be null, which toString prints as the
     * word null.
     */
    private ChangesInfoEventArgument configChanges;

    public VmResourceReallocatedEventImpl() {
    }

    public VmResourceReallocatedEventImpl(int key,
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
                                          boolean template,
                                          ChangesInfoEventArgument configChanges) {
        // Argument order must match VmEventImpl's constructor exactly; since several neighbouring
        // parameters share a type, a mismatch compiles but misplaces values.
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
        // Stored by reference without a null check, so the event shares the caller's object.
        this.configChanges = configChanges;
    }

    @Override
    public ChangesInfoEventArgument getConfigChanges() {
        return this.configChanges;
    }

    /**
     * Replaces configChanges with whatever is passed, null included; no other state changes.
     */
    @Override
    public void setConfigChanges(ChangesInfoEventArgument configChanges) {
        this.configChanges = configChanges;
    }

    @Override
    public String toString() {
        // 680 only sizes the builder's first buffer; it grows when the text runs longer.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmResourceReallocatedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and non-null arrays print differently: null gives the bare word, while any array,
        // even an empty one, prints a bracketed block whose elements are each indented six spaces
        // and passed through StringUtil.indent with true.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                // Commas go only between elements: with one element the test 0 < 0 fails and no
                // comma is written.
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
        // createdTime is printed through String.valueOf, so the output is Calendar's raw toString
        // or null.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Location arguments from datacenter to dvs are null-checked one by one; a present value
        // is turned into text by concatenating with "" and passed to StringUtil.indent with false.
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
        // Strings are appended unquoted, and a null String prints as null.
        objString.append(this.getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(this.getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("template = ");
        objString.append(this.isTemplate());
        // template does not close the block here, because configChanges is printed after it.
        objString.append(",\n");

        objString.append("   ");
        objString.append("configChanges = ");
        if (this.getConfigChanges() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getConfigChanges() + ""), false));
        }
        // configChanges, the last field, closes the block with a newline and brace instead of a
        // comma.
        objString.append("\n}");

        return objString.toString();
    }

}
