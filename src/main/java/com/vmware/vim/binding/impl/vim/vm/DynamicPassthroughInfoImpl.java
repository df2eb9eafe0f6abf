/*
 * Describes a dynamic pass-through target with vendor and device names, a custom label, numeric
 * vendor and device ids and an optional extended device id, on top of the name and configuration
 * tags handed to TargetInfoImpl. Everything is set through the eight-argument constructor or the
 * setters and read back by plain getters with no validation. toString prints the inherited dynamic
 * fields first, then name and tags, then the six fields here in declaration order, one per line.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DynamicPassthroughInfo
 */
public class DynamicPassthroughInfoImpl
      extends    TargetInfoImpl
      implements DynamicPassthroughInfo
   {

   private static final long  serialVersionUID = 1L;

   // Properties

   private String              vendorName;
   private String              deviceName;
   private String              customLabel;
   /**
    * The int fields default to 0 under the no-argument constructor, so a 0 cannot be told apart
    * from an id that was never set.
    */
   private int                 vendorId;
   private int                 deviceId;
   /**
    * Unlike vendorId and deviceId, this field is boxed, so it can be null when there is no
    * extended id.
    */
   private Integer             extDeviceId;

   /**
    * Constructor
    */
   public DynamicPassthroughInfoImpl() { }

   /**
    * The first two arguments go to TargetInfoImpl, and the remaining six fill this class's fields
    * in declaration order.
    */
   public DynamicPassthroughInfoImpl(
      String                    name,
      String[]                  configurationTag,
      String                    vendorName,
      String                    deviceName,
      String                    customLabel,
      int                       vendorId,
      int                       deviceId,
      Integer                   extDeviceId )
      {
      // This must be the first statement, because Java runs the parent constructor before any
      // field here is assigned.
      super( name, configurationTag );
      this.vendorName             = vendorName;
      this.deviceName             = deviceName;
      this.customLabel            = customLabel;
      // These ids are primitive ints, so they always hold a number and cannot be given as null,
      // unlike extDeviceId.
      this.vendorId               = vendorId;
      this.deviceId               = deviceId;
      this.extDeviceId            = extDeviceId;
      }

   /**
    *
    * @return java.lang.String
    * Name of vendor or manufacturer of pass-through device.
    */
   @Override
   public String getVendorName() {
      return this.vendorName;
   }

   /**
    *
    * @param val java.lang.String
    * Name of vendor or manufacturer of pass-through device.
    */
   @Override
   public void setVendorName( String val ) {
      this.vendorName = val;
   }

   /**
    *
    * @return java.lang.String
    * Label describing pass-through device.
    */
   @Override
   public String getDeviceName() {
      return this.deviceName;
   }

   /**
    *
    * @param val java.lang.String
    * Label describing pass-through device.
    */
   @Override
   public void setDeviceName( String val ) {
      this.deviceName = val;
   }

   /**
    *
    * @return java.lang.String
    * User specified label of pass-through device.
    */
   @Override
   public String getCustomLabel() {
      return this.customLabel;
   }

   /**
    *
    * @param val java.lang.String
    * User specified label of pass-through device.
    */
   @Override
   public void setCustomLabel( String val ) {
      this.customLabel = val;
   }

   /**
    *
    * @return int
    * Vendor ID of pass-through device
    */
   @Override
   public int getVendorId() {
      return this.vendorId;
   }

   /**
    *
    * @param val int
    * Vendor ID of pass-through device
    */
   @Override
   public void setVendorId( int val ) {
      this.vendorId = val;
   }

   /**
    *
    * @return int
    * Device ID of pass-through device
    */
   @Override
   public int getDeviceId() {
      return this.deviceId;
   }

   /**
    *
    * @param val int
    * Device ID of pass-through device
    */
   @Override
   public void setDeviceId( int val ) {
      this.deviceId = val;
   }

   /**
    *
    * @return java.lang.Integer
    * Extended Device ID of pass-through device
    */
   @Override
   public Integer getExtDeviceId() {
      // This getter may return null, and unboxing the result into an int without a check throws
      // NullPointerException.
      return this.extDeviceId;
   }

   /**
    *
    * @param val java.lang.Integer
    * Extended Device ID of pass-through device
    */
   @Override
   public void setExtDeviceId( Integer val ) {
      // Passing null clears the extended id.
      this.extDeviceId = val;
   }

   // Class methods

   /**
    * @return  the string representation of this object
    */
   @Override
   public String toString()
      {
      // 400 is the starting capacity, and the builder simply grows if the output is longer.
      StringBuilder  objString = new StringBuilder( 400 );

      objString.append( "(vim.vm.DynamicPassthroughInfo) {\n" );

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
      // A null tag array prints as null, while an empty array prints a (STRING) [ line and a
      // closing ] with nothing between them.
      if ( getConfigurationTag() ==
              null ) {
         objString.append( "null" );
      } else {
         objString.append( "(STRING) [\n" );

         for ( int i = 0; i < getConfigurationTag().length; i++ ) {
            objString.append( "      " );
            // Each tag is appended raw, so a null entry appears as null.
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
      objString.append( "vendorName = " );
      objString.append( getVendorName() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "deviceName = " );
      objString.append( getDeviceName() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "customLabel = " );
      objString.append( getCustomLabel() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "vendorId = " );
      // Ints are appended in decimal, so a vendorId of 42 prints as vendorId = 42.
      objString.append( getVendorId() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "deviceId = " );
      objString.append( getDeviceId() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "extDeviceId = " );
      // A null extDeviceId prints as null; this is the last field, so no comma comes before the
      // closing brace.
      objString.append( getExtDeviceId() );

      objString.append( "\n}" );

      return objString.toString();
      }

   }
