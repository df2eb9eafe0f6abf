package com.vmware.horizon.security;

/**
 * Defines FIPS-related constants. 
 */
public class FipsConstants {


  /**
   * Holds only constants and is never instantiated.
   */
  private FipsConstants() {
  }

  /** FIPS-minimum allowable RSA key length (in FIPS mode). */
  public static final int FIPS_RSA_MIN_KEYLENGTH = 2048;

  /** Non-FIPS RSA key length (in non-FIPS mode). */
  public static final int NON_FIPS_RSA_MIN_KEYLENGTH = 1024;
}
