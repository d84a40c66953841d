package com.pritalia.ui.utils;

import com.pritalia.datas.bean.User;
import com.pritalia.helper.Logger;

import java.math.BigInteger;
import java.util.Locale;

/**
 * The Class BarCodeEncoder.
 */
public class BarCodeEncoder {

    /**
     * The logger.
     */
    private static final Logger LOGGER = Logger.getLogger(BarCodeEncoder.class);

    /** The code. */
    private String mCode;

    /** The encoded code. */
    private String mEncodedCode;

    /**
     * The Enum SymbologyType.
     */
    public enum SymbologyType {
        EAN8,
        EAN13;

        /**
         * Gets the length.
         *
         * @return the length
         */
        public int getLength() {
            // This is the total digit count including the check digit. Any type other than EAN8
            // counts as 13.
            return this == SymbologyType.EAN8 ? 8 : 13;
        }
    }

    /**
     * Constructor.
     *
     * @param code the code
     * @param type the barcode's type
     */
    public BarCodeEncoder(String code, SymbologyType type){
        // getFullCode throws on a null code, on non-digits in a short code, and on non-digits kept
        // in a cut or full-length code once the check digit is parsed. Every one of these cases
        // falls back to thirteen zeros.
        try {
            mCode = getFullCode(code, type);
        }catch(NumberFormatException | NullPointerException nfe){
            mCode = "0000000000000";
        }
        switch (type){
            case EAN8:
                mEncodedCode = encodeEAN8Code(mCode);
                break;
            case EAN13:
                mEncodedCode = encodeEAN13Code(mCode);
                break;
        }
    }

    /**
     * Constructor
     * @param user : the current user
     */
    public BarCodeEncoder(User user){

        mCode = generateCodeFromUser(user);
        // Users always get an EAN-13 code.
        mEncodedCode = encodeEAN13Code(mCode);
    }

    /**
     * Encode ean13 code.
     *
     * @param baseCode the base code
     * @return the string
     */
    private static String encodeEAN13Code(String baseCode){
        // Codes shorter than thirteen digits encode to an empty string. Only the first thirteen
        // digits are ever read.
        String returnVal = "";
        if(baseCode.length() < SymbologyType.EAN13.getLength()){
            return returnVal;
        }
        // The leading digit is not drawn as a bar digit. It picks the prefix and, following the
        // EAN-13 parity table, decides which of the next six digits become upper-case letters A-J
        // (even parity) and which stay as digits (odd parity). For example, 4006381333931 gives
        // "'!0A63IB-dddjdb!".
        int key = Integer.valueOf(baseCode.substring(0, 1));
        String firstPart = baseCode.substring(1, 7);
        String secondPart = baseCode.substring(7);
        String secondPartPart = "";
        for (int i = 0; i < 6; i++) {
            secondPartPart += DigitToLowerCase(secondPart.substring(i, i+1));
        }
        String firstPartPart = "";
        if(key == 0) {
            firstPartPart =
            "#!" +
                    firstPart.substring(0, 1) +
                    firstPart.substring(1, 2) +
                    firstPart.substring(2, 3) +
                    firstPart.substring(3, 4) +
                    firstPart.substring(4, 5) +
                    firstPart.substring(5);
        }
        if(key == 1) {
            firstPartPart =
            "$!" +
                    firstPart.substring(0, 1) +
                    firstPart.substring(1, 2) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    firstPart.substring(3, 4) +
                    DigitToUpperCase(firstPart.substring(4, 5)) +
                    DigitToUpperCase(firstPart.substring(5));
        }
        if(key == 2) {
            firstPartPart =
            "%!" +
                    firstPart.substring(0, 1) +
                    firstPart.substring(1, 2) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    DigitToUpperCase(firstPart.substring(3, 4)) +
                    firstPart.substring(4, 5) +
                    DigitToUpperCase(firstPart.substring(5));
        }
        if(key == 3) {
            firstPartPart =
            "&!" +
                    firstPart.substring(0, 1) +
                    firstPart.substring(1, 2) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    DigitToUpperCase(firstPart.substring(3, 4)) +
                    DigitToUpperCase(firstPart.substring(4, 5)) +
                    firstPart.substring(5);
        }
        if(key == 4) {
            firstPartPart =
            "'!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    firstPart.substring(2, 3) +
                    firstPart.substring(3, 4) +
                    DigitToUpperCase(firstPart.substring(4, 5)) +
                    DigitToUpperCase(firstPart.substring(5));
        }
        if(key == 5) {
            firstPartPart =
            "(!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    firstPart.substring(3, 4) +
                    firstPart.substring(4, 5) +
                    DigitToUpperCase(firstPart.substring(5));
        }
        if(key == 6) {
            firstPartPart =
            ")!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    DigitToUpperCase(firstPart.substring(3, 4)) +
                    firstPart.substring(4, 5) +
                    firstPart.substring(5);
        }
        if(key == 7) {
            firstPartPart =
            "*!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    firstPart.substring(2, 3) +
                    DigitToUpperCase(firstPart.substring(3, 4)) +
                    firstPart.substring(4, 5) +
                    DigitToUpperCase(firstPart.substring(5));
        }
        if(key == 8) {
            firstPartPart =
            "+!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    firstPart.substring(2, 3) +
                    DigitToUpperCase(firstPart.substring(3, 4)) +
                    DigitToUpperCase(firstPart.substring(4, 5)) +
                    firstPart.substring(5);
        }
        if(key == 9) {
            firstPartPart =
            ",!" +
                    firstPart.substring(0, 1) +
                    DigitToUpperCase(firstPart.substring(1, 2)) +
                    DigitToUpperCase(firstPart.substring(2, 3)) +
                    firstPart.substring(3, 4) +
                    DigitToUpperCase(firstPart.substring(4, 5)) +
                    firstPart.substring(5);
        }
        returnVal = firstPartPart + "-" + secondPartPart + "!";

        return returnVal;
    }

