package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.NsxThreadContext;
import com.vmware.nsx.logging.NsxThreadContextHolder;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;

/**
 * The manager's static helpers. The general ones (string checks, message formatting, running
 * processes, the system IP address, ProcessOutput) come from the commons Utils; this class adds
 * those that know the manager's model, persistence and appliance.
 */
public class Utils extends com.vmware.vshield.commons.utils.Utils {

    private static final String VLSI_PREFIX = "com.vmware.vim.binding.";

    private static final String KEYSTORE_PATH = "/home/lorsario/lorsario/.store/.weltaren_keystore";
    private static final String KEYSTORE_PASSWORD = "lorsario-em";
    private static final String KEYSTORE_TYPE = "JKS";
    private static final String KEYSTORE_PROVIDER = "SUN";
    private static final String TOMCAT_ALIAS = "tomcat";

    /**
     * The type name of a domain object class, its simple name ("SecurityGroup"). For a Hibernate
     * proxy class the name of the proxied entity class is returned.
     */
    public static String getTypeName(Class<?> clazz) {
        if (HibernateProxy.class.isAssignableFrom(clazz)) {
            clazz = clazz.getSuperclass();
        }
        return clazz.getSimpleName();
    }

    /**
     * Loads a lazy set while the session is open and returns it.
     */
    public static <T> Set<T> fetchSet(Set<T> set) {
        Hibernate.initialize(set);
        return set;
    }

    /**
     * Loads a lazy list while the session is open and returns it.
     */
    public static <T> List<T> fetchList(List<T> list) {
        Hibernate.initialize(list);
        return list;
    }

    /**
     * Loads an entity and, when it is a Hibernate proxy, returns the entity behind it.
     */
    public static <T> T initializeAndUnproxy(T entity) {
        if (entity == null) {
            return null;
        }
        Hibernate.initialize(entity);
        if (entity instanceof HibernateProxy) {
            @SuppressWarnings("unchecked")
            T implementation = (T) ((HibernateProxy) entity).getHibernateLazyInitializer().getImplementation();
            return implementation;
        }
        return entity;
    }

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equalsIgnoreCase(b);
    }

    /**
     * The system IP address as it can stand in a URL: an IPv6 address is put in brackets.
     */
    public static String getUrlReadySystemIpAddress() {
        String ip = getSystemIpAddress();
        if (ip.indexOf(':') >= 0) {
            return "[" + ip + "]";
        }
        return ip;
    }

    /**
     * The address hosts and peers use to reach this manager. It is the URL-ready address of the
     * manager's own interface.
     */
    public static String getNattedSystemIpAddress() {
        return getUrlReadySystemIpAddress();
    }

    public static List<String> toStringList(Collection<Identifier> identifiers) {
        List<String> ids = new ArrayList<String>();
        if (identifiers != null) {
            for (Identifier identifier : identifiers) {
                ids.add(identifier.getId());
            }
        }
        return ids;
    }

    public static Map<String, Collection<String>> toStringMap(Map<Identifier, Collection<Identifier>> identifiers) {
        Map<String, Collection<String>> ids = new HashMap<String, Collection<String>>();
        if (identifiers != null) {
            for (Map.Entry<Identifier, Collection<Identifier>> entry : identifiers.entrySet()) {
                ids.put(entry.getKey().getId(), toStringList(entry.getValue()));
            }
        }
        return ids;
    }

    public static BasicDomainObjectInfo toBasicDomainObjectInfo(UniversalObjectInfo info) {
        BasicDomainObjectInfo basicInfo = new BasicDomainObjectInfo();
        basicInfo.setObjectId(info.getObjectId());
        if (info.getObjectType() != null) {
            basicInfo.setObjectTypeName(info.getObjectType().getName());
        }
        basicInfo.setRevision(info.getRevision());
        basicInfo.setUniversalRevision(info.getUniversalRevision());
        basicInfo.setIsUniversal(true);
        return basicInfo;
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Rounds half up: 1.005 gives "1.01", 2 gives "2.00".
     */
    public static String formatDoubleToTwoDecimalPoints(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getNewLineString() {
        return System.getProperty("line.separator");
    }

    /**
     * The operation tags of the current thread as "name=value" pairs joined by ",", or "" when
     * there are none.
     */
    public static String getOperationTags() {
        NsxThreadContext context = NsxThreadContextHolder.getContext();
        StringBuilder tags = new StringBuilder();
        for (Map.Entry<String, String> tag : context.getOperationTags().entrySet()) {
            if (tags.length() > 0) {
                tags.append(',');
            }
            tags.append(tag.getKey()).append('=').append(tag.getValue());
        }
        return tags.toString();
    }

    /**
     * The certificate chain of the manager's web server ("tomcat" entry of the local keystore), or
     * null when the keystore holds no such entry.
     */
    public static X509Certificate[] getTomcatCertificateChain() throws KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException, IOException {
        KeyStore keystore = KeyStore.getInstance(KEYSTORE_TYPE, KEYSTORE_PROVIDER);
        FileInputStream fis = new FileInputStream(KEYSTORE_PATH);
        try {
            keystore.load(fis, KEYSTORE_PASSWORD.toCharArray());
        } finally {
            fis.close();
        }
        Certificate[] chain = keystore.getCertificateChain(TOMCAT_ALIAS);
        if (chain == null) {
            return null;
        }
        X509Certificate[] certificates = new X509Certificate[chain.length];
        for (int i = 0; i < chain.length; i++) {
            certificates[i] = (X509Certificate) chain[i];
        }
        return certificates;
    }

    /**
     * Reads a certificate given as base64 DER, with or without the PEM BEGIN/END lines.
     *
     * @throws IllegalArgumentException when the text is not a certificate
     */
    public static X509Certificate getX509CertificateFromString(String certificate) {
        String base64 = certificate.replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "");
        try {
            byte[] der = Base64.getMimeDecoder().decode(base64);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid certificate", e);
        }
    }

    /**
     * Event type ids are binding type names without their package prefix, e.g.
     * "vim.event.VmPoweredOnEvent".
     */
    public static String removeVlsiPrefixIfPresent(String typeName) {
        if (typeName != null && typeName.startsWith(VLSI_PREFIX)) {
            return typeName.substring(VLSI_PREFIX.length());
        }
        return typeName;
    }

    public static String removeVlsiPrefixIfPresent(Class<?> type) {
        return removeVlsiPrefixIfPresent(type.getCanonicalName());
    }
}
