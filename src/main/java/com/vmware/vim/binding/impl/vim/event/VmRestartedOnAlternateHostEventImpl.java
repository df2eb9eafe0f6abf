/*
 * Holds an event record that builds on VmPoweredOnEventImpl rather than VmEventImpl and adds one
 * host argument, sourceHost, alongside the inherited host. The full constructor hands the fourteen
 * shared values to the superclass and then stores sourceHost; the no-argument constructor leaves
 * sourceHost null until setSourceHost is called. toString does not call the superclass version: it
 * writes every inherited value itself and then sourceHost, inside a block labelled
 * vim.event.VmRestartedOnAlternateHostEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRestartedOnAlternateHostEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmRestartedOnAlternateHostEventImpl extends VmPoweredOnEventImpl implements VmRestartedOnAlternateHostEvent {

    /**
     * Fixed serialVersionUID, so Java serialization uses this value instead of computing one from
     * the class members.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Same type as the inherited host, so the two are told apart only by name; the constructor
     * takes host well before sourceHost, and swapping them would compile unnoticed.
     */
    private HostEventArgument sourceHost;

    public VmRestartedOnAlternateHostEventImpl() {
    }

    public VmRestartedOnAlternateHostEventImpl(int key,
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
                                               HostEventArgument sourceHost) {
        // Fourteen values go to VmPoweredOnEventImpl in its declared order; sourceHost, the
        // fifteenth, is handled only in this class.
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
        // Kept by reference, without a null check.
        this.sourceHost = sourceHost;
    }

    @Override
    public HostEventArgument getSourceHost() {
        return this.sourceHost;
    }

    /**
     * Accepts null, which toString then prints as null.
     */
    @Override
    public void setSourceHost(HostEventArgument sourceHost) {
        this.sourceHost = sourceHost;
    }

    @Override
    public String toString() {
        // 680 is the initial buffer size only; the builder expands if nested arguments print more.
        StringBuilder objString = new StringBuilder(680);
        // Because the superclass toString is not called, a value added to a superclass appears
        // here only if a matching block is added below.
        objString.append("(vim.event.VmRestartedOnAlternateHostEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element lands on its own line after six spaces, passed through
            // StringUtil.indent with true; a comma follows index i only while i is below length-1,
            // so the last element has none.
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
        // Calendar goes through String.valueOf: null prints null, and anything else prints its raw
        // toString.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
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
        // host is the inherited argument, printed before sourceHost; null gives the word, and
        // otherwise its text is run through StringUtil.indent with false.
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
        objString.append(this.isTemplate());
        // template ends with a comma here, since sourceHost still follows.
        objString.append(",\n");

        objString.append("   ");
        objString.append("sourceHost = ");
        // sourceHost uses the same null-or-indent pattern as host; its line is the last, so it
        // closes with a newline and brace and the block has no trailing comma.
        if (this.getSourceHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getSourceHost() + ""), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
