package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAutoRenameEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a virtual machine was automatically renamed.
 */
public class VmAutoRenameEventImpl extends VmEventImpl
    implements VmAutoRenameEvent
{
    /**
     * Fixed at 1L. Changing it makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Previous name of the virtual machine. It may be null, because neither the constructor nor
     * the setter checks it.
     */
    private String oldName;

   private String newName;

    /**
     * Default constructor for VmAutoRenameEvent
     * The new instance is initialized to default values
     */
    public VmAutoRenameEventImpl()
    {
    }

    /**
     * Constructor for VmAutoRenameEvent
     *
     * @param key
     *             Unique event ID
     * @param chainId
     *             ID shared by events chained together.
     * @param createdTime
     *             Time when the event occurred
     * @param userName
     *             User who performed the action
     * @param datacenter
     *             Datacenter where the action occurred
     * @param computeResource
     *             Compute resource where the action occurred
     * @param host
     *             Host affected by the event
     * @param vm
     *             Virtual machine affected by the event
     * @param ds
     *             Datastore affected by the event
     * @param net
     *             Network affected by the event
     * @param dvs
     *             Distributed virtual switch affected by the event
     * @param fullFormattedMessage
     *             Formatted, not localized, message that includes information
     *             from the event object's properties.
     * @param changeTag
     *             A client-supplied tag that is recorded in certain events at
     *             the beginning and end of operations.
     * @param template
     *             Indicates whether the VM associated with the event is
     *             currently a template
     * @param oldName
     *             Previous name of the virtual machine
     * @param newName
     *             New name of the virtual machine
     */
    public VmAutoRenameEventImpl(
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
            boolean template,
            String oldName,
            String newName
    )
    {
        // The arguments go to the superclass in the order of its parameters. All fourteen shared
        // event fields are stored there, and only oldName and newName are kept in this class.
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
            changeTag,
            template
       );

        // Both names are stored as given, with no validation, so a null or empty name is kept
        // unchanged.
        this.oldName = oldName;
        this.newName = newName;
    }

    /**
     * Gets the value of the <code>oldName</code> property.
     *
     * @return
     */
    public String getOldName()
    {
        return this.oldName;
    }

    /**
     * Sets the value of the <code>oldName</code> property.
     *
     * @param oldName
     */
    public void setOldName(String oldName)
    {
        // No check is made against newName, so both names may be equal.
        this.oldName = oldName;
    }

    /**
     * Gets the value of the <code>newName</code> property.
     *
     * @return
     */
    public String getNewName()
    {
        return this.newName;
    }

    /**
     * Sets the value of the <code>newName</code> property.
     *
     * @param newName
     */
    public void setNewName(String newName)
    {
        this.newName = newName;
    }

    /**
     * Returns the property values for the data object as a String.
     *
     * @return A String representation of the property values in the data object
     */
    @Override
    public String toString()
    {
        // 720 is only the starting capacity. The builder grows when the text is longer, so nothing
        // is cut off.
        StringBuilder objString = new StringBuilder(720);

        // The header uses the vim.event.VmAutoRenameEvent type name, not the Java class name.
        objString.append("(vim.event.VmAutoRenameEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(
            this.getDynamicType()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null. An empty array prints the opening bracket line
        // followed directly by the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // The array is read through the getter on every pass instead of being held in a local
            // variable.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i],
                        true
                    )
                );
                // A comma follows every element except the last. With three elements, commas
                // follow only the first and the second.
                if (i < this.getDynamicProperty().length - 1) {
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
        // StringBuilder.append writes a null reference as the text null, so plain values such as
        // createdTime or userName need no check of their own.
        objString.append(
            this.getKey()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(
            this.getChainId()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        objString.append(
            this.getCreatedTime()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(
            this.getUserName()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Null is written directly, so only non-null arguments reach StringUtil.indent. These
        // single members pass false, while array elements pass true.
        if (this.getDatacenter() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getDatacenter(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getComputeResource(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getHost(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getVm(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getDs(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getNet(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        }
        else {
            objString.append(
                StringUtil.indent(
                    "" + this.getDvs(),
                    false
                )
            );
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(
            this.getFullFormattedMessage()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(
            this.getChangeTag()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("template = ");
        objString.append(
            this.isTemplate()
        );
        objString.append(",\n");


        // The fields of this class come after all inherited ones, in declaration order.
        objString.append("   ");
        objString.append("oldName = ");
        objString.append(
            this.getOldName()
        );
        objString.append(",\n");

        objString.append("   ");
        objString.append("newName = ");
        objString.append(
            this.getNewName()
        );
        // The last field ends without a comma. A field added after it must switch this to ",\n"
        // and end with "\n" itself.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
