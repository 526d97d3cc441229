package com.zaltatro.utils;

import com.zaltatro.db.DbContextHolder;
import com.zaltatro.db.MainOrder;

import java.io.InputStream;
import java.util.Date;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * @ClassName: ChangeDynamicDataSource
 * @描述 : 数据源热切换.
 */
public class ChangeDynamicDataSource {
    
    private static Logger logger = Logger.getLogger(ChangeDynamicDataSource.class);
    
    private static final String PROPERTIES = "interface_oldDataSource.properties";

    
    /**
     * Loaded on the first isChangeDynamicDataSource call and kept for the life of the class.
     */
    private static volatile Properties properties;

    /**
     * 动态数据源切换
     * @param isWrite true:写 ，false:读
     * @return 是否切换到了按日期划分的数据源
     */
    public static Boolean changeDynamicDataSource(String endDate, Boolean isWrite){    	
    	Boolean result = false;
    	// Suffix added to the configured data source name. For example, a value X with isWrite
    	// true selects XW.
    	String type = "R";
    	// A null isWrite throws NullPointerException here, before the try block, so it reaches the
    	// caller.
    	if(isWrite) {
    		type = "W";
    	}
    	try {
			Date date = CalendarUtil.formatDateByString(endDate);	    	
	    	Properties splitDataSource = MainOrder.getProp();
	    	//1.遍历配置的切分日期及其对应的数据源
	    	// Keys are yyyy-MM-dd text, so sorted keys run in date order and the earliest split
	    	// date after endDate wins.
	    	for(String key : new TreeSet<String>(splitDataSource.stringPropertyNames())){
	    		Date splitDate = CalendarUtil.formatDateByString(key);
	    		String dataSource = splitDataSource.getProperty(key);
	    		//2.查询日期早于切分日期时，切换到该切分日期对应的数据源
	    		if(date.before(splitDate)){
			    	// This choice stays bound to the current thread until clearDbType runs.
			    	DbContextHolder.setDbType(dataSource+type);
	    			result = true;
	    			break;
	    		}
	    	}
	    	// A read with no matching date keeps whatever data source is already set.
	    	if(!result && isWrite){//未命中任何切分日期时，写操作直接走写库；
	    		DbContextHolder.setDbType("dataSourceW");
	    	}
    	}catch(Exception e) {
    		// Any parse failure ends up here, and the method then returns false.
    		e.printStackTrace();
    	}
        return result;
    }

    /**
     * 还原默认数据源
     */
    public static void clearDbType(){
        DbContextHolder.clearDbType();
    }

    public static Boolean isChangeDynamicDataSource(String endDate,String interfaceName){
    	Boolean isChange = false;
    	try {
	        if(properties == null){
	            // properties is assigned only after a full load, so a failed load is retried by
	            // the next call and other threads never see a half-loaded set.
	            Properties loaded = new Properties();
	            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROPERTIES)) {
	                loaded.load(in);
	            }
	            properties = loaded;
	        }
	        // Value "2" switches for writing and "1" for reading. Any other value, or an absent
	        // key, changes nothing and returns false.
	        if(properties.containsKey(interfaceName)){
                if(properties.get(interfaceName) != null && properties.get(interfaceName).equals("2")){
                	isChange = ChangeDynamicDataSource.changeDynamicDataSource(endDate,true);
                }else if(properties.get(interfaceName) != null && properties.get(interfaceName).equals("1")){
                	isChange = ChangeDynamicDataSource.changeDynamicDataSource(endDate,false);
                }
	        }
	    } catch (Exception e) {
	    	logger.error("文件读取错误：", e);
	    }
        return isChange;
    }
}
