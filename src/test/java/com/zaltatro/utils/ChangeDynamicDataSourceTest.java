/*
 * Checks how ChangeDynamicDataSource picks a data source from a date. A date before a split date
 * in mainOrder.properties binds that split's name with R for reads or W for writes. A date past
 * every split binds dataSourceW, and only for writes. An unparsable date binds nothing.
 * isChangeDynamicDataSource takes the read or write choice from an interface name instead of a
 * flag.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltatro.db.DbContextHolder;
import com.zaltatro.db.MainOrder;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;

/**
 * Runs against the shipped mainOrder.properties (2018-01-01=oldDataSource) and
 * interface_oldDataSource.properties (orderList=1, orderSave=2).
 */
public class ChangeDynamicDataSourceTest {

    @After
    public void clear() {
        // All tests share the static thread-bound holder, so a binding left by one test would
        // break another test's assertNull.
        ChangeDynamicDataSource.clearDbType();
    }

    @Test
    public void dateBeforeSplitBindsOldDataSource() {
        // 2017-06-30 is before 2018-01-01, so a read (false) binds oldDataSource with the suffix
        // R.
        assertTrue(ChangeDynamicDataSource.changeDynamicDataSource("2017-06-30", false));
        assertEquals("oldDataSourceR", DbContextHolder.getDbType());
        assertTrue(ChangeDynamicDataSource.changeDynamicDataSource("2017-06-30", true));
        assertEquals("oldDataSourceW", DbContextHolder.getDbType());
        ChangeDynamicDataSource.clearDbType();
        assertNull(DbContextHolder.getDbType());
    }

    @Test
    public void noSplitHitBindsWriteSourceOnlyForWrites() {
        // The false result together with a null binding means reads past every split stay on the
        // default source.
        assertFalse(ChangeDynamicDataSource.changeDynamicDataSource("2020-01-01", false));
        assertNull(DbContextHolder.getDbType());
        assertFalse(ChangeDynamicDataSource.changeDynamicDataSource("2020-01-01", true));
        assertEquals("dataSourceW", DbContextHolder.getDbType());
    }

    @Test
    public void earliestLaterSplitDateWins() throws Exception {
        // getProp returns the cached shared object, so entries added here are seen by
        // ChangeDynamicDataSource; the finally block removes them so other tests see only the
        // shipped split.
        Properties splits = MainOrder.getProp();
        splits.setProperty("2016-01-01", "ds2015");
        splits.setProperty("2017-01-01", "ds2016");
        try {
            // 2015-06-30 is before all three splits, and the earliest split date later than it,
            // 2016-01-01, decides the source.
            assertTrue(ChangeDynamicDataSource.changeDynamicDataSource("2015-06-30", false));
            assertEquals("ds2015R", DbContextHolder.getDbType());
            // 2016-06-30 is past 2016-01-01, so 2017-01-01 is now the earliest later split.
            assertTrue(ChangeDynamicDataSource.changeDynamicDataSource("2016-06-30", false));
            assertEquals("ds2016R", DbContextHolder.getDbType());
        } finally {
            splits.remove("2016-01-01");
            splits.remove("2017-01-01");
        }
    }

    @Test
    public void unparsableDateReturnsFalse() {
        assertFalse(ChangeDynamicDataSource.changeDynamicDataSource("30/06/2017", true));
        assertNull(DbContextHolder.getDbType());
    }

    @Test
    public void interfaceSettingChoosesReadOrWrite() {
        // orderSave maps to 2 and binds the write source, while orderList maps to 1 and binds the
        // read source.
        assertTrue(ChangeDynamicDataSource.isChangeDynamicDataSource("2017-06-30", "orderSave"));
        assertEquals("oldDataSourceW", DbContextHolder.getDbType());
        assertTrue(ChangeDynamicDataSource.isChangeDynamicDataSource("2017-06-30", "orderList"));
        assertEquals("oldDataSourceR", DbContextHolder.getDbType());
        ChangeDynamicDataSource.clearDbType();
        // An interface missing from the file returns false and binds nothing, even for a date
        // before the split.
        assertFalse(ChangeDynamicDataSource.isChangeDynamicDataSource("2017-06-30", "unlisted"));
        assertNull(DbContextHolder.getDbType());
    }
}
