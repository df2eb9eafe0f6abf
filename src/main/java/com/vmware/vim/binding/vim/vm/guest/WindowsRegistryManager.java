/*
 * Client binding for the server object that handles a guest's Windows registry, plus the data
 * types it exchanges. A location is named by RegistryKeyName, a path plus wowBitness, which both
 * RegistryKey and RegistryValueName embed. A RegistryValue pairs a RegistryValueName with a
 * RegistryValueData, and each subtype of that holds one kind of payload: binary, 32-bit or 64-bit
 * integer, string, expandable string or string list.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@managed
public interface WindowsRegistryManager extends ManagedObject {

   @data
   @propertyOrder({"keyName", "classType", "lastWritten"})
   public interface RegistryKey extends DynamicData {

      RegistryKeyName getKeyName();

      void setKeyName(RegistryKeyName keyName);

      String getClassType();

      void setClassType(String classType);

      Calendar getLastWritten();

      void setLastWritten(Calendar lastWritten);
   }

   @data
   @propertyOrder({"registryPath", "wowBitness"})
   public interface RegistryKeyName extends DynamicData {

      String getRegistryPath();

      void setRegistryPath(String registryPath);

      String getWowBitness();

      void setWowBitness(String wowBitness);
   }

   /**
    * Holds a key next to a fault typed as a plain Exception rather than MethodFault.
    */
   @data
   @propertyOrder({"key", "fault"})
   public interface RegistryKeyRecord extends DynamicData {

      RegistryKey getKey();

      void setKey(RegistryKey key);

      Exception getFault();

      void setFault(Exception fault);
   }

   @data
   @propertyOrder({"name", "data"})
   public interface RegistryValue extends DynamicData {

      RegistryValueName getName();

      void setName(RegistryValueName name);

      RegistryValueData getData();

      void setData(RegistryValueData data);
   }

   @data
   @propertyOrder({"value"})
   public interface RegistryValueBinary extends RegistryValueData {

      Binary getValue();

      void setValue(Binary value);
   }

   /**
    * Declares no properties; the concrete subtype chosen for a value's data decides which payload
    * it carries.
    */
   @data
   public interface RegistryValueData extends DynamicData {
   }

   /**
    * value is a signed Java int, so an unsigned 32-bit quantity above 2147483647 must be stored in
    * its two's-complement form, for example 4294967295 as -1.
    */
   @data
   @propertyOrder({"value"})
   public interface RegistryValueDword extends RegistryValueData {

      int getValue();

      void setValue(int value);
   }

   @data
   @propertyOrder({"value"})
   public interface RegistryValueExpandString extends RegistryValueData {

      String getValue();

      void setValue(String value);
   }

   @data
   @propertyOrder({"value"})
   public interface RegistryValueMultiString extends RegistryValueData {

      String[] getValue();

      void setValue(String[] value);
   }

   @data
   @propertyOrder({"keyName", "name"})
   public interface RegistryValueName extends DynamicData {

      RegistryKeyName getKeyName();

      void setKeyName(RegistryKeyName keyName);

      String getName();

      void setName(String name);
   }

   /**
    * Likewise a signed long: unsigned 64-bit quantities above Long.MAX_VALUE appear negative.
    */
   @data
   @propertyOrder({"value"})
   public interface RegistryValueQword extends RegistryValueData {

      long getValue();

      void setValue(long value);
   }

   @data
   @propertyOrder({"value"})
   public interface RegistryValueString extends RegistryValueData {

      String getValue();

      void setValue(String value);
   }
}
