package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.PermissionAddedEvent;
import com.vmware.vim.binding.vim.event.RoleEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

/**
 * Permission granted.
 * This event records that permissions to perform tasks have been set.
 */
public class PermissionAddedEventImpl extends PermissionEventImpl 
      implements PermissionAddedEvent {
   
   
   /**
    * This value is written into the serialized form. Changing it makes instances serialized before
    * the change fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Permission granted.
    */
   private RoleEventArgument role;
   
   /**
    * Indicates whether permission propagates to children of the entity.
    */
   private boolean propagate;
   
   
   /**
    * Default Constructor.
    */
   public PermissionAddedEventImpl() {}
   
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
    * @param _role Permission granted.
    * @param _propagate Indicates whether permission propagates to children of the entity.
    */
   public PermissionAddedEventImpl(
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
         boolean _propagate) {
      // The parent constructor must run first and takes the shared fields in exactly this order.
      // _key and _chainId are both int, and _fullFormattedMessage and _changeTag are both String,
      // so swapping either pair would compile and silently mix the values.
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
      // There is no null check, so role may be null; toString prints "null" for it. The reference
      // is stored as given, not copied.
      this.role = _role;
      // This is a primitive, so an event made with the default constructor reports false until it
      // is set.
      this.propagate = _propagate;
      
   }
   
   /**
    * Gets the value of the role property.
    * 
    * @return the role
    */
   public RoleEventArgument getRole() {
      // This returns the stored reference itself, so changes made through it show up in this
      // event.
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
    * Object toString method.
    * Returns a string representation of this object.
    * @return String
    */
   @Override
   public String toString() {
      // 800 is only the initial capacity. The builder grows when the text is longer, so the number
      // affects speed, not output.
      StringBuilder objString = new StringBuilder(800);
      // The tag names this concrete type. This method does not call super.toString(), so it
      // repeats every inherited field and must be updated by hand when a parent gains a field.
      objString.append("(vim.event.PermissionAddedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and the closing bracket with
      // no entries between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between entries. With three properties, entries 0 and 1 get a comma
            // and entry 2 does not.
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
      // This appends the whole Calendar.toString() dump, not a short date. A null time prints
      // "null".
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A null nested value prints the literal "null" instead of going through indent.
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
      // propagate is a primitive, so this always prints true or false, never null.
      objString.append(this.isPropagate());
      // The last field ends with "\n}" instead of ",\n". A field added after it needs the comma
      // moved here.
      objString.append("\n}");
      
      return objString.toString();
   }
   
}
