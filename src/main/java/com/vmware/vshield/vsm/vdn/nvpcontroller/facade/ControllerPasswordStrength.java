/*
 * Holds the password policy thresholds that ControllerUtils.isWeakPassword reads. They cover
 * length bounds, minimum counts of letters, each case, digits and special characters, the longest
 * allowed run of one character, and whether the user id may appear inside the password. Every
 * field starts at a default, and each setter restores that default when given null, so no getter
 * returns null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

public class ControllerPasswordStrength {
    /**
     * Compared against the trimmed password length, so leading or trailing spaces do not count
     * toward this minimum.
     */
    private Integer minLength = 12;
    private Integer maxLength = 255;
    private Integer minAlphabets = 2;
    private Integer minLowerCaseLetters = 1;
    private Integer minUpperCaseLetters = 1;
    private Integer minDigits = 1;
    private Integer minSpecialChar = 1;
    /**
     * A run of one character longer than this fails the check: with 2, "aa" passes and "aaa"
     * fails.
     */
    private Integer maxConsecutiveRepeat = 2;
    /**
     * When false, a password that contains the user name anywhere, as a case-sensitive substring,
     * is rejected.
     */
    private Boolean allowUserIdWithinPassword = false;

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        // Null resets the field to 12 instead of clearing it, matching the field's initial value.
        this.minLength = null != minLength ? minLength : 12;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = null != maxLength ? maxLength : 255;
    }

    public Integer getMinAlphabets() {
        return minAlphabets;
    }

    public void setMinAlphabets(Integer minAlphabets) {
        this.minAlphabets = null != minAlphabets ? minAlphabets : 2;
    }

    public Integer getMinLowerCaseLetters() {
        return minLowerCaseLetters;
    }

    public void setMinLowerCaseLetters(Integer minLowerCaseLetters) {
        this.minLowerCaseLetters = null != minLowerCaseLetters ? minLowerCaseLetters
                : 1;
    }

    public Integer getMinUpperCaseLetters() {
        return minUpperCaseLetters;
    }

    public void setMinUpperCaseLetters(Integer minUpperCaseLetters) {
        this.minUpperCaseLetters = null != minUpperCaseLetters ? minUpperCaseLetters
                : 1;
    }

    public Integer getMinDigits() {
        return minDigits;
    }

    public void setMinDigits(Integer minDigits) {
        this.minDigits = null != minDigits ? minDigits : 1;
    }

    public Integer getMinSpecialChar() {
        return minSpecialChar;
    }

    public void setMinSpecialChar(Integer minSpecialChar) {
        this.minSpecialChar = null != minSpecialChar ? minSpecialChar : 1;
    }

    public Boolean getAllowUserIdWithinPassword() {
        return allowUserIdWithinPassword;
    }

    public void setAllowUserIdWithinPassword(Boolean allowUserIdWithinPassword) {
        this.allowUserIdWithinPassword = null != allowUserIdWithinPassword ? allowUserIdWithinPassword
                : false;
    }

    public Integer getMaxConsecutiveRepeat() {
        return maxConsecutiveRepeat;
    }

    public void setMaxConsecutiveRepeat(Integer maxConsecutiveRepeat) {
        this.maxConsecutiveRepeat = null != maxConsecutiveRepeat ? maxConsecutiveRepeat
                : 2;
    }
}
