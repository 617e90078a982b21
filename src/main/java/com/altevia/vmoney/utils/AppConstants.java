/*
 * Holds shared constants and small static helpers: numeric codes, image-type codes with name
 * mappings, repayment types with display labels, chart color palettes, parsers for comma-separated
 * "name:value" strings, and a three-month window. The lookup helpers are pure switches that fall
 * back to a fixed default on unknown input. Several public static fields, such as FLAG_ACTIVE,
 * DEFAULT_STRING_SLOTS and CACHED_MONTHS, are not final, so any caller can change them for the
 * whole process. getRecentMonths reads CACHED_MONTHS to decide whether to compute months from the
 * calendar.
 */
package com.altevia.vmoney.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Random;

public class AppConstants {

    /** 常量：空字符串*/
    public static final String EMPTY_TEXT_A = "";
    public static final String EMPTY_TEXT_B = "";
    public static final String EMPTY_TEXT_C = "";
    public static final String EMPTY_TEXT_D = "";
    public static final String EMPTY_TEXT_E = "";
    public static final String EMPTY_TEXT_F = "";
    public static final String EMPTY_TEXT_G = "";
    public static final String EMPTY_TEXT_H = "";

    /** 状态码 */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_400 = 400;
    public static final int CODE_503 = 503;
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1012 = 1012;
    public static final int CODE_1014 = 1014;
    public static final int CODE_1015 = 1015;
    public static final int CODE_1016 = 1016;
    public static final int CODE_1017 = 1017;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1021 = 1021;
    public static final int CODE_1022 = 1022;
    public static final int CODE_1023 = 1023;
    public static final int CODE_1027 = 1027;
    public static final int CODE_1040 = 1040;
    public static final int CODE_1041 = 1041;
    public static final int CODE_1055 = 1055;
    public static final int CODE_1056 = 1056;
    public static final int CODE_1099 = 1099;
    public static final int CODE_1101 = 1101;
    public static final int CODE_1102 = 1102;
    public static final int CODE_10240 = 10240;
    public static final int CODE_1024 = 1024;
    public static final int CODE_1025 = 1025;
    public static final int CODE_1026 = 1026;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1031 = 1031;
    public static final int CODE_1088 = 1088;
    public static final int CODE_1089 = 1089;
    public static final int CODE_2000 = 2000;
    public static final int CODE_500 = 500;
    public static final int CODE_501 = 501;
    public static final int CODE_502 = 502;
    public static final int CODE_90 = 90;

    public static final int LEVEL_1 = 0x1;
    public static final int LEVEL_2 = 0x2;
    public static final int LEVEL_3 = 0x3;
    public static final int LEVEL_4 = 0x4;

    /**
     * Image-type codes for the three kinds named FRONT, BACK and HAND; imageTypeFromName and
     * imageTypeToName convert between these numbers and those names in both directions.
     */
    public static final int IMAGE_TYPE_FRONT = 4011;
    public static final int IMAGE_TYPE_BACK = 4012;
    public static final int IMAGE_TYPE_HAND = 4013;
    public static final String IMAGE_PATH_PREFIX = "/vmoney/image/";

    public static final String VALUE_ZERO = "0";
    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";

    /**
     * Unlike the constants above, these fields can be reassigned from anywhere, and every reader
     * sees the last write.
     */
    public static boolean FLAG_ACTIVE = false;
    public static boolean FLAG_ENABLED = true;
    public static String NET_ERROR_PAGE_URL = "file:///android_asset/net_error.html";
    /**
     * Seven slots, each initialised to EMPTY_TEXT_A; the array itself is shared and mutable, so
     * writing an element changes it for all users.
     */
    public static String[] DEFAULT_STRING_SLOTS = {AppConstants.EMPTY_TEXT_A,
            AppConstants.EMPTY_TEXT_A, AppConstants.EMPTY_TEXT_A,
            AppConstants.EMPTY_TEXT_A, AppConstants.EMPTY_TEXT_A,
            AppConstants.EMPTY_TEXT_A, AppConstants.EMPTY_TEXT_A};
    public static boolean[] BOOLEAN_FLAGS = {false, false, false};

    /*
         * 不同还款方式
         */
    public static final int REPAYMENT_TYPE_MONTHLY = 0x1;
    public static final int REPAYMENT_TYPE_BIWEEKLY = 0x2;
    public static final int REPAYMENT_TYPE_DAILY_INTEREST = 0x3;


    public static String CACHED_TEXT = "";

    /**
     * While null, getRecentMonths derives the months from the current date; once set, that method
     * takes its other branch and reads this string instead.
     */
    public static String CACHED_MONTHS = null;

