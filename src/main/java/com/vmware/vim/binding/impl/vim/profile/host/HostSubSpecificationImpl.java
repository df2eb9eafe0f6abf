/*
 * Holds one named sub-specification: a name, a creation time, a raw byte array and a Binary value,
 * each with a plain getter and setter on top of DynamicDataImpl. The full constructor stores all
 * four without checks. toString prints the byte array one element per line and the other values
 * through their own string forms.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.HostSubSpecification;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class
   HostSubSpecificationImpl
   extends
      DynamicDataImpl
   implements
      HostSubSpecification
{
   private static final long serialVersionUID = 1L;


   private String
      name = null;

   private Calendar
      createdTime = null;

   /**
    * data and binaryData are separate fields. Nothing here keeps them consistent, so one may be
    * set while the other is null.
    */
   private byte []
      data = null;

   private Binary
      binaryData = null;


   public
      HostSubSpecificationImpl()
   {
      super();
   }


   /**
    * Uses the no-argument super(), so the inherited dynamic fields stay unset. The array is kept
    * by reference, not copied.
    */
   public
      HostSubSpecificationImpl(
         String
            name,
         Calendar
            createdTime,
         byte []
            data,
         Binary
            binaryData)
   {
      super();

      this.name = name;
      this.createdTime = createdTime;
      this.data = data;
      this.binaryData = binaryData;
   }


   public String
         getName()
   {
      return name;
   }


   public void
         setName(String obj)
   {
      name = obj;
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


   /**
    * Returns the same array object that is stored, so writes through it change this object.
    */
   public byte []
         getData()
   {
      return data;
   }


   public void
         setData(byte [] obj)
   {
      data = obj;
   }


   public Binary
         getBinaryData()
   {
      return binaryData;
   }


   public void
         setBinaryData(Binary obj)
   {
      binaryData = obj;
   }


   public String
         toString()
   {
      // 240 is the initial capacity. A large data array grows the builder well past it, because
      // every byte takes its own line.
      StringBuilder
         objString =
            new StringBuilder(
               240);

      objString.append("(vim.profile.host.HostSubSpecification)");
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
      objString.append("name");
      objString.append(" = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime");
      objString.append(" = ");
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("data");
      objString.append(" = ");

      if (getData() == null)
      {
         objString.append("null");
      }
      else
      {
         // A null array prints "null". A zero-length one prints the "(BYTE) [" header and then "
         // ]".
         objString.append("(BYTE) [\n");

         for (int
                  i =
                     0;
                  i < getData().length;
                  i++)
         {
            objString.append("      ");
            // A byte is widened to int here, so it prints as a signed decimal. For example, 0xFF
            // shows as -1 and 0x7F as 127.
            objString.append(getData()[i]);

            if (i < getData().length-1)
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
      objString.append("binaryData");
      objString.append(" = ");
      // No explicit null check is needed here, because append(Object) writes "null" for a null
      // reference.
      objString.append(getBinaryData());


      objString.append("\n}");
      return(objString.toString());
   }
}
