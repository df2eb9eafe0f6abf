/*
 * Configures the JCA provider list and the Bouncy Castle registrar's default SecureRandom, then
 * logs and returns the first provider in the list. That first provider drives each decision: when
 * it is named BCFIPS, the random source comes from it. Otherwise the FIPS provider class is loaded
 * by reflection, appended in hybrid mode, and SHA1PRNG is used. isInFipsMode and getKeystoreType
 * read the same first-position provider, so their answers depend on the list
 * configureSecurityProvider leaves behind.
 */
package com.vmware.o11n.security;

import com.vmware.vcac.platform.security.CertificateStoreException;

import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityProviderUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(SecurityProviderUtils.class);

    private static final String BOUNCYCASTLE_FIPS_PROVIDER = "BCFIPS";
    private static final String BOUNCYCASTLE_CLASS = "org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider";
    private static final String ALGORITHM_SECURE_RANDOM = "SHA1PRNG";


    /**
     * This method sets {@link org.bouncycastle.crypto.CryptoServicesRegistrar} default secure random instance,
     * and registers the BouncyCastle FIPS provider in hybrid mode when the default provider is not BCFIPS.
     */
    public static Provider configureSecurityProvider() throws CertificateStoreException {
        SecureRandom secureRandom;
        // The first provider is already BCFIPS, so no provider is added and the random source is
        // taken straight from it.
        if (isInFipsMode()) {
            try {
                secureRandom = SecureRandom.getInstance("DEFAULT", BOUNCYCASTLE_FIPS_PROVIDER);
            } catch (Exception e) {
                throw new CertificateStoreException(String.format("Unable to add class '%s' as a Security provider, reason : %s", BOUNCYCASTLE_CLASS,  e.getMessage()), e);
            }
        } else {
            try {
            Class<?> clazz = Class.forName(BOUNCYCASTLE_CLASS);
            // Reflection means an absent provider class only shows up at run time, as a
            // ClassNotFoundException wrapped below in a RuntimeException.
            Provider bcProvider = (Provider) clazz.getDeclaredConstructor(String.class).newInstance("C:HYBRID;ENABLE{All};");
            // addProvider appends at the end of the list, so the first provider, and with it
            // getDefaultProvider and isInFipsMode, stays as before.
            Security.addProvider(bcProvider);
            } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Unable to initialize provider BCFIPS", e );
            } finally {
                // Runs even when the provider setup above threw; if SHA1PRNG is also unavailable,
                // its RuntimeException replaces the one from the catch block.
                try {
                    secureRandom = SecureRandom.getInstance(ALGORITHM_SECURE_RANDOM);
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Unable to initialize Secure Random; provider is: " + getDefaultProvider().getName(), e);
                }
            }
        }
        CryptoServicesRegistrar.setSecureRandom(secureRandom);
        LOGGER.info("Using security provider :" + getDefaultProvider().getName());
        for (Provider p : java.security.Security.getProviders()) {
            LOGGER.info("Loaded : " + p.getName() + "  class: " + p.getClass().getCanonicalName());
        }
        // The non-FIPS path leaves the first provider unchanged, so this is the same provider that
        // was first before the call.
        return getDefaultProvider();
    }



    public static Provider getDefaultProvider() {
        return Security.getProviders()[0];
    }

    public static boolean isInFipsMode() {
        Provider provider = getDefaultProvider();
        // The name match ignores case, unlike getKeystoreType below, which needs the exact
        // spelling BCFIPS.
        return provider != null && provider.getName().equalsIgnoreCase(BOUNCYCASTLE_FIPS_PROVIDER);
    }

    public static String getKeystoreType(String nonFipsType) {
        Provider defaultProvider = Security.getProviders()[0];
        // Example: a first provider named BCFIPS yields BCFKS, while any other name, including
        // bcfips in lower case, returns nonFipsType unchanged.
        if (BOUNCYCASTLE_FIPS_PROVIDER.equals(defaultProvider.getName())) {
            LOGGER.debug("Will use BCFKS keystore type");
            return "BCFKS";
        }
        LOGGER.debug("Will use {} keystore type", nonFipsType);
        return nonFipsType;
    }
}