    /** 通过名字，转换图片类型 */
    public static int imageTypeFromName(String iName) {
        // Matching is exact and case-sensitive, and iName must not be null because equals is
        // called on it; any other name yields 0, which matches none of the IMAGE_TYPE constants.
        int r = 0;
        if (iName.equals("FRONT")) {
            r = IMAGE_TYPE_FRONT;
        } else if (iName.equals("BACK")) {
            r = IMAGE_TYPE_BACK;
        } else if (iName.equals("HAND")) {
            r = IMAGE_TYPE_HAND;
        }
        return r;
    }

    /** 通过图片类型，转换为类型名 */
    public static String imageTypeToName(int imageType) {
        String r = "";
        switch (imageType) {
            case IMAGE_TYPE_FRONT:
                r = "FRONT";
                break;
            case IMAGE_TYPE_BACK:
                r = "BACK";
                break;
            case IMAGE_TYPE_HAND:
                r = "HAND";
                break;
            default:
                break;
        }
        return r;
    }

    /** 根据类型码 获取分类常量编号 */
    public static int mapCodeToCategory(int iCode) {
        // Codes not listed keep CODE_3003 as the category; for example 12 gives CODE_3000, 14
        // gives CODE_3001, 20 gives CODE_3002, 7 gives CODE_3004, and 5 gives CODE_3003.
        int category = CODE_3003;
        switch (iCode) {
            case 12:
                category = CODE_3000;
                break;
            case 6:
            case 13:
            case 14:
                category = CODE_3001;
                break;
            case 15:
            case 19:
            case 20:
            case 21:
                category = CODE_3002;
                break;
            case 7:
                category = CODE_3004;
                break;
        }
        return category;
    }

    /** 根据类型码 获取子分类常量编号 */
    public static int mapCodeToSubCategory(int iCode) {
        // Same default as mapCodeToCategory but a different table: 6, 7, 8 and 9 give CODE_3001, 1
        // gives CODE_3002, anything else CODE_3003; so 7 is CODE_3004 as a category but CODE_3001
        // here.
        int subCategory = CODE_3003;
        switch (iCode) {
            case 7:
            case 6:
            case 8:
            case 9:
                subCategory = CODE_3001;
                break;
            case 1:
                subCategory = CODE_3002;
                break;
        }
        return subCategory;
    }

    /** 根据还款类型 获取票据文本描述 */
    public static String repaymentTypeName(int repaymentType) {
        String r;
        switch (repaymentType) {
            case AppConstants.REPAYMENT_TYPE_MONTHLY:
                r = "等额本息/每月还款";
                break;
            case AppConstants.REPAYMENT_TYPE_BIWEEKLY:
                r = "等额本息/双周还款";
                break;
            case AppConstants.REPAYMENT_TYPE_DAILY_INTEREST:
                r = "每日付息/到期还本";
                break;
            default:
                // Unknown types return the four-letter text "null", not a Java null, so callers
                // can display the result without a null check.
                r = "null";
                break;
        }
        return r;
    }

    /**
     * Category numbers returned by mapCodeToCategory and mapCodeToSubCategory; as compile-time
     * constants they can be used in the switch bodies above even though they are declared after
     * them.
     */
    public static final int CODE_3000 = 3000;

    public static final int CODE_3001 = 3001;

    public static final int CODE_3002 = 3002;

    public static final int CODE_3003 = 3003;

    public static final int CODE_3004 = 3004;

    /**
     * Returns a new list of packed color ints: with isHoldPosition true it is 30 copies of one
     * light grey, otherwise 11 fixed colors followed by some pseudo-random ones.
     */
    public static ArrayList<Integer> buildChartColors(boolean isHoldPosition) {
        ArrayList<Integer> colors = new ArrayList<Integer>();

        if (isHoldPosition) {
            for (int i = 0; i < 30; i++) {
                colors.add(Color.rgb(227, 227, 227));
            }
        } else {
            colors.add(Color.rgb(182, 163, 223));
            colors.add(Color.rgb(47, 200, 202));
            colors.add(Color.rgb(255, 132, 140));
            colors.add(Color.rgb(255, 142, 11));
            colors.add(Color.rgb(91, 178, 239));
            colors.add(Color.rgb(84, 140, 249));
            colors.add(Color.rgb(255, 193, 52));
            colors.add(Color.rgb(104, 108, 242));
            colors.add(Color.rgb(6, 211, 155));
            colors.add(Color.rgb(65, 180, 253));
            colors.add(Color.rgb(255, 118, 228));

            // Each random channel is (n + 10) * i with n in 0..99, scaled by 1, 3 or 2; for
            // example i = 1 with draws 50, 40, 30 gives red 60, green 150, blue 80. A color is
            // kept only if every pair of channels differs by more than 10, and at i = 0 all three
            // are 0, so that pass is always rejected and the list ends with 11 to 20 entries.
            for (int i = 0; i < 10; i++) {
                int cR = (new Random().nextInt(100) + 10) * i;
                int cG = 3 * (new Random().nextInt(100) + 10) * i;
                int cB = 2 * (new Random().nextInt(100) + 10) * i;

                int color = Color.rgb(cR, cG, cB);

                if (Math.abs(cR-cG)>10 && Math.abs(cR-cB)>10 && Math.abs(cB-cG)>10){
                    colors.add(color);
                }
            }
        }

        return colors;
    }

