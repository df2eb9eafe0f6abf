/*
 * Describes a catalogue of event types through three arrays, for categories, per-event details and
 * enumerated types, plus two nested value classes for detail records and argument descriptions.
 * Every class is a plain holder over DynamicDataImpl, with a no-argument constructor for later
 * setter use and a full constructor that stores each argument as given. EventDetailImpl implements
 * the EventDetail type that the eventInfo array holds. Each class's toString renders its fields
 * into an indented block, and the outer toString embeds each array element's own toString output
 * inside its brackets.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EventDescriptionImpl extends DynamicDataImpl
      implements EventDescription
{
   private static final long serialVersionUID = 1L;
   /**
    * Array fields are stored and returned by reference, with no copying in the constructor,
    * setters or getters, so changes a caller makes to an array after passing it in show up here.
    */
   private ElementDescription[] category;
   private EventDetail[]        eventInfo;
   private EnumDescription[]    enumeratedTypes;

   public EventDescriptionImpl()
   {
   }

   /**
    * Any of the three arrays may be null; toString prints null for a missing array and an empty
    * bracket pair for a zero-length one.
    */
   public EventDescriptionImpl(ElementDescription[] category,
                               EventDetail[] eventInfo,
                               EnumDescription[] enumeratedTypes)
   {
      this.category = category;
      this.eventInfo = eventInfo;
      this.enumeratedTypes = enumeratedTypes;
   }

   /**
    * Holds one argument's name and type strings, two nullable Boolean flags and an
    * ElementDescription, with no checks on any of them.
    */
   public static class EventArgDescImpl extends DynamicDataImpl
         implements EventArgDesc
   {
      private static final long serialVersionUID = 1L;
      private String name;
      private String type;
      /**
       * Boxed Boolean rather than boolean, so each flag has a third state, null, which the
       * constructor and setters accept.
       */
      private Boolean array;
      private Boolean eventObject;
      private ElementDescription description;

      public EventArgDescImpl()
      {
      }

      public EventArgDescImpl(String name,
                              String type,
                              Boolean array,
                              Boolean eventObject,
                              ElementDescription description)
      {
         // Both flags are stored as passed, so a null Boolean stays null until a setter replaces
         // it.
         this.name = name;
         this.type = type;
         this.array = array;
         this.eventObject = eventObject;
         this.description = description;
      }

      public String getName()
      {
         return this.name;
      }
      
      public void setName(String name)
      {
         this.name = name;
      }
      
      public String getType()
      {
         return this.type;
      }
      
      public void setType(String type)
      {
         this.type = type;
      }
      
      /**
       * isArray and getArray both return the same field, so either accessor sees a value set
       * through setArray; the result may be null, and unboxing it into a boolean would throw a
       * NullPointerException.
       */
      public Boolean isArray()
      {
         return this.array;
      }

      public Boolean getArray()
      {
         return this.array;
      }

      public void setArray(Boolean array)
      {
         this.array = array;
      }

      /**
       * Same pairing as isArray: isEventObject and getEventObject read one field, and a null value
       * must not be unboxed.
       */
      public Boolean isEventObject()
      {
         return this.eventObject;
      }

      public Boolean getEventObject()
      {
         return this.eventObject;
      }

      public void setEventObject(Boolean eventObject)
      {
         this.eventObject = eventObject;
      }

      /**
       * getDescription returns the stored ElementDescription reference, and toString calls it
       * again to decide whether to print null.
       */
      public ElementDescription getDescription()
      {
         return this.description;
      }
      
      public void setDescription(ElementDescription description)
      {
         this.description = description;
      }
      
      @Override
      public String toString() 
      {
         StringBuilder objString = new StringBuilder(280);

         objString.append("(vim.event.EventArgDesc) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // This argument's dynamicProperty list prints like the outer class's: null prints as
            // the word, and otherwise elements are separated by commas with none after the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }	          	            	
            objString.append("   ");	   	   
            objString.append("]");
         }
         objString.append(",\n");	   	   	   	  
         objString.append("   ");
         objString.append("name = ");		  
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");		  
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("array = ");		  
         // Appending a Boolean goes through append(Object), so a null flag prints as null and a
         // set one as true or false.
         objString.append(isArray());
         objString.append(",\n");
         objString.append("   ");
         objString.append("eventObject = ");
         objString.append(isEventObject());
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         // description is a nested object, so it is null-checked and, when present, its own
         // toString output is passed to StringUtil.indent with the flag false.
         if (getDescription() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getDescription(), false));
         }
	  
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Holds one event type's record, a TypeName key and eight strings, all stored as given and any
    * of them possibly null.
    */
   public static class EventDetailImpl extends DynamicDataImpl
         implements EventDetail
   {
      private static final long serialVersionUID = 1L;
      private TypeName key;
      private String description;
      private String category;
      private String formatOnDatacenter;
      private String formatOnComputeResource;
      private String formatOnHost;
      private String formatOnVm;
      /**
       * fullFormat and longDescription are held as plain strings with no length or format checks.
       */
      private String fullFormat;
      private String longDescription;

      public EventDetailImpl()
      {
      }

      /**
       * Nine parameters come in a row, eight of them Strings, so call sites must keep this order
       * exactly; swapping, say, formatOnHost and formatOnVm would compile and store the wrong
       * text.
       */
      public EventDetailImpl(TypeName key,
                             String description,
                             String category,
                             String formatOnDatacenter,
                             String formatOnComputeResource,
                             String formatOnHost,
                             String formatOnVm,
                             String fullFormat,
                             String longDescription)
      {
         this.key = key;
         this.description = description;
         this.category = category;
         this.formatOnDatacenter = formatOnDatacenter;
         this.formatOnComputeResource = formatOnComputeResource;
         this.formatOnHost = formatOnHost;
         this.formatOnVm = formatOnVm;
         this.fullFormat = fullFormat;
         this.longDescription = longDescription;
      }

      /**
       * getKey returns the TypeName reference itself, so the caller shares the stored object.
       */
      public TypeName getKey()
      {
         return this.key;
      }

      public void setKey(TypeName key)
      {
         this.key = key;
      }

      public String getDescription()
      {
         return this.description;
      }

      public void setDescription(String description)
      {
         this.description = description;
      }

      public String getCategory()
      {
         return this.category;
      }

      public void setCategory(String category)
      {
         this.category = category;
      }

      public String getFormatOnDatacenter()
      {
         return this.formatOnDatacenter;
      }

      public void setFormatOnDatacenter(String formatOnDatacenter)
      {
         this.formatOnDatacenter = formatOnDatacenter;
      }

      public String getFormatOnComputeResource()
      {
         return this.formatOnComputeResource;
      }

      public void setFormatOnComputeResource(String formatOnComputeResource)
      {
         this.formatOnComputeResource = formatOnComputeResource;
      }

      public String getFormatOnHost()
      {
         return this.formatOnHost;
      }

      public void setFormatOnHost(String formatOnHost)
      {
         this.formatOnHost = formatOnHost;
      }

      public String getFormatOnVm()
      {
         return this.formatOnVm;
      }

      public void setFormatOnVm(String formatOnVm)
      {
         this.formatOnVm = formatOnVm;
      }

      public String getFullFormat()
      {
         return this.fullFormat;
      }

      public void setFullFormat(String fullFormat)
      {
         this.fullFormat = fullFormat;
      }

      public String getLongDescription()
      {
         return this.longDescription;
      }

      public void setLongDescription(String longDescription)
      {
         this.longDescription = longDescription;
      }

      @Override
      public String toString() 
      {
         // Capacity 440 is only a starting size for the buffer, which grows as needed for long
         // format strings.
         StringBuilder objString = new StringBuilder(440);

         objString.append("(vim.event.EventDetail) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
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
         // key is appended via append(Object), so a null TypeName prints as null; otherwise its
         // own toString is used, without the StringUtil.indent call applied to nested objects
         // elsewhere.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");		  
         objString.append(getDescription());
         objString.append(",\n");
         objString.append("   ");
         objString.append("category = ");		  
         objString.append(getCategory());
         objString.append(",\n");
         objString.append("   ");
         objString.append("formatOnDatacenter = ");		  
         objString.append(getFormatOnDatacenter());
         objString.append(",\n");
         objString.append("   ");
         objString.append("formatOnComputeResource = ");
         objString.append(getFormatOnComputeResource());
         objString.append(",\n");
         objString.append("   ");
         objString.append("formatOnHost = ");		  
         objString.append(getFormatOnHost());
         objString.append(",\n");
         objString.append("   ");
         objString.append("formatOnVm = ");
         objString.append(getFormatOnVm());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fullFormat = ");		  
         objString.append(getFullFormat());
         objString.append(",\n");
         objString.append("   ");
         objString.append("longDescription = ");
         objString.append(getLongDescription());
         // longDescription is last, so it closes with a bare newline before the brace rather than
         // a comma.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

   /**
    * Getters and setters for the outer arrays read and write the fields directly, so a value set
    * here is the same as what the full constructor would have stored.
    */
   public ElementDescription[] getCategory()
   {
      return this.category;
   }
   
   public void setCategory(ElementDescription[] category)
   {
      this.category = category;
   }
   
   public EventDetail[] getEventInfo()
   {
      return this.eventInfo;
   }
   
   public void setEventInfo(EventDetail[] eventInfo)
   {
      this.eventInfo = eventInfo;
   }
   
   public EnumDescription[] getEnumeratedTypes()
   {
      return this.enumeratedTypes;
   }
   
   public void setEnumeratedTypes(EnumDescription[] enumeratedTypes)
   {
      this.enumeratedTypes = enumeratedTypes;
   }
   
   @Override
   public String toString() 
   {
      // The outer toString prints five entries, the two inherited ones and then the three arrays,
      // each array using the same loop shape: a typed header, one indented line per element, and a
      // closing bracket.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.event.EventDescription) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
      objString.append(",\n");	   	   	   	  
      objString.append("   ");
      objString.append("category = ");
      // Each element is converted with String.valueOf through string concatenation, so a null
      // entry inside a non-null array prints null rather than throwing.
      if (getCategory() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getCategory().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCategory()[i], true));
            // The comma test compares against length minus one: for a three-element array, indices
            // 0 and 1 get a comma and index 2 does not, and a one-element array gets none.
            if (i < (getCategory().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
      objString.append(",\n");	   	   	   	  
      objString.append("   ");
      objString.append("eventInfo = ");
      if (getEventInfo() == null) {
         objString.append("null");
      }
      else {
         // Each EventDetail element prints its full block, so with EventDetailImpl entries the
         // output nests that class's own toString inside this one.
         objString.append("(vim.event.EventDetail) [\n");
         for (int i = 0; i < getEventInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getEventInfo()[i], true));
            if (i < (getEventInfo().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
      objString.append(",\n");	   	   	   	  
      objString.append("   ");
      objString.append("enumeratedTypes = ");
      if (getEnumeratedTypes() == null) {
         objString.append("null");
      }
      else {
         // enumeratedTypes follows the same pattern; with a zero-length array the loop does not
         // run, leaving the header, three spaces and the closing bracket.
         objString.append("(vim.EnumDescription) [\n");
         for (int i = 0; i < getEnumeratedTypes().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getEnumeratedTypes()[i], true));
            if (i < (getEnumeratedTypes().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }	          	            	
         objString.append("   ");	   	   
         objString.append("]");
      }
      // As the last entry, enumeratedTypes ends with a bare newline so no comma precedes the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
