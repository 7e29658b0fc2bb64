package com.branoro.oss.db.JimDB.converter;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.branoro.oss.db.JimDB.bean.DetailsMessageBean;

import java.util.List;

/**
 * JimDB stores a check point's detail list as a JSON array.
 */
public class DBValueConverter {

    @TypeConverter
    public static List<DetailsMessageBean> fromJson(String value) {
        return value == null ? null : JSON.parseArray(value, DetailsMessageBean.class);
    }

    @TypeConverter
    public static String toJson(List<DetailsMessageBean> list) {
        return list == null ? null : JSON.toJSONString(list);
    }
}
