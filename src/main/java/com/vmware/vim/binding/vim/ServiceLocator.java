/*
 * Describes how to reach a service: a data object holding an instance UUID, a URL, a credential
 * and an optional SSL thumbprint, serialized in that property order. The credential is typed by an
 * empty base type with two subtypes: one carries a username and password, the other a SAML token,
 * and both secret values are marked @secret.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("ServiceLocator")
@data
@propertyOrder({ "instanceUuid", "url", "credential", "sslThumbprint" })
public interface ServiceLocator extends DynamicData {

    @versionClass(version10.class)
    String getInstanceUuid();

    @versionClass(version10.class)
    void setInstanceUuid(final String instanceUuid);

    @versionClass(version10.class)
    String getUrl();

    @versionClass(version10.class)
    void setUrl(final String url);

    // The declared type is the empty Credential base, so a caller must test for the NamePassword
    // or SAMLCredential subtype to read any value from it.
    @versionClass(version10.class)
    Credential getCredential();

    @versionClass(version10.class)
    void setCredential(final Credential credential);

    // Marked optional, so this may return null when no thumbprint was set.
    @optional
    @versionClass(version10.class)
    String getSslThumbprint();

    @optional
    @versionClass(version10.class)
    void setSslThumbprint(final String sslThumbprint);

    @versionClass(version10.class)
    @wsdlName("ServiceLocatorCredential")
    @data
    interface Credential extends DynamicData {
    }

    @versionClass(version10.class)
    @wsdlName("ServiceLocatorNamePassword")
    @data
    @propertyOrder({ "username", "password" })
    interface NamePassword extends Credential {

        @versionClass(version10.class)
        String getUsername();

        @versionClass(version10.class)
        void setUsername(final String username);

        @secret
        @versionClass(version10.class)
        String getPassword();

        @secret
        @versionClass(version10.class)
        void setPassword(final String password);
    }

    @versionClass(version10.class)
    @wsdlName("ServiceLocatorSAMLCredential")
    @data
    @propertyOrder("token")
    interface SAMLCredential extends Credential {

        /**
         * Unlike the password, the token is optional as well as secret, so it may be null.
         */
        @secret
        @optional
        @versionClass(version10.class)
        String getToken();

        @secret
        @optional
        @versionClass(version10.class)
        void setToken(final String token);
    }
}
