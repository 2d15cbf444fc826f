/*
 * Shows a two-page ViewFlipper, switched by tapping the first and second tabs or by a horizontal
 * swipe. next and prev each act from only one fixed page, so extra taps or swipes past an end do
 * nothing. Each switch also recolours the tabs so the active one uses the primary colour.
 */
package com.brarazo.web2app

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import kotlinx.android.synthetic.main.activity_demo_app.*

class DemoApp : BaseActivity() {
    private var colorActive: Int = 0
    private var colorUnActive: Int = 0

    private var initialX: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo_app)
        colorActive = resources.getColor(R.color.colorPrimary)
        colorUnActive = resources.getColor(R.color.unActive)
        first.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                prev();
            }
        })
        second.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                next();
            }
        })
    }

    // The x saved at ACTION_DOWN is compared with the x at ACTION_UP. Down at 400 and up at 100
    // counts as a leftward swipe and calls next. Any other case, including a tap without movement,
    // calls prev.
    override fun onTouchEvent(touchevent: MotionEvent): Boolean {
        when (touchevent.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = touchevent.x.toInt()
            }
            MotionEvent.ACTION_UP -> {
                val finalX = touchevent.x
                if (initialX > finalX) {
                    next()
                } else {
                    prev()
                }
            }
        }
        return false
    }

    private fun next() {
        if (viewFlipper.displayedChild == 0) {
            viewFlipper.setInAnimation(this, R.anim.right_to_left);
            viewFlipper.showNext();
            first.setTextColor(colorUnActive);
            second.setTextColor(colorActive);
        }
    }

    private fun prev() {
        if (viewFlipper.displayedChild == 1) {
            viewFlipper.setInAnimation(this, R.anim.left_to_right);
            viewFlipper.showPrevious();
            first.setTextColor(colorActive);
            second.setTextColor(colorUnActive);
        }
    }
}
