/*
 * Shows a three-page introduction in a ViewFlipper and leaves for another screen once the user
 * moves past the last page. onTouchEvent records where each touch goes down and treats an up at
 * exactly that point as a tap, then hands every event to the GestureDetector so that onFling
 * handles swipes. A tap or a left swipe moves forward and a right swipe moves back. On the last
 * page, moving forward starts MainActivity when the launching intent's "first" extra is true, or
 * SettingActivity otherwise, and then finishes.
 */
package com.obdera.chinaacc.zhushui.phone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.obdera.chinaacc.zhushui.phone.R;

/**
 * 程序引导界面
 */

public class ExplanationActivity extends Activity
		implements
			GestureDetector.OnGestureListener {
	private GestureDetector gestureDetector;// 手势探测器对象
	private ViewFlipper viewFlipper;// 滚动页面对象
	float touchDownX;
	float touchDownY;
	/**
	 * One-based index of the visible page, kept between 1 and pageCount by the forward and back
	 * checks.
	 */
	int currentPage = 1;
	int pageCount = 3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.explanation_flipper_layout);
		viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
		gestureDetector = new GestureDetector(this);// 初始化手势探测器对象
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A tap is an ACTION_UP whose coordinates equal the last ACTION_DOWN exactly; any
		// movement, even a single pixel, skips this branch and leaves the event to the gesture
		// detector.
		if (event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() == touchDownX && event.getY() == touchDownY) {
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));
			if (this.currentPage < this.pageCount) {
				viewFlipper.showNext();
				this.currentPage++;
			} else {
				if (this.getIntent().getBooleanExtra("first", false)) {
					this.startActivity(new Intent(ExplanationActivity.this,
							MainActivity.class));
				} else {
					this.startActivity(new Intent(ExplanationActivity.this,
							SettingActivity.class));
				}
				this.overridePendingTransition(R.anim.enter, R.anim.exit);
				this.finish();
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchDownX = event.getX();
			touchDownY = event.getY();
		}
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onBackPressed() {
		// On a first run, Back still lands on MainActivity; otherwise it only closes this screen
		// and returns to whatever opened it.
		if (this.getIntent().getBooleanExtra("first", false)) {
			this.startActivity(new Intent(ExplanationActivity.this,
					MainActivity.class));
		}
		this.overridePendingTransition(R.anim.enter, R.anim.exit);
		super.onBackPressed();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Horizontal travel of more than five pixels picks the direction. With e1 at x=300 and e2
		// at x=100 the difference is 200, a left swipe that moves forward. From 100 to 300 it is
		// -200, a right swipe that moves back. Travel within five pixels changes nothing.
		if ((e1.getX() - e2.getX()) > 5) {// 如果手势探测器e1的x坐标值-e2的x坐标值>5，说明用户是向左边滑动
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));// 设置进入动画（从右边进入）
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));// 设置退出的动画（从左边退出）
			if (this.currentPage < this.pageCount) {
				viewFlipper.showNext();
				this.currentPage++;
			} else {
				if (this.getIntent().getBooleanExtra("first", false)) {
					this.startActivity(new Intent(ExplanationActivity.this,
							MainActivity.class));
				} else {
					this.startActivity(new Intent(ExplanationActivity.this,
							SettingActivity.class));
				}
				this.overridePendingTransition(R.anim.enter, R.anim.exit);
				this.finish();
			}
		} else if ((e1.getX() - e2.getX()) < -5) {// 如果手势探测器e1的x坐标值-e2的x坐标值<-5，说明用户是向右边滑动
			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_in));// 设置进入动画（从左边进入）
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_out));// 设置退出的动画（从右边退出）
			// On page 1 a right swipe does nothing, so currentPage never drops below 1.
			if (this.currentPage > 1) {
				viewFlipper.showPrevious();
				this.currentPage--;
			}
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}
}
