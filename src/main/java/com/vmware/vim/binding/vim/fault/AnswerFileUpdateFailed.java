/*
 * VimFault subclass that adds no fields itself. Its nested UpdateFailure data type pairs a profile
 * property path with a localizable error message.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("AnswerFileUpdateFailed")
@fullyQualifiedVmodlName("vim.fault.AnswerFileUpdateFailed")
public class AnswerFileUpdateFailed extends VimFault {
   private static final long serialVersionUID = 1L;

   @data
   @propertyOrder({"userInputPath", "errMsg"})
   public interface UpdateFailure extends DynamicData {

      // userInputPath points at the input within the profile that failed, and errMsg holds the
      // localizable text for it.
      ProfilePropertyPath getUserInputPath();

      void setUserInputPath(ProfilePropertyPath userInputPath);

      LocalizableMessage getErrMsg();

      void setErrMsg(LocalizableMessage errMsg);
   }
}
