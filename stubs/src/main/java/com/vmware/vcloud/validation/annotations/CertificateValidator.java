/*
 * Stands in for the validation annotations of the cloud cell's API library (outside code): checks
 * Certificate by reading the string as a chain of X.509 certificates.
 */
package com.vmware.vcloud.validation.annotations;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class CertificateValidator implements ConstraintValidator<Certificate, String> {

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        try {
            return !CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8)))
                .isEmpty();
        } catch (CertificateException e) {
            return false;
        }
    }
}
