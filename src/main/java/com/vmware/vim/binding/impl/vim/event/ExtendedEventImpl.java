/*
 * Models an event that adds an event type id, a managed object reference and an array of key/value
 * string pairs to the GeneralEventImpl properties. The nested PairImpl class supplies the elements
 * of that array, and each pair is a dynamic data object with its own toString. The full
 * constructor passes the inherited values, including message, up to GeneralEventImpl and then
 * stores the three extra fields, which the getters and setters read and write directly. toString
 * prints the inherited properties first and the pairs last, taking each pair's text from its own
 * toString.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>An extended event contains arbitrary additional data.</p>
 * 
 */
public class ExtendedEventImpl extends GeneralEventImpl implements ExtendedEvent {

   /**
    * Kept constant so that serialized instances stay readable by builds that declare the same
    * value; the nested PairImpl declares its own, separately.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * A plain string with no check against any set of known ids, so null or any text is accepted
    * and printed as is.
    */
   private java.lang.String eventTypeId;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference managedObject;
   /**
    * Holds the array reference it was given, not a copy, so later writes by the caller into that
    * array show up in this event and in its toString output.
    */
   private com.vmware.vim.binding.vim.event.ExtendedEvent.Pair[] data;

   /**
    * Leaves eventTypeId, managedObject and data null, and toString prints each of them as null.
    */
   public ExtendedEventImpl() {
   }

   /**
    * The first fourteen arguments go to GeneralEventImpl in declaration order. The three extra
    * ones are then assigned as given, so a null data array stays null rather than becoming an
    * empty one.
    */
   public ExtendedEventImpl(int key, int chainId,
      java.util.Calendar createdTime, java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String message,
      java.lang.String eventTypeId,
      com.vmware.vim.binding.vmodl.ManagedObjectReference managedObject,
      ExtendedEvent.Pair[] data) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag, message);
      this.eventTypeId = eventTypeId;
      this.managedObject = managedObject;
      this.data = data;
   }

   /**
    * Each entry of the event's data array keeps two plain strings with no checks. Empty strings,
    * nulls and repeated keys are all stored as given, and nothing here keeps keys unique across an
    * array.
    */
   public static class PairImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements ExtendedEvent.Pair {

      private static final long serialVersionUID = 1L;

      private java.lang.String key;
      private java.lang.String value;

      public PairImpl() {
      }

      /**
       * Assigns both strings directly; the no-arg form leaves them null so they can be filled in
       * by the setters.
       */
      public PairImpl(java.lang.String key,
         java.lang.String value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public java.lang.String getKey() {
         return key;
      }

      @Override
      public void setKey(java.lang.String key) {
         this.key = key;
      }

      @Override
      public java.lang.String getValue() {
         return value;
      }

      @Override
      public void setValue(java.lang.String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // 160 is only the initial buffer size; pairs with longer strings simply make the builder
         // grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.event.Pair) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // The same null and array rendering as in the event classes applies here: a null array
         // prints null, an empty array prints a bare bracket pair, and the last element has no
         // comma.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
             }
             objString.append("   ").append("]");
             }
         objString.append(",\n");
         // A null key or value prints as null, because StringBuilder.append writes a null string
         // that way. A pair with key k and value v ends with the lines "   key = k," and "   value
         // = v" before the closing brace.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("value = ").append(getValue()).append("\n");
         objString.append("}");
         return objString.toString();
      }
      
   }
   /**
    * Get eventTypeId property.
    * 
    * <p>
    * This field specifies the event type ID.
    * </p>
    */
   @Override
   public java.lang.String getEventTypeId() {
      return eventTypeId;
   }

   /**
    * Set eventTypeId property.
    * 
    * @param eventTypeId New value to be assigned.
    */
   @Override
   public void setEventTypeId(java.lang.String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   /**
    * Get managedObject property.
    * 
    * <p>
    * This field specifies the managed object reference for this event.
    * </p>
    */
   @Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getManagedObject() {
      return managedObject;
   }

   /**
    * Set managedObject property.
    * 
    * @param managedObject New value to be assigned.
    */
   @Override
   public void setManagedObject(com.vmware.vim.binding.vmodl.ManagedObjectReference managedObject) {
      this.managedObject = managedObject;
   }

   /**
    * Get data property.
    * 
    * <p>
    * This field specifies an array of key-value pairs that provide extra data
    * for this extended event.
    * </p>
    */
   @Override
   public ExtendedEvent.Pair[] getData() {
      // Returns the stored array itself, so writing into the returned array changes this event's
      // data without a call to the setter.
      return data;
   }

   /**
    * Set data property.
    * 
    * @param data New value to be assigned.
    */
   @Override
   public void setData(ExtendedEvent.Pair[] data) {
      // Replaces only the reference; the array is neither copied nor checked for null or null
      // elements.
      this.data = data;
   }

   @Override
   public String toString() {
      // 760 is above the 640 that GeneralEventImpl starts with, leaving room for the three extra
      // properties; like the others it is only an initial capacity.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.ExtendedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
          }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // Unlike in GeneralEventImpl, both changeTag and message take a trailing comma here because
      // further properties follow them.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("message = ").append(getMessage()).append(",\n");
      objString.append("   ").append("eventTypeId = ").append(getEventTypeId()).append(",\n");
      objString.append("   ").append("managedObject = ");
      // A null reference prints as null; otherwise the reference's own toString text is indented
      // with the false flag, like the nested event arguments above.
      if (getManagedObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getManagedObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("data = ");
      // A null array prints null, and an empty one prints the "(vim.event.Pair) [" line and then
      // the closing bracket line. A null element inside the array prints as null, because
      // concatenating "" with null yields that string. For two pairs, each element's PairImpl text
      // is indented with the true flag after six spaces, and only the first gets a comma.
      if (getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.event.Pair) [\n");
         for (int i = 0; i < getData().length; i++) {
             objString.append("      ").append(
                     StringUtil.indent("" + getData()[i], true));
             if (i < getData().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
          }
      // data is the final property, so only a newline precedes the closing brace; a field printed
      // after it would need a comma added here.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
