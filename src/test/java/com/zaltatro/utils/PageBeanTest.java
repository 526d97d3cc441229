/*
 * Checks PageBean's arithmetic with 90 rows at four rows per page, as the expected counts show: 23
 * pages, groups of ten page numbers, offsets, and the first and last flags.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PageBeanTest {

    @Test
    public void initCountsPagesAndMovesToThePageGroup() {
        PageBean bean = new PageBean(12);
        bean.setTotalRow(90);
        bean.init();
        // 90 / 4 rounded up is 23 pages, and 23 / 10 rounded up is 3 groups; page 12 falls in
        // group 2, which covers pages 11 to 20.
        assertEquals(Integer.valueOf(23), bean.getTotalPage());
        assertEquals(Integer.valueOf(3), bean.getTotalGroup());
        assertEquals(Integer.valueOf(2), bean.getCurrentGroup());
        assertEquals(Arrays.asList(11, 12, 13, 14, 15, 16, 17, 18, 19, 20), bean.getGroupList());
        assertTrue(bean.getHasPreviousPage());
        assertTrue(bean.getHasNextPage());
        assertFalse(bean.getFirstPage());
        assertFalse(bean.getLastPage());
        // (12 - 1) * 4 = 44.
        assertEquals(Integer.valueOf(44), bean.getOffset());
    }

    @Test
    public void lastGroupIsShort() {
        PageBean bean = new PageBean(23);
        bean.setTotalRow(90);
        bean.init();
        // The third group holds only pages 21 to 23.
        assertEquals(Arrays.asList(21, 22, 23), bean.getGroupList());
        assertTrue(bean.getLastPage());
        assertFalse(bean.getHasNextPage());
    }

    @Test
    public void offsetPullsPagePastTheEndBack() {
        PageBean bean = new PageBean(30);
        bean.setTotalRow(90);
        // Page 30 is past page 23, so getOffset clamps to the last page without any call to init:
        // (23 - 1) * 4 = 88, and currentPage becomes 23.
        assertEquals(Integer.valueOf(88), bean.getOffset());
        assertEquals(Integer.valueOf(23), bean.getCurrentPage());
    }
}
