/*
 * Holds a specification record: two Calendar timestamps, a host reference, an array of
 * sub-specifications and a change ID, on top of the DynamicDataImpl base. Each field has a plain
 * getter and setter, and the full constructor assigns all five. toString prints the inherited
 * dynamic fields first, then these five in declaration order.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.HostSpecification;
import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Adds five fields to DynamicDataImpl. Every one is null after the no-argument constructor.
 */
public class
   HostSpecificationImpl
   extends
      DynamicDataImpl
   implements
      HostSpecification
{
   private static final long serialVersionUID = 1L;


   private Calendar
      createdTime = null;

   private Calendar
      lastModified = null;

   private ManagedObjectReference
      host = null;

   /**
    * A null array and a zero-length array print differently in toString: "null" versus an empty
    * bracketed list.
    */
   private HostSubSpecification []
      subSpecs = null;

   private String
      changeID = null;


   public
      HostSpecificationImpl()
   {
      super();
   }


   /**
    * Calls the no-argument super() first, so the inherited dynamic fields are left unset. The five
    * arguments are then stored as given, without checks or copies.
    */
   public
      HostSpecificationImpl(
         Calendar
            createdTime,
         Calendar
            lastModified,
         ManagedObjectReference
            host,
         HostSubSpecification []
            subSpecs,
         String
            changeID)
   {
      super();

      this.createdTime = createdTime;
      this.lastModified = lastModified;
      this.host = host;
      this.subSpecs = subSpecs;
      this.changeID = changeID;
   }


   public Calendar
         getCreatedTime()
   {
      return createdTime;
   }


   public void
         setCreatedTime(Calendar obj)
   {
      createdTime = obj;
   }


   public Calendar
         getLastModified()
   {
      return lastModified;
   }


   public void
         setLastModified(Calendar obj)
   {
      lastModified = obj;
   }


   public ManagedObjectReference
         getHost()
   {
      return host;
   }


   public void
         setHost(ManagedObjectReference obj)
   {
      host = obj;
   }


   /**
    * Returns the stored array itself, so a caller that changes its elements changes this object's
    * contents too.
    */
   public HostSubSpecification []
         getSubSpecs()
   {
      return subSpecs;
   }


   /**
    * The caller keeps sharing the array it passes in.
    */
   public void
         setSubSpecs(HostSubSpecification [] obj)
   {
      subSpecs = obj;
   }


   public String
         getChangeID()
   {
      return changeID;
   }


   public void
         setChangeID(String obj)
   {
      changeID = obj;
   }


   public String
         toString()
   {
      // 280 is the starting capacity only. Longer output, for example many sub-specifications,
      // makes the builder grow.
      StringBuilder
         objString =
            new StringBuilder(
               280);

      objString.append("(vim.profile.host.HostSpecification)");
      objString.append(" {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");

      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int
                  i =
                     0;
                  i < getDynamicProperty().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getDynamicProperty()[i],
                  true));

            if (i < getDynamicProperty().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      // The Calendar is appended through its own toString, not as a formatted date. A null value
      // prints "null" because append(Object) handles null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lastModified");
      objString.append(" = ");
      objString.append(getLastModified());
      objString.append(",\n");

      objString.append("   ");
      objString.append("host");
      objString.append(" = ");

      // The host reference is null-checked and, when present, passed through StringUtil.indent
      // with false, as a single nested object.
      if (getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getHost(), false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("subSpecs");
      objString.append(" = ");

      if (getSubSpecs() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.host.HostSubSpecification) [\n");

         // Prints one sub-specification per line, with commas after all but the last. Two entries
         // give a comma after index 0 only.
         for (int
                  i =
                     0;
                  i < getSubSpecs().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getSubSpecs()[i],
                  true));

            if (i < getSubSpecs().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("changeID");
      objString.append(" = ");
      // changeID is the last field, so it is followed straight by "\n}" with no trailing comma.
      objString.append(getChangeID());


      objString.append("\n}");
      return(objString.toString());
   }
}