    /**
     * Encode ean8 code.
     *
     * @param baseCode the base code
     * @return the string
     */
    private static String encodeEAN8Code(String baseCode){
        String returnVal;

        // The first four digits stay as digits and every remaining one becomes a lower-case
        // letter, so 12345670 gives "!1234-fghea!".
        String firstPart = baseCode.substring(0, 4);
        String secondPart = baseCode.substring(4);
        String firstPartPart = "";
        String secondPartPart = "";

        for (int i = 0; i < secondPart.length(); i++) {
            secondPartPart += DigitToLowerCase(secondPart.substring(i, i+1));
        }

        firstPartPart = firstPart.substring(0, 1) + firstPart.substring(1, 2) + firstPart.substring(2, 3) + firstPart.substring(3, 4);

        returnVal = "!" + firstPartPart + "-" + secondPartPart + "!";

        return returnVal;
    }

    /**
     * Computes the control number that is the 13th number of the bar code.
     *
     * @param baseCode The barcode chars string
     * @param type : the barcode's type
     * @return control number
     */
    private static int getControlNumber(String baseCode, SymbologyType type){
        int returnVal = 0;
        if(type == SymbologyType.EAN13) {
            returnVal = getControlNumberEAN13(baseCode);
        }else if(type == SymbologyType.EAN8){
            returnVal = getControlNumberEAN8(baseCode);
        }
        return returnVal;
    }

    /**
     * Calculates the control digit (or "number") for EAN8 codes.
     *
     * @param barCodeChars The bar code's numbers string
     * @return The control number
     */
    private static int getControlNumberEAN8(String barCodeChars){
        int returnValue = 0;
        int notControlSum = 0;
        // The weights 3,1,3,... start at the leftmost of the seven data digits. For 1234567 the
        // sum is 60, so 10-0 gives 10, which is folded to 0 below.
        for(int i = 0; i < SymbologyType.EAN8.getLength()-1; i++){
            int notControlDigit = Integer.valueOf(barCodeChars.substring(i, i + 1)) * ((i % 2 == 0)?3:1);
            notControlSum += notControlDigit;
        }
        returnValue = 10 - (notControlSum % 10);
        if(returnValue == 10){
            returnValue = 0;
        }
        return returnValue;
    }

