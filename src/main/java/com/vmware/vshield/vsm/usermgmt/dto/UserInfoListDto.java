/*
 * XStream wrapper that renders a list of users as a "users" element, with each entry as a direct
 * "userInfo" child.
 */
package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("users")
public class UserInfoListDto implements Serializable{
   
   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName="userInfo")
   private List<UserInfoDto> users;

   public UserInfoListDto(){
      
   }
   
   /**
    * Keeps the caller's list itself, so later changes to it appear in the serialized output.
    */
   public UserInfoListDto(List<UserInfoDto> users) {
      setUsers(users);
   }

   public void setUsers(List<UserInfoDto> users) {
      this.users = users;
   }

   public List<UserInfoDto> getUsers() {
      return users;
   }

}
