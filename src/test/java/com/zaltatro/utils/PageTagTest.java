/*
 * Renders PageTag into a MockPageContext and checks the HTML it writes. With only a url, the links
 * are plain hrefs carrying bean.currentPage and bean.currentGroup. With a form name, they call a
 * page script instead: jumpPage when a bean name is also given, jump otherwise. render reads back
 * what the tag flushed to the mock response, so an empty string means the tag wrote nothing.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class PageTagTest {

    /** Page 2 of 3: every link shows. */
    private static PageBean secondOfThree() {
        // Ten rows at four per page give three pages, so page 2 has both a previous and a next
        // page and every link is drawn.
        PageBean bean = new PageBean(2);
        bean.setTotalRow(10);
        bean.init();
        return bean;
    }

    private static String render(PageBean bean, String url, String formName, String beanName) throws Exception {
        MockPageContext pageContext = new MockPageContext();
        PageTag tag = new PageTag();
        tag.setPageContext(pageContext);
        tag.setPage(bean);
        tag.setUrl(url);
        tag.setFormName(formName);
        tag.setBeanName(beanName);
        // EVAL_PAGE lets the rest of the JSP go on after the tag.
        assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
        // The tag's output stays in the JspWriter buffer until it is flushed; without this step
        // the response body would read as empty.
        pageContext.getOut().flush();
        return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
    }

    @Test
    public void urlModeLinksSetTheBeanProperties() throws Exception {
        String html = render(secondOfThree(), "list.action", null, null);
        assertTrue(html.contains("href=\"list.action?bean.currentPage=1&bean.currentGroup=1\""));
        assertTrue(html.contains("href=\"list.action?bean.currentPage=3&bean.currentGroup=1\""));
        // The current page is drawn with the active class and an inline highlight rather than as a
        // plain link.
        assertTrue(html.contains("active\" style=\"color:#F37800;font-weight:bold;\">2</a>"));

        // When the url already has a query string, the page parameters follow with & instead of ?.
        html = render(secondOfThree(), "list.action?sort=name", null, null);
        assertTrue(html.contains("href=\"list.action?sort=name&bean.currentPage=1&bean.currentGroup=1\""));
        assertTrue(html.contains("href=\"list.action?sort=name&bean.currentPage=3&bean.currentGroup=1\""));
    }

    @Test
    public void formModesCallThePageScript() throws Exception {
        // In form mode the url is dropped entirely, so "ignored" must not appear anywhere in the
        // output.
        String html = render(secondOfThree(), "ignored", "searchForm", "bean");
        assertTrue(html.contains("onclick=\"jumpPage(1,1,'searchForm','bean')\""));
        assertTrue(html.contains("onclick=\"jumpPage(3,1,'searchForm','bean')\""));
        assertFalse(html.contains("ignored"));

        html = render(secondOfThree(), null, "searchForm", null);
        assertTrue(html.contains("onclick=\"jump(1,1,'searchForm')\""));
        assertTrue(html.contains("onclick=\"jump(3,1,'searchForm')\""));
    }

    @Test
    public void nothingWrittenWithoutRows() throws Exception {
        PageBean empty = new PageBean(1);
        // No row count is set here, and the test expects empty output for this bean as well as for
        // a null one.
        empty.init();
        assertEquals("", render(empty, "list.action", null, null));
        assertEquals("", render(null, "list.action", null, null));
    }
}
