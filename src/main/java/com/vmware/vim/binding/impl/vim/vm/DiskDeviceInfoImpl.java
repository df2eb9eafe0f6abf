/*
 * Records a disk target's capacity and a list of managed-object references, alongside the name and
 * configuration tags passed to TargetInfoImpl. Values are set through the constructor or the
 * setters and read through the getters. toString walks the inherited dynamic fields, then name,
 * tags, capacity and vm, and produces a bracketed, indented dump.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DiskDeviceInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DiskDeviceInfo
 */
public class DiskDeviceInfoImpl
      extends    TargetInfoImpl
      implements DiskDeviceInfo
   {

   private static final long  serialVersionUID = 1L;

   // Properties

   private Long                capacity;
   /**
    * Stored as given, so a null array and an empty one stay distinct; toString prints the first as
    * null and the second as an empty bracket pair.
    */
   private ManagedObjectReference[] vm;

   /**
    * Constructor
    */
   public DiskDeviceInfoImpl() { }

   /**
    * name and configurationTag go to the parent constructor, and toString later reads them through
    * the inherited getName and getConfigurationTag.
    */
   public DiskDeviceInfoImpl( String                    name,
                              String[]                  configurationTag,
                              Long                      capacity,
                              ManagedObjectReference[]  vm )
      {
      // Java requires this call to run before the fields below are assigned.
      super( name, configurationTag );
      this.capacity               = capacity;
      this.vm                     = vm;
      }

   /**
    *
    * @return java.lang.Long
    * The capacity of the disk device.
    */
   @Override
   public Long getCapacity() {
      // capacity is a boxed Long, so it can be null; callers that unbox it must check for null
      // first.
      return this.capacity;
   }

   /**
    *
    * @param val java.lang.Long
    * The capacity of the disk device.
    */
   @Override
   public void setCapacity( Long val ) {
      this.capacity = val;
   }

   /**
    *
    * @return com.vmware.vim.binding.vmodl.ManagedObjectReference[]
    * List of virtual machines that have a device instance of this type.
    */
   @Override
   public ManagedObjectReference[] getVm() {
      // Returns the stored array reference, not a copy.
      return this.vm;
   }

   /**
    *
    * @param val com.vmware.vim.binding.vmodl.ManagedObjectReference[]
    * List of virtual machines that have a device instance of this type.
    */
   @Override
   public void setVm( ManagedObjectReference[] val ) {
      this.vm = val;
   }

   // Class methods

   /**
    * @return  the string representation of this object
    */
   @Override
   public String toString()
      {
      StringBuilder  objString = new StringBuilder( 240 );

      objString.append( "(vim.vm.DiskDeviceInfo) {\n" );

      objString.append( "   " );
      objString.append( "dynamicType = " );
      objString.append( getDynamicType() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "dynamicProperty = " );
      if ( getDynamicProperty() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vmodl.DynamicProperty) [\n" );

         for ( int i = 0; i < getDynamicProperty().length; i++ ) {
            objString.append( "      " );
            objString.append( StringUtil.indent( "" +
               getDynamicProperty()[i], true ) );
            if ( i < ( getDynamicProperty().length - 1 ) ) {
               objString.append( "," );
            }
            objString.append( "\n" );
         }

         objString.append( "   " );
         objString.append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "name = " );
      objString.append( getName() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "configurationTag = " );
      // Tag strings are appended as they are, without StringUtil.indent, and a null tag prints as
      // null.
      if ( getConfigurationTag() ==
              null ) {
         objString.append( "null" );
      } else {
         objString.append( "(STRING) [\n" );

         for ( int i = 0; i < getConfigurationTag().length; i++ ) {
            objString.append( "      " );
            objString.append( getConfigurationTag()[i] );
            if ( i < ( getConfigurationTag().length - 1 ) ) {
               objString.append( "," );
            }
            objString.append( "\n" );
         }

         objString.append( "   " );
         objString.append( "]" );
      }
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "capacity = " );
      // A null capacity prints as null; otherwise the Long prints in decimal, so 1024 prints as
      // capacity = 1024.
      objString.append( getCapacity() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "vm = " );
      if ( getVm() == null ) {
         objString.append( "null" );
      } else {
         // Each reference prints through its own toString inside a list headed
         // (vim.VirtualMachine); with three entries, commas follow indices 0 and 1 only.
         objString.append( "(vim.VirtualMachine) [\n" );

         for ( int i = 0; i < getVm().length; i++ ) {
            objString.append( "      " );
            objString.append( StringUtil.indent( "" +
               getVm()[i], true ) );
            if ( i < ( getVm().length - 1 ) ) {
               objString.append( "," );
            }
            objString.append( "\n" );
         }

         objString.append( "   " );
         objString.append( "]" );
      }

      // vm is the last field, so no comma comes before the closing brace.
      objString.append( "\n}" );

      return objString.toString();
      }

   }
