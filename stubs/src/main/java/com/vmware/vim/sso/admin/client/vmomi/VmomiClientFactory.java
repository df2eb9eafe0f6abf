/*
 * Stand-in for the SSO admin library's client factory (outside code, not served by any registry).
 * The server's settings are read with HTTP GETs under the admin URI: "issuers-certificates" (the
 * certificates in PEM or DER form), "token-lifetimes" (properties "hok" and "bearer", in
 * milliseconds) and "identity-sources" (one domain a line, "<name>[,<alias>]"). Over TLS with an
 * SslConfiguration, the server certificate is accepted when its ThumbprintVerifier answers MATCH
 * for the certificate's SHA-1 thumbprint ("AB:CD:..."); without one, the JDK's trust store
 * decides. The local principals (solution users, groups, roles) are kept in memory, one directory
 * per admin URI.
 */
package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Domain;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.IdentitySource;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Each Client binds to the Directory of its admin URI through computeIfAbsent, so clients from any
 * factory built for the same URI share solution users, group memberships and roles, and these
 * remain after dispose, which does nothing. Principal, self-management and role calls first
 * require a token in the authentication data, and take the local domain from that token's subject;
 * the server settings and identity sources are read without that check. Each settings call fetches
 * its document again through read, which opens a connection per call and disconnects it
 * afterwards; a non-2xx status or a TLS setup failure becomes an unchecked exception. Solution
 * users are keyed by lower-cased name.
 */
public final class VmomiClientFactory {

    /** The local principals of each admin service, by its URI. */
    private static final Map<URI, Directory> directories = new ConcurrentHashMap<>();

    private VmomiClientFactory() {
    }

    public static AdminClientFactory createAdminClientFactory(final VmomiClientConfiguration configuration) {
        return new AdminClientFactory() {
            @Override
            public AdminClient createAdminClient() {
                return new Client(configuration, null);
            }

            @Override
            public AdminClient createAdminClient(ClientConfiguration clientConfiguration) {
                return new Client(configuration, clientConfiguration);
            }
        };
    }

    private static final class Directory {
        final Map<String, SolutionUser> solutionUsers = new ConcurrentHashMap<>();
        final Map<PrincipalId, Set<String>> groups = new ConcurrentHashMap<>();
        final Map<PrincipalId, RoleManagement.Role> roles = new ConcurrentHashMap<>();
    }

    private static final class Client implements AdminClient {

        private final VmomiClientConfiguration configuration;
        private final ClientConfiguration authentication;
        private final Directory directory;

        Client(VmomiClientConfiguration configuration, ClientConfiguration authentication) {
            this.configuration = configuration;
            this.authentication = authentication;
            this.directory = directories.computeIfAbsent(configuration.getServiceUri(), uri -> new Directory());
        }

        /** The principal operations need a logged-in client. */
        private void checkAuthenticated() {
            if (authentication == null || authentication.getAuthenticationData() == null
                    || authentication.getAuthenticationData().getToken() == null) {
                throw new NotAuthenticatedException("The admin client has not logged in");
            }
        }

        private String localDomain() {
            PrincipalId subject = authentication.getAuthenticationData().getToken().getSubject();
            return subject.getDomain();
        }

