package com.vmware.vshield.vsm.sso.utils;

/**
 * Enum SSOCertificateType This class is an enumeration which specify the type
 * of certificate. This type of certificate will be used while acquiring SSO
 * token.
 */
public enum SSOCertificateType {
	VSM_SOLUTION, VSM_SOLUTION_HOK
}
