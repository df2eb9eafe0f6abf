/*
 * Reads and writes appliance options (NTP server, time zone, DNS) for other services through
 * Spring-injected CustomerInfoService and DnsService. Changing NTP runs an external script through
 * EnhancedExec, then records the value in customer info. Reading DNS prefers the live
 * /etc/resolv.conf, copies what it finds into the database, and falls back to the stored
 * DnsServers. Writes hold the SyncManager options-config lock, which a finally block releases only
 * when it was acquired.
 */
package com.lorsario.em.userprefs;

import com.lorsario.em.common.exception.InternalException;
import com.lorsario.em.exception.BaseException;
import com.lorsario.em.interfaces.dataobject.opts.IDnsInfo;
import com.lorsario.em.sync.SyncManager;
import com.lorsario.em.userprefs.dbbackups.EnhancedExec;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;
import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;
import com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoService;
import com.vmware.vshield.vsm.vsmconfig.service.DnsService;

import java.io.BufferedReader;
import java.io.FileReader;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for handling options configuration (NTP, time zone, DNS).
 */
@Service("GlobalOptionsMgmtAPIImpl")
public class GlobalOptionsMgmtAPIImpl {

	private static Logger tracer = Logger.getLogger();

	/**
	 * Used as the logging source tag, not as a path.
	 */
	private static final String fileName = "GlobalOptionsMgmtAPIImpl";

	private static final String DEFAULT_CUSTOMER_TIMEZONE = "GMT";

	private static final String ETC_RESOLV_CONF = "/etc/resolv.conf";
	/**
	 * Matched case-insensitively as the first token of a resolv.conf line.
	 */
	private static final String NAMESERVER = "nameserver";

	/**
	 * Script name, resolved under the directory in the em.classFileLocation system property.
	 */
	private static final String NTPSERVER_SET_CMD = "RunSetNtpServer";


	/**
	 * Ordinal of a matching nameserver line in resolv.conf: the first becomes primary, the second
	 * secondary, the third tertiary.
	 */
	private static final int PRIMARY_DNS_INDEX = 1;
    private static final int SECONDARY_DNS_INDEX = 2;
    private static final int TERTIARY_DNS_INDEX = 3;


    @Autowired
    private CustomerInfoService customerInfoService;

    @Autowired
    private DnsService dnsService;

    /**
     * Any failure, including a failed persistence step, is logged and rethrown as
     * InternalException naming the requested server.
     */
    public void setNtpServer(String ntpServer) throws BaseException {
        String methodname="";
        ResourceLock lck = null;
        try{
            lck = SyncManager.aquireOptionsConfigLock();
            tracer.info(fileName,
                    new Object[] { methodname,
                            "In setNtpServer - " + ntpServer });

            // Blank or null input selects removal, e.g. " pool " runs "set pool" while "  " runs
            // "remove" with the literal argument "null".
            String commandOption = (ntpServer != null && ntpServer.trim().length() != 0) ? "set" : "remove";
            String serverIp = (ntpServer != null && ntpServer.trim().length() != 0) ? ntpServer.trim() : "null";
            String scriptLoc = System.getProperty("em.classFileLocation");
            String[] command = new String[] {
                    scriptLoc + "/" + NTPSERVER_SET_CMD,
                    commandOption,
                    serverIp };

            tracer.info(fileName, new Object[] { methodname, "Setting NTP Server with Command: " + ntpServer });
            EnhancedExec enexec = new EnhancedExec();
            // EnhancedExec logs a non-zero exit instead of throwing, so the customer info update
            // below still runs when the script fails.
            enexec.exec(command ,0);

            getCustomerInfoServiceBean().updateNTPServer(ntpServer);
        }
        catch (final Exception e) {

            tracer.error(fileName, new Object[] { methodname, e });
            throw new InternalException(this.getClass(), "Failed in setting - " + ntpServer);
        }
        finally {
            // Releasing only when acquired avoids releasing a lock this call never held.
            if (lck != null) {
                SyncManager.releaseOptionsConfigLock();
            }
        }
    }

	/**
	 * A null stored zone becomes GMT. Each call also publishes the result as the em.timeZone
	 * system property.
	 */
	public String getTimeZone() throws Exception {
		try {
			CustomerInfo cusInfo = getCustomerInfoServiceBean().getCustomerInfo();
	        String tz = cusInfo.getTimeZone();
            if(tz == null){
                tz = DEFAULT_CUSTOMER_TIMEZONE;
            }
            System.getProperties().put("em.timeZone", tz);
			return tz;
		} catch (Exception be) {
			tracer.error(fileName, new Object[]{"" , be});
			throw be;
		}
	}

	/**
	 * Returns the stored value as is, null included; failures are wrapped in InternalException
	 * with the cause's message.
	 */
	public String getNtpServer() throws BaseException {
		try {
			CustomerInfo cusInfo = getCustomerInfoServiceBean().getCustomerInfo();
	        return cusInfo.getNtpServer();
		} catch (Exception be) {
			tracer.error(fileName, new Object[]{"" , be});	
			throw new InternalException(this.getClass(), be.getLocalizedMessage());
		}
	}

