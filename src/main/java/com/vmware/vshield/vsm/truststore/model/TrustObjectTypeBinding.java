/*
 * Maps each trust object type name to an enum constant and to the TrustObject subclass that
 * carries it. The static map is filled once from values() after all constants exist, and
 * getByTypeName looks names up in it: "csr" gives CSR, whose class mapping is Csr.class.
 */
package com.vmware.vshield.vsm.truststore.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public enum TrustObjectTypeBinding {
    /**
     * The three certificate constants share Certificate.class, so a class does not identify a
     * single binding.
     */
    CERTIFICATE_CA("certificate_ca", Certificate.class), CERTIFICATE_SIGNED(
            "certificate_signed", Certificate.class), CERTIFICATE_SELF_SIGNED(
            "certificate_self_signed", Certificate.class), CSR("csr",
            Csr.class), CRL("crl", Crl.class), UNKNOWN("unknown",
            TrustObject.class);

    private String typeName;
    private Class<? extends TrustObject> classMapping;

    private static Map<String, TrustObjectTypeBinding> nameClassMap = new HashMap<String, TrustObjectTypeBinding>();

    static {
        for (TrustObjectTypeBinding binding : TrustObjectTypeBinding.values()) {
            nameClassMap.put(binding.typeName, binding);
        }
    }

    private <E extends TrustObject> TrustObjectTypeBinding(String typeName,
            Class<E> classMapping) {
        this.typeName = typeName;
        this.classMapping = classMapping;
    }

    public static Collection<String> getTypeNames() {
        return nameClassMap.keySet();
    }

    public static TrustObjectTypeBinding getByTypeName(String typeName) {
        // Returns null for any name that is not listed, since this is a plain HashMap lookup.
        return nameClassMap.get(typeName);
    }

    public String getTypeName() {
        return typeName;
    }

    public Class<? extends TrustObject> getClassMapping() {
        return classMapping;
    }

}
