/*
 * Stand-in for the SSO client library's token service factory (outside code, not served by any
 * registry). The client it builds is a plain stand-in for the sign-in service: each call is one
 * HTTP POST of form fields to the configured endpoint, and the answer's body is the token XML
 * ("true"/"false" for a validation). Fields: request (issue, exchange, renew or validate),
 * username and password, lifetime (seconds), renewable, delegable, delegate, token (XML), and for
 * a holder-of-key client certificate (Base64 DER) and signature (Base64 signature of the fields
 * before it, made with the holder's key).
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.SsoException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManagerFactory;

public final class DefaultSecurityTokenServiceFactory {

    private DefaultSecurityTokenServiceFactory() {
    }

    public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
        return new HttpSecurityTokenService(config);
    }

    private static final class HttpSecurityTokenService implements SecurityTokenService {

        private final SecurityTokenServiceConfig config;

        HttpSecurityTokenService(SecurityTokenServiceConfig config) {
            this.config = config;
        }

        @Override
        public SamlToken acquireToken(String subject, String password, TokenSpec tokenSpec) {
            Map<String, String> form = request("issue", tokenSpec);
            form.put("username", subject);
            form.put("password", password);
            return token(post(form));
        }

        @Override
        public SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) {
            if (config.getHolderOfKeyConfig() == null) {
                throw new SsoException("No holder-of-key key and certificate are configured");
            }
            return token(post(request("issue", tokenSpec)));
        }

        @Override
        public SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec) {
            Map<String, String> form = request("exchange", tokenSpec);
            form.put("token", token.toXml());
            return token(post(form));
        }

        @Override
        public SamlToken renewToken(SamlToken token, long tokenLifetimeSeconds) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("request", "renew");
            form.put("lifetime", Long.toString(tokenLifetimeSeconds));
            form.put("token", token.toXml());
            return token(post(form));
        }

        @Override
        public boolean validateToken(SamlToken token) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("request", "validate");
            form.put("token", token.toXml());
            return Boolean.parseBoolean(post(form).trim());
        }

        private static Map<String, String> request(String kind, TokenSpec tokenSpec) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("request", kind);
            form.put("lifetime", Long.toString(tokenSpec.getTokenLifetime()));
            form.put("renewable", Boolean.toString(tokenSpec.isRenewable()));
            if (tokenSpec.getConfirmation() != null) {
                form.put("confirmation", tokenSpec.getConfirmation().name());
            }
            TokenSpec.DelegationSpec delegation = tokenSpec.getDelegationSpec();
            if (delegation != null) {
                form.put("delegable", Boolean.toString(delegation.isDelegable()));
                if (delegation.getDelegateTo() != null) {
                    form.put("delegate", delegation.getDelegateTo());
                }
            }
            return form;
        }

        private static SamlToken token(final String xml) {
            try {
                return new ParsedSamlToken(xml);
            } catch (InvalidTokenException e) {
                throw new SsoException("The token service answered with no SAML token", e);
            }
        }

        private String post(Map<String, String> form) {
            byte[] body = encode(form).getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) config.getConnectionConfig().getUrl().openConnection();
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext().getSocketFactory());
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                if (status / 100 != 2) {
                    throw new ServerCommunicationException("Token service answered " + status + ": "
                            + read(connection.getErrorStream()), null);
                }
                return read(connection.getInputStream());
            } catch (SSLHandshakeException e) {
                throw new CertificateValidationException("The token service certificate is not trusted", e);
            } catch (IOException e) {
                throw new ServerCommunicationException("Cannot reach the token service", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private String encode(Map<String, String> form) {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                append(text, field.getKey(), field.getValue());
            }
            SecurityTokenServiceConfig.HolderOfKeyConfig holder = config.getHolderOfKeyConfig();
            if (holder != null) {
                try {
                    append(text, "certificate", Base64.getEncoder().encodeToString(holder.getCertificate().getEncoded()));
                    Signature signature = holder.getSecurityProvider() == null
                            ? Signature.getInstance("SHA256withRSA")
                            : Signature.getInstance("SHA256withRSA", holder.getSecurityProvider());
                    signature.initSign(holder.getPrivateKey());
                    signature.update(text.toString().getBytes(StandardCharsets.UTF_8));
                    append(text, "signature", Base64.getEncoder().encodeToString(signature.sign()));
                } catch (GeneralSecurityException e) {
                    throw new SsoException("Cannot sign the token request", e);
                }
            }
            return text.toString();
        }

        private static void append(StringBuilder text, String name, String value) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }

        private SSLContext sslContext() throws IOException {
            SecurityTokenServiceConfig.ConnectionConfig connection = config.getConnectionConfig();
            String protocol = connection.getSslProtocol() == null || connection.getSslProtocol().isEmpty()
                    ? "TLS" : connection.getSslProtocol();
            try {
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                if (connection.getTrustedRootCertificates() == null) {
                    trust.init((KeyStore) null);
                } else {
                    KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                    store.load(null, null);
                    int i = 0;
                    for (X509Certificate certificate : connection.getTrustedRootCertificates()) {
                        store.setCertificateEntry("trusted-" + i++, certificate);
                    }
                    trust.init(store);
                }
                SSLContext context = SSLContext.getInstance(protocol);
                context.init(null, trust.getTrustManagers(), null);
                return context;
            } catch (GeneralSecurityException e) {
                throw new IOException("Cannot set up TLS for the token service", e);
            }
        }

        private static String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                stream.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        }
    }
}
