package com.vmware.cl.clsp;

import com.vmware.cl.LibraryPublishSettings;
import com.vmware.cl.LibraryService;
import com.vmware.cl.clsp.exception.ClspException;
import com.vmware.cl.clsp.exception.ClspNotAuthorizedException;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Handles CLSP access rights.
 *
 */
@Component("clspAccessRights")
public class ClspAccessRights {

   private enum Right {
      READ, UPDATE, DELETE, DOWNLOAD
   }

   private static final Logger logger = LoggerHelper.getLogger(ClspAccessRights.class.getName());

   @Autowired
   private LibraryService libraryService;

   private class ClspAuthContext {
      private AuthenticationLevel authenticationLevel;
      private String password;
   }

   private final ThreadLocal<ClspAuthContext> context = new ThreadLocal<ClspAuthContext>();

   /**
    * Checks permission for reading.
    *
    * @param libUri
    *
    * @throws ClspNotAuthorizedException
    */
   public void checkRead(URI libUri) throws ClspNotAuthorizedException {
      checkRight(libUri, Right.READ);
   }

   /**
    * Checks permission for downloading items.
    *
    * @param libUri
    *
    * @throws ClspNotAuthorizedException
    */
   public void checkDownload(URI libUri) throws ClspNotAuthorizedException {
      checkRight(libUri, Right.DOWNLOAD);
   }

   /**
    * Checks permission for updating.
    *
    * @param libUri
    *
    * @throws ClspNotAuthorizedException
    */
   public void checkUpdate(URI libUri) throws ClspNotAuthorizedException {
      checkRight(libUri, Right.UPDATE);
   }

   /**
    * Checks permission for deleting.
    *
    * @param libUri
    *
    * @throws ClspNotAuthorizedException
    */
   public void checkDelete(URI libUri) throws ClspNotAuthorizedException {
      checkRight(libUri, Right.DELETE);
   }

   /**
    * Checks permission for actions that require full organization authentication.
    *
    * @throws ClspException
    */
   public void checkAuthorizedForOrg() {
      if (context.get().authenticationLevel != AuthenticationLevel.FULL) {
         throw new ClspException(MessageId.INVALID_OPERATION);
      }
   }

   private void checkRight(URI libUri, Right right) throws ClspNotAuthorizedException {
      ClspAuthContext authContext = context.get();
      String passwordFromContext = authContext.password;
      if (authContext.authenticationLevel == AuthenticationLevel.FULL) {
         // fully authenticated users may do anything
         return;
      }

      LibraryPublishSettings settings = libraryService.getLibraryPublishSettingsWithPassword(libUri);

      if (settings == null || !settings.isIsPublishedExternally()) {
         logger.debug("library (" + libUri + ") is not setup for publishing");
         throw new ClspException(404, MessageId.LIBRARY_NOT_FOUND, libUri);
      }
      String expectedPassword = settings.getPassword();

      if (expectedPassword == null && AuthenticationLevel.NONE.equals(authContext.authenticationLevel)) {
         // Libraries with no passwords can be accessed without credentials
         logger.debug("No password for library (" + libUri + ")");
         logger.debug("password matches for library (" + libUri + ")");
      } else if (AuthenticationLevel.LIBRARY_PASSWORD.equals(authContext.authenticationLevel)
               && Crypto.CheckHash(passwordFromContext, expectedPassword)) {
         logger.debug("password matches for library (" + libUri + ")");
      } else {
         logger.debug("password doesn't match for library (" + libUri + ")");
         throw new ClspNotAuthorizedException();
      }
      checkRight(settings, right);
   }

   private void checkRight(LibraryPublishSettings settings, Right right) {
      switch (right) {
         case READ:
         case DOWNLOAD:
            // All published libraries grant read/download access
            return;
         case UPDATE:
         case DELETE:
            throw new ClspNotAuthorizedException();
      }
      throw new ContentLibraryException(null, MessageId.UNHANDLED_VALUE_FOR_ENUM, Right.class);
   }

   /**
    * Sets the authentication context. Must be called prior to any of the check*() methods.
    *
    * @param authenticationLevel The authentication level.
    * @param password The password to use for authentication if not fully authenticated.
    */
   public void setContext(AuthenticationLevel authenticationLevel, String password) {
      ClspAuthContext ctx = new ClspAuthContext();
      ctx.authenticationLevel = authenticationLevel;
      ctx.password = password;
      context.set(ctx);
   }

   /**
    * Clears the authentication context.
    */
   public void clearContext() {
      context.remove();
   }
}
