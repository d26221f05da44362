/*
 * Returns true only when the whole string is eleven digits, starting with 1 and then 3, 4, 5, 7 or
 * 8; null or empty gives false.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
    public static boolean isMobileNO(String mobiles){  
    	if(TextUtils.isEmpty(mobiles))
    		return false;
        Pattern p = Pattern.compile("[1][34578]\\d{9}");  
        Matcher m = p.matcher(mobiles);  
        return m.matches();  
    }
}
