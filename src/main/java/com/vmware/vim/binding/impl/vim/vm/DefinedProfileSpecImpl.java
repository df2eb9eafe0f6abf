/*
 * Holds a defined profile spec made of a profile id, a replication spec, raw profile data and
 * key-value parameters, on top of the dynamic fields inherited from ProfileSpecImpl. Values come
 * in through the four-argument constructor or the setters and are read back by the getters, and
 * toString uses those getters to build an indented text dump with one line per field. No field is
 * checked or defaulted, so any of them may be null.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.DefinedProfileSpec;
import com.vmware.vim.binding.vim.vm.ProfileRawData;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DefinedProfileSpec
 */
public class DefinedProfileSpecImpl
      extends    ProfileSpecImpl
      implements DefinedProfileSpec
   {

   private static final long serialVersionUID = 1L;

   // Properties

   private String              profileId;
   private ReplicationSpec     replicationSpec;
   private ProfileRawData      profileData;
   /**
    * Arrays are kept by reference and not copied, so a caller that later edits the array it passed
    * in also changes this spec.
    */
   private KeyValue[]          profileParams;

   /**
    * Constructor
    */
   public DefinedProfileSpecImpl() { }

   /**
    * Assigns all four fields as given, without checks, while the no-argument constructor leaves
    * each of them null.
    */
   public DefinedProfileSpecImpl( String              profileId,
                                  ReplicationSpec     replicationSpec,
                                  ProfileRawData      profileData,
                                  KeyValue[]          profileParams )
      {
      this.profileId              = profileId;
      this.replicationSpec        = replicationSpec;
      this.profileData            = profileData;
      this.profileParams          = profileParams;
      }

   /**
    *
    * @return String java.lang.String
    */
   @Override
   public String getProfileId() {
      return this.profileId;
   }

   /**
    *
    * @param val String java.lang.String
    */
   @Override
   public void setProfileId( String val ) {
      this.profileId = val;
   }

   /**
    *
    * @return com.vmware.vim.binding.vim.vm.replication.ReplicationSpec
    * Replication spec for the replication setting.
    */
   @Override
   public ReplicationSpec getReplicationSpec() {
      return this.replicationSpec;
   }

   /**
    *
    * @param val com.vmware.vim.binding.vim.vm.replication.ReplicationSpec
    * Replication spec for the replication setting.
    */
   @Override
   public void setReplicationSpec( ReplicationSpec val ) {
      this.replicationSpec = val;
   }

   /**
    *
    * @return com.vmware.vim.binding.vim.vm.ProfileRawData
    */
   @Override
   public ProfileRawData getProfileData() {
      return this.profileData;
   }

   /**
    *
    * @param val com.vmware.vim.binding.vim.vm.ProfileRawData
    */
   @Override
   public void setProfileData( ProfileRawData val ) {
      this.profileData = val;
   }

   /**
    *
    * @return com.vmware.vim.binding.vim.KeyValue[]
    * Profile parameters
    */
   @Override
   public KeyValue[] getProfileParams() {
      // Returns the stored array itself, so changes to its elements show up in this object and in
      // later toString output.
      return this.profileParams;
   }

   /**
    *
    * @param val com.vmware.vim.binding.vim.KeyValue[]
    * Profile parameters
    */
   @Override
   public void setProfileParams( KeyValue[] val ) {
      this.profileParams = val;
   }

   // Class methods

   /**
    * @return  the string representation of this object
    */
   @Override
   public String toString()
      {
      // 240 is an initial capacity for the builder, not a limit on the output length.
      StringBuilder  objString = new StringBuilder( 240 );

      objString.append( "(vim.vm.DefinedProfileSpec) {\n" );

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
      // A comma follows dynamicProperty here because more fields are printed after it.
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "profileId = " );
      // StringBuilder appends a null id as the text null, so this field needs no explicit check.
      objString.append( getProfileId() );
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "replicationSpec = " );
      // Nested objects go through StringUtil.indent with false, while array elements use true; the
      // null check writes the literal null instead of calling indent.
      if ( getReplicationSpec() ==
              null ) {
         objString.append( "null" );
      } else {
         objString.append( StringUtil.indent( "" +
            getReplicationSpec(), false ) );
      }
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "profileData = " );
      if ( getProfileData() == null ) {
         objString.append( "null" );
      } else {
         objString.append( StringUtil.indent( "" +
            getProfileData(), false ) );
      }
      objString.append( ",\n" );

      objString.append( "   " );
      objString.append( "profileParams = " );
      if ( getProfileParams() == null ) {
         objString.append( "null" );
      } else {
         objString.append( "(vim.KeyValue) [\n" );

         for ( int i = 0; i < getProfileParams().length; i++ ) {
            objString.append( "      " );
            // The "" + element concatenation turns each KeyValue into text through its toString,
            // and a null element becomes the string null instead of throwing.
            objString.append( StringUtil.indent( "" +
               getProfileParams()[i], true ) );
            if ( i < ( getProfileParams().length - 1 ) ) {
               objString.append( "," );
            }
            objString.append( "\n" );
         }

         objString.append( "   " );
         objString.append( "]" );
      }

      // profileParams is the last field, so the closing brace follows it with no comma.
      objString.append( "\n}" );

      return objString.toString();
      }

   }
