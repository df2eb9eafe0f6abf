/*
 * Static helpers that callers use one at a time: string and argument checks, a formatter that
 * fills {} placeholders, stack trace text, running an external command, query string building,
 * big-endian byte conversion, a hex dump, interval and equality tests, and finding the host's IPv4
 * address. checkTrue builds its message with formatAsLogSFPattern. systemExecute reads the
 * command's two output streams on two threads into a ProcessOutput, which it returns. Apart from
 * the static logger, which only getSystemIpAddress uses, the methods share no state.
 */
package com.vmware.vshield.commons.utils;

import com.vmware.nsx.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;

public class Utils {
    private static Logger logger = Logger.getLogger();

    /**
     * Returns true for null and for any string that trims to nothing, because trim drops every
     * leading and trailing character up to U+0020; "  \t" gives true and " a " gives false.
     */
    public static boolean isNullOrEmpty(String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isNotBlank(String value) {
        return !isNullOrEmpty(value);
    }

    /**
     * Throws IllegalArgumentException naming the parameter when val is null; ("host", null) gives
     * "The method parameter host can not be null", and any non-null value passes.
     */
    public static void checkNullValue(String parameter, Object val) {
        if (val == null)
        {
            throw new IllegalArgumentException("The method parameter " + parameter + " can not be null");
        }
    }

    /**
     * The message is formatted only when the check fails; checkTrue(n > 0, "n was {}", -1) throws
     * with "n was -1".
     */
    public static void checkTrue(boolean val, String pattern, Object ... params) {
        if (!val) {
            throw new IllegalArgumentException(formatAsLogSFPattern(pattern, params));
        }
    }

    /**
     * Copies pattern left to right and replaces each {} with the String.valueOf form of the next
     * argument. A { after a backslash comes out as { with the backslash dropped, and a { not
     * followed by } is kept. Tracing ("a {} b {} c {x", "1") gives "a 1 b {} c {x", because the
     * second {} has no argument left. A null pattern returns null, a null arguments array leaves
     * every {} in place, and a single null argument prints as null.
     */
    public static String formatAsLogSFPattern(String pattern, Object ... arguments)
    {
        if (pattern != null)
        {
            StringBuilder sb = new StringBuilder();
            int count = 0;
            int prev = 0;
            int pos = pattern.indexOf("{");
            while (pos >= 0)
            {
                if (pos != 0)
                {
                    // For an escaped brace, the text before the backslash and a literal { are
                    // written, and the scan resumes after the brace, so "\{}" comes out as "{}"
                    // with no argument used.
                    if (pattern.charAt(pos - 1) == '\\')
                    {
                        sb.append(pattern.substring(prev, pos - 1))
                                .append("{");

                        prev = pos + 1;
                        pos = pattern.indexOf("{", prev);
                        continue;
                    }
                }
                sb.append(pattern.substring(prev, pos));

                //Look ahead to see if the next character is a }.
                //If not, log it as a { and skip ahead one.
                if (pos + 1 < pattern.length() &&
                        pattern.charAt(pos + 1) == '}')
                {
                    if (arguments != null &&
                            count < arguments.length)
                    {
                        sb.append(arguments[count++]);
                    }
                    else
                    {
                        sb.append("{}");
                    }
                    prev = pos + 2;
                }
                else
                {
                    sb.append("{");
                    prev = pos + 1;
                }
                pos = pattern.indexOf("{", prev);
            }

            // Appends whatever follows the last brace, so a pattern with no { is returned
            // unchanged.
            return sb.append(pattern.substring(prev)).toString();
        }
        return null;
    }

    /**
     * Prints to standard output 16 bytes per row: each byte as two uppercase hex digits and a
     * space, then three spaces, then the same bytes as characters. An empty array prints nothing.
     */
    public static void dumpBytes(byte []bytes)
    {
        String[] strData = new String[16];
        char[] asciiData = new char[16];
        int idx = 0;

        for (int i = 0; i < bytes.length; i++)
        {
            strData[idx] = String.format("%02X ", bytes[i]);

            // Bytes are signed, so only 0x20 to 0x7F print as themselves; 0x80 to 0xFF are
            // negative here and, like control bytes, show as *.
            asciiData[idx] = ((bytes[i] >= 0x20) &&
                    (bytes[i] <= 0x7F)) ?
                    (char) bytes[i] : '*';
            // A row is flushed when 16 bytes are buffered or the last byte is reached; idx then
            // resets so the same arrays are reused.
            if (++idx == 16 || (i == (bytes.length - 1)))
            {
                for (int j = 0; j < idx; j++)
                {
                    System.out.print(strData[j]);
                }
                System.out.print("   ");
                // A short last row is padded with three spaces for each missing byte so its
                // character column lines up; 20 bytes give one full row, then a row of 4 hex
                // values followed by 36 spaces of padding.
                for (int j = idx; j < 16; j++)
                {
                    System.out.print("   ");
                }
                for (int j = 0; j < idx; j++)
                {
                    System.out.print(asciiData[j]);
                }
                System.out.println();
                idx = 0;
            }
        }
    }

    /**
     *
     * Returns the stack trace for the current thread, skipping the first two frames.
     *
     */

    public static String getStackTrace () {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] elems = Thread.currentThread().getStackTrace();
        assert (elems.length >= 2);

        // Index 0 and 1 are normally Thread.getStackTrace and this method, so the text starts at
        // the caller, with one frame per line, each ending in "\n".
        for (int i = 2; i < elems.length; i++) {
            sb.append(elems[i] + "\n");
        }
        return sb.toString();
    }

