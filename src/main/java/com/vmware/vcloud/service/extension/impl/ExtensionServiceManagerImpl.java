/*
 * Registers, updates and removes service extensions of two supported types, keeping their records
 * through ExtensionDao. Registration and update both check the credentials first, by logging in
 * through a type-specific extension bean taken from the Spring bean factory. Only after that check
 * passes do they write the record, with the password encrypted by CryptoUtil. Update merges the
 * given values with the stored ones, so empty arguments keep what is stored. Removal is refused
 * while service offering instances still use the extension; otherwise its service offerings are
 * deleted before the extension itself.
 */
package com.vmware.vcloud.service.extension.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOfferingInstance;
import com.vmware.vcloud.api.presentation.entity.extension.ExtensionCreateSpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.InvalidStateException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.crypto.CryptoUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ExtensionModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.service.extension.ExtensionServiceManager;
import com.vmware.vcloud.service.extension.dao.ExtensionDao;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that, besides the autowired DAO, needs the bean factory to fetch the
 * per-type extension beans on each call.
 */
@Service("extensionServiceManager")
/**
 * The implementation of ExtensionServiceManager
 * 
 */
public class ExtensionServiceManagerImpl implements
      ExtensionServiceManager, BeanFactoryAware {
   private static final Logger logger = LoggerHelper.getLogger(ExtensionServiceManager.class.getName());

   @Autowired
   private ExtensionDao extensionDao;

   @Autowired
   private BeanFactory beanFactory;

   /**
    * Callback of BeanFactoryAware; it sets the same field that is also autowired above, so either
    * path leaves a usable factory.
    */
   public void setBeanFactory(BeanFactory beanFactory)
         throws BeansException { this.beanFactory = beanFactory; }

   @PostConstruct
   public void init() {

   }

   /**
    * Sends the trimmed type to one of the two private register methods and returns the reference
    * they produce; any other type is rejected as a bad request naming that type.
    */
   public EntityRef registerExtension(
         ExtensionCreateSpec params) {

      // The type is trimmed and matched ignoring case, so " cloud foundry " is accepted. The
      // trimmed type is what gets stored and used in the duplicate lookup.
      String extensionType = params.getType().trim();
      if (extensionType.equalsIgnoreCase("Data Director")) {
         return registerDDExtension(params);
      }
      else if (extensionType.equalsIgnoreCase("Cloud Foundry")) {
         return registerCFExtension(params);
      }
      else {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_INVALID_TYPE, extensionType);
      }


   }

   //try to do login with the provided extension information.
   //if login fails throw an exception.
   //if succeeds, then insert into my database.
   //get a context for the rest of the operations
   private EntityRef registerCFExtension(ExtensionCreateSpec params) {

      // A bean is fetched on each registration and given the create spec before getHello runs, so
      // the login check uses the new credentials.
      CFExtension cfExtensionService = beanFactory.getBean(CFExtension.class);
      cfExtensionService.setCreateParams(params);

      try {
         // Any exception here becomes the unable-to-login error, so nothing is looked up or stored
         // when the check fails.
         cfExtensionService.getHello();
      } catch (Exception ex) {
         logger.error("Can't login", ex);
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_UNABLE_LOGIN, "cloud foundry", params.getUrl());
      }

      // make sure the extension is not already present
      List<String> existedIds = extensionDao.find(params.getType().trim(), null, params.getUrl(), params.getUsername());
      if (existedIds != null && existedIds.size() > 0) {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_DUPLICATE_EXTENSION, params.getUrl());
      }
      String extId = params.getEntityRef().getId();
      assert(extId != null);

      // Only the encrypted password is stored; updateExtension decrypts it again when no new
      // password is given.
      String encrypted = CryptoUtil.encryptPassword(params.getPassword());
      extensionDao.insert(extId, params.getType().trim(), params.getName(),
            params.getUrl(), params.getUsername(), encrypted, params.getDescription());

      // The bean is told the new id only after the insert, and the returned reference comes from
      // its getInfo call rather than from extId directly.
      cfExtensionService.setExtensionID(extId);
      return cfExtensionService.getInfo().getId();
   }

   /**
    * Unlike registerExtension, this matches the type as given, without trimming. Login failures
    * from the beans propagate to the caller, and updateExtension relies on that to map them to its
    * own error.
    */
   public void testLogin(String extensionType, String url, String username, String password) {

      if (extensionType.equalsIgnoreCase("Data Director")) {
         DDExtension ddExtension = beanFactory.getBean(DDExtension.class);
         ddExtension.login(url, username, password);
      }
      else if (extensionType.equalsIgnoreCase("Cloud Foundry")) {
         CFExtension cfExtensionService = beanFactory.getBean(CFExtension.class);
         cfExtensionService.login(url, username, password);
      }
      else {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_INVALID_TYPE, extensionType);
      }

   }

   public void updateExtension(
         EntityRef extensionRef, String url, String username, String password, String description) {

      if (extensionRef == null) {
         throw new IllegalArgumentException("extensionRef cannot be null");
      }

      // Nothing is read or written when all four values are empty; a single non-empty value is
      // enough to run the whole update.
      boolean needToUpdate = false;
      if (!(StringUtils.isEmpty(url) && StringUtils.isEmpty(password) && StringUtils.isEmpty(description)
            && StringUtils.isEmpty(username))) {
         needToUpdate = true;
      }

      if (!needToUpdate) {
         return;
      }

      ExtensionModel extModel = extensionDao.get(BaseObjectId.from(extensionRef));
      if (extModel == null) {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_INVALID_ID, "extension", extensionRef.getId());
      }

      String newUrl = url;
      String newUsername = username;
      String newPassword = password;

      // Example: with only description "db" given, the URL and username come from the stored model
      // and the stored password is decrypted. The login test below then runs with the old
      // credentials, and the record is saved with the new description.
      if (StringUtils.isEmpty(newUrl)) {
         newUrl = extModel.getUrl();
      }

      if (StringUtils.isEmpty(newUsername)) {
         newUsername = extModel.getUsername();
      }

      if (StringUtils.isEmpty(description)) {
         description = extModel.getDescription();
      }

      if (StringUtils.isEmpty(newPassword)) {
         String encrypted = extModel.getPassword();
         newPassword = CryptoUtil.decryptPassword(encrypted);
      }
      // test login first
      try {
         // The login test uses the merged values, so a change is stored only if the resulting
         // credentials work; any failure is reported as unable-to-login with the stored type and
         // the new URL.
         testLogin(extModel.getType(), newUrl, newUsername, newPassword);
      } catch (Exception e) {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_UNABLE_LOGIN, extModel.getType(), newUrl);
      }

      //update extension model
      extModel.setUrl(newUrl);
      extModel.setUsername(newUsername);
      // The password is encrypted again even when it was unchanged, so the stored value is always
      // the result of encrypting the merged password.
      extModel.setPassword(CryptoUtil.encryptPassword(newPassword));
      extModel.setDescription(description);
      extensionDao.update(extModel);

   }

   //try to do login with the provided extension information.
   //if login fails throw an exception.
   //if succeeds, then insert into my database.
   //get a context for the rest of the operations
   private EntityRef registerDDExtension(ExtensionCreateSpec params) {

      DDExtension ddExtensionService = beanFactory.getBean(DDExtension.class);
      ddExtensionService.setCreateParams(params);

      try {
         ddExtensionService.getHello();
      } catch (Exception e) {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_UNABLE_LOGIN, "data director", params.getUrl());
      }

      // make sure the extension is not already present
      List<String> existedIds = extensionDao.find(params.getType().trim(), null, params.getUrl(), params.getUsername());
      if (existedIds != null && existedIds.size() > 0) {
         throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_DUPLICATE_EXTENSION, params.getUrl());
      }
      String extId = params.getEntityRef().getId();
      assert(extId != null);

      // Here exceptions from encryption, insert or getInfo are logged and rethrown wrapped in a
      // RuntimeException, whereas the other registration path lets them propagate unchanged.
      try {
         String encrypted = CryptoUtil.encryptPassword(params.getPassword());
         extensionDao.insert(extId, params.getType().trim(), params.getName(),
               params.getUrl(), params.getUsername(), encrypted, params.getDescription());

         ddExtensionService.setExtensionID(extId);
         EntityRef extRef = ddExtensionService.getInfo().getId();
         return extRef;
      } catch (Exception e) {
         e.printStackTrace();
         logger.error("unhandled extension params", e);
         throw new RuntimeException(e);
      }

   }

   public void unregisterExtension(
         EntityRef extensionRef) {

      // an extension still used by service offering instances cannot be deleted
      if (!isExtensionEmpty(extensionRef)) {
         throw new InvalidStateException(MessageId.CANNOT_DELETE_EXTENSION_WITH_SERVICE_OFFERING_INSTANCES);
      }

      // check and delete service offerings
      List<ServiceOffering> soList = extensionDao.getServiceOfferingByExtension(extensionRef.getId());
      for (ServiceOffering so : soList) {
         ExtensionObjectRef soRef = so.getId();
         extensionDao.deleteSO(soRef);
      }

      // A missing extension row only logs a warning, so unregistering an id whose row is already
      // gone completes without an error.
      try {
         extensionDao.delete( extensionRef.getId() );
      } catch (ObjectNotFoundException e) {
         logger.warn("Extension " + extensionRef.getId() + " is already deleted or no longer existed");
      }
   }

   private boolean isExtensionEmpty(EntityRef extensionRef) {
      // check extension instance table by the extension Id, if there are any
      // instance using
      // this extension, then cannot delete it.
      List<ServiceOfferingInstance> soiList = extensionDao.getSOIByExtension(extensionRef);
      // Returns true only when the DAO finds no service offering instance for the extension.
      if (soiList.size() > 0) {
         return false;
      } else {
         return true;
      }
   }

}
