package com.vmware.horizon.security;

import com.vmware.horizon.internal.LoggerHelper;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

public class SecurityProviderHelper {
  private static Logger logger =
      LoggerHelper.getLogger(SecurityProviderHelper.class);

  private static final Object lock = new Object();
  /**
   * Guarded by lock. Set only after the provider is registered and the system property is set.
   */
  private static boolean initialized = false;

  //Whether or not we already printed the verification message
  private static AtomicBoolean policyStrengthLogged = new AtomicBoolean();

  private static final String NON_FIPS_SECURITY_PROVIDER_CLASS =
                      "org.bouncycastle.jce.provider.BouncyCastleProvider";
  private static final String FIPS_MODE_REQUIRED_PROPERTY =
                      "idm.fips.mode.required";

  private static final String jceProviderName = "BCFIPS";
  private static Provider provider;

  /**
   * Read once at class initialization, so changing the property later has no effect.
   */
  private static final boolean FIPS_MODE_REQUIRED = readFipsModeProperty();


  private SecurityProviderHelper() {
  }

  /**
   * @return the JCE Provider Name
   */
  public static String getJceProviderName() {
    // Triggers the one-time setup, so the FIPS and policy checks can throw IllegalStateException
    // here.
    initializeSecurityProvider();
    return jceProviderName;
  }

  /**
   * @return the JCE Provider
   */
  public static Provider getJceProvider() {
    initializeSecurityProvider();
    return provider;
  }

  /**
   * @return whether or not the FIPS mode is currently set
   */
  public static boolean isFipsMode() {
    // Asks Bouncy Castle on each call instead of using the required-mode property.
    return currentFipsMode();
  }

  /**
   * Attempts to dynamically load a Provider in current classloader
   *
   * @param loglevel
   *          Logging level to log failures; useful for log-spamming
   *          environments and tests (e.g., FINEST)
   * @return a Provider or null for non-loadable Provider
   */
  public static Provider loadNonFipsProvider(Level loglevel) {
    return loadProviderClass(NON_FIPS_SECURITY_PROVIDER_CLASS, loglevel);
  }

  /**
   * If unlimited strength policy files are not installed, AES-256 encryption will not be possible.
   * This verifies unlimited strength policy files are installed and throws
   * IllegalStateException otherwise.
   */
  public static void verifyUnlimitedStrengthPolicyFilesInstalled() {
    try {
      int maximumAesKeyLength = Cipher.getMaxAllowedKeyLength("AES");

      // With unlimited policy the reported maximum is Integer.MAX_VALUE; any finite limit, such as
      // 128, fails.
      if (Integer.MAX_VALUE != maximumAesKeyLength) {
        logger.severe("Java unlimited strength policy files are NOT installed");
        throw new IllegalStateException("Java unlimited strength policy files required but are NOT installed");
      } else {
        // getAndSet lets only the first successful check log, even across threads.
        if (!policyStrengthLogged.getAndSet(true)) {
          logger.info("Verified Java unlimited strength policy files are properly installed");
        }
      }
    } catch (NoSuchAlgorithmException e) {
      logger.severe("Failed to determine if unlimited strength policy files are installed: " + e.getMessage());
      throw new IllegalStateException("Failed to determine if unlimited strength policy files are installed", e);
    }
  }

  /**
   * Initialize the JCE Security Provider and set the Java Property
   * allowing multi-use of RSA keys.
   */
  public static void initializeSecurityProvider() {
    //Fail if FIPS mode is required but not active.
    if (FIPS_MODE_REQUIRED && (FIPS_MODE_REQUIRED != currentFipsMode())) {
      logger.severe("FIPS mode required, but not set.  Verify correct policy file is in place.");
      throw new IllegalStateException("FIPS mode required, but not set.");
    }

    // The FIPS check above runs on every call, outside the lock, before the one-time setup.
    synchronized(lock) {
      // If the policy check throws, initialized stays false and the next call runs the setup
      // again.
      if (initialized == false) {

        verifyUnlimitedStrengthPolicyFilesInstalled();

        // Reuses a BCFIPS provider that is already registered; otherwise addProvider appends a new
        // one at the lowest preference.
        provider = Security.getProvider(jceProviderName);
        if (null == provider) {
          provider = new BouncyCastleFipsProvider();
          Security.addProvider(provider);
        }

        // Allow RSA keys to be used for more than one purpose.
        System.setProperty("org.bouncycastle.rsa.allow_multi_use", "true");

        initialized = true;

        if (isFipsMode()) {
          logger.info("Operating in FIPS Approved Mode.");
        } else {
          logger.info("Not Operating in FIPS Approved Mode.");
        }
      }
    }
  }

  /**
   *
   * @return true if the CryptoService Registrar in Bouncy Castle says we are in FIPS mode.
   */
  private static boolean currentFipsMode() {
    return CryptoServicesRegistrar.isInApprovedOnlyMode();
  }

  private static boolean readFipsModeProperty() {
    // A missing or unparsable value reads as false; only "true", in any case, enables it.
    return Boolean.parseBoolean(System.getProperty(FIPS_MODE_REQUIRED_PROPERTY, Boolean.FALSE.toString()));
  }

  /**
   * Attempts to dynamically load a security Provider in current classloader
   *
   * @param className
   *          Security Provider class
   * @param loglevel
   *          Logging level to log failures; useful for log-spamming
   *          environments and tests (e.g., FINEST)
   * @return a Provider or null for non-loadable Provider
   */
  private static Provider loadProviderClass(String className,
                                            Level loglevel) {
    // Stays null if loading fails; failures are logged at the caller's level, not thrown.
    Provider loadedProvider = null;
    try {
      // Uses the thread's context class loader, which can differ from this class's loader, and
      // runs static initializers.
      final Class<?> spiClass = Class.forName(className, true,
                                              Thread.currentThread().getContextClassLoader());
      loadedProvider = (Provider) spiClass.newInstance();
    } catch (AssertionError | InstantiationException | ClassNotFoundException | IllegalAccessException
            | LinkageError | NullPointerException e) {
      logger.log(loglevel, "Failed to load provider ( " + className + ") " + e.getMessage(), e);
    }
    return loadedProvider;
  }
}
