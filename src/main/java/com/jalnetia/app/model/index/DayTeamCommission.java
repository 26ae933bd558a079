/*
 * Holds one page of team order commission summaries, together with the paging values and the three
 * totals that came with it. The class only stores what it is given; items, offset, limit and total
 * are set independently of each other.
 */
package com.jalnetia.app.model.index;

import java.util.List;

public class DayTeamCommission {

    /**
     * Nothing here checks that items holds at most limit entries or that offset plus items stays
     * within total; the setters accept any value, including negatives.
     */
    private int offset;// 开始索引
    private int limit;// 每页记录数
    private int total;// 总记录数
    /**
     * The three sums are long and kept apart; none is derived from items or from another sum.
     */
    private long sumAmount;// 提成总额
    private long teamTotalCommission;// 团队总提成
    private long studentTotalSaleAmount;// 业务员总销售金额
    private List<UserTeamOrderCommissionSummary> items;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(long sumAmount) {
        this.sumAmount = sumAmount;
    }

    public long getTeamTotalCommission() {
        return teamTotalCommission;
    }

    public void setTeamTotalCommission(long teamTotalCommission) {
        this.teamTotalCommission = teamTotalCommission;
    }

    public long getStudentTotalSaleAmount() {
        return studentTotalSaleAmount;
    }

    public void setStudentTotalSaleAmount(long studentTotalSaleAmount) {
        this.studentTotalSaleAmount = studentTotalSaleAmount;
    }

    public List<UserTeamOrderCommissionSummary> getItems() {
        return items;
    }

    public void setItems(List<UserTeamOrderCommissionSummary> items) {
        this.items = items;
    }

    /**
     * items prints through each summary's own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "DayTeamCommission{" +
                "offset=" + offset +
                ", limit=" + limit +
                ", total=" + total +
                ", sumAmount=" + sumAmount +
                ", teamTotalCommission=" + teamTotalCommission +
                ", studentTotalSaleAmount=" + studentTotalSaleAmount +
                ", items=" + items +
                '}';
    }
}
