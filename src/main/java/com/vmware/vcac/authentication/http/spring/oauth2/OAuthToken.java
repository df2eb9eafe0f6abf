/*
 * Wraps a JWT access token. The constructor decodes its claims without any validation or signature
 * check, and the accessors read single string claims, throwing IllegalArgumentException when a
 * claim has the wrong type. validate later reprocesses the decoded context with a strict consumer
 * and checks the signature only once setPublicKey has supplied a key; isValidSignature demands
 * that key. Two tokens compare equal by their raw string alone.
 */
package com.vmware.vcac.authentication.http.spring.oauth2;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.security.PublicKey;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.jose4j.jwt.consumer.JwtContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OAuthToken {

   private final Logger logger = LoggerFactory.getLogger(OAuthToken.class);

   public static final String SCOPE_USER = "user";
   public static final String SCOPE_ADMIN = "admin";

   public static final String PRINCIPAL_TYPE_SERVICE = "SERVICE";

   private static final String PRINCIPAL_TYPE_CLAIM = "prn_type";
   private static final String CLIENT_ID_CLAIM = "cid";
   private static final String USER_ID_CLAIM = "user_id";
   private static final String DOMAIN_CLAIM = "domain";
   private static final String PRINCIPAL_CLAIM = "prn";
   private static final String TOKEN_ID_CLAIM = "jti";

   private static final String PRINCIPAL_SEPARATOR = "@";

   private static final String CLAIM_ERROR = "Could not get claim of token %s: %s";

   /**
    * The raw compact JWT; error messages also embed it.
    */
   private final String accessToken;
   private JwtClaims claims;
   // Jwt Context, filled after first pass of parsing
   private JwtContext jwtContext;
   // Public key used to verify the signature, null until set
   private PublicKey publicKey;

   public OAuthToken(String accessToken) {
      this.accessToken = accessToken;
      processToken();
   }

   /**
    * This first pass only decodes, so an unsigned or expired token still parses. Only a string
    * that is not a JWT at all throws, and it is rethrown as IllegalArgumentException.
    */
   private void processToken() {
       JwtConsumer firstPassJwtConsumer = new JwtConsumerBuilder()
               .setSkipAllValidators()
               .setDisableRequireSignature()
               .setSkipSignatureVerification()
               .build();

       try {
           jwtContext = firstPassJwtConsumer.process(accessToken);
           claims = jwtContext.getJwtClaims();
       } catch (InvalidJwtException e) {
           String message = String.format(CLAIM_ERROR, accessToken,
                   e.getMessage());
           throw new IllegalArgumentException(message, e);
       }
   }

   public boolean validate() {
        try {
            // The expected issuer, audience and subject are copied from the token itself, so they
            // match whenever the token has them. What actually constrains the token is the
            // required jti, exp and iat claims, the RS256 algorithm and, when a key is set, the
            // signature.
            List<String> audience = claims.getAudience();
            String subject = claims.getSubject();

            JwtConsumerBuilder builder = new JwtConsumerBuilder()
                    .setRequireJwtId()
                    .setExpectedIssuer(getIssuer())
                    .setExpectedAudience(audience.toArray(new String[0]))
                    .setRequireExpirationTime()
                    .setRequireIssuedAt()
                    .setRelaxVerificationKeyValidation()
                    .setExpectedSubject(subject)
                    // Only RS256 algorithm
                    .setJwsAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, "RS256"));

            // The key has not been found yet, so the signature can't be
            // verified yet. Hence, disable it.
            if (publicKey == null) {
                builder.setSkipSignatureVerification();
            } else {
                builder.setVerificationKey(publicKey);
            }

            JwtConsumer jwtConsumer = builder.build();

            // Reuses the context from the first pass, so the token is not decoded again. A failure
            // is logged at info level and reported as false rather than thrown.
            jwtConsumer.processContext(jwtContext);

            return true;
        } catch (MalformedClaimException e) {
            String message = String.format("Could not get claim of token: %s",
                    e.getMessage());
            logger.info(message);

        } catch (InvalidJwtException e) {
            String message = String.format("Invalid token: %s.",
                    e.getMessage());
            logger.info(message);
        }

        return false;
    }

   public String getAccessToken() {
      return accessToken;
   }

   /**
    * Returns false at once without a key, because validate alone would skip the signature and
    * could return true.
    */
   public boolean isValidSignature() {
      if (publicKey == null) {
         logger.info("No public key available to verify the token signature.");
         return false;
      }
      return validate();
   }

   /**
    * The user name is the prn claim before its last "@", and the domain comes from the separate
    * domain claim.
    */
   public PrincipalId getSubject() {
      String domain = getClaim(DOMAIN_CLAIM);
      return new PrincipalId(getUserName(), domain);

   }

   public String getIssuer() {
      try {
         return claims.getIssuer();
      } catch (MalformedClaimException e) {
         String message = String.format(CLAIM_ERROR, accessToken,
               e.getMessage());
         throw new IllegalArgumentException(message, e);
      }
   }

   public String getPrincipalType() {
      return getClaim(PRINCIPAL_TYPE_CLAIM);
   }

   public String getClientId() {
      return getClaim(CLIENT_ID_CLAIM);
   }

   public String getUserId() {
      return getClaim(USER_ID_CLAIM);
   }

   /**
    * Takes the part after the last "@". Example: prn "a@b@c" gives tenant "c" and user "a@b"; a
    * prn without "@" gives an empty tenant and the whole value as user.
    */
   public String getTenantId() {
      String prn =  getClaim(PRINCIPAL_CLAIM);
      return StringUtils.substringAfterLast(prn, PRINCIPAL_SEPARATOR);
   }

   /**
    * A jti that is not in UUID form makes UUID.fromString throw IllegalArgumentException, and a
    * missing jti makes it throw NullPointerException.
    */
   public UUID getTokenId() {
      return UUID.fromString(getClaim(TOKEN_ID_CLAIM));
   }

   /**
    * Returns the exp claim in seconds since the epoch and expects that claim to be present.
    */
   public long getExpires() {
      try {
         return claims.getExpirationTime().getValue();
      } catch (MalformedClaimException e) {
         String message = String.format(CLAIM_ERROR, accessToken,
               e.getMessage());
         throw new IllegalArgumentException(message, e);
      }
   }

   /**
    * A case-insensitive substring match, so both "SERVICE" and "service_user" count; a missing
    * prn_type gives false.
    */
   public boolean isServiceToken() {
      return StringUtils.containsIgnoreCase(getPrincipalType(), PRINCIPAL_TYPE_SERVICE);
   }

   private String getUserName() {
      String prn = getClaim(PRINCIPAL_CLAIM);
      return StringUtils.substringBeforeLast(prn, PRINCIPAL_SEPARATOR);
   }

	/**
	 * Returns null for an absent claim. A claim that is not a string throws
	 * IllegalArgumentException, with the raw token in the message.
	 */
	private String getClaim(String claim) {
		try {
			return claims.getStringClaimValue(claim);
		} catch (MalformedClaimException e) {
			String message = String.format(CLAIM_ERROR, accessToken,
					e.getMessage());
			throw new IllegalArgumentException(message, e);
		}
	}
	
	public PublicKey getPublicKey() {
	   return publicKey;
	}

   /**
    * Must be set before validate or isValidSignature for the signature to be checked.
    */
   public void setPublicKey(PublicKey publicKey) {
      this.publicKey = publicKey;
   }

    /**
     * Equality and the hash use only the raw string, so two instances of one token holding
     * different public keys are equal.
     */
    @Override
	public boolean equals(Object o) {
        if (!(o instanceof OAuthToken)) {
          return false;
        }
        OAuthToken that = (OAuthToken) o;
        return Objects.equals(this.accessToken, that.accessToken);
      }

    @Override
	public int hashCode() {
		return Objects.hash(accessToken);
	}
}