        @Override
        public ServerConfigurator getServerConfigurator() {
            return new ServerConfigurator() {
                @Override
                public Set<X509Certificate> getIssuersCertificates() {
                    Set<X509Certificate> certificates = new LinkedHashSet<>();
                    try {
                        for (Certificate certificate : CertificateFactory.getInstance("X.509")
                                .generateCertificates(new ByteArrayInputStream(read(configuration, "issuers-certificates")))) {
                            certificates.add((X509Certificate) certificate);
                        }
                    } catch (GeneralSecurityException e) {
                        throw new IllegalStateException("Cannot read the issuers' certificates", e);
                    }
                    return certificates;
                }

                @Override
                public Set<CertPath> getKnownCertificateChains() {
                    Set<CertPath> chains = new LinkedHashSet<>();
                    try {
                        CertificateFactory factory = CertificateFactory.getInstance("X.509");
                        for (X509Certificate certificate : getIssuersCertificates()) {
                            chains.add(factory.generateCertPath(Collections.singletonList(certificate)));
                        }
                    } catch (GeneralSecurityException e) {
                        throw new IllegalStateException("Cannot build the certificate chains", e);
                    }
                    return chains;
                }

                @Override
                public long getMaximumHoKTokenLifetime() {
                    return Long.parseLong(lifetimes().getProperty("hok").trim());
                }

                @Override
                public long getMaximumBearerTokenLifetime() {
                    return Long.parseLong(lifetimes().getProperty("bearer").trim());
                }

                private Properties lifetimes() {
                    Properties properties = new Properties();
                    try {
                        properties.load(new ByteArrayInputStream(read(configuration, "token-lifetimes")));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return properties;
                }
            };
        }

        @Override
        public PrincipalDiscovery getPrincipalDiscovery() {
            return new PrincipalDiscovery() {
                @Override
                public SolutionUser findSolutionUser(String userName) {
                    checkAuthenticated();
                    return directory.solutionUsers.get(userName.toLowerCase());
                }

                @Override
                public PersonUser findPersonUser(PrincipalId id) {
                    checkAuthenticated();
                    return directory.groups.containsKey(id) || directory.roles.containsKey(id) ? new PersonUser(id) : null;
                }

                @Override
                public Set<Group> findNestedParentGroups(PrincipalId id) {
                    checkAuthenticated();
                    Set<Group> result = new LinkedHashSet<>();
                    Set<String> names = directory.groups.get(id);
                    if (names != null) {
                        for (String name : names) {
                            result.add(new Group(new PrincipalId(name, localDomain())));
                        }
                    }
                    return result;
                }
            };
        }

        @Override
        public PrincipalManagement getPrincipalManagement() {
            return new PrincipalManagement() {
                @Override
                public PrincipalId createLocalSolutionUser(String userName, SolutionDetails details) {
                    checkAuthenticated();
                    PrincipalId id = new PrincipalId(userName, localDomain());
                    directory.solutionUsers.put(userName.toLowerCase(), new SolutionUser(id, details));
                    return id;
                }

                @Override
                public boolean deleteLocalPrincipal(String principalName) {
                    checkAuthenticated();
                    SolutionUser removed = directory.solutionUsers.remove(principalName.toLowerCase());
                    if (removed != null) {
                        directory.groups.remove(removed.getId());
                        directory.roles.remove(removed.getId());
                    }
                    return removed != null;
                }

                @Override
                public boolean addUserToLocalGroup(PrincipalId userId, String groupName) {
                    checkAuthenticated();
                    return directory.groups.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(groupName);
                }
            };
        }

        @Override
        public PrincipalSelfManagement getPrincipalSelfManagement() {
            return new PrincipalSelfManagement() {
                @Override
                public PrincipalId updateSolutionUserDetails(SolutionDetails details) {
                    checkAuthenticated();
                    PrincipalId self = authentication.getAuthenticationData().getToken().getSubject();
                    SolutionUser user = directory.solutionUsers.get(self.getName().toLowerCase());
                    if (user == null) {
                        throw new NotAuthenticatedException("No solution user " + self);
                    }
                    directory.solutionUsers.put(self.getName().toLowerCase(), new SolutionUser(user.getId(), details));
                    return user.getId();
                }
            };
        }

        @Override
        public RoleManagement getRoleManagement() {
            return new RoleManagement() {
                @Override
                public boolean setRole(PrincipalId userId, Role role) {
                    checkAuthenticated();
                    return directory.roles.put(userId, role) != role;
                }
            };
        }

        @Override
        public IdentitySourceManagement getIdentitySourceManagement() {
            return new IdentitySourceManagement() {
                @Override
                public IdentitySources get() {
                    List<Domain> domains = new ArrayList<>();
                    for (String line : new String(read(configuration, "identity-sources"), StandardCharsets.UTF_8)
                            .split("\\r?\\n")) {
                        if (!line.trim().isEmpty()) {
                            String[] parts = line.trim().split(",", 2);
                            domains.add(new Domain(parts[0].trim(), parts.length > 1 ? parts[1].trim() : null));
                        }
                    }
                    Set<IdentitySource> sources = new LinkedHashSet<>();
                    sources.add(new IdentitySource(configuration.getServiceUri().getHost(), domains));
                    return new IdentitySources(sources);
                }
            };
        }

        @Override
        public void dispose() {
        }
    }

    private static byte[] read(VmomiClientConfiguration configuration, String path) {
        URI uri = URI.create(configuration.getServiceUri().toString().replaceAll("/+$", "") + "/" + path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) uri.toURL().openConnection();
            if (connection instanceof HttpsURLConnection && configuration.getSslConfiguration() != null) {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {
                        new ThumbprintTrustManager(configuration.getSslConfiguration().getThumbprintVerifier()) }, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
                // The thumbprint stands in for the host name check.
                ((HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("SSO admin service answered " + status + " for " + uri);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return body.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
