/*
 * Validates OAuth bearer tokens against an SSO service. A token is rejected when its expiry, minus
 * an offset, has passed, when its signature fails against the issuing tenant's public key, or when
 * the service reports it revoked. Tenant keys and revocation answers are fetched over HTTPS from
 * the URI given to setupConfiguration, so that method must run before any remote call. Results are
 * kept in two static caches shared by all callers. Keys arrive as JWKs and are built into RSA or
 * EC public keys, with Bouncy Castle curve data converted into JDK EC specs.
 */
package com.vmware.vcac.authentication.oauth.support;

import com.vmware.horizon.common.api.token.JWK;
import com.vmware.o11n.security.SecurityProviderUtils;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.BaseOAuth2Authentication;
import com.vmware.vcac.platform.security.SslCertificateResolver;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.asymmetric.ECDomainParameters;
import org.bouncycastle.crypto.asymmetric.NamedECDomainParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.Cache;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.BadCredentialsException;

/**
 * A utilities class for validating an incoming token
 *
 */
public final class OAuthUtils {

  private static final Logger logger = LoggerFactory.getLogger(OAuthUtils.class);
  /**
   * Default safety margin taken off each token's expiry; it is not final, so setOffset changes it
   * for every later call of the one-argument isValid.
   */
  private static long EXPIRATION_OFFSET_MILLIS = TimeUnit.MINUTES.toMillis(1);

  /**
   * The %s takes a tenant id, and the attribute name is appended by the two constants below.
   */
  private static final String AUTH_TOKEN_PATH = "/SAAS/t/%s/API/1.0/REST/auth/token?attribute=";
  private static final String PUBLIC_KEY_PATH = AUTH_TOKEN_PATH + "publicKey";
  /**
   * Formatted once at class load, so every revocation check uses this fixed tenant segment,
   * whatever tenant issued the token.
   */
  private static final String REVOKE_CHECK_PATH = String.format(AUTH_TOKEN_PATH, "vsphere.local") + "isRevoked";

  /**
   * Assigned only through setupConfiguration; both remote lookups build their clients from it.
   */
  private static URI ssoUri;
  private static X509Certificate ssoCertificate;
  // Revocation results per token id; '1000' is the number of cached entries, not milliseconds.
  private static final Cache isRevokedCache =
      new SoftExpirableCache<Boolean>(1000, TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(5),
          TimeUnit.SECONDS.toMillis(10));
  // Cache tenant public keys. Will grow as new tenants are created - there won't be too much entries.
  private static final Cache tenantPublicKeyCache =
      new SoftExpirableCache<PublicKey>(100, TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(5),
          TimeUnit.SECONDS.toMillis(10));

  /**
   * Used for every KeyFactory lookup in createPublicKeyFromJwk.
   */
  private static final Provider provider = SecurityProviderUtils.configureSecurityProvider();

  private OAuthUtils() {
  }

  public static boolean isValid(String accessToken) {
    if (null == accessToken) {
      return false;
    }

    OAuthToken token = new OAuthToken(accessToken);
    return isValid(token);
  }

  public static boolean isValid(OAuthToken accessToken) {
    return isValid(accessToken, EXPIRATION_OFFSET_MILLIS);
  }

  /**
   * A null token is invalid; otherwise validity depends only on expiry, with no signature or
   * revocation check.
   */
  public static boolean isValid(OAuthToken accessToken, long offset) {
    return (null != accessToken) && !isExpired(accessToken, offset);
  }

  private static boolean isExpired(OAuthToken accessToken, long offset) {
    // getExpires is treated as seconds. Example: expires 1,000,000 gives 1,000,000,000 ms; with
    // the 60,000 ms default offset the token counts as expired once the clock passes 999,940,000
    // ms, one minute early.
    return (TimeUnit.SECONDS.toMillis(accessToken.getExpires()) - offset) < System.currentTimeMillis();
  }

  /**
   * validates the token expiration date, signature and revocation state.
   * @param token raw access token string
   * @return OAuthToken object constructed from supplied raw token
   * @throws BadCredentialsException in case if the supplied token is invalid
   */
  public static OAuthToken validateToken(String token) throws BadCredentialsException {
    final OAuthToken accessToken = new OAuthToken(token);

    // Expiry is checked first, so stale tokens never cause a key fetch or revocation call.
    boolean isExpired = !isValid(accessToken);
    if (isExpired) {
      throw new BadCredentialsException("Unable to authenticate with OAuthToken! The token is expired.");
    }

    // The key comes from the cache or the SSO service and may be null when the lookup fails.
    final PublicKey publicKey = getTenantPublicKey(accessToken.getTenantId());
    accessToken.setPublicKey(publicKey);

    if (!accessToken.isValidSignature()) {
      throw new BadCredentialsException("Unable to authenticate with OAuthToken! The token signature is invalid.");
    }

    // Revocation state is cached by token id; a miss returns null and triggers a remote check.
    Boolean isRevoked = isRevokedCache.get(accessToken.getTokenId(), Boolean.class);
    if (isRevoked == null) {
      isRevoked = isRevoked(token);
      // A null answer, from a blank body or a non-OK status, is stored as false, so such a token
      // counts as not revoked while the entry lives.
      isRevokedCache.put(accessToken.getTokenId(), Boolean.TRUE.equals(isRevoked));
    }

    if(Boolean.TRUE.equals(isRevoked)) {
      throw new BadCredentialsException("Unable to authenticate with OAuthToken! The token is revoked.");
    }

    return accessToken;
  }

