/*
 * Records a change to a custom field's value on an entity, carrying the entity, field key, field
 * name, new value and previous value alongside the general event data. The constructor passes the
 * general values to CustomFieldEventImpl and keeps these five itself, so, unlike in
 * CustomFieldDefRenamedEventImpl, fieldKey and name are fields of this class rather than passed
 * up. Each of the five has a plain getter and setter with no checks. toString prints the inherited
 * entries first, then entity, fieldKey, name, value and prevState in that order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldValueChangedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class CustomFieldValueChangedEventImpl
   extends CustomFieldEventImpl
   implements CustomFieldValueChangedEvent
{
   /**
    * Explicit serialization id. Any edit to it breaks reading of objects serialized before the
    * edit.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   CustomFieldValueChangedEventImpl()
   {
   }

   /**
    * Parameterized constructor
    */
   public
   CustomFieldValueChangedEventImpl(final int key, final int chainId,
                                    final Calendar createdTime,
                                    final String userName,
                                    final DatacenterEventArgument datacenter,
                                    final ComputeResourceEventArgument computeResource,
                                    final HostEventArgument host,
                                    final VmEventArgument vm,
                                    final DatastoreEventArgument ds,
                                    final NetworkEventArgument net,
                                    final DvsEventArgument dvs,
                                    final String fullFormattedMessage,
                                    final String changeTag,
                                    final ManagedEntityEventArgument entity,
                                    final int fieldKey,
                                    final String name,
                                    final String value,
                                    final String prevState)
   {
      // The super call has to come first in Java. Only the general event values go up; the five
      // custom-field values are assigned afterwards.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      // Each of these is stored exactly as passed. A null entity or null strings are kept and
      // later print as null.
      this.entity = entity;
      this.fieldKey = fieldKey;
      this.name = name;
      this.value = value;
      this.prevState = prevState;
   }

   /**
    * The entity on which the custom field was set.
    */
   private ManagedEntityEventArgument entity;

   @Override
   public ManagedEntityEventArgument getEntity()
   {
      // Returns the stored reference, which is null when neither the constructor argument nor the
      // setter supplied one.
      return entity;
   }

   @Override
   public void setEntity(ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   /**
    * The key of the field whose value was changed.
    */
   private int fieldKey;

   @Override
   public int getFieldKey()
   {
      // Because this is an int, an event built with the default constructor reports 0 until
      // setFieldKey is called.
      return fieldKey;
   }

   @Override
   public void setFieldKey(int fieldKey)
   {
      // Any int is accepted, including 0 or a negative value.
      this.fieldKey = fieldKey;
   }

   /**
    * The name of the field
    */
   private String name;

   @Override
   public String getName()
   {
      // Returns null for an event made with the default constructor until setName runs.
      return name;
   }

   @Override
   public void setName(String name)
   {
      this.name = name;
   }

   /**
    * The changed value
    */
   private String value;

   @Override
   public String getValue()
   {
      return value;
   }

   @Override
   public void setValue(String value)
   {
      // Replaces the current value without touching prevState. The two are set independently, and
      // nothing here keeps them consistent with each other.
      this.value = value;
   }

   /**
    * The previous value
    */
   private String prevState;

   @Override
   public String getPrevState()
   {
      return prevState;
   }

   @Override
   public void setPrevState(String prevState)
   {
      this.prevState = prevState;
   }

   /**
    * Returns a string representing the vim.event.CustomFieldValueChangedEvent.
    * object in human readable format.
    *
    * @return Object's string representation
    */
   @Override
   public String toString()
   {
      // The starting capacity of 800 is larger than the 600 in CustomFieldEventImpl because five
      // more entries are written. Longer text simply grows the builder.
      final StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.CustomFieldValueChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements: with two elements only index 0 gets one, because i <
            // length - 1 is true only there.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   ").append("entity = ");
      // entity is the only one of the five values held here that is a nested object. It alone gets
      // the null check and StringUtil.indent with false; the other four are appended directly.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fieldKey = ");
      // fieldKey is a primitive int, so it always prints a number, 0 when unset.
      objString.append(getFieldKey()).append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("value = ");
      objString.append(getValue()).append(",\n");
      objString.append("   ").append("prevState = ");
      // prevState ends the block with a newline and brace. A new trailing entry needs this line
      // changed to end with a comma.
      objString.append(getPrevState()).append("\n}");
      return objString.toString();
   }
}
