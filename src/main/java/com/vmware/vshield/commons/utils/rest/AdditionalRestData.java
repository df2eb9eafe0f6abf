/*
 * Holds optional extras for a REST request: a text prefix and postfix, a RestConnection and HTTP
 * headers. The prefix and postfix setters are private, so only the nested Builder sets them, and
 * get joins the two into one string.
 */
package com.vmware.vshield.commons.utils.rest;

import javax.annotation.Nullable;

import org.springframework.http.HttpHeaders;

public class AdditionalRestData implements SupplementData<String> {

    private String prefix;
    private String postfix;
    private RestConnection<?, ?> restConnection;
    private HttpHeaders headerData;

    @Nullable
    public String getPrefix() {
        return prefix;
    }

    private void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Nullable
    public String getPostfix() {
        return postfix;
    }

    private void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.commons.utils.rest.SupplementData#get()
     */
    @Override
    @Nullable
    public String get() {
        String prefixValue = getPrefix();
        String postfixValue = getPostfix();
        // Prefix "a" with postfix "b" gives "ab" and a prefix alone gives the prefix; without a
        // prefix the postfix is returned, which is null when neither is set.
        return prefixValue != null ? (postfixValue != null ? prefixValue.concat(postfixValue) : prefixValue) : postfix;
    }

    public RestConnection<?, ?> getRestConnection() {
        return restConnection;
    }

    public void setRestConnection(RestConnection<?, ?> restConnection) {
        this.restConnection = restConnection;
    }

    public HttpHeaders getHeaderData() {
        return headerData;
    }

    public void setHeaderData(HttpHeaders headerData) {
        this.headerData = headerData;
    }

    public static class Builder {

        /**
         * build returns this same instance, not a copy, so setter calls made after build still
         * change the built object.
         */
        AdditionalRestData instance = new AdditionalRestData();

        public Builder setPostfix(String postfix) {
            instance.setPostfix(postfix);
            return this;
        }

        public Builder setPrefix(String prefix) {
            instance.setPrefix(prefix);
            return this;
        }

        public Builder setRestConnection(RestConnection<?, ?> connection) {
            instance.setRestConnection(connection);
            return this;
        }

        public AdditionalRestData build() {
            return instance;
        }

        public Builder setHeaders(HttpHeaders headers) {
            // A null argument keeps whatever headers were set before.
            if (headers != null) {
                instance.setHeaderData(headers);
            }
            return this;
        }

    }

}
