package com.vmware.vcloud.common.crypto.ssl;

import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.TrustStore;
import com.vmware.vcloud.common.model.security.TrustStoreTag;
import com.vmware.vcloud.common.model.security.TruststoreModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * The certificates of the message brokers of the cells, kept in trust stores of the database
 * (PKCS#12, with their passwords encrypted by the installation's key): the installation's root
 * certificate authority (tag VCD_CA, alias {@value #CA_ALIAS}), and one key and certificate a
 * cell, signed by that authority (tag JMS, alias the cell's UUID). All work is done in the
 * session bound to the calling thread, in its open transaction.
 */
public class JmsCertificatesUtils {

   private static final String CA_ALIAS = "VCD_CA";
   private static final String KEY_STORE_TYPE = "PKCS12";
   private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
   private static final int KEY_SIZE = 2048;
   private static final long CA_VALIDITY_DAYS = 3650;
   private static final long CELL_VALIDITY_DAYS = 730;

   private static final SecureRandom RANDOM = new SecureRandom();

   private final SessionFactory sessionFactory;

   public JmsCertificatesUtils(SessionFactory sessionFactory) {
      this.sessionFactory = sessionFactory;
   }

   /**
    * @return the trust store of the tag, or null if the database holds none
    */
   public TrustStore getTrustStore(TrustStoreTag tag)
         throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
      TruststoreModel model = session().get(TruststoreModel.class, tag);
      if (model == null) {
         return null;
      }
      char[] password = EncryptionManager.getDefaultEncrypter().Decrypt(model.getPassword()).toCharArray();
      KeyStore keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
      keyStore.load(new ByteArrayInputStream(model.getContent()), password);
      return new TrustStore(tag, keyStore, password);
   }

   /**
    * @return the certificate of the alias in the store, or null if there is none
    */
   public X509Certificate getCertificateFromStore(String alias, TrustStore trustStore) throws KeyStoreException {
      return (X509Certificate) trustStore.getKeyStore().getCertificate(alias);
   }

   /**
    * @return the trust store of the certificate authority, made empty if the database holds none
    */
   public TrustStore getOrCreateCaTrustStore()
         throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
      return createEmptyTrustStore(TrustStoreTag.VCD_CA);
   }

   /**
    * @return the trust store of the tag; if the database holds none, a new empty one, saved
    */
   public TrustStore createEmptyTrustStore(TrustStoreTag tag)
         throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
      TrustStore trustStore = getTrustStore(tag);
      if (trustStore == null) {
         byte[] secret = new byte[24];
         RANDOM.nextBytes(secret);
         KeyStore keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
         keyStore.load(null, null);
         trustStore = new TrustStore(tag, keyStore, Base64.getEncoder().encodeToString(secret).toCharArray());
         save(trustStore);
      }
      return trustStore;
   }

   /**
    * Makes a new key and self-signed certificate of the certificate authority, in place of any
    * earlier one, and saves the store.
    *
    * @return the new certificate
    */
   public X509Certificate createOrUpdateCertificateForCA(TrustStore trustStoreCA)
         throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, SignatureException,
         NoSuchProviderException, InvalidKeyException {
      KeyPair keyPair = newKeyPair();
      X500Principal subject = new X500Principal("CN=" + CA_ALIAS);
      X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject, serialNumber(), now(),
            after(CA_VALIDITY_DAYS), subject, keyPair.getPublic());
      addExtensions(builder, true);
      X509Certificate certificate = sign(builder, keyPair.getPrivate());
      trustStoreCA.getKeyStore().setKeyEntry(CA_ALIAS, keyPair.getPrivate(), trustStoreCA.getPassword(),
            new Certificate[] {certificate});
      save(trustStoreCA);
      return certificate;
   }

   /**
    * Makes a new key and certificate of the cell's broker, signed by the certificate authority,
    * in place of any earlier one, and saves the store.
    *
    * @return the new certificate
    */
   public X509Certificate createOrUpdateCertificateForCell(UUID cellUuid, String cellName, TrustStore trustStore,
         TrustStore trustStoreCA) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException,
         SignatureException, NoSuchProviderException, InvalidKeyException, UnrecoverableKeyException {
      X509Certificate caCertificate = getCertificateFromStore(CA_ALIAS, trustStoreCA);
      PrivateKey caKey = (PrivateKey) trustStoreCA.getKeyStore().getKey(CA_ALIAS, trustStoreCA.getPassword());
      if (caCertificate == null || caKey == null) {
         throw new KeyStoreException("The certificate authority has no certificate");
      }
      KeyPair keyPair = newKeyPair();
      X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(caCertificate, serialNumber(), now(),
            after(CELL_VALIDITY_DAYS), new X500Principal("CN=" + cellName + ", OU=" + cellUuid), keyPair.getPublic());
      addExtensions(builder, false);
      X509Certificate certificate = sign(builder, caKey);
      trustStore.getKeyStore().setKeyEntry(cellUuid.toString(), keyPair.getPrivate(), trustStore.getPassword(),
            new Certificate[] {certificate, caCertificate});
      save(trustStore);
      return certificate;
   }

   private void save(TrustStore trustStore)
         throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      trustStore.getKeyStore().store(content, trustStore.getPassword());
      Session session = session();
      TruststoreModel model = session.get(TruststoreModel.class, trustStore.getTag());
      boolean added = model == null;
      if (added) {
         model = new TruststoreModel(trustStore.getTag());
      }
      model.setContent(content.toByteArray());
      model.setPassword(EncryptionManager.getDefaultEncrypter().Encrypt(new String(trustStore.getPassword())));
      if (added) {
         session.save(model);
      }
   }

   private Session session() {
      return sessionFactory.getCurrentSession();
   }

   private static KeyPair newKeyPair() throws NoSuchAlgorithmException {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(KEY_SIZE, RANDOM);
      return generator.generateKeyPair();
   }

   private static void addExtensions(X509v3CertificateBuilder builder, boolean authority) throws CertIOException {
      builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(authority));
      builder.addExtension(Extension.keyUsage, true, authority ? new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign)
            : new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
   }

   private static X509Certificate sign(X509v3CertificateBuilder builder, PrivateKey signingKey)
         throws CertificateException, SignatureException {
      try {
         return new JcaX509CertificateConverter().getCertificate(
               builder.build(new JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(signingKey)));
      } catch (OperatorCreationException e) {
         throw new SignatureException(e);
      }
   }

   private static BigInteger serialNumber() {
      return new BigInteger(64, RANDOM);
   }

   private static Date now() {
      return new Date();
   }

   private static Date after(long days) {
      return new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days));
   }
}
