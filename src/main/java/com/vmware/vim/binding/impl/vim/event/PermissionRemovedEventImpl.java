package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionRemovedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Permission revoked.
 * Records that permission to perform a specified set of tasks has been
 * removed from the specified entity.
 */
public class PermissionRemovedEventImpl extends PermissionEventImpl 
      implements PermissionRemovedEvent {
   
   
   /**
    * This value is written into the serialized form. Changing it makes instances serialized before
    * the change fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default Constructor.
    */
   public PermissionRemovedEventImpl() {}
   
   /**
    * All-Args Constructor.
    * @param _key Key of this event.
    * @param _chainId Identifier used to identify a set of related events.
    * @param _createdTime Time the event occurred.
    * @param _userName Name of user that performed the action that caused the event.
    * @param _datacenter Datacenter for the event in which the event occurred.
    * @param _computeResource ComputeResource for the event in which the event occurred.
    * @param _host Host for the event in which the event occurred.
    * @param _vm VM for the event in which the event occurred.
    * @param _ds Datastore for the event in which the event occurred.
    * @param _net Network for the event in which the event occurred.
    * @param _dvs DVSwitch for the event in which the event occurred.
    * @param _fullFormattedMessage Complete message text for the event.
    * @param _changeTag A string field provided as an argument to operations that support versioning.
    * @param _entity The entity for which the permission applies.
    * @param _principal The user or group for which the permission applies.
    * @param _group Flag to indicate whether or not the principal is a group.
    */
   public PermissionRemovedEventImpl(
         int _key, 
         int _chainId, 
         java.util.Calendar _createdTime, 
         String _userName, 
         DatacenterEventArgument _datacenter, 
         ComputeResourceEventArgument _computeResource, 
         HostEventArgument _host, 
         VmEventArgument _vm, 
         DatastoreEventArgument _ds, 
         NetworkEventArgument _net, 
         DvsEventArgument _dvs, 
         String _fullFormattedMessage, 
         String _changeTag, 
         ManagedEntityEventArgument _entity, 
         String _principal, 
         boolean _group) {
      // This class adds no fields; every value goes to PermissionEventImpl in the same order.
      // _fullFormattedMessage and _changeTag are both String, so swapping them would compile and
      // mix the values.
      super(_key, 
            _chainId, 
            _createdTime, 
            _userName, 
            _datacenter, 
            _computeResource, 
            _host, 
            _vm, 
            _ds, 
            _net, 
            _dvs, 
            _fullFormattedMessage, 
            _changeTag, 
            _entity, 
            _principal, 
            _group);
      
   }
   

   /**
    * Object toString method.
    * Returns a string representation of this object.
    * @return String
    */
   @Override
   public String toString() {
      // 720 matches the parent because the field list is identical. It is only a capacity hint.
      StringBuilder objString = new StringBuilder(720);
      // Only the tag differs from the parent's output. The field list is copied rather than
      // inherited, so it must be kept in step with PermissionEventImpl by hand.
      objString.append("(vim.event.PermissionRemovedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header followed directly by the
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between entries. With three properties, entries 0 and 1 get one and
            // entry 2 does not.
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // This prints the full Calendar.toString() dump, or "null" when unset.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A null nested value prints "null" without going through indent.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDvs(), false));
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
      objString.append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("principal = ");
      // A null principal prints the same text as the string "null".
      objString.append(this.getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.isGroup());
      // The last field ends with "\n}". A field appended after it needs a ",\n" here.
      objString.append("\n}");
      
      return objString.toString();
   }
   
}
