/*
 * Turns a string list into JSON array text: fastjson serialises it, the text is parsed back into a
 * JSONArray, and that array is printed. A null list yields null.
 */
package com.soldaren.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;

public class JsonUtils {
    public static final String backJson(ArrayList<String> arrayList) {
        if (arrayList != null) {
            JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(arrayList));
            return jsonArray.toString();
        }
        return null;
    }
}
