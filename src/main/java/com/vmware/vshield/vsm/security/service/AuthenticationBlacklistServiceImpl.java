package com.vmware.vshield.vsm.security.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.WebAuthenticationDetails;
import org.springframework.stereotype.Service;

/**
 * Counts failed logins in memory for each user and source address. A key is blacklisted once
 * maxAttempts failures fall within maxAttemptDuration of the first failure. Durations are in
 * milliseconds because they are compared with System.currentTimeMillis.
 */
@Service("AuthenticationBlacklistService")
public class AuthenticationBlacklistServiceImpl implements AuthenticationBlacklistService {

    Logger logger = Logger.getLogger();

    @Autowired
    private EventService eventService;

    /**
     * Failure record for one key. Only the first failure sets firstFailureTime, so the window is
     * measured from that failure and never slides; -1 means it is not set yet.
     */
    private static class AttemptDetails {
        int attempts;
        long firstFailureTime = -1;

        /**
         * Creating a record counts the failure that created it, so a new record starts at attempts
         * = 1.
         */
        public AttemptDetails() {
            authenticationAttempted();
        }

        void authenticationAttempted() {
            attempts++;
            if (firstFailureTime == -1) {
                firstFailureTime = System.currentTimeMillis();
            }
        }
    }

    // An address & user combination is blacklisted after maxAttempts failed
    // authentication attempts within maxAttemptDuration.
    @Value("#{configProperties['blacklist.maxAttempts']}")
    private int maxAttempts;

    @Value("#{configProperties['blacklist.maxAttemptDuration']}")
    private long maxAttemptDuration;

    @Value("#{configProperties['blacklist.blacklistDuration']}")
    private long blacklistDuration;

    // If set to true all authentication attempts from an address
    // for all users would be blacklisted.
    @Value("#{configProperties['blacklist.blacklistIPForAllUsers']}")
    private boolean ignoreUser;

    // We try cleanup after this many new entries to the attempt map
    @Value("#{configProperties['blacklist.blacklistCleanupAttemptCount']}")
    private int cleanupAttemptCount;

    @Value("#{configProperties['blacklist.enabled']}")
    private boolean blacklistingEnabled;

    /**
     * Counts failures across all keys and drives periodic cleanup of the attempt map.
     */
    private int totalAttemptCount = 1;

    // This map maintains the attempts made for each <user@IPaddress> combination (or just
    // IPAddress if ignoreUser = true).
    private ConcurrentHashMap<String, AttemptDetails> attemptMap = new ConcurrentHashMap<String, AttemptDetails>();

    // This map maintains the blacklisted entries for each <user@IPAddress> combination.
    // The Long value represents that timestamp after which this entry must be removed from
    // the map.
    private ConcurrentHashMap<String, Long> blackList = new ConcurrentHashMap<String, Long>();

    // NSX Eventing constants
    public static final String REPORTERNAME = "VSM";
    public static final int REPORTER_TYPE = 1;
    public static final String SECURITY_SRC = "Security";
    public static final int SECURITY_SRC_TYPE = 1;
    public static final String SECURITY_COMPONENT = "Security";


    /*
     * This method extracts the source IP address from the authentication object.
     */
    private String getRemoteAddress(Authentication authentication) {
        // Only WebAuthenticationDetails carry an address. Any other details give null, and a null
        // address means the attempt is neither recorded nor checked.
        Object details = authentication.getDetails();

        if (details instanceof WebAuthenticationDetails) {
            return ((WebAuthenticationDetails) details).getRemoteAddress();
        } else {
            logger.warn("Could not get remote address from details:" + details);
            return null;
        }
    }

    /*
     * This method identifies the authentication attempt and adds it to the
     * attempt map. If the new record tips over the configured max attempt threshold
     * the <user, address> info is added to the blacklist for the specified time.
     */
    @Override
    public void reportAuthenticationAttempt(Authentication authentication) {
        String userName = authentication.getName();
        String remoteAddress = getRemoteAddress(authentication);
        reportAuthenticationAttempt(userName, remoteAddress, authentication.isAuthenticated());
    }

