/*
 * Supplies the JWT used as the MQTT password and keeps the MQTT REST session alive, both through
 * the lazily created MQTT REST client. The token's expiry is parsed once and cached, and getToken
 * logs in again when expiry is less than a second away. Both public methods are synchronized, so a
 * refresh and a session fetch never overlap.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTParser;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.text.ParseException;
import java.time.Instant;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class TokenHolder
{
    private static final Logger logger = LoggerHelper.getLogger(TokenHolder.class);

    /**
     * Cached expiry of the current token; null means it is parsed again from the client on next
     * use.
     */
    private Date currentExpDate;

    @Lazy @Autowired @Qualifier("vcdClientForMqtt") private VcdClient vcdClientForMqtt;

    private Date getExpDate() throws ParseException {
        if (currentExpDate == null) {
            String jwtString = vcdClientForMqtt.getJwtToken();
            JWT jwt = JWTParser.parse(jwtString);
            currentExpDate = jwt.getJWTClaimsSet().getExpirationTime();
        }

        return currentExpDate;
    }

    public synchronized void keepAlive() throws Exception {
        logger.debug("Keep alive of client: vcdClientForMqtt");
        vcdClientForMqtt.getSession();
    }

    public synchronized char[] getToken() throws Exception {
        logger.debug("Get token with client: vcdClientForMqtt");

        Date nowPlusGrace = Date.from(Instant.now().plusMillis(1000));
        // Example: expiry 12:00:00 and now 11:59:59.5 give 12:00:00.5, which is after it, so the
        // client logs in again and the cache is cleared for the new token.
        if (nowPlusGrace.after(getExpDate())) {
            logger.debug("Token expired. Requesting new one");
            vcdClientForMqtt.relogin();
            currentExpDate = null;
        }

        return vcdClientForMqtt.getJwtToken().toCharArray();
    }
}
