package com.vmware.vcac.platform.rest.data.status;

/**
 * The certificate of a configured service.
 */
public class CertificateInfo {
}
