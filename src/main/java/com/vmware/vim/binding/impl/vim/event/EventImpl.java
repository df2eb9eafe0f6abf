package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data holder for one event record. Every field is optional, can be set at any time, and is stored
 * without validation or copying. Until set, key and chainId are 0 and all references are null.
 */
public class EventImpl
   extends DynamicDataImpl
   implements Event
{

   /**
    * Fixed serialization version. Changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Event ID of this event.
    **/
   private int key;

   /**
    * Event Chain ID
    **/
   private int chainId;

   /**
    * Timestamp of this event
    **/
   private Calendar createdTime;

   /**
    * User name associated with this event
    **/
   private String userName;

   /**
    * Datacenter relating to this event
    **/
   private DatacenterEventArgument datacenter;

   /**
    * Compute Resource relating to this event.
    **/
   private ComputeResourceEventArgument computeResource;

   /**
    * Host relating to this event
    **/
   private HostEventArgument host;

   /**
    * VM relating to this event
    **/
   private VmEventArgument vm;

   /**
    * Datastore relating to this event
    **/
   private DatastoreEventArgument ds;

   /**
    * Network relating to this event
    **/
   private NetworkEventArgument net;

   /**
    * Distributed virtual switch relating to this event
    **/
   private DvsEventArgument dvs;

   /**
    * Formatted Message string describing event
    **/
   private String fullFormattedMessage;

   /**
    * Change identifier
    **/
   private String changeTag;

   /**
    * Default constructor
    **/
   public EventImpl()
   {
   }

   /**
    * Shallow constructor
    **/
   public EventImpl(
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
      String changeTag)
   {
      // Arguments are stored by reference and any of them may be null. If the caller later changes
      // a Calendar or event argument it passed in, this event sees the change.
      this.key = key;
      this.chainId = chainId;
      this.createdTime = createdTime;
      this.userName = userName;
      this.datacenter = datacenter;
      this.computeResource = computeResource;
      this.host = host;
      this.vm = vm;
      this.ds = ds;
      this.net = net;
      this.dvs = dvs;
      this.fullFormattedMessage = fullFormattedMessage;
      this.changeTag = changeTag;
   }

   /**
    * Getter for Event ID of this event.
    * <p>
    * Type: <b>int</b>
    * <p>
    * @return the Event ID of this event.
    **/
   public int getKey()
   {
      return this.key;
   }

   /**
    * Getter for Event Chain ID
    * <p>
    * Type: <b>int</b>
    * <p>
    * @return the Event Chain ID
    **/
   public int getChainId()
   {
      return this.chainId;
   }

   /**
    * Getter for Timestamp of this event
    * <p>
    * Type: <b>java.util.Calendar</b>
    * <p>
    * @return the Timestamp of this event
    **/
   public Calendar getCreatedTime()
   {
      // Returns the stored Calendar itself, so changing the result changes this event's timestamp.
      return this.createdTime;
   }

   /**
    * Getter for User name associated with this event
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @return the User name associated with this event
    **/
   public String getUserName()
   {
      return this.userName;
   }

   /**
    * Getter for Datacenter relating to this event
    * <p>
    * Type: <b>vim.event.DatacenterEventArgument</b>
    * <p>
    * @return the Datacenter relating to this event
    **/
   public DatacenterEventArgument getDatacenter()
   {
      return this.datacenter;
   }

   /**
    * Getter for Compute Resource relating to this event.
    * <p>
    * Type: <b>vim.event.ComputeResourceEventArgument</b>
    * <p>
    * @return the Compute Resource relating to this event.
    **/
   public ComputeResourceEventArgument getComputeResource()
   {
      return this.computeResource;
   }

   /**
    * Getter for Host relating to this event
    * <p>
    * Type: <b>vim.event.HostEventArgument</b>
    * <p>
    * @return the Host relating to this event
    **/
   public HostEventArgument getHost()
   {
      return this.host;
   }

   /**
    * Getter for VM relating to this event
    * <p>
    * Type: <b>vim.event.VmEventArgument</b>
    * <p>
    * @return the VM relating to this event
    **/
   public VmEventArgument getVm()
   {
      return this.vm;
   }

   /**
    * Getter for Datastore relating to this event
    * <p>
    * Type: <b>vim.event.DatastoreEventArgument</b>
    * <p>
    * @return the Datastore relating to this event
    **/
   public DatastoreEventArgument getDs()
   {
      return this.ds;
   }

   /**
    * Getter for Network relating to this event
    * <p>
    * Type: <b>vim.event.NetworkEventArgument</b>
    * <p>
    * @return the Network relating to this event
    **/
   public NetworkEventArgument getNet()
   {
      return this.net;
   }

   /**
    * Getter for Distributed virtual switch relating to this event
    * <p>
    * Type: <b>vim.event.DvsEventArgument</b>
    * <p>
    * @return the Distributed virtual switch relating to this event
    **/
   public DvsEventArgument getDvs()
   {
      return this.dvs;
   }

   /**
    * Getter for Formatted Message string describing event
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @return the Formatted Message string describing event
    **/
   public String getFullFormattedMessage()
   {
      return this.fullFormattedMessage;
   }

   /**
    * Getter for Change identifier
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @return the Change identifier
    **/
   public String getChangeTag()
   {
      return this.changeTag;
   }

   /**
    * Setter for Event ID of this event.
    * <p>
    * Type: <b>int</b>
    * <p>
    * @param key the Event ID of this event.
    **/
   public void setKey(int key)
   {
      this.key = key;
   }

   /**
    * Setter for Event Chain ID
    * <p>
    * Type: <b>int</b>
    * <p>
    * @param chainId the Event Chain ID
    **/
   public void setChainId(int chainId)
   {
      this.chainId = chainId;
   }

   /**
    * Setter for Timestamp of this event
    * <p>
    * Type: <b>java.util.Calendar</b>
    * <p>
    * @param createdTime the Timestamp of this event
    **/
   public void setCreatedTime(Calendar createdTime)
   {
      // The caller keeps sharing the Calendar it passes in; no copy is taken.
      this.createdTime = createdTime;
   }

   /**
    * Setter for User name associated with this event
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @param userName the User name associated with this event
    **/
   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   /**
    * Setter for Datacenter relating to this event
    * <p>
    * Type: <b>vim.event.DatacenterEventArgument</b>
    * <p>
    * @param datacenter the Datacenter relating to this event
    **/
   public void setDatacenter(DatacenterEventArgument datacenter)
   {
      this.datacenter = datacenter;
   }

   /**
    * Setter for Compute Resource relating to this event.
    * <p>
    * Type: <b>vim.event.ComputeResourceEventArgument</b>
    * <p>
    * @param computeResource the Compute Resource relating to this event.
    **/
   public void setComputeResource(ComputeResourceEventArgument computeResource)
   {
      this.computeResource = computeResource;
   }

   /**
    * Setter for Host relating to this event
    * <p>
    * Type: <b>vim.event.HostEventArgument</b>
    * <p>
    * @param host the Host relating to this event
    **/
   public void setHost(HostEventArgument host)
   {
      this.host = host;
   }

   /**
    * Setter for VM relating to this event
    * <p>
    * Type: <b>vim.event.VmEventArgument</b>
    * <p>
    * @param vm the VM relating to this event
    **/
   public void setVm(VmEventArgument vm)
   {
      this.vm = vm;
   }

   /**
    * Setter for Datastore relating to this event
    * <p>
    * Type: <b>vim.event.DatastoreEventArgument</b>
    * <p>
    * @param ds the Datastore relating to this event
    **/
   public void setDs(DatastoreEventArgument ds)
   {
      this.ds = ds;
   }

   /**
    * Setter for Network relating to this event
    * <p>
    * Type: <b>vim.event.NetworkEventArgument</b>
    * <p>
    * @param net the Network relating to this event
    **/
   public void setNet(NetworkEventArgument net)
   {
      this.net = net;
   }

   /**
    * Setter for Distributed virtual switch relating to this event
    * <p>
    * Type: <b>vim.event.DvsEventArgument</b>
    * <p>
    * @param dvs the Distributed virtual switch relating to this event
    **/
   public void setDvs(DvsEventArgument dvs)
   {
      this.dvs = dvs;
   }

   /**
    * Setter for Formatted Message string describing event
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @param fullFormattedMessage the Formatted Message string describing event
    **/
   public void setFullFormattedMessage(String fullFormattedMessage)
   {
      this.fullFormattedMessage = fullFormattedMessage;
   }

   /**
    * Setter for Change identifier
    * <p>
    * Type: <b>java.lang.String</b>
    * <p>
    * @param changeTag the Change identifier
    **/
   public void setChangeTag(String changeTag)
   {
      this.changeTag = changeTag;
   }

   /**
    * Returns the string representation of this object.
    * <p>
    * @return the string representation of this object.
    **/
   public String toString()
   {
      // 600 is only the starting capacity. The builder grows if nested arguments make the text
      // longer.
      StringBuilder objString = new StringBuilder(600);

      // Subclasses print their own type name here. Their overridden toString rebuilds the whole
      // text rather than calling this one, so output changes made here do not reach them.
      objString.append("(vim.event.Event) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null". An empty array prints the opening bracket line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0 ; i < this.getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text "null"
            // instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Every element except the last gets a comma. With three elements, indices 0 and 1 get
            // one and index 2 does not.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // Appends the Calendar's own toString output, not a formatted date. A null timestamp prints
      // "null".
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument is checked explicitly, so a missing one prints "null" and is never
      // passed to StringUtil.indent.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      // Strings are appended as they are, without quotes or escaping. A null prints "null".
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(this.getChangeTag());
      // The final field has no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();
   }

}
