/*
 * Bad-request REST exception for rejected site changes; it passes a localizable message key and
 * its format arguments unchanged to the parent.
 */
package com.vmware.vcloud.multisite.api.exception;

import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.exceptions.LocalizableMessage;

public class InvalidSiteModificationException extends
      BadRequestRestApiException {

   private static final long serialVersionUID = 1L;

   public InvalidSiteModificationException(LocalizableMessage messageId,
         Object... messageArguments) {
      super(messageId, messageArguments);
   }
}