    /**
     * Returns as a string the text printStackTrace writes, including causes; a null throwable
     * throws NullPointerException.
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    /**
     * Runs the command directly, without a shell. Reads all stdout while a second thread reads all
     * stderr, so neither pipe fills and blocks the command, then waits for exit. Each line gets the
     * platform line separator appended. Output or error stays null if that stream produced no lines.
     */
    public static ProcessOutput systemExecute(String ... command) throws IOException, InterruptedException {
        // An empty command throws IndexOutOfBoundsException and a program that cannot be started
        // throws IOException; in both cases no streams exist yet.
        ProcessBuilder pb = new ProcessBuilder(command);
        Process process = pb.start();
        ProcessOutput output = new ProcessOutput();
        InputStream errorStream = process.getErrorStream();
        InputStream inputStream = process.getInputStream();
        OutputStream outputStream = process.getOutputStream();
        try {
            // Both readers decode with the platform default charset.
            final BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
            BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;

            // This thread writes only the error field of output and the caller writes only the
            // output field, so the two never build on the same string.
            Thread errorThread = new Thread(() -> {
                try {
                    String errorLine;
                    while ((errorLine = errorReader.readLine()) != null) {
                        output.addError(errorLine + System.getProperty("line.separator"));
                    }
                } catch (IOException e) {
                    // the error output read so far is kept
                }
            });
            errorThread.start();
            while ((line = stdoutReader.readLine()) != null) {
                output.addOutput(line + System.getProperty("line.separator"));
            }
            // join waits until stderr reaches end of stream or fails, and it also makes that
            // thread's writes to output visible here before the result is returned.
            errorThread.join();

            // Both streams have ended by this point, so waitFor only waits for the process to
            // exit, and exitValue after waitFor cannot throw IllegalThreadStateException.
            process.waitFor();
            output.setExitCode(process.exitValue());

            return output;
        }
        finally {
            if (errorStream != null)
                errorStream.close();
            if (errorStream != null)
                inputStream.close();
            if (outputStream != null)
                outputStream.close();
        }
    }

