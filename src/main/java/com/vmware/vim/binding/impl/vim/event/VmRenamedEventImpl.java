/*
 * Adds two string properties, oldName and newName, on top of the data VmEventImpl holds. The full
 * constructor fills the inherited part through super first and then the two new fields; the
 * no-argument constructor leaves them null until their setters are called. toString prints the
 * inherited properties in the same order as its sibling event classes and then appends oldName and
 * newName as the last two lines of the block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRenamedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmRenamedEventImpl extends VmEventImpl implements VmRenamedEvent {

    private static final long serialVersionUID = 1L;
    /**
     * Null until set by the full constructor or setOldName; nothing here validates it.
     */
    private String oldName;
    /**
     * Read by toString as the very last field of the block.
     */
    private String newName;

    /*
     * Constructor with no arguments.
     */
    public VmRenamedEventImpl() {
        // Both name fields start as null, since only the superclass constructor runs.
        super();
    }

    /*
     * Constructor with all arguments.
     */
    public VmRenamedEventImpl(int key, int chainId, Calendar createdTime,
            String userName, DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource, HostEventArgument host,
            VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs,
            String fullFormattedMessage, String changeTag, boolean template, String oldName, String newName) {
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag,
                template);
        // These two assignments must follow super(...), which Java requires to come first, and
        // they are the only state this class keeps.
        this.oldName = oldName;
        this.newName = newName;
    }

    /**
     * Implements getter for the oldName property.
     *
     * @See VmRenamedEvent#oldName
     */
    public String getOldName() {
        // Returns the stored reference, which may be null if it was never set.
        return this.oldName;
    }

    /**
     * Implements setter for the oldName property.
     *
     * @See VmRenamedEvent#oldName
     */
    public void setOldName(String oldName) {
        // Accepts any value, null included, and replaces the previous one with no check.
        this.oldName = oldName;
    } 

    /**
     * Implements getter for the newName property.
     *
     * @See VmRenamedEvent#newName
     */
    public String getNewName() {
        return this.newName;
    }

    /**
     * Implements setter for the newName property.
     *
     * @See VmRenamedEvent#newName
     */
    public void setNewName(String newName) {
        // Like setOldName, this overwrites the field with no check, so an empty or null value is
        // kept as given.
        this.newName = newName;
    } 

    /**
     * Generates toString result for VmRenamedEvent instances in a consistent way.
     *
     * @return
     *    A non-null string.
     */
    @Override
    public String toString() {
        // 720 rather than the 640 used by sibling classes leaves room for the two extra name
        // lines; it is still only a starting capacity.
        StringBuilder objString = new StringBuilder(720);

        objString.append("(vim.event.VmRenamedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamicProperty array prints as null, and an empty one prints its bracketed
        // header with no elements.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // With three elements the indexes 0 and 1 get commas and index 2 does not, because the
            // comma test is i < length-1.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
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
        // A null createdTime prints as null via String.valueOf; otherwise the Calendar's own
        // toString appears.
        objString.append(this.getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument prints null when absent, otherwise its own text run through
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
        objString.append(this.getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(this.getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("template = ");
        objString.append(this.isTemplate());
        // Unlike the sibling classes, template ends with a comma here because oldName and newName
        // follow it.
        objString.append(",\n");

        objString.append("   ");
        objString.append("oldName = ");
        // A null name prints as the word null, so an unset name and the text null look alike in
        // the output.
        objString.append(this.getOldName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("newName = ");
        objString.append(this.getNewName());
        // newName is now the last field, so it alone ends without a comma; adding a field after it
        // means moving that rule.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
