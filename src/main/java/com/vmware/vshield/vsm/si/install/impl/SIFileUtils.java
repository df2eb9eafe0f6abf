/*
 * Downloads an OVF-related URL into a local file, choosing how to connect from the URL's protocol
 * and host. HTTPS URLs on the vCenter host are pinned to the thumbprint of the vCenter
 * certificate, and HTTPS URLs on the service manager's REST host are pinned to that manager's
 * stored thumbprint. Other HTTPS URLs use the default SSL settings, and non-HTTPS URLs get a plain
 * connection. Every connection gets the same connect and read timeouts.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.trustmgmt.SslProtocolSocketFactory;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SIFileUtils {
   /**
    * The property value is in seconds; the default of 180 gives 180000 ms.
    */
   private static final int connectionTimeout = Integer.getInteger("si.ovf.connectTimeout", 180).intValue() * 1000;
   private static final int readTimeout = Integer.getInteger("si.ovf.connectTimeout", 180).intValue() * 1000;
   private static Logger log = Logger.getLogger();
   @Autowired
   private OvfDownloadAuthenticator ovfDownloadAuth;
   @Autowired
   private DefaultVcConnection defaultVcConnection;
   @Autowired
   private ServiceManagerService smService;
   @Autowired
   private ServiceInsertionService siService;

   public SIFileUtils() {
   }

   /**
    * Creates any missing parent directories and the file, then overwrites the file's contents with
    * the body of the URL.
    */
   public void copyURLToLocalFile(String serviceId, URL url, File localFileLoc) {
      BufferedInputStream in = null;
      BufferedOutputStream out = null;

      try {
         boolean fileCreated = false;
         if(!localFileLoc.exists()) {
            FileUtils.forceMkdir(localFileLoc.getParentFile());
            fileCreated = localFileLoc.createNewFile();
         }

         // The message is logged both when the file already existed and when createNewFile
         // returned false.
         if(!fileCreated) {
            log.info("File {} fails to be created since it already exists.", new Object[]{localFileLoc});
         }

         URLConnection urlConn = this.getUrlConnection(serviceId, url);
         in = new BufferedInputStream(urlConn.getInputStream());
         out = new BufferedOutputStream(new FileOutputStream(localFileLoc));
         IOUtils.copy(in, out);
         out.flush();
      } catch (Exception e) {
         log.error(e, e.getMessage(), new Object[0]);
         // Any failure is logged and rethrown unchecked as an IllegalArgumentException.
         throw new IllegalArgumentException(e);
      } finally {
         // Each stream is closed in its own try, so a failure to close the output still lets the
         // input be closed; close errors are only logged.
         try {
            if(out != null) {
               out.close();
            }
         } catch (Exception e) {
            log.error(e, "Error closing : " + e.getMessage(), new Object[0]);
         }

         try {
            if(in != null) {
               in.close();
            }
         } catch (Exception e) {
            log.error(e, "Error closing : " + e.getMessage(), new Object[0]);
         }

      }

   }

   private URLConnection getUrlConnection(String serviceId, URL url) throws IOException, MalformedURLException, NoSuchAlgorithmException, CertificateEncodingException {
      Service service = this.siService.get(serviceId);
      ServiceManager sm = this.smService.get(service.getServiceManager().getObjectId());
      // The protocol check is case-insensitive. Among HTTPS URLs the vCenter host is tested before
      // the service manager host.
      if(url.getProtocol().equalsIgnoreCase("https")) {
         if(this.ovfDownloadAuth.isVcHost(url)) {
            return this.getVcUrlConnection(serviceId, url);
         }

         if(this.ovfDownloadAuth.isServiceManagerRestHost(sm.getObjectId(), url)) {
            return this.getServiceManagerUrlConnection(sm, url);
         }

         // A null thumbprint leaves the connection's default socket factory and hostname verifier
         // in place.
         return this.getHttpsUrlConnection((String)null, url);
      } else {
         return this.getUrlConnection(url);
      }
   }

   private URLConnection getVcUrlConnection(String serviceId, URL url) throws IOException, MalformedURLException, NoSuchAlgorithmException, CertificateEncodingException {
      // The thumbprint is computed from the vCenter certificate held by the current vCenter
      // connection.
      String vcThumbprint = AddedTrustManager.getThumbprint(this.defaultVcConnection.getVcConnection().getVcCertificate());
      return this.getHttpsUrlConnection(vcThumbprint, url);
   }

   private URLConnection getServiceManagerUrlConnection(ServiceManager sm, URL url) throws IOException, MalformedURLException {
      return this.getHttpsUrlConnection(sm.getThumbPrint(), url);
   }

   private URLConnection getUrlConnection(URL url) throws IOException, MalformedURLException {
      URLConnection urlConn = url.openConnection();
      urlConn.setReadTimeout(readTimeout);
      urlConn.setConnectTimeout(connectionTimeout);
      return urlConn;
   }

   private URLConnection getHttpsUrlConnection(String thumbprint, URL url) throws IOException, MalformedURLException {
      // The cast assumes an HTTPS URL, which is how every call in this class reaches it.
      HttpsURLConnection urlConn = (HttpsURLConnection)this.getUrlConnection(url);
      if(thumbprint != null) {
         SslProtocolSocketFactory sslFactory = new SslProtocolSocketFactory(thumbprint);
         urlConn.setSSLSocketFactory(sslFactory);
         // The certificate is pinned by thumbprint, so the host name need not match it.
         urlConn.setHostnameVerifier(new HostnameVerifier() {
            public boolean verify(String urlHostName, SSLSession session) {
               return true;
            }
         });
      }

      return urlConn;
   }
}
