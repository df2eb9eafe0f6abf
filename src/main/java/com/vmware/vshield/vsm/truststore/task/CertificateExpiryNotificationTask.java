/*
 * Housekeeping job that scans certificates for expiry and raises system events, with a cron
 * expression set for 00:30 each day. execute reads the pre-notification window in days, fixes one
 * "now" and one cutoff, then checks three sources in order: the X509 chain of every truststore
 * entry, the Tomcat certificate chain, and the configured vCenter certificate. Each certificate it
 * keeps goes through checkValidityAndGenerateEvent, which picks an event and passes it to
 * generateSystemEvent for EventService. A failure to read the Tomcat chain or the vCenter config
 * is logged and does not stop the run.
 */
package com.vmware.vshield.vsm.truststore.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.TrustObjectTypeBinding;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;
import com.vmware.vshield.vsm.truststore.utils.TrustEntityUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Task to provide periodic expiry check for certificates. It will go through
 * all the certificates in truststore. If any certificate is expired or about to
 * expire in the next configured number of days, a system event will be
 * generated.
 *
 */

@Configurable
@Housekeeping(name = "core.services.certificate.expiry.notification.task.name", description = "core.services.certificate.expiry.notification.task.description",
housekeepingEnabled=true, cronExp = "0 30 0 * * ?",
scheduleType = "cron")
public class CertificateExpiryNotificationTask implements Housekeeper{

    @Autowired
    private EventService eventService;
    /**
     * Provides both the pre-notification window and every stored certificate that execute scans.
     */
    @Autowired
    private TrustStoreService trustStoreService;
    @Autowired
    private VcConfigMgmtAPI vcConfigMgmtAPI;

    private static final Logger logger = Logger.getLogger();

        /**
         * These reporter, source and component values are stamped on every event that
         * generateSystemEvent sends.
         */
        private final String REPORTER_NAME = "VSM";
        private final int REPORTER_TYPE = 1;
        private final String EVENT_SRC = "Certificate Monitoring Service";
        private final int EVENT_SRC_TYPE = 1;
        private final String EVENT_COMPONENT = "Trust Store";

    /**
     * Short date style in the default locale, used only for the expiry date parameter of to-expire
     * events.
     */
    private static final DateFormat dtFormat=  DateFormat.getDateInstance(DateFormat.SHORT);

    @Override
    public void execute() {

        logger.info("Certificate expiry check starting.");
        long startTime = System.currentTimeMillis();

        int preNotificationDuration = trustStoreService.getCertExpiryPreNotificationDuration();

        // A single "now" is captured so that every certificate is compared against the same
        // instant and cutoff. With a window of 30, the cutoff is now plus 30 days. With a window
        // of 0, the cutoff equals now, so only expired events can occur.
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.add(Calendar.DATE, preNotificationDuration);
        Date expiringBeforeDate = cal.getTime();

        boolean isCaCert = false;

        List<Certificate> allCerts  = trustStoreService.getAllCertificates();
        logger.debug("Total certs in database: " + allCerts.size());

        Date certExpirydate = null;
        String cn = null;
        for (Certificate cert : allCerts) {
            // Entries typed as CA have every certificate checked. For any other entry, CA
            // certificates inside its chain are skipped below.
            isCaCert = cert.getType() != null && cert.getType().equals(TrustObjectTypeBinding.CERTIFICATE_CA.getTypeName());
            logger.debug("Analysing certificate: " + cert.getId() + " isCACert:" + isCaCert);
            List<X509Certificate> certs = cert.getX509Certificates();
            logger.debug("X509 certificates: " + certs.size());
            for (X509Certificate x509cert : certs) {
                if (isCaCert == false) {
                    if (TrustEntityUtils.isCertificateCa(x509cert)) {
                        logger.debug("Skipping certificate: " + x509cert.getSubjectDN().getName());
                        continue;
                    }
                }
                // The CN taken from the subject DN becomes the event's object name and first
                // parameter.
                certExpirydate = x509cert.getNotAfter();
                cn = TrustEntityUtils.getCn(x509cert.getSubjectDN().getName());
                logger.debug("Expiry date of certificate: " + certExpirydate);
                checkValidityAndGenerateEvent(currentDate, expiringBeforeDate, certExpirydate,
                        cert.getId(), cn);
            }
        }

            // The Tomcat chain is checked on its own, and CA certificates in it are skipped. It
            // has no store id, so the CN is also used as the object id. A null chain skips this
            // step.
            try {
                X509Certificate[] nsxMgrCerts = Utils.getTomcatCertificateChain();
                if (nsxMgrCerts != null) {
                    logger.debug("NSX mgr certificates: " + nsxMgrCerts.length);
                    for (X509Certificate x509cert : nsxMgrCerts) {
                        if (TrustEntityUtils.isCertificateCa(x509cert)) {
                            logger.debug("Skipping certificate: " + x509cert.getSubjectDN().getName());
                            continue;
                        }
                        certExpirydate = x509cert.getNotAfter();
                        cn = TrustEntityUtils.getCn(x509cert.getSubjectDN().getName());
                        logger.debug("NSX mgr certificate exp date: " + certExpirydate);
                        checkValidityAndGenerateEvent(currentDate, expiringBeforeDate, certExpirydate, cn, cn);
                    }
                }
            } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException
                    | IOException e) {
               // A keystore or certificate loading failure is only logged, and the vCenter check
               // still runs.
               logger.error(e, "Could not get NSX manager certificates." );
            }

