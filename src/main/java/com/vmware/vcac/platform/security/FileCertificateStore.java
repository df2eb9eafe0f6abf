package com.vmware.vcac.platform.security;

import com.vmware.o11n.security.SecurityProviderUtils;
import com.vmware.vcac.platform.util.ArrayUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 *
 * FileCertificateStore that uses a keystore file for storing
 * the certificates.
 *
 */
public class FileCertificateStore implements ICertificateStore {

    // globally create the security provider during static file init.
    // to ensure it is created only once.
    private static final Provider defaultProvider = SecurityProviderUtils.configureSecurityProvider();

    private final File storeFile;
    /**
     * The same password protects the store file and every private key entry.
     */
    private final char[] password;
    private KeyStore keyStore;
    private final String keystoreType;

    /**
     * This single provider, created once when the class loads, is used by CertificateHandle for
     * key generation and signing.
     */
    static Provider getSecurityProvider() {
        return defaultProvider;
    }

    /**
     * Constructs a new FileCertificate store, with the supplied certificate
     * store file and password for accessing the store.
     *
     * If the password is incorrect, an exception will be thrown. If the supplied
     * certificate file does not exist, it will be created.
     *
     * The default keystore type will be used.
     *
     * @param storeFile the file containing the cerificate store
     * @param password  the password for accessing the store
     */
    public FileCertificateStore(File storeFile, String password) {
        this(storeFile, password, KeyStore.getDefaultType());
    }

    /**
     * Constructs a new FileCertificate store, with the supplied certificate
     * store file and password for accessing the store.
     *
     * If the password is incorrect, an exception will be thrown. If the supplied
     * certificate file does not exist, it will be created.
     *
     * @param storeFile the file containing the cerificate store
     * @param password  the password for accessing the store
     * @param keystoreType the keystore type to use; null for default.
     */
    public FileCertificateStore(File storeFile, String password, String keystoreType) {
        Assert.notNull(storeFile, "'storeFile' must not be null.");
        Assert.notNull(password, "'password' must not be null.");
        this.storeFile = storeFile;
        this.password = password.toCharArray();
        // Null selects the platform default type.
        if (keystoreType == null) {
            this.keystoreType = KeyStore.getDefaultType();
        } else {
            this.keystoreType = keystoreType;
        }
        load();
    }

    void load() {

        // A missing file gives a new empty store written to disk. Any other read failure,
        // including a wrong password, throws CertificateStoreException.
        try (InputStream input = new FileInputStream(this.storeFile)) {
            keyStore = KeyStore.getInstance(keystoreType);
            keyStore.load(input, password);
        } catch (FileNotFoundException e) {
            initEmptyKeystore();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            throw new CertificateStoreException(String.format("Unable to open certificate store at %s, reason: %s", this.storeFile.getAbsolutePath(), e.getMessage()), e);
        }
    }

    void save() {
        // Each save rewrites the whole file.
        try (OutputStream output = new FileOutputStream(this.storeFile)) {
            keyStore.store(output, password);
        } catch (KeyStoreException e) {
            throw new IllegalStateException("The certificate store was not initialized.", e);
        } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new CertificateStoreException(String.format("Unable to save certificate store at %s, reason: %s", this.storeFile.getAbsolutePath(), e.getMessage()), e);
        }
    }

    @Override
    public PrivateKey getPrivateKey(final String alias) {
        try {
            // Returns null when the alias has no key entry. Keys are unlocked with the store
            // password.
            return (PrivateKey) keyStore.getKey(alias, this.password);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException e) {
            throw new CertificateStoreException(e);
        }
    }

    @Override
    public List<X509Certificate> getCertificateChain(final String alias) {
        try {
            Certificate[] certificateChain = keyStore.getCertificateChain(alias);
            // Returns null rather than an empty list when the alias is absent or holds only a
            // certificate.
            if (certificateChain == null) {
                return null;
            }
            List<X509Certificate> certificateList = new ArrayList<X509Certificate>();
            for (final Certificate certificate : certificateChain) {
                certificateList.add((X509Certificate) certificate);
            }
            return certificateList;
        } catch (KeyStoreException e) {
            throw new IllegalStateException("The certificate store was not initialized", e);
        }
    }

    private void initEmptyKeystore() {
        try (OutputStream output = new FileOutputStream(this.storeFile)) {
            keyStore = KeyStore.getInstance(keystoreType);
            // load(null, null) creates an empty in-memory store. It is written at once, so the
            // file exists after the first construction.
            keyStore.load(null, null);
            keyStore.store(output, this.password);
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
            throw new CertificateStoreException(String.format("Unable to initialize empty certificate store at %s, reason: %s", this.storeFile.getAbsolutePath(), e.getMessage()), e);
        }
    }

    @Override
    public X509Certificate getCertificate(final String certificateAlias) {
        try {
            // Returns null for an unknown alias. For a key entry it returns the first certificate
            // of its chain.
            return (X509Certificate) keyStore.getCertificate(certificateAlias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void importCertificate(final String alias, final X509Certificate certificate, final PrivateKey privateKey) {
        try {
            // Removing the alias first lets a key entry replace a certificate entry and vice
            // versa. Removing an absent alias changes nothing.
            keyStore.deleteEntry(alias);
            keyStore.setKeyEntry(alias, privateKey, this.password,
                                    ArrayUtil.asArray(new X509Certificate[] { certificate }));
            // Every import is persisted immediately.
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void importCertificate(final String alias, final X509Certificate certificate) {
        try {
            keyStore.deleteEntry(alias);
            keyStore.setCertificateEntry(alias, certificate);
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void deleteCertificate(final String alias) {
        try {
            // Removes the entry and persists the change immediately.
            keyStore.deleteEntry(alias);
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "FileCertificateStore [storeFile=" + storeFile + ", keystoreType=" + keystoreType + "]";
    }

}
