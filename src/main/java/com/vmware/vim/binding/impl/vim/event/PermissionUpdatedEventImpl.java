package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionUpdatedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Permission updated.
 * Records that the definition of an existing permission has changed.
 */
public class PermissionUpdatedEventImpl extends PermissionEventImpl 
      implements PermissionUpdatedEvent {
   
   
   /**
    * This value is written into the serialized form. Changing it makes instances serialized before
    * the change fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The current permission being updated.
    */
   private RoleEventArgument role;
   
   /**
    * Indicates whether the current permission propagates to children of the entity.
    */
   private boolean propagate;
   
   /**
    * The previous permission being updated.
    */
   private RoleEventArgument prevRole;
   
   /**
    * Indicates whether the previous permission propagated to children of the entity.
    */
   private Boolean prevPropagate;
   
   
   /**
    * Default Constructor.
    */
   public PermissionUpdatedEventImpl() {}
   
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
    * @param _role The current permission being updated.
    * @param _propagate Indicates whether the current permission propagates to children of the entity.
    * @param _prevRole The previous permission being updated.
    * @param _prevPropagate Indicates whether the previous permission propagated to children of the entity.
    */
   public PermissionUpdatedEventImpl(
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
         boolean _group, 
         RoleEventArgument _role, 
         boolean _propagate, 
         RoleEventArgument _prevRole, 
         Boolean _prevPropagate) {
      // The parent constructor runs first and takes the shared fields in exactly this order.
      // Same-typed neighbours such as _key/_chainId and _fullFormattedMessage/_changeTag would
      // compile if swapped.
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
      // role and prevRole are separate references, and either may be null. Nothing checks that
      // they differ, so an event whose two roles are equal is accepted.
      this.role = _role;
      this.propagate = _propagate;
      this.prevRole = _prevRole;
      // prevPropagate is a Boolean, so it can be null, while propagate cannot. Null is kept as
      // null, distinct from false.
      this.prevPropagate = _prevPropagate;
      
   }
   
   /**
    * Gets the value of the role property.
    * 
    * @return the role
    */
   public RoleEventArgument getRole() {
      return this.role;
   }
   
   /**
    * Sets the value of the role property.
    * 
    * @param role the role to set
    */
   public void setRole(RoleEventArgument role) {
      this.role = role;
   }
   
   /**
    * Gets the value of the propagate property.
    * 
    * @return the propagate
    */
   public boolean isPropagate() {
      // This is a primitive, so the default constructor leaves it false.
      return this.propagate;
   }
   
   /**
    * Sets the value of the propagate property.
    * 
    * @param propagate the propagate to set
    */
   public void setPropagate(boolean propagate) {
      this.propagate = propagate;
   }
   
   /**
    * Gets the value of the prevRole property.
    * 
    * @return the prevRole
    */
   public RoleEventArgument getPrevRole() {
      // This returns the stored reference itself, not a copy.
      return this.prevRole;
   }
   
   /**
    * Sets the value of the prevRole property.
    * 
    * @param prevRole the prevRole to set
    */
   public void setPrevRole(RoleEventArgument prevRole) {
      this.prevRole = prevRole;
   }
   
   /**
    * Gets the value of the prevPropagate property.
    * This property accepts and returns null.
    * 
    * @return the prevPropagate
    */
   public Boolean isPrevPropagate() {
      // isPrevPropagate and getPrevPropagate return the same field. Callers must check for null,
      // because unboxing a null Boolean into a boolean throws NullPointerException.
      return this.prevPropagate;
   }
   
   /**
    * Gets the value of the prevPropagate property.
    * This property accepts and returns null.
    * 
    * @return the prevPropagate
    */
   public Boolean getPrevPropagate() {
      return this.prevPropagate;
   }
   
   /**
    * Sets the value of the prevPropagate property.
    * This property accepts and returns null.
    * 
    * @param prevPropagate the prevPropagate to set
    */
   public void setPrevPropagate(Boolean prevPropagate) {
      // Null is accepted and stored as is; it does not become false.
      this.prevPropagate = prevPropagate;
   }
   

   /**
    * Object toString method.
    * Returns a string representation of this object.
    * @return String
    */
   @Override
   public String toString() {
      // 880 is only a starting capacity, larger than the parent's because four more fields are
      // printed. Output does not depend on it.
      StringBuilder objString = new StringBuilder(880);
      // The tag names this type. This method does not call super.toString(), so the inherited
      // fields are listed here by hand and must follow any change in PermissionEventImpl.
      objString.append("(vim.event.PermissionUpdatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and the closing bracket with
      // no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every entry but the last. For three properties, that is after
            // entries 0 and 1.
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
      // This appends the full Calendar.toString() text, or "null" for an unset time.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A null nested value prints "null" instead of being passed to indent.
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
      objString.append(this.getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.isGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("role = ");
      if (this.getRole() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getRole(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("propagate = ");
      objString.append(this.isPropagate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevRole = ");
      // prevRole is checked separately from role, so either one can print "null" while the other
      // prints a value.
      if (this.getPrevRole() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPrevRole(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevPropagate = ");
      // The Boolean is appended as an Object, so a null prints "null" and unset stays
      // distinguishable from false in the output.
      objString.append(this.isPrevPropagate());
      // The last field closes with "\n}" and no trailing comma. A field added after it needs the
      // comma moved here.
      objString.append("\n}");
      
      return objString.toString();
   }
   
}
