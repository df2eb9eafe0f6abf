/*
 * Deploys an OVF package into a resource pool over the VC server's vim API and reports progress
 * through a DeploymentInfo. installOvf asks the pool to import the vApp, waits for the returned
 * HttpNfcLease to become ready, and then runs pushFiles on a single worker thread under a
 * configurable timeout. pushFiles matches each lease device URL to the file items and streams
 * every matching disk file over HTTPS with pushFile, while an HttpNfcLeaseExtender thread tracks
 * bytes written. After a successful upload the new entity is recorded as stranded until its
 * creation event arrives; any failure destroys the partly created VM and rethrows as a VC
 * operation failure.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.HttpNfcLease.DeviceUrl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfManager.FileItem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.FileUploadException;
import com.vmware.vshield.vsm.inventory.vcoperations.HttpNfcLeaseFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.ImportVMNotSupportedException;
import com.vmware.vshield.vsm.inventory.vcoperations.ResourcePoolVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.StrandedSvmService;
import com.vmware.vshield.vsm.ovf.model.StrandedSvm;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.trustmgmt.SslProtocolSocketFactory;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.ExceptionUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.ConfigurableObject;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Resource-pool operations bound to one connection and pool, created with new rather than by
 * Spring. The static deploy timeout and the instance lease-failure flag are shared between
 * installOvf, its worker thread and the extender thread.
 */
