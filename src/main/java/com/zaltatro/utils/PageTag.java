/*
 * A JSP tag that writes an HTML pager for a PageBean when its end tag runs. The attributes pick
 * one of three link styles. formName with beanName builds onclick calls to jumpPage, formName
 * alone calls jump, and url alone builds plain hrefs that carry bean.currentPage and
 * bean.currentGroup. Every style reads the flags and groupList that PageBean.init filled, so init
 * must run before the tag renders. Every link also passes the current group so the next request
 * can restore it.
 */
package com.zaltatro.utils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PageTag extends TagSupport {

    private static final long serialVersionUID = 1L;
    private PageBean page;
    /**
     * Passed to the JavaScript pager function as a single-quoted string; setting it selects one of
     * the script modes.
     */
    private String formName;
    /**
     * Base address for the plain href links; used only when formName is null.
     */
    private String url;
    private String beanName;

    @Override
    public int doEndTag() throws JspException {
        String str = "";
        // With no bean or no rows the pager is empty, though the empty string is still written.
        if (null != page && page.getTotalRow() > 0) {
            // The checks run in order, so formName with beanName wins over formName alone, which
            // wins over url; with none set the output is empty.
            if (null != formName && null != beanName) {
                // The first-page link goes to page 1 and appears only off the first page,
                // following the stored firstPage flag.
                if (!page.getFirstPage()) {
                    str += "<a href=\"javascript:;\" onclick=\"jumpPage(1," + page.getCurrentGroup() + ",'" + formName + "','" + beanName + "')\" class=\"page-next form-element\">&lt;&lt;  首页</a>";
                }
                if (page.getHasPreviousPage()) {
                    // Previous targets currentPage - 1 and still sends the current group number;
                    // countListGroup on the next request moves the group if that page falls
                    // outside it.
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jumpPage(" + (page.getCurrentPage() - 1) + "," + page.getCurrentGroup() + ",'" + formName + "','" + beanName + "')\" class=\"page-next form-element\">&lt;上一页</a>";
                }
                for (Integer pageNumber : page.getGroupList()) {
                    // The current page is drawn highlighted and has no onclick, so clicking it
                    // does nothing.
                    if (page.getCurrentPage().equals(pageNumber)) {
                        str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" class=\"page-next form-element active\" style=\"color:#F37800;font-weight:bold;\">" + pageNumber + "</a>";
                    } else {
                        str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jumpPage(" + pageNumber + "," + page.getCurrentGroup() + ",'" + formName + "','" + beanName + "')\" class=\"page-next form-element\">" + pageNumber + "</a>";
                    }
                }
                if (page.getHasNextPage()) {
                    // Next targets currentPage + 1 and shows only while currentPage differs from
                    // totalPage.
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jumpPage(" + (page.getCurrentPage() + 1) + "," + page.getCurrentGroup() + ",'" + formName + "','" + beanName + "')\" class=\"page-next form-element\">下一页&gt;</a>  ";
                }
                if (!page.getLastPage()) {
                    // The last-page link targets totalPage.
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:void(1)\" onclick=\"jumpPage(" + page.getTotalPage() + "," + page.getCurrentGroup() + ",'" + formName + "','" + beanName + "')\" class=\"page-end form-element\">尾页   &gt;&gt;</a> ";
                }
            } else if (null != formName) {
                if (!page.getFirstPage()) {
                    // Same layout as the jumpPage branch, except that jump takes no bean name.
                    str += "<a href=\"javascript:;\" onclick=\"jump(1," + page.getCurrentGroup() + ",'" + formName + "')\" class=\"page-next form-element\">&lt;&lt;首页</a>";
                }
                if (page.getHasPreviousPage()) {
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jump(" + (page.getCurrentPage() - 1) + "," + page.getCurrentGroup() + ",'" + formName + "')\" class=\"page-next form-element\">&lt;上一页</a>";
                }
                // Page numbers come from groupList, so only the current group's window of up to
                // groupSize pages is listed.
                for (Integer pageNumber : page.getGroupList()) {
                    if (page.getCurrentPage().equals(pageNumber)) {
                        str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" class=\"page-next form-element active\" style=\"color:#F37800;font-weight:bold;\">" + pageNumber + "</a>";
                    } else {
                        str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jump(" + pageNumber + "," + page.getCurrentGroup() + ",'" + formName + "')\" class=\"page-next form-element\">" + pageNumber + "</a>";
                    }
                }
                if (page.getHasNextPage()) {
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:;\" onclick=\"jump(" + (page.getCurrentPage() + 1) + "," + page.getCurrentGroup() + ",'" + formName + "')\" class=\"page-next form-element\">下一页&gt;</a>  ";
                }
                if (!page.getLastPage()) {
                    str += "&nbsp;&nbsp;&nbsp;<a href=\"javascript:void(1)\" onclick=\"jump(" + page.getTotalPage() + "," + page.getCurrentGroup() + ",'" + formName + "')\" class=\"page-end form-element\">尾页&gt;&gt;</a> ";
                }
            } else if (null != url) {
                // Chooses the separator. A url without ? starts a query, for example
                // list.action?bean.currentPage=2&bean.currentGroup=1, while a url that already has
                // one appends with &, as in
                // list.action?type=1&bean.currentPage=2&bean.currentGroup=1.
                if (url.indexOf("?") < 0) {
                    if (!page.getFirstPage()) {
                        str += "<a href=\"" + url + "?bean.currentPage=1&bean.currentGroup=" + page.getCurrentGroup() + "\"  class=\"page-next form-element\">&lt;&lt;首页</a>";
                    }
                    if (page.getHasPreviousPage()) {
                        str += "<a href=\"" + url + "?bean.currentPage=" + (page.getCurrentPage() - 1) + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">&lt;上一页</a>";
                    }
                    for (Integer pageNumber : page.getGroupList()) {
                        if (page.getCurrentPage().equals(pageNumber)) {
                            // In href mode the current page also renders as an inert javascript:;
                            // anchor.
                            str += "<a href=\"javascript:;\" class=\"page-next form-element active\" style=\"color:#F37800;font-weight:bold;\">" + pageNumber + "</a>";
                        } else {
                            str += "<a href=\"" + url + "?bean.currentPage=" + pageNumber + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">" + pageNumber + "</a>";
                        }
                    }
                    if (page.getHasNextPage()) {
                        str += "<a href=\"" + url + "?bean.currentPage=" + (page.getCurrentPage() + 1) + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">下一页&gt;</a>  ";
                    }
                    if (!page.getLastPage()) {
                        // The last link in href mode carries totalPage and the current group.
                        str += "<a href=\"" + url + "?bean.currentPage=" + page.getTotalPage() + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-end form-element\">尾页   &gt;&gt;</a> ";
                    }

                } else {
                    if (!page.getFirstPage()) {
                        // This branch puts &nbsp; padding inside the anchors rather than between
                        // them.
                        str += "<a href=\"" + url + "&bean.currentPage=1&bean.currentGroup=" + page.getCurrentGroup() + "\"  class=\"page-next form-element\">&lt;&lt;  首页&nbsp;&nbsp;</a>";
                    }
                    if (page.getHasPreviousPage()) {
                        str += "<a href=\"" + url + "&bean.currentPage=" + (page.getCurrentPage() - 1) + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">&lt;上一页</a>";
                    }
                    for (Integer pageNumber : page.getGroupList()) {
                        if (page.getCurrentPage().equals(pageNumber)) {
                            str += "<a href=\"javascript:;\" class=\"page-next form-element active\" style=\"color:#F37800;font-weight:bold;\">&nbsp;&nbsp;" + pageNumber + "</a>";
                        } else {
                            str += "<a href=\"" + url + "&bean.currentPage=" + pageNumber + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">&nbsp;&nbsp;" + pageNumber + "&nbsp;&nbsp;</a>";
                        }
                    }
                    if (page.getHasNextPage()) {
                        str += "<a href=\"" + url + "&bean.currentPage=" + (page.getCurrentPage() + 1) + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-next form-element\">下一页&gt;&nbsp;&nbsp;</a>  ";
                    }
                    if (!page.getLastPage()) {
                        str += "<a href=\"" + url + "&bean.currentPage=" + page.getTotalPage() + "&bean.currentGroup=" + page.getCurrentGroup() + "\" class=\"page-end form-element\">尾页   &gt;&gt;</a> ";
                    }
                }

            }

        }
        try {
            // The markup goes to the page writer; an IOException is rethrown wrapped in a
            // JspException.
            this.pageContext.getOut().write(str);
        } catch (IOException e) {
            throw new JspException(e);
        }
        // TagSupport.doEndTag returns EVAL_PAGE, so the rest of the page keeps rendering.
        return super.doEndTag();
    }

    public PageBean getPage() {
        return page;
    }

    /**
     * The JSP container calls these setters from the tag's attributes before doEndTag.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }


}
