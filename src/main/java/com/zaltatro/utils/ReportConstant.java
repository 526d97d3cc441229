/*
 * Holds the fixed strings and numbers used to call a remote report service: one base address,
 * relative paths under it for shop, admin, shopper and app reports, two timeout values, a
 * character set name and a message for failed requests. Each path constant begins with a slash and
 * the base address has no trailing slash, so joining the base with any path gives one slash
 * between them. Every member is a public static final value with a literal initializer, making
 * them compile-time constants that get copied into the classes that use them, so a changed value
 * takes effect only after those classes are recompiled.
 */
package com.zaltatro.utils;

/**
 * Holds only static constants and is never instantiated by its own code, though the implicit
 * public constructor would allow it.
 */
public class ReportConstant {

    /**
     * 上下文路径
     */
    public static final String CONTEXT_URL = "http://192.168.10.60:8080/reportinterface";

    /**
     * /shop/all_platform.htm : 静态报表
     */
    public static final String STATIC_URL = "/shop/all_platform.htm";
    /**
     * 周报表
     */
    public static final String WEEK_STATIC_URL = "/shop/week_tatistics.htm";
    /**
     * /shop/goods_sale.htm : 商品分析
     */
    public static final String GOOD_SALE_URL = "/shop/goods_sale.htm";
    /**
     * /shop/goods_sales_volume.htm : 商品销量明细
     */
    public static final String GOOD_SALE_VOLUME_URL = "/shop/goods_sales_volume.htm";
    /**
     * /shop/category_sales_volume.htm : 分类销量明细
     */
    public static final String CATEGORY_SALES_VOLUME_URL = "/shop/category_sales_volume.htm";
    /**
     * /shop/timeslot_sales_planone_volume.htm : 时段销量明细
     */
    public static final String TIMESLOT_SALES_PLANONE_VOLUME_URL = "/shop/timeslot_sales_planone_volume.htm";
    /**
     * /shop/sales_trend.htm : 销售趋势
     */
    public static final String SALES_TREND_URL = "/shop/sales_trend.htm";
    /**
     * /shop/business_analysis_all.htm : 商品销售新未支付明细
     */
    public static final String BUSINESS_ANALYSIS_ALL_URL = "/shop/business_analysis_all.htm";
    /**
     * /shop/promotion_volume.htm : 促销商品记录
     */
    public static final String PROMOTION_VOLUME_URL = "/shop/promotion_volume.htm";
    /**
     * /shop/item_prop_volume.htm : 商品属性明细
     */
    public static final String ITEM_PROP_VOLUME_URL = "/shop/item_prop_volume.htm";
    /**
     * /shop/business_analysis.htm : 新零售数据统计
     */
    public static final String BUSINESS_ANALYSIS_URL = "/shop/business_analysis.htm";
    /**
     * /shop/timeslot_sales_volume.htm : 时段销量明细
     */
    public static final String TIMESLOT_SALES_VOLUME_URL = "/shop/timeslot_sales_volume.htm";
    /**
     * /shop/additional_attribute.htm : 附加属性利润明细
     */
    public static final String ADDITIONAL_ATTRIBUTE_URL = "/shop/additional_attribute.htm";
    /**
     *  /shop/category_additional_attribute.htm : 分类附加属性利润明细
     */
    public static final String CATEGORY_ADDITIONAL_ATTRIBUTE_URL = "/shop/category_additional_attribute.htm";
    /**
     * /admin/allPlatform.htm : 批量日结的统计报表
     */
    public static final String ADMIN_ALLPLATFORM_URL = "/admin/allPlatform.htm";
    /**
     * /shopper/search_shoppers.htm : 查询商户
     */
    public static final String SEARCHSHOPPERS_URL = "/shopper/search_shoppers.htm";
    /**
     * /shopper/isChainStore.htm : 指定商户是否是连锁店
     */
    public static final String SHOPPER_IS_CHAINSTORE_URL = "/shopper/isChainStore.htm";
    /**
     * admin/all_platform_by_city_merchant.htm: 商圈销量明细
     */
    public static final String ALL_PLATFORM_BY_CITY_MERCHANT ="/admin/all_platform_by_city_merchant.htm";
    /**
     * admin/getAllCitys.htm: 获取城市列表
     */
    public static final String ALL_CITYS ="/admin/getAllCitys.htm";
    /**
     * admin/getSearchCitysForJson.htm: 获取城市列表(根据城市名称查询)
     */
    public static final String SEARCH_CITYS ="/admin/getSearchCitysForJson.htm";
    /**
     * 请求设置连接超时
     */
    public final static int TIMEOUT_CONNECTION = 360000;// 360000
    /**
     * 请求连接读取数据超时
     */
    public final static int TIMEOUT_SOCKET = 360000;// 360000
    /**
     * 字符编码
     */
    public static final String CHARTSET = "UTF-8";

    /**
     * User-facing text for a failed request; it tells the user the query may cover too much data
     * or the server failed, and suggests narrowing the date range.
     */
    public static final String ERROR_MSG = "请求失败：可能你查询数据太多或者服务器异常，你可以缩小日期区间范围查询试试！";

    /**
     * Differs from CATEGORY_SALES_VOLUME_URL only by the Interface suffix before .htm, so the two
     * name separate endpoints and must not be swapped.
     */
    public static final String CATEGORY_SALES_VOLUME_INTERFACE_URL = "/shop/category_sales_volumeInterface.htm"; // 分类销量汇总统计（接口）

    /**
     * Interface counterpart of TIMESLOT_SALES_PLANONE_VOLUME_URL, formed the same way by adding
     * Interface before .htm.
     */
    public static final String TIMESLOT_SALES_PLANONE_VOLUME_INTERFACE_URL = "/shop/timeslot_sales_planone_volumeInterface.htm"; // 时段销量统计（出来周期报表)接口

    /**
     * Interface counterpart of WEEK_STATIC_URL; its base part is spelled the same as in that
     * constant, so both must match the server's path.
     */
    public static final String WEEK_STATIC_INTERFACE_URL = "/shop/week_tatisticsInterface.htm";// 周报表接口

    /**
     * The following three paths sit under /shop like the report paths and cover retail and refund
     * details, self-audited returns and partial refunds.
     */
    public static final String FIND_REFGOODS_URL="/shop/findRefGoods.htm";   //商品零售和退货明细
    public static final String SELFAUDIT_URL="/shop/selfAudit.htm";   //自审核退货
    public static final String PART_REFUNDINFO_URL= "/shop/findPartRefundInfo.htm";   //部分退明细


    /*------------------------------    APP    ------------------------------*/

    /**
     * /app/findDiscountReport.htm : APP周日结
     */
    public static final String APP_STATIC_REPORT_URL = "/app/findDiscountReport.htm";

    /**
     * Second path in the app section; like the one above it, it is joined onto the same base
     * address as the shop and admin paths.
     */
    public static final String APP_DISCOUNT_SALES_REPORT_URL = "/app/getDiscountSellStatistics.htm";    //折扣订单报表

}
