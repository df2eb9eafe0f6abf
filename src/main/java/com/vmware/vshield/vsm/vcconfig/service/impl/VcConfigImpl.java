/*
 * JPA entity mapped to one configuration table and exposed to readers through the VcConfig
 * interface. The password column holds only ciphertext: setPassword encrypts and getPassword
 * decrypts through an encryptor that Spring injects into each instance because of @Configurable,
 * which needs Spring aspect weaving to be active when the object is created or loaded. The
 * certificate is stored as raw bytes and converted to an X509Certificate on each request. The
 * deprecated template-path accessors return null and ignore their input.
 */
package com.vmware.vshield.vsm.vcconfig.service.impl;

import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;

import java.security.cert.X509Certificate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Entity
@Configurable
@Table(name = "vmwarevirtualcenterconfig_x")
public class VcConfigImpl implements VcConfig {

   /*
    * Encryptor used to encrypt/decrypt encPassword. getPassword/setPassword wrap it so that
    * only the encrypted value is persisted.
    */
   @Autowired
   @Transient
   private AESEncryptDecrypt aesEncryptDecrypt;
   
   /**
    * Primary key set by callers through setId; no generation strategy is declared.
    */
   @Id
   @Column(name = "jdoid_x")
   private long              id;

   @Column(name = "urlofvirtualcenter_x")
   private String          urlOfVirtualCenter;

   @Column(name = "login_x")
   private String          login;

   /* Encrypted password, stored in the password_x column */
   @Column(name = "password_x")
   private String          encPassword;

   @Column(name = "vcinventorylastupdatetime_x")
   private String          vcInventoryLastUpdateTime;

   /**
    * Volatile, so a registration flag changed on one thread is visible to other threads without
    * locking.
    */
   @Column(name = "ispluginregistered_x")
   private volatile Boolean isPluginRegistered;

   /**
    * Raw certificate bytes; getVcCertificate converts them on every call.
    */
   @Column(name = "certbytes_x")
   private byte[]           certBytes;

   @Column(name = "simplifieduienabled_x")
   private Boolean          simplifiedUIEnabled;

   @Column(name = "simplifieduiturnedoff_x")
   private Boolean          simplifiedUITurnedOff;

   public VcConfigImpl() {
      super();
      // Both UI flags start as false rather than null, so a new entity reports null for them only
      // after a setter or the database supplies null.
      simplifiedUIEnabled = false;
      simplifiedUITurnedOff = false;
   }

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getVcInventoryLastUpdateTime() {
      return vcInventoryLastUpdateTime;
   }

   public void setVcInventoryLastUpdateTime(String vcInventoryLastUpdateTime) {
      this.vcInventoryLastUpdateTime = vcInventoryLastUpdateTime;
   }

   public String getUrlOfVirtualCenter() {
      return urlOfVirtualCenter;
   }

   public void setUrlOfVirtualCenter(String urlOfVirtualCenter) {
      this.urlOfVirtualCenter = urlOfVirtualCenter;
   }

   public String getLogin() {
      return login;
   }

   public void setLogin(String login) {
      this.login = login;
   }

   @Transient
   public String getPassword() {
      // A null column returns null without touching the encryptor, so this case works even if
      // injection did not happen.
      if (encPassword != null) {
         return aesEncryptDecrypt.decrypt(encPassword);
      } else {
         return null;
      }
   }

   @Transient
   public void setPassword(String password) {
      // Null clears the stored value, and any other string is encrypted first, so this path never
      // stores plaintext.
      this.encPassword = (password != null)?aesEncryptDecrypt.encrypt(password):null;
   }

   /* Persistence accessor for the encrypted password */
   public String getEncPassword() {
      return encPassword;
   }

   /* Persistence accessor for the encrypted password */
   public void setEncPassword(String password) {
      // Stores the value unchanged, so pass ciphertext here; a plain password would later be
      // handed to decrypt by getPassword.
      this.encPassword = password;
   }


   public Boolean getIsPluginRegistered() {
      return isPluginRegistered;
   }
   
   public void setIsPluginRegistered(Boolean isPluginRegistered) {
      this.isPluginRegistered = isPluginRegistered;
   }
   
   public byte[] getCertBytes() {
      return certBytes;
   }

   public void setCertBytes(byte[] certBytes) {
      this.certBytes = certBytes;
   }

   @Transient
   public X509Certificate getVcCertificate() {
      // AddedTrustManager.getCertificate does the conversion each time, and null or malformed
      // bytes are handled there.
      return AddedTrustManager.getCertificate(certBytes);
   }

   @Deprecated
   @Transient
   public String getPathToBLVMgrTemplate() {
      // Returns null; the method exists to satisfy the VcConfig interface.
      return null;
   }

   @Deprecated
   @Transient
   public void setPathToBLVMgrTemplate(String path) {
   }

   @Deprecated
   @Transient
   public String getPathToBLVSTemplate() {
      return null;
   }

   @Deprecated
   @Transient
   public void setPathToBLVSTemplate(String path) {
   }

   public Boolean isSimplifiedUIEnabled() {
      return simplifiedUIEnabled;
   }

   public void setSimplifiedUIEnabled(Boolean simplifiedUIEnabled) {
      this.simplifiedUIEnabled = simplifiedUIEnabled;
   }

   public Boolean isSimplifiedUITurnedOff() {
      return simplifiedUITurnedOff;
   }

   public void setSimplifiedUITurnedOff(Boolean simplifiedUITurnedOff) {
      this.simplifiedUITurnedOff = simplifiedUITurnedOff;
   }


}
