/*
 * Fills an Excel template with jXLS into a result file, streams that file to the Struts response
 * as an attachment, then deletes it.
 */
package com.zaltatro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.jxls.transformer.XLSTransformer;

import org.apache.struts2.ServletActionContext;

public class ExcelUtil {
    public static void downloadExcel(String templateFileName, String resultFileName, String filename, Map<String, Object> beanParams) {
        XLSTransformer transformer = new XLSTransformer();
        try {
            transformer.transformXLS(templateFileName, beanParams, resultFileName);
            File excelFile = new File(resultFileName);
            HttpServletResponse response = ServletActionContext.getResponse();
            String downFileName = URLEncoder.encode(filename, "GBK");
            // Encoding then decoding with GBK gives back the same name; its GBK bytes are then
            // reread as ISO-8859-1, so the header carries the raw GBK bytes, with .xls appended.
            response.addHeader("Content-Disposition", "attachment; filename=" + new String(URLDecoder.decode(downFileName, "GBK").getBytes("GBK"), "iso8859-1") + ".xls");
            // The file length is cast to int for the header.
            response.setContentLength((int) excelFile.length());
            try (FileInputStream input = new FileInputStream(excelFile)) {
                int readByte = 0;
                while ((readByte = input.read()) != -1) {
                    response.getOutputStream().write(readByte);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs both after success and after a caught IOException, so the result file is removed in
        // both cases.
        File file = new File(resultFileName);
        if (file.exists()) {
            file.delete();
        }
    }

}
