/*
 * Holds the reward figures and texts that a reward panel shows, filled from the server's JSON by
 * Gson, as the tests build it. Gson writes the private fields directly, so each field name must
 * match its JSON key. Keys missing from the JSON leave strings null and ints 0, so
 * {"moduleName":"m"} gives getTotalAward() 0. Only the two text lines have setters, so a panel can
 * change those after it reads them.
 */
package com.xm.ark.base.beans;

/** The reward data that the reward dialog's panels show, filled from the server's JSON. */
public class AdModuleExcitationBean {
    /**
     * Renaming any of these fields breaks its match with the JSON key, and the value then stays
     * null or 0 after parsing.
     */
    private String moduleName;
    private String moduleAction;
    private int userCoin;
    private int totalAward;
    private int todayAward;
    private int totalAwardCount;
    private int usableAwardCount;
    private String textLine1;
    private String textLine2;
    private String quitBannerImgUrl;
    private String quitBannerImgName;
    private String recommendProtocol;
    private String recommendModuleName;
    private String recommendModuleBanner;

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public int getTotalAward() {
        return totalAward;
    }

    public int getTodayAward() {
        return todayAward;
    }

    public int getTotalAwardCount() {
        return totalAwardCount;
    }

    public int getUsableAwardCount() {
        return usableAwardCount;
    }

    public String getTextLine1() {
        return textLine1;
    }

    /**
     * RewardContainersTest expects both lines to be empty in the bean after one bind, so a panel
     * writes back through these setters.
     */
    public void setTextLine1(String textLine1) {
        this.textLine1 = textLine1;
    }

    public String getTextLine2() {
        return textLine2;
    }

    public void setTextLine2(String textLine2) {
        this.textLine2 = textLine2;
    }

    public String getQuitBannerImgUrl() {
        return quitBannerImgUrl;
    }

    public String getQuitBannerImgName() {
        return quitBannerImgName;
    }

    public String getRecommendProtocol() {
        return recommendProtocol;
    }

    public String getRecommendModuleName() {
        return recommendModuleName;
    }

    public String getRecommendModuleBanner() {
        return recommendModuleBanner;
    }
}