  /**
   * Queries the revocation endpoint using the token itself as the Bearer credential; returns the
   * parsed body, or null when the status is not OK or the body is blank.
   */
  private static Boolean isRevoked(String token) {
    Boolean isRevoked = null;

    RestClientFactory rcf = new SslAwareRestClientFactory(ssoUri, getSsoCertificate());
    RestClient restClient = rcf.newRestClient(new BaseOAuth2Authentication() {

      @Override
      protected String getAuthorizationHeaderValue() {
        return "Bearer " + token;
      }
    });

    ResponseEntity<String> result = restClient.getForEntity(REVOKE_CHECK_PATH, String.class);
    if (result.getStatusCode() == HttpStatus.OK) {
      String responseBody = result.getBody();
      if (StringUtils.isBlank(responseBody)) {
        logger.info("Token revocation check response was blank, the service didn't recognize the token.");
      }
      else {
        // parseBoolean yields true only for "true" in any case; any other non-blank body means not
        // revoked.
        isRevoked = Boolean.parseBoolean(responseBody);
      }
    }

    return isRevoked;
  }

  private static X509Certificate getSsoCertificate() {
    // Resolved lazily from the SSO host and port, taking the first certificate that connect
    // returns.
    if (ssoCertificate == null) {
      try {
        ssoCertificate = new SslCertificateResolver(ssoUri.getHost(), ssoUri.getPort()).connect(true)[0];
      }
      catch (IOException e) {
        // Wrapped unchecked, so the failure propagates out of validateToken and getTenantPublicKey
        // to their callers.
        throw new RuntimeException("Cannot fetch SSO SSL certificate.", e);
      }
    }

    return ssoCertificate;
  }

  public static synchronized void setupConfiguration(URI ssoUrl) {
    ssoUri = ssoUrl;
    // Clearing the certificate makes the next remote call fetch it from the new host.
    ssoCertificate = null; // Push it to lazy loading
  }

  public static synchronized void setupConfiguration(URI ssoUrl, X509Certificate certificate) {
    ssoUri = ssoUrl;
    // A supplied certificate means no connection is needed to resolve one.
    ssoCertificate = certificate;
  }

  public static void setOffset(long offset) {
    EXPIRATION_OFFSET_MILLIS = offset;
  }

  /**
   * gets the public key for the specified tenant id
   * @param tenantId id of the tenant
   * @return public key of the tenant
   */
  public static PublicKey getTenantPublicKey(String tenantId) {
    // A cache hit skips the network; only non-null keys are stored, so a failed lookup is retried
    // on every call.
    PublicKey publicKey = tenantPublicKeyCache.get(tenantId, PublicKey.class);
    if (publicKey != null) {
      return publicKey;
    }

    RestClientFactory rcf = new SslAwareRestClientFactory(ssoUri, getSsoCertificate());
    // The public key endpoint is queried without credentials.
    RestClient restClient = rcf.newRestClient(NoAuthenticationRequired.INSTANCE);

    String publicKeyPath = String.format(PUBLIC_KEY_PATH, tenantId);

    ResponseEntity<JWK> result = restClient.getForEntity(publicKeyPath, JWK.class);
    if (result.getStatusCode() == HttpStatus.OK) {
      JWK publicKeyJwk = result.getBody();
      if (publicKeyJwk == null) {
        logger.info("Public Key cannot be retrieved for tenant id: " + tenantId);
        return null;
      }

      try {
        // Conversion errors are logged and give a null key rather than an exception.
        publicKey = createPublicKeyFromJwk(publicKeyJwk);
      }
      catch (IllegalArgumentException ex) {
        logger.error("Cannot create public key from JWK.", ex);
      }

      if (publicKey != null) {
        tenantPublicKeyCache.put(tenantId, publicKey);
      }

      return publicKey;
    }
    else {
      // Non-OK responses are logged with status code and reason; null is returned and nothing is
      // cached.
      logger.error(String.format("Error retrieving public key for tenant id: %s. Status code: %s. Reason: %s",
          tenantId, result.getStatusCode().value(), result.getStatusCode().getReasonPhrase()));

      return null;
    }
  }

