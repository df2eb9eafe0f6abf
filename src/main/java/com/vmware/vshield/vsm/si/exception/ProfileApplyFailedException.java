/*
 * Defines the error raised when a service profile cannot be applied, carrying the profile id and
 * the per-entity faults. The faults are flattened into one summary string for the message
 * parameters, while the raw values are also attached as error data.
 */
package com.vmware.vshield.vsm.si.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

import java.util.Map;

public class ProfileApplyFailedException extends BaseException {

   private String profileId;
   private EntityFaults dvpgFaults;

   public ProfileApplyFailedException(String profileId, EntityFaults dvpgFaults) {
      // The fault summary must be built here because the super call has to come first, which is
      // why the helper is static.
      super((ErrorId) ErrorCode.PROFILE_APPLY_FAILED, (String) null, (String) null,
            new Object[] { profileId, toString(dvpgFaults) });
      getErrorClass().addData("profileId", profileId);
      getErrorClass().addData("dvpgFaults", dvpgFaults);
   }

   @Override
   public String getMessage() {
      return String.format("Failed to apply Service Profile %s on %s", getParams());
   }

   private static String toString(EntityFaults dvpgFaults) {
      assert dvpgFaults != null;
      String result = "";
      // For example, a key "dvpg-1" mapped to "a.b.FooException" becomes "dvpg-1 (fault:
      // FooException)"; an empty map yields "".
      for (Map.Entry<String, String> entry : dvpgFaults.getFaults().entrySet()) {
         if (!result.isEmpty()) {
            result += ", ";
         }
         result += entry.getKey() + " (fault: " + getExceptionShortName(entry.getValue()) + ")";
      }
      return result;
   }

   private static String getExceptionShortName(String exceptionName) {
      // With assertions off and no dot, the index is -1, so the whole name is returned.
      int dotPos = exceptionName.lastIndexOf('.');
      assert dotPos > 0;
      return exceptionName.substring(dotPos + 1);
   }
}
