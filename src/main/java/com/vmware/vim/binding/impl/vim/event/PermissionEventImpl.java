package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Base event representing changes to permissions.
 */
public class PermissionEventImpl extends AuthorizationEventImpl 
      implements PermissionEvent {
   
   
   /**
    * This value is written into the serialized form. Changing it makes instances serialized before
    * the change fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The entity for which the permission applies.
    */
   private ManagedEntityEventArgument entity;
   
   /**
    * The user or group for which the permission applies.
    */
   private String principal;
   
   /**
    * Flag to indicate whether or not the principal is a group.
    */
   private boolean group;
   
   
   /**
    * Default Constructor.
    */
   public PermissionEventImpl() {}
   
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
   public PermissionEventImpl(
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
      // The parent stores these thirteen values; this class keeps only entity, principal and
      // group. Adjacent parameters of the same type (_key/_chainId,
      // _fullFormattedMessage/_changeTag) must not be swapped, because the compiler would not
      // catch it.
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
            _changeTag);
      // The values are stored without checks, so entity and principal may be null. The references
      // are kept as given.
      this.entity = _entity;
      this.principal = _principal;
      // group is a primitive, so the default constructor leaves it false.
      this.group = _group;
      
   }
   
   /**
    * Gets the value of the entity property.
    * 
    * @return the entity
    */
   public ManagedEntityEventArgument getEntity() {
      // This returns the stored reference itself, not a copy.
      return this.entity;
   }
   
   /**
    * Sets the value of the entity property.
    * 
    * @param entity the entity to set
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }
   
   /**
    * Gets the value of the principal property.
    * 
    * @return the principal
    */
   public String getPrincipal() {
      return this.principal;
   }
   
   /**
    * Sets the value of the principal property.
    * 
    * @param principal the principal to set
    */
   public void setPrincipal(String principal) {
      this.principal = principal;
   }
   
   /**
    * Gets the value of the group property.
    * 
    * @return the group
    */
   public boolean isGroup() {
      return this.group;
   }
   
   /**
    * Sets the value of the group property.
    * 
    * @param group the group to set
    */
   public void setGroup(boolean group) {
      this.group = group;
   }
   

   /**
    * Object toString method.
    * Returns a string representation of this object.
    * @return String
    */
   @Override
   public String toString() {
      // 720 is only a starting capacity, smaller than in subclasses that print more fields. The
      // text is the same whatever the number is.
      StringBuilder objString = new StringBuilder(720);
      // Subclasses override this method to print their own type tag. They do not call this method,
      // so a field added here must also be added to each of their field lists.
      objString.append("(vim.event.PermissionEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and then the closing bracket
      // on the next line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma is skipped after the last entry. With two properties, only entry 0 is
            // followed by a comma.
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
      // This appends the full Calendar.toString() text. A null time prints "null".
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A null nested value prints "null" directly instead of being passed to indent.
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
      // The principal is appended as a plain String, so a null principal and the text "null" print
      // the same.
      objString.append(this.getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.isGroup());
      // The last field closes with "\n}" and no trailing comma.
      objString.append("\n}");
      
      return objString.toString();
   }
   
}
