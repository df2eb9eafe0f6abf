package com.vmware.horizon.connector.management.model;

/**
 * The directory attribute users sign in with.
 */
public enum DirectorySearchAttribute {
    SAM_ACCOUNT_NAME("sAMAccountName"),
    USER_PRINCIPAL_NAME("userPrincipalName"),
    CUSTOM(null);

    private final String name;

    DirectorySearchAttribute(String name) {
        this.name = name;
    }

    /**
     * @return the directory attribute users are looked up by; null for a custom one.
     */
    public String getName() {
        return name;
    }
}
