/*
 * Fetches a host's tech-support archive from the vCenter datastore file service into the manager's
 * /tmp directory, reports whether such an archive exists, and removes old copies. downloadTarFile
 * takes the path printed by the CLI, looks up the host's cluster and name in the inventory, and
 * builds an HTTPS file URL with getHttpRequest. It then installs the vCenter authenticator and
 * opens a connection pinned to the vCenter certificate thumbprint to stream the file to disk.
 * getTarFileInfo and deleteTarFile find those files again by the "VMware-NSX-Manager-<hostId>"
 * name prefix, and the three file methods synchronize on this instance.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.centralizedCli.ClusterDto;
import com.vmware.vshield.firewall.dto.centralizedCli.ClustersDto;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.trustmgmt.SslProtocolSocketFactory;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcUrlAuthenticator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class LoggingFileUtils {
	
	/**
	 * The system property gives seconds and is multiplied into milliseconds, so the default of 180
	 * gives 180000 ms.
	 */
	private static final int connectionTimeout = Integer.getInteger("logging.connectTimeout", 180) * 1000;
	/**
	 * Derived from the same property name as the connect timeout, so both values are always equal.
	 */
	private static final int readTimeout = Integer.getInteger("logging.connectTimeout", 180) * 1000;
	
	private static final String GLOBAL_ROOT = "globalroot-0";
	
	private static final String LOG_DIR = "/tmp/";

	private static final String LOG_FILE_HEADER = "VMware-NSX-Manager-";

	private static final String HOST_TECH_SUPPORT = "host-tech-support";

	private static final String DOWNLOAD_SUCCESS_MESSAGE = "The log file has been generated. "
			+ "\nDownload it by clicking the \"Download Tech Support Log\" button in VSM Web UI.";
	
	private static final String HTTPREQUEST_FAILURE_MESSAGE = "Fail to Generate HTTP Request for the Log File!!!";
	
	private static final String HTTPREQUEST_FORMAT_ERROR = "The HTTP Request Format is Bad!!!";
	
	private static final String INVALID_DATASTORE = "Please specify output datastore name.";

	private static final String OUT_OF_SPACE_MESSAGE = "tmp directory runs out of space.";
	
	private static final String TIMESTAMP_FORMATTER = "MM-dd-yyyy HH:mm:ss";

	private static final String HTTPS = "https";
	
	private static final String FOLDER = "/folder/";

	private static final String DC_PATH = "?dcPath=";

	private static final String DS_NAME = "&dsName=";

	private static final String SPLITTER = "--";

	private static final Logger logger = Logger.getLogger();

	@Autowired
	private DefaultVcConnection defaultVcConn;
	
	@Autowired
	private VcUrlAuthenticator vcUrlAuthenticator;

	@Autowired
	private InventoryService inventoryService;

	/**
	 * Returns the local file name on success, otherwise one of the message constants. Output with
	 * no '/' is returned unchanged, as is output carrying the datastore prompt, because neither is
	 * a file path.
	 */
	public synchronized String downloadTarFile(ICentralizedCLIService service, String hostId, String logOutput) {
		
		if((logOutput.indexOf('/') == -1) || (logOutput.indexOf(INVALID_DATASTORE) != -1)) {
			return logOutput;
		}
		
		String clusterId = getClusterId(hostId);
		
		String hostName = getHostName(clusterId, hostId);
		
		// The last two characters of the output are dropped. For example, "a/ds1/log.tgzXY" yields
		// "log.tgz".
		logger.info("LoggingFileUtils: The Return File Path is : '{}' And It Is Length Is : '{}' ", logOutput.substring(logOutput.lastIndexOf('/') + 1, logOutput.length() - 2), logOutput.substring(logOutput.lastIndexOf('/') + 1, logOutput.length() - 2).length());

		String fileName = logOutput.substring(logOutput.lastIndexOf('/') + 1, logOutput.length() - 2);
		
		logger.info("LoggingFileUtils: Target Logging File Name: '{}'", fileName);
		
		String targetLoggingFileHttpRequest = getHttpRequest(service, clusterId, logOutput, fileName);
		
		// The URI built in getHttpRequest treats the whole "/folder/...?dcPath=...&dsName=..."
		// string as a path and percent-encodes its '?'. Turning it back restores the query part,
		// and both hex cases are covered.
		targetLoggingFileHttpRequest = targetLoggingFileHttpRequest.replace("%3F", "?");
		
		targetLoggingFileHttpRequest = targetLoggingFileHttpRequest.replace("%3f", "?");
		
		logger.info("LoggingFileUtils: Updated Target Logging File Name: '{}'", targetLoggingFileHttpRequest);
		
		// Sets the JVM-wide default Authenticator, so vCenter credentials are supplied when the
		// server challenges the connection opened below.
		setAuthenticator();
		
		String fileNameOnMgr = null;
		
		try{
			URL targetFileUrl = new URL(targetLoggingFileHttpRequest);
			
			//format the current time stamp
			DateFormat dataFormat = new SimpleDateFormat(TIMESTAMP_FORMATTER);
			Date time = Calendar.getInstance().getTime();
			String timeStamp = dataFormat.format(time);
			// "MM-dd-yyyy HH:mm:ss" becomes hyphen-only, so "12:05:07" turns into "12-05-07",
			// which keeps spaces and colons out of the file name.
			timeStamp = timeStamp.replace(' ', '-').replace(':', '-');

			//format target logging file name on NSX Manager
			fileNameOnMgr = LOG_FILE_HEADER + hostId + SPLITTER + hostName + SPLITTER + HOST_TECH_SUPPORT + SPLITTER + timeStamp + logOutput.substring(logOutput.lastIndexOf('.'), logOutput.length() - 2);
			// The name is the header, hostId, "--", host name, "--host-tech-support--", the
			// timestamp, and the extension from the last '.' of the output. For "a/ds1/log.tgzXY"
			// the extension is ".tgz". getTarFileInfo and deleteTarFile rely on this prefix.
			String absoluteFileNameOnMgr = LOG_DIR + fileNameOnMgr;
			
			// Download the log file into the local log directory
			copyTargetFileToLocalFile(targetFileUrl, new File(absoluteFileNameOnMgr));
		} catch(MalformedURLException e) {

			logger.error(ErrorCode.INTERNAL_ERROR.getId(), "LoggingFileUtils: MalformedURLException in downloadTarFile : '{}'", e.getMessage());
			
			return HTTPREQUEST_FORMAT_ERROR;
			
		} catch(IOException e) {
			
			// copyTargetFileToLocalFile rethrows a full-disk error with exactly this text, so this
			// case returns before the logging and delete steps below.
			if(e.getMessage().indexOf(OUT_OF_SPACE_MESSAGE) != -1) {
				
				return OUT_OF_SPACE_MESSAGE;
				
			}
			
			logger.error(ErrorCode.INTERNAL_ERROR.getId(), "LoggingFileUtils: IOException in downloadTarFile : '{}'", e.getMessage());
			
			// fileNameOnMgr is assigned before the copy starts, so a partly written download is
			// removed here.
			new File(LOG_DIR + fileNameOnMgr).delete();
			
			return HTTPREQUEST_FAILURE_MESSAGE;
		}
		return fileNameOnMgr;
	}

	/**
	 * Returns the success message if any /tmp entry name contains the header plus hostId, and null
	 * if none does or the listing fails. Output that is not a path is returned unchanged.
	 */
	public synchronized String getTarFileInfo(String hostId, String logOutput) {
		
		if(logOutput.indexOf('/') == -1) {
			return logOutput;
		}
			
		try {
			
			File dir = new File(LOG_DIR);
			
			File[] files = dir.listFiles();
			
			if(files == null) 
			{
				return null;
			}
	
			for(File file : files)
			{
				if(file.getName().indexOf(LOG_FILE_HEADER + hostId) != -1)
				{
					return DOWNLOAD_SUCCESS_MESSAGE;
				}
			}
	
		} catch(Exception e) {
			
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "LoggingFileUtils: File Exception in getTarFileInfo : '{}'", e.getMessage());
			
		}
		
		return null;
	}

	/**
	 * Removes only the single oldest archive for the host. Zero matches do nothing, and errors are
	 * logged rather than thrown.
	 */
	public synchronized void deleteTarFile(String hostId) {
		
		try {
			
			File dir = new File(LOG_DIR);
			
			File[] files = dir.listFiles();
	
			if(files == null) 
			{
				return;
			}
			
			// Sorting ascending by modification time puts the oldest file at index 0 of
			// targetFiles.
			Arrays.sort(files, new Comparator<File>(){
			    public int compare(File file1, File file2) {
			        return new Long(file1.lastModified()).compareTo(new Long(file2.lastModified()));
			    }
			});
			
			List<File> targetFiles = new ArrayList<File>();
			
			for(File file : files)
			{
				// The trailing "--" keeps hostId "host-1" from matching files written for
				// "host-12".
				if(file.getName().indexOf(LOG_FILE_HEADER + hostId + SPLITTER) != -1)
				{
					targetFiles.add(file);
				}
			}
			
			if(targetFiles.size() > 0) targetFiles.get(0).delete();
	
		} catch(Exception e) {
			
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "LoggingFileUtils: File Exception in deleteTarFile : '{}'", e.getMessage());
		
		}

	}

	/**
	 * Each datastore name is wrapped in double quotes, so datastore1 becomes "\"datastore1\"".
	 * getHttpRequest later turns these quotes into spaces and trims them. Datastores that are
	 * missing from the inventory are logged and skipped. An unknown host throws INVALID_HOST_ID.
	 */
	@Transactional(readOnly = true)
	public List<String> getDatastoreNames(String hostId) {
		List<String> datastoreNames = new ArrayList<String>();
		HostSystem matchedHost = null;

		matchedHost = inventoryService.find(hostId,
				HostSystem.class);
		if (matchedHost == null) {

			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID,
					hostId);
		}

		Collection<String> dataStoreIds = matchedHost.getDatastoreIds();

		for (String datastoreId : dataStoreIds) {
			try {
				ManagedEntity managedEntity = inventoryService.find(datastoreId);
				if (managedEntity != null) {
					datastoreNames
							.add("\"" + managedEntity.getName() + "\"");
				}
			} catch (ObjectNotFoundException e) {
				logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
						e, "ObjectNotFound", datastoreId);
			}
		}

		return datastoreNames;
	}
	
	private void setAuthenticator() {
		
		// Because setDefault is process-wide, this authenticator also answers challenges for other
		// URL connections in the JVM.
		Authenticator ret = vcUrlAuthenticator.getVcAuthenticator();

		Authenticator.setDefault(ret);
		
	}

	/**
	 * Creates the parent directory and the file if needed, then streams the URL body into the
	 * file. An IOException whose message contains "No space" is rethrown as OUT_OF_SPACE_MESSAGE,
	 * which downloadTarFile matches. Other IOExceptions keep only their message. Any other
	 * exception, such as a thumbprint failure, is wrapped in the unchecked
	 * IllegalArgumentException, which downloadTarFile does not catch.
	 */
	private void copyTargetFileToLocalFile(URL url, File localFileLoc) throws IOException {
		
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		
		try {
			
			if (!localFileLoc.exists()) {
				FileUtils.forceMkdir(localFileLoc.getParentFile());
				localFileLoc.createNewFile();
			}
	
			URLConnection urlConn = getVcUrlConnection(url);
			
			logger.info("LoggingFileUtils: Tar File URL Connection: '{}'", urlConn.toString());
			
			in = new BufferedInputStream(urlConn.getInputStream());
			out = new BufferedOutputStream(new FileOutputStream(localFileLoc));
			
			IOUtils.copy(in, out);
			
			out.flush();
		} catch(IOException e) {

			if(e.getMessage().indexOf("No space") != -1 ) {
				
				 throw new IOException(OUT_OF_SPACE_MESSAGE);

			}
			throw new IOException(e.getMessage());
			
		}catch(Exception e) {
			
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "LoggingFileUtils: Exception in copyTargetFileToLocalFile : '{}'", e.getMessage());
			
			throw new IllegalArgumentException(e); 
		
		} finally {
			
			// Each stream is closed in its own try, so a failure while closing the output still
			// lets the input close.
			try{
				if(out != null) out.close();
			} catch(Exception e) {
				logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "LoggingFileUtils: Exception in copyTargetFileToLocalFile out.close: '{}'", e.getMessage());
			}
			try{
				if(in != null) in.close();
			} catch(Exception e) {
				logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "LoggingFileUtils: Exception in copyTargetFileToLocalFile in.close: '{}'", e.getMessage());
			}
		}
	}

	private URLConnection getVcUrlConnection(URL url) throws IOException, MalformedURLException, NoSuchAlgorithmException, CertificateEncodingException 
	{
		// The thumbprint of the vCenter certificate is passed to the socket factory, which decides
		// which server certificate the connection accepts.
		String vcThumbprint = AddedTrustManager.getThumbprint(defaultVcConn.getVcConnection().getVcCertificate());
		return (getHttpsUrlConnection(vcThumbprint, url));
	}
	
	private URLConnection getHttpsUrlConnection(String thumbprint, URL url) throws IOException, MalformedURLException, NoSuchAlgorithmException, CertificateEncodingException {
		
		// The cast holds because getHttpRequest always builds an https URL. When the thumbprint is
		// null, the default socket factory stays in place.
		HttpsURLConnection urlConn = (HttpsURLConnection) getUrlConnection(url);
			
		if(thumbprint != null) {
			
			SslProtocolSocketFactory sslFactory = new SslProtocolSocketFactory(thumbprint);
			
			urlConn.setSSLSocketFactory(sslFactory);
		}
			
		// host names are not checked; the server is trusted via the VC certificate thumbprint
		urlConn.setHostnameVerifier(new HostnameVerifier(){
			
			public boolean verify(String urlHostName, SSLSession session) {
				return true;
			}
		});
		return urlConn;
	}

	/**
	 * Opens the connection without connecting it yet, so the timeouts set here apply to the later
	 * getInputStream.
	 */
	private URLConnection getUrlConnection(URL url) throws IOException, MalformedURLException, NoSuchAlgorithmException, CertificateEncodingException {
	
		URLConnection urlConn = url.openConnection();
			
		urlConn.setReadTimeout(readTimeout);
			
		urlConn.setConnectTimeout(connectionTimeout);
			
		return urlConn;
	}
	
	/**
	 * Throws INVALID_HOST_ID with the id when the host is unknown, and without the id when its
	 * name is null.
	 */
	@Transactional(readOnly = true)
	private String getHostName(String clusterId, String hostId) {
		String hostName = null;
		HostSystem matchedHost = null;

		matchedHost = inventoryService.find(hostId,HostSystem.class);
		
		if (matchedHost == null) {
			
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID, hostId);
		}
		
		hostName = matchedHost.getName();

		if (hostName == null) {

			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID);
		}
		return hostName;
	}
	
	@Transactional(readOnly = true)
	private String getClusterId(String hostId) {
		String clusterId = null;
		HostSystem matchedHost = null;

		matchedHost = inventoryService.find(hostId,	HostSystem.class);
		
		if (matchedHost == null) {
			
			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID, hostId);
		}
		
		// The host's parent entity is taken as its cluster, and its id is matched against
		// ClusterDto ids in getHttpRequest.
		clusterId = matchedHost.getParentManagedEntity().getId();
		
		logger.info("LoggingFileUtils: Host '{}' has parent Id '{}'", hostId, matchedHost.getParentManagedEntity().getId());

		if (clusterId == null) {

			throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID);
		}
		return clusterId;
	}
	
	/**
	 * Builds the vCenter file URL for fileName in the datastore named by the output path. For
	 * ".../\"ds 1\"/log.tgzXY" the datastore becomes "ds 1". Returns HTTPREQUEST_FAILURE_MESSAGE
	 * when the URL cannot be formed. downloadTarFile then fails to parse that text as a URL and
	 * returns HTTPREQUEST_FORMAT_ERROR.
	 */
	private String getHttpRequest(ICentralizedCLIService centralizedCliService, String clusterId, String logOutput, String fileName) {
		
		String path = logOutput.substring(0, logOutput.lastIndexOf('/'));

		String datastoreName = path.substring(path.lastIndexOf('/') + 1);

		datastoreName = datastoreName.replaceAll("\"", " ").trim();

		String dataCenterPath = "";

		String dataCenterId = "";

		ClustersDto clusters = centralizedCliService.getClustersInGlobalRoot(GLOBAL_ROOT);

		// The first cluster whose id matches selects the datacenter, and both loops stop after
		// their first match.
		for (ClusterDto cluster : clusters.getClusters()) {
			if (cluster.getClusterId().equals(clusterId)) {
				dataCenterId = cluster.getDatacenterId();
				ManagedEntity managedEntity;
				
				Collection<Datacenter> datacenterList = inventoryService
						.getAllDatacenters();
				for (Datacenter datacenter : datacenterList) {
					if (datacenter.getDatacenterId().equals(dataCenterId)) {
						managedEntity = datacenter
								.getParentManagedEntity();
						// Walks up from the datacenter's parent, prepending each name. With
						// parents Root and FolderA and datacenter DC1, this gives
						// "Root/FolderA/DC1". The first segment is then cut, leaving
						// "FolderA/DC1". A datacenter with no parent keeps just "DC1".
						while (managedEntity != null) {
							dataCenterPath = managedEntity.getName() + "/"
									+ dataCenterPath;
							managedEntity = managedEntity
									.getParentManagedEntity();
						}
						dataCenterPath += datacenter.getName();
						if (dataCenterPath.indexOf('/') != -1) {
							dataCenterPath = dataCenterPath
									.substring(dataCenterPath.indexOf('/') + 1);
						}
						break;
					}
				}
				break;
			}
		}

		logger.info("LoggingFileUtils: dc path '{}'", dataCenterPath);
		
		// An empty path means no matching cluster or datacenter was found.
		if (dataCenterPath.length() == 0) {

			throw new AppBaseException(
					com.vmware.vshield.app.global.ErrorCode.NO_CLUSTERS_FOUND_IN_GLOBAL_ROOT);
		}
		
		String vcUrlStr = defaultVcConn.getVcConnection().getVcUriString();
		
		String httpRequest = null;
		
		StringBuilder httpRequestBuilder = new StringBuilder("");
		
		
		//use new URI to encode special HTMLescaped strings, % " <>[]{}| ` # %
		if(vcUrlStr == null || vcUrlStr.isEmpty())
		{
			return HTTPREQUEST_FAILURE_MESSAGE;
		}

		try
		{
			URL vcUrl = new URL(vcUrlStr);
			
			httpRequestBuilder.append(FOLDER).append(fileName);
	
			httpRequestBuilder.append(DC_PATH).append(dataCenterPath);
	
			httpRequestBuilder.append(DS_NAME).append(datastoreName);
	
			// Only the host of the vCenter URL is reused, so its port is dropped and the https
			// default applies. This four-argument constructor percent-encodes characters that are
			// illegal in a path, turning a space into %20 and '?' into %3F.
			URI uri = new URI(HTTPS,
					vcUrl.getHost(),
					httpRequestBuilder.toString(),
					null); 
			URL resultUrl = uri.toURL();
			
			httpRequest = resultUrl.toString();
			logger.info("LoggingFileUtils: Tar File HTTP Request : '{}'", httpRequest);
			
		} 
		catch(MalformedURLException e) {
			logger.error(ErrorCode.INTERNAL_ERROR.getId(), "LoggingFileUtils: MalformedURLException in downloadTarFile : '{}'", e.getMessage());
		}
		catch(URISyntaxException ue)
		{
			logger.error(ErrorCode.INTERNAL_ERROR.getId(), "LoggingFileUtils: URISyntaxException in downloadTarFile : '{}'", ue.getMessage());
		}
		return (httpRequest == null? HTTPREQUEST_FAILURE_MESSAGE:httpRequest);
	}
}
