/*
 * Carries what is needed to bind a directory: its id, the bind password, whether it is used for
 * authentication, whether the bind should run, and an identity provider name. When read from JSON,
 * unknown properties are ignored rather than rejected. Instances are made through the
 * all-arguments constructor or the nested builder, and expose only getters. The builder's copy
 * factory fills a new builder from an existing object through its own with-methods, so build()
 * returns an equal copy that can be altered first.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;
import org.hibernate.validator.constraints.NotBlank;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectoryBindDetailsTO {

    /**
     * The UUID must be present, and the password must be non-null and not blank, when a validator
     * checks the object; the constructor does not check either.
     */
    @NotNull
    private UUID directoryId;
    @NotBlank
    private String directoryBindPassword;
    // Indicates whether the directory is used for authentication or not
    private boolean usedForAuthentication;
    // Indicates whether the user wants to perform Bind operation or not
    private boolean bindToAD;
    // Indicates the name of the identity provider that this directory is associated with
    private String identityProviderName;

    public DirectoryBindDetailsTO(@Nonnull UUID directoryId, @Nonnull String directoryBindPassword,
                                  boolean usedForAuthentication, boolean bindToAD, String identityProviderName) {
        this.directoryId = directoryId;
        this.directoryBindPassword = directoryBindPassword;
        this.usedForAuthentication = usedForAuthentication;
        this.bindToAD = bindToAD;
        this.identityProviderName = identityProviderName;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return directoryId;
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return directoryBindPassword;
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return usedForAuthentication;
    }

    /**
     * Returns the bindToAD field; the name differs from the field, so look here when tracing where
     * that flag is read.
     */
    @Nonnull
    public boolean isADBindEnabled() {
        return bindToAD;
    }

    public String getIdentityProviderName() {
        return identityProviderName;
    }

    public static class DirectoryBindDetailsTOBuilder implements Builder<DirectoryBindDetailsTO> {
        private UUID directoryId;
        private String directoryBindPassword;
        private boolean usedForAuthentication;
        private boolean bindToAD;
        private String identityProviderName;

        private DirectoryBindDetailsTOBuilder() {
        }

        public static DirectoryBindDetailsTOBuilder aDirectoryBindDetailsTOBuilder() {
            return new DirectoryBindDetailsTOBuilder();
        }

        /**
         * Copies all five values through the builder's setters, so a changed value, such as a new
         * password, can be set before build().
         */
        public static DirectoryBindDetailsTOBuilder aDirectoryBindDetailsTOBuilder(DirectoryBindDetailsTO directoryAuthDetailsTO) {
            DirectoryBindDetailsTOBuilder directoryAuthDetailsTOBuilder = new DirectoryBindDetailsTOBuilder();
            directoryAuthDetailsTOBuilder.withDirectoryId(directoryAuthDetailsTO.getDirectoryId());
            directoryAuthDetailsTOBuilder.withDirectoryBindPassword(directoryAuthDetailsTO.getDirectoryBindPassword());
            directoryAuthDetailsTOBuilder.isUsedForAuthentication(directoryAuthDetailsTO.isUsedForAuthentication());
            directoryAuthDetailsTOBuilder.isADBindEnabled(directoryAuthDetailsTO.isADBindEnabled());
            directoryAuthDetailsTOBuilder.withIdentityProvdierName(directoryAuthDetailsTO.getIdentityProviderName());
            return directoryAuthDetailsTOBuilder;
        }

        public DirectoryBindDetailsTOBuilder withDirectoryId(UUID directoryId) {
            this.directoryId = directoryId;
            return this;
        }

        public DirectoryBindDetailsTOBuilder withDirectoryBindPassword(String directoryBindPassword) {
            this.directoryBindPassword = directoryBindPassword;
            return this;
        }

        public DirectoryBindDetailsTOBuilder isUsedForAuthentication(boolean isUsedForAuthentication) {
            this.usedForAuthentication = isUsedForAuthentication;
            return this;
        }

        /**
         * Sets bindToAD despite the getter-like name, and returns the builder for chaining.
         */
        public DirectoryBindDetailsTOBuilder isADBindEnabled(boolean bindToAD) {
            this.bindToAD = bindToAD;
            return this;
        }

        /**
         * Sets identityProviderName; the method name is spelled as it is and callers must use that
         * spelling.
         */
        public DirectoryBindDetailsTOBuilder withIdentityProvdierName(String identityProviderName) {
            this.identityProviderName = identityProviderName;
            return this;
        }

        @Override
        public DirectoryBindDetailsTO build() {
            // Passes the fields in constructor order; unset values reach the object as null or
            // false.
            return new DirectoryBindDetailsTO(directoryId, directoryBindPassword, usedForAuthentication, bindToAD, identityProviderName);
        }
    }
}