  /**
   * Chooses a key spec from the JWK alg field, case-insensitively "RSA" or "EC"; any other value
   * is rejected. KeyFactory errors are rewrapped as IllegalArgumentException so
   * getTenantPublicKey's catch handles them.
   */
  private static PublicKey createPublicKeyFromJwk(JWK publicKeyJwk) throws IllegalArgumentException {
    KeySpec keySpec = null;

    if (StringUtils.equalsIgnoreCase("RSA", publicKeyJwk.getAlg())) {
      keySpec = createRsaKeyspec(publicKeyJwk);
    }
    else if (StringUtils.equalsIgnoreCase("EC", publicKeyJwk.getAlg())) {
      keySpec = createEcKeyspec(publicKeyJwk);
    }
    else {
      throw new IllegalArgumentException("Unsupported algorithm in JWK: " + publicKeyJwk.getAlg());
    }

    try {
      // The alg string doubles as the KeyFactory algorithm name, so this factory serves EC keys as
      // well as RSA.
      KeyFactory rsaFactory = KeyFactory.getInstance(publicKeyJwk.getAlg(), provider);
      return rsaFactory.generatePublic(keySpec);
    }
    catch (NoSuchAlgorithmException e) {
      throw new IllegalArgumentException(
          "Could not parse suite token public key from JWK: bad algorithm " + publicKeyJwk.getAlg(), e);
    }
    catch (InvalidKeySpecException e) {
      throw new IllegalArgumentException("Could not parse suite token public key from JWK: bad key spec.", e);
    }
  }

  private static KeySpec createRsaKeyspec(JWK publicKeyJwk) {
    // Modulus and exponent are parsed as base-10 strings; a non-decimal value throws
    // NumberFormatException, an IllegalArgumentException subtype, which getTenantPublicKey
    // catches.
    return new RSAPublicKeySpec(new BigInteger(publicKeyJwk.getMod()), new BigInteger(
        publicKeyJwk.getExp()));
  }

  @SuppressWarnings("deprecation")
  private static KeySpec createEcKeyspec(JWK publicKeyJwk) {
    // The curve point coordinates are likewise parsed as decimal strings.
    ECPoint ecPoint =
        new ECPoint(new BigInteger(publicKeyJwk.getX()), new BigInteger(publicKeyJwk.getY()));

    // The curve is looked up by its name in the JWK; an unknown name returns a null key spec.
    X9ECParameters ecParams = ECNamedCurveTable.getByName(publicKeyJwk.getCrv());
    if (ecParams == null) {
      return null;
    }

    // Domain parameters carry the curve's OID along with generator, order, cofactor and seed from
    // the table entry.
    ECDomainParameters ecSpec = new NamedECDomainParameters(
        ECNamedCurveTable.getOID(publicKeyJwk.getCrv()), ecParams.getCurve(),
        ecParams.getG(), ecParams.getN(), ecParams.getH(), ecParams.getSeed());

    ECParameterSpec spec = convertSpec(ecSpec);

    return new ECPublicKeySpec(ecPoint, spec);
  }

  private static ECParameterSpec convertSpec(ECDomainParameters spec) {
    // Normalizing gives affine coordinates for the generator, which the JDK ECPoint requires.
    org.bouncycastle.math.ec.ECPoint point = spec.getG().normalize();
    ECPoint ecPoint = new ECPoint(point.getAffineXCoord().toBigInteger(), point.getAffineYCoord().toBigInteger());

    // The cofactor is narrowed to int for the JDK spec.
    return new ECParameterSpec(convertCurve(spec.getCurve()), ecPoint, spec.getN(), spec.getH().intValue());
  }

  private static EllipticCurve convertCurve(ECCurve curve)
  {
    java.security.spec.ECField field = convertField(curve.getField());
    BigInteger a = curve.getA().toBigInteger();
    BigInteger b = curve.getB().toBigInteger();
    // No seed is passed to the JDK curve.
    return new EllipticCurve(field, a, b, null);
  }
  private static java.security.spec.ECField convertField(org.bouncycastle.math.field.FiniteField field)
  {
    // Prime fields map to ECFieldFp, with the field characteristic as the prime.
    if (ECAlgorithms.isFpField(field))
    {
      return new java.security.spec.ECFieldFp(field.getCharacteristic());
    }
    else // ECAlgorithms.isF2mField(field)
    {
      org.bouncycastle.math.field.Polynomial poly = ((org.bouncycastle.math.field.PolynomialExtensionField)field).getMinimalPolynomial();
      int[] exponents = poly.getExponentsPresent();
      // Exponents come in ascending order; dropping the first (constant term) and last (degree)
      // and reversing gives the descending middle terms ECFieldF2m expects. Example: {0,1,3,4,163}
      // becomes ks {4,3,1} with m = 163.
      int[] ks = org.bouncycastle.util.Arrays.reverse(org.bouncycastle.util.Arrays.copyOfRange(exponents, 1,
          exponents.length-1));
      return new java.security.spec.ECFieldF2m(poly.getDegree(), ks);
    }
  }
}