    @Override
    public void reportAuthenticationAttempt(String userName, String remoteAddress, boolean isAuthenticated) {
        // When disabled, nothing is recorded and no key is built.
        if (!blacklistingEnabled)
            return;

        logger.debug("Reporting Authentication attempt: User:{} Address:{} Authenticated:{}", userName, remoteAddress,
                isAuthenticated);

        // Get the attempt record for this user & source combination
        String blackListKey = getBlackListEntry(userName, remoteAddress);

        // With no source address nothing is recorded, so such failures never lead to blacklisting.
        if (remoteAddress != null) {
            AttemptDetails attemptDetails = attemptMap.get(blackListKey);
            if (isAuthenticated) {
                // The user is authenticated properly. We can remove the attemp details from the map.
                attemptMap.remove(blackListKey);

                // Just in case the user was blacklisted.
                blackList.remove(blackListKey);
            } else {
                // Cleanup runs when the counter before the increment is a multiple of
                // cleanupAttemptCount, which must not be zero or the modulo throws. Example: with
                // 100 and the counter starting at 1, cleanup runs on the 100th, 200th, and so on.
                if (totalAttemptCount++ % cleanupAttemptCount == 0) {
                    cleanupAttemptMap();
                }

                // The auth attempt failed. Lets add this to the map.
                if (attemptDetails == null) {
                    attemptDetails = new AttemptDetails();
                    attemptMap.putIfAbsent(blackListKey, attemptDetails);
                } else {
                    attemptDetails.authenticationAttempted();
                }

                // Check if we need to blacklist this combination now
                if ((attemptDetails.attempts >= maxAttempts)
                        && ((System.currentTimeMillis() - attemptDetails.firstFailureTime) < maxAttemptDuration)) {
                    // Example: with maxAttempts 5 and maxAttemptDuration 300000, the fifth failure
                    // within five minutes of the first blacklists the key. Each later failure in
                    // that window blacklists it again. Once the window has passed, the old record
                    // blocks blacklisting until cleanup drops it.
                    blackList(blackListKey);
                }
            }
        }
    }

    /*
     * This method cleansup the attempt map. It removes records of all
     * attempts made that were outside the max attempt duration time dimension.
     */
    private void cleanupAttemptMap() {

        // ConcurrentHashMap allows removal during iteration. Records whose first failure is
        // maxAttemptDuration or more in the past are dropped, so the next failure for that key
        // opens a new window.
        Set<Map.Entry<String, AttemptDetails>> entrySet = attemptMap.entrySet();

        for (Map.Entry<String, AttemptDetails> curEntry : entrySet) {
            if (((System.currentTimeMillis() - curEntry.getValue().firstFailureTime) >= maxAttemptDuration)) {
                attemptMap.remove(curEntry.getKey());
            }
        }
    }

    private void blackList(String blackListKey) {
        // The expiry is absolute: now plus blacklistDuration. Blacklisting a key again replaces
        // its expiry and raises another add event.
        blackList.put(blackListKey, System.currentTimeMillis() + blacklistDuration);

        // Raise event
        logger.info("adding {} to the blacklist", blackListKey);
        List<String> messageParams = new ArrayList<String>();
        messageParams.add(blackListKey);
        raiseSystemEvent(SecurityEventCodes.ADD_TO_AUTHENTICATION_BLACKLIST.getEventId(), messageParams);

        // Within this class, expired entries are swept here and when isBlacklisted looks them up.
        cleanupBlacklist();

    }

