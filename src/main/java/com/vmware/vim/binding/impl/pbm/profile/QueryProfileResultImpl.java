/*
 * Bundles a server object reference, an array of profile ids and an exception into one
 * serializable data object. Each field is set through the constructor or its setter and read back
 * unchanged. toString summarizes all three and then appends the inherited representation.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;

/**
 * QueryProfileResult
 *
 */
public class QueryProfileResultImpl extends DynamicDataImpl implements QueryProfileResult {

   private static final long serialVersionUID = 1L;

   private ServerObjectRef object;
   private ProfileId[] profileId;
   /**
    * Stored as a plain value and never thrown here; callers read it back with getFault.
    */
   private Exception fault;

   public QueryProfileResultImpl() {
      super();
   }

   /**
    * Stores the three references as given, with no copying or checks, so any of them may be null.
    * Later changes to the passed array show through getProfileId.
    */
   public QueryProfileResultImpl(ServerObjectRef object,
                                 ProfileId[] profileId,
                                 Exception fault) {
      super();
      this.object = object;
      this.profileId = profileId;
      this.fault = fault;
   }

   /**
    * Input the object
    */
   public ServerObjectRef getObject() {
      return object;
   }

   /**
    * @see #getObject
    */
   public void setObject(ServerObjectRef object) {
      this.object = object;
   }

   /**
    * the profiles associated with the object
    */
   public ProfileId[] getProfileId() {
      return profileId;
   }

   /**
    * @see #getProfileId
    */
   public void setProfileId(ProfileId[] profileId) {
      this.profileId = profileId;
   }

   /**
    * fault object
    */
   public Exception getFault() {
      return fault;
   }

   /**
    * @see #getFault
    */
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /**
    * object and fault are printed only as class name, "@" and hexadecimal hashCode, never through
    * their own toString; for example an unset fault prints "fault = null". The profileId array is
    * appended directly, which shows the array's type and identity hash, not its elements.
    */
   public String toString() {
      // 120 is only the starting capacity; the builder grows when the text gets longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.QueryProfileResultImpl");
      objString.append( ":\n");
      objString.append( "object = ");
      if (this.object == null) {
          objString.append( "null");
      } else {
          objString.append( this.object.getClass().getName());
          objString.append( "@");
          objString.append( Integer.toHexString(this.object.hashCode()));
      }
      objString.append( ",\n");
      objString.append( "profileId = ");
      objString.append( this.profileId);
      objString.append( ",\n");
      objString.append( "fault = ");
      if (this.fault == null) {
          objString.append( "null");
      } else {
          objString.append( this.fault.getClass().getName());
          objString.append( "@");
          objString.append( Integer.toHexString(this.fault.hashCode()));
      }
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }
}
