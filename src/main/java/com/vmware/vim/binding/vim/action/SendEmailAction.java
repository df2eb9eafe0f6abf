package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies an e-mail to be sent to a list of recipients.
 */
@versionClass(version1.class)
@data
@wsdlName("SendEmailAction")
@propertyOrder({ "toList", "ccList", "subject", "body" })
public interface SendEmailAction extends Action {
   /**
    * A list of e-mail addresses in the To: header of the e-mail.
    */
   @versionClass(version1.class)
   String getToList();

   // The addresses are held in one String rather than an array, so any separators between them are
   // part of the value.
   @versionClass(version1.class)
   void setToList(String toList);

   /**
    * A list of e-mail addresses in the CC: header of the e-mail.
    */
   @versionClass(version1.class)
   String getCcList();

   // None of the four e-mail fields is marked optional, so the CC list, subject and body are
   // expected just like the To list.
   @versionClass(version1.class)
   void setCcList(String ccList);

   /**
    * The subject line of the e-mail.
    */
   @versionClass(version1.class)
   String getSubject();

   @versionClass(version1.class)
   void setSubject(String subject);

   /**
    * The body of the e-mail.
    */
   @versionClass(version1.class)
   String getBody();

   @versionClass(version1.class)
   void setBody(String body);

}