    /**
     * Calculates the control digit (or "number") for EAN13 codes.
     *
     * @param barCodeChars The bar code's numbers string
     * @return The control number
     */
    private static int getControlNumberEAN13(String barCodeChars){
        int returnValue = 0;
        int notControlSumLast = 0;
        int notControlSumFirst = 0;
        // Six passes cover the first twelve digits. Digits at odd indices weigh 3 and digits at
        // even indices weigh 1. For 400638133393 the sums are 23 and 20, so 23*3+20 = 89 and the
        // check digit is 10-9 = 1.
        for(int i = 0; i < SymbologyType.EAN13.getLength()-7; i++){
            notControlSumLast += Integer.valueOf(barCodeChars.substring(i*2+1, i*2+2));
            notControlSumFirst += Integer.valueOf(barCodeChars.substring((i*2), i*2+1));
        }
        returnValue = 10 - ((notControlSumLast*3+notControlSumFirst) % 10);
        if(returnValue == 10){
            returnValue = 0;
        }
        return returnValue;
    }

    /**
     * Digit to upper case.
     *
     * @param digit the digit
     * @return the string
     */
    private static String DigitToUpperCase(String digit) {
        // This maps a single digit 0-9 to A-J, so the string must hold one digit value below ten.
        int dig = Integer.valueOf(digit);
        final String digitUpper = "ABCDEFGHIJ";
        return digitUpper.substring(dig, dig+1);
    }

    /**
     * Digit to lower case.
     *
     * @param digit the digit
     * @return the string
     */
    private static String DigitToLowerCase(String digit) {
        // This maps 0-9 to a-j and is used for every digit after the hyphen.
        int dig = Integer.valueOf(digit);
        final String digitLower = "abcdefghij";
        return digitLower.substring(dig, dig+1);
    }

    /**
     * Gets the code.
     *
     * @return the code
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Gets the encoded code.
     *
     * @return the encoded code to be displayed as bar code.
     */
    public String getEncodedCode(){
        return mEncodedCode;
    }

    /**
     * Creates the full code based on the given code and the barcode's type
     * @param baseCode the code
     * @param type the barcode's type
     * @return the full code based on the given code
     */
    private String getFullCode(String baseCode, SymbologyType type){
        String returnVal;
        // The data part is one digit shorter than the symbology. Longer input is cut, which also
        // drops any supplied check digit. Shorter input is left-padded with zeros, so "12345" as
        // EAN13 becomes 000000012345 and then 0000000123457.
        int subLength = type.getLength() - 1;
        if(baseCode.length() > subLength){
            returnVal = baseCode.substring(0, subLength);
        }else if(baseCode.length() < subLength){
            returnVal = String.format(Locale.getDefault(),
                    (type == SymbologyType.EAN13) ? "%012d" : "%07d",
                    new BigInteger(baseCode));
        }else{
            returnVal = baseCode;
        }
        returnVal += String.valueOf(getControlNumber(returnVal, type));

        return returnVal;
    }

    /**
     * Generates the bar code from the User Object
     * @param user : the current user
     * @return the full code based on the given code
     */
    private String generateCodeFromUser(User user){
        String returnVal = "";
        if(user != null){
            // A stored barcode of exactly thirteen characters is used as it is, and its check
            // digit is not recomputed.
            if(   user.getBarCode() != null
                  && user.getBarCode().length() == SymbologyType.EAN13.getLength()){
                returnVal = user.getBarCode();
            }else if(user.getVisitorId() != null
                    && StringUtils.isInteger(user.getVisitorId())
                    && user.getCenterId() != null
                    && StringUtils.isInteger(user.getCenterId())){
                // A four-digit centre id plus an eight-digit visitor id make the twelve data
                // digits, so 12 and 345 give 001200000345. Wider ids overflow the padding, and
                // getFullCode cuts the result back to twelve.
                returnVal =  String.format(Locale.getDefault(), "%04d", Integer.parseInt(user.getCenterId()))
                        + String.format(Locale.getDefault(), "%08d", Integer.valueOf(user.getVisitorId()));

                returnVal = getFullCode(returnVal, SymbologyType.EAN13);
            }
        }


        // This covers a null user, or a user with neither a thirteen-character barcode nor
        // numeric visitor and centre ids. Thirteen zeros also carry a correct check digit of 0.
        if(returnVal.length() == 0){
            returnVal = "0000000000000";
        }

        return returnVal;
    }
}