@Configurable
public class ResourcePoolVcOperationsImpl extends BaseVcOperationsImpl
      implements ResourcePoolVcOperations, ConfigurableObject {

   // perform injection for non-Spring managed types AKA "newing" your own object (prototypes)

   final static Logger logger = Logger.getLogger();
   /**
    * Looked up from the application context in the constructor, because this object is not a
    * Spring bean; it records deployed entities before creation is confirmed and removes them after
    * cleanup.
    */
   private StrandedSvmService strandedSvmService;
   /**
    * Set from the extender thread's uncaught-exception handler and read by
    * checkForHttpLeaseException after that thread has been joined.
    */
   boolean isHttpNFCLeaseException;

   /**
    * Used only when destroying a partial VM, to find its display name.
    */
   @Autowired
   InventoryService inventoryService;

   /**
    * Deploy timeout in seconds, shared by all instances and filled in once by the first
    * constructor that finds it null.
    */
   private static Long timeOut;
   /**
    * Ten minutes expressed as seconds, so the fallback string is "600".
    */
   private final String DEFAULT_TIMEOUT = TimeUnit.MINUTES.toSeconds(10) + "";

   public ResourcePoolVcOperationsImpl(VcConnection connection,
         ResourcePool resourcePoolRef) {
      super(connection, resourcePoolRef);
      strandedSvmService =
            ApplicationContextProvider
                  .getApplicationContext()
                  .getBean(StrandedSvmService.class);
      // Only the first instance reads the property; later instances reuse the cached value even if
      // the configuration changes.
      if (timeOut == null) {
         Properties configProperties = (Properties) ApplicationContextProvider.getApplicationContext()
               .getBean("configProperties");
         // Example: with edge.ovf.deploy.timeout set to 1200, uploads may run for 20 minutes; when
         // it is unset, the default 600 gives 10 minutes. A non-numeric value makes Long.valueOf
         // throw out of the constructor.
         String specifiedTimeOut = configProperties.getProperty("edge.ovf.deploy.timeout",
               DEFAULT_TIMEOUT);
         logger.info("Specified Timeout is {}", new Object[] {specifiedTimeOut});
         if (specifiedTimeOut != null) {
            timeOut = Long.valueOf(specifiedTimeOut);
         }
      }
   }

   /**
    * Installs a socket factory on the connection that is built from the expected server
    * thumbprint, so the TLS peer is checked against that thumbprint rather than against the
    * default trust store.
    */
   @Transactional(propagation = Propagation.NEVER)
   private static void setServerThumbprint(HttpsURLConnection httpsConn,
         String serverThumbprint) throws Exception {
      SslProtocolSocketFactory sslSocketFactory = new SslProtocolSocketFactory(serverThumbprint);
      // A session timeout of zero means sessions in this factory's context do not expire by age.
      sslSocketFactory.setServerSessionTimeout(0);

      SSLContext sslContext = sslSocketFactory.getSSLContext();
      SSLSessionContext sslSessionContext = sslContext.getServerSessionContext();
      logger.info("^^^^^^^^^^^^^^^^^^^^^ SSL session timeout: "
            + sslSessionContext.getSessionTimeout());
      httpsConn.setSSLSocketFactory(sslSocketFactory);
   }

   /**
    * Streams one local file to a lease device URL. Bytes are counted both per file and in the
    * shared extender, so overall progress covers all files. Every failure, including a bad server
    * response, surfaces as a FileUploadException.
    */
   @Transactional(propagation = Propagation.NEVER)
   private void pushFile(boolean put, File file, String destinationHostUri,
         String sslThumbprint, long diskCapacity, HttpNfcLeaseExtender httpNfcLeaseExtender,
         DeploymentInfo deployInfo) {
      HttpsURLConnection httpsUrlConn = null;
      BufferedOutputStream bufferedOutputStream = null;

      long thisBytesWritten = 0;
      // The same 256 KiB is used as the read buffer size and as the HTTP chunk length.
      int maxBufferSize = 256 * 1024;

      try {
         logger.info("Destination host URL: '{}'", destinationHostUri);
         // If we are installing OVF on a new host then new hostname is
         // available in deviceUrl and this is different from host that was
         // specified by user to get the respective VMODL object.
         // Therefore, we can't use default hostname verifier.
         // The server itself is checked against the thumbprint, so this
         // connection gets a hostname verifier that bypasses the check.
         HostnameVerifier hostNameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String urlHostName, SSLSession sslSession) {
               logger.warn("URL Host: '{}' vs. '{}'.", new Object[] {urlHostName,
                           sslSession.getPeerHost()});
               return true;
            }
         };

         URL destinationHostUrl = new URL(destinationHostUri);
         httpsUrlConn = (HttpsURLConnection) destinationHostUrl.openConnection();
         httpsUrlConn.setHostnameVerifier(hostNameVerifier);

         setServerThumbprint(httpsUrlConn, sslThumbprint);

         httpsUrlConn.setDoInput(true);
         httpsUrlConn.setDoOutput(true);
         httpsUrlConn.setUseCaches(false);
         // Chunked streaming keeps the request body from being buffered in memory before it is
         // sent.
         httpsUrlConn.setChunkedStreamingMode(maxBufferSize);

         // The file item's create flag selects PUT; otherwise the file is sent with POST.
         if (put) {
            httpsUrlConn.setRequestMethod("PUT");
            logger.info("HTTP method: PUT");
         } else {
            httpsUrlConn.setRequestMethod("POST");
            logger.info("HTTP method: POST");
         }

         httpsUrlConn.setRequestProperty("Connection", "Keep-Alive");
         httpsUrlConn.setRequestProperty("Content-Type",
               "application/x-vnd.vmware-streamVmdk");
         // As the content length parameter we pass Capacity (ie.,
         // diskCapacity)
         // which is same value that gets specified in vmdk descriptor file
         // in the RW section.
         httpsUrlConn.setRequestProperty("Content-Length", String.valueOf(diskCapacity));

         bufferedOutputStream =
               new BufferedOutputStream(httpsUrlConn.getOutputStream());

         logger.info("Local file path: '{}'", file);

         InputStream fileInputStream =
               new FileInputStream(file);

         BufferedInputStream bufferedInputStream = new BufferedInputStream(
               fileInputStream);

         int bytesRead = 0;
         byte buf[] = new byte[maxBufferSize];
         // Ends when read returns -1 at end of file or, earlier, once diskCapacity bytes have been
         // written. Example: a 614400-byte file with the same capacity is sent as 262144, 262144
         // and 90112 bytes, then the loop breaks on the total.
         while (bytesRead >= 0) {
            // installOvf's finally calls shutdownNow, which interrupts this worker thread;
            // checking the flag before each chunk makes a timed-out upload stop at the next
            // buffer.
            if (Thread.currentThread().isInterrupted()) {
               throw new InterruptedException();
            }
            bytesRead = bufferedInputStream.read(buf, 0, buf.length);
            logger.debug("Bytes Read: '{}'", bytesRead);
            if (bytesRead > 0) {
               bufferedOutputStream.write(buf, 0, bytesRead);
               httpNfcLeaseExtender.addBytesWritten(bytesRead);
               thisBytesWritten += bytesRead;
               // Flushing after every chunk pushes the data onto the connection right away, so the
               // progress reported next matches what has actually been sent.
               bufferedOutputStream.flush();

               logger.debug("Bytes written: '{}'", bytesRead);
               // Reporting push progress
               deployInfo.setProgress(httpNfcLeaseExtender.getProgress());
            }

            if (thisBytesWritten >= diskCapacity) {
               logger.info("All bytes are written.....");
               logger.info("Total bytes written for file '{}': '{}'", file,
                     thisBytesWritten);
               break;
            }
         }

         // Reading the response is needed to get a response from server.
         // Although the ServerResponse is ignored, any error in the
         // connection will be reported here.
         try {
            // Opening the input stream makes the client read the server's status, so a rejected
            // upload only shows up here and not during the writes.
            DataInputStream objDataInputStream;
            objDataInputStream =
                  new DataInputStream(
                        httpsUrlConn.getInputStream());
            logger.info("Got data input stream !!!");
            objDataInputStream.close();
         } catch (Exception ex) {
            logger
                  .warn(ex, "Error received from (ServerResponse).");
            throw new FileUploadException(ex, file.getPath());
         }

         logger.info("Writing file to the output stream done");
         bufferedInputStream.close();
      } catch (SSLHandshakeException ex) {
         logger.error(ex, "Error while pushing file '{}'.", file.getPath());
         String errorMsg = "please check the security settings";
         throw new FileUploadException(ex, file.getPath() + ": " + errorMsg);
      } catch (Exception ex) {
         logger.error(ex, "Error while pushing file '{}'.", file.getPath());
         throw new FileUploadException(ex, file.getPath());
      } finally {
         // The finally block runs on success and on failure, so the output stream is closed and
         // the connection released either way; errors while closing are only logged.
         try {
            if (bufferedOutputStream != null) {
               bufferedOutputStream.flush();
               bufferedOutputStream.close();
            }

            // disconnect connection even if error occurred
            httpsUrlConn.disconnect();
         } catch (Exception e) {
            logger.warn(e, "Error when closing output stream and https url connection.");
         }
      }
   }

   /**
    * Writes the lease's device URLs, thumbprints, timeout and total capacity as a single log
    * block. The wildcard replacement here changes only the text being logged; pushFiles repeats it
    * for the real upload.
    */
   @Transactional(propagation = Propagation.NEVER)
   private void logHttpNfcLeaseInfo(HttpNfcLease.Info httpNfcLeaseInfo, String vcHostname) {
      StringBuilder sb = new StringBuilder();
      String newLine = Utils.getNewLineString();

      sb.append("########################################################").append(
            newLine);
      sb.append("HttpNfcLeaseInfo").append(newLine);

      DeviceUrl[] urls = httpNfcLeaseInfo.getDeviceUrl();
      for (DeviceUrl url : urls) {
         sb.append("Device URL Import Key: ").append(url.getImportKey()).append(newLine);
         sb.append("Device URL Key: ").append(url.getKey()).append(newLine);
         sb.append("Device URL : ").append(url.getUrl()).append(newLine);

         String deviceUrlVal = url.getUrl();
         // Replace the wildcard host with the VC hostname
         deviceUrlVal = deviceUrlVal.replace("*", vcHostname);
         sb.append("Updated device URL: ").append(deviceUrlVal).append(newLine);

         String sslThumbprint = url.getSslThumbprint();
         sb.append("Server Thumbprint : ").append(sslThumbprint).append(newLine);
      }

      sb.append("Lease Timeout: ").append(httpNfcLeaseInfo.getLeaseTimeout()).append(
            newLine);
      sb.append("Total Disk capacity: ").append(
            httpNfcLeaseInfo.getTotalDiskCapacityInKB() + " KB").append(newLine);
      sb.append("########################################################");
      logger.info(sb.toString());
   }

   /**
    * Logs one OVF file item's chunk size, create flag, device id, path and size as a single block.
    */
   @Transactional(propagation = Propagation.NEVER)
   private static void logOvfFileItem(FileItem fileItem) {
      StringBuilder sb = new StringBuilder();
      String newLine = Utils.getNewLineString();

      sb.append("##########################################################")
            .append(newLine);
      sb.append("OvfFileItem").append(newLine);
      sb.append("chunkSize: ").append(fileItem.getChunkSize()).append(newLine);
      sb.append("create: ").append(fileItem.isCreate()).append(newLine);
      sb.append("deviceId: ").append(fileItem.getDeviceId()).append(newLine);
      sb.append("path: ").append(fileItem.getPath()).append(newLine);
      sb.append("size: ").append(fileItem.getSize()).append(newLine);
      sb.append("##########################################################");
      logger.info(sb.toString());
   }

   /**
    * Runs on installOvf's worker thread and returns the managed object id of the imported entity.
    * The extender thread is started before any upload and is always told the outcome and joined in
    * finally, so it cannot outlive this call.
    */
   @Transactional(propagation = Propagation.NEVER)
   final String pushFiles(File srcDir, ManagedObjectReference httpNfcLeaseMor,
         FileItem[] fileItems,
         DeploymentInfo deployInfo) {
      boolean done = true;
      String vcHostname = vcConnection.getVcHostname();
      HttpNfcLeaseExtender httpNfcLeaseExtender = null;
      try {
         HttpNfcLease httpNfcLease =

         vcConnection.getVimClient().createStub(HttpNfcLease.class, httpNfcLeaseMor);

         HttpNfcLease.Info httpNfcLeaseInfo = httpNfcLease.getInfo();
         logHttpNfcLeaseInfo(httpNfcLeaseInfo, vcHostname);

         // The sum of the file item sizes is the total the extender measures progress against; the
         // lease capacity is logged next to it only for comparison.
         long totalBytes = 0;
         // Output all FileItems
         for (FileItem fileItem : fileItems) {
            logOvfFileItem(fileItem);
            // get total bytes to be uploaded
            totalBytes += fileItem.getSize();
         }
         logger.debug("Total bytes: '{}/{}'", totalBytes,
               httpNfcLeaseInfo.getTotalDiskCapacityInKB()*1024L);

         // An exception on the extender thread would otherwise be lost, so this handler records it
         // in the flag that is checked after the join.
         Thread.UncaughtExceptionHandler h = new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread th, Throwable ex) {
               logger.error("Exception occured on HttpNFCLEaseExtender");
               isHttpNFCLeaseException = true;
            }
         };

         httpNfcLeaseExtender =
         new HttpNfcLeaseExtender(httpNfcLeaseMor, totalBytes, vcConnection);
         httpNfcLeaseExtender.setUncaughtExceptionHandler(h);
         httpNfcLeaseExtender.start();

         // Start uploading FileItems
         DeviceUrl[] deviceUrls = httpNfcLeaseInfo.getDeviceUrl();

         // The builder is reused for each matched file and cleared after logging, so each log line
         // describes only one file.
         StringBuilder sb = new StringBuilder();
         for (DeviceUrl url : deviceUrls) {
            String importKey = url.getImportKey();
            // Match importKey to deviceID in fileItem
            // Then upload file to URL
            for (FileItem fileItem : fileItems) {
               if (importKey.equals(fileItem.getDeviceId())) {
                  File filePath = new File(srcDir, fileItem.getPath());
                  sb.append("Import key: ").append(importKey);
                  sb.append("OvfFileItem device id: ").append(fileItem.getDeviceId());
                  sb.append("HTTP Post file: ").append(fileItem.getPath());
                  sb.append("Absolute path: ").append(filePath.getPath());
                  logger.info(sb.toString());
                  sb.delete(0, sb.length());

                  String deviceUrlVal = url.getUrl();
                  String sslThumbprint = url.getSslThumbprint();

                  // A wildcard host in the device URL means the upload goes to the VC host itself,
                  // so its certificate thumbprint is the one the TLS peer must match.
                  if (deviceUrlVal.contains("*")) {
                     deviceUrlVal = deviceUrlVal.replace("*", vcHostname);

                     try {
                        String targetCertificate =
                              AddedTrustManager.getThumbprint(vcConnection
                              .getVcCertificate());
                        // An empty lease thumbprint is filled in, and a different one is replaced,
                        // with the VC certificate's thumbprint.
                        if (StringUtils.isEmpty(sslThumbprint)) {
                           sslThumbprint = targetCertificate;
                           logger.info(
                                 "The deviceUrl Thumbprint was empty. Using vcServer thumbprint {}.",
                                 new Object[] {targetCertificate});
                        } else {
                           if (sslThumbprint.equals(targetCertificate)) {
                              logger
                                    .info(
                                          "The deviceUrl Thumbprint {} and vcServer thumbprint {} matches.",
                                          new Object[] {sslThumbprint, targetCertificate});
                           } else {
                              logger
                                    .info(
                                          "The deviceUrl Thumbprint {} and vcServer thumbprint {} does not match, Replacing the thumbprint as we have replaced * with VC Host name.",
                                          new Object[] {sslThumbprint, targetCertificate});
                              sslThumbprint = targetCertificate;
                           }
                        }
                     } catch (Throwable th) {
                        logger.error(th,
                              "Exception occurred while getting thumbprint from VC Certificate.");
                     }
                  }
                  this.pushFile(fileItem.isCreate(), filePath,
                        deviceUrlVal, sslThumbprint,
                        fileItem.getSize(), httpNfcLeaseExtender, deployInfo);
                  logger.info("Completed uploading the file '{}'.", fileItem.getPath());
               }
            }
         }

         ManagedObjectReference entity = httpNfcLeaseInfo.getEntity();
         return entity.getValue();
      } catch (RuntimeException e) {
         // Only unchecked exceptions reach this handler; it tells the extender the upload failed
         // before it is joined in finally.
         done = false;
         logger.error(e, "Failed to push files.");
         throw e;
      } finally {
         if (httpNfcLeaseExtender != null) {
            httpNfcLeaseExtender.setDone(done);
            try {
               httpNfcLeaseExtender.join();
            } catch (InterruptedException e1) {
               logger.error("HttpNfcExtender Thread interrupted");
            }
         }
         // Runs after the join, so any extender failure has already been recorded. If the flag is
         // set, its exception replaces the normal return value or any exception being rethrown.
         this.checkForHttpLeaseException();
      }

   }

   /**
    * Converts a failure recorded from the extender thread into a lease-failed error for the
    * caller.
    */
   private void checkForHttpLeaseException() {
      logger.info("Going to check for exception");
      if (isHttpNFCLeaseException) {
         logger.error("HttpNFCLease Exception occured");
         throw new HttpNfcLeaseFailedException(ErrorCode.VC_HTTP_NFC_LEASE_FAILED_ERROR);
      }
   }

   /**
    * Starts the vApp import on this pool and returns the managed object reference of the resulting
    * HttpNfcLease. A null folder or host id is passed on as a null reference, and any exception is
    * wrapped in a VcOperationFailedException.
    */
   @Transactional(propagation = Propagation.NEVER)
   private ManagedObjectReference importVApp(ImportSpec importSpec,
         String vmFolderId, String hostId) {
      try {
         logger.debug("Trying to invoke importVApp. VM Folder Id = '{}', Host Id = '{}'.",
               new Object[] {vmFolderId, hostId});
         ManagedObjectReference vmFolderMor = null;
         ManagedObjectReference hostMor = null;
         if (vmFolderId != null) {
            vmFolderMor = VCUtils.prepareMor(VimObjectTypeBinding.FOLDER, vmFolderId);
         }

         if (hostId != null) {
            hostMor = VCUtils.prepareMor(VimObjectTypeBinding.HOST_SYSTEM, hostId);
         }

         ResourcePool resPool = getResourcePoolEntity();

         ManagedObjectReference mor = resPool.importVApp(importSpec,
         vmFolderMor, hostMor);
         logger.debug("Successfully invoked importVApp.");
         return mor;
      } catch (Exception ex) {
         logger.error(ex, "Failed to invoke importVApp.");
         throw new VcOperationFailedException(null, ex);
      }
   }

   /**
    * Runs the whole deployment and moves deployInfo through WaitingForLease, PushingFile and
    * CreatingVm to Success or Unknown. The status is set before each step begins, so a caller
    * polling deployInfo sees the step now in progress.
    */
   @Override
   @Transactional(propagation = Propagation.NEVER)
   public void installOvf(final ImportSpec vAppImportSpec,
         final String vmFolderId,
         final String hostId, final FileItem[] ovfFileItems,
         final File ovfSourceDir,
         final DeploymentInfo deployInfo) {

      // Takes effect only when the JVM runs with assertions enabled; otherwise a null deployInfo
      // fails at the first status update.
      assert (deployInfo != null);

      String installedEntityId = null;
      ExecutorService uploader = null;

      try {
         logger.info("Importing VM into the resource pool.");
         final ManagedObjectReference httpNfcLeaseMor =
               this.importVApp(vAppImportSpec, vmFolderId, hostId);
         logger.info("Waiting for the HttpNfcLease to be ready.");
         deployInfo.setStatus(DeployStatus.WaitingForLease);
         // Uploading is possible only after the lease is ready, which is why it is awaited before
         // any files are pushed.
         VCUtils.waitForHttpNfcLease(httpNfcLeaseMor, vcConnection);
         logger.info("Pushing VM files to host(s).");
         deployInfo.setStatus(DeployStatus.PushingFile);
         // A separate thread lets the upload be abandoned on timeout: get throws TimeoutException,
         // the catch below cleans up, and finally interrupts the worker.
         uploader = Executors.newSingleThreadExecutor();
         // In case time is exceeded we need to shut down executor
         Future<String> ovfDeployResult = uploader.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
               return pushFiles(ovfSourceDir, httpNfcLeaseMor, ovfFileItems, deployInfo);
            }
         });
         // An exception thrown inside pushFiles arrives here wrapped in an ExecutionException, and
         // the root-cause check below unwraps it.
         installedEntityId = ovfDeployResult.get(timeOut, TimeUnit.SECONDS);
         deployInfo.setVmId(installedEntityId);

         // In case we crash after this point, installedEntityId is known.
         // This will help in cleaning up.
         strandedSvmService.create(new StrandedSvm(installedEntityId));

         // Start time for the log message that reports how long the creation event took.
         long now = System.currentTimeMillis();

         // Clearing the progress marks that the upload phase, which the progress value measures,
         // is over.
         deployInfo.setProgress(null);
         deployInfo.setStatus(DeployStatus.CreatingVm);
         boolean isEntityCreated =
               VCUtils
                     .waitForCreation(installedEntityId);
         // A missing creation event is not treated as a failure: the VM is left in place and the
         // status becomes Unknown.
         if (!isEntityCreated) {
            logger.error("Did not receive create_event for entity '{}' even after '{}' seconds...",
                  installedEntityId, (System.currentTimeMillis() - now) / 1000);
            deployInfo.setStatus(DeployStatus.Unknown);
         } else {
            logger.debug("Entity creation event '{}' recieved after '{}' seconds...",
                  installedEntityId, (System.currentTimeMillis() - now) / 1000);
            deployInfo.setStatus(DeployStatus.Success);
         }
      } catch (Exception ex) {
         logger.error(ex, "Failed to install OVF.");

         // Cleanup partially created VMs.
         destroyPartiallyCreatedVirtualMachine(installedEntityId);

         Throwable rootCause = ExceptionUtils.getRootCause(ex);
         // An unsupported import is reported with its own exception carrying the folder id; every
         // other cause becomes a general VC operation failure.
         if (rootCause instanceof NotSupported) {
            throw new ImportVMNotSupportedException(vmFolderId);
         }

         throw new VcOperationFailedException(null, ex);
      } finally {
         if (uploader != null) {
            // shutdownNow interrupts a still-running pushFiles, which stops at its next chunk
            // check.
            uploader.shutdownNow();
         }
      }
   }

   /*
    * Called when VM creation bails upfront or creates a partial mess.
    * 
    * @see
    * com.vmware.vshield.vsm.inventory.vcoperations.ResourcePoolVcOperations#
    * destroyPartiallyCreatedVirtualMachine(java.lang.String)
    */
   @Override
   public boolean destroyPartiallyCreatedVirtualMachine(String vmId) {
      // Nothing was created yet, so there is nothing to destroy and the result is false.
      if (vmId == null) {
         return false;
      }

      try {
         ManagedObjectReference vmThatWasPartiallyCreated = VCUtils.prepareMor(
               VimObjectTypeBinding.VIRTUAL_MACHINE, vmId);
         VirtualMachine vmCreated =
               this.vcConnection.getVimClient().createStub(
                     VirtualMachine.class,
                     vmThatWasPartiallyCreated);
         // Used as the name when the VM is not in the local inventory.
         String vmName = "<unknown>";

         com.vmware.vshield.vsm.inventory.model.VirtualMachine vmInVsm =
               this.inventoryService.find(vmId, com.vmware.vshield.vsm.inventory.model.VirtualMachine.class);

         if (vmInVsm != null) {
            vmName = vmInVsm.getName();
         }

         VirtualMachineOperations vmOps =
               new VirtualMachineVcOperationsImpl(vcConnection, vmCreated, vmName);
         if (vmOps != null) {
            // If destroy fails, its exception skips the stranded-record deletion below, so the
            // entity stays listed as stranded.
            vmOps.destroy();
         }

         // The stranded record is removed only after the VM has been destroyed.
         strandedSvmService.delete(vmId);

         return true;
      } catch (VcOperationFailedException e) {
         logger.error(e, "Failed in deleting partially created entity '{}'",
               new Object[] {vmId});
         return false;
      }
   }

   /**
    * Returns the entity reference given to the constructor, cast back to a ResourcePool.
    */
   @Override
   public ResourcePool getResourcePoolEntity() {
      return (ResourcePool) this.getEntityRef();
   }

}
