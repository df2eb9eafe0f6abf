/*
 * Provides certificate, private-key and distinguished-name checks for a trust store. Most methods
 * are static and forward to one lazily built instance, whose Spring-injected helpers parse PEM
 * keys, list the allowed algorithms, sizes and name keys, and encrypt strings. Private-key
 * validation parses a PEM key and tests, per algorithm family, that it pairs with a certificate's
 * public key. Distinguished names are parsed as LDAP names into per-RDN attribute sets, which name
 * validation, value extraction and CN lookup all share. Two date helpers count whole days until a
 * certificate expires or a CRL's next update falls due.
 */
package com.vmware.vshield.vsm.truststore.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.model.Crl;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECParameterSpec;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class TrustEntityUtils {

   @Autowired
   private TrustStoreUtils trustStoreUtils;

   @Autowired
   private AESEncryptDecrypt aesEncryptDecrypt;

   private static final Logger logger = Logger.getLogger();

   /**
    * The holder idiom defers creating the instance until the first static call, and class
    * initialization makes that creation happen once.
    */
   private static TrustEntityUtils getInstance() {
      return SingletonHolder.instance;
   }

   private static class SingletonHolder {
      private static TrustEntityUtils instance = new TrustEntityUtils();
   }

   /**
    * Private so that the holder's instance is the only one and callers go through the static
    * methods.
    */
   private TrustEntityUtils() {
   }

   /**
    * getBasicConstraints returns -1 for a non-CA certificate and the path length constraint (zero
    * or more) for a CA, so any value of zero or above counts as a CA.
    */
   private boolean _isCertificateCa(X509Certificate cert) {
      if (cert.getBasicConstraints() >= 0) {
         return true;
      }
      return false;
   }

   /**
    * Any exception from verify, including a bad signature, an unsupported algorithm or a null
    * caCert, is read as not signed by this CA and yields false.
    */
   private boolean _isCertificateSignedByCa(X509Certificate cert,
         X509Certificate caCert) {
      boolean isSigned = false;
      try {
         cert.verify(caCert.getPublicKey());
         isSigned = true;
      } catch (Exception e) {
         // Certificate is not signed by CA
      }
      return isSigned;
   }

   /**
    * Equal issuer and subject name strings alone decide the result; the signature is not verified
    * here. A null certificate returns false.
    */
   private boolean _isCertificateSelfSigned(X509Certificate cert) {
      if (cert == null) {
         return false;
      }

      X500Principal issuer = cert.getIssuerX500Principal();
      X500Principal subject = cert.getSubjectX500Principal();
      if (issuer.getName().equals(subject.getName())) {
         return true;
      }

      return false;
   }

   /**
    * Throws unless the PEM private key, parsed with no passphrase, pairs with the certificate's
    * public key. Each algorithm family has its own test. A mix of types, such as an RSA
    * certificate with an EC key, matches no branch and ends in PRIVATE_KEY_MISMATCH.
    */
   private void _validatePrivateKey(String privateKeyPem,
         X509Certificate cert) {
      if (privateKeyPem == null || cert == null) {
         throw new InvalidDataException(ErrorCode.NULL_PARAMETER);
      }

      /* BEGIN - Get private key */
      PrivateKey privateKey = trustStoreUtils.getPrivate(privateKeyPem, null);
      // A null key means the PEM could not be read, which is reported with its own error code
      // rather than as a mismatch.
      if (privateKey == null) {
         throw new InvalidDataException(
               ErrorCode.INVALID_PEM_DATA_PRIVATE_KEY);
      }
      PublicKey publicKey = cert.getPublicKey();
      boolean isKeyValid = false;
      /* END */

      /* BEGIN - RSA validate */
      if (publicKey instanceof RSAPublicKey
            && privateKey instanceof RSAPrivateKey) {
         // The two halves of an RSA pair share a modulus, so equal moduli count as a match; the
         // exponents are not compared.
         if (((RSAPublicKey) publicKey).getModulus()
               .equals(((RSAPrivateKey) privateKey).getModulus())) {
            isKeyValid = true;
         }
      }
      /* END - RSA validate*/

      /* BEGIN - DSA validate */
      if (publicKey instanceof DSAPublicKey
            && privateKey instanceof DSAPrivateKey) {
         DSAParams pubKeyParams = ((DSAPublicKey) publicKey).getParams();
         DSAParams priKeyParams = ((DSAPrivateKey) privateKey).getParams();

         // DSA keys are accepted when the domain parameters G, P and Q are equal and the public
         // value Y equals G^X mod P.
         if (pubKeyParams.getG().equals(priKeyParams.getG())
               && pubKeyParams.getP().equals(priKeyParams.getP())
               && pubKeyParams.getQ().equals(priKeyParams.getQ())
               && pubKeyParams.getG()
                     .modPow(((DSAPrivateKey) privateKey).getX(), pubKeyParams.getP())
                     .equals(((DSAPublicKey) publicKey).getY())) {
            isKeyValid = true;
         }
      }
      /* END - DSA validate */

      /* BEGIN - EC validate */
      if (publicKey instanceof ECPublicKey
            && privateKey instanceof ECPrivateKey) {
         // Curve, cofactor, generator and order must all match before the signing test runs.
         ECParameterSpec pubKeyParams = ((ECPublicKey) publicKey).getParams();
         ECParameterSpec priKeyParams = ((ECPrivateKey) privateKey).getParams();

         if (pubKeyParams.getCurve().equals(priKeyParams.getCurve())
               && pubKeyParams.getCofactor() == priKeyParams.getCofactor()
               && pubKeyParams.getGenerator().equals(priKeyParams.getGenerator())
               && pubKeyParams.getOrder().equals(priKeyParams.getOrder())) {
            // Signs a fixed message with the private key and verifies it with the certificate's
            // public key; only the two halves of one pair verify. Any exception is logged and
            // leaves isKeyValid false, so it surfaces as a mismatch.
            try {
               String message = "Message for Signing";
               Signature ecdsaSign = Signature.getInstance("SHA256WithECDSA");
               ecdsaSign.initSign(privateKey);
               ecdsaSign.update(message.getBytes());
               byte[] signature = ecdsaSign.sign();

               ecdsaSign.initVerify(publicKey);
               ecdsaSign.update(message.getBytes());
               isKeyValid = ecdsaSign.verify(signature);
            } catch (Exception e) {
               logger.error(e, "EC signature verification failed");
            }
         }
      }
      /* END - EC validate */

      if (!isKeyValid) {
         // Reached when no branch set isKeyValid, whether from differing keys, differing
         // parameters or unrelated key types.
         logger.error("Private key and certificate do not match");
         throw new InvalidDataException(ErrorCode.PRIVATE_KEY_MISMATCH);
      }
   }

   private boolean _isKeyAlgorithmSupported(String algorithm) {
      return trustStoreUtils.getKeyGenerationAlgorithms().contains(algorithm);
   }

   private boolean _isKeySizeSupported(String algorithm, String keysize) {
      return trustStoreUtils.getKeySizes(algorithm).contains(keysize);
   }

   private String _getPemEncoding(Object object) {
      return trustStoreUtils.getPemEncoding(object);
   }

   private String _encrypt(String value) {
      return aesEncryptDecrypt.encrypt(value);
   }

   private String _decrypt(String value) {
      return aesEncryptDecrypt.decrypt(value);
   }

   /**
    * Throws INVALID_DISTINGUISHED_NAME_KEY for the first attribute id whose upper-case form is not
    * in the allowed list; "cn=web,O=Org" checks "O" and then "CN". A parse failure throws from
    * _getAttributes before any key is checked.
    */
   private void _validateDistinguishedName(String distinguishedName) {
      List<String> validDistinguishedNameKeys = trustStoreUtils.getDistinguishedNameKeys();
      List<Attributes> attributesList = _getAttributes(distinguishedName);
      NamingEnumeration<String> ids;

      for (Attributes attributes : attributesList) {
         for (ids = attributes.getIDs(); ids.hasMoreElements();) {
            String complexAttr = ids.nextElement();
            // Only the id is upper-cased, so the allowed list must hold upper-case keys for lower-
            // or mixed-case input to pass; the exception carries the id as written.
            if (!validDistinguishedNameKeys.contains(complexAttr.toUpperCase())) {
               throw new InvalidDataException(
                     ErrorCode.INVALID_DISTINGUISHED_NAME_KEY, complexAttr);
            }
         }
      }
   }

   /**
    * Parses the name once and returns one Attributes per RDN; a multi-valued RDN such as
    * "CN=a+O=b" yields a single Attributes with two ids. Syntax errors become
    * INVALID_DISTINGUISHED_NAME carrying the parser's message.
    */
   private List<Attributes> _getAttributes(String distinguishedName) {
      List<Attributes> attributesList = new ArrayList<Attributes>();
      LdapName dn = null;
      try {
         dn = new LdapName(distinguishedName);
      } catch (InvalidNameException e) {
         logger.error("Invalid distinguished name received");
         throw new InvalidDataException(
               ErrorCode.INVALID_DISTINGUISHED_NAME, e.getLocalizedMessage());
      }

      // LdapName lists RDNs from rightmost to leftmost, so "CN=a,O=x" yields O=x first and CN=a
      // second.
      List<Rdn> rdnList = dn.getRdns();
      Attributes attributes;
      for (Rdn rdn : rdnList) {
         attributes = rdn.toAttributes();
         attributesList.add(attributes);
      }

      return attributesList;
   }

   /**
    * Collects every value of the attributes whose id equals key, ignoring case, in RDN order from
    * the right. Null input gives an empty immutable list; a name without the key gives an empty
    * mutable one.
    */
   private List<String> _extractValues(String distinguishedName, String key) {
      if (distinguishedName == null || key == null) {
         return Collections.emptyList();
      }

      List<String> list = new ArrayList<String>();
      List<Attributes> attributesList = _getAttributes(distinguishedName);
      NamingEnumeration<? extends Attribute> attrs;
      Attribute attr;
      NamingEnumeration<?> vals;

      for (Attributes attributes : attributesList) {
         for (attrs = attributes.getAll(); attrs.hasMoreElements();) {
            attr = attrs.nextElement();
            String attrId = attr.getID();
            if (key.equalsIgnoreCase(attrId)) {
               try {
                  for (vals = attr.getAll(); vals.hasMoreElements();) {
                     String value = vals.nextElement().toString();
                     list.add(value);
                  }
               } catch (NamingException e) {
                  // A failing value enumeration skips the rest of that attribute's values; values
                  // already added stay in the list.
                  continue;
               }
            }
         }
      }

      return list;
   }

   /**
    * checkValidity compares against the current time, so expired and not-yet-valid certificates
    * both return false.
    */
   private boolean _isCertificateValid(X509Certificate cert) {
      try {
         cert.checkValidity();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns the first CN in RDN order, which is the rightmost CN in the string: "CN=a,CN=b,O=x"
    * gives "b". Returns null when there is no CN.
    */
   private String _getCn(String distinguishedName) {
      if (distinguishedName == null) {
         return null;
      }

      List<String> cnList = _extractValues(distinguishedName, "CN");
      if (!cnList.isEmpty()) {
         return cnList.get(0);
      }

      return null;
   }

   /**
    * Parses the PEM key with the passphrase and re-encodes the result as PEM, so an encrypted key
    * comes back in the helper's unencrypted encoding. Null input returns null.
    */
   private String _decryptPrivateKey(String privateKeyPem, String passphrase) {
      if (privateKeyPem == null) {
         return null;
      }

      PrivateKey privateKey = trustStoreUtils.getPrivate(privateKeyPem, passphrase);

      if (privateKey == null) {
         // Without a passphrase, a failed parse is reported as bad PEM data; with one, it is
         // reported as a wrong passphrase.
         if (passphrase == null) {
            throw new InvalidDataException(
                  ErrorCode.INVALID_PEM_DATA_PRIVATE_KEY);
         }
         throw new InvalidDataException(ErrorCode.INVALID_PASSPHRASE);
      }

      return trustStoreUtils.getPemEncoding(privateKey);
   }

   /**
    * Each public static method from here on, up to decryptPrivateKey, forwards to the singleton's
    * matching private method and so shares its injected helpers.
    */
   public static boolean isCertificateCa(X509Certificate cert) {
      return getInstance()._isCertificateCa(cert);
   }

   public static boolean isCertificateSignedByCa(X509Certificate cert,
         X509Certificate caCert) {
      return getInstance()._isCertificateSignedByCa(cert, caCert);
   }

   public static boolean isCertificateSelfSigned(X509Certificate cert) {
      return getInstance()._isCertificateSelfSigned(cert);
   }

   public static void validatePrivateKey(String privateKeyPem,
         X509Certificate cert) {
      getInstance()._validatePrivateKey(privateKeyPem, cert);
   }

   public static boolean isKeyAlgorithmSupported(String algorithm) {
      return getInstance()._isKeyAlgorithmSupported(algorithm);
   }

   public static boolean isKeySizeSupported(String algorithm, String keysize) {
      return getInstance()._isKeySizeSupported(algorithm, keysize);
   }

   public static String getPemEncoding(Object object) {
      return getInstance()._getPemEncoding(object);
   }

   public static String encrypt(String value) {
      return getInstance()._encrypt(value);
   }

   public static String decrypt(String value) {
      return getInstance()._decrypt(value);
   }

   public static void validateDistinguishedName(String distinguishedName) {
      getInstance()._validateDistinguishedName(distinguishedName);
   }

   public static List<String> extractValues(String distinguishedName,
         String key) {
      return getInstance()._extractValues(distinguishedName, key);
   }

   public static boolean isCertificateValid(X509Certificate cert) {
      return getInstance()._isCertificateValid(cert);
   }

   public static String getCn(String distinguishedName) {
      return getInstance()._getCn(distinguishedName);
   }

   public static String decryptPrivateKey(String privateKeyPem,
         String passphrase) {
      return getInstance()._decryptPrivateKey(privateKeyPem, passphrase);
   }

   /**
    * Converts notAfter to a calendar date in the system time zone and counts whole days from
    * today, dropping the time of day: a notAfter five days ahead gives 5, and one day past gives
    * -1.
    */
   public static long getDaysLeftToExpiry(X509Certificate cert) {
      LocalDate validToDate = LocalDate.from(cert.getNotAfter()
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate());
      logger.debug("X509Certificate validToDate: ", validToDate);
      return ChronoUnit.DAYS.between(LocalDate.now(), validToDate);
   }

   /**
    * Reads only the first CRL in the list. A null or empty list, or a null first entry, returns 0,
    * the same value as a next update due today.
    */
   public static long getDaysLeftToNextUpdate(Crl crlDo) {
      List<X509CRL> crlEntries = crlDo.getX509Crls();

      if (crlEntries != null && !crlEntries.isEmpty() && crlEntries.get(0) != null) {
         LocalDate validToDate = LocalDate.from(crlEntries.get(0)
               .getNextUpdate()
               .toInstant()
               .atZone(ZoneId.systemDefault())
               .toLocalDate());
         return ChronoUnit.DAYS.between(LocalDate.now(), validToDate);
      }
      return 0L;
   }
}