    /**
     * Builds "?k=v&k=v" from the map with one pair per array element, each key and value encoded
     * as UTF-8 form data in which a space becomes +. For {"a":["1","2"],"b c":["x y"]} it gives
     * "?a=1&a=2&b+c=x+y", with pairs in the map's iteration order. An empty map, or one whose
     * arrays are all empty, gives "" with no question mark.
     */
    public static String getUrlEncodedString(Map<String, String[]> queryParameters) {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String[]> pair : queryParameters.entrySet()) {

            for (String val : pair.getValue()) {
                if (first) {
                    first = false;
                    result.append('?');
                } else {
                    result.append("&");
                }

                try {
                    result.append(URLEncoder.encode(pair.getKey(), "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(val, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run.
                    throw new IllegalArgumentException(e.getMessage());
                }
            }
        }
        return result.toString();
    }

    /**
     * Collects a command's result. output and error stay null until the first add and then grow by
     * concatenation, and exitCode reads 0 until setExitCode is called.
     */
    public static class ProcessOutput {
        private String error;
        private String output;
        private int exitCode;
        public String getOutput() {
            return output;
        }
        public String getError() {
            return error;
        }
        public void addOutput(String output) {
            if (this.output == null) {
                this.output = output;
            }
            else {
                String previousOutput = this.output;
                this.output = previousOutput + output;
            }
        }
        public void addError(String error) {
            if (this.error == null) {
                this.error = error;
            }
            else {
                String previousError = this.error;
                this.error = previousError + error;
            }
        }
        public void setExitCode(int exitCode) {
            this.exitCode = exitCode;
        }
        public int getExitCode() {
            return exitCode;
        }
        @Override
        public String toString() {
            return "ProcessOutput [error=" + error + ", output=" + output + ", exitCode=" + exitCode + "]";
        }

    }

    /**
     * Big-endian, most significant byte first: 0x01020304 gives {1, 2, 3, 4} and -1 gives four
     * 0xFF bytes.
     */
    public static byte [] intToBytes(int intValue)
    {
        byte [] res = new byte[4];

        res[0] = (byte) (intValue >>> 24); // big endian
        res[1] = (byte) (intValue >>> 16);
        res[2] = (byte) (intValue >>>  8);
        res[3] = (byte) (intValue >>>  0);

        return res;
    }

    /**
     * Big-endian in two bytes: (short) 0x1234 gives {0x12, 0x34}. The byte cast keeps only the low
     * eight bits, so negative values need no special case.
     */
    public static byte [] shortToBytes(short shortValue)
    {
        byte [] res = new byte[2];
        res[0] = (byte)((shortValue >> 8) & 0xff);
        res[1] = (byte)((shortValue) & 0xff);
        return res;
    }

    /**
     * Eight bytes, most significant first; 0x0102030405060708L gives {1, 2, 3, 4, 5, 6, 7, 8}. The
     * byte cast keeps only the low eight bits, so signed and unsigned shifts give the same bytes.
     */
    public static byte [] longToBytes(long longValue)
    {
        byte [] res = new byte[8];
        res[0] = (byte)(longValue>>>56); // big endian
        res[1] = (byte)(longValue >>> 48);
        res[2] = (byte)(longValue >>> 40);
        res[3] = (byte)(longValue >>> 32);
        res[4] = (byte)(longValue >>> 24);
        res[5] = (byte)(longValue >>> 16);
        res[6] = (byte)(longValue >>  8);
        res[7] = (byte)(longValue >>  0);
        return res;
    }

    /**
     * Returns true once the clock reaches previousTimeStamp plus the interval; with 1000 and 500
     * it is false at 1499 ms and true from 1500 ms. With a zero interval it is true whenever the
     * clock is at or past previousTimeStamp.
     */
    public static boolean isItTimeYet(long previousTimeStamp, long timeIntervalInMilliseconds)
    {
        long nextTimeStamp = previousTimeStamp + timeIntervalInMilliseconds;
        if (System.currentTimeMillis() >= nextTimeStamp)
        {
            return true;
        }

        return false;
    }

    /**
     * Null-safe equality: two nulls or the same reference are equal, a null obj1 with a non-null
     * obj2 is not, and otherwise obj1.equals decides.
     */
    public static <T> boolean areEqual (T obj1, T obj2) {
        if (obj1 == obj2)
            return true;
        if (obj1 != null && obj1.equals(obj2))
            return true;

        return false;
    }

    /**
     * Walks the interfaces in the order the platform reports them and returns, as dotted text, the
     * first IPv4 address on the first non-loopback interface that has one. Returns "" when no such
     * address exists or when listing the interfaces fails with SocketException.
     */
    public static String getSystemIpAddress() {
        StringBuilder ipAddr = new StringBuilder();
        try {
            Enumeration<NetworkInterface> nics = NetworkInterface.getNetworkInterfaces();
            boolean found = false;
            while (nics.hasMoreElements()) {
                NetworkInterface nic = nics.nextElement();
                //return the first non-loopback IPv4 address found.
                logger.info(nic.isLoopback()+"");
                Enumeration <InetAddress> addrs = nic.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if ((addr instanceof Inet4Address) && (!nic.isLoopback())) {
                        ipAddr.append(addr.getHostAddress());
                        logger.debug("Found IP address " + ipAddr.toString());
                        found = true;
                        break;
                    }
                }
                // found also stops the outer loop, so ipAddr never holds more than one address.
                if (found) {
                    break;
                }
            }
        } catch (SocketException e) {
            logger.error("Unable to retrieve system IP address.");
        }
        return ipAddr.toString();
    }

    /**
     * Creates a byte array of the specified size. The string
     * is written into the array first, then the rest is null filled.
     * @param s The string to include in the array at the beginning.
     * @param length The size of the return array.
     * @return a byte array consisting of the characters of this string followed by nulls.
     */
    static byte[] toBytes(String s, int length) {
        // length must not be negative, or NegativeArraySizeException is thrown; with a default
        // charset that writes one byte per character, ("abc", 5) gives {'a', 'b', 'c', 0, 0}.
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte)0);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        // If s encodes to more than length bytes, put throws BufferOverflowException instead of
        // truncating.
        byteBuffer.put(s.getBytes());
        return bytes;
    }

    /**
     * Accepts what Integer.parseInt accepts, an optional sign and decimal digits within int range;
     * "+7" and "-12" pass, while " 7", "2147483648" and null return false.
     */
    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Compares two sets for equality, ignoring order, treating a null set as empty
     *
     * @return true if both sets hold the same elements
     */
    public static boolean setsEqual(Object objectA, Object objectB) {

        // Each argument must be a Set or null; any other type fails this cast with
        // ClassCastException.
        @SuppressWarnings("unchecked")
        Set<Object> setA = (objectA == null) ? Collections.emptySet() : (Set<Object>) objectA;
        @SuppressWarnings("unchecked")
        Set<Object> setB = (objectB == null) ? Collections.emptySet() : (Set<Object>) objectB;

        // Because a set holds no duplicates, equal sizes plus containsAll mean the same elements;
        // a null compared with an empty set returns true.
        if (setA.size() != setB.size() || !setA.containsAll(setB)) {
            return false;
        } else {
            return true;
        }
    }


}
