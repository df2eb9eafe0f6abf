package com.vmware.horizon.saml;

/**
 * SAMLConst - SAML Constants
 */
public class SAMLConst {

  /** SAML X509Certificate Subject **/
  public static final String X509_SUBJECT =
    "urn:oasis:names:tc:SAML:1.1:nameid-format:X509SubjectName";

  /** SAML Namespace for Assertions **/
  public static final String SAML_NAMESPACE_ASSERTION = "saml";

  /** SAML Namespace for Protocol **/
  public static final String SAML_NAMESPACE_PROTOCOL = "samlp";

  /** SAML Standard Protocol **/
  public static final String SAML_PROTOCOL = ":protocol";

  /** SAML Standard Assertion **/
  public static final String SAML_ASSERTION = ":assertion";

  /** SAML Authentication Method - Unspecified **/
  public static final String SAML10_AUTH_METHOD_UNSPECIFIED =
      "urn:oasis:names:tc:SAML:1.0:am:unspecified";

  /** SAML Authentication Method - Password **/
  public static final String SAML10_AUTH_METHOD_PASSWORD =
      "urn:oasis:names:tc:SAML:1.0:am:password";

  /** SAML Authentication Method - Hardware Token **/
  public static final String SAML10_AUTH_METHOD_HARDWARE_TOKEN =
      "urn:oasis:names:tc:SAML:1.0:am:HardwareToken";

  /** SAML Confirmation Method - Bearer **/
  public static final String SAML10_CONF_BEARER =
      "urn:oasis:names:tc:SAML:1.0:cm:bearer";

  /**
   * Private constructor.
   *
   * SAMLConst class should never be instantiated.
   */
  private SAMLConst() {
  }

}
