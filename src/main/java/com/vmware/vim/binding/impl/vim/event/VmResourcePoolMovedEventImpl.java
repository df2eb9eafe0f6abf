/*
 * Holds an event record that extends the VmEventImpl values with two resource-pool arguments,
 * oldParent and newParent, kept in this class and exposed through plain getters and setters. The
 * full constructor sends the fourteen shared values to the superclass and then stores the two pool
 * arguments; the no-argument constructor leaves them null until the setters are called. toString
 * prints the inherited values and then the two pool arguments, in that order, as one indented
 * block labelled vim.event.VmResourcePoolMovedEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmResourcePoolMovedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmResourcePoolMovedEventImpl extends VmEventImpl implements VmResourcePoolMovedEvent {

    private static final long serialVersionUID = 1L;
    /**
     * Both pool arguments may be null: nothing here checks them, and toString prints null for a
     * missing one.
     */
    private ResourcePoolEventArgument oldParent;
    private ResourcePoolEventArgument newParent;

    public VmResourcePoolMovedEventImpl() {
    }

    public VmResourcePoolMovedEventImpl(int key,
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
                                        ResourcePoolEventArgument oldParent,
                                        ResourcePoolEventArgument newParent) {
        // The first fourteen parameters mirror VmEventImpl's constructor and go straight to it;
        // only the last two are handled here.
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
        // The references are stored as given, so changes made to those argument objects afterwards
        // are visible through this event.
        this.oldParent = oldParent;
        this.newParent = newParent;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this event.
     */
    @Override
    public ResourcePoolEventArgument getOldParent() {
        return this.oldParent;
    }

    /**
     * Setters replace the reference without validation, so null is accepted and clears the value.
     */
    @Override
    public void setOldParent(ResourcePoolEventArgument oldParent) {
        this.oldParent = oldParent;
    }

    @Override
    public ResourcePoolEventArgument getNewParent() {
        return this.newParent;
    }

    @Override
    public void setNewParent(ResourcePoolEventArgument newParent) {
        this.newParent = newParent;
    }

    @Override
    public String toString() {
        // 720 is a starting capacity only; the builder grows past it if the nested arguments print
        // long text.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.VmResourcePoolMovedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Dynamic properties are listed as a bracketed block: the header, one line per element
        // with commas between elements, then the closing bracket at three spaces; a null array
        // collapses to the word null.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The length is read on each pass, and index i gets a comma only while i < length-1;
            // for three elements, indices 0 and 1 get commas.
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
        // Calendar is appended via String.valueOf, giving null or Calendar's raw toString, not a
        // formatted date.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Each optional argument follows one pattern: write null directly, or convert the object
        // to text with + "" and pass it to StringUtil.indent with false.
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
        objString.append(this.isTemplate());
        // Ends with a comma rather than closing the block, since the two pool arguments are
        // written after it.
        objString.append(",\n");

        objString.append("   ");
        objString.append("oldParent = ");
        if (this.getOldParent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getOldParent() + ""), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("newParent = ");
        // newParent is the final field, so its line ends with a newline and brace; the output has
        // no trailing comma, and a field added later must move this terminator.
        if (this.getNewParent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((this.getNewParent() + ""), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
