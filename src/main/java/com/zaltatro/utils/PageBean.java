/*
 * Holds paging state for one list: totals, the current page, page flags, and a window of page
 * numbers grouped in blocks of groupSize. Callers set pageSize, then totalRow, which derives
 * totalPage and totalGroup, and then currentPage. init then stores the first, last, previous and
 * next flags in fields and fills groupList. getOffset gives the row offset for a query, and the
 * static helpers repeat the same arithmetic without an instance.
 */
package com.zaltatro.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageBean {

    private Integer totalRow = 0; //总行数
    private Integer pageSize = 4; //单页行数
    private Integer currentPage = 1;//跳转页
    private Integer totalPage = 1;//总页数

    private List pageList;
    private boolean firstPage;
    private boolean lastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private Integer currentGroup=1;//当前组
    private Integer groupSize=10;//分组大小
    private Integer totalGroup=1;//分组共有多少组
    private List<Integer> groupList = new ArrayList<Integer>();

    public PageBean() {

    }

    public PageBean(Integer currentPage) {
        this.setCurrentPage(currentPage);
    }

    /**
     * Must run after currentPage and totalRow are set. The getFirstPage-style getters return these
     * stored values, not a fresh computation.
     */
    public void init() {
        this.firstPage = isFirstPage();
        this.lastPage = isLastPage();
        this.hasPreviousPage = isHasPreviousPage();
        this.hasNextPage = isHasNextPage();
        this.countListGroup();
    }

    /**
     * Comparing with the int literal unboxes, so this is a numeric test.
     */
    public boolean isFirstPage() {
        return currentPage == 1;
    }

    public boolean isLastPage() {
        // Integer against Integer needs equals; == would compare references outside the small
        // cached range.
        return currentPage.equals(totalPage);
    }

    public boolean isHasPreviousPage() {
        return currentPage != 1;
    }

    public boolean isHasNextPage() {
        return !currentPage.equals(totalPage);
    }

    /**
     * Moves currentPage back to totalPage when it is past the end, which changes the field.
     * Example: pageSize 4 and currentPage 3 give offset 8.
     */
    public Integer getOffset() {
        if (currentPage > totalPage && totalPage > 0) {
            currentPage = totalPage;
        }
        return pageSize * (currentPage - 1);
    }

    /**
     * Ceiling division: 9 rows at 4 per page give (9+3)/4 = 3 pages, and 0 rows give 0.
     */
    public static int countTotalPage(Integer pageSize, Integer allRow) {
        return (allRow + pageSize - 1) / pageSize;
    }

    public static int countOffset(Integer pageSize, Integer currentPage) {
        return pageSize * (currentPage - 1);
    }

    public static int countCurrentPage(Integer currentPage) {

        return (currentPage != null && currentPage >= 1) ? currentPage : 1;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        if (currentPage!=null && currentPage>=1) {
            this.currentPage = currentPage;
        } else {
            this.currentPage = 1;
        }
    }

    public Integer getTotalRow() {
        return totalRow;
    }

    /**
     * Uses the current pageSize, so set pageSize first. Example: 92 rows at 4 per page give
     * totalPage 23, and with groupSize 10 that gives totalGroup 3.
     */
    public void setTotalRow(Integer totalRow) {
        this.totalRow = totalRow;
        totalPage = (totalRow + pageSize - 1) / pageSize;
        totalGroup = (totalPage % groupSize == 0) ? (totalPage / groupSize) : (totalPage / groupSize + 1);
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public boolean getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List getPageList() {
        return pageList;
    }

    public void setPageList(List pageList) {
        this.pageList = pageList;
    }

    public Integer getCurrentGroup() {
        return currentGroup;
    }

    public void setCurrentGroup(Integer currentGroup) {
        if (currentGroup!=null&&currentGroup>=1) {
            this.currentGroup = currentGroup;
        } else {
            this.currentGroup = 1;
        }
    }

    /**
     * Shifts currentGroup until its range, from (g-1)*groupSize+1 to g*groupSize, holds
     * currentPage. It then appends that range, cut off at totalPage, to groupList. Example:
     * currentPage 23, currentGroup 1, groupSize 10 and totalPage 23 move the group to 3 and add
     * pages 21, 22 and 23.
     */
    public void countListGroup() {
        Integer max = currentGroup * groupSize;
        Integer min = (currentGroup - 1) * groupSize + 1;
        if (currentPage > max) {
            while (currentPage > (currentGroup * groupSize)) {
                currentGroup++;
            }
        } else if (currentPage < min) {
            while (currentPage < ((currentGroup - 1) * groupSize + 1)) {
                currentGroup--;
            }
        }
        max = currentGroup * groupSize;
        min = (currentGroup - 1) * groupSize + 1;
        for (int i = min; i <= max; i++) {
            if (i > totalPage) {
                continue;
            }
            groupList.add(i);
        }
        // Each call appends rather than replacing, so sorting orders the new numbers together with
        // any already in the list.
        Collections.sort(groupList);
    }

    public Integer getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(Integer groupSize) {
        this.groupSize = groupSize;
    }

    public Integer getTotalGroup() {
        return totalGroup;
    }

    public void setTotalGroup(Integer totalGroup) {
        this.totalGroup = totalGroup;
    }

    public List<Integer> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Integer> groupList) {
        this.groupList = groupList;
    }
}
