package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.CellManagementTool;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.cli.Options;

import sun.security.x509.AlgorithmId;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/**
 * Key and certificate generation tool for the vCloud Cell.
 * 
 * This command creates a JCEKS keystore that contains keys and certificates for the cell. 
 * 
 * The aliases below are used based on the implementation details of the webservices.
 * 
 * Sample command line:
 * ./cell-management-tool generate-certs -o /tmp/`date +%s`.ks -w foo
 * 
 * This command uses internal sun.security APIs to do the certificate generation.
 * 
 */
public class GenerateCertificatesCommand extends AbstractToolCommand {

    private static final String SHA1_WITH_RSA = "SHA1WithRSA";
    private static final Logger log = LoggerHelper.getLogger(GenerateCertificatesCommand.class.getName());
    private static final String COMMAND_NAME = "generate-certs";
    private static final InputUtils inputUtils = new InputUtils();
    /**
     * Status and error messages go to stderr through this auto-flushing writer. Help still goes to
     * getPrintWriter().
     */
    private final PrintWriter printWriter = new PrintWriter(System.err, true);

	public GenerateCertificatesCommand() {
		super(new GenerateCertificatesCommandHelp());
	}

	@Override
	public boolean handles(String commandName) {
		return COMMAND_NAME.equals(commandName.toLowerCase());
	}

	/**
	 * Key and certificate generation tool for the vCloud Cell does not 
	 * require a Jmx connection to the cell. Thus, this method is overridden to return false.
	 */
	@Override
	public boolean isCellJmxConnectionRequired() {
		return false;
	}

	@Override
	protected ExitCode doCommand() throws Exception {
		if (getSubCommandLine().hasOption("h")) {
			getHelp().print(getPrintWriter());
			return ExitReason.OTHER;
		}

		// Set up certificate lifetime based on start and end date.  The certificates
		// will not be accepted before Now and will not be accepted after Now plus X days.
		int expirationDays = 0;
		// Both calendars start at the current time. Only the end is moved forward below.
		Calendar from = Calendar.getInstance();
		Calendar to = Calendar.getInstance();
		if (getSubCommandLine().hasOption("x")) {
			try {
				// A non-numeric -x returns ExitReason.OTHER before any prompt is shown.
				expirationDays = Integer.valueOf(getSubCommandLine().getOptionValue("x"));
			} catch (NumberFormatException ne) {
				printWriter.println("Incorrect format for expiration. Exiting.");
				return ExitReason.OTHER;
			}
			// Validity ends -x days from now. For example, -x 30 gives now to now + 30 days, and
			// without -x the end is now plus one calendar year.
			to.add(Calendar.DAY_OF_YEAR, expirationDays);
		} else {
			to.add(Calendar.YEAR, 1);
		}

		// This name becomes both the subject and the issuer of every generated certificate.
		String certIssuer = "CN=Unknown";
		if (getSubCommandLine().hasOption("i")) {
			certIssuer = getSubCommandLine().getOptionValue("i");
		}

		// The key size in bits, passed to KeyPairGenerator. A size RSA rejects fails inside the
		// try below and is reported there.
		int keySize = 2048;
		if (getSubCommandLine().hasOption("s")) {
			try {
				keySize = Integer.valueOf(getSubCommandLine().getOptionValue("s"));
			} catch (NumberFormatException ne) {
				printWriter.println("Incorrect format for key size. Exiting.");
				return ExitReason.OTHER;
			}
		}
		
		// Prompts come only after -x and -s have parsed, so a bad number never asks for input.
		String keystorePath = 
			getUserStringInput("o", "Please enter location for the new keystore: ", "keystore location", false);
		String password = 
			getUserStringInput("w", "Please enter password for the new keystore: ", "keystore password", true);
		
		try {
			KeyStore privateKS = KeyStore.getInstance("JCEKS"); 
			// Loading with null creates an empty keystore. A KeyStore must be loaded before
			// entries can be set.
			privateKS.load(null);

			// These aliases are hard coded based on what we know for vCD cell internals
			String[] aliases = {"http", "consoleproxy"};
			// Each alias gets its own key pair and certificate, all sharing the issuer, validity
			// window and key size.
			for (String alias : aliases) {
				// Generate a keypair and certificate for each alias in the keystore
				KeyPair pair = generateRSAKeyPair(keySize);
				X509Certificate cert = generateCertificate(certIssuer, pair, from, to);

				// Confirm validity of the cert internally
				cert.checkValidity(new Date());
				// Verifying with the certificate's own public key works only because it is
				// self-signed. A bad signature throws and is reported below.
				cert.verify(cert.getPublicKey());
	
				// Add the key and certificate to the keystore
				privateKS.setKeyEntry(
						alias, pair.getPrivate(), 
						password.toCharArray(), new Certificate[]{cert});
				// The whole keystore is rewritten on every pass, so after the loop the file holds
				// both aliases. The same password protects the store and each key.
				privateKS.store(new FileOutputStream(keystorePath), password.toCharArray());
			}
		} catch (Exception e) {
			// Any failure in generation, signing, verification or writing ends up here and returns
			// ExitReason.OTHER.
			printWriter.println(String.format("Unexpected error creating keystore: %s. Exiting.", e.getMessage()));
			return ExitReason.OTHER;
		}

		printWriter.println("New keystore created and written to " + keystorePath);
		return ExitReason.SUCCESS;
	}

