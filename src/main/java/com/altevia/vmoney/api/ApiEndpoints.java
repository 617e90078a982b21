/*
 * Holds the app's server and web-page addresses as static strings, each built by appending a fixed
 * path to one server root. The static initialiser calls setBaseUrl once when the class loads, so
 * every field already holds a full address before any caller reads it. A later setBaseUrl call
 * rewrites all of them together. The fields are public and not final, so other code can also
 * overwrite a single address on its own.
 */
package com.altevia.vmoney.api;

/**
 * Backend addresses. Everything is derived from one setting, the server root {@link #baseUrl};
 * {@link #setBaseUrl(String)} changes it and every address built from it.
 */
public class ApiEndpoints {

    /** Server root, ends in "/". */
    public static String baseUrl;
    /** API root: VolleyRequestHelper.buildUrl(path) = apiUrl + path. */
    public static String apiUrl;
    /** Custody ("channelPay") router opened by TPWebViewActivity. */
    public static String webViewBaseUrl;

    /**
     * Web-page addresses under the server root; setBaseUrl recomputes each one, and nothing else
     * in this class assigns them.
     */
    public static String findUrl;
    public static String taskUrl;
    public static String helpUrl;
    public static String ruleUrl;
    public static String aboutSafeplanUrl;
    public static String friendsActivityUrl;
    public static String christmasActivityUrl;
    public static String ddcashProtocolUrl;
    public static String loanAgreementUrl;
    public static String transferAgreementUrl;
    public static String newbieTaskUrl;
    public static String activityRulesUrl;
    public static String buySucceedUrl;
    public static String buyFailedUrl;
    public static String RECOMMEND_RULES_URL;
    public static String AUTO_INVEST_HELP_TITLE_EXPORT;

    static {
        // Runs when the class is first loaded, so no field is null when it is first read.
        setBaseUrl("http://127.0.0.1:8080/");
    }

    /**
     * The url is used verbatim as a prefix, so it must end in "/": root "R/" gives apiUrl
     * "R/p2p/data/ws/rest/", while "R" would give "Rp2p/data/ws/rest/". The input is neither
     * checked nor trimmed, and a null url yields strings starting with "null".
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        // Each derived field is built from the argument rather than from baseUrl, so the order of
        // these assignments does not matter.
        apiUrl = url + "p2p/data/ws/rest/";
        webViewBaseUrl = url + "p2p/app/acct/postnroute";
        findUrl = url + "mobile/app2.0/find.html";
        taskUrl = url + "mobile/app2.0/task.html";
        helpUrl = url + "mobile/app2.0/help.html";
        ruleUrl = url + "mobile/app2.0/rule.html";
        aboutSafeplanUrl = url + "mobile/app2.0/aboutSafeplan.html";
        friendsActivityUrl = url + "mobile/friends-activity/friends-activity.html";
        christmasActivityUrl = url + "mobile/christmas-activity/index.html";
        ddcashProtocolUrl = url + "mobile/ddcashProtocol.html";
        loanAgreementUrl = url + "mobile/loanAgreement.html";
        transferAgreementUrl = url + "mobile/transferAgreement.html";
        newbieTaskUrl = url + "mobile/app2.0/newbieTask.html";
        activityRulesUrl = url + "mobile/app2.0/activityRules.html";
        buySucceedUrl = url + "mobile/app2.0/buySuccess.html";
        buyFailedUrl = url + "mobile/app2.0/buyFailure.html";
        RECOMMEND_RULES_URL = url + "mobile/app2.0/recommendRules.html";
        AUTO_INVEST_HELP_TITLE_EXPORT = url + "mobile/app2.0/autoInvestHelp.html";
    }
}
