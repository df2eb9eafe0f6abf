package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingClonedNoFolderEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records about to clone a virtual machine.
 */
public class VmBeingClonedNoFolderEventImpl extends VmCloneEventImpl
    implements VmBeingClonedNoFolderEvent
{
   /**
    * Fixed at 1L. Changing it makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

    /**
     * The same destination fields as VmBeingClonedEventImpl, except that there is no destination
     * folder.
     */
    private String destName;
    
    /**
     * Target host of the clone, kept apart from the inherited host affected by the event.
     */
    private HostEventArgument destHost;
    
   /**
    * Target datacenter, separate from the inherited datacenter where the action occurred.
    */
   private DatacenterEventArgument destDatacenter;
   
   /**
    * Target datastore, separate from the inherited ds.
    */
   private DatastoreEventArgument destDatastore;
      
   /**
    * Default constructor for VmBeingClonedNoFolderEvent
    * The new instance is initialized to default values
    */
   public VmBeingClonedNoFolderEventImpl()
   {
      // Same as the implicit call. Every field keeps its Java default: null references, zero keys
      // and template false.
      super();
   }
      
   /**
    * Constructor for VmBeingClonedNoFolderEvent
    * 
    * @param key
    *            Unique event ID
    * @param chainId
    *            ID shared by events chained together.
    * @param createdTime
    *            Time when the event occurred
    * @param userName
    *            User who performed the action
    * @param datacenter
    *            Datacenter where the action occurred
    * @param computeResource
    *            Compute resource where the action occurred
    * @param host
    *            Host affected by the event
    * @param vm
    *            Virtual machine affected by the event
    * @param ds
    *            Datastore affected by the event
    * @param net
    *            Network affected by the event
    * @param dvs
    *            Distributed virtual switch affected by the event
    * @param fullFormattedMessage
    *            Formatted, not localized, message that includes information
    *            from the event object's properties.
    * @param changeTag
    *            A client-supplied tag that is recorded in certain events at
    *            the beginning and end of operations.
    * @param template
    *            Indicates whether the VM associated with the event is
    *            currently a template
    * @param destName
    *            Name of the destination virtual machine
    * @param destHost
    *            Host target of the clone.
    * @param destDatacenter
    *            Datacenter target of the clone.
    * @param destDatastore
    *            Datastore target of the clone.
    */
   public VmBeingClonedNoFolderEventImpl(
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
            String destName,
            HostEventArgument destHost,
            DatacenterEventArgument destDatacenter,
            DatastoreEventArgument destDatastore
           )
   {
      // The fourteen shared fields go to VmCloneEventImpl in the order of its parameters. Only the
      // four destination fields are kept in this class.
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
      // Stored as given, with no validation. A null or empty destName is kept and later prints as
      // null or as nothing.
      this.destName = destName;
      this.destHost = destHost;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
    }
   
   /**
    * Gets the <code>destName<code> property.
    * @return the value for the <code>destName<code> property.
    */
   public String getDestName()
   {
      return destName;
   }
   
   /**
    * Sets the <code>destName<code> property.
    * @param destName the value to be used as the
    *    <code>destName<code> property.
    */
   public void setDestName(String destName)
   {
      this.destName = destName;
   }

   /**
    * Gets the <code>destHost<code> property.
    * @return the value for the <code>destHost<code> property.
    */
   public HostEventArgument getDestHost()
   {
      return destHost;
   }

   /**
    * Sets the <code>destHost<code> property.
    * @param destHost the value to be used as the <code>destHost<code> property.
    */
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }

   /**
    * Gets the <code>destDatacenter<code> property.
    * @return the value for the <code>destDatacenter<code> property.
    */
   public DatacenterEventArgument getDestDatacenter()
   {
      return destDatacenter;
   }

   /**
    * Sets the <code>destDatacenter<code> property.
    * @param destDatacenter the value to be used as the 
    *    <code>destDatacenter<code> property.
    */
   public void setDestDatacenter(DatacenterEventArgument destDatacenter)
   {
      this.destDatacenter = destDatacenter;
   }

   /**
    * Gets the <code>destDatastore<code> property.
    * @return the value for the <code>destDatastore<code> property.
    */
   public DatastoreEventArgument getDestDatastore()
   {
      return destDatastore;
   }

   /**
    * Sets the <code>destDatastore<code> property.
    * @param destDatastore the value to be used as the 
    *    <code>destDatastore<code> property.
    */
   public void setDestDatastore(DatastoreEventArgument destDatastore)
   {
      this.destDatastore = destDatastore;
   }
   
   /**
    * Returns the property values for the data object as a String.
    *
    * @return A String representation of the property values in the data object
    */ 
   public String toString()
   {
      // 800 is only a starting capacity. The builder grows when the text is longer, so output is
      // never truncated.
      StringBuilder objString = new StringBuilder(800);

      // The header uses the vim.event.VmBeingClonedNoFolderEvent type name, not the Java class
      // name.
      objString.append("(vim.event.VmBeingClonedNoFolderEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints an opening bracket line and then the
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            // A comma goes between elements only. With two elements, only the first is followed by
            // a comma.
            if (i < getDynamicProperty().length - 1) {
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
      // StringBuilder.append writes null references as the text null. Plain values such as
      // userName or destName therefore need no check.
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
      // The explicit null branch keeps null away from StringUtil.indent. These members pass false,
      // while array elements pass true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDatacenter(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getComputeResource(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getHost(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getVm(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDs(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getNet(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDvs(),
                        false));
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
      objString.append("template = ");
      objString.append(isTemplate());
      objString.append(",\n");


      // The destination fields follow all inherited ones, in declaration order. No destFolder line
      // is printed.
      objString.append("   ");
      objString.append("destName = ");
      objString.append(getDestName());
      objString.append(",\n");
      objString.append("   ");
      // destHost prints separately from the inherited host line, so both hosts appear even when
      // they match.
      objString.append("destHost = ");
      if (getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDestHost(),
                        false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("destDatacenter = ");
      if (getDestDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDestDatacenter(),
                        false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("destDatastore = ");
      if (getDestDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent(
                        "" + getDestDatastore(),
                        false));
      }
      // The last field ends without a comma. A field added after it must switch this to ",\n".
      objString.append("\n");  
      
      objString.append("}");

      return objString.toString();
   }
   
}
