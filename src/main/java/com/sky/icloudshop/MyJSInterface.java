/*
 * Methods exposed to page JavaScript through the JavascriptInterface annotation. They show a value
 * as a toast, copy text to the clipboard and report the device IMEI obtained from Util. The
 * context and the clipboard service name come from the constructor.
 */
package com.sky.icloudshop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class MyJSInterface {
	
	private Context mContext;
	private ClipboardManager clipboard = null;
	private String clipboard_key = null;
	
    public MyJSInterface(Context c, String key) {
        mContext = c;
        clipboard_key = key;
    }
	
	// JS与Android交互接口
    @JavascriptInterface
    public void showValue(String value){
        Log.i("showValue","++++++++++++++++"+value);
        Toast.makeText(mContext, "java value is ="+value , Toast.LENGTH_SHORT).show();
    }
    
    @JavascriptInterface
    public boolean copyText(String value){
    	boolean rst = false;
    	try{
	    	// The constructor's key is the system service name looked up here; a lookup or cast
	    	// failure is caught, and the method returns false.
	    	clipboard = (ClipboardManager)mContext.getSystemService(clipboard_key);
			ClipData cd = ClipData.newPlainText("kkk", value);
			clipboard.setPrimaryClip(cd);
			Toast.makeText(mContext, "下载地址已复制到剪贴板", Toast.LENGTH_SHORT).show();
			rst = true;
    	}catch(Exception ex){
    		Log.e("copyText", ex.getLocalizedMessage());
    	}
    	return rst;    	
    }
    
    @JavascriptInterface
    public String getDeviceId(){
    	// Starts empty so the page receives an empty string when Util.getIMEI throws.
    	String id = "";
    	try{
			id = Util.getIMEI(mContext);
			Log.i("getDeviceId", "getIMEI:" + id);
		}catch(Exception ex){
			Log.e("getDeviceId", ex.getLocalizedMessage());
		}
    	return id;
    }
}
