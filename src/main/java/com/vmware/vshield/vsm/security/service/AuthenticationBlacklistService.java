package com.vmware.vshield.vsm.security.service;

import org.springframework.security.core.Authentication;

/**
 * This interface enumerates all the methods that must be implemented by any Authentiction Blacklist service.
 */
public interface AuthenticationBlacklistService {

    /**
     * This method must be called after every authentication attempt to
     * report the authentication attempt and result
     */
    public void reportAuthenticationAttempt(Authentication authentication);

    /**
     * Same as the Authentication overload, but the user name, source address and outcome are
     * passed directly.
     */
    public void reportAuthenticationAttempt(String userName, String remoteAddress, boolean authenticated);

    /**
     * This method is invoked to determine if the given user and source
     * address are blackListed.
     */
    public boolean isBlacklisted(String user, String ipAddress);

    /**
     * Checks the user name and source address taken from the authentication.
     */
    public boolean isBlacklisted(Authentication authentication);
    /**
     * This method configures whether all users from the IP address must be blacklisted in case of
     * too many failed authentication attempts or if attempts by users to log in as themselves must
     * be blacklisted.
     *
     */
    public boolean isIgnoreUser();

    /**
     * @return the maxAttemptDuration
     */
    public long getMaxAttemptDuration();

    /**
     * @return the maxAttempts
     */
    public int getMaxAttempts();

    /**
     * @return the blacklistDuration
     */
    public long getBlacklistDuration();

    /**
     * @return whether blacklisting is enabled or disabled
     */
    public boolean isBlacklistingEnabled();

    /**
     * @param maxAttemptDuration the maxAttemptDuration to set
     */
    public void setMaxAttemptDuration(long maxAttemptDuration);

    /**
     * @param maxAttempts the maxAttempts to set
     */
    public void setMaxAttempts(int maxAttempts);

    /**
     * When true, attempts and blacklisting are tracked per address alone, covering every user from
     * that address.
     */
    public void setIgnoreUser(boolean ignoreUser);

    /**
     * Drops every blacklist entry and every recorded attempt.
     */
    public void clear();

    public void setBlacklistDuration(long blacklistDuration);

    public void setBlacklistingEnabled(boolean blacklistingEnabled);

}
