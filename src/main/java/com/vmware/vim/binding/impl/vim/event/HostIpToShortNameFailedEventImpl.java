/*
 * Defines a host event type that adds no fields of its own to HostEventImpl; the class contributes
 * only its type label and its own text dump. Both constructors forward directly to the superclass.
 * toString reads every inherited value back through getters, so a getter overridden in a subclass
 * changes what the dump shows.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostIpToShortNameFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostIpToShortNameFailedEventImpl extends HostEventImpl implements HostIpToShortNameFailedEvent {

    /**
     * Fixed serialization number; with no fields declared here, the stream layout depends only on
     * the superclass.
     */
    private static final long serialVersionUID = 1L;
    

    /**
     * Adds nothing beyond the superclass's no-argument setup, and is used when values are assigned
     * later through the inherited setters.
     */
    public HostIpToShortNameFailedEventImpl() {
        super();
    }
    
    public HostIpToShortNameFailedEventImpl(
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
        String changeTag 
    )
    {
        // All thirteen values pass through unchanged and in the same order, because this class
        // keeps no state of its own.
        super(
            key, 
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
            changeTag 
        );
    }

    @Override
    public String toString() {
        // The starting capacity is smaller than in types with extra fields; the builder grows past
        // it when needed.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostIpToShortNameFailedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null and empty arrays print differently: null gives the word null, and an empty array
        // gives an open bracket line followed by a closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // String concatenation turns a null element into the text null before indenting,
                // so a null entry does not throw here; each element sits six spaces in, three
                // deeper than the field lines.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        // The Calendar prints through its own toString, which produces a long field listing rather
        // than a short date.
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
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
            // The host argument follows the same rule as the other nested arguments: null prints
            // as a word, and any other value is passed through StringUtil.indent with false.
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
        // changeTag is the last field here, so it ends with a plain newline and no comma before
        // the closing brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