        logger.info("Certificate expiry check completed in "
                + (System.currentTimeMillis() - startTime) + " milliseconds");

            // Any exception while reading the vCenter config or its certificate is caught below
            // and only logged. A null config skips the check.
            try {
                VcConfig vcConfig = vcConfigMgmtAPI.getVMwareVirtualCenterconfig();
                if (vcConfig != null) {
                    X509Certificate vcCert = vcConfig.getVcCertificate();
                    certExpirydate = vcCert.getNotAfter();
                    cn = TrustEntityUtils.getCn(vcCert.getSubjectDN().getName());
                    logger.debug("vc certificate exp date: " + certExpirydate);
                    checkValidityAndGenerateEvent(currentDate, expiringBeforeDate, certExpirydate, cn, cn);
                }
            } catch (Exception e) {
                logger.error(e, "Could not get vc configuration details.");
            }

        logger.info("Certificate expiry check completed in "
                + (System.currentTimeMillis() - startTime) + " milliseconds");
    }

    /**
     * Raises at most one event per certificate, using the strict Date.before. With a 30-day
     * window, a certificate that ended yesterday gives CERTIFICATE_EXPIRED, one ending in 10 days
     * gives CERTIFICATE_TO_EXPIRE with its formatted date, and one ending in 40 days gives
     * nothing. A certificate ending exactly at the cutoff also gives nothing.
     */
    private void checkValidityAndGenerateEvent(Date currentDate, Date expiringBeforeDate, Date certExpirydate,
            String id, String cn) {
            if (certExpirydate.before(currentDate) == true) {
                generateSystemEvent(CertificateExpiryNotificationEvents.CERTIFICATE_EXPIRED,
                                            id, cn, cn);
            } else if(certExpirydate.before(expiringBeforeDate) == true) {
                generateSystemEvent(CertificateExpiryNotificationEvents.CERTIFICATE_TO_EXPIRE, id, cn, cn, dtFormat.format(certExpirydate));
            }
        }

        /**
         * params are passed on as a list in their given order, and severity comes from the enum's
         * event information. The timestamp is taken when the event is sent, not from the run's
         * captured now.
         */
        private void generateSystemEvent(CertificateExpiryNotificationEvents event,
                                                        String objectId, String objectName, String... params) {
            eventService.addEvent(event.getEventId(), 
                                    REPORTER_NAME,
                                    REPORTER_TYPE,
                                    EVENT_SRC,
                                    EVENT_SRC_TYPE,
                                    new Date(),
                                    event.getEventCodeInformation()
                                            .getDefaultSeverity(),
                                    EVENT_COMPONENT, 
                                    objectId,
                                    objectName,
                                    Arrays.asList(params), null);
        }

}
