package com.vmware.vshield.vsm.inventorysync.common;

/**
 * EWMA = Exponentially-weighted moving average Implements an exponentially
 * weighted moving average. The smoothing factor must be between 0.0 and 1.0.
 * Lower factors give a smoother curve with greater lag. A value of 0.0 keeps
 * the first measurement, whereas a value of 1.0 means the result is always
 * just the last value.
 */
public class Ewma {

    private double mSmoothingFactor;

    private int mAverage;

    private int mPeak;

    private int mLastValue;

    /**
     * Create the Ewma object
     * 
     * @param pSmoothingFactor
     *            EWMA smoothing factor
     */
    public Ewma(final double pSmoothingFactor) {

        // Both bounds are accepted, so 0.0 and 1.0 are valid factors.
        if (pSmoothingFactor < 0.0 || pSmoothingFactor > 1.0) {

            throw new IllegalArgumentException("Smoothing factor of "
                    + pSmoothingFactor + " is not between 0.0 and 1.0");
        }

        this.mSmoothingFactor = pSmoothingFactor;
    }

    /**
     * Resets the data to its initial state, as if no measurement had happened
     */
    public void reset() {

        // Zeroing the average makes the next update take its value as the first measurement.
        this.mAverage = 0;
        this.mPeak = 0;
        this.mLastValue = 0;
    }

    /**
     * Update the data for the value passed
     * 
     * @param pNewValue
     *            the new measurement
     */
    public void update(final int pNewValue) {

        // An average of 0 is read as "no measurement yet". A measurement of 0, or an average that
        // decays to 0, makes the next update restart from the raw value instead of smoothing.
        this.mLastValue = pNewValue;

        // Is this the first time we've done an update?
        if (this.mAverage == 0) {
            // yes - use the new measurement
            this.mAverage = pNewValue;

            // The first raw value seeds the peak only if no peak has been recorded yet.
            if (this.mPeak == 0) {
                this.mPeak = pNewValue;
            }
        } else {
            // no
            this.mAverage = (int) (this.mAverage + this.mSmoothingFactor
                    * (pNewValue - this.mAverage));

            // Check against previous peak
            if (this.mAverage > this.mPeak) {
                // The peak tracks the smoothed average, not raw values. The int cast truncates,
                // for example average 10, factor 0.5, new value 13 gives 11.5, stored as 11.
                this.mPeak = this.mAverage;
            }
        }
    }

    /**
     * Get the current average
     * 
     * @return the current average
     */
    public int getAverage() {

        return this.mAverage;
    }

    /**
     * Get the peak
     * 
     * @return the peak average
     */
    public int getPeak() {

        return this.mPeak;
    }

    /**
     * Gets the last value measured
     * 
     * @return the last value measured
     */
    public int getLastValue() {

        return this.mLastValue;
    }
}
