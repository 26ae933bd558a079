/*
 * Holds the figures and lists that a user's home page needs: a badge of message counts, three
 * article lists, several money and performance totals, a group-order flag and a team award.
 * Callers fill it through the setters and read it back through the getters, and no method
 * computes, checks or links one field to another. Most Long totals start at 0L, so one left unset
 * reads as zero, while userId and myTeamAward start as null.
 */
package com.jalnetia.app.model.index;

import java.util.List;

/**
 * 首页数据
 *
 */
public class NativeHomeBean {

    /**
     * Boxed Long, so it stays null until setUserId is called.
     */
    private Long userId;
    //消息条数
    private BadgeVo badgeVo;
    /**
     * General article list, kept apart from the notice and agent-recommendation lists below; any
     * of the three may be null if never set.
     */
    private List<Article> articles;
    //公告之类
    private List<Article> systemMessageArticles;
    //代理推荐
    private List<Article> agentRecommandArticles;

    /**
     * Starts at 0L, so the getter returns zero rather than null when nothing was set.
     */
    private Long totalRevenue = 0L;
    //累计收益
    private Long totalProfit = 0L;
    //本月业绩
    private Long monthAchievement = 0L;
    /**
     * Defaults to 0L, the same as the other running totals here.
     */
    private Long monthProfit = 0L;
    /**
     * Defaults to 0L, but setBalance accepts null, so the default only holds until something else
     * is set.
     */
    private Long balance = 0L;
    //直接下级业绩
    private Long directLowerAchievement = 0L;
    //本日出货金额
    private Long dayOrderAmount = 0L;
    /**
     * Primitive boolean, so it is false until setGroupOrderEnabled(true) is called.
     */
    private boolean groupOrderEnabled;
    //我的团队奖励
    private Long myTeamAward;

    public List<Article> getAgentRecommandArticles() {
        return agentRecommandArticles;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public BadgeVo getBadgeVo() {
        return badgeVo;
    }

    public Long getBalance() {
        return balance;
    }

    public Long getDayOrderAmount() {
        return dayOrderAmount;
    }

    public Long getDirectLowerAchievement() {
        return directLowerAchievement;
    }

    public Long getMonthAchievement() {
        return monthAchievement;
    }

    public Long getMonthProfit() {
        return monthProfit;
    }

    public Long getMyTeamAward() {
        return myTeamAward;
    }

    public List<Article> getSystemMessageArticles() {
        return systemMessageArticles;
    }

    public Long getTotalProfit() {
        return totalProfit;
    }

    public Long getTotalRevenue() {
        return totalRevenue;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isGroupOrderEnabled() {
        return groupOrderEnabled;
    }

    public void setAgentRecommandArticles(List<Article> agentRecommandArticles) {
        this.agentRecommandArticles = agentRecommandArticles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setBadgeVo(BadgeVo badgeVo) {
        this.badgeVo = badgeVo;
    }

    /**
     * Passing null replaces the 0L default, and any caller that then unboxes getBalance() into a
     * long gets a NullPointerException.
     */
    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setDayOrderAmount(Long dayOrderAmount) {
        this.dayOrderAmount = dayOrderAmount;
    }

    public void setDirectLowerAchievement(Long directLowerAchievement) {
        this.directLowerAchievement = directLowerAchievement;
    }

    public void setGroupOrderEnabled(boolean groupOrderEnabled) {
        this.groupOrderEnabled = groupOrderEnabled;
    }

    public void setMonthAchievement(Long monthAchievement) {
        this.monthAchievement = monthAchievement;
    }

    public void setMonthProfit(Long monthProfit) {
        this.monthProfit = monthProfit;
    }

    public void setMyTeamAward(Long myTeamAward) {
        this.myTeamAward = myTeamAward;
    }

    public void setSystemMessageArticles(List<Article> systemMessageArticles) {
        this.systemMessageArticles = systemMessageArticles;
    }

    public void setTotalProfit(Long totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalRevenue(Long totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Prints every field, but groupOrderEnabled comes before dayOrderAmount, which is not the
     * order they are declared in.
     */
    @Override
    public String toString() {
        return "NativeHomeBean{" +
                "userId=" + userId +
                ", badgeVo=" + badgeVo +
                ", articles=" + articles +
                ", systemMessageArticles=" + systemMessageArticles +
                ", agentRecommandArticles=" + agentRecommandArticles +
                ", totalRevenue=" + totalRevenue +
                ", totalProfit=" + totalProfit +
                ", monthAchievement=" + monthAchievement +
                ", monthProfit=" + monthProfit +
                ", balance=" + balance +
                ", directLowerAchievement=" + directLowerAchievement +
                ", groupOrderEnabled=" + groupOrderEnabled +
                ", dayOrderAmount=" + dayOrderAmount +
                ", myTeamAward=" + myTeamAward +
                '}';
    }
}
