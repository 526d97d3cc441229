<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="z" uri="/zaltatro-tags" %>
<html>
<body>
<table>
    <s:iterator value="bean.pageList">
        <tr><td><s:property value="name"/></td><td><s:property value="amount"/></td></tr>
    </s:iterator>
</table>
<p><z:pager page="${bean}" url="list.action"/></p>
<p>Visits in this session: ${sessionScope.visits}. Shown at: ${requestScope.shownAt}.
    Entity fields: <%= request.getAttribute(Thread.currentThread().getName() + com.zaltatro.example.ListAction.Row.class.getName()) %></p>
<p><a href="export.action">Excel</a></p>
</body>
</html>
