/*
 * Each test runs inside a fresh ActionContext built from mock servlet objects: the raw request and
 * response under the StrutsStatics keys, a RequestMap under "request" and a SessionMap under
 * SESSION. The static helpers reach the request, session and response only through that
 * thread-bound context, so the context is cleared after each test. The checks follow values
 * written through the helpers back to the mock objects: request attributes, session invalidation,
 * and the headers and bytes of an Excel download.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.opensymphony.xwork2.ActionContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts2.StrutsStatics;
import org.apache.struts2.dispatcher.RequestMap;
import org.apache.struts2.dispatcher.SessionMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * StrutsSessionUtils, CommonUtils and ExcelUtil inside an ActionContext laid out as the Struts
 * filter lays it out for an action.
 */
public class StrutsHelpersTest {

    private MockHttpServletRequest request;
    private MockHttpServletResponse response;

    @Before
    public void actionContext() {
        request = new MockHttpServletRequest();
        response = new MockHttpServletResponse();
        Map<String, Object> context = new HashMap<String, Object>();
        // The raw request and response are kept for helpers that need the servlet API directly,
        // such as the download that writes to the response.
        context.put(StrutsStatics.HTTP_REQUEST, request);
        context.put(StrutsStatics.HTTP_RESPONSE, response);
        context.put("request", new RequestMap(request));
        context.put(ActionContext.SESSION, new SessionMap(request));
        // setContext binds the context to the current thread, which is where the static helpers
        // look for it.
        ActionContext.setContext(new ActionContext(context));
    }

    @After
    public void clear() {
        // Clearing keeps this context from leaking into other tests that run on the same thread.
        ActionContext.setContext(null);
    }

    @Test
    public void valuesComeBackFromContextRequestAndSession() {
        StrutsSessionUtils.putContext("c", 1);
        StrutsSessionUtils.putRequest("r", 2);
        StrutsSessionUtils.putSession("s", 3);
        assertEquals(Integer.valueOf(1), StrutsSessionUtils.getContext("c"));
        assertEquals(Integer.valueOf(2), StrutsSessionUtils.getRequest("r"));
        // The value ends up as a real attribute on the servlet request, not only as an entry in
        // the map.
        assertEquals(2, request.getAttribute("r"));
        assertEquals(Integer.valueOf(3), StrutsSessionUtils.getSession("s"));

        StrutsSessionUtils.removeSession("s");
        assertNull(StrutsSessionUtils.getSession("s"));
    }

    @Test
    public void destroySessionInvalidatesIt() {
        StrutsSessionUtils.putSession("s", 3);
        // The session reference is taken before destroying, so the check looks at the very session
        // that was invalidated.
        HttpSession session = request.getSession();
        StrutsSessionUtils.destroySession();
        assertTrue(((MockHttpSession) session).isInvalid());
    }

    @Test
    public void entityFieldsGoOnTheRequest() {
        List<String> fields = Arrays.asList("name", "amount");
        CommonUtils.initEntityFields(fields, PageBean.class);
        // The key is the thread name followed by the class name, and assertSame shows the same
        // list instance is stored.
        assertSame(fields, request.getAttribute(Thread.currentThread().getName() + PageBean.class.getName()));
    }

    private static Map<String, Object> row(String name, int amount) {
        Map<String, Object> row = new HashMap<String, Object>();
        row.put("name", name);
        row.put("amount", amount);
        return row;
    }

    @Test
    public void downloadExcelSendsTheFilledTemplate() throws Exception {
        File result = File.createTempFile("result", ".xls");
        Map<String, Object> beans = new HashMap<String, Object>();
        beans.put("title", "Sales");
        beans.put("rows", Arrays.asList(row("tea", 3), row("rice", 5)));
        // The template comes from the test class path and is turned into a file path, because
        // downloadExcel takes paths.
        String template = new File(getClass().getResource("/template.xls").toURI()).getPath();

        ExcelUtil.downloadExcel(template, result.getPath(), "report", beans);

        // The given name "report" gets .xls appended in the Content-Disposition header.
        assertEquals("attachment; filename=report.xls", response.getHeader("Content-Disposition"));
        byte[] body = response.getContentAsByteArray();
        // The Content-Length header has to match the number of bytes actually written.
        assertEquals(body.length, response.getContentLength());
        HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(body)).getSheetAt(0);
        // The title fills row 0, and the rows list fills from row 1 down, so rice, the second row,
        // shows its amount 5 in row 2, column 1.
        assertEquals("Sales", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("tea", sheet.getRow(1).getCell(0).getStringCellValue());
        assertEquals(5, sheet.getRow(2).getCell(1).getNumericCellValue(), 0);
        // The result file is only scratch space and must be deleted after sending.
        assertFalse(result.exists());
    }
}