    /*
     * This method cleansup the blacklist. It removes records of all
     * black listed period that are expired. These records are identified
     * by using the Long value representing the zeroepoch ts uptil which they
     * need to be blacklisted.
     */
    public void cleanupBlacklist() {

        // Entries whose expiry is earlier than now are removed, and each removal raises a remove
        // event.
        for (Map.Entry<String, Long> curEntry : blackList.entrySet()) {
            if ((curEntry.getValue() < System.currentTimeMillis())) {
                logger.info("Removing from blacklist: {}" + curEntry.getKey());
                blackList.remove(curEntry.getKey());

                // Raise an event.
                List<String> messageParams = new ArrayList<String>();
                messageParams.add(curEntry.getKey());
                raiseSystemEvent(SecurityEventCodes.REMOVE_FROM_AUTHENTICATION_BLACKLIST.getEventId(), messageParams);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.
     * AuthenticationBlacklistService#isBlacklisted(org.springframework.security. core.Authentication)
     */
    @Override
    public boolean isBlacklisted(Authentication authentication) {
        String remoteAddress = getRemoteAddress(authentication);
        // When no address is available, the check always passes.
        if (remoteAddress != null) {
            return isBlacklisted(authentication.getName(), remoteAddress);
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.
     * AuthenticationBlacklistService#isBlacklisted(java.lang.String,
     * java.lang.String)
     */
    @Override
    public boolean isBlacklisted(String user, String ipAddress) {
        String blackListEntry = getBlackListEntry(user, ipAddress);

        Long expiry = blackList.get(blackListEntry);
        if (expiry != null) {
            // An expired entry found here is removed and reported, so a remove event can come from
            // a lookup as well as from cleanupBlacklist.
            if (expiry > System.currentTimeMillis()) {
                return true;

            } else {
                blackList.remove(blackListEntry);

                List<String> messageParams = new ArrayList<String>();
                messageParams.add(blackListEntry);
                raiseSystemEvent(SecurityEventCodes.REMOVE_FROM_AUTHENTICATION_BLACKLIST.getEventId(), messageParams);
            }
        }

        return false;

    }

    private void raiseSystemEvent(int eventId, List<String> messageParams) {

        // Every event names this manager node as its source.
        EventSourceInfo info = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());

        eventService.addEvent(eventId, REPORTERNAME, REPORTER_TYPE, SECURITY_SRC, SECURITY_SRC_TYPE, new Date(), EventSeverity.INFORMATIONAL, SECURITY_COMPONENT,
                null, null, messageParams, null, Arrays.asList(info));
    }

    private String getBlackListEntry(String user, String ipAddress) {

        if (ignoreUser) {
            user = "*";
        }

        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append(user).append("@").append(ipAddress);

        return strBuilder.toString();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * getMaxAttempts()
     */
    @Override
    public int getMaxAttempts() {
        return maxAttempts;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * setMaxAttempts(int)
     */
    @Override
    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * getMaxAttemptDuration()
     */
    @Override
    public long getMaxAttemptDuration() {
        return maxAttemptDuration;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * setMaxAttemptDuration(long)
     */
    @Override
    public void setMaxAttemptDuration(long maxAttemptDuration) {
        this.maxAttemptDuration = maxAttemptDuration;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * isIgnoreUser()
     */
    @Override
    public boolean isIgnoreUser() {
        return ignoreUser;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * setIgnoreUser(boolean)
     */
    @Override
    public void setIgnoreUser(boolean ignoreUser) {
        this.ignoreUser = ignoreUser;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * clear()
     */
    @Override
    public void clear() {
        // Remove all entries from both the blacklist & the
        // authentication attempt records.
        blackList.clear();
        attemptMap.clear();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * getBlacklistDuration()
     */
    @Override
    public long getBlacklistDuration() {
        return blacklistDuration;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * setBlacklistDuration(long)
     */
    @Override
    public void setBlacklistDuration(long blacklistDuration) {
        this.blacklistDuration = blacklistDuration;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * isBlacklistingEnabled()
     */
    @Override
    public boolean isBlacklistingEnabled() {
        return blacklistingEnabled;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService#
     * setBlacklistingEnabled(boolean)
     */
    @Override
    public void setBlacklistingEnabled(boolean blacklistingEnabled) {
        // Disabling clears all attempts and blacklist entries, so turning blacklisting back on
        // starts from nothing.
        if (blacklistingEnabled == false) {
            logger.info("Disabling blacklist checking.");
            clear();
        }
        this.blacklistingEnabled = blacklistingEnabled;
    }


}
