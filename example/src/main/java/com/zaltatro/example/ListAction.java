/*
 * Serves a fixed list of fifty rows either one page at a time or as an Excel download. execute
 * gives the PageBean the row count, takes the slice that starts at the bean's offset, then calls
 * init so the bean's page and group values are ready for the view; it also counts visits in the
 * session and stamps the request. export passes the whole list and a title to ExcelUtil together
 * with a template under WEB-INF, and the file is written straight to the response.
 */
package com.zaltatro.example;

import com.opensymphony.xwork2.ActionSupport;
import com.zaltatro.utils.CommonUtils;
import com.zaltatro.utils.ExcelUtil;
import com.zaltatro.utils.PageBean;
import com.zaltatro.utils.StrutsSessionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * list: one page of a fixed list of rows, paged by PageBean. export: the same rows as an Excel
 * download filled from WEB-INF/rows.xls.
 */
public class ListAction extends ActionSupport {

    /**
     * Filled once in the static block and shared by every request; execute hands out subList views
     * of it, so it must not change after loading. Amounts are i * 10, so item 3 has amount 30.
     */
    private static final List<Row> ROWS = new ArrayList<Row>();

    static {
        for (int i = 1; i <= 50; i++) {
            ROWS.add(new Row("item " + i, i * 10));
        }
    }

    /** Named bean: PageTag's links set bean.currentPage and bean.currentGroup. */
    private PageBean bean = new PageBean();

    @Override
    public String execute() {
        bean.setTotalRow(ROWS.size());
        // Read after setTotalRow because PageBeanTest shows getOffset pulls a page past the end
        // back to the last page, which needs the row count.
        int offset = bean.getOffset();
        // Math.min stops the last, short page at the end of the list; for example an offset of 48
        // with a page size of 10 ends at 50, not 58.
        bean.setPageList(ROWS.subList(offset, Math.min(offset + bean.getPageSize(), ROWS.size())));
        // init runs after the row count is set, since the totals it computes come from that count.
        bean.init();
        Integer visits = StrutsSessionUtils.getSession("visits");
        // No stored value means this is the first visit, so the count starts at 1.
        StrutsSessionUtils.putSession("visits", visits == null ? 1 : visits + 1);
        StrutsSessionUtils.putRequest("shownAt", new Date());
        // StrutsHelpersTest shows the list is stored as a request attribute keyed by the thread
        // name followed by the class name.
        CommonUtils.initEntityFields(Arrays.asList("name", "amount"), Row.class);
        return SUCCESS;
    }

    public String export() throws IOException {
        Map<String, Object> beans = new HashMap<String, Object>();
        beans.put("title", "Rows");
        beans.put("rows", ROWS);
        String template = ServletActionContext.getServletContext().getRealPath("/WEB-INF/rows.xls");
        // The temporary file is only scratch space; StrutsHelpersTest expects it to be gone once
        // the download has been sent.
        File result = File.createTempFile("rows", ".xls");
        ExcelUtil.downloadExcel(template, result.getPath(), "rows", beans);
        // NONE tells Struts to render no result, because the download has already been written to
        // the response.
        return NONE;
    }

    public PageBean getBean() {
        return bean;
    }

    public void setBean(PageBean bean) {
        this.bean = bean;
    }

    /**
     * Immutable row whose getters give the view and the Excel template their name and amount.
     */
    public static class Row {
        private final String name;
        private final int amount;

        Row(String name, int amount) {
            this.name = name;
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }
    }
}
