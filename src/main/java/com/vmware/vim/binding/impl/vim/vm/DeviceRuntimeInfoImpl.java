package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DeviceRuntimeInfo
 */
public class DeviceRuntimeInfoImpl
      extends    DynamicDataImpl
      implements DeviceRuntimeInfo
   {

   /**
    * Fixed serialization identifier; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Properties

   private DeviceRuntimeState  runtimeState;
   /**
    * key is a primitive int, so an instance from the no-argument constructor reports key 0 rather
    * than an absent value.
    */
   private int                 key;

   /**
    * Constructor
    */
   public DeviceRuntimeInfoImpl() { }

   /**
    * runtimeState may be null; toString prints it as null instead of calling into it.
    */
   public DeviceRuntimeInfoImpl( DeviceRuntimeState  runtimeState,
                                 int                 key )
      {
      this.runtimeState           = runtimeState;
      this.key                    = key;
      }

// Static Inner Classes

   public static class DeviceRuntimeStateImpl
         extends    DynamicDataImpl
         implements DeviceRuntimeState
      {

      /**
       * Base runtime state with only the inherited dynamic fields; its toString prints just
       * dynamicType and dynamicProperty.
       */
      private static final long serialVersionUID = 1L;

      // Class methods

      /**
       * @return  the string representation of this object
       */
      @Override
      public String toString()
         {
         // Starting capacity only; the builder grows past it when needed.
         StringBuilder  objString = new StringBuilder( 80 );

         objString.append( "(vim.vm.DeviceRuntimeState) {\n" );

         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append( getDynamicType() );
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         // A null array prints null; an empty one prints the label and an empty bracket pair.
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

         objString.append( "\n}" );

         return objString.toString();
         }

      }

   /**
    * Adds the ethernet card fields to the base runtime state; being a subclass, an instance can be
    * passed wherever a DeviceRuntimeState is expected, such as setRuntimeState.
    */
   public static class VirtualEthernetCardRuntimeStateImpl
         extends    DeviceRuntimeStateImpl
         implements VirtualEthernetCardRuntimeState
      {

      /**
       * Versioned separately from the parent class, since each serializable class carries its own
       * identifier.
       */
      private static final long  serialVersionUID = 1L;

      // Properties

      private boolean             vmDirectPathGen2Active;
      /**
       * The two reason arrays are independent; either may be null, empty or hold several
       * identifiers.
       */
      private String[]            vmDirectPathGen2InactiveReasonVm;
      private String[]            vmDirectPathGen2InactiveReasonOther;
      private String              vmDirectPathGen2InactiveReasonExtended;
      private String              reservationStatus;
      private String              attachmentStatus;
      private FeatureRequirement[] featureRequirement;

      /**
       * Constructor
       */
      public VirtualEthernetCardRuntimeStateImpl() { }

      /**
       * Arrays are kept by reference with no copy, so the caller still shares them after
       * construction.
       */
      public VirtualEthernetCardRuntimeStateImpl(
            boolean                 vmDirectPathGen2Active,
            String[]                vmDirectPathGen2InactiveReasonVm,
            String[]                vmDirectPathGen2InactiveReasonOther,
            String                  vmDirectPathGen2InactiveReasonExtended,
            String                  reservationStatus,
            String                  attachmentStatus,
            FeatureRequirement[]    featureRequirement )
         {
         this.vmDirectPathGen2Active            =
            vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonVm  =
            vmDirectPathGen2InactiveReasonVm;
         this.vmDirectPathGen2InactiveReasonOther  =
            vmDirectPathGen2InactiveReasonOther;
         // The extended reason is a single string, unlike the two reason arrays, and prints
         // without a list wrapper.
         this.vmDirectPathGen2InactiveReasonExtended
                                                =
            vmDirectPathGen2InactiveReasonExtended;
         // Both status fields are plain strings; nothing here checks their values.
         this.reservationStatus                 =
            reservationStatus;
         this.attachmentStatus                  =
            attachmentStatus;
         this.featureRequirement                =
            featureRequirement;
         }

      /**
       *
       * @return boolean
       * Indicate if DirectPath Gen 2 for a virtual ethernet card is active
       */
      @Override
      public boolean isVmDirectPathGen2Active() { return vmDirectPathGen2Active; }

      /**
       *
       * @param val boolean
       * Indicate if DirectPath Gen 2 for a virtual ethernet card is active
       */
      @Override
      public void setVmDirectPathGen2Active( boolean val ) { vmDirectPathGen2Active = val; }

      /**
       *
       * @return java.lang.String[]
       * A list of one or multiple error identifiers, indicate reason for why
DirectPath Gen 2 for a virtual ethernet card is inactive, or having operational error.
      Here "VM" means VM specific errors.
       */
      @Override
      public String[] getVmDirectPathGen2InactiveReasonVm() { return vmDirectPathGen2InactiveReasonVm; }

      /**
       *
       * @param val java.lang.String[]
       * A list of one or multiple error identifiers, indicate reason for why
DirectPath Gen 2 for a virtual ethernet card is inactive, or having operational error.
      Here "VM" means VM specific errors.
       */
      @Override
      public void setVmDirectPathGen2InactiveReasonVm( String[] val ) { vmDirectPathGen2InactiveReasonVm = val; }

      /**
       *
       * @return java.lang.String[]
       * A list of one or multiple error identifiers, indicate reason for why
DirectPath Gen 2 for a virtual ethernet card is inactive, or having operational error.
       */
      @Override
      public String[] getVmDirectPathGen2InactiveReasonOther() { return vmDirectPathGen2InactiveReasonOther; }

      /**
       *
       * @param val java.lang.String[]
       * A list of one or multiple error identifiers, indicate reason for why
DirectPath Gen 2 for a virtual ethernet card is inactive, or having operational error.
       */
      @Override
      public void setVmDirectPathGen2InactiveReasonOther( String[] val ) { vmDirectPathGen2InactiveReasonOther = val; }

      /**
       *
       * @return java.lang.String
       * An extended error identifier, indicate reason for why DirectPath Gen 2 for a
virtual ethernet card is inactive, or having operational error.
       */
      @Override
      public String getVmDirectPathGen2InactiveReasonExtended() { return vmDirectPathGen2InactiveReasonExtended; }

      /**
       *
       * @param val java.lang.String
       * An extended error identifier, indicate reason for why DirectPath Gen 2 for a
virtual ethernet card is inactive, or having operational error.
       */
      @Override
      public void setVmDirectPathGen2InactiveReasonExtended( String val ) { vmDirectPathGen2InactiveReasonExtended = val; }

      /**
       *
       * @return java.lang.String
       * A string describing the reservation status of a virtual ethernet card
       */
      @Override
      public String getReservationStatus() { return reservationStatus; }

      /**
       *
       * @param val java.lang.String
       * A string describing the reservation status of a virtual ethernet card
       */
      @Override
      public void setReservationStatus( String val ) { reservationStatus = val; }

      /**
       *
       * @return java.lang.String
       * A string describing the attachment status of a virtual ethernet card
       */
      @Override
      public String getAttachmentStatus() { return attachmentStatus; }

      /**
       *
       * @param val java.lang.String
       * A string describing the attachment status of a virtual ethernet card
       */
      @Override
      public void setAttachmentStatus( String val ) { attachmentStatus = val; }

      /**
       *
       * @return com.vmware.vim.binding.vim.vm.FeatureRequirement[]
       * A list of feature requirements
       */
      @Override
      public FeatureRequirement[] getFeatureRequirement() { return featureRequirement; }

      /**
       *
       * @param val com.vmware.vim.binding.vim.vm.FeatureRequirement[]
       * A list of feature requirements
       */
      @Override
      public void setFeatureRequirement( FeatureRequirement[] val ) { featureRequirement = val; }

      // Class methods

      /**
       * @return  the string representation of this object
       */
      @Override
      public String toString()
         {
         // 360 is only a starting capacity; the builder grows past it.
         StringBuilder  objString = new StringBuilder( 360 );

         objString.append( "(vim.vm.VirtualEthernetCardRuntimeState) {\n" );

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

            // A comma follows every element but the last, so a single-element list has none and an
            // empty list prints only the brackets.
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
         objString.append( "vmDirectPathGen2Active = " );
         // A boolean prints as true or false; it is never null, and is false after the no-argument
         // constructor.
         objString.append( isVmDirectPathGen2Active() );
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "vmDirectPathGen2InactiveReasonVm = " );
         if ( getVmDirectPathGen2InactiveReasonVm() ==
                 null ) {
            objString.append( "null" );
         } else {
            // String arrays are labelled STRING and their elements appended as they are, without
            // StringUtil.indent; a null element prints as null.
            objString.append( "(STRING) [\n" );

            for ( int i = 0; i < getVmDirectPathGen2InactiveReasonVm().length; i++ ) {
               objString.append( "      " );
               objString.append( getVmDirectPathGen2InactiveReasonVm()[i] );
               if ( i < ( getVmDirectPathGen2InactiveReasonVm().length - 1 ) ) {
                  objString.append( "," );
               }
               objString.append( "\n" );
            }

            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "vmDirectPathGen2InactiveReasonOther = " );
         if ( getVmDirectPathGen2InactiveReasonOther() ==
                 null ) {
            objString.append( "null" );
         } else {
            objString.append( "(STRING) [\n" );

            for ( int i = 0; i < getVmDirectPathGen2InactiveReasonOther().length; i++ ) {
               objString.append( "      " );
               objString.append( getVmDirectPathGen2InactiveReasonOther()[i] );
               if ( i < ( getVmDirectPathGen2InactiveReasonOther().length - 1 ) ) {
                  objString.append( "," );
               }
               objString.append( "\n" );
            }

            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "vmDirectPathGen2InactiveReasonExtended = " );
         // Single strings are appended directly, so a null prints as null, the same text as a null
         // array.
         objString.append( getVmDirectPathGen2InactiveReasonExtended() );
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "reservationStatus = " );
         objString.append( getReservationStatus() );
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "attachmentStatus = " );
         objString.append( getAttachmentStatus() );
         objString.append( ",\n" );

         objString.append( "   " );
         objString.append( "featureRequirement = " );
         if ( getFeatureRequirement() ==
                 null ) {
            objString.append( "null" );
         } else {
            // Feature requirements are nested objects, so each element goes through
            // StringUtil.indent like the dynamic properties.
            objString.append( "(vim.vm.FeatureRequirement) [\n" );

            for ( int i = 0; i < getFeatureRequirement().length; i++ ) {
               objString.append( "      " );
               objString.append( StringUtil.indent( "" +
                  getFeatureRequirement()[i], true ) );
               if ( i < ( getFeatureRequirement().length - 1 ) ) {
                  objString.append( "," );
               }
               objString.append( "\n" );
            }

            objString.append( "   " );
            objString.append( "]" );
         }

         // featureRequirement is the last field, so no comma precedes the closing brace.
         objString.append( "\n}" );

         return objString.toString();
         }

      }

   /**
    *
    * @return com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState
    * Type specific runtime information for this device
    */
   @Override
   public DeviceRuntimeState getRuntimeState() {
      return this.runtimeState;
   }

   /**
    *
    * @param val com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo.DeviceRuntimeState
    * Type specific runtime information for this device
    */
   @Override
   public void setRuntimeState( DeviceRuntimeState val ) {
      // Accepts any runtime state subtype; toString prints it through that subtype's own toString,
      // so the subtype decides the nested text.
      this.runtimeState = val;
   }

   /**
    *
    * @return int
    * The key of the device instance
    */
   @Override
   public int getKey() {
      return this.key;
   }

   /**
    *
    * @param val int
    * The key of the device instance
    */
   @Override
   public void setKey( int val ) {
      this.key = val;
   }

   // Class methods

   /**
    * @return  the string representation of this object
    */
   @Override
   public String toString()
      {
      // Starting capacity only; longer output grows the builder.
      StringBuilder  objString = new StringBuilder( 160 );

      objString.append( "(vim.vm.DeviceRuntimeInfo) {\n" );

      objString.append( "   " );
      objString.append( "dynamicType = " );
      objString.append( getDynamicType() );
      // Every field except the last ends with a comma and newline.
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
      objString.append( "runtimeState = " );
      if ( getRuntimeState() == null ) {
         objString.append( "null" );
      } else {
         // The nested state is indented and printed via its own toString, so the type name in its
         // header shows which state class is held.
         objString.append( StringUtil.indent( "" +
            getRuntimeState(), false ) );
      }
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "key = " );
      // key is the last field and has no trailing comma; an int always prints as a number.
      objString.append( getKey() );

      objString.append( "\n}" );

      return objString.toString();
      }

   }
