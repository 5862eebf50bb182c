/*
 * Entry screen that uses a stored preference flag to choose between a one-time guide and the
 * center screen. On a first run it embeds three page activities through LocalActivityManager and
 * shows their views in an endlessly cycling ViewPager. A self-reposting runnable and a handler
 * advance the pager every two seconds, sharing the num counter with page selection. The last
 * page's button records the guide as seen and leaves for the center screen.
 */
package com.sky.icloudshop;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity  {
	
	/**
	 * Preference file holding the isFirstIn flag; onCreate and setGuided must use this same name.
	 */
	private static final String SHAREDPREFERENCES_NAME = "first_pref";
	private ViewPager viewPager;
	private LocalActivityManager manager;
	private List<View> list;
	
	private ImageView imageView;
	private ImageView[] imageViews;
	
	/**
	 * Pager position counter shared by the timer and the page listener; the first tick raises it
	 * to 301, which shows page 301 % 3 = 1.
	 */
	private int num = 300;
	
	/**
	 * Read once in onCreate; goCenter uses it to decide whether to stay on the guide or move to
	 * the landing screen.
	 */
	boolean isFirstIn = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 读取第一次标志位
		SharedPreferences preferences = getSharedPreferences(
				SHAREDPREFERENCES_NAME, MODE_PRIVATE);
		// 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
		isFirstIn = preferences.getBoolean("isFirstIn", true);
		
		// The flag stays true until setGuided commits false, so the guide repeats on each launch
		// until its last-page button is pressed.
		if (isFirstIn) {
			initGuide(savedInstanceState);
		} else {
			goCenter();
		}
		
	}
	
	/**
	 * With no network this shows a toast and returns without finishing, so the user stays on the
	 * guide; a later launch has no screen of its own, so it hands over to the landing screen, whose
	 * button retries.
	 */
	private void goCenter(){
		if (!Util.isNetworkAvailable(MainActivity.this)) {					
			Log.e("NetworkERR", "Network is invalid...");		
			Toast.makeText(MainActivity.this, "无法通讯，请检查您的网络", Toast.LENGTH_LONG).show();
			if (!isFirstIn) {
				startActivity(new Intent(MainActivity.this, FirstPageActivity.class));
				finish();
			}
			return;
		}
		Intent intent = new Intent(MainActivity.this, CenterActivity.class);
		MainActivity.this.startActivity(intent);
		MainActivity.this.finish();
	}
	/**
	 * 设置全屏
	 */
	private void fullScreen() {
		// Window features must be requested before content is set, which is why initGuide calls
		// this before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * Each page is an embedded activity's decor view, so the manager must receive dispatchCreate
	 * before any page is started.
	 */
	private void initGuide(Bundle savedInstanceState) {
		fullScreen();
		// 设置布局文件
		setContentView(R.layout.main_activity);
		// 创建LocalActivityManager对象
		manager = new LocalActivityManager(this, true);
		// 调用该方法，用于恢复Activity实例状态值
		manager.dispatchCreate(savedInstanceState);
		// 创建集合对象
		list = new ArrayList<View>();
		// 通过Intent来启动新的Activity
		Intent intent = new Intent(this, ImageActivity1.class); 
		// 通过getView()方法得到指定Activity的View，并添加到集合中
		list.add(getView("ImageActivity1", intent));
		// 通过Intent来启动新的Activity
		Intent intent2 = new Intent(this, ImageActivity2.class); 
		// 通过getView()方法得到指定Activity的View，并添加到集合中
		list.add(getView("ImageActivity2", intent2));

		// 通过Intent来启动新的Activity
		Intent intent3 = new Intent(this, ImageActivity3.class); 
		// 通过getView()方法得到指定Activity的View，并添加到集合中
		list.add(getView("ImageActivity3", intent3));
		
		
		// 获取ViewPager对象
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// 为ViewPager设置适配器
		viewPager.setAdapter(new MyAdapter());
		// 为ViewPager设置页面切换监听器
		viewPager.setOnPageChangeListener(new MyListener());
		// 启动定时切换
		mHandler.postDelayed(mRunnable, 2000);
		
	}
	
	/**
	 * 记录引导页已看过
	 */
	public void setGuided() { 
	       // commit writes synchronously, so the flag is stored before goCenter finishes this
	       // screen.
	       SharedPreferences preferences  = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE); 
	       SharedPreferences.Editor editor = preferences.edit(); 
	       //存入数据 
	       editor.putBoolean("isFirstIn",false); 
	       editor.commit();
	    } 
	
	/**
	 * Starts the embedded activity registered under id and returns its top-level window view,
	 * which the pager then hosts as a page.
	 */
	private View getView(String id, Intent intent) {
		return manager.startActivity(id, intent).getDecorView();
	}

	private Handler mHandler = new Handler();
	/**
	 * 线程实现定时切换
	 */
	private Runnable mRunnable = new Runnable() {
		public void run() {
			// Reposting first keeps the two-second cycle running until removeCallbacks is called
			// in onKeyDown or onDestroy.
			mHandler.postDelayed(mRunnable, 2000 ); 
			num++;
			viewHandler.sendEmptyMessage(num); 
		}
	};
	// 处理滑动
	private final Handler viewHandler = new Handler() {
		public void handleMessage(Message msg) {
			// msg.what is an absolute adapter position, e.g. 301, which is shown as page 301 % 3 =
			// 1.
			viewPager.setCurrentItem(msg.what); 
			super.handleMessage(msg);
		}
	};
	
	// 创建适配器
	class MyAdapter extends PagerAdapter {
		
		
		/**
		 * A count of Integer.MAX_VALUE lets positions keep growing while instantiateItem folds
		 * them onto the three views by modulo.
		 */
		public int getCount() {
			//模拟ViewPageer的无限循环
			return Integer.MAX_VALUE;
		}

		/**
		 * 来判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是Equals(等同)，在PagerAdapter提供的几个函数中，该方法是必须被实现的。
		 * **/
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * 获取View在Adapter中的位置
		 */
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		public void destroyItem(View container, int position, Object object) {
		}

		/**
		 * 按位置循环取出list中的View并加入ViewPager，最后一页设置进入按钮
		 */
		public Object instantiateItem(View container, int position) {
			// Any exception here is only logged, and the view is still returned.
			try {
				((ViewPager) container).addView( list.get(position % list.size()), 0);
				
				// Every position that maps to the last page (2, 5, ..., 302) wires its button, so
				// the guide can be left wherever the pager or the timer brings it.
				if (position % list.size() == list.size() - 1) {
					ImageButton goHomeButt = (ImageButton) list.get(position % list.size() ).findViewById(R.id.goHomeButton);
					goHomeButt.setOnClickListener(new View.OnClickListener() {
						public void onClick(View src) {
							setGuided();
							goCenter();
						}
					});	
				}
			} catch (Exception e) {
				Log.e("MainActivity", e.getMessage());
			}

			return  list.get(position % list.size());
		}

		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {
		}

		public void finishUpdate(View container) {
		}
	}
	class MyListener implements ViewPager.OnPageChangeListener {
		public void onPageScrollStateChanged(int state) {
		}
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		/**
		 * Syncing num with the swiped-to position makes the next timer tick advance from there,
		 * e.g. selecting 304 leads to 305.
		 */
		public void onPageSelected(int position) {
			num = position;
			position = position % list.size();
			System.out.println("当前是第" + position + "页");
		}
		
		
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	   switch (keyCode) { 
	        // Stops the timer so it does not keep posting pager moves for a finishing screen; the
	        // key still goes to the superclass.
	        case KeyEvent.KEYCODE_BACK: 
		    this.finish();  
		    mHandler.removeCallbacks(mRunnable);
	            break; 
	       
	        default: 
	            break; 
	        } 
	    return super.onKeyDown(keyCode, event); 
	} 

	@Override
	protected void onDestroy() {
		// The guide's timer and its embedded pages go with this screen.
		mHandler.removeCallbacks(mRunnable);
		// manager is only created by initGuide, so it stays null when a later launch skips the
		// guide.
		if (manager != null) {
			manager.dispatchDestroy(isFinishing());
		}
		super.onDestroy();
	}
}
