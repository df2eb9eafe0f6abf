/*
 * Stand-in for the SSO client library's token request specification (outside code, not served by
 * any registry): the lifetime, renewability and delegation asked of the security token service.
 */
package com.vmware.vim.sso.client;

public final class TokenSpec {

    private final long tokenLifetime;
    private final boolean renewable;
    private final DelegationSpec delegationSpec;
    private final Confirmation confirmation;

    private TokenSpec(Builder builder) {
        this.tokenLifetime = builder.tokenLifetime;
        this.renewable = builder.renewable;
        this.delegationSpec = builder.delegationSpec;
        this.confirmation = builder.confirmation;
    }

    /**
     * How the token's holder is to prove it is its subject: DEFAULT lets the service choose (a
     * holder-of-key token for a client with a key), NONE asks for a bearer token.
     */
    public enum Confirmation {
        NONE, DEFAULT
    }

    /**
     * @return the requested lifetime in seconds.
     */
    public long getTokenLifetime() {
        return tokenLifetime;
    }

    public boolean isRenewable() {
        return renewable;
    }

    /**
     * @return the delegation asked for, or null for none.
     */
    public DelegationSpec getDelegationSpec() {
        return delegationSpec;
    }

    /**
     * @return the confirmation asked for, or null when not given.
     */
    public Confirmation getConfirmation() {
        return confirmation;
    }

    public static final class DelegationSpec {

        private final boolean delegable;
        private final String delegateTo;

        /**
         * @param delegable whether the token may be delegated.
         * @param delegateTo the principal the token is delegated to, or null for none yet.
         */
        public DelegationSpec(boolean delegable, String delegateTo) {
            this.delegable = delegable;
            this.delegateTo = delegateTo;
        }

        public boolean isDelegable() {
            return delegable;
        }

        public String getDelegateTo() {
            return delegateTo;
        }
    }

    public static final class Builder {

        private final long tokenLifetime;
        private boolean renewable;
        private DelegationSpec delegationSpec;
        private Confirmation confirmation;

        /**
         * @param tokenLifetime the requested lifetime in seconds.
         */
        public Builder(long tokenLifetime) {
            this.tokenLifetime = tokenLifetime;
        }

        public Builder renewable(boolean renewable) {
            this.renewable = renewable;
            return this;
        }

        public Builder delegationSpec(DelegationSpec delegationSpec) {
            this.delegationSpec = delegationSpec;
            return this;
        }

        public Builder confirmation(Confirmation confirmation) {
            this.confirmation = confirmation;
            return this;
        }

        public TokenSpec createTokenSpec() {
            return new TokenSpec(this);
        }
    }
}
