/*
 * Carries a new password together with password hint question and answer entries. XStream
 * serializes it as a "securityProfile" element in which each hint pair becomes a repeated
 * "passwordHintQuestionAnswer" child with no wrapper element.
 */
package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("securityProfile")
public class SecurityProfileDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String newPassword;

   /**
    * Package-private, unlike newPassword, so code in the same package can reach it without the
    * accessors.
    */
   @XStreamImplicit(itemFieldName = "passwordHintQuestionAnswer")
   List<HintQuestionAnswerDto> passwordHintQuestionAnswers;

   /**
    * @return the newPassword
    */
   public String getNewPassword() {
      return newPassword;
   }

   /**
    * @param newPassword the newPassword to set
    */
   public void setNewPassword(String newPassword) {
      this.newPassword = newPassword;
   }

   /**
    * @return the passwordHintQuestionAnswers
    */
   public List<HintQuestionAnswerDto> getPasswordHintQuestionAnswers() {
      return passwordHintQuestionAnswers;
   }

   /**
    * @param passwordHintQuestionAnswers the passwordHintQuestionAnswers to set
    */
   public void setPasswordHintQuestionAnswers(
         List<HintQuestionAnswerDto> passwordHintQuestionAnswers) {
      // Stores the caller's list reference as given, with no copy and no null check.
      this.passwordHintQuestionAnswers = passwordHintQuestionAnswers;
   }

}