	private String getUserStringInput(String commandOption, String prompt, String optionName, boolean isPassword) {
		String input = null;
		if (getSubCommandLine().hasOption(commandOption)) {
			input = getSubCommandLine().getOptionValue(commandOption);
            // If the option is present without a value, help is printed and the JVM exits.
            if (input == null) {
            	printWriter.println("Missing required argument: " + optionName);
                getHelp().print(printWriter);
                System.exit(ExitReason.OTHER.code());
            }
		} else {
			try {
				if (isPassword) {
					// Allows at most three attempts. For example, mismatches on attempts one and
					// two followed by a match on the third return that password, while a third
					// mismatch exits.
					int retryCount = 0;
					do {
						input = inputUtils.readPasswordUnsafely(prompt);
						String confirmation = inputUtils.readPasswordUnsafely("Please retype password: ");
						if (!confirmation.equals(input)) {
							printWriter.println("Passwords did not match.  Please try again.");
							input = null;
						}
					} while (++retryCount != 3 && input == null);
					
					if (input == null) {
						printWriter.println("Too many failed attempts.  Exiting.");
						System.exit(ExitReason.OTHER.code());
					}
				} else {
					// A non-password value is read once with no confirmation.
					printWriter.print(prompt);
					printWriter.flush();
					input = inputUtils.readString();
				}
			} catch (IOException e) {
				log.trace(e, "Unable to read " + optionName);
				e.printStackTrace(System.err);
				System.exit(ExitReason.OTHER.code());
			}
		}

		return input;
	}

    /**
     * Create a self-signed X.509 Certificate
     * @param dn the X.509 Distinguished Name, eg "CN=Test, L=London, C=GB"
     * @param pair the KeyPair
     * @param from the start of the certificate's validity period
     * @param to the end of the certificate's validity period
     */
    @SuppressWarnings("deprecation")
	static X509Certificate generateCertificate(
    		String dn,
    		KeyPair pair,
    		Calendar from,
    		Calendar to)
        throws GeneralSecurityException, IOException
    {
        PrivateKey privkey = pair.getPrivate();
        X509CertInfo info = new X509CertInfo();
        Date from2 = from.getTime();
        Date to2 = to.getTime();
        CertificateValidity interval = new CertificateValidity(from2, to2);
        // The serial number is a random non-negative value below 2^64.
        BigInteger sn = new BigInteger(64, new SecureRandom());
        X500Name owner = new X500Name(dn);

        info.set(X509CertInfo.VALIDITY, interval);
        info.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(sn));
        info.set(X509CertInfo.SUBJECT, owner);
        // Subject and issuer are the same name, which makes the certificate self-signed.
        info.set(X509CertInfo.ISSUER, owner);
        info.set(X509CertInfo.KEY, new CertificateX509Key(pair.getPublic()));
        // X.509 version numbers are zero-based, so 2 encodes a v3 certificate.
        info.set(X509CertInfo.VERSION, new CertificateVersion(2));
        AlgorithmId algo = AlgorithmId.get(SHA1_WITH_RSA);
        info.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(algo));

        // Sign the cert to identify the algorithm that's used.
        X509CertImpl cert = new X509CertImpl(info);
        // The first signing sets the signature algorithm as the signer records it.
        cert.sign(privkey, SHA1_WITH_RSA);

        // Update the algorith, and resign.
        algo = (AlgorithmId)cert.get(X509CertImpl.SIG_ALG);
        // That algorithm is copied into the signed info so the inner and outer algorithm fields
        // agree. Since the info changed, the certificate is rebuilt and signed again.
        info.set(CertificateAlgorithmId.NAME + "." + CertificateAlgorithmId.ALGORITHM, algo);
        cert = new X509CertImpl(info);
        cert.sign(privkey, SHA1_WITH_RSA);
        
        return cert;
    }

    static KeyPair generateRSAKeyPair(int keySize) throws Exception {
        String algorithm = "RSA";
        KeyPairGenerator kpGen = KeyPairGenerator.getInstance(algorithm);
        // keySize is in bits, and the key is drawn from a fresh SecureRandom.
        kpGen.initialize(keySize, new SecureRandom());

        return kpGen.generateKeyPair();
    }

	/**
	 * Shared help instance. The constructor creates its own GenerateCertificatesCommandHelp.
	 */
	public static final ToolCommandHelp COMMAND_HELP = new GenerateCertificatesCommandHelp();

	private final static class GenerateCertificatesCommandHelp extends AbstractToolCommandHelp {
		public GenerateCertificatesCommandHelp() {
			super(COMMAND_NAME);
		}

		@Override
		public String getDescription() {
			return "Generates self-signed SSL certificates for use with vCD cell";
		}

		@Override
		public Options getCommandLineOptions() {
			Options options = new Options();
			options.addOption("h", "help", false, "print this message");
			// -o and -w are prompted for when absent. The other options fall back to the defaults
			// given in their descriptions.
			options.addOption("o", "out", true, "path generated cert file (required, user will be prompted)");
			options.addOption("w", "keystore-pwd", true, "keystore password (required, user will be prompted)");
			options.addOption("i", "issuer", true, "X.509 distinguished name of the certificate issuer. (defaults to CN=Unknown)");
			options.addOption("x", "expiration", true, "certificate expiration in days (defaults to 1 year from creation)");
			options.addOption("s", "key-size", true, "size of keypair for generated keystore (defaults to 2048)");
			return options;
		}
	}
}
