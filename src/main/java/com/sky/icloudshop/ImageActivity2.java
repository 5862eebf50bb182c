/*
 * Hosts the second guide page layout, shown inside the guide screen's pager.
 */
package com.sky.icloudshop;

import android.app.Activity;
import android.os.Bundle;

public class ImageActivity2 extends Activity {
	   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.item2);
	}

}
