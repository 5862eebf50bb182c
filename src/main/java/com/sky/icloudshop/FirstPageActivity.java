/*
 * Landing screen for when the network is missing. Its single button checks connectivity again and,
 * if a connection exists, opens the center screen in place of this one.
 */
package com.sky.icloudshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

public class FirstPageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_page);
		ImageButton goHomeButt = (ImageButton) findViewById(R.id.goHomeButton1);
		goHomeButt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View src) {
				// 验证网络是否连接
				if (!Util.isNetworkAvailable(FirstPageActivity.this)) {					
					Log.e("NetworkERR", "Network is invalid...");		
					Toast.makeText(FirstPageActivity.this, "无法通讯，请检查您的网络", Toast.LENGTH_LONG).show();
					// Staying here lets the user tap again once the network is back.
					return;
				}
				
				Intent intent = new Intent(FirstPageActivity.this, CenterActivity.class);
				FirstPageActivity.this.startActivity(intent);
				// Finishing removes this screen from the back stack.
				FirstPageActivity.this.finish();
			}
		});
	}
	

}
