/*
 * Issues and verifies HMAC-SHA256 signed JWTs whose signing secret is the raw AES key, read from
 * the key file through the AESEncryptDecrypt bean. The algorithm, that bean and both expiry
 * settings live in static fields. Once Spring has built the component and run its setter and init,
 * every static caller shares this one state. The default expiry is kept in the database key-value
 * store, while the maximum comes from configuration.
 */
package com.vmware.vshield.vsm.security.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.crypto.SecretKey;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JWTAuthenticationUtils {

   private static final Logger logger = Logger.getLogger();

   /**
    * Built on the first call that needs it and reused afterwards by both signing and verifying.
    */
   private static Algorithm algorithm = null;

   private static String keyFile = AESEncryptDecrypt.KEY_FILE;

   /**
    * Starts at 90 minutes; init replaces it with the stored value, or stores 90 if nothing is
    * stored yet.
    */
   private static int tokenDefaultExpiryTimeMinutes = 90;

   public static final String KEYVALSTORE_CONTEXT = "com.vmware.vshield.vsm.security.utils";

   private static final String TOKEN_DEFAULT_EXPIRY = "tokenDefaultExpiryTimeMinutes";
   
   private static AESEncryptDecrypt aesEncryptDecrypt = null;
   
   /**
    * Upper bound for generated token lifetimes, set by Spring from configuration; it defaults to
    * 1440 minutes, one day.
    */
   private static int tokenMaxExpiryTimeMinutes;
   
   /**
    * Static methods cannot receive instance injection, so the bean is fetched from the application
    * context on first use and kept.
    */
   private static AESEncryptDecrypt getAesUtils() {
      if (aesEncryptDecrypt == null) {
         aesEncryptDecrypt = ApplicationContextProvider.getApplicationContext().getBean(
               AESEncryptDecrypt.class);
      }
      return aesEncryptDecrypt;
   }

   @Value("#{configProperties['authToken.max.expiry.time.minutes']?:1440}")
   public void setTokenMaxExpiryTimeMinutes(int tokenMaxExpiryMinute) {
      tokenMaxExpiryTimeMinutes = tokenMaxExpiryMinute;
   }
   
   @PostConstruct
   private void init() {
      // On first start nothing is stored, so the built-in 90 is written back; later starts load
      // the stored value instead.
      String tokenDefaultExpiryTimeMinutesStr = DatabaseKeyValueStore.getProperty(KEYVALSTORE_CONTEXT, TOKEN_DEFAULT_EXPIRY);

      if (tokenDefaultExpiryTimeMinutesStr == null) {
         DatabaseKeyValueStore.putProperty(KEYVALSTORE_CONTEXT, TOKEN_DEFAULT_EXPIRY, String.valueOf(tokenDefaultExpiryTimeMinutes));
      } else {
         tokenDefaultExpiryTimeMinutes = Integer.valueOf(tokenDefaultExpiryTimeMinutesStr);
      }
   }
   
   /**
    * Reads the key file on each call and uses its raw bytes as the HMAC secret; on failure it logs
    * the stack trace and returns null.
    */
   private static Algorithm getAlgorithm() {
      Algorithm algorithm = null;

      try {
         SecretKey key = getAesUtils().readAesKey(new File(keyFile));
         algorithm = Algorithm.HMAC256(key.getEncoded());
      } catch (Exception e) {
         logger.error("Algorithm init failed " +e.getMessage());
         StringWriter sw = new StringWriter();
         PrintWriter p = new PrintWriter(sw);
         e.printStackTrace(p);
         logger.info(sw.toString());
      }

      return algorithm;
   }

   /**
    * Authenticate token.
    * 
    * @param authToken
    * @return the decoded token, or null if it is invalid or expired
    */
   public static DecodedJWT authenticateToken(String authToken) {
      DecodedJWT jwt = null;
      // Shares the cached algorithm with token generation, so tokens are verified against the key
      // read when that algorithm was first built.
      if (algorithm == null) {
         algorithm = getAlgorithm();
      }
      try {
         // The library's verifier checks the signature and the exp claim, so a token past its
         // expiry fails here.
         JWTVerifier verifier = JWT.require(algorithm).build();

         logger.info("verifying token ");
         jwt = verifier.verify(authToken);
         logger.info("user id = " + jwt.getSubject());
      } catch (JWTVerificationException e) {
         logger.info("JWT token passed for user is either invalid or expired");
         // Invalid or expired tokens give null rather than an exception, so callers must check for
         // null.
         jwt = null;
      }
      return jwt;
   }

   /**
    * This method will genereate JWT in the system.
    * 
    * @param userId the id of the user
    * @param expiresInMinutes the expiry time, from 1 up to the configured maximum
    * @return AuthTokenDto
    */
   public static synchronized AuthTokenDto generateAuthenticationToken(String userId, long expiresInMinutes) {
      
      logger.info("Generating authentication token for user {}", userId);
      
      AuthTokenDto authTokenDto = null;
      String token = null;

      // Accepts 1 up to the configured maximum inclusive. With the default 1440, the values 0 and
      // 1441 are rejected while 1440 is allowed.
      if (expiresInMinutes <= 0 || expiresInMinutes > tokenMaxExpiryTimeMinutes) {
         logger.error("Invalid authentication token expiry time provided: {} (correct range: {} - {})",
               expiresInMinutes, 1, tokenMaxExpiryTimeMinutes);
         throw new InvalidArgumentException(ErrorCode.INVALID_AUTH_TOKEN_MAX_EXPIRY_OUT_OF_RANGE ,
                  expiresInMinutes, 1, tokenMaxExpiryTimeMinutes);
      }

      if (algorithm == null) {
         algorithm = getAlgorithm();
         logger.info("algorithm = {}", algorithm);
      }
      
      long currTime = System.currentTimeMillis();
      // Converts minutes to milliseconds in long arithmetic: 90 minutes adds 90 * 60 * 1000 =
      // 5,400,000 ms to the current time.
      long tokenValidity = currTime + expiresInMinutes * 60 * 1000;

      Date expiresAt = new Date(tokenValidity);
      Date issuedAt = new Date(currTime);

      // The subject carries the user id, which authenticateToken logs after verification. The
      // issue and expiry times both derive from the same clock reading.
      token = JWT.create().withSubject(userId).withExpiresAt(expiresAt).withIssuedAt(issuedAt)
               .sign(algorithm);
      authTokenDto = new AuthTokenDto();
      authTokenDto.setValue(token);

      return authTokenDto;
   }
   
   public static int getTokenDefaultExpiryTimeMinutes() {
      return tokenDefaultExpiryTimeMinutes;
   }
   
   /**
    * Updates the in-memory value and the database together, so the new default survives a restart,
    * when init reloads it.
    */
   public static synchronized void setTokenDefaultExpiryTimeMinutes(int tokenDefaultExpiryTimeMinutes) {
      JWTAuthenticationUtils.tokenDefaultExpiryTimeMinutes = tokenDefaultExpiryTimeMinutes;
      DatabaseKeyValueStore.putProperty(KEYVALSTORE_CONTEXT, TOKEN_DEFAULT_EXPIRY, String.valueOf(tokenDefaultExpiryTimeMinutes));
   }
}