    /**
     * With isHoldPosition true this returns 10 identical light-grey entries; otherwise exactly
     * three fixed colors.
     */
    public static ArrayList<Integer> buildBarColors(boolean isHoldPosition) {
        ArrayList<Integer> colors = new ArrayList<Integer>();

        if (isHoldPosition) {
            for (int i = 0; i < 10; i++) {
                colors.add(Color.rgb(227, 227, 227));
            }
        } else {
            colors.add(Color.rgb(8, 153, 254));
            colors.add(Color.rgb(253, 129, 7));
            colors.add(Color.rgb(255, 89, 109));
        }

        return colors;
    }

    /**
     * Parses comma-separated "name:value" items into an insertion-ordered map keyed by the item
     * index as text, with each value multiplied by 1000 and truncated to int; for example
     * "a:0.125,b:0.5" gives {0=125, 1=500}. Text before the first colon is ignored, and an item
     * without a colon is parsed whole because indexOf returns -1. A non-numeric value throws
     * NumberFormatException, and empty input returns an empty map.
     */
    public static LinkedHashMap<String, Integer> parseRateMap(String iRateStr) {
        LinkedHashMap<String, Integer> r = null;
        if (iRateStr.isEmpty()) {
            r = new LinkedHashMap<String, Integer>();
        } else {
            r = new LinkedHashMap<String, Integer>();
            String[] subStrs = iRateStr.split(",");
            int zero_tag = 0;
            for (int i = 0; i < subStrs.length; i++) {
                float rate_float = Float.parseFloat(subStrs[i]
                        .substring(subStrs[i].indexOf(":") + 1,
                                subStrs[i].length()));
                int rate_int = (int) (rate_float * 1000);
                r.put("" + i, rate_int);
                if (rate_int == 0) {
                    zero_tag++;
                }
            }
            // When every value truncates to 0, an extra entry "default"=1 is added, so "a:0.0004"
            // gives {0=0, default=1}.
            if (zero_tag == r.size()) {
                r.put("default", 1);
            }
        }
        return r;
    }

    /**
     * Companion to parseRateMap over the same string: it collects the text before each colon in
     * the same order, so list index i names map key "i". An item with no colon makes indexOf
     * return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    public static ArrayList<String> parseNameList(String iRateStr) {
        ArrayList<String> r = null;
        if (iRateStr.isEmpty()) {
            r = new ArrayList<String>();
        } else {
            r = new ArrayList<String>();
            String[] subStrs = iRateStr.split(",");
            for (int i = 0; i < subStrs.length; i++) {
                r.add(subStrs[i].substring(0, subStrs[i].indexOf(":")));
            }
        }
        return r;
    }

    /**
     * Returns three month numbers in 1..12, oldest first. On the calendar branch the months wrap
     * across the year: January gives {11, 12, 1}, February {12, 1, 2}, March {1, 2, 3}.
     */
    public static int[] getRecentMonths() {
        int[] result = null;
        if (CACHED_MONTHS == null) {
            Calendar calendar = Calendar.getInstance();
            int curMonth = calendar.get(Calendar.MONTH) + 1;

            int lastSecondMonth = curMonth - 2;
            // The check is <= 0 because curMonth - 2 can be 0 or -1; lastMonth below can only
            // reach 0, so an equality check is enough there.
            lastSecondMonth = lastSecondMonth <= 0 ? lastSecondMonth + 12 : lastSecondMonth;

            int lastMonth = curMonth - 1;
            lastMonth = lastMonth == 0 ? 12 : lastMonth;
            result = new int[]{lastSecondMonth, lastMonth, curMonth};

        } else {
            String[] monthArray = CACHED_MONTHS.split(",");
            result = new int[]{
                    Integer.parseInt(monthArray[0].substring(0,
                            monthArray[0].indexOf(""))),
                    Integer.parseInt(monthArray[1].substring(0,
                            monthArray[1].indexOf(""))),
                    Integer.parseInt(monthArray[2].substring(0,
                            monthArray[2].indexOf("")))};
        }
        return result;
    }

}