	/**
	 * Returns the resolv.conf values when they hold at least one nameserver; otherwise it returns
	 * the stored DnsServers.
	 */
	public IDnsInfo getDnsInfo() throws Exception {
		DnsService dnsSvc = getDnsService();
		DnsInfoImpl setts = null;

		setts=(DnsInfoImpl)constructDnsObjectFromResolvConf();
		if (setts != null) {
			// Keeps the database in step with the file; a save failure is rethrown, so this call
			// fails too.
			this.saveDnsObjectInDb(setts);
			return setts;
		}

		try {
			DnsServers dnsSettings = dnsSvc.getDnsServers();
			if (dnsSettings == null) {
				// Lets the fallback work when nothing is stored, returning an object built from an
				// empty DnsServers.
				dnsSettings = new DnsServers();
			}

			setts = new DnsInfoImpl(dnsSettings);

			return setts;
		} catch (Exception be) {
			tracer.error(fileName, new Object[]{"" , be});
			throw be;
		}
	}

	/**
	 * Updates DNS related information to persistent database.
	 *
	 * @param dnsInfo
	 * @throws Exception
	 */
	private void saveDnsObjectInDb( IDnsInfo dnsInfo) throws Exception {
		// Resolves to "saveDnsObjectInDb", the frame that called getMethodName.
		String methodname=getMethodName();
		ResourceLock lck=null;
		String primaryDns=dnsInfo.getPrimaryDns();
		String secondaryDns=dnsInfo.getSecondaryDns();
		String tertiaryDns=dnsInfo.getTertiaryDns();

		try {
			// Serializes the DNS update with other option changes that take the same lock, such as
			// setNtpServer.
			lck=SyncManager.aquireOptionsConfigLock(60);
	        DnsService dnsSvc = getDnsService();
			dnsSvc.updateDnsServers(primaryDns, secondaryDns, tertiaryDns);
		} catch (Exception e) {
			tracer.error(fileName, new Object[]{methodname , e});
			throw e;
		} finally {
			if(lck!=null)
				SyncManager.releaseOptionsConfigLock();
		}
	}

	/**
	 * Constructs a DNS info object from the /etc/resolv.conf file
	 *
	 * @return DNS info object, or null if no name server entry was found
	 */
	private IDnsInfo constructDnsObjectFromResolvConf() {
		// Returns null when the file can't be read or has no matching nameserver line.
		String methodname = getMethodName();
		String resolvConfFileContent = "";
		DnsInfoImpl dnsInfo=null;

		try {
			resolvConfFileContent = getFileContent(ETC_RESOLV_CONF);
		} catch (Exception e) {
			tracer.error(fileName, new Object[]{methodname , e});
			return null;
		}
		if (resolvConfFileContent == null) {
			return null;
		}

		// Each line is trimmed and split on single spaces, and only exactly two tokens count:
		// "nameserver  x" with two spaces splits to three tokens and is skipped, as is a
		// tab-separated line or one with a trailing comment.
		final String lines[] = resolvConfFileContent.split("\n");
		int dnsIndex = 0;

		for (String line : lines) {
			final String tokens[] = line.trim().split(" ");
			if (tokens.length == 2 && tokens[0].equalsIgnoreCase(NAMESERVER) ) {
				// The pre-increment makes the first match create the object, so the later branches
				// never see a null dnsInfo.
				if ( PRIMARY_DNS_INDEX == ++dnsIndex) {
					dnsInfo=new DnsInfoImpl();
					dnsInfo.setPrimaryDns(tokens[1]);
				}

				if (SECONDARY_DNS_INDEX == dnsIndex) {
					dnsInfo.setSecondaryDns(tokens[1]);
				}

				if (TERTIARY_DNS_INDEX == dnsIndex) {
					dnsInfo.setTertiaryDns(tokens[1]);
					// Entries after the third are ignored.
					break;
				}

			}
		}


		return dnsInfo;
	}

	private DnsService getDnsService() {
	    return dnsService;
    }

    private CustomerInfoService getCustomerInfoServiceBean() {
        return customerInfoService;
    }

	public static String getMethodName(){
		// Frame 0 is getStackTrace and frame 1 is this method, so frame 2 is the caller; "unknown"
		// covers a VM that returns a shorter trace.
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		if(elems!=null && elems.length>=3)
			return elems[2].getMethodName();
		return "unknown";
	}

	/**
	 * Every line, the last included, ends with "\n", whatever terminators the file used. An empty
	 * file gives "", and any read failure, a missing file included, gives null.
	 */
	public static String getFileContent(String fileName) {
		StringBuffer buf = new StringBuffer();

		try{
			BufferedReader in = new BufferedReader(new FileReader(fileName));
			    String str;
			    while ((str = in.readLine()) != null) {
			    	buf.append(str);
			    	buf.append("\n");
			    }
			in.close();

		}
		catch (Exception e){
			// an unreadable file yields null
			return null;
		}

		return buf.toString();
	}


}
